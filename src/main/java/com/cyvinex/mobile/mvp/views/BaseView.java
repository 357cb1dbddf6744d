/*
 * Display operations shared by presenter-driven screens: toasts, snackbars, a progress indicator,
 * a background image, and launching or finishing activities.
 */
package com.cyvinex.mobile.mvp.views;

import android.content.Intent;
import android.graphics.drawable.Drawable;

public interface BaseView {
    void showToast(String message);

    void showToast(int resourceIdentifier);

    void showProgress();

    void hideProgress();

    void setBackgroundImage(Drawable image);

    void finishActivity();

    void showSnackBar(int resourceId);

    void launchActivity(Intent launchActivityIntent);

}
