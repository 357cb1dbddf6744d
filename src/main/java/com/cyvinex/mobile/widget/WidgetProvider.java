/*
 * Drives the home-screen widget. On each update it asks the interactor to fetch entries for the
 * panelist's panel, handing it the shared fetcher along with the widget ids and manager. It then
 * builds each widget's layout with previous and next buttons that broadcast back to this class.
 * onReceive routes these broadcasts and the item clicks sent from the two views factories: it
 * flips the news view, opens a news link, or launches an app or its store page. The fetcher's app
 * count also sets the grid's side padding, both on update and when the widget is resized.
 */
package com.cyvinex.mobile.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.widget.RemoteViews;

import com.cyvinex.mobile.R;
import com.cyvinex.mobile.injection.Injector;
import com.cyvinex.mobile.mvp.interactors.PanelistInfoInteractor;
import com.cyvinex.mobile.mvp.interactors.WidgetEntriesInteractor;

import java.util.List;

import javax.inject.Inject;

public class WidgetProvider extends AppWidgetProvider {

    /**
     * Store app package, matched against resolved activities so the store link opens in that app
     * when it is installed.
     */
    public static final String PLAY_STORE_PACKAGE_NAME = "com.android.vending";
    public static final String PLAY_STORE_RATING_SCREEN_ENDPOINT = "details?id=";
    public static final String MARKET_URI = "market://";
    public static final String PLAY_STORE_URL = "https://play.google.com/store/apps/";

    public static final String EXTRA_FILL_IN_INTENT_ITEM = "CLICK";
    public static final String DEFAULT_WIDGET_APPS = "default";
    public static final String WIDGET_APPS = "widgetApps";
    public static final String WIDGET_NEWS = "widgetNews";
    /**
     * Broadcast actions set on the flipper buttons' intents and matched again in onReceive.
     */
    public static final String WIDGET_FLIPPER_NEXT = "gfk.connector.app.widget.WidgetProvider.WIDGET_FLIPPER_NEXT";
    public static final String WIDGET_FLIPPER_PREVIOUS = "gfk.connector.app.widget.WidgetProvider.WIDGET_FLIPPER_PREVIOUS";

    /**
     * Set from the constructor; the fetcher is shared by onUpdate, which configures it, and
     * centerAppWidgets, which reads its app count.
     */
    @Inject WidgetEntriesInteractor widgetEntriesInteractor;
    @Inject PanelistInfoInteractor panelistInfoInteractor;
    @Inject WidgetEntriesFetcher widgetEntriesFetcher;

    /**
     * Injects dependencies at construction because the system creates this receiver itself; when
     * no widget component is available, the injected fields stay unset.
     */
    public WidgetProvider() {
        if (Injector.INSTANCE.getWidgetComponent() != null) {
            Injector.INSTANCE.getWidgetComponent()
                    .inject(this);
        }
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager,
            int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        // A fresh layout only carries the padding change; the partial update merges it into the
        // existing views rather than replacing them.
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget);
        centerAppWidgets(context, appWidgetManager, appWidgetId, views);
        appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // An empty panel selects the default entry set below.
        String panel = panelistInfoInteractor.getPanel();
        // Set widget configuration to fetcher
        widgetEntriesFetcher.setAppWidgetIds(appWidgetIds);
        widgetEntriesFetcher.setAppWidgetManager(appWidgetManager);
        // Fetch entries for the panel, or the default set when there is none
        if (panel.isEmpty()) {
            widgetEntriesInteractor.fetchWidgetEntries(DEFAULT_WIDGET_APPS, widgetEntriesFetcher);
        } else {
            widgetEntriesInteractor.fetchWidgetEntries(panel, widgetEntriesFetcher);
        }

