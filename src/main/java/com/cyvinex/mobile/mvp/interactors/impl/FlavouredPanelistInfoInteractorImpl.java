/*
 * Extends the base panelist interactor with link submission. The current panelist info gets the
 * link id and app set on it, then is sent through LinkApi with Retrofit's asynchronous enqueue.
 * Only a successful HTTP response removes the "linkId" and "linkApp" preference entries; network
 * failures and non-2xx responses leave both in place.
 */
package com.cyvinex.mobile.mvp.interactors.impl;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.cyvinex.mobile.models.PanelistInfo;
import com.cyvinex.mobile.network.AuthenticationApi;
import com.cyvinex.mobile.network.LinkApi;
import com.google.gson.Gson;

import java.util.UUID;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FlavouredPanelistInfoInteractorImpl extends PanelistInfoInteractorImpl {
    private final LinkApi linkApi;

    @Inject
    public FlavouredPanelistInfoInteractorImpl(AuthenticationApi authenticationApi, Resources resources,
                                               SharedPreferences sharedPrefs, Gson gson, final LinkApi linkApi) {
        super(authenticationApi, resources, sharedPrefs, gson);
        this.linkApi = linkApi;
    }

    @Override
    public void submitLinkId(final UUID linkId, final String linkApp) {
        final PanelistInfo panelistInfo = getPanelistInfo();

        // With no panelist info nothing is sent, and any stored link data stays untouched.
        if (panelistInfo == null) {
            return;
        }

        // The id and app are set on the returned object itself before it becomes the request body.
        panelistInfo.setLinkId(linkId);
        panelistInfo.setLinkApp(linkApp);

        linkApi.calinkpanelist("YOUR_API_KEY", panelistInfo).enqueue(new Callback<PanelistInfo>() {
            @Override
            public void onResponse(Call<PanelistInfo> call, Response<PanelistInfo> linkPanelistResponse) {
                if (linkPanelistResponse.isSuccessful()) {
                    // Runs on the Retrofit callback; each removal is its own edit applied
                    // asynchronously, and a non-2xx response skips both.
                    sharedPreferences.edit().remove("linkId").apply();
                    sharedPreferences.edit().remove("linkApp").apply();
                }
            }

            // Failures are ignored, so both preference entries survive.
            @Override
            public void onFailure(Call<PanelistInfo> call, Throwable t) {
            }
        });
    }
}
