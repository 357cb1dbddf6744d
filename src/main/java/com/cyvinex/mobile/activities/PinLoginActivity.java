/*
 * PIN-entry login screen. onCreate sets the layout, binds the views, injects a PinLoginPresenter
 * through a Dagger login component, and hands the launch intent to the presenter before filling in
 * its texts. Submissions, the forgot-PIN link, resume and pause, and permission results are all
 * forwarded to that presenter, which drives the inherited LoginView methods. Empty input is
 * rejected locally with a toast.
 */
package com.cyvinex.mobile.activities;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvinex.mobile.R;
import com.cyvinex.mobile.injection.Injector;
import com.cyvinex.mobile.injection.modules.LoginModule;
import com.cyvinex.mobile.injection.subcompnents.DaggerLoginComponent;
import com.cyvinex.mobile.mvp.presenters.PinLoginPresenter;
import com.cyvinex.mobile.mvp.views.PinLoginView;

import javax.inject.Inject;

public class PinLoginActivity extends LoginActivity implements PinLoginView {
  @Inject
  protected PinLoginPresenter pinLoginPresenter;

    @BindView(R.id.gfktitle)
    TextView title;
    @BindView(R.id.gfksubtitle)
    TextView gfksubtitle;
    @BindView(R.id.please_enter)
    TextView tv_pleaseEnterPin;
    @BindView(R.id.forgot_pin)
    TextView tv_forgotPin;


    @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login);
    // Binding must follow setContentView, because the views are looked up in the inflated layout.
    ButterKnife.bind(this);
    // Injection must finish before the presenter is first used in the next statement.
    DaggerLoginComponent.builder()
        .applicationComponent(Injector.INSTANCE.getApplicationComponent())
        .loginModule(new LoginModule(this))
        .build()
        .inject(this);
    pinLoginPresenter.onCreateHandler(getIntent());
      gfksubtitle.setText(R.string.welcome_to_connect);
      tv_pleaseEnterPin.setText(R.string.enter_pin_description);
      tv_forgotPin.setText(getUnderlinedText(R.string.forgot_pin_button));
      renderTextWithGfKStyle(title);
  }

    @OnClick(R.id.forgot_pin)
    void forgotPinTextOnClick() {
        // The forgot-PIN link hands off to the presenter, which starts the email login flow.
        pinLoginPresenter.launchLoginViaMailActivity();
    }

  @Override
  protected void onResume() {
    super.onResume();
    pinLoginPresenter.onResumeHandler();
  }

  @Override
  protected void onPause() {
    super.onPause();
    pinLoginPresenter.onPauseHandler();
  }

  @Override
  void onSubmitFormAction() {
    // An empty PIN shows a short toast and returns without calling the presenter; input made only
    // of spaces counts as non-empty and is sent on.
    if (inputTextView.getText().toString().isEmpty()) {
      Toast.makeText(getApplicationContext(), R.string.empty_pin_message, Toast.LENGTH_SHORT).show();
      return;
    }
    pinLoginPresenter.login(inputTextView.getText().toString());
  }

  @Override
  public void showForm() {
    // After the base class makes the form visible, this relabels the submit button and the input
    // hint for PIN entry.
    super.showForm();
    submitButton.setText(R.string.action_sign_in);
    inputTextView.setHint(getString(R.string.prompt_pin));
  }

  @Override
  void onRequestPermissionsResult(int requestCode, int[] grantResults) {
    // Grant results go to the presenter unchanged, keyed only by request code.
    pinLoginPresenter.onRequestPermissionsResultHandler(requestCode, grantResults);
  }

}
