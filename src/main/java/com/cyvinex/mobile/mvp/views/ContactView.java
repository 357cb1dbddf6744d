/*
 * Screen contract for showing contact details, opening mail or dialer intents, and hiding the
 * phone entry.
 */
package com.cyvinex.mobile.mvp.views;

import android.content.Intent;

public interface ContactView {

    void openMailIntent(Intent intent);

    void showMail(String mail);

    void openDialerIntent(Intent intent);

    void showPhone(String phoneNumber);

    void hidePhone();

    void showOpeningTime(String openingTime);

    void showTitle();

}
