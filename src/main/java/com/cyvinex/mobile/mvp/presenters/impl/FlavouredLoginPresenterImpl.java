/*
 * Carries a login from its start to the website screen, built on the AWS login presenter; most
 * overrides call the parent's handler first and then update the screen. login shows progress, and
 * a subclass such as the PIN presenter hands this presenter to its interactor as the listener.
 * onLoginSuccess registers for push, announces keep-alive, starts the sync service, sets up
 * KeepAliveJob, submits any stored link id and then fetches the content file; only the outcome of
 * that fetch opens the website screen. Unauthorized and connection-failure answers hide the
 * progress and show a message. The push endpoint comes back through onPushNotificationsRegistered
 * and is posted to the link API.
 */
package com.cyvinex.mobile.mvp.presenters.impl;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.amazonaws.mobile.content.ContentItem;
import com.amazonaws.mobile.content.ContentProgressListener;
import com.amazonaws.mobileconnectors.amazonmobileanalytics.EventClient;
import com.cyvinex.mobile.R;
import com.cyvinex.mobile.activities.WebsiteActivity;
import com.cyvinex.mobile.awsExtensions.AWSMobileClient;
import com.cyvinex.mobile.awsExtensions.AwsS3FileFetcher;
import com.cyvinex.mobile.models.PanelistInfo;
import com.cyvinex.mobile.models.SendPushBody;
import com.cyvinex.mobile.mvp.interactors.KeepAliveInteractor;
import com.cyvinex.mobile.mvp.interactors.PanelistInfoInteractor;
import com.cyvinex.mobile.mvp.listener.LoginListener;
import com.cyvinex.mobile.mvp.presenters.impl.aws.AwsLoginPresenterImpl;
import com.cyvinex.mobile.mvp.views.LoginView;
import com.cyvinex.mobile.network.LinkApi;
import com.cyvinex.mobile.services.sync.KeepAliveJob;
import com.cyvinex.mobile.services.sync.SyncService;
import com.cyvinex.mobile.tasks.RegisterPushNotificationsTask;
import com.google.gson.Gson;

import java.util.Locale;
import java.util.UUID;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * What PIN and e-mail login share: the screen's look, progress and errors, and what a successful
 * login sets going (push registration, keep-alive, a pending link id, the content file) before the
 * website screen opens.
 */
public class FlavouredLoginPresenterImpl extends AwsLoginPresenterImpl implements LoginListener<PanelistInfo> {
    /**
     * Joined behind a language folder, e.g. "de/content.json".
     */
    private static final String CONTENT_FILE = "content.json";

    /**
     * The subclass passes its own view here and keeps a typed reference to the same object.
     */
    protected final LoginView loginView;
    protected final PanelistInfoInteractor panelistInfoInteractor;
    private final AwsS3FileFetcher awsS3FileFetcher;

    /**
     * Field-injected, so both fields stay null until the factory or the members injector sets them
     * after construction; onLoginSuccess and onPushNotificationsRegistered use them.
     */
    @Inject
    KeepAliveInteractor keepAliveInteractor;
    @Inject
    LinkApi linkApiService;

    public FlavouredLoginPresenterImpl(AWSMobileClient awsMobileClient, EventClient awsAnalyticsEventClient,
                                       Context context, SharedPreferences sharedPreferences, Gson gson,
                                       AwsS3FileFetcher awsS3FileFetcher, PanelistInfoInteractor panelistInfoInteractor,
                                       LoginView loginView) {
        super(awsMobileClient, awsAnalyticsEventClient, context, sharedPreferences);
        this.awsS3FileFetcher = awsS3FileFetcher;
        this.panelistInfoInteractor = panelistInfoInteractor;
        this.loginView = loginView;
    }

    @Override
    public void onCreateHandler(Intent intent) {
        super.onCreateHandler(intent);
        loginView.setBackgroundImage(getDrawable("backgroundImageFilePath", R.drawable.bg_image));
        loginView.setLogo(getDrawable("logoFilePath", R.drawable.ic_gfk_logo));
    }

    @Override
    public void login(String loginToken) {
        super.login(loginToken);
        // Each failure handler below hides this again; on success it stays until the screen
        // finishes.
        loginView.showProgress();
    }

    @Override
    public void onLoginSuccess(PanelistInfo panelistInfo) {
        super.onLoginSuccess(panelistInfo);
        new RegisterPushNotificationsTask(panelistInfoInteractor, new String[0], this).registerDevice();
        keepAliveInteractor.announceKeepAlive();
        context.startService(new Intent(context, SyncService.class));
        KeepAliveJob.setup(context);

        // A link id that arrived while no one was logged in; the interactor removes it once sent.
        String linkId = sharedPreferences.getString("linkId", "");
        // An empty string means no link id is pending. A stored value that is not a UUID makes
        // UUID.fromString throw IllegalArgumentException before the content fetch starts.
        // "linkApp" defaults to empty.
        if (!linkId.isEmpty()) {
            panelistInfoInteractor.submitLinkId(UUID.fromString(linkId), sharedPreferences.getString("linkApp", ""));
        }

        // The device language picks the folder; a German locale, for example, gives "de".
        fetchContentFile(Locale.getDefault().getLanguage().toLowerCase());
    }

    @Override
    public void onUnauthorized() {
        super.onUnauthorized();
        loginView.hideProgress();
        // A rejected login shows the login error, while a connection failure below shows only a
        // toast.
        loginView.showLoginError(R.string.login_error_message_body);
    }

    @Override
    public void onConnectionFailure(String reason) {
        super.onConnectionFailure(reason);
        loginView.hideProgress();
        loginView.showToast(R.string.login_connection_error_message);
    }

    @Override
    public void onPushNotificationsRegistered(String endpoint) {
        // The endpoint goes out with the panel and the last valid PIN that the interactor holds.
        SendPushBody body = new SendPushBody(endpoint, panelistInfoInteractor.getPanel(),
                panelistInfoInteractor.getLastValidPin());
        // Both callbacks are empty, so the outcome of this post changes nothing here.
        linkApiService.casendpush("YOUR_API_KEY", body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * No permission is needed for logging in.
     */
    @Override
    public void onRequestPermissionsResultHandler(int requestCode, int[] grantResults) {
    }

    /**
     * Fetches the content file from the language folder, falling back to "en" as the splash does;
     * the website screen opens either way and tells when no content could be had.
     */
    private void fetchContentFile(final String language) {
        // The fetch is asynchronous. A failed non-English fetch is retried once with "en", and a
        // failed "en" fetch still launches the website screen, so at most two fetches happen. For
        // example, "de" fails, then "en" fails, and the website screen opens.
        awsS3FileFetcher.fetch(language + "/" + CONTENT_FILE, new ContentProgressListener() {
            @Override
            public void onSuccess(ContentItem contentItem) {
                // The path is stored before the launch is requested, so it is already in
                // preferences when the website screen starts.
                putAbsoluteFilePathIntoPrefs(contentItem, "contentFilePath");
                initiateActivityLaunch();
            }

            @Override
            public void onProgressUpdate(String accessPath, boolean done, long current, long total) {
            }

            @Override
            public void onError(String accessPath, Exception ex) {
                if (language.equals("en")) {
                    initiateActivityLaunch();
                } else {
                    fetchContentFile("en");
                }
            }
        });
    }

    @Override
    public void initiateActivityLaunch() {
        // NEW_TASK with CLEAR_TASK makes the website screen the root of a fresh task, which
        // removes the login screen and everything beneath it from the back stack.
        loginView.launchActivity(new Intent(context, WebsiteActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        loginView.finishActivity();
    }
}
