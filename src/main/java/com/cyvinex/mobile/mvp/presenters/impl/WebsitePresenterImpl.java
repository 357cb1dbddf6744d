/*
 * Drives the website screen: it picks the first URL to show, adds panelist query parameters to
 * site URLs, shows the optional login, contact and settings buttons and fills the navigation
 * drawer with the available sites. The start URL comes, in order of precedence, from a Sensic
 * Panel Connect notification flag, then from a deep link target on App if it matches a known site,
 * then from the caller's initial URL, and otherwise from the default site. A site URL shown this
 * way gets an "h" parameter holding the MD5 hex hash of country code plus household ID, followed
 * by the panelist parameters from PanelistInfoInteractor. Clicks on drawer items, privacy, panel
 * login and settings each end in calls on WebsiteView.
 */
package com.cyvinex.mobile.mvp.presenters.impl;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.amazonaws.mobileconnectors.amazonmobileanalytics.EventClient;
import com.cyvinex.mobile.App;
import com.cyvinex.mobile.R;
import com.cyvinex.mobile.SensicPanelConnectSDKUtils;
import com.cyvinex.mobile.adapters.NavigationDrawerAdapter;
import com.cyvinex.mobile.awsExtensions.AWSMobileClient;
import com.cyvinex.mobile.models.content.Website;
import com.cyvinex.mobile.mvp.interactors.GfKContactInteractor;
import com.cyvinex.mobile.mvp.interactors.GfKPanelLoginInteractor;
import com.cyvinex.mobile.mvp.interactors.PanelistInfoInteractor;
import com.cyvinex.mobile.mvp.interactors.WebsitesInteractor;
import com.cyvinex.mobile.mvp.presenters.WebsitePresenter;
import com.cyvinex.mobile.mvp.presenters.impl.aws.AwsWebsitePresenterImpl;
import com.cyvinex.mobile.mvp.views.WebsiteView;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.inject.Inject;

import okhttp3.HttpUrl;

public class WebsitePresenterImpl extends AwsWebsitePresenterImpl implements WebsitePresenter {

    private final WebsiteView websiteView;
    private WebsitesInteractor websiteInteractor;
    private PanelistInfoInteractor panelistInfoInteractor;
    private GfKPanelLoginInteractor gfKPanelLoginInteractor;
    private GfKContactInteractor gfkContactInteractor;

    /**
     * Set by initializeNavigationDrawer and used to resolve drawer click positions, so drawer
     * clicks depend on onCreateHandler having got that far.
     */
    private NavigationDrawerAdapter navigationDrawerAdapter;

    @Inject
    public WebsitePresenterImpl(final WebsiteView websiteView, final WebsitesInteractor websiteInteractor,
                         final PanelistInfoInteractor panelistInfoInteractor, final GfKPanelLoginInteractor gfKPanelLoginInteractor,
                         final GfKContactInteractor gfkContactInteractor, final Context context, final SharedPreferences sharedPreferences,
                         final AWSMobileClient awsMobileClient, final EventClient awsAnalyticsEventClient) {
        super(context, sharedPreferences, awsAnalyticsEventClient, awsMobileClient, panelistInfoInteractor);
        this.websiteView = websiteView;
        this.websiteInteractor = websiteInteractor;
        this.panelistInfoInteractor = panelistInfoInteractor;
        this.gfKPanelLoginInteractor = gfKPanelLoginInteractor;
        this.gfkContactInteractor = gfkContactInteractor;
    }

