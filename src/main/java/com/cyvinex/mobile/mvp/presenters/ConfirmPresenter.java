/*
 * Presenter for a confirmation screen that opens links in a browser and records privacy-policy
 * acceptance.
 */
package com.cyvinex.mobile.mvp.presenters;

public interface ConfirmPresenter extends BasePresenter {
    void launchBrowser(String url, int viewId);
    void confirmPrivacyPolicy();
}
