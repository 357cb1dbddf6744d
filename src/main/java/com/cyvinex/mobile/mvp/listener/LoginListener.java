/*
 * Callbacks for a login outcome: success with typed data, rejection, or connection failure.
 */
package com.cyvinex.mobile.mvp.listener;

public interface LoginListener<Type> {
    void onLoginSuccess(Type panelistInfo);
    void onUnauthorized();
    void onConnectionFailure(String message);
}
