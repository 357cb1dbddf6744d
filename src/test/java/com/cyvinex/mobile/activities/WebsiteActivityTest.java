/*
 * Tests the website screen built from a stored login's content. It covers which address the
 * WebView loads first, with the panelist's query parameters appended, the navigation drawer, the
 * header buttons and menu, and which page links stay inside the WebView. Helpers store the
 * content, build the screen, run the main looper and read the last URL loaded into the WebView
 * shadow. Clicks go through click, since the debouncer only clears its shared flag when the main
 * looper runs.
 */
package com.cyvinex.mobile.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.cyvinex.mobile.App;
import com.cyvinex.mobile.R;
import com.cyvinex.mobile.SensicPanelConnectSDKUtils;
import com.cyvinex.mobile.StoredLogin;
import com.cyvinex.mobile.models.content.Website;

import java.time.Duration;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebsiteActivityTest {
    // h = MD5("DE" + "P10"): country and household id (panelist id without its last two digits)
    private static final String PARAMS = "?h=36c9c86228195e64bf3f79b22a53495c&panelistId=P1001&tid=P1001&hhid=P1001"
            + "&panel=panel-de&pin=123456&adid=";
    private final App app = (App) RuntimeEnvironment.getApplication();

    /**
     * Stores the login, builds the screen and runs the main looper so work posted during setup has
     * finished.
     */
    private WebsiteActivity open(String content) throws Exception {
        StoredLogin.store(app, content);
        WebsiteActivity activity = Robolectric.buildActivity(WebsiteActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Null when nothing has been loaded, as happens with no content.
     */
    private static String loaded(WebsiteActivity activity) {
        return shadowOf(activity.wv_website).getLastLoadedUrl();
    }

    /** Clicks and lets the click debouncer (one static flag for all views) enable clicks again. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the looper first, so the snackbar exists before its text is read.
     */
    private static String snackbarText(WebsiteActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) activity.findViewById(R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void loadsDefaultSiteWithParametersOrShowsErrorWithoutContent() throws Exception {
        WebsiteActivity activity = open(StoredLogin.CONTENT);
        // The message argument reports the actual address if the prefix check fails.
        assertTrue(loaded(activity), loaded(activity).startsWith("http://127.0.0.1/shop" + PARAMS));

        // With no stored content, nothing loads, an error snackbar appears and the settings button
        // is hidden.
        activity = open(null);
        assertNull(loaded(activity));
        assertEquals(activity.getString(R.string.error_network_connection), snackbarText(activity));
        assertEquals(View.GONE, activity.tv_panelLogin.getVisibility()); // no panel login to open
        assertEquals(View.GONE, activity.tv_settings.getVisibility());
    }

    @Test
    public void startUrlFollowsNotificationThenKnownDeepLinkEachOnce() throws Exception {
        // The notification flag wins over the deep link: the report page loads and the flag is
        // cleared.
        app.wasOpenedFromSensicPanelConnectNotification = true;
        app.openedWithDeepLink = "http://127.0.0.1/blog/post";
        assertTrue(loaded(open(StoredLogin.CONTENT)).startsWith("http://127.0.0.1/report" + PARAMS));
        assertFalse(app.wasOpenedFromSensicPanelConnectNotification);

        // The next opening uses the deep link, which is then cleared.
        assertTrue(loaded(open(StoredLogin.CONTENT)).startsWith("http://127.0.0.1/blog/post" + PARAMS));
        assertNull(app.openedWithDeepLink);

        // A link on a host outside the known sites is ignored but still cleared, so the default
        // shop page loads.
        app.openedWithDeepLink = "http://127.0.0.2/blog";
        assertTrue(loaded(open(StoredLogin.CONTENT)).startsWith("http://127.0.0.1/shop" + PARAMS));
        assertNull(app.openedWithDeepLink);
    }

    @Test
    public void drawerListsSitesAndLoadsChosenOneOrTellsOffline() throws Exception {
        WebsiteActivity activity = open(StoredLogin.CONTENT);
        assertEquals(2, activity.lv_navigationDrawer.getAdapter().getCount());
        assertEquals("Blog", ((Website) activity.lv_navigationDrawer.getAdapter().getItem(0)).getTitle());
        // Opened without animation, so the closing that follows a choice can be checked.
        activity.navigationDrawer.openDrawer(GravityCompat.START, false);

        shadowOf(activity.lv_navigationDrawer).performItemClick(0);
        assertTrue(loaded(activity).startsWith("http://127.0.0.1/blog" + PARAMS));
        // A second of looper time lets the closing animation run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.navigationDrawer.computeScroll(); // the frame that ends the closing slide
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.navigationDrawer.isDrawerOpen(GravityCompat.START));

        // Without a network, the next choice shows the offline snackbar instead of loading.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        shadowOf(activity.lv_navigationDrawer).performItemClick(1);
        assertEquals(activity.getString(R.string.error_no_internet_connectivity), snackbarText(activity));
    }

    @Test
    public void headerButtonsOpenPanelLoginContactSettingsPrivacyAndMenuRefreshes() throws Exception {
        WebsiteActivity activity = open(StoredLogin.CONTENT);
        assertEquals("Panel", activity.tv_panelLogin.getText().toString());
        click(activity.tv_panelLogin);
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.hasCategory(Intent.CATEGORY_BROWSABLE));
        // The panel login address carries panelistId and tid, like the site parameters.
        assertTrue(browser.getDataString().startsWith("http://127.0.0.1/login?panelistId=P1001&tid=P1001"));

        click(activity.contactButton);
        assertEquals(ContactActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        click(activity.tv_settings);
        assertEquals("http://127.0.0.1/settings", loaded(activity));
        // Once the panel-connect flag is on, settings loads with an isActivated query.
        SensicPanelConnectSDKUtils.saveSensicPanelConnectActivated(app, true);
        click(activity.tv_settings);
        assertEquals("http://127.0.0.1/settings?isActivated", loaded(activity));

        click(activity.tv_privacyItem);
        assertEquals("http://127.0.0.1/privacy", loaded(activity));

        // Calls the menu handler directly with the refresh item; the shadow counts WebView
        // reloads.
        activity.onOptionsItemSelected(activity.toolbar.getMenu().findItem(R.id.action_refresh));
        assertEquals(1, shadowOf(activity.wv_website).getReloadInvocations());

        // without a downloaded translation the app's own privacy address is shown
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit().remove("translationFilePath").commit();
        // A fresh screen, so the removed preference takes effect.
        activity = Robolectric.buildActivity(WebsiteActivity.class).setup().get();
        click(activity.tv_privacyItem);
        assertEquals(app.getString(R.string.privacy_url), loaded(activity));
    }

    @Test
    public void pageLinksStayInTheAppOnlyOnKnownSites() throws Exception {
        WebsiteActivity activity = open(StoredLogin.CONTENT);
        WebViewClient client = shadowOf(activity.wv_website).getWebViewClient();

        // false means the WebView loads the link itself: a page on a known site stays in the app
        // and no activity is started.
        assertFalse(client.shouldOverrideUrlLoading(activity.wv_website, link("http://127.0.0.1/blog/next")));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // true means the screen handled the link itself: an unknown host opens in an outside
        // browser.
        assertTrue(client.shouldOverrideUrlLoading(activity.wv_website, link("https://elsewhere.example/page")));
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://elsewhere.example/page", browser.getDataString());
    }

    /**
     * A minimal main-frame GET request with a gesture and no headers, enough for the client to
     * decide by address alone.
     */
    private static WebResourceRequest link(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }
}
