/*
 * Presenter for the privacy-policy confirmation screen. On create it sets the background from a
 * stored image path; accepting the policy persists the flag that
 * BasePresenterImpl.isPrivacyPolicyAlreadyConfirmed reads and moves on to PIN login, while links
 * open in an external browser.
 */
package com.cyvinex.mobile.mvp.presenters.impl;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.amazonaws.mobileconnectors.amazonmobileanalytics.EventClient;
import com.cyvinex.mobile.R;
import com.cyvinex.mobile.activities.PinLoginActivity;
import com.cyvinex.mobile.awsExtensions.AWSMobileClient;
import com.cyvinex.mobile.mvp.presenters.ConfirmPresenter;
import com.cyvinex.mobile.mvp.presenters.impl.aws.AwsConfirmPresenterImpl;
import com.cyvinex.mobile.mvp.views.BaseView;

import javax.inject.Inject;

import okhttp3.HttpUrl;

public class ConfirmPresenterImpl extends AwsConfirmPresenterImpl implements ConfirmPresenter {
    private BaseView confirmView;
    private SharedPreferences sharedPreferences;

    @Inject
    public ConfirmPresenterImpl(BaseView confirmView, Context context, SharedPreferences sharedPreferences, AWSMobileClient awsMobileClient, EventClient awsAnalyticsEventClient) {
        super(awsAnalyticsEventClient, awsMobileClient, context, sharedPreferences);
        this.confirmView = confirmView;
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public void onCreateHandler(Intent intent) {
        super.onCreateHandler(intent);

        // Uses the image path saved under "backgroundImageFilePath" and falls back to the bundled
        // bg_image when that path cannot be decoded.
        Drawable backgroundDrawable = getDrawable("backgroundImageFilePath", R.drawable.bg_image);

        confirmView.setBackgroundImage(backgroundDrawable);
    }

    @Override
    public void initiateActivityLaunch() {
        confirmView.launchActivity(new Intent(context, PinLoginActivity.class));
        confirmView.finishActivity();
    }

    @Override
    public void confirmPrivacyPolicy() {
        super.confirmPrivacyPolicy();
        // The flag is saved before the launch, so a later start of the app sees the policy as
        // already confirmed.
        sharedPreferences.edit().putBoolean("privacyPolicyConfirmed", true).apply();
        initiateActivityLaunch();
    }

    @Override
    public void launchBrowser(String url, int viewId) {
        super.launchBrowser(url, viewId);
        HttpUrl httpUrl = HttpUrl.parse(url);

        // HttpUrl.parse returns null for anything that is not a well-formed http or https URL,
        // e.g. "mailto:x" or "example.com" without a scheme, so the fallback_url string is opened
        // instead.
        if(httpUrl == null) {
            httpUrl = HttpUrl.parse(this.context.getString(R.string.fallback_url));
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(httpUrl.toString()));
        confirmView.launchActivity(intent);
    }
}
