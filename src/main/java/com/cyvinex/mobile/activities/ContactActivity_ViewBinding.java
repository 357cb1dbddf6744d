/*
 * Binds ContactActivity's toolbar, mail and phone views and their click handlers on top of the
 * base background binding, and reverses it all on unbind. Five views get debounced listeners,
 * which route to openMail for the two mail views and to openDialer for the three phone views. Each
 * clickable view is kept in a field so unbind can detach its listener.
 */
package com.cyvinex.mobile.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvinex.mobile.R;

public class ContactActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ContactActivity target;

  /**
   * This and the four fields below each keep one clickable view for unbind: the mail icon and
   * text, then the phone icon, the number and the opening-time text.
   */
  private View view2131230963;

  private View view2131231207;

  private View view2131230964;

  private View view2131231209;

  private View view2131231208;

  @UiThread
  public ContactActivity_ViewBinding(ContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactActivity_ViewBinding(ContactActivity target, View source) {
    // The base binding runs first and sets the optional background view.
    super(target, source);

    this.target = target;

    View view;
    // The toolbar is bound without a click handler; its home button is handled through
    // onOptionsItemSelected.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // A required lookup throws if the layout lacks this id, with the message naming both the field
    // and the method it backs.
    view = Utils.findRequiredView(source, R.id.iv_mail, "field 'iv_mail' and method 'openMail'");
    target.iv_mail = Utils.castView(view, R.id.iv_mail, "field 'iv_mail'", ImageView.class);
    view2131230963 = view;
    // Mail icon and mail text share the same handler, so tapping either does the same thing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMail();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mail, "field 'tv_mail' and method 'openMail'");
    target.tv_mail = Utils.castView(view, R.id.tv_mail, "field 'tv_mail'", TextView.class);
    view2131231207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMail();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'iv_phone' and method 'openDialer'");
    target.iv_phone = Utils.castView(view, R.id.iv_phone, "field 'iv_phone'", ImageView.class);
    view2131230964 = view;
    // The three phone-related views all route to openDialer.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDialer();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phoneNumber, "field 'tv_phoneNumber' and method 'openDialer'");
    target.tv_phoneNumber = Utils.castView(view, R.id.tv_phoneNumber, "field 'tv_phoneNumber'", TextView.class);
    view2131231209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDialer();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_openingTime, "field 'tv_openingTime' and method 'openDialer'");
    target.tv_openingTime = Utils.castView(view, R.id.tv_openingTime, "field 'tv_openingTime'", TextView.class);
    view2131231208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDialer();
      }
    });
    // The headings are plain bindings with no handlers.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.email_login_title, "field 'tv_title'", TextView.class);
    target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.contact_subtitle, "field 'tv_subtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactActivity target = this.target;
    // A repeated unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.iv_mail = null;
    target.tv_mail = null;
    target.iv_phone = null;
    target.tv_phoneNumber = null;
    target.tv_openingTime = null;
    target.tv_title = null;
    target.tv_subtitle = null;

    // All five listeners are detached so the views stop referencing the activity after unbind.
    view2131230963.setOnClickListener(null);
    view2131230963 = null;
    view2131231207.setOnClickListener(null);
    view2131231207 = null;
    view2131230964.setOnClickListener(null);
    view2131230964 = null;
    view2131231209.setOnClickListener(null);
    view2131231209 = null;
    view2131231208.setOnClickListener(null);
    view2131231208 = null;

    // Clears the base background field last, reversing the constructor order.
    super.unbind();
  }
}
