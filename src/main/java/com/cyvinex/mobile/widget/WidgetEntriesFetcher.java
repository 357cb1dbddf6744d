package com.cyvinex.mobile.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.amazonaws.mobile.content.ContentItem;
import com.amazonaws.mobile.content.ContentProgressListener;
import com.cyvinex.mobile.R;
import com.cyvinex.mobile.awsExtensions.AwsS3FileFetcher;
import com.cyvinex.mobile.models.WidgetApps;
import com.cyvinex.mobile.models.WidgetNews;
import com.cyvinex.mobile.models.widget.App;
import com.cyvinex.mobile.mvp.listener.WidgetEntriesListener;

import java.io.File;

import javax.inject.Inject;

/**
 * Receives app and news entries, fetches app icons, and pushes RemoteViews to every widget id.
 * setAppWidgetIds and setAppWidgetManager must be called before any callback, since the callbacks
 * iterate the ids and use the manager.
 */
public class WidgetEntriesFetcher implements WidgetEntriesListener, ContentProgressListener {

    private final Context context;
    AwsS3FileFetcher awsS3FileFetcher;
    private  WidgetApps widgetApps;
    private  WidgetNews widgetNews;
    private int[] appWidgetIds;
    private AppWidgetManager appWidgetManager;

    @Inject
    public WidgetEntriesFetcher(final Context context, final AwsS3FileFetcher awsS3FileFetcher) {
        this.context = context;
        this.awsS3FileFetcher = awsS3FileFetcher;
    }

    /**
     * Returns 0 until app entries have arrived.
     */
    public int getAppsCount() {
        return widgetApps == null ? 0 : widgetApps.getApps().size();
    }

    @Override
    public void onProgressUpdate(String key, boolean isLive, long bytesCurrent, long bytesTotal) {

    }