        // Each widget instance gets its own layout and button intents, tagged with its id so that
        // a click flips only that instance.
        for (int appWidgetId : appWidgetIds) {
            RemoteViews gridViews = new RemoteViews(context.getPackageName(), R.layout.widget);

            // Previous button
            Intent previousIntent = new Intent(context, WidgetProvider.class);
            previousIntent.setAction(WIDGET_FLIPPER_PREVIOUS);
            previousIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            // Copying the intent's URI into its data makes each intent distinct per widget id.
            // Extras alone don't distinguish PendingIntents, so with request code 0 every instance
            // would otherwise share one intent, and FLAG_UPDATE_CURRENT would leave it holding the
            // last id written.
            previousIntent.setData(Uri.parse(previousIntent.toUri(Intent.URI_INTENT_SCHEME)));
            gridViews.setOnClickPendingIntent(R.id.flipper_previous,
                    PendingIntent.getBroadcast(context, 0, previousIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT));

            // Next button
            Intent nextIntent = new Intent(context, WidgetProvider.class);
            nextIntent.setAction(WIDGET_FLIPPER_NEXT);
            nextIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            nextIntent.setData(Uri.parse(nextIntent.toUri(Intent.URI_INTENT_SCHEME)));
            gridViews.setOnClickPendingIntent(R.id.flipper_next,
                    PendingIntent.getBroadcast(context, 0, nextIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT));

            centerAppWidgets(context, appWidgetManager, appWidgetId, gridViews);
            // Unlike the partial updates elsewhere, this replaces the widget's whole layout.
            appWidgetManager.updateAppWidget(appWidgetId, gridViews);
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // Every received broadcast has its extras logged before dispatch.
        logIntentBundle(intent);
        // Item clicks from the grid and from the news flipper arrive under actions defined by
        // their views factories; the flipper buttons use this class's own actions.
        if (AppWidgetRemoteViewsFactory.WIDGET_GRID_ITEM_CLICKED_ACTION.equals(intent.getAction())) {
            launchPlayStore(context, intent);
        } else if (NewsWidgetRemoteViewsFactory.WIDGET_FLIPPER_ITEM_CLICKED_ACTION.equals(intent.getAction())) {
            openUrl(context, intent);
        } else if (WIDGET_FLIPPER_PREVIOUS.equals(intent.getAction())) {
            // A missing widget id extra reads as 0.
            int appWidgetId = intent.getExtras()
                    .getInt(AppWidgetManager.EXTRA_APPWIDGET_ID);
            showPreviousNews(context, appWidgetId);
        } else if (WIDGET_FLIPPER_NEXT.equals(intent.getAction())) {
            int appWidgetId = intent.getExtras()
                    .getInt(AppWidgetManager.EXTRA_APPWIDGET_ID);
            showNextNews(context, appWidgetId);
        }
        // The superclass still handles the standard widget broadcasts, such as the update
        // broadcast that leads to onUpdate.
        super.onReceive(context, intent);
    }

