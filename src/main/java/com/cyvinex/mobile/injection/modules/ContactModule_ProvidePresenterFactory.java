/*
 * Factory for the contact presenter: get() takes a ContactPresenterImpl from presenterProvider and
 * passes it through ContactModule.providePresenter, which returns the same object typed as
 * ContactPresenter.
 */
package com.cyvinex.mobile.injection.modules;

import com.cyvinex.mobile.mvp.presenters.ContactPresenter;
import com.cyvinex.mobile.mvp.presenters.impl.ContactPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactModule_ProvidePresenterFactory implements Factory<ContactPresenter> {
  private final ContactModule module;

  private final Provider<ContactPresenterImpl> presenterProvider;

  public ContactModule_ProvidePresenterFactory(
      ContactModule module, Provider<ContactPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ContactPresenter get() {
    // Each call fetches from presenterProvider anew; this class holds no instance between calls.
    return providePresenter(module, presenterProvider.get());
  }

  public static ContactModule_ProvidePresenterFactory create(
      ContactModule module, Provider<ContactPresenterImpl> presenterProvider) {
    return new ContactModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /**
   * Callable without a factory; checkNotNull throws NullPointerException if the module method
   * returns null, which keeps non-nullable bindings from leaking null.
   */
  public static ContactPresenter providePresenter(
      ContactModule instance, ContactPresenterImpl presenter) {
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
