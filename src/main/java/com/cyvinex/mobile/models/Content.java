/*
 * Gson model of a content response: a list of websites, contact details, a panel login link, and
 * settings and report URLs, each mapped to its JSON key. Callers read it through the getters and
 * use isValid to decide whether it can be used.
 */
package com.cyvinex.mobile.models;

import com.cyvinex.mobile.models.content.Contact;
import com.cyvinex.mobile.models.content.PanelLogin;
import com.cyvinex.mobile.models.content.Website;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Content {
    @SerializedName("websites")
    @Expose
    public List<Website> websites = new ArrayList<>();
    @SerializedName("contact")
    @Expose
    public Contact contact;
    @SerializedName("settingsUrl")
    @Expose
    public String settingsUrl;
    @SerializedName("panelLogin")
    @Expose
    public PanelLogin panelLogin;
    @SerializedName("reportUrl")
    @Expose
    public String reportUrl;

    public List<Website> getWebsites() {
        return websites;
    }

    public Contact getContact() {
        return contact;
    }

    public String getSettingsUrl() {
        return settingsUrl;
    }

    public PanelLogin getPanelLogin() {
        return panelLogin;
    }

    /**
     * Only websites and contact are checked: there must be at least one website and a non-null
     * contact, while settingsUrl, panelLogin and reportUrl may be null.
     */
    public boolean isValid() {
        if(websites.isEmpty())
            return false;
        if(contact == null)
            return false;
        return true;
    }

    public String getReportUrl() {
        return reportUrl;
    }
}
