/*
 * Drives a web-browsing screen: loads a start URL, builds and handles a navigation drawer, reacts
 * to settings, panel-login and privacy clicks, and tells known site URLs apart.
 */
package com.cyvinex.mobile.mvp.presenters;

import android.net.Uri;

import com.cyvinex.mobile.models.content.Website;

public interface WebsitePresenter {
    void onCreateHandler(String loadUrl);
    void onNavigationDrawerItemClicked(int position);
    void initializeNavigationDrawer();
    Website getDefaultWebsite();
    void handleOnSettingsClicked();
    void handleOnPanelLoginClicked();
    void handleOnPrivacyClicked(Uri targetUrl);
    boolean isKnownSiteUrl(String url);
}
