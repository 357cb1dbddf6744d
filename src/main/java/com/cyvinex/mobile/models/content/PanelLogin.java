/*
 * Gson model of a panel login link: a display title and its URL, both read through getters.
 */
package com.cyvinex.mobile.models.content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PanelLogin {

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("url")
    @Expose
    public String url;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }


}
