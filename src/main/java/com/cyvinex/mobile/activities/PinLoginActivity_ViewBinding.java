/*
 * Binds PinLoginActivity's title, subtitle, prompt and forgot-PIN TextViews after the
 * LoginActivity binding has bound the shared views. Forgot-PIN clicks are routed through a
 * debouncing listener to forgotPinTextOnClick. The clicked view is held privately so unbind can
 * remove its listener. unbind nulls the four fields, detaches that listener, then unbinds the
 * parent.
 */
package com.cyvinex.mobile.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvinex.mobile.R;

public class PinLoginActivity_ViewBinding extends LoginActivity_ViewBinding {
  private PinLoginActivity target;

  private View forgotPinClickView;

  @UiThread
  public PinLoginActivity_ViewBinding(PinLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PinLoginActivity_ViewBinding(PinLoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.gfktitle, "field 'title'", TextView.class);
      target.gfksubtitle = Utils.findRequiredViewAsType(source, R.id.gfksubtitle, "field 'gfksubtitle'", TextView.class);
      target.tv_pleaseEnterPin = Utils.findRequiredViewAsType(source, R.id.please_enter, "field 'tv_pleaseEnterPin'", TextView.class);
      // Looked up as a plain View first so the same instance can be cast for the field and given
      // the click listener.
      view = Utils.findRequiredView(source, R.id.forgot_pin, "field 'tv_forgotPin' and method 'forgotPinTextOnClick'");
      target.tv_forgotPin = Utils.castView(view, R.id.forgot_pin, "field 'tv_forgotPin'", TextView.class);
      forgotPinClickView = view;
      // Debouncing ignores repeat taps until the previous click has been handled, so the email
      // screen is not launched twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
              target.forgotPinTextOnClick();
          }
      });
  }

  @Override
  public void unbind() {
    PinLoginActivity target = this.target;
    // Throws if unbind already ran, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
      target.gfksubtitle = null;
      target.tv_pleaseEnterPin = null;
      target.tv_forgotPin = null;

      forgotPinClickView.setOnClickListener(null);
      forgotPinClickView = null;

    super.unbind();
  }
}
