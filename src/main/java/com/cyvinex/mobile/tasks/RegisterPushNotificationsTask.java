/*
 * Registers the device for push notifications through PushManager and reports the resulting
 * endpoint to the login presenter. The constructor first injects its context, identity manager,
 * shared preferences and client configuration from the application component, then builds a token
 * helper and a PushManager. The PushManager receives the topics, the SNS region, this object as
 * its registration callback and the panelist interactor. `registerDevice` starts registration.
 * When PushManager calls back `onIsRegistered`, the endpoint ARN it holds is passed to
 * `loginPresenter.onPushNotificationsRegistered`.
 */
package com.cyvinex.mobile.tasks;

import android.content.Context;
import android.content.SharedPreferences;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.mobile.AWSConfiguration;
import com.amazonaws.mobile.user.IdentityManager;
import com.cyvinex.mobile.awsExtensions.push.GCMTokenHelper;
import com.cyvinex.mobile.awsExtensions.push.PushManager;
import com.cyvinex.mobile.injection.Injector;
import com.cyvinex.mobile.mvp.interactors.PanelistInfoInteractor;
import com.cyvinex.mobile.mvp.presenters.LoginPresenter;

import javax.inject.Inject;

public class RegisterPushNotificationsTask implements PushManager.PushRegistrationCallback {
    private final GCMTokenHelper gcmTokenHelper;
    private PushManager pushManager;

    private LoginPresenter loginPresenter;
    private String[] topicsToSubscribe;

    @Inject Context context;
    @Inject IdentityManager identityManager;
    @Inject SharedPreferences sharedPreferences;
    @Inject ClientConfiguration clientConfiguration;

    public RegisterPushNotificationsTask(PanelistInfoInteractor panelistInfoInteractor, String[] topicsToSubscribe, LoginPresenter loginPresenter) {
        this.topicsToSubscribe = topicsToSubscribe;
        this.loginPresenter = loginPresenter;
        // Injection must come first, because `context`, `identityManager` and
        // `clientConfiguration` are read just below while building the helper and the PushManager.
        Injector.INSTANCE.getApplicationComponent().inject(this);

        gcmTokenHelper = new GCMTokenHelper(context);

        pushManager = new PushManager(
                context,
                gcmTokenHelper,
                identityManager.getCredentialsProvider(),
                "YOUR_PLATFORM_APPLICATION_ARN",
                clientConfiguration,
                "YOUR_TOPIC_ARN",
                topicsToSubscribe,
                AWSConfiguration.AMAZON_SNS_REGION,
                this,
                panelistInfoInteractor
        );
    }

    public void registerDevice() {
        pushManager.registerDevice();
    }

    @Override
    public void onIsRegistered() {
        // The endpoint is read from the PushManager at callback time, after registration has
        // finished.
        String endpointArn = pushManager.getEndpointArn();
        loginPresenter.onPushNotificationsRegistered(endpointArn);
    }
}
