/*
 * Exposes the panel-login entry from cached content. Every public call runs isAvailable, which
 * goes through the inherited lazy loader, so a file that failed to parse earlier is tried again.
 * getUri checks the URL with OkHttp's HttpUrl parser. When the parser accepts it, the panelist
 * interactor appends its query parameters; otherwise Uri.EMPTY is returned.
 */
package com.cyvinex.mobile.mvp.interactors.impl;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;

import com.cyvinex.mobile.mvp.interactors.GfKPanelLoginInteractor;
import com.cyvinex.mobile.mvp.interactors.PanelistInfoInteractor;
import com.google.gson.Gson;

import javax.inject.Inject;

import okhttp3.HttpUrl;

public class GfKPanelLoginInteractorImpl extends ContentInteractorImpl implements GfKPanelLoginInteractor {

    private final Resources resources;
    private final PanelistInfoInteractor panelistInfoInteractor;

    @Inject
    public GfKPanelLoginInteractorImpl(Gson gson, SharedPreferences sharedPreferences, Resources resources, PanelistInfoInteractor panelistInfoInteractor) {
        super(gson, sharedPreferences);
        this.resources = resources;
        this.panelistInfoInteractor = panelistInfoInteractor;
    }

    @Override
    public boolean isAvailable() {
        content = getContentFileFromAwsS3LocalCache();
        // False both when no content loaded and when the content has no panel-login section.
        return content != null && content.getPanelLogin() != null;
    }

    @Override
    public String getTitle() {
        // Rechecks availability so the content field is loaded before it is dereferenced.
        if (isAvailable()) {
            return content.getPanelLogin().getTitle();
        } else {
            return "";
        }
    }

    @Override
    public Uri getUri() {
        if (isAvailable()) {
            String urlString = content.getPanelLogin().getUrl();
            if (HttpUrl.parse(urlString) == null) {
                return Uri.EMPTY;
            }

            // Parsing with android.net.Uri only after the OkHttp check keeps invalid strings from
            // reaching the panelist interactor.
            return panelistInfoInteractor.appendPanelistQueryParameters(Uri.parse(urlString));
        } else {
            return Uri.EMPTY;
        }
    }
}
