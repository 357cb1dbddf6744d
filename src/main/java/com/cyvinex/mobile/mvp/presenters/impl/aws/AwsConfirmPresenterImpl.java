/*
 * Records analytics for the confirmation screen. Accepting the privacy policy logs "tosConfirmed",
 * and opening a link logs an event named after the clicked view, with the URL attached. The event
 * client is kept here as well as being passed to the base presenter.
 */
package com.cyvinex.mobile.mvp.presenters.impl.aws;

import android.content.Context;
import android.content.SharedPreferences;

import com.amazonaws.mobileconnectors.amazonmobileanalytics.AnalyticsEvent;
import com.amazonaws.mobileconnectors.amazonmobileanalytics.EventClient;
import com.cyvinex.mobile.R;
import com.cyvinex.mobile.awsExtensions.AWSMobileClient;
import com.cyvinex.mobile.mvp.presenters.ConfirmPresenter;
import com.cyvinex.mobile.mvp.presenters.impl.BasePresenterImpl;

public class AwsConfirmPresenterImpl extends BasePresenterImpl implements ConfirmPresenter {
    private EventClient awsAnalyticsEventClient;

    public AwsConfirmPresenterImpl(EventClient awsAnalyticsEventClient, AWSMobileClient awsMobileClient, Context context, SharedPreferences sharedPreferences) {
        super(context, sharedPreferences, awsAnalyticsEventClient, awsMobileClient);
        this.awsAnalyticsEventClient = awsAnalyticsEventClient;
    }

    @Override
    public void confirmPrivacyPolicy() {
        awsAnalyticsEventClient.recordEvent(awsAnalyticsEventClient.createEvent("tosConfirmed"));
    }

    @Override
    public void launchBrowser(final String url, final int viewId) {
        // Only the privacy link view maps to a named event. Any other view id is logged as
        // "unknownEvent", but its URL is still attached under "URL".
        String eventName;
        if (viewId == R.id.privacy_link) {
            eventName = "privacyViewed";
        }
        else {
            eventName = "unknownEvent";
        }

        AnalyticsEvent event = awsAnalyticsEventClient
                .createEvent(eventName).withAttribute("URL", url);

        awsAnalyticsEventClient.recordEvent(event);

    }
}