    /**
     * Runs once per fetched icon, and once per failed one (see onError). The widgets are updated
     * only on the call where the last missing icon arrives.
     */
    @Override
    public void onSuccess(ContentItem contentItem) {
        final File appIconFile = contentItem.getFile();
        for (final App app : widgetApps.getApps()) {
            // Matches by file name only, so apps that share an icon file name all get the same
            // path.
            if (appIconFile.getName().equals(app.getAppIconFileName())) {
                app.setLocalAppIconPath(appIconFile.getAbsolutePath());
            }
        }
        // Any app with an icon file name still lacking a local icon path ends this call without
        // updating.
        for (App app : widgetApps.getApps()) {
            if (app.getAppIconFileName() != null && !app.getAppIconFileName().isEmpty() && !app.hasLocalAppIconPath()) {
                return;
            }
        }
        for (final int appWidgetId : appWidgetIds) {
            final RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget);
            views.setRemoteAdapter(R.id.widget_grid_view, formatAppDataForRemoteViewsAdapter(widgetApps, appWidgetId, context));
            // The empty view shows while the adapter reports zero items.
            views.setEmptyView(R.id.widget_grid_view, R.id.empty_view);
            views.setPendingIntentTemplate(R.id.widget_grid_view, getAppClickIntentTemplate(context, appWidgetId));
            appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views);
        }
    }

    @Override
    public void onError(String key, Exception e) {
        // The apps of a failed icon lose their icon file name, so they no longer hold back the
        // update; the file named after it then matches no app.
        for (final App app : widgetApps.getApps()) {
            if (key.equals("assorted/images/" + app.getAppIconFileName())) {
                app.appIcon = null;
            }
        }
        onSuccess(new ContentItem(new File(key)));
    }

    /**
     * Format the apps data for the RemoteViewsAdapter.<p>This intent will be used in
     * {@link WidgetRemoteGridViewsService}</p>
     *
     * @return The app data formatted for the adapter.
     */
    private Intent formatAppDataForRemoteViewsAdapter(final WidgetApps appEntries, final int appWidgetId,
                                              final Context context) {
        final Intent intent = new Intent(context.getApplicationContext(), WidgetRemoteGridViewsService.class);
        // Add the app widget ID to the intent extras.
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        final Bundle bundle = new Bundle();
        bundle.putSerializable(WidgetProvider.WIDGET_APPS, appEntries);
        // Entries travel as a Serializable inside a nested bundle, read back by
        // AppWidgetRemoteViewsFactory.
        intent.putExtra(WidgetProvider.WIDGET_APPS, bundle);
        // Encode the intent into its data URI so each widget gets a distinct intent.
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
        return intent;
    }

    @Override
    public void onAppEntriesFetchSuccess(WidgetApps appEntries) {
        // Replaces the previous entries. Icons arriving later are matched against this list.
        this.widgetApps = appEntries;
        for (final App app : appEntries.getApps()) {
            // fetch the icon of each app that has an icon file name
            if (app.getAppIconFileName() != null && !app.getAppIconFileName().isEmpty()) {
                // The object key is "assorted/images/" plus the icon file name, e.g. "icon.png"
                // becomes "assorted/images/icon.png". onSuccess compares the fetched file's name
                // with getAppIconFileName.
                awsS3FileFetcher.fetch("assorted/images/" + app.getAppIconFileName(),
                        this);
            }
        }
    }

    @Override
    public void onConnectionFailure(String errorTitle) {

    }

    @Override
    public void onNoAppEntries() {

    }

    @Override
    public void onNewsEntriesFetchSuccess(WidgetNews newsEntries){
        this.widgetNews = newsEntries;
        // News updates the widgets at once, without waiting for any download.
        for (final int appWidgetId : appWidgetIds) {
            final RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget);
            views.setRemoteAdapter(R.id.widget_news_flipper, formatNewsDataForRemoteViewsAdapter(newsEntries, appWidgetId, context));
            views.setEmptyView(R.id.widget_news_flipper, R.id.empty_view2);
            views.setPendingIntentTemplate(R.id.widget_news_flipper, getNewsClickIntentTemplate(context, appWidgetId));
            appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views);
        }
    }
    @Override
    public void onNoNewsEntries() {

    }

    private Intent formatNewsDataForRemoteViewsAdapter(final WidgetNews newsEntries, final int appWidgetId,
                                              final Context context) {
        final Intent intent = new Intent(context.getApplicationContext(), WidgetRemoteFlipperViewsService.class);
        // Add the app widget ID to the intent extras.
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        final Bundle bundle = new Bundle();
        bundle.putSerializable(WidgetProvider.WIDGET_NEWS, newsEntries);
        // Read back by NewsWidgetRemoteViewsFactory under the same key.
        intent.putExtra(WidgetProvider.WIDGET_NEWS, bundle);
        // Encode the intent into its data URI so each widget gets a distinct intent.
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
        return intent;
    }

    private PendingIntent getAppClickIntentTemplate(final Context context, final int appWidgetId) {
        final Intent appClickIntentTemplate = new Intent(context, WidgetProvider.class);
        appClickIntentTemplate.setAction(AppWidgetRemoteViewsFactory.WIDGET_GRID_ITEM_CLICKED_ACTION);
        appClickIntentTemplate.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // Distinct data URI gives each widget its own pending intent template.
        appClickIntentTemplate.setData(Uri.parse(appClickIntentTemplate.toUri(Intent.URI_INTENT_SCHEME)));
        // Request code 0 is shared by all widgets. The distinct data URI keeps their
        // PendingIntents apart, and FLAG_UPDATE_CURRENT refreshes the extras of an existing match.
        return PendingIntent.getBroadcast(context, 0, appClickIntentTemplate, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private PendingIntent getNewsClickIntentTemplate(final Context context, final int appWidgetId) {
        final Intent newsClickIntentTemplate = new Intent(context, WidgetProvider.class);
        // Its action differs from the app template, so news and app templates never match each
        // other.
        newsClickIntentTemplate.setAction(NewsWidgetRemoteViewsFactory.WIDGET_FLIPPER_ITEM_CLICKED_ACTION);
        newsClickIntentTemplate.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // Distinct data URI gives each widget its own pending intent template.
        newsClickIntentTemplate.setData(Uri.parse(newsClickIntentTemplate.toUri(Intent.URI_INTENT_SCHEME)));
        return PendingIntent.getBroadcast(context, 0, newsClickIntentTemplate, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Must be set before any fetch callback runs.
     */
    void setAppWidgetIds(final int[] appWidgetIds) {
        this.appWidgetIds = appWidgetIds;
    }

    void setAppWidgetManager(final AppWidgetManager appWidgetManager) {
        this.appWidgetManager = appWidgetManager;
    }
}
