/*
 * Binds LoginActivity's six views and its two listeners against a root view, after the parent
 * binding has run. The input field's editor actions are routed to sendFromKeyboardOnClick, and
 * submit button clicks go to signInButtonOnClick. Those two views are also kept in private fields
 * so unbind can detach their listeners later. unbind nulls the activity fields, removes both
 * listeners, then calls the parent.
 */
package com.cyvinex.mobile.activities;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvinex.mobile.R;
import com.google.android.material.textfield.TextInputLayout;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginActivity target;

  private View inputEditorView;
  private View submitClickView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the field and the editor listener, so the view is found once and then
    // cast to TextView.
    view = Utils.findRequiredView(source, R.id.input, "field 'inputTextView' and method 'sendFromKeyboardOnClick'");
    target.inputTextView = Utils.castView(view, R.id.input, "field 'inputTextView'", TextView.class);
    inputEditorView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The activity's result tells the editor whether the action was consumed; only
        // IME_ACTION_SEND returns true.
        return target.sendFromKeyboardOnClick(actionId);
      }
    });
    target.progressView = Utils.findRequiredView(source, R.id.progress, "field 'progressView'");
    target.formView = Utils.findRequiredView(source, R.id.form, "field 'formView'");
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'submitButton' and method 'signInButtonOnClick'");
    target.submitButton = Utils.castView(view, R.id.submit_button, "field 'submitButton'", AppCompatButton.class);
    submitClickView = view;
    // DebouncingOnClickListener ignores further clicks until the previous one has been handled,
    // reducing duplicate sign-in submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.signInButtonOnClick();
      }
    });
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.text_input_layout, "field 'textInputLayout'", TextInputLayout.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.gfklogo, "field 'logo'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputTextView = null;
    target.progressView = null;
    target.formView = null;
    target.submitButton = null;
    target.textInputLayout = null;
    target.logo = null;

    ((TextView) inputEditorView).setOnEditorActionListener(null);
    inputEditorView = null;
    // Detaching both listeners stops later events from reaching the activity after its view fields
    // have been nulled.
    submitClickView.setOnClickListener(null);
    submitClickView = null;

    super.unbind();
  }
}
