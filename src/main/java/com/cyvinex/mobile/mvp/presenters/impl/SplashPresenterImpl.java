/*
 * Runs the splash screen. On create it records any PIN or influencer deep link, sets the logo and
 * starts three downloads from a folder named after the device language: the background image, the
 * translation file and the logo. Each download has a ProgressListener that stores the local file
 * path in SharedPreferences. Once every listener of the current round has succeeded, the progress
 * indicator is hidden and the next screen is launched. The first failure in a non-English round
 * restarts all downloads from the "en" folder, and on resume only connectivity and Google Play
 * services are checked.
 */
package com.cyvinex.mobile.mvp.presenters.impl;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import com.amazonaws.mobile.content.ContentItem;
import com.amazonaws.mobile.content.ContentProgressListener;
import com.amazonaws.mobileconnectors.amazonmobileanalytics.EventClient;
import com.cyvinex.mobile.App;
import com.cyvinex.mobile.R;
import com.cyvinex.mobile.activities.ConfirmActivity;
import com.cyvinex.mobile.activities.PinLoginActivity;
import com.cyvinex.mobile.awsExtensions.AWSMobileClient;
import com.cyvinex.mobile.awsExtensions.AwsS3FileFetcher;
import com.cyvinex.mobile.mvp.presenters.SplashPresenter;
import com.cyvinex.mobile.mvp.views.SplashView;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import okhttp3.HttpUrl;

/**
 * Presenter that processes business logic related to displaying the {@link SplashActivity}.
 */
public class SplashPresenterImpl extends BasePresenterImpl implements SplashPresenter {
    public static final String ERROR_MESSAGE_INVALID_DEEP_LINK_URL = "invalid deep link URL";
    private final Resources resources;
    private final SplashView splashView;
    private AwsS3FileFetcher awsS3FileFetcher;
    /**
     * Listeners of the current download round. fetchFilesFromAwsS3 replaces the whole list, and
     * both onError and checkIfFinished look only at the list in place when they run.
     */
    private ArrayList<ProgressListener> progressListeners;

    @Inject
    public SplashPresenterImpl(SplashView splashView, AwsS3FileFetcher awsS3FileFetcher,
                        AWSMobileClient awsMobileClient, Context context, Resources resources,
                        SharedPreferences sharedPreferences, EventClient awsAnalyticsEventclient) {
        super(context, sharedPreferences, awsAnalyticsEventclient, awsMobileClient);
        this.splashView = splashView;
        this.awsS3FileFetcher = awsS3FileFetcher;
        this.resources = resources;
    }

    @Override
    public void onCreateHandler(Intent intent) {
        super.onCreateHandler(intent);
        // Null when the activity was not started from a link; both deep-link checks return false
        // for null.
        final Uri uri = intent.getData();
        //Deep Link for PIN Screen
        if (hasDeepLink(uri)) {
            // The PIN check runs first, so a URI that also matches the influencer pattern takes
            // this branch. An unparseable URL or a missing pin stores an empty string.
            sharedPreferences.edit().putString("pinFromDeepLink", getPinFromDeepLink(uri)).apply();
        } else if (hasDeepLinkForInfluencerApp(uri)){
            ((App) context.getApplicationContext()).openedWithDeepLink =
                    checkForNull(uri.getQueryParameter("target"));
            sharedPreferences.edit().putString("pinFromDeepLink",
                    checkForNull(uri.getQueryParameter("pin"))).apply();
        }

        // Reads the same preference key that the logo download's listener writes its local file
        // path to.
        splashView.setLogo(getDrawable("logoFilePath", R.drawable.ic_gfk_logo));

        // The language code, e.g. "de", is the folder prefix of every remote path.
        final String languageCode = Locale.getDefault().getLanguage().toLowerCase();

        fetchFilesFromAwsS3(languageCode);
    }

    @Override
    public void onResumeHandler() {
        super.onResumeHandler();

        // When both checks below pass, the indicator stays visible until checkIfFinished hides it
        // after all downloads have succeeded.
        splashView.showProgress();

        if (!isConnectedOrConnecting()) {
            splashView.hideProgress();
            splashView.showSnackBar(R.string.error_no_internet_connectivity);
        } else if (!isGooglePlayServicesAvailable()) {
            // If there is a play services connection issue at this point, we should notify the user to correct the issue
            splashView.hideProgress();
            if (isGooglePlayServicesAcquirableByUser()) {
                splashView.showGooglePlayServicesDialog();
            } else {
                splashView.showSnackBar(R.string.error_missing_play_services);
            }
        }
    }

