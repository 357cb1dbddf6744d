package com.cyvinex.mobile.mvp.presenters;

/**
 * The email variant passes the email address as the loginToken to login.
 */
public interface LoginPresenter extends BasePresenter {
    void login(String loginToken);
    void onRequestPermissionsResultHandler(int requestCode, int[] grantResults);
    void onPushNotificationsRegistered(String token);
}