    @Override
    public void onCreateHandler(String initialUrl) {
        // Without websites the screen stops here, so no buttons or drawer are set up, and
        // getDefaultWebsite, which needs at least one site, is never reached.
        if (!websiteInteractor.hasWebsites()) {
            websiteView.showSnackBar(R.string.error_network_connection);
            return;
        }

        final App app = (App) context.getApplicationContext();
        // The app is being opened from a Sensic Panel Connect notification
        if (app.wasOpenedFromSensicPanelConnectNotification) {
            initialUrl = websiteInteractor.getOneMeterReportUrl();
            // The notification takes precedence over a deep link. In that case openedWithDeepLink
            // is left set and is only handled by a later call.
            app.wasOpenedFromSensicPanelConnectNotification = false;
        // The app is being opened from a deep link
        } else if (app.openedWithDeepLink != null) {
            if (isKnownSiteUrl(app.openedWithDeepLink)) {
                initialUrl = app.openedWithDeepLink;
            }
            // Cleared whether or not it matched, so a deep link affects only one start; an unknown
            // target falls back to initialUrl.
            app.openedWithDeepLink = null;
        }

        if (TextUtils.isEmpty(initialUrl)) {
            websiteView.showWebsite(getDefaultWebsite());
        } else {
            final Website selectedWebsite = new Website();
            selectedWebsite.setUrl(initialUrl);
            // The URL is set first because getUrlWithPanelBlogQuery reads it from the Website.
            selectedWebsite.setUrl(getUrlWithPanelBlogQuery(selectedWebsite));
            websiteView.showWebsite(selectedWebsite);
        }

        if (gfKPanelLoginInteractor.isAvailable()) {
            websiteView.showPanelLoginButton(gfKPanelLoginInteractor.getTitle());
        }
        if (gfkContactInteractor.isContactAvailable()) {
            websiteView.showContactButton();
        }
        if (!websiteInteractor.getSettingsUrl().isEmpty()) {
            websiteView.showSettingsButton();
        }

        initializeNavigationDrawer();
    }

