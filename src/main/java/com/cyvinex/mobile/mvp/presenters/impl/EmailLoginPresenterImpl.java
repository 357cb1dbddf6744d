/*
 * Email-based login presenter: it shows the form on create, sends the entered address to the
 * panelist info interactor with itself as the LoginListener, and reports rejection with an
 * email-specific message. Shared login behaviour comes from FlavouredLoginPresenterImpl, whose
 * handler runs first in each override here.
 */
package com.cyvinex.mobile.mvp.presenters.impl;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.amazonaws.mobileconnectors.amazonmobileanalytics.EventClient;
import com.cyvinex.mobile.R;
import com.cyvinex.mobile.awsExtensions.AWSMobileClient;
import com.cyvinex.mobile.awsExtensions.AwsS3FileFetcher;
import com.cyvinex.mobile.models.PanelistInfo;
import com.cyvinex.mobile.mvp.interactors.PanelistInfoInteractor;
import com.cyvinex.mobile.mvp.listener.LoginListener;
import com.cyvinex.mobile.mvp.presenters.EmailLoginPresenter;
import com.cyvinex.mobile.mvp.views.EmailLoginView;
import com.google.gson.Gson;

import javax.inject.Inject;

public class EmailLoginPresenterImpl extends FlavouredLoginPresenterImpl implements EmailLoginPresenter, LoginListener<PanelistInfo> {
    private EmailLoginView emailLoginView;
    /**
     * Also passed to the parent constructor; kept here to start the email login request.
     */
    private final PanelistInfoInteractor panelistInfoInteractor;

    @Inject
    public EmailLoginPresenterImpl(
            EmailLoginView emailLoginView,
            Context context,
            EventClient awsAnalyticsEventClient,
            AWSMobileClient awsMobileClient,
            SharedPreferences sharedPreferences,
            PanelistInfoInteractor panelistInfoInteractor,
            Gson gson,
            AwsS3FileFetcher awsS3FileFetcher) {
        super(awsMobileClient, awsAnalyticsEventClient, context, sharedPreferences, gson, awsS3FileFetcher,
                panelistInfoInteractor, emailLoginView);
        this.emailLoginView = emailLoginView;
        this.panelistInfoInteractor = panelistInfoInteractor;
    }


    @Override
    public void onCreateHandler(Intent intent) {
        super.onCreateHandler(intent);
        emailLoginView.showForm();
    }

    @Override
    public void login(String email) {
        super.login(email);
        // Passing this makes the presenter the callback target, so the success, rejection or
        // connection-failure result comes back to this object.
        this.panelistInfoInteractor.loginViaEmail(email, this);
    }

    @Override
    public void onUnauthorized() {
        super.onUnauthorized();
        // loginView is inherited from the parent; the error text is the email-specific string
        // resource.
        loginView.showLoginError(R.string.email_login_error_message_body);
    }
}
