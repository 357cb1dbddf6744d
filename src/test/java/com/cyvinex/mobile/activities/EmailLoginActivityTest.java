/*
 * Tests the e-mail PIN retrieval screen through the stub backend, reusing the submit, next, error
 * and received helpers of the PIN login test. A known address logs in and opens the website
 * screen, and an unknown one shows the error text. The address is lower-cased the same way
 * whatever the device locale.
 */
package com.cyvinex.mobile.activities;

import static com.cyvinex.mobile.activities.PinLoginActivityTest.error;
import static com.cyvinex.mobile.activities.PinLoginActivityTest.next;
import static com.cyvinex.mobile.activities.PinLoginActivityTest.received;
import static com.cyvinex.mobile.activities.PinLoginActivityTest.submit;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.cyvinex.mobile.R;
import com.cyvinex.mobile.StubServer;
import com.google.gson.JsonObject;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmailLoginActivityTest {

    @Test
    public void pinRetrievalFromThePinScreenLogsInAKnownAddressAndRejectsAnUnknownOne() throws Exception {
        StubServer.start();
        Activity pinScreen = Robolectric.buildActivity(PinLoginActivity.class).setup().get();
        pinScreen.findViewById(R.id.forgot_pin).performClick();
        Intent retrieval = next(pinScreen);
        assertEquals(EmailLoginActivity.class.getName(), retrieval.getComponent().getClassName());

        // Started with the very intent the PIN screen sent, as in the real flow.
        Activity activity = Robolectric.buildActivity(EmailLoginActivity.class, retrieval).setup().get();
        submit(activity, "Anna@example.com");
        assertEquals(WebsiteActivity.class.getName(), next(activity).getComponent().getClassName());
        // The login is confirmed by one keep-alive ping for panelist P1001 reaching the backend.
        assertEquals(1, received("/ping/P1001").size());

        activity = Robolectric.buildActivity(EmailLoginActivity.class, retrieval).setup().get();
        submit(activity, "nobody@example.com");
        assertEquals(activity.getString(R.string.email_login_error_message_body), error(activity));
    }

    @Test
    public void lowercasesTheAddressTheSameWayOnATurkishDevice() throws Exception {
        StubServer.start();
        Locale before = Locale.getDefault();
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            Activity activity = Robolectric.buildActivity(EmailLoginActivity.class).setup().get();
            // Discards earlier requests, so the retrieval request found next is the one from this
            // submit.
            StubServer.takeReceived();
            submit(activity, "NIL@EXAMPLE.COM");
            JsonObject query = received("/prod/caretrievepin").get(0).getAsJsonObject().getAsJsonObject("query");
            assertEquals("nil@example.com", query.get("email").getAsString());
        } finally {
            Locale.setDefault(before);
        }
    }
}
