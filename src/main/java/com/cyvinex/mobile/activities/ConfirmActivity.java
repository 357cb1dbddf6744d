/*
 * Shows the terms-of-service screen, where the user must turn on a switch before the confirm
 * button becomes usable. Views are bound first, then the Dagger component injects the presenter,
 * which gets the launch intent before the texts are set. Lifecycle events, the confirm click and
 * the privacy-link click are all forwarded to the presenter.
 */
package com.cyvinex.mobile.activities;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvinex.mobile.R;
import com.cyvinex.mobile.injection.Injector;
import com.cyvinex.mobile.injection.modules.ConfirmModule;
import com.cyvinex.mobile.injection.subcompnents.DaggerConfirmComponent;
import com.cyvinex.mobile.mvp.presenters.ConfirmPresenter;
import com.cyvinex.mobile.mvp.views.BaseView;

import javax.inject.Inject;

public class ConfirmActivity extends TranslatedActivity implements BaseView{

  @Inject
  ConfirmPresenter confirmPresenter;

  @BindView(R.id.confirm_button)
  protected Button confirmButton;

  @BindView(R.id.privacy_link)
  protected TextView privacy_link;

  @BindView(R.id.confirm_text)
  protected TextView confirmText;

  @BindView(R.id.privacy_checkbox)
  protected SwitchCompat privacyCheckbox;

  @BindView(R.id.tos_accept_text_view)
  protected TextView tosAgreeTextview;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_confirm);
    // Binding must come before the presenter is used, since the presenter is given this activity
    // as its view.
    ButterKnife.bind(this);

    // ConfirmModule receives this activity, so the presenter it builds can call back into it.
    DaggerConfirmComponent.builder().applicationComponent(Injector.INSTANCE.getApplicationComponent()).confirmModule(new ConfirmModule(this)).build().inject(this);

    // The presenter sees the launch intent before the texts below are set.
    confirmPresenter.onCreateHandler(getIntent());
    setTranslations();

    // Only reacts to changes of the switch: on, the button is enabled at full opacity; off, it is
    // disabled at half opacity. The button's state before the first toggle comes from the layout.
    privacyCheckbox.setOnCheckedChangeListener((view, isChecked) -> {
      if(isChecked){
        confirmButton.setEnabled(true);
        confirmButton.setAlpha(1.0f);
      }else{
        confirmButton.setEnabled(false);
        confirmButton.setAlpha(0.5f);
      }
    });
  }

  private void setTranslations(){
    confirmButton.setText(R.string.accept_tos_action);
    // The privacy link is shown with an underline across its whole text.
    privacy_link.setText(getUnderlinedText(R.string.privacy_title));
    confirmText.setText(R.string.tos_text);
    tosAgreeTextview.setText(R.string.tos_accept);
  }

  @Override
  protected void onResume(){
    super.onResume();
    confirmPresenter.onResumeHandler();
  }

  @Override
  protected void onPause(){
    super.onPause();
    confirmPresenter.onPauseHandler();
  }

  @OnClick(R.id.confirm_button)
  void confirmButtonOnClick(){
    confirmPresenter.confirmPrivacyPolicy();
  }

  @OnClick(R.id.privacy_link)
  void privacyLinkOnClick(){
    String url = getString(R.string.privacy_url);
    // The view id is passed along with the URL, identifying which control asked for the browser.
    confirmPresenter.launchBrowser(url, R.id.privacy_link);
  }
}
