/*
 * Tests the website screen's page-to-app bridge end to end. Each message goes through the bridge's
 * postMessage, the main looper is idled so the answer's script gets evaluated, and the test checks
 * the shadow web view's last evaluated script. Every step reads or changes the same tracker
 * Settings and stored activation flag, so the order matters: activate before pausing, and pause
 * before deactivating.
 */
package com.cyvinex.mobile.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cyvinex.mobile.App;
import com.cyvinex.mobile.SensicPanelConnectSDKUtils;
import com.cyvinex.mobile.StoredLogin;
import com.quatera.pokey.configuration.Settings;
import com.quatera.pokey.localhttpserver.SensicEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class SensicPanelConnectSDKTest {
    private final App app = (App) RuntimeEnvironment.getApplication();
    private ShadowWebView webView;
    private SensicPanelConnectSDK bridge;

    /**
     * Idling runs what postMessage posted to the main thread, so the script returned is this
     * message's answer and not the previous one.
     */
    private String post(String message) {
        bridge.postMessage(message);
        shadowOf(Looper.getMainLooper()).idle();
        return webView.getLastEvaluatedJavascript();
    }

    @Test
    public void pageMessagesChangeTrackerAndAreAnswered() throws Exception {
        StoredLogin.store(app, StoredLogin.CONTENT);
        WebsiteActivity activity = Robolectric.buildActivity(WebsiteActivity.class).setup().get();
        webView = shadowOf(activity.wv_website);
        bridge = (SensicPanelConnectSDK) webView.getJavascriptInterface("SensicPanelConnectSDK");
        Settings tracker = app.getTracker();

        // Before activation the status is isNotActive, and the answer calls the callback name the
        // page sent.
        assertTrue(post("{\"message\":\"isActive\",\"callbackName\":\"gfk.onStatus\"}")
                .endsWith("})(\"gfk.onStatus\", \"{\\\"status\\\": \\\"isNotActive\\\"}\")"));
        // With no callbackName in the message, the answer passes the literal "callbackName".
        assertTrue(post("{\"message\":\"activate\"}").contains("(\"callbackName\", \"{\\\"status\\\": \\\"isActive\\\"}\")"));
        assertTrue(SensicPanelConnectSDKUtils.isSensicPanelConnectSDKEnabled(app));
        assertTrue(tracker.isTrackingEnabled());
        assertTrue(post("{\"message\":\"getStatus\"}").contains("isActive"));

        // The seconds left are the milliseconds left divided by 1000 and truncated, so 899.99 s a
        // moment after pausing reads as 899.
        assertTrue(post("{\"message\":\"setPaused\"}").matches(".*isPaused.*Remaining\\\\\": (899|900)}.*"));
        assertTrue(post("{\"message\":\"deactivate\"}").contains("isPaused"));
        assertFalse(SensicPanelConnectSDKUtils.isSensicPanelConnectSDKEnabled(app));
        assertFalse(tracker.isTrackingEnabled());

        // The eight-day-old event must be missing from the list, while the current one comes back
        // with its exact timestamp.
        long now = System.currentTimeMillis();
        tracker.addSensicEvent(new SensicEvent(now - 8L * 24 * 3600 * 1000), false);
        tracker.addSensicEvent(new SensicEvent(now), false);
        assertTrue(post("{\"message\":\"getSensicEventList\"}").contains("(\"callbackName\", \"[{\\\"timestamp\\\":" + now + "}]\")"));

        // An unparsable message evaluates no new script, so the last script is the same object;
        // the failure only shows as a logged exception.
        String answered = webView.getLastEvaluatedJavascript();
        assertSame(answered, post("not json"));
        assertTrue(ShadowLog.getLogsForTag("GFK Webview Log").stream().anyMatch(log -> log.msg.startsWith("Exception:")));
    }
}
