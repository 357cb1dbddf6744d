/*
 * Records analytics for the website screen's menu actions. Privacy, panel login and settings
 * clicks each log an event whose "panelistinfo" attribute holds the JSON fetched from the
 * interactor at that moment. The other WebsitePresenter members are empty or return fixed values:
 * a null default website, and false for every URL check.
 */
package com.cyvinex.mobile.mvp.presenters.impl.aws;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.amazonaws.mobileconnectors.amazonmobileanalytics.EventClient;
import com.cyvinex.mobile.awsExtensions.AWSMobileClient;
import com.cyvinex.mobile.models.content.Website;
import com.cyvinex.mobile.mvp.interactors.PanelistInfoInteractor;
import com.cyvinex.mobile.mvp.presenters.WebsitePresenter;
import com.cyvinex.mobile.mvp.presenters.impl.BasePresenterImpl;

public class AwsWebsitePresenterImpl extends BasePresenterImpl implements WebsitePresenter {
    private EventClient awsAnalyticsEventClient;
    private PanelistInfoInteractor panelistInfoInteractor;

    /**
     * The argument order differs from the other presenters here: context and preferences come
     * first, then the event client, the mobile client and the interactor.
     */
    public AwsWebsitePresenterImpl(Context context, SharedPreferences sharedPreferences, EventClient awsAnalyticsEventClient, AWSMobileClient awsMobileClient, PanelistInfoInteractor panelistInfoInteractor) {
        super(context, sharedPreferences, awsAnalyticsEventClient, awsMobileClient);

        this.awsAnalyticsEventClient = awsAnalyticsEventClient;
        this.panelistInfoInteractor = panelistInfoInteractor;
    }

    @Override
    public void onCreateHandler(String deepLink) {

    }

    @Override
    public Website getDefaultWebsite() {
        return null;
    }

    @Override
    public boolean isKnownSiteUrl(String url) {
        return false;
    }

    @Override
    public void initializeNavigationDrawer() {

    }

    @Override
    public void onNavigationDrawerItemClicked(int position) {

    }

    @Override
    public void handleOnPrivacyClicked(Uri uri) {
        awsAnalyticsEventClient.recordEvent(awsAnalyticsEventClient.createEvent("privacyViewed")
                .withAttribute("panelistinfo", panelistInfoInteractor.getPanelistInfoJson()));
    }

    @Override
    public void handleOnPanelLoginClicked() {
        // getPanelistInfoJson is called on every click, so the event reflects the current panelist
        // info.
        awsAnalyticsEventClient.recordEvent(awsAnalyticsEventClient.createEvent("PanelLoginViaMenu")
                .withAttribute("panelistinfo", panelistInfoInteractor.getPanelistInfoJson()));
    }

    @Override
    public void handleOnSettingsClicked() {
        awsAnalyticsEventClient.recordEvent(awsAnalyticsEventClient.createEvent("settingsViewed")
                .withAttribute("panelistinfo", panelistInfoInteractor.getPanelistInfoJson()));
    }


}
