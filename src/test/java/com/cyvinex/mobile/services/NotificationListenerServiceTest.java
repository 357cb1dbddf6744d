/*
 * Feeds Firebase RemoteMessages to NotificationListenerService.onMessageReceived and reads back
 * the Intent saved in the content PendingIntent of the notification it posts. The tests cover
 * opening a URL in the app versus outside it, both with panelist query parameters, and the
 * messages that post nothing. They also cover storing a new push token.
 */
package com.cyvinex.mobile.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.cyvinex.mobile.activities.WebsiteActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationListenerServiceTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private NotificationListenerService service;

    @Before
    public void setUp() {
        service = Robolectric.buildService(NotificationListenerService.class).create().get();
    }

    /**
     * The arguments alternate key and value, so an odd count throws at i + 1. The method returns
     * the saved intent of the first notification in the manager's list, or null if none has been
     * posted.
     */
    private Intent receive(String... keysAndValues) {
        Bundle data = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        service.onMessageReceived(new RemoteMessage(data));
        List<Notification> posted = shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications();
        // Robolectric's getSavedIntent gives the Intent from which the PendingIntent was created.
        return posted.isEmpty() ? null : shadowOf(posted.get(0).contentIntent).getSavedIntent();
    }

    @Test
    public void messageWithUrlPostsANotificationOpeningItWithThePanelistParameters() throws Exception {
        TestBackend.logIn();
        // openInApp "true" targets WebsiteActivity. The value "no" below gives an ACTION_VIEW
        // intent with no component, so the system chooses what opens the URL.
        Intent inApp = receive("message", "Hello", "url", "https://news.example/a", "openInApp", "true");
        assertEquals(WebsiteActivity.class.getName(), inApp.getComponent().getClassName());
        Uri uri = inApp.getData();
        assertEquals("news.example", uri.getHost());
        // P1001 and 123456 are the id and pin of the first panelist in the stub data, which
        // TestBackend.logIn stores.
        assertEquals("P1001", uri.getQueryParameter("panelistId"));
        assertEquals("123456", uri.getQueryParameter("pin"));

        Intent outside = receive("message", "Hello", "url", "https://news.example/a", "openInApp", "no");
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertNull(outside.getComponent());
        assertEquals("P1001", outside.getData().getQueryParameter("panelistId"));
    }

    @Test
    public void postsNothingForADefaultOrEmptyMessageOrWithoutAPanelist() throws Exception {
        // This first message arrives before logIn, so there is no panelist. After logIn, a message
        // with a default key and then an empty message each still post nothing.
        assertNull(receive("message", "Hello"));
        TestBackend.logIn();
        assertNull(receive("default", "Hello", "message", "Hello"));
        assertNull(receive("message", ""));
    }

    @Test
    public void storesANewTokenUnderDeviceToken() {
        // The token is expected under deviceToken in the package-named preferences file.
        service.onNewToken("token-1");
        assertEquals("token-1", context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getString("deviceToken", ""));
    }
}