    private boolean hasDeepLinkForInfluencerApp(final Uri uri) {
        if (uri == null) {
            return false;
        }
        final String uriString = uri.toString().toLowerCase();
        // Plain substring match on the whole lowercased URI, so the two words may appear anywhere,
        // including in the query.
        return uriString.contains("gfkinfluencers") && uriString.contains("optin");
    }

    private boolean hasDeepLink(final Uri uri) {
        if (uri == null) {
            return false;
        }
        final String uriString = uri.toString().toLowerCase();
        // All three substrings may appear anywhere in the lowercased URI; nothing checks that
        // "https" is the scheme.
        return uriString.contains("https") && uriString.contains("link.panelservices.info")
        && uriString.contains("/pin");
    }

    private String getPinFromDeepLink(final Uri uri) {
        // HttpUrl.parse returns null for anything that is not a well-formed http or https URL,
        // which leads to the empty string below.
        final HttpUrl url = HttpUrl.parse(uri.toString());
        if (url != null) {
            final String pin = url.queryParameter("pin");
            if (!TextUtils.isEmpty(pin)) {
                return pin;
            }
        }
        return "";
    }

    /**
     * Fetches all of the necessary files from AWS S3 before launching the next activity.
     * If a fetch fails, the files are fetched again in the English version.
     */
    private void fetchFilesFromAwsS3(final String languageCode) {
        // Instantiate the progress listeners
        progressListeners = new ArrayList<>();
        // The list is filled completely before any transfer starts, so checkIfFinished counts all
        // three listeners even if a callback arrives early. With "de" every path starts with
        // "de/", and addResolutionBucketPath adds the resolution part of the two image paths.
        progressListeners.add(new ProgressListener(languageCode + "/" +
                awsS3FileFetcher.addResolutionBucketPath("bg_image.jpg"), "backgroundImageFilePath"));
        progressListeners.add(new ProgressListener(languageCode + "/translation.json",
                "translationFilePath"));
        progressListeners.add(new ProgressListener(languageCode + "/" +
                awsS3FileFetcher.addResolutionBucketPath("ic_logo_gfk.png"), "logoFilePath"));

        // Initiate the transfers
        for (final ProgressListener progressListener : progressListeners) {
            awsS3FileFetcher.fetch(progressListener.remotePath, progressListener);
        }
    }

    @Override
    public void initiateActivityLaunch() {
        super.initiateActivityLaunch();

        final Intent intent;
        if (isPrivacyPolicyAlreadyConfirmed()) {
            // A confirmed privacy policy skips ConfirmActivity and goes straight to PIN login.
            intent = new Intent(context, PinLoginActivity.class);
        } else {
            intent = new Intent(context, ConfirmActivity.class);
        }
        splashView.launchActivity(intent);
        // Finishing the splash activity keeps it out of the back stack behind the launched screen.
        splashView.finishActivity();
    }

    private class ProgressListener implements ContentProgressListener {
        private final String remotePath;
        private final String preferenceKey;
        /**
         * Set only in checkIfFinished, so only after this listener's download succeeded, and never
         * reset.
         */
        private boolean finished = false;

        ProgressListener(String remotePath, String preferenceKey) {
            this.remotePath = remotePath;
            this.preferenceKey = preferenceKey;
        }

        @Override
        public void onSuccess(ContentItem contentItem) {
            // Place the absolute file path into the shared preferences
            putAbsoluteFilePathIntoPrefs(contentItem, preferenceKey);

            // A listener from a replaced round still stores its path here and then runs
            // checkIfFinished against the current list.
            checkIfFinished();
        }

        @Override
        public void onProgressUpdate(String accessPath, boolean done, long current, long total) {

        }

        /**
         * Restarts all three downloads from the "en" folder and replaces the listener list, so
         * files already fetched in the first round are fetched again. Only the first failure of a
         * round other than the English one does so.
         */
        @Override
        public void onError(String accessPath, Exception ex) {
            // If there was an error, fall back to the English files
            if (progressListeners.contains(this) && !remotePath.startsWith("en/")) {
                fetchFilesFromAwsS3("en");
            }
        }

        private void checkIfFinished() {
            boolean allCompleted = true;
            finished = true;
            for (final ProgressListener progressListener : progressListeners) {
                if (!progressListener.finished) {
                    allCompleted = false;
                }
            }

            // Example: after the first two successes of a round the third listener is still
            // unfinished, so nothing happens. The third success finds all three flags set, hides
            // the progress indicator and launches the next screen.
            if (allCompleted) {
                splashView.hideProgress();
                initiateActivityLaunch();
            }
        }
    }

    private String checkForNull(final String value) {
        // Maps null to the empty string, so the preference and the App field get "" rather than
        // null when a query parameter is missing.
        return value == null ? "" : value;
    }
}
