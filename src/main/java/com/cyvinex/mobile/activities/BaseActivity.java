/*
 * Supplies the shared behaviour every screen activity inherits: the BaseView callbacks (toasts,
 * finishing, launching, background image) plus helpers for fading views, gradient-styled text, the
 * translucent status bar and underlined strings. On each resume it reads the tracker's total
 * accumulated time from the App and hands the SDK setup a title and body built from it, but only
 * when the running activity is a TranslatedActivity. The background image field is filled by the
 * matching view binding, so subclasses must bind views before calling setBackgroundImage.
 */
package com.cyvinex.mobile.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.cyvinex.mobile.App;
import com.cyvinex.mobile.R;
import com.cyvinex.mobile.SensicPanelConnectSDKUtils;
import com.cyvinex.mobile.mvp.views.BaseView;

public class BaseActivity extends AppCompatActivity implements BaseView{

  /**
   * Bound as optional, so this stays null when a subclass layout has no view with this id.
   */
  @BindView(R.id.background)
  protected ImageView backgroundImageView;

  /**
   * Readable arguments for the second parameter of fadeView: IN fades the view in, OUT fades it
   * out.
   */
  protected static final boolean IN = true;
  protected static final boolean OUT = false;

  /**
   * Deliberately empty, as are hideProgress and showSnackBar below, so subclasses that need them
   * must override them.
   */
  @Override
  public void showProgress() {
  }


  @Override
  public void hideProgress() {
  }

  @Override
  public void showSnackBar(@StringRes int stringResId) {
  }

  @Override
  public void showToast(@StringRes int stringResId) {
    Toast.makeText(this, stringResId, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void showToast(String string) {
    Toast.makeText(this, string, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void finishActivity() {
    finish();
  }

  @Override
  public void launchActivity(Intent startIntent) {
    startActivity(startIntent);
  }

  @Override
  public void setBackgroundImage(Drawable drawable) {
    backgroundImageView.setImageDrawable(drawable);
  }

  /**
   * A hidden view fading in is shown at alpha 0 first; a view fading out stays laid out until alpha
   * reaches 0 and then becomes GONE. Duration is the platform's short animation time.
   */
  protected void fadeView(View view, boolean in){
    int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
    // A view that is already visible is not reset to alpha 0, so a fade-in on it animates from its
    // current alpha up to 1.
    if (in && view.getVisibility() != View.VISIBLE) {
      view.setAlpha(0);
      view.setVisibility(View.VISIBLE);
    }
    view.animate().setDuration(shortAnimTime).alpha(
            in ? 1 : 0).setListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        // Runs when the animation finishes, which is what turns a faded-out view from
        // invisible-but-laid-out into GONE.
        view.setVisibility(in ? View.VISIBLE : View.GONE);
      }
    });
  }

  @Override
  protected void onResume(){
    super.onResume();
    // Runs on every resume, so the SDK message is rebuilt with the tracker's latest total each
    // time any subclass comes to the front.
    setUpSensicPanelConnectSDKAndReadCustomMessage();
  }

  /**
   * A null resources value acts as the switch: for activities that are not TranslatedActivity
   * neither message is built and the SDK setup call is skipped entirely.
   */
  protected void setUpSensicPanelConnectSDKAndReadCustomMessage(){
    Resources resources = getTranslatedResources();
    App app = (App) getApplicationContext();
    long totalAccumulatedTime = app.getTracker().getTrackerTotalAccumulatedTime();
    String accumulatedTimeMessageTitle = null;
    String accumulatedTimeMessageBody = null;
    if(resources != null){
      accumulatedTimeMessageTitle = getString(R.string.tracking_custom_title);
      accumulatedTimeMessageBody = SensicPanelConnectSDKUtils.getCustomTrackerMessage(resources, totalAccumulatedTime);
    }

    // The same null check as above, so title and body are never passed to the setup call while
    // still null.
    if(resources != null){
      app.setUpSensicPanelConnectSDK(SensicPanelConnectSDKUtils.isSensicPanelConnectSDKEnabled(getApplicationContext()), accumulatedTimeMessageTitle, accumulatedTimeMessageBody);
    }
  }

  private Resources getTranslatedResources(){
     // Non-null only for TranslatedActivity subclasses; the caller uses this as its gate rather
     // than for the resources themselves.
     return this instanceof TranslatedActivity ? getResources() : null;
  }

  protected void renderTextWithGfKStyle(TextView textView){
    // The font is loaded from assets on every call, not cached.
    Typeface typeface = Typeface.createFromAsset(getAssets(), "InsightDisplay.ttf");
    textView.setTypeface(typeface);
    // Measuring with 0, 0 means unspecified width and height, so the measured width is the text's
    // natural width, which becomes the gradient's horizontal span; CLAMP keeps the end colour past
    // that width.
    textView.measure(0, 0);
    Shader textShader=new LinearGradient(0, 0, textView.getMeasuredWidth(),0,
            ContextCompat.getColor(this, R.color.colorGfKOrange), ContextCompat.getColor(this, R.color.colorGfKOrangeLight),
            Shader.TileMode.CLAMP);
    textView.getPaint().setShader(textShader);
  }

  protected void setStatusBarTranslucent(boolean makeTranslucent) {
    if (makeTranslucent) {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    } else {
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
  }

  protected SpannableString getUnderlinedText(int stringResId) {
    String text = getString(stringResId);
    SpannableString spanString = new SpannableString(text);
    // The span covers the whole string, from index 0 to its length, with no flags.
    spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
    return spanString;
  }
}