    private void showPreviousNews(Context context, int appWidgetId) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget);
        // The partial update applies only the flip, so the news view moves one item from wherever
        // it currently stands.
        views.showPrevious(R.id.widget_news_flipper);
        appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views);
    }

    private void showNextNews(Context context, int appWidgetId) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget);
        views.showNext(R.id.widget_news_flipper);
        appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views);
    }

    private void launchPlayStore(Context context, Intent intent) {
        // Opens the app itself when it has a launch intent, and otherwise falls back to its store
        // page.
        String packageName = intent.getStringExtra(AppWidgetRemoteViewsFactory.PACKAGE_NAME_FOR_PLAY_STORE_KEY);
        Intent launchIntent = context.getPackageManager()
                .getLaunchIntentForPackage(packageName);
        if (launchIntent == null) {
            launchIntent = getPlayStoreIntent(context, packageName);
        }
        context.startActivity(launchIntent);
    }

    private void openUrl(Context context, Intent intent) {
        String url = intent.getStringExtra(NewsWidgetRemoteViewsFactory.NEWS_URL);
        Intent launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK is needed because the activity is started from a receiver context, not from an
        // activity.
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        context.startActivity(launchIntent);
    }

    private Intent getPlayStoreIntent(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(MARKET_URI + PLAY_STORE_RATING_SCREEN_ENDPOINT + packageName));
        List<ResolveInfo> lst = context.getPackageManager()
                .queryIntentActivities(intent, 0);
        // Only an activity from the store app's package is pinned as the target; other handlers of
        // the market scheme are passed over.
        for (ResolveInfo rInfo : lst) {
            if (PLAY_STORE_PACKAGE_NAME.equals(rInfo.activityInfo.applicationInfo.packageName)) {
                intent.setComponent(
                        new ComponentName(rInfo.activityInfo.applicationInfo.packageName,
                                rInfo.activityInfo.name));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                return intent;
            }
        }
        // When no store app activity was found, the same details path is opened as a web address
        // built on PLAY_STORE_URL.
        Intent backupIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(PLAY_STORE_URL + PLAY_STORE_RATING_SCREEN_ENDPOINT + packageName));
        backupIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        return backupIntent;
    }

    private void centerAppWidgets(Context context, AppWidgetManager appWidgetManager,
            int appWidgetId, RemoteViews gridViews) {
        // With no apps fetched yet, the padding is left unchanged.
        int apps = widgetEntriesFetcher.getAppsCount();
        if (apps == 0) {
            return;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        int widgetWidth = getWidgetWidthPx(context, appWidgetManager, appWidgetId, metrics);
        // Each grid cell is taken as 96 scaled pixels wide.
        int appWidth = (int) Math.floor(96 * metrics.scaledDensity);
        int maxFitApps = (int) Math.floor(1f * widgetWidth / appWidth);
        // Padding centres min(apps, maxFitApps) cells. With a 1000 px widget and scaledDensity
        // 2.5, a cell is 240 px and 4 fit; 3 apps give (1000 - 720) / 2 = 140 px per side, while 6
        // apps are capped at 4, giving 20 px.
        int emptySpaceLeft;
        if (apps < maxFitApps) {
            emptySpaceLeft = (widgetWidth - apps * appWidth) / 2;
        } else {
            emptySpaceLeft = (widgetWidth - maxFitApps * appWidth) / 2;
        }
        gridViews.setViewPadding(R.id.widget_grid_view, emptySpaceLeft, 0, emptySpaceLeft, 0);
    }

    /**
     * Returns the widget's current width in pixels: the minimum reported width in portrait and the
     * maximum in landscape.
     */
    private int getWidgetWidthPx(Context context, AppWidgetManager appWidgetManager, int appWidgetId, DisplayMetrics metrics) {
        AppWidgetProviderInfo info = appWidgetManager.getAppWidgetInfo(appWidgetId);
        int widgetMinWidth;
        int widgetMaxWidth;
        Bundle opts = appWidgetManager.getAppWidgetOptions(appWidgetId);
        int orientation = context.getResources()
                .getConfiguration().orientation;
        boolean portrait = orientation == Configuration.ORIENTATION_PORTRAIT;

        // Use the reported option widths when present, otherwise the provider's minimum width
        if ((opts != null) && (opts.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)) > 0) {
            // Option widths are in dp and are converted with scaledDensity. For example, min 250
            // and max 320 at 2.0 give 500 px in portrait and 640 px in landscape.
            widgetMinWidth = (int) (opts.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
                    * metrics.scaledDensity);
            widgetMaxWidth = (int) (opts.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
                    * metrics.scaledDensity);
        } else {
            // Without reported options, both bounds fall back to the provider's declared minimum
            // width, so orientation makes no difference.
            widgetMinWidth = info.minWidth;
            widgetMaxWidth = info.minWidth;
        }
        if (portrait) {
            return widgetMinWidth;
        } else {
            return widgetMaxWidth;
        }
    }

    /**
     * Logs each extra with a one-based index as key, value and value class, writing null for null
     * values; an intent without extras logs nothing.
     */
    private void logIntentBundle(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            int index = 0;
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                index++;
                Log.d("All Widgets",
                        "Intent Extra " + index + ": " + String.format("%s %s (%s)", key,
                                value != null ? value.toString() : null,
                                value != null ? value.getClass()
                                        .getName() : null));
            }
        }
    }
}
