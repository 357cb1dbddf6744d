/*
 * Shared presenter base that answers the common helper calls from Android system services and one
 * SharedPreferences store. A path saved by putAbsoluteFilePathIntoPrefs is what getDrawable
 * decodes under the same key. Each check reads live state on every call, and none of them caches a
 * result.
 */
package com.cyvinex.mobile.mvp.presenters.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.amazonaws.mobile.content.ContentItem;
import com.amazonaws.mobileconnectors.amazonmobileanalytics.EventClient;
import com.cyvinex.mobile.awsExtensions.AWSMobileClient;
import com.cyvinex.mobile.mvp.presenters.BasePresenter;
import com.cyvinex.mobile.mvp.presenters.impl.aws.AwsBasePresenterImpl;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import javax.inject.Inject;

public class BasePresenterImpl extends AwsBasePresenterImpl implements BasePresenter {
    protected Context context;
    protected SharedPreferences sharedPreferences;

    @Inject
    public BasePresenterImpl(Context context, SharedPreferences sharedPreferences, EventClient awsAnalyticsEventClient, AWSMobileClient awsMobileClient) {
        super(awsAnalyticsEventClient, awsMobileClient);
        this.context = context;
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public boolean isConnectedOrConnecting() {
        ConnectivityManager cm =
                (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // With no default connection, e.g. in airplane mode, there is no active network, so the
        // null check yields false instead of throwing.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
    }

    @Override
    public Drawable getDrawable(String filePathKey, int defaultResource) {
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        // If the key is unset or the file is missing or not an image, decodeFile returns null and
        // the default resource is used instead.
        Bitmap backgroundBitmap = BitmapFactory.decodeFile(sharedPreferences.getString(filePathKey, ""), bitmapOptions);
        if(backgroundBitmap != null) {
            return new BitmapDrawable(backgroundBitmap);
        } else {
            // The theme-aware getDrawable overload exists only from API 21, so older devices use
            // the single-argument form.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                return context.getResources().getDrawable(defaultResource, context.getTheme());
            } else {
                return context.getResources().getDrawable(defaultResource);
            }
        }
    }

    @Override
    public void putAbsoluteFilePathIntoPrefs(ContentItem contentItem, String key) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a later getDrawable sees the new path.
        sharedPreferences.edit().putString(key, contentItem.getFile().getAbsolutePath()).apply();
    }

    boolean isGooglePlayServicesAcquirableByUser() {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability
                .getInstance();

        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context);
        // True only for a status the user can fix, such as a missing or outdated Play services
        // install; a success status does not count.
        return googleApiAvailability.isUserResolvableError(resultCode);
    }

    boolean isGooglePlayServicesAvailable() {
        return GoogleApiAvailability
                .getInstance()
                .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    boolean isPrivacyPolicyAlreadyConfirmed() {
        return sharedPreferences.getBoolean("privacyPolicyConfirmed", false);
    }
}
