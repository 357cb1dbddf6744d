/*
 * Extends the base view with login-screen operations: logo and form visibility, errors given as an
 * int, and runtime permission prompts.
 */
package com.cyvinex.mobile.mvp.views;

import android.graphics.drawable.Drawable;

public interface LoginView extends BaseView{
    void showLoginError(int errorMessage);

    void showLogo();

    void hideLogo();

    void showForm();

    void setLogo(Drawable logoBitmap);

    void showRequestPermissionsDialog(String[] permissions, int requestCode);
}
