/*
 * Splash screen that inflates its layout, injects a SplashPresenter through a Dagger splash
 * component and hands the launch intent to it, then serves as the presenter's SplashView. Resume
 * and pause are forwarded to the presenter. The same resume handler doubles as the retry action of
 * an indefinite snackbar. The screen also shows the Google Play services error dialog and closes
 * when it is dismissed, and it flags the App when it was launched from a tracker notification.
 */
package com.cyvinex.mobile.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvinex.mobile.App;
import com.cyvinex.mobile.Constants;
import com.cyvinex.mobile.R;
import com.cyvinex.mobile.injection.Injector;
import com.cyvinex.mobile.injection.modules.SplashModule;
import com.cyvinex.mobile.injection.subcompnents.DaggerSplashComponent;
import com.cyvinex.mobile.mvp.presenters.SplashPresenter;
import com.cyvinex.mobile.mvp.views.SplashView;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements SplashView {

  @Inject
  SplashPresenter splashPresenter;

  @BindView(R.id.gfkLogo)
  protected ImageView logo;

  @BindView(R.id.init_progress)
  protected View progressView;

  @BindView(R.id.splash_root_layout)
  protected View rootLayout;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);
    // Views must be bound after setContentView and before the presenter, created next, can call
    // back into them.
    ButterKnife.bind(this);
    setStatusBarTranslucent(true);
    DaggerSplashComponent.builder()
        .applicationComponent(Injector.INSTANCE.getApplicationComponent())
        .splashModule(new SplashModule(this))
        .build()
        .inject(this);
    splashPresenter.onCreateHandler(getIntent());

    // If this activity was started by clicking a pokeyd tracker message
    Bundle extras = getIntent().getExtras();
    // The flag is set only when the intent carries a non-null string under the tracker message
    // key; other launches leave it as it was.
    if (extras != null && extras.getString(Constants.WKP_INTENT_TRACKER_MESSAGE_KEY) != null) {
        App app = (App) getApplication();
        app.wasOpenedFromSensicPanelConnectNotification = true;
    }
  }


  @Override
  protected void onResume() {
    super.onResume();
    splashPresenter.onResumeHandler();
  }

  @Override
  protected void onPause() {
    super.onPause();
    splashPresenter.onPauseHandler();
  }

  public void showProgress() {
    fadeView(progressView, IN);
  }

  public void hideProgress() {
    fadeView(progressView, OUT);
  }

  @Override
  public void showSnackBar(@StringRes int message) {
    // LENGTH_INDEFINITE keeps the snackbar on screen until the user acts, so its Retry action is
    // the way forward after a failure.
    Snackbar.make(rootLayout, message, Snackbar.LENGTH_INDEFINITE)
        .setAction("Retry", new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // Retry reruns the presenter's resume handler rather than a separate retry path.
            splashPresenter.onResumeHandler();
          }
        }).show();
  }

  @Override
  public void showGooglePlayServicesDialog() {

    final GoogleApiAvailability googleApiAvailability =
        GoogleApiAvailability.getInstance();

    // The current availability status code chooses which error dialog is shown; 1000 is the
    // request code passed along with it.
    Dialog errorDialog = googleApiAvailability.getErrorDialog(
        this,
        googleApiAvailability.isGooglePlayServicesAvailable(getApplicationContext()),
        1000
    );

    // Dismissing the dialog in any way closes the splash screen.
    errorDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialogInterface) {
        finish();
      }
    });
    errorDialog.show();
  }

  @Override
  public int getMeasuredRootLayoutHeight() {
    // Returns 0 until the root layout has gone through a measure pass.
    return rootLayout.getMeasuredHeight();
  }

  @Override
  public void setLogo(Drawable drawable) {
    logo.setImageDrawable(drawable);
  }
}
