/*
 * Supplies the website list and related URLs from the content cache kept by ContentInteractorImpl,
 * with defaults when nothing is cached: one fallback website built from string resources, or ""
 * for URLs. Each getter reloads the cache into the inherited content field before reading it. The
 * seamless thanks page is served from a local file whose path is held in shared preferences.
 */
package com.cyvinex.mobile.mvp.interactors.impl;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.cyvinex.mobile.R;
import com.cyvinex.mobile.models.content.Website;
import com.cyvinex.mobile.mvp.interactors.WebsitesInteractor;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WebsiteInteractorImpl extends ContentInteractorImpl implements WebsitesInteractor {

    private Resources resources;

    @Inject
    public WebsiteInteractorImpl(SharedPreferences sharedPreferences, Gson gson, Resources resources) {
        super(gson, sharedPreferences);

        this.resources = resources;
    }

    /**
     * The fallback is flagged as the default site and takes its title and URL from string
     * resources.
     */
    private Website getFallbackWebsite() {
        Website fallbackWebsite = new Website();
        fallbackWebsite.setDefaultSite(true);
        fallbackWebsite.setTitle(resources.getString(R.string.fallback_title));
        fallbackWebsite.setUrl(resources.getString(R.string.fallback_url));

        return fallbackWebsite;
    }



    @Override
    public List<Website> getAllSites() {

        // Without cached content a one-element list holding the fallback site is returned; with
        // content, its own list is returned as is.
        content = getContentFileFromAwsS3LocalCache();
        if (null != content) {
            return content.getWebsites();
        }
        List<Website> websites = new ArrayList<>(1);
        websites.add(getFallbackWebsite());
        return websites;
    }

    @Override
    public String getSettingsUrl() {
        content = getContentFileFromAwsS3LocalCache();
        // Both the content and its settings URL must be non-null, otherwise "".
        if (null != content && content.getSettingsUrl() != null) {
            return content.getSettingsUrl();
        }
        return "";
    }

    @Override
    public String getOneMeterReportUrl() {
        content = getContentFileFromAwsS3LocalCache();
        if (null != content && content.getReportUrl() != null) {
            return content.getReportUrl();
        }
        return "";
    }

    @Override
    public boolean hasWebsites() {
        content = getContentFileFromAwsS3LocalCache();
        // Depends on content.isValid(), not on getAllSites, so this can be false while getAllSites
        // still returns the fallback site.
        if (null != content && content.isValid()) {
            return true;
        }
        return false;
    }


    @Override
    public Website getSeamlessThanksWebsite() {

        Website website = new Website();
        website.setUrl("file://" + sharedPreferences.getString("seamlessThanksFilePath", ""));
        return website;
    }

    @Override
    public boolean hasSeamlessThanksHtml() {
        // Only checks that the key exists, not that the file is present on disk.
        return sharedPreferences.contains("seamlessThanksFilePath");
    }
}
