/*
 * Factory for the email login presenter: get() fetches an EmailLoginPresenterImpl from
 * presenterProvider and passes it through EmailLoginModule.providePresenter, which returns it as
 * EmailLoginPresenter.
 */
package com.cyvinex.mobile.injection.modules;

import com.cyvinex.mobile.mvp.presenters.EmailLoginPresenter;
import com.cyvinex.mobile.mvp.presenters.impl.EmailLoginPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmailLoginModule_ProvidePresenterFactory
    implements Factory<EmailLoginPresenter> {
  private final EmailLoginModule module;

  private final Provider<EmailLoginPresenterImpl> presenterProvider;

  public EmailLoginModule_ProvidePresenterFactory(
      EmailLoginModule module, Provider<EmailLoginPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EmailLoginPresenter get() {
    // A fresh fetch from presenterProvider happens on every call; nothing is cached in this class.
    return providePresenter(module, presenterProvider.get());
  }

  public static EmailLoginModule_ProvidePresenterFactory create(
      EmailLoginModule module, Provider<EmailLoginPresenterImpl> presenterProvider) {
    return new EmailLoginModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /**
   * Static entry shared with get(); checkNotNull turns a null module result into a
   * NullPointerException carrying the message shown, so the failure is reported at the binding.
   */
  public static EmailLoginPresenter providePresenter(
      EmailLoginModule instance, EmailLoginPresenterImpl presenter) {
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
