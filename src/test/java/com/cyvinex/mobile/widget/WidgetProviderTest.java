/*
 * Tests WidgetProvider under Robolectric as a launcher would use it. A widget is placed on a
 * simulated home screen, the provider fetches apps and news for the stored panel, and the test
 * reads the adapters of the grid and the news flipper, clicks, resizes and broadcasts. HomeScreen
 * shadows AppWidgetManager: it applies updates on the main looper, merges partial updates into the
 * shown view and reports a provider width. The helpers idle the looper with real sleeps because
 * fetches and icon downloads run off it. shown polls until an adapter has items.
 */
package com.cyvinex.mobile.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterViewFlipper;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import com.cyvinex.mobile.R;
import com.cyvinex.mobile.StubServer;
import com.cyvinex.mobile.models.WidgetNews;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetProviderTest.HomeScreen.class)
public class WidgetProviderTest {
    /** Like the home screen, applies widget updates on its main thread, whichever thread sent them. */
    @Implements(AppWidgetManager.class)
    public static class HomeScreen extends ShadowAppWidgetManager {
        /**
         * Posting defers the update to the main looper, so an update sent from a background thread
         * takes effect only when a test idles the looper, as every helper here does.
         */
        @Implementation
        @Override
        protected void updateAppWidget(int appWidgetId, RemoteViews views) {
            new Handler(Looper.getMainLooper()).post(() -> super.updateAppWidget(appWidgetId, views));
        }

        /** Merges the views into what the widget shows, as the home screen does (Robolectric drops them). */
        @Implementation
        protected void partiallyUpdateAppWidget(int appWidgetId, RemoteViews views) {
            new Handler(Looper.getMainLooper()).post(() -> {
                View view = getViewFor(appWidgetId);
                // A view without a parent gets a host first, as addWidget does, before the views
                // are reapplied to it.
                if (view.getParent() == null) {
                    new AppWidgetHostView(view.getContext()).addView(view);
                }
                // reapply changes the existing view instead of inflating a new one, so state such
                // as the flipper's position survives a partial update.
                views.reapply(view.getContext(), view);
            });
        }

        /** The provider's size, which Robolectric leaves out. */
        @Implementation
        @Override
        protected AppWidgetProviderInfo getAppWidgetInfo(int appWidgetId) {
            AppWidgetProviderInfo info = new AppWidgetProviderInfo();
            // 250 matches the minimum width that addWidget sets in the widget options.
            info.minWidth = 250;
            return info;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private ShadowAppWidgetManager widgets;
    /**
     * Set by addWidget. Every helper that reads the shown view uses it, so addWidget has to run
     * first.
     */
    private int widgetId;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
    }

    private void logIn(String panel) {
        // Only the id and the panel are stored, and the panel decides which entries the stub
        // server returns.
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit().putString("panelistInfo",
                "{\"panelistid\":\"P1\",\"panel\":\"" + panel + "\"}").commit();
    }

