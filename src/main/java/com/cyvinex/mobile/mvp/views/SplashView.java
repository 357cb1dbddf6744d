/*
 * Splash screen contract that adds a logo, a Google Play services dialog and the measured root
 * layout height.
 */
package com.cyvinex.mobile.mvp.views;

import android.graphics.drawable.Drawable;

public interface SplashView extends BaseView {
    void setLogo(Drawable logoBitmap);

    void showGooglePlayServicesDialog();

    int getMeasuredRootLayoutHeight();
}
