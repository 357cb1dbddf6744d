package com.cyvinex.mobile.models.widget;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A news entry of the home-screen widget: its message and the page it opens.
 */
public class News implements Serializable {

    @SerializedName("url")
    @Expose
    public String url;

    @SerializedName("message")
    @Expose
    public String message;

    public String getUrl() {
        return url;
    }

    public String getMessage() {
        return message;
    }
}
