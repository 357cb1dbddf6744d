/*
 * Lets Dagger fill EmailLoginActivity's presenter field from a provider when the activity is
 * injected.
 */
package com.cyvinex.mobile.activities;

import com.cyvinex.mobile.mvp.presenters.EmailLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailLoginActivity_MembersInjector implements MembersInjector<EmailLoginActivity> {
  /**
   * Supplies the presenter; each injectMembers call asks it for one instance.
   */
  private final Provider<EmailLoginPresenter> emailLoginPresenterProvider;

  public EmailLoginActivity_MembersInjector(Provider<EmailLoginPresenter> emailLoginPresenterProvider) {
    this.emailLoginPresenterProvider = emailLoginPresenterProvider;
  }

  public static MembersInjector<EmailLoginActivity> create(
      Provider<EmailLoginPresenter> emailLoginPresenterProvider) {
    return new EmailLoginActivity_MembersInjector(emailLoginPresenterProvider);
  }

  @Override
  public void injectMembers(EmailLoginActivity instance) {
    // Calls get() once for each injection, so the provider's scope decides whether activities
    // share a presenter.
    injectEmailLoginPresenter(instance, emailLoginPresenterProvider.get());
  }

  /**
   * Static so generated component code can set the field with a presenter it already holds,
   * without building this injector.
   */
  public static void injectEmailLoginPresenter(EmailLoginActivity instance,
      EmailLoginPresenter emailLoginPresenter) {
    instance.emailLoginPresenter = emailLoginPresenter;
  }
}
