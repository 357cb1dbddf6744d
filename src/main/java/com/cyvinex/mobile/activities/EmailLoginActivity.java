/*
 * Gives the shared login form from LoginActivity an email variant on the PIN retrieval layout.
 * After binding and injection the presenter gets the launch intent, then the headings are set and
 * the title is drawn in the gradient font. On submit the typed address is lowercased and passed to
 * the presenter, and showForm adds the email-specific button label and hint to the base form.
 */
package com.cyvinex.mobile.activities;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvinex.mobile.R;
import com.cyvinex.mobile.injection.Injector;
import com.cyvinex.mobile.injection.modules.EmailLoginModule;
import com.cyvinex.mobile.injection.subcompnents.DaggerEmailLoginComponent;
import com.cyvinex.mobile.mvp.presenters.EmailLoginPresenter;
import com.cyvinex.mobile.mvp.views.EmailLoginView;

import java.util.Locale;

import javax.inject.Inject;

public class EmailLoginActivity extends LoginActivity implements EmailLoginView {

  @Inject
  EmailLoginPresenter emailLoginPresenter;

  @BindView(R.id.input)
  protected TextView emailTextView;

  @BindView(R.id.email_login_title)
  TextView tv_title;

  @BindView(R.id.explanation_text)
  TextView tv_explanation;

  @BindView(R.id.gfktitle)
  TextView title;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This screen reuses the PIN retrieval layout, which holds the input, titles and explanation
    // bound above.
    setContentView(R.layout.activity_pin_retrieval);
    ButterKnife.bind(this);

    // Injection happens after binding, and the module is handed this activity as the view.
    DaggerEmailLoginComponent.builder().applicationComponent(Injector.INSTANCE.getApplicationComponent()).emailLoginModule(new EmailLoginModule(this)).build().inject(this);
    // The presenter sees the launch intent before the headings are set.
    emailLoginPresenter.onCreateHandler(getIntent());

    tv_title.setText(R.string.pin_retrieval_title_text);
    tv_explanation.setText(R.string.pin_retrieval_explanation_text);
    // Applies the gradient font style from BaseActivity to the title.
    renderTextWithGfKStyle(title);
  }

  @Override
  void onSubmitFormAction() {
    // Lowercased with the root locale before login, so the same address typed with different case
    // yields the same login on any device language.
    emailLoginPresenter.login(emailTextView.getText().toString().toLowerCase(Locale.ROOT));
  }

  @Override
  void onRequestPermissionsResult(int requestCode, int[] grantResults){}

  @Override
  public void showForm(){
    // The base form is set up first, then the button label and hint are changed for email.
    super.showForm();
    submitButton.setText(R.string.action_sign_in_with_email);
    emailTextView.setHint(getString(R.string.email_login_textfield_placeholder));
  }
}