    /** A widget on a home screen, which sizes it and hosts its view (so updates can set remote adapters). */
    private View addWidget() {
        widgetId = widgets.createWidget(WidgetProvider.class, R.layout.widget);
        Bundle size = new Bundle();
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 250);
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 400);
        // The options give a width range of 250 to 400, the size a home screen would report.
        AppWidgetManager.getInstance(app).updateAppWidgetOptions(widgetId, size);
        View widget = widgets.getViewFor(widgetId);
        new AppWidgetHostView(app).addView(widget);
        return widget;
    }

    /**
     * Runs millis / 50 rounds of idling plus a 50 ms sleep, then idles once more. For example,
     * idle(200) runs 4 rounds, idle(120) runs 2 because of integer division, and idle(0) only
     * idles once.
     */
    private static void idle(int millis) throws InterruptedException {
        for (int i = 0; i < millis / 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view's adapter view once it has items (or after 10 s); the shown view may be replaced meanwhile. */
    private AdapterView<?> shown(int id) throws InterruptedException {
        // The view is looked up again each round because a full update may replace the shown view.
        // 100 rounds of idle(100) take about 10 s. If the adapter is still empty after that, the
        // last view is returned, so the caller's assertion fails instead of the test waiting on.
        AdapterView<?> view = widgets.getViewFor(widgetId).findViewById(id);
        for (int i = 0; i < 100 && (view.getAdapter() == null || view.getAdapter().isEmpty()); i++) {
            idle(100);
            view = widgets.getViewFor(widgetId).findViewById(id);
        }
        return view;
    }

    private void tap(int id) throws InterruptedException {
        widgets.getViewFor(widgetId).findViewById(id).performClick();
        // The wait gives the click's broadcast and any update it causes time to land.
        idle(200);
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    @Test
    public void updateShowsThePanelsAppsAndNews() throws Exception {
        logIn("panel-de");
        View widget = addWidget();
        AdapterView<?> grid = shown(R.id.widget_grid_view);
        AdapterView<?> news = shown(R.id.widget_news_flipper);

        assertEquals(2, grid.getAdapter().getCount());
        // The stub data for panel-de has two apps with Rewards at position 1, and the icon being
        // set shows its download finished.
        View rewards = grid.getAdapter().getView(1, null, grid);
        assertEquals("Rewards", text(rewards, R.id.widget_item_app_name));
        assertNotNull(((ImageView) rewards.findViewById(R.id.widget_item_app_icon)).getDrawable());
        assertEquals(2, news.getAdapter().getCount());
        assertEquals("Your points were credited", text(news.getAdapter().getView(1, null, news), R.id.widget_item_message));
        // Both empty views are hidden once the adapters have items.
        assertEquals(View.GONE, widget.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, widget.findViewById(R.id.empty_view2).getVisibility());
    }

    @Test
    public void panelWithoutEntriesLeavesTheEmptyViews() throws Exception {
        logIn("");
        // Draining before addWidget makes the first request received the widget's own fetch, and
        // an empty panel is sent as "default".
        StubServer.takeReceived();
        View widget = addWidget();
        idle(1000);

        assertEquals("default", StubServer.takeReceived().get(0).getAsJsonObject().getAsJsonObject("query").get("panel").getAsString());
        // With no entries, no adapter is set on the grid and both empty views stay visible.
        assertNull(((AdapterView<?>) widget.findViewById(R.id.widget_grid_view)).getAdapter());
        assertEquals(View.VISIBLE, widget.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.VISIBLE, widget.findViewById(R.id.empty_view2).getVisibility());
    }

    @Test
    public void failedFetchKeepsTheEntries() throws Exception {
        MockWebServer backend = new MockWebServer();
        // A one-element array lets the anonymous dispatcher read a flag the test changes later.
        final boolean[] failing = {false};
        backend.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Paths starting with /prod get one app and all others get one news item. Once
                // failing is set, every request gets a 500.
                return failing[0] ? new MockResponse().setResponseCode(500) : new MockResponse().setBody(request.getPath().startsWith("/prod")
                        ? "{\"app\":[{\"packageName\":\"a.b\",\"appIcon\":\"survey.png\",\"friendlyName\":\"A\"}]}"
                        : "{\"news\":[{\"url\":\"https://www.example.com/\",\"message\":\"Hi\"}]}");
            }
        });
        // The property points the app's API base URL at the mock server. finally puts back the
        // stub server's URL, which StubServer.start returns.
        System.setProperty("cyvinex.api.url", backend.url("/").toString());
        try {
            logIn("panel-de");
            addWidget();
            AdapterView<?> grid = shown(R.id.widget_grid_view);
            AdapterView<?> news = shown(R.id.widget_news_flipper);
            failing[0] = true;
            // Android makes a receiver per broadcast (Robolectric keeps one from before App.onCreate)
            new WidgetProvider().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {widgetId}));
            // Waits up to 50 rounds of 100 ms for the mock server to see four requests, then idles
            // 500 ms more so the handling of the 500 replies has run.
            for (int i = 0; i < 50 && backend.getRequestCount() < 4; i++) {
                idle(100);
            }
            idle(500);

            assertEquals(4, backend.getRequestCount());
            // The adapters captured before the failure still hold their one entry each.
            assertEquals(1, grid.getAdapter().getCount());
            assertEquals(1, news.getAdapter().getCount());
        } finally {
            System.setProperty("cyvinex.api.url", StubServer.start());
            backend.shutdown();
        }
    }

    @Test
    public void clicksOpenAppsAndNewsAndFlipTheNews() throws Exception {
        logIn("panel-de");
        View widget = addWidget();
        AdapterViewFlipper news = (AdapterViewFlipper) shown(R.id.widget_news_flipper);
        widget.findViewById(R.id.flipper_next).performClick();
        idle(200);
        // The arrows move the flipper from child 0 to 1, and the previous arrow moves it back.
        assertEquals(1, news.getDisplayedChild());
        widget.findViewById(R.id.flipper_previous).performClick();
        idle(200);
        assertEquals(0, news.getDisplayedChild());

        ComponentName survey = new ComponentName("com.example.survey", "com.example.survey.Main");
        // Only the survey package gets a launchable activity, so its click can open it directly,
        // while rewards has none.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(survey);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(survey, launcher);
        for (String packageName : new String[] {"com.example.survey", "com.example.rewards"}) {
            app.sendBroadcast(new Intent(AppWidgetRemoteViewsFactory.WIDGET_GRID_ITEM_CLICKED_ACTION).setClass(app, WidgetProvider.class)
                    .putExtra(AppWidgetRemoteViewsFactory.PACKAGE_NAME_FOR_PLAY_STORE_KEY, packageName));
        }
        app.sendBroadcast(new Intent(NewsWidgetRemoteViewsFactory.WIDGET_FLIPPER_ITEM_CLICKED_ACTION).setClass(app, WidgetProvider.class)
                .putExtra(NewsWidgetRemoteViewsFactory.NEWS_URL, "https://www.example.com/news/1"));
        idle(0);

        // Robolectric hands back the most recently started activity first, so these assertions run
        // in reverse order of the broadcasts. The news URL opens first, then rewards falls back to
        // its Play Store page, then survey is launched.
        assertEquals("https://www.example.com/news/1", shadowOf(app).getNextStartedActivity().getDataString());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.rewards", shadowOf(app).getNextStartedActivity().getDataString());
        assertEquals(survey, shadowOf(app).getNextStartedActivity().getComponent());
    }

    /** The home screen shows only what the widget's stored views hold, as after a rotation: a full update replaces them. */
    private void addWidgetShowingItsStoredViews() {
        // With this set, each full update re-inflates the shown view from the widget's stored
        // views.
        widgets.setAlwaysRecreateViewsDuringUpdate(true);
        addWidget();
    }

    @Test
    public void arrowsStillFlipAfterTapsAndResizing() throws Exception {
        logIn("panel-de");
        addWidgetShowingItsStoredViews();
        shown(R.id.widget_grid_view);
        shown(R.id.widget_news_flipper);

        tap(R.id.flipper_next);
        assertEquals(1, ((AdapterViewFlipper) shown(R.id.widget_news_flipper)).getDisplayedChild());
        Bundle size = new Bundle();
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 300);
        // Resizing to a minimum width of 300 triggers another update between the taps.
        AppWidgetManager.getInstance(app).updateAppWidgetOptions(widgetId, size);
        idle(200);
        tap(R.id.flipper_previous);
        tap(R.id.flipper_next);

        // Previous then next lands back on child 1, so the arrows still work after the resize. The
        // grid keeps its two apps.
        assertEquals(1, ((AdapterViewFlipper) shown(R.id.widget_news_flipper)).getDisplayedChild());
        assertEquals(2, shown(R.id.widget_grid_view).getAdapter().getCount());
    }

    @Test
    public void appsAndNewsKeepEachOtherWhicheverArrivesLast() throws Exception {
        logIn("panel-de");
        addWidgetShowingItsStoredViews();
        shown(R.id.widget_grid_view);
        // the news (one request) came before the icons (the apps request, then two downloads)
        assertEquals(2, shown(R.id.widget_news_flipper).getAdapter().getCount());

        // A fresh provider's fetcher is given a news result directly, as if news arrived last, and
        // the grid must still show its two apps afterwards.
        new WidgetProvider().widgetEntriesFetcher.onNewsEntriesFetchSuccess(new Gson().fromJson(
                "{\"news\":[{\"url\":\"https://www.example.com/news/1\",\"message\":\"New survey available\"}]}", WidgetNews.class));
        idle(200);

        assertEquals(2, shown(R.id.widget_grid_view).getAdapter().getCount());
    }

    @Test
    public void appsShowThoughAnIconIsMissingOrFailsToDownload() throws Exception {
        logIn("panel-at");
        addWidget();
        AdapterView<?> grid = shown(R.id.widget_grid_view);

        // panel-at has three apps, and one icon is missing or fails to download. Item 1 is still
        // shown with its name.
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals("Survey", text(grid.getAdapter().getView(1, null, grid), R.id.widget_item_app_name));
    }

    @Test
    public void factoriesOfAnIntentWithoutEntriesAreEmpty() {
        // Both extras are empty bundles, so each factory reports zero items and is then destroyed.
        Intent intent = new Intent().putExtra(WidgetProvider.WIDGET_APPS, new Bundle()).putExtra(WidgetProvider.WIDGET_NEWS, new Bundle());
        for (RemoteViewsService.RemoteViewsFactory factory : new RemoteViewsService.RemoteViewsFactory[] {
                new AppWidgetRemoteViewsFactory(app, intent), new NewsWidgetRemoteViewsFactory(app, intent)}) {
            assertEquals(0, factory.getCount());
            factory.onDestroy();
        }
    }
}
