/*
 * Gson model of a list of topic names, handed out as a String array.
 */
package com.cyvinex.mobile.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SnsTopics {
    @SerializedName("topics")
    @Expose
    public List<String> topics = new ArrayList<>();

    /**
     * toArray fills a new array, so callers can change the array without touching the list.
     */
    public String[] getTopics() {
        return topics.toArray(new String[topics.size()]);
    }
}
