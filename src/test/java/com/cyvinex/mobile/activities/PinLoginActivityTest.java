/*
 * Tests PIN login against the stub backend and holds the helpers that other screen tests share.
 * Each test empties the stub's request log, types into the input and clicks submit. It then waits
 * through next, error or received for results produced by background work. The received helper
 * keeps running the main looper and polling the stub until one request per wanted path prefix has
 * arrived.
 */
package com.cyvinex.mobile.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.ParcelUuid;
import android.widget.TextView;

import com.cyvinex.mobile.R;
import com.cyvinex.mobile.StubServer;
import com.cyvinex.mobile.services.LinkIdService;
import com.cyvinex.mobile.services.TestBackend;
import com.cyvinex.mobile.services.sync.SyncService;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Locale;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class PinLoginActivityTest {
    /**
     * The package-named shared preferences, where the screens keep login state such as the device
     * token, link id and content path.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        // Empties the stub's log, so the counts taken later see only this test's requests.
        StubServer.takeReceived();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences(
                RuntimeEnvironment.getApplication().getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * Only sets the text and clicks; it does not wait, so callers follow up with next, error or
     * received.
     */
    static void submit(Activity activity, String input) {
        ((TextView) activity.findViewById(R.id.input)).setText(input);
        activity.findViewById(R.id.submit_button).performClick();
    }

    /** The screen that the activity starts next. */
    static Intent next(Activity activity) throws InterruptedException {
        // A one-slot array lets the lambda keep the intent it finds, since a lambda cannot assign
        // a local variable.
        Intent[] next = new Intent[1];
        TestBackend.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    static String error(Activity activity) throws InterruptedException {
        TextInputLayout layout = activity.findViewById(R.id.text_input_layout);
        // Waits until background work has set an error on the layout; String.valueOf turns the
        // CharSequence into a String.
        TestBackend.await(() -> layout.getError() != null);
        return String.valueOf(layout.getError());
    }

    /** The requests the backend received until one of each path (prefix) has arrived. */
    static JsonArray received(String... paths) throws Exception {
        JsonArray all = new JsonArray();
        // Up to 200 rounds with 50 ms pauses, about ten seconds in all, ending early once find
        // sees one request per prefix.
        for (int i = 0; i < 200 && find(all, paths).size() < paths.length; i++) {
            // Running the main looper lets queued work send its requests before the log is read.
            shadowOf(Looper.getMainLooper()).idle();
            // Each take empties the stub's log, so requests are gathered here across rounds.
            all.addAll(StubServer.takeReceived());
            Thread.sleep(50);
        }
        return find(all, paths);
    }

    /**
     * For each prefix in turn, adds the first gathered request whose path starts with it. The
     * result therefore holds at most one request per prefix, ordered by prefix rather than by
     * arrival.
     */
    private static JsonArray find(JsonArray all, String... paths) {
        JsonArray found = new JsonArray();
        for (String path : paths) {
            for (JsonElement request : all) {
                if (request.getAsJsonObject().get("path").getAsString().startsWith(path)) {
                    found.add(request);
                    break;
                }
            }
        }
        return found;
    }

    @Test
    public void knownPinRegistersPushKeepsAliveFetchesContentAndOpensWebsite() throws Exception {
        // A stored push token, so the login also registers push with the backend.
        prefs.edit().putString("deviceToken", "token-1").apply();
        Activity activity = Robolectric.buildActivity(PinLoginActivity.class).setup().get();

        submit(activity, "123456");

        assertEquals(WebsiteActivity.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(new File(prefs.getString("contentFilePath", "")).getName().equals("content.json"));
        // The result is in prefix order: index 0 is the push registration and index 1 is the ping.
        JsonArray requests = received("/prod/casendpush", "/ping/P1001");
        assertEquals(2, requests.size());
        JsonObject push = requests.get(0).getAsJsonObject().getAsJsonObject("body");
        assertEquals("123456", push.get("pin").getAsString());
        assertEquals("panel-de", push.get("panel").getAsString());
        assertFalse(push.get("endpoint").getAsString().isEmpty());
        // The ping carries the panelist's API key in the x-api-key header.
        assertEquals("key-P1001", requests.get(1).getAsJsonObject()
                .getAsJsonObject("headers").get("x-api-key").getAsString());
        assertEquals(SyncService.class.getName(), shadowOf(activity.getApplication()).getNextStartedService()
                .getComponent().getClassName());
    }

    @Test
    public void wrongPinShowsErrorAndEmptyPinSendsNothing() throws Exception {
        Activity activity = Robolectric.buildActivity(PinLoginActivity.class).setup().get();

        submit(activity, "000000");
        assertEquals(activity.getString(R.string.login_error_message_body), error(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(prefs.contains("panelistInfo"));
        assertEquals(1, StubServer.takeReceived().size());

        submit(activity, "");
        assertEquals(activity.getString(R.string.empty_pin_message), ShadowToast.getTextOfLatestToast());
        // An empty PIN is rejected on the device with a toast, and no request is sent.
        assertEquals(0, StubServer.takeReceived().size());
    }

    @Test
    public void linkIdKeptBeforeLoginIsSubmittedAfterLogin() throws Exception {
        UUID linkId = UUID.randomUUID();
        // Hands a link id and the caller's package to the link-id service before any login; the
        // service keeps both in preferences.
        Robolectric.buildIntentService(LinkIdService.class, new Intent().setPackage("com.example.app")
                .putExtra("linkId", new ParcelUuid(linkId))).create().handleIntent();
        assertEquals(linkId.toString(), prefs.getString("linkId", ""));
        Activity activity = Robolectric.buildActivity(PinLoginActivity.class).setup().get();

        submit(activity, "654321");

        JsonObject link = received("/integration/calinkpanelist", "/ping/P1002").get(0)
                .getAsJsonObject().getAsJsonObject("body");
        assertEquals(linkId.toString(), link.get("linkid").getAsString());
        assertEquals("com.example.app", link.get("linkApp").getAsString());
        // The stored link id is removed after the link request, so the test waits for that
        // removal.
        TestBackend.await(() -> !prefs.contains("linkId"));
        assertFalse(prefs.contains("linkId") || prefs.contains("linkApp"));
    }

    @Test
    public void pinFromDeepLinkLogsInWithoutTyping() throws Exception {
        // A PIN saved from a deep link is used as soon as the screen opens, without submit.
        prefs.edit().putString("pinFromDeepLink", "654321").apply();
        Activity activity = Robolectric.buildActivity(PinLoginActivity.class).setup().get();

        assertEquals(WebsiteActivity.class.getName(), next(activity).getComponent().getClassName());
        assertEquals(1, received("/ping/P1002").size());
    }

    @Test
    public void contentFileFallsBackToEnglishWhenTheLanguageHasNone() throws Exception {
        // French is expected to have no content of its own, so the stored path must point into the
        // English folder; the locale is reset to US afterwards.
        Locale.setDefault(Locale.FRENCH);
        try {
            Activity activity = Robolectric.buildActivity(PinLoginActivity.class).setup().get();
            submit(activity, "654321");
            assertEquals(WebsiteActivity.class.getName(), next(activity).getComponent().getClassName());
            assertTrue(prefs.getString("contentFilePath", "").endsWith("en/content.json"));
            assertEquals(1, received("/ping/P1002").size());
        } finally {
            Locale.setDefault(Locale.US);
        }
    }
}
