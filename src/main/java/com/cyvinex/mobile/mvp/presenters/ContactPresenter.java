/*
 * Shows contact details and opens the mail app or the phone dialer.
 */
package com.cyvinex.mobile.mvp.presenters;

public interface ContactPresenter {
    void show();
    void openMail();
    void openDialer();
}
