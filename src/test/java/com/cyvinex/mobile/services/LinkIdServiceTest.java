/*
 * Calls LinkIdService.onHandleIntent directly with intents that carry a link id as a ParcelUuid
 * and a target package, and checks where the link ends up. It is posted to the stub backend when a
 * panelist is logged in, kept in the app's preferences when none is, and dropped for a malformed
 * package or a missing id. setUp starts the stub server and drains the requests it has already
 * received, so each test sees only its own.
 */
package com.cyvinex.mobile.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.ParcelUuid;

import com.cyvinex.mobile.StubServer;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class LinkIdServiceTest {

    private static final UUID LINK = UUID.fromString("00000000-0000-4000-8000-000000000001");
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * This is the preferences file named after the package, which is where the service keeps a
     * pending link.
     */
    private final SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        // The drained requests are discarded, so awaitRequest cannot match a request left over
        // from an earlier test.
        StubServer.takeReceived();
    }

    private void handle(Intent intent) {
        // Each call builds and creates a fresh service and runs onHandleIntent on the test thread.
        Robolectric.buildService(LinkIdService.class).create().get().onHandleIntent(intent);
    }

    private static Intent link(String targetPackage) {
        return new Intent().setPackage(targetPackage).putExtra("linkId", new ParcelUuid(LINK));
    }

    @Test
    public void submitsTheLinkWhenAPanelistIsLoggedIn() throws Exception {
        TestBackend.logIn();
        handle(link("com.example.partner"));
        // awaitRequest returns null if the path is not requested within 10 s, and the test then
        // fails at getAsJsonObject.
        JsonObject body = TestBackend.awaitRequest("/integration/calinkpanelist").getAsJsonObject("body");
        assertEquals(LINK.toString(), body.get("linkid").getAsString());
        assertEquals("com.example.partner", body.get("linkApp").getAsString());
    }

    @Test
    public void keepsTheLinkUntilAPanelistLogsIn() {
        handle(link("com.example.partner"));
        assertEquals(LINK.toString(), preferences.getString("linkId", ""));
        assertEquals("com.example.partner", preferences.getString("linkApp", ""));
    }

    @Test
    public void ignoresABadPackageNameOrAMissingLinkId() {
        // "com..partner" has an empty segment between its dots, and the second intent has no
        // linkId extra. Neither one leaves a stored link.
        handle(link("com..partner"));
        handle(new Intent().setPackage("com.example.partner"));
        assertFalse(preferences.contains("linkId"));
    }
}
