/*
 * Lifecycle hooks and shared helpers for screen presenters: network status, loading a drawable
 * from a file path kept in preferences, and storing such a path from downloaded content.
 */
package com.cyvinex.mobile.mvp.presenters;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.amazonaws.mobile.content.ContentItem;

public interface BasePresenter {
    void onCreateHandler(Intent intent);
    void onDestroyHandler();
    void onPauseHandler();
    void onResumeHandler();
    void initiateActivityLaunch();
    boolean isConnectedOrConnecting();
    Drawable getDrawable(String filePathKey, int defaultResource);
    void putAbsoluteFilePathIntoPrefs(ContentItem contentItem, String key);
}
