/*
 * Records analytics events at app lifecycle points through the injected event client, and forwards
 * pause and resume handling to the mobile client. On create, the mobile client is resumed before
 * "AppStarted" is logged. On pause, "AppEnteredBackground" is logged before the client is paused,
 * and destroy logs "AppTerminates". The other hooks do nothing or return fixed values: a null
 * drawable and "not connected".
 */
package com.cyvinex.mobile.mvp.presenters.impl.aws;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.amazonaws.mobile.content.ContentItem;
import com.amazonaws.mobileconnectors.amazonmobileanalytics.EventClient;
import com.cyvinex.mobile.awsExtensions.AWSMobileClient;
import com.cyvinex.mobile.mvp.presenters.BasePresenter;

public class AwsBasePresenterImpl implements BasePresenter {
    private EventClient awsAnalyticsEventClient;
    private AWSMobileClient awsMobileClient;

    /**
     * Both collaborators are dereferenced by the lifecycle handlers without checks, so each must
     * be non-null.
     */
    public AwsBasePresenterImpl(EventClient awsAnalyticsEventClient, AWSMobileClient awsMobileClient) {
        this.awsMobileClient = awsMobileClient;
        this.awsAnalyticsEventClient = awsAnalyticsEventClient;
    }

    @Override
    public void onPauseHandler() {
        awsAnalyticsEventClient.recordEvent(awsAnalyticsEventClient.createEvent("AppEnteredBackground"));
        awsMobileClient.handleOnPause();
    }

    @Override
    public void onResumeHandler() {

    }

    @Override
    public void onCreateHandler(Intent intent) {
        awsMobileClient.handleOnResume();
        awsAnalyticsEventClient.recordEvent(awsAnalyticsEventClient.createEvent("AppStarted"));
    }

    @Override
    public Drawable getDrawable(String filePathKey, int defaultResource) {
        return null;
    }

    @Override
    public void onDestroyHandler() {
        awsAnalyticsEventClient.recordEvent(awsAnalyticsEventClient.createEvent("AppTerminates"));
    }

    @Override
    public boolean isConnectedOrConnecting() {
        // Always reports no connection, whatever the real network state.
        return false;
    }

    @Override
    public void putAbsoluteFilePathIntoPrefs(ContentItem contentItem, String key) {

    }

    @Override
    public void initiateActivityLaunch() {

    }
}
