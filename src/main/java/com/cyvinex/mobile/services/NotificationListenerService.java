/*
 * Turns Firebase data messages in an AWS SNS layout into system notifications, using the fields
 * injected by TranslatedNotificationListenerService. onMessageReceived filters each message,
 * builds the tap target with getPendingIntent and posts it with showNotification. It then records
 * an analytics event, all between a resume and a pause of the AWS mobile client. onNewToken keeps
 * the latest device token in the injected preferences.
 */
package com.cyvinex.mobile.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.cyvinex.mobile.R;
import com.cyvinex.mobile.activities.WebsiteActivity;
import com.google.firebase.messaging.RemoteMessage;

public class NotificationListenerService extends TranslatedNotificationListenerService {

    /**
     * Fixed id, so each new notification replaces the one still shown rather than stacking beside
     * it.
     */
    private static final int NOTIFICATION_ID = 0;

    /*
     * AWS SNS
     */
    private static final String AWS_SNS_JSON_PLAIN_MESSAGE_IDENTIFIER = "default";
    private static final String AWS_SNS_JSON_MESSAGE_MESSAGE_IDENTIFIER = "message";
    private static final String AWS_SNS_JSON_MESSAGE_URL_IDENTIFIER = "url";
    private static final String AWS_SNS_JSON_OPENINAPP_IDENTIFIER = "openInApp";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // This is paired with handleOnPause on every way out of this method.
        awsMobileClient.handleOnResume();
        // A payload carrying the "default" key is treated as a plain SNS message and produces no
        // notification.
        if (remoteMessage.getData().containsKey(AWS_SNS_JSON_PLAIN_MESSAGE_IDENTIFIER)) {
            awsMobileClient.handleOnPause();
            return;
        }

        String message = remoteMessage.getData().get(AWS_SNS_JSON_MESSAGE_MESSAGE_IDENTIFIER);
        String url = remoteMessage.getData().get(AWS_SNS_JSON_MESSAGE_URL_IDENTIFIER);
        String openInApp = remoteMessage.getData().get(AWS_SNS_JSON_OPENINAPP_IDENTIFIER);
        boolean openInApplication = false;

        if (message == null || message.isEmpty()) {
            awsMobileClient.handleOnPause();
            return;
        }

        // An empty panelist id stops the message here, so nothing is shown while no panelist is
        // known.
        if (panelistInfoInteractor.getPanelistId().isEmpty()) {
            awsMobileClient.handleOnPause();
            return;
        }

        // Boolean.parseBoolean gives true only for "true" in any letter case; "yes", "1" or a
        // missing key leave it false.
        if(openInApp != null){
            openInApplication = Boolean.parseBoolean(openInApp);
        }

        Uri uri = null;
        if (url != null && !url.isEmpty()) {
            uri = Uri.parse(url);
            // The panelist's query parameters are added to the link before it goes into the
            // notification.
            uri = panelistInfoInteractor.appendPanelistQueryParameters(uri);
        }

        showNotification(message,getPendingIntent(uri,openInApplication));

        // Record the arrival event
        awsAnalyticsEventClient.recordEvent(awsAnalyticsEventClient.createEvent("SnsArrived").withAttribute("URL", url));

        awsMobileClient.handleOnPause();
    }

    /**
     * Picks what opens on tap. With a url and openInApp false, an ACTION_VIEW intent lets any app
     * that handles the link open it. With no url, or with openInApp true, WebsiteActivity opens
     * and gets the link as its data when there is one.
     */
    private PendingIntent getPendingIntent(Uri uri,boolean openInApplication) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if(uri == null || openInApplication){
            intent = new Intent(this, WebsiteActivity.class);
        }
        if(uri != null){
            intent.setData(uri);
        }
        // The current time cast to int usually gives a request code that differs between calls, so
        // FLAG_UPDATE_CURRENT doesn't rewrite a pending intent that an earlier notification still
        // holds.
        return PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private void showNotification(String message, PendingIntent pi) {

        String notificationChannelId = "channel";
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from Android O. Re-creating a channel whose id already exists leaves
        // the importance, lights and vibration it was first given.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final NotificationChannel myChannel = new NotificationChannel(notificationChannelId,
                    "GfK Influencer Notification Channel", NotificationManager.IMPORTANCE_HIGH);
            myChannel.setDescription("GfK Influencer Notification Channel");
            myChannel.enableLights(true);
            myChannel.setLightColor(Color.RED);
            // Vibrates at once for 1000 ms, pauses 500 ms, then vibrates 1000 ms more.
            myChannel.setVibrationPattern(new long[]{0L, 1000L, 500L, 1000L});
            myChannel.enableVibration(true);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(myChannel);
            }
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, notificationChannelId);
        builder.setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL)

                .setContentIntent(pi)
                .setWhen(System.currentTimeMillis())

                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(getResources().getString(R.string.title_push_notifications))
                .setContentText(message)
                .setContentInfo("Info");

        if (notificationManager != null) {
            notificationManager.notify(NOTIFICATION_ID, builder.build());
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // Stores the token under "deviceToken" in the injected preferences for later use.
        sharedPreferences.edit().putString("deviceToken",token).apply();
    }
}
