/*
 * Fetches the Google advertising ID on a background thread and passes the result to
 * KeepAliveInteractor on the UI thread. An empty string is delivered when the lookup fails or when
 * the user limits ad tracking.
 */
package com.cyvinex.mobile.tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.cyvinex.mobile.mvp.interactors.KeepAliveInteractor;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

/// Helper class used to fetch Google Advertising ID asynchronously
public class AdvertisingIDFetcher extends AsyncTask<Void, KeepAliveInteractor, AdvertisingIdClient.Info> {
    private KeepAliveInteractor keepAliveInteractor;
    private final Context context;

    public AdvertisingIDFetcher(Context context, KeepAliveInteractor keepAliveInteractor) {
        super();
        this.context = context;
        this.keepAliveInteractor = keepAliveInteractor;
    }

    @Override
    protected AdvertisingIdClient.Info doInBackground(Void... voids) {
        try {
            return AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (IOException | GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException exception) {
            // A failed lookup is turned into an Info with an empty ID and limit-ad-tracking set to
            // true, so `onPostExecute` takes its empty-string branch.
            return new AdvertisingIdClient.Info("", true);
        }
    }

    @Override
    protected void onPostExecute(AdvertisingIdClient.Info info) {
        // The null check also covers a null Info returned by the client, so the interactor
        // receives exactly one callback: the real ID or an empty string.
        if ((info == null) || info.isLimitAdTrackingEnabled()) {
            keepAliveInteractor.onAdvertisingIdFetched("");
        } else {
            keepAliveInteractor.onAdvertisingIdFetched(info.getId());
        }
    }
}
