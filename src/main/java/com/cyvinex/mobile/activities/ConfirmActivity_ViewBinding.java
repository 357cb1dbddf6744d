/*
 * Binds ConfirmActivity's required views and click handlers on top of the base background binding,
 * and undoes all of it on unbind. Each clickable view is kept in a field so that unbind can detach
 * its listener. The base class binds first in the constructor and unbinds last.
 */
package com.cyvinex.mobile.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvinex.mobile.R;

public class ConfirmActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ConfirmActivity target;

  /**
   * Holds the confirm button view so unbind can remove its click listener; the field below does
   * the same for the privacy link.
   */
  private View view2131230842;

  private View view2131231073;

  @UiThread
  public ConfirmActivity_ViewBinding(ConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmActivity_ViewBinding(ConfirmActivity target, View source) {
    // The base binding runs first and sets the optional background view.
    super(target, source);

    this.target = target;

    View view;
    // A required lookup throws if the layout lacks this id, with the message naming the field and
    // method that need it.
    view = Utils.findRequiredView(source, R.id.confirm_button, "field 'confirmButton' and method 'confirmButtonOnClick'");
    target.confirmButton = Utils.castView(view, R.id.confirm_button, "field 'confirmButton'", Button.class);
    view2131230842 = view;
    // The debouncing listener forwards clicks to the activity's handler; its base class is meant
    // to suppress rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmButtonOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_link, "field 'privacy_link' and method 'privacyLinkOnClick'");
    target.privacy_link = Utils.castView(view, R.id.privacy_link, "field 'privacy_link'", TextView.class);
    view2131231073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacyLinkOnClick();
      }
    });
    // These views are bound without click handlers.
    target.confirmText = Utils.findRequiredViewAsType(source, R.id.confirm_text, "field 'confirmText'", TextView.class);
    target.privacyCheckbox = Utils.findRequiredViewAsType(source, R.id.privacy_checkbox, "field 'privacyCheckbox'", SwitchCompat.class);
    target.tosAgreeTextview = Utils.findRequiredViewAsType(source, R.id.tos_accept_text_view, "field 'tosAgreeTextview'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmActivity target = this.target;
    // A repeated unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmButton = null;
    target.privacy_link = null;
    target.confirmText = null;
    target.privacyCheckbox = null;
    target.tosAgreeTextview = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    view2131230842.setOnClickListener(null);
    view2131230842 = null;
    view2131231073.setOnClickListener(null);
    view2131231073 = null;

    // Clears the base background field last, mirroring the constructor order.
    super.unbind();
  }
}