    /**
     * Checks whether the given url points to the scheme and host of one of the available sites.
     */
    @Override
    public boolean isKnownSiteUrl(final String url) {
        // A null or unparseable URL is never known. Sites whose own URL is null or unparseable are
        // skipped in the loop.
        final HttpUrl parsedUrl = url == null ? null : HttpUrl.parse(url);
        if (parsedUrl == null) {
            return false;
        }
        for (final Website website : websiteInteractor.getAllSites()) {
            final String siteUrlString = website.getUrl();
            final HttpUrl siteUrl = siteUrlString == null ? null : HttpUrl.parse(siteUrlString);
            // Only scheme and host count, and the host is compared case-insensitively. A URL with
            // another path or query on the same host matches, http against an https site does not,
            // and the port is ignored.
            if (siteUrl != null && siteUrl.scheme().equals(parsedUrl.scheme())
                    && siteUrl.host().equalsIgnoreCase(parsedUrl.host())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets up the navigation drawer to display all of the available sites.
     */
    @Override
    public void initializeNavigationDrawer() {
        navigationDrawerAdapter = new NavigationDrawerAdapter(context, websiteInteractor.getAllSites());
        websiteView.setNavigationDrawerAdapter(navigationDrawerAdapter);
    }

    @Override
    public void onNavigationDrawerItemClicked(final int position) {
        // Offline clicks leave the drawer open and the current page unchanged.
        if (isConnectedOrConnecting()) {
            final Website newWebsite = navigationDrawerAdapter.getItem(position);
            // Changes the URL on the Website object the adapter returned before showing it.
            newWebsite.setUrl(getUrlWithPanelBlogQuery(newWebsite));
            websiteView.showWebsite(newWebsite);
            websiteView.closeDrawer();
        } else {
            websiteView.showSnackBar(R.string.error_no_internet_connectivity);
        }
    }

    /**
     * Amends a url with the hashed household query parameter "h" and the cached panelist query parameters.
     */
    private String getUrlWithPanelBlogQuery(final Website website) {
        if (website != null) {
            String url = website.getUrl();
            // A URL that is not http or https parses to null and is returned unchanged, without
            // any added parameters.
            final HttpUrl parsedUrl = HttpUrl.parse(url);
            if (parsedUrl != null) {
                final String countryCode = panelistInfoInteractor.getCountry();
                final String panelistId = panelistInfoInteractor.getPanelistId();
                // Example: panelist ID "420001" and country "de" give household "4200" and the
                // hash input "de4200".
                final String houseHoldId = panelistIdToHouseHoldId(panelistId);
                final HttpUrl urlWithQuery = parsedUrl.newBuilder()
                        .setQueryParameter("h", toMD5HashString(countryCode + houseHoldId)).build();
                Uri uri = Uri.parse(urlWithQuery.uri().toString());
                // append the other cached panel info query parameter to the url
                final Uri appendedUri = panelistInfoInteractor.appendPanelistQueryParameters(uri);
                url = appendedUri.toString();
            }
            return url;
        }
        // A null Website yields an empty string.
        return "";
    }

    @Override
    public Website getDefaultWebsite() {
        Website defaultWebsite = null;

        final List<Website> allSites = websiteInteractor.getAllSites();

        for (final Website website : allSites) {
            // The first site flagged as default wins, and later flagged sites are ignored.
            if (website.isDefaultSite()) {
                defaultWebsite = website;
                defaultWebsite.setUrl(getUrlWithPanelBlogQuery(website));
                break;
            }
        }

        if (defaultWebsite == null) {
            // Without a flagged site the first site is used, and an empty list would throw here.
            // In both branches the chosen Website's URL is changed in place.
            defaultWebsite = allSites.get(0);
            defaultWebsite.setUrl(getUrlWithPanelBlogQuery(defaultWebsite));
        }

        return defaultWebsite;
    }

    @Override
    public void handleOnPrivacyClicked(final Uri uri) {
        if (isConnectedOrConnecting()) {
            websiteView.showProgress();
            final Website websiteToDisplay = new Website();
            // The privacy URI is shown as it is, without the panelist parameters.
            websiteToDisplay.setUrl(uri.toString());
            websiteView.showWebsite(websiteToDisplay);
            websiteView.closeDrawer();
        } else {
            websiteView.showSnackBar(R.string.error_no_internet_connectivity);
        }
    }

    @Override
    public void handleOnPanelLoginClicked() {
        if (isConnectedOrConnecting()) {
            final Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // ACTION_VIEW with CATEGORY_BROWSABLE hands the panel login URI to an outside app,
            // such as a browser, rather than to the in-app website view.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);

            intent.setData(gfKPanelLoginInteractor.getUri());

            websiteView.launchActivity(intent);
        } else {
            websiteView.showSnackBar(R.string.error_no_internet_connectivity);
        }
    }

    @Override
    public void handleOnSettingsClicked() {
        super.handleOnSettingsClicked();
        final Website website = new Website();
        website.url = websiteInteractor.getSettingsUrl();
        // Mark the settings url when the Sensic Panel Connect SDK is enabled
        if (SensicPanelConnectSDKUtils.isSensicPanelConnectSDKEnabled(context.getApplicationContext())) {
            // Appended as plain text after the settings URL, which gets no panelist parameters; a URL
            // that has a query already gets it as one more parameter.
            website.url = website.url + (website.url.contains("?") ? "&" : "?") + "isActivated";
        }
        websiteView.showWebsite(website);
        websiteView.closeDrawer();
    }

    /**
     * Get an MD5 hash string out of a given input e.g toMD5HashString("abcd") should return
     * "e2fc714c4727ee9395f324cd2e7f331f"
     */
    private String toMD5HashString(final String input) {

        if (TextUtils.isEmpty(input)) {
            return "invalidCountryId";
        }

        MessageDigest messageDigest = null;

        try {
            messageDigest = MessageDigest.getInstance("MD5");

            // String.getBytes with no argument uses the platform default charset.
            byte[] bytesArray = messageDigest.digest(input.getBytes());

            StringBuilder stringBuilder = new StringBuilder();

            for (int i = 0; i < bytesArray.length; i++) {
                // OR-ing with 0x100 forces a three-digit hex string, so bytes below 0x10 keep
                // their leading zero. For example byte 0x0A becomes "10a", and substring(1, 3)
                // keeps "0a".
                stringBuilder.append(Integer.toHexString((bytesArray[i] & 0xFF) | 0x100).substring(1, 3));
            }

            return stringBuilder.toString();

        } catch (NoSuchAlgorithmException e) {
            // MD5 is unavailable, fall through to the invalid marker
        }

        // Same marker as for empty input, so callers always receive a non-empty string.
        return "invalidCountryId";
    }

    /**
     * Convert the panelist ID to household ID
     *
     * @param panelistId e.g 420001
     * @return householdId e.g 4200
     */
    private String panelistIdToHouseHoldId(final String panelistId) {

        // At least three characters are required, so the result, which drops the last two, is
        // never empty. For example "123" gives "1", while "12" gives the marker.
        if (!TextUtils.isEmpty(panelistId) && panelistId.length() >= 3) {
            return panelistId.substring(0, panelistId.length() - 2);
        }

        return "invalidPanelistId";
    }
}
