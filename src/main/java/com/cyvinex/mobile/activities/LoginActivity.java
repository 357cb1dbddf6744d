/*
 * Base login screen shared by the concrete login activities. It holds the bound form, progress,
 * logo and input views. Keyboard send actions and submit button clicks both end in one
 * onSubmitFormAction call that subclasses implement. The presenter-facing LoginView methods switch
 * between form and progress by fading one out and the other in, and they show errors on the text
 * input layout. Platform permission results are forwarded to the subclass's two-argument
 * onRequestPermissionsResult, dropping the permission names.
 */
package com.cyvinex.mobile.activities;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.cyvinex.mobile.R;
import com.cyvinex.mobile.mvp.views.LoginView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Activity which displays a login screen to the user.
 */
public abstract class LoginActivity extends TranslatedActivity implements LoginView,
    ActivityCompat.OnRequestPermissionsResultCallback {

  @BindView(R.id.input)
  protected TextView inputTextView;

  @BindView(R.id.progress)
  protected View progressView;

  @BindView(R.id.form)
  protected View formView;

  @BindView(R.id.submit_button)
  protected AppCompatButton submitButton;

  @BindView(R.id.text_input_layout)
  protected TextInputLayout textInputLayout;

  @BindView(R.id.gfklogo)
  protected ImageView logo;

  /**
   * Submits the form when the keyboard's send action is pressed.
   */
  @OnEditorAction(R.id.input)
  boolean sendFromKeyboardOnClick(int id) {
    // Only the send action is consumed; returning false for other actions such as next or done
    // leaves them to the editor's default handling.
    if (id == EditorInfo.IME_ACTION_SEND) {
      onSubmitFormAction();
      // The keyboard is hidden after the submit hook returns, whether or not the subclass accepted
      // the input.
      hideSoftInput();
      return true;
    }

    return false;
  }

  @OnClick(R.id.submit_button)
  void signInButtonOnClick() {
    onSubmitFormAction();
  }


  /**
   * Shows the progress UI and hides the login form.
   */
  public void showProgress() {
    // Both views are faded in one call, so the form and the spinner swap places rather than
    // showing together.
    fadeView(formView, OUT);
    fadeView(progressView, IN);
  }

  /**
   * Hides the progress UI and shows the login form.
   */
  public void hideProgress() {
    fadeView(progressView, OUT);
    fadeView(formView, IN);
  }

  /**
   * Attempt specific callback
   *
   * @param message {@link Integer} id of cause why attempt was unsuccessful
   */
  @Override
  public void showLoginError(@StringRes int message) {
    textInputLayout.setError(null);
    textInputLayout.setError(getString(message));
  }

  @Override
  public void showForm() {
    submitButton.setVisibility(View.VISIBLE);
    formView.setVisibility(View.VISIBLE);
  }

  @Override
  public void showLogo() {
    fadeView(logo, IN);
  }

  @Override
  public void hideLogo() {
    fadeView(logo, OUT);
  }

  @Override
  public void setLogo(Drawable drawable) {
    logo.setImageDrawable(drawable);
  }

  @Override
  public void showRequestPermissionsDialog(String[] permissions, int requestCode) {
    ActivityCompat.requestPermissions(this,
        permissions,
        requestCode);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode,
                                         @NonNull String[] permissions,
                                         @NonNull int[] grantResults
  ) {
    // The super call keeps the framework's own handling; the subclass hook then gets only the
    // request code and the results, whose positions match the dropped permissions array.
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    this.onRequestPermissionsResult(requestCode, grantResults);
  }

  /**
   * Called for both the submit button and the keyboard send action; subclasses validate and submit
   * the input here.
   */
  abstract void onSubmitFormAction();

  /**
   * Receives grant results without permission names, so implementations tell requests apart by
   * request code.
   */
  abstract void onRequestPermissionsResult(int requestCode, int[] grantResults);

  private void hideSoftInput() {
    View currentFocusedView = this.getCurrentFocus();
    // getCurrentFocus is null when no view in the window has focus; then there is no window token
    // to use and nothing is done.
    if (currentFocusedView != null) {
      InputMethodManager inputMethodManager =
          (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
      inputMethodManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
    }
  }

}
