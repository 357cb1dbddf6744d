/*
 * Binds the email login screen's four TextViews onto an EmailLoginActivity after the parent
 * LoginActivity binding has wired the shared login views. Each TextView is found by id in the
 * given root view and stored in the activity's fields. unbind nulls this class's fields before
 * handing off to the parent. Because target is cleared on the first unbind, a second call throws.
 */
package com.cyvinex.mobile.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.cyvinex.mobile.R;

public class EmailLoginActivity_ViewBinding extends LoginActivity_ViewBinding {
  private EmailLoginActivity target;

  @UiThread
  public EmailLoginActivity_ViewBinding(EmailLoginActivity target) {
    // The decor view is the search root, so the activity's content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmailLoginActivity_ViewBinding(EmailLoginActivity target, View source) {
    super(target, source);

    this.target = target;

    target.emailTextView = Utils.findRequiredViewAsType(source, R.id.input, "field 'emailTextView'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.gfktitle, "field 'title'", TextView.class);
      target.tv_title = Utils.findRequiredViewAsType(source, R.id.email_login_title, "field 'tv_title'", TextView.class);
      target.tv_explanation = Utils.findRequiredViewAsType(source, R.id.explanation_text, "field 'tv_explanation'", TextView.class);
  }

  @Override
  public void unbind() {
    EmailLoginActivity target = this.target;
    // A second unbind finds target null and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailTextView = null;
    target.title = null;
    target.tv_title = null;
    target.tv_explanation = null;

    super.unbind();
  }
}
