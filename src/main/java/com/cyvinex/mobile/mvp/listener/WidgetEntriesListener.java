/*
 * Callbacks for fetching widget news and app entries: each kind reports its own success, its own
 * empty result, or a shared connection failure.
 */
package com.cyvinex.mobile.mvp.listener;

import com.cyvinex.mobile.models.WidgetApps;
import com.cyvinex.mobile.models.WidgetNews;

public interface WidgetEntriesListener {
    void onNewsEntriesFetchSuccess(WidgetNews widgetNews);
    void onAppEntriesFetchSuccess(WidgetApps widgetApps);
    void onNoNewsEntries();
    void onNoAppEntries();
    void onConnectionFailure(String message);
}
