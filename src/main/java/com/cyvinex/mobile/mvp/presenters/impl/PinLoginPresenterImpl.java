/*
 * Adds the PIN steps to the shared login presenter. On creation it shows the form and, when a PIN
 * is stored under "pinFromDeepLink", logs in with it at once. Each login runs the parent's login
 * first, which shows progress. It then sends the PIN to the interactor with this presenter as the
 * listener, so the answer reaches the shared success and failure handlers.
 */
package com.cyvinex.mobile.mvp.presenters.impl;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.amazonaws.mobileconnectors.amazonmobileanalytics.EventClient;
import com.cyvinex.mobile.activities.EmailLoginActivity;
import com.cyvinex.mobile.awsExtensions.AWSMobileClient;
import com.cyvinex.mobile.awsExtensions.AwsS3FileFetcher;
import com.cyvinex.mobile.mvp.interactors.PanelistInfoInteractor;
import com.cyvinex.mobile.mvp.views.PinLoginView;
import com.google.gson.Gson;

import javax.inject.Inject;

/**
 * PIN login presenter; a PIN that came with a deep link logs in without being typed.
 */
public class PinLoginPresenterImpl extends FlavouredLoginPresenterImpl {
    private final PinLoginView pinLoginView;

    @Inject
    public PinLoginPresenterImpl(
            PinLoginView pinLoginView,
            PanelistInfoInteractor panelistInfoInteractor,
            AWSMobileClient awsMobileClient,
            EventClient awsAnalyticsEventClient,
            Context context,
            AwsS3FileFetcher awsS3FileFetcher,
            Gson gson,
            SharedPreferences sharedPreferences) {
        super(awsMobileClient, awsAnalyticsEventClient, context, sharedPreferences, gson, awsS3FileFetcher,
                panelistInfoInteractor, pinLoginView);
        // The same object the parent holds as loginView, kept with its narrower type for showForm.
        this.pinLoginView = pinLoginView;
    }

    @Override
    public void onCreateHandler(Intent intent) {
        super.onCreateHandler(intent);
        pinLoginView.showForm();
        // An empty string means there is no deep-link PIN; the value is only read here, and
        // nothing in this class clears it.
        String pinFromDeepLink = sharedPreferences.getString("pinFromDeepLink", "");
        if (!pinFromDeepLink.isEmpty()) {
            login(pinFromDeepLink);
        }
    }

    @Override
    public void login(String pin) {
        super.login(pin);
        panelistInfoInteractor.loginViaPin(pin, this);
    }

    @Override
    public void launchLoginViaMailActivity() {
        // The e-mail screen opens on top, and this screen is not finished.
        pinLoginView.launchActivity(new Intent(context, EmailLoginActivity.class));
    }
}
