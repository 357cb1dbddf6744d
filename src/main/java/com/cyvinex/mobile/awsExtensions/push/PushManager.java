/*
 * Turns the stored push token into an endpoint of the SNS platform application, then subscribes
 * that endpoint to the default topic and to each extra topic. registerDevice reads the token
 * through GCMTokenHelper and makes the network calls on a new thread. It stores the endpoint ARN
 * in a field, then posts the callback to the main looper. getEndpointArn returns null until a
 * registration has finished.
 */
package com.cyvinex.mobile.awsExtensions.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.sns.AmazonSNSClient;
import com.cyvinex.mobile.mvp.interactors.PanelistInfoInteractor;

/**
 * Registers this device's push token as an endpoint of the platform application and subscribes it
 * to the default topic and the given ones; the callback hears when the endpoint exists.
 */
public class PushManager {

    public interface PushRegistrationCallback {
        void onIsRegistered();
    }

    private static final String TAG = "PushManager";

    private final GCMTokenHelper gcmTokenHelper;
    private final AmazonSNSClient snsClient;
    private final String platformApplicationArn;
    private final String defaultTopicArn;
    private final String[] topicArns;
    private final PushRegistrationCallback callback;
    /**
     * Written by the background thread in registerDevice; it stays null before the first
     * registration completes.
     */
    private String endpointArn;

    public PushManager(Context context, GCMTokenHelper gcmTokenHelper, AWSCredentialsProvider credentialsProvider,
                       String platformApplicationArn, ClientConfiguration clientConfiguration,
                       String defaultTopicArn, String[] topicArns, Regions region,
                       PushRegistrationCallback callback, PanelistInfoInteractor panelistInfoInteractor) {
        this.gcmTokenHelper = gcmTokenHelper;
        this.snsClient = new AmazonSNSClient(credentialsProvider, clientConfiguration, region);
        this.platformApplicationArn = platformApplicationArn;
        this.defaultTopicArn = defaultTopicArn;
        this.topicArns = topicArns;
        this.callback = callback;
    }

    /**
     * Registers in the background and calls onIsRegistered on the main thread; without a device
     * token nothing is registered.
     */
    public void registerDevice() {
        final String token = gcmTokenHelper.getDeviceToken();
        // An empty string is what GCMTokenHelper returns before a token arrives; in that case
        // nothing is registered and the callback is never called.
        if (token.isEmpty()) {
            Log.d(TAG, "no device token yet");
            return;
        }
        // SNS client calls block on the network, so they run off the calling thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                endpointArn = snsClient.createPlatformEndpoint(platformApplicationArn, token);
                // The default topic is subscribed first, then each entry of topicArns in array
                // order, all with the endpoint just created.
                snsClient.subscribe(defaultTopicArn, endpointArn);
                for (String topicArn : topicArns) {
                    snsClient.subscribe(topicArn, endpointArn);
                }
                // Posting to the main looper lets the callback touch views; it runs only after
                // every subscribe call has returned.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onIsRegistered();
                    }
                });
            }
        }).start();
    }

    public String getEndpointArn() {
        return endpointArn;
    }
}
