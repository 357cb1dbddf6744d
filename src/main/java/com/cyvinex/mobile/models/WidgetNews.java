/*
 * Gson model of a panel name and its news items, Serializable like WidgetApps. setNews replaces
 * the whole list.
 */
package com.cyvinex.mobile.models;

import com.cyvinex.mobile.models.widget.News;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WidgetNews implements Serializable {
    @SerializedName("panel")
    @Expose
    public String panel;

    @SerializedName("news")
    @Expose
    public List<News> news = new ArrayList<>();

    public String getPanel() {
        return panel;
    }

    public List<News> getNews() {
        return news;
    }

    /**
     * The check is null-safe, so a list set to null by Gson or by setNews reports empty instead of
     * throwing.
     */
    public boolean isEmpty() {
        return news == null || news.isEmpty();
    }

    public void setNews(ArrayList<News> news) {
        this.news = news;
    }
}
