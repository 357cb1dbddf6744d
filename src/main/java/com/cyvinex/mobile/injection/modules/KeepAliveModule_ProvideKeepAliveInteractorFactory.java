/*
 * Factory for the keep-alive interactor: get() takes a KeepAliveInteractorImpl from
 * keepAliveInteractorProvider and passes it through KeepAliveModule.provideKeepAliveInteractor,
 * which returns it unchanged as KeepAliveInteractor.
 */
package com.cyvinex.mobile.injection.modules;

import com.cyvinex.mobile.mvp.interactors.KeepAliveInteractor;
import com.cyvinex.mobile.mvp.interactors.impl.KeepAliveInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KeepAliveModule_ProvideKeepAliveInteractorFactory
    implements Factory<KeepAliveInteractor> {
  private final KeepAliveModule module;

  private final Provider<KeepAliveInteractorImpl> keepAliveInteractorProvider;

  public KeepAliveModule_ProvideKeepAliveInteractorFactory(
      KeepAliveModule module, Provider<KeepAliveInteractorImpl> keepAliveInteractorProvider) {
    this.module = module;
    this.keepAliveInteractorProvider = keepAliveInteractorProvider;
  }

  @Override
  public KeepAliveInteractor get() {
    // The module binding carries no scope annotation and this class stores nothing, so each call
    // yields whatever keepAliveInteractorProvider returns at that moment.
    return provideKeepAliveInteractor(module, keepAliveInteractorProvider.get());
  }

  public static KeepAliveModule_ProvideKeepAliveInteractorFactory create(
      KeepAliveModule module, Provider<KeepAliveInteractorImpl> keepAliveInteractorProvider) {
    return new KeepAliveModule_ProvideKeepAliveInteractorFactory(
        module, keepAliveInteractorProvider);
  }

  /**
   * Static path shared with get(); checkNotNull throws NullPointerException with the message shown
   * if the module returns null.
   */
  public static KeepAliveInteractor provideKeepAliveInteractor(
      KeepAliveModule instance, KeepAliveInteractorImpl keepAliveInteractor) {
    return Preconditions.checkNotNull(
        instance.provideKeepAliveInteractor(keepAliveInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
