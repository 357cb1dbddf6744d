/*
 * Binds SplashActivity's logo, progress view and root layout after the base activity binding has
 * run. The logo must be an ImageView, while the other two are held as plain Views. unbind nulls
 * the three fields and then unbinds the parent. Because target is cleared on the first unbind, a
 * second call throws.
 */
package com.cyvinex.mobile.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.cyvinex.mobile.R;

public class SplashActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Searching from the decor view needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    super(target, source);

    this.target = target;

    target.logo = Utils.findRequiredViewAsType(source, R.id.gfkLogo, "field 'logo'", ImageView.class);
    target.progressView = Utils.findRequiredView(source, R.id.init_progress, "field 'progressView'");
    target.rootLayout = Utils.findRequiredView(source, R.id.splash_root_layout, "field 'rootLayout'");
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.progressView = null;
    target.rootLayout = null;

    super.unbind();
  }
}
