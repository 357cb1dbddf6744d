/*
 * Declares access to configured websites: an optional thanks page, the report and settings URLs,
 * and the full site list.
 */
package com.cyvinex.mobile.mvp.interactors;

import com.cyvinex.mobile.models.content.Website;

import java.util.List;

public interface WebsitesInteractor {
    boolean hasSeamlessThanksHtml();
    Website getSeamlessThanksWebsite();

    String getOneMeterReportUrl();

    String getSettingsUrl();

    List<Website> getAllSites();

    boolean hasWebsites();
}
