/*
 * Logs the login flow to analytics. Each PIN attempt records "LoginAttempt". The listener
 * callbacks record "LoginSuccess" with the panelist id, or "LoginFailure" for unauthorized
 * responses and connection failures. The class is abstract, so it is used only through a subclass.
 */
package com.cyvinex.mobile.mvp.presenters.impl.aws;

import android.content.Context;
import android.content.SharedPreferences;

import com.amazonaws.mobileconnectors.amazonmobileanalytics.EventClient;
import com.cyvinex.mobile.awsExtensions.AWSMobileClient;
import com.cyvinex.mobile.models.PanelistInfo;
import com.cyvinex.mobile.mvp.listener.LoginListener;
import com.cyvinex.mobile.mvp.presenters.PinLoginPresenter;
import com.cyvinex.mobile.mvp.presenters.impl.BasePresenterImpl;

public abstract class AwsLoginPresenterImpl extends BasePresenterImpl implements PinLoginPresenter, LoginListener<PanelistInfo> {
    private final EventClient awsAnalyticsEventClient;

    public AwsLoginPresenterImpl(AWSMobileClient awsMobileClient, EventClient awsAnalyticsEventClient, Context context, SharedPreferences sharedPreferences) {
        super(context, sharedPreferences, awsAnalyticsEventClient, awsMobileClient);
        this.awsAnalyticsEventClient = awsAnalyticsEventClient;
    }

    @Override
    public void launchLoginViaMailActivity() {

    }

    @Override
    public void login(String pin) {
        awsAnalyticsEventClient.recordEvent(awsAnalyticsEventClient.createEvent("LoginAttempt"));
    }

    @Override
    public void onLoginSuccess(PanelistInfo panelistInfo) {
        awsAnalyticsEventClient.recordEvent(awsAnalyticsEventClient.createEvent("LoginSuccess")
            .withAttribute("panelistID", panelistInfo.getPanelistid()));
    }

    @Override
    public void onUnauthorized() {
        awsAnalyticsEventClient.recordEvent(awsAnalyticsEventClient.createEvent("LoginFailure"));
    }

    @Override
    public void onConnectionFailure(String reason) {
        awsAnalyticsEventClient.recordEvent(awsAnalyticsEventClient.createEvent("LoginFailure").withAttribute("loginFailureMessage", reason));

    }
}
