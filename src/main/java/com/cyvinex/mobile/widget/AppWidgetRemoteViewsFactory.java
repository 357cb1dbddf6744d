/*
 * Supplies the rows of an app-widget grid from a list of apps passed in the launching intent's
 * extras. The constructor reads the list once, and getCount and getViewAt then serve it by
 * position. Each filled row carries a fill-in intent with the app's package name, which the host
 * merges into the grid's click template. A row whose icon file cannot be decoded, or whose name is
 * null or empty, comes back as an empty layout with no click intent.
 */
package com.cyvinex.mobile.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.cyvinex.mobile.R;
import com.cyvinex.mobile.models.WidgetApps;
import com.cyvinex.mobile.models.widget.App;

import java.util.ArrayList;
import java.util.List;

public class AppWidgetRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {

    /**
     * Extra key under which a tapped row's package name travels in the fill-in intent.
     */
    public static final String PACKAGE_NAME_FOR_PLAY_STORE_KEY = "packageNameForPlayStore";
    public static final String WIDGET_GRID_ITEM_CLICKED_ACTION = "GfKAppClicked";
    private Context context;
    private List<App> gridItems = new ArrayList<>();

    public AppWidgetRemoteViewsFactory(final Context context, final Intent intent) {
        this.context = context;
        // The intent must carry a bundle under this key, or the next line throws; the same key
        // also names the serialized list inside the bundle.
        final Bundle widgetBundle = intent.getBundleExtra(WidgetProvider.WIDGET_APPS);
        final WidgetApps widgetApps = (WidgetApps) widgetBundle.getSerializable(WidgetProvider.WIDGET_APPS);
        // gridItems is replaced only when the list is present and non-empty; otherwise it stays
        // empty.
        if (widgetApps != null && !widgetApps.isEmpty()) {
            gridItems = widgetApps.getApps();
        }
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDataSetChanged() {

    }

    @Override
    public void onDestroy() {
        gridItems.clear();
    }

    @Override
    public int getCount() {
        return gridItems.size();
    }

    @Override
    public RemoteViews getViewAt(final int position) {
        final RemoteViews rowView = new RemoteViews(context.getPackageName(), R.layout.widget_grid_item);

        final App app = gridItems.get(position);
        // decodeFile gives null when the file cannot be decoded, and a null bitmap leaves the row
        // blank.
        final Bitmap appIconBitmap = BitmapFactory.decodeFile(app.getLocalAppIconPath());
        final String appName = app.getFriendlyName();
        if (appIconBitmap != null && appName != null && !appName.isEmpty()) {
            Log.d(AppWidgetRemoteViewsFactory.class.getSimpleName(), "getViewAt: appName = " + appName);
            rowView.setTextViewText(R.id.widget_item_app_name, appName);
            rowView.setImageViewBitmap(R.id.widget_item_app_icon, appIconBitmap);
            // Only the action and the package-name extra are set here; the host combines them with
            // the pending-intent template set on the grid.
            rowView.setOnClickFillInIntent(R.id.apps_item, getFillInIntent(app.getPackageName()));
        }

        return rowView;
    }

    private Intent getFillInIntent(final String packageName) {
        final Bundle extras = new Bundle();
        extras.putString(PACKAGE_NAME_FOR_PLAY_STORE_KEY, packageName);
        final Intent fillInIntent = new Intent();
        fillInIntent.putExtras(extras);
        fillInIntent.setAction(WIDGET_GRID_ITEM_CLICKED_ACTION);
        return fillInIntent;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Null lets the host show its default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they stay tied to the same app only while the list order does
        // not change.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
