/*
 * Login presenter that can also send the user to the mail-based login screen.
 */
package com.cyvinex.mobile.mvp.presenters;

public interface PinLoginPresenter extends LoginPresenter {
    void launchLoginViaMailActivity();
}
