/*
 * Adapts LoginModule's providePresenter binding to Dagger's Factory interface, turning a
 * PinLoginPresenterImpl from presenterProvider into the PinLoginPresenter the component hands out.
 * create() and the constructor only store the module and the provider, and the work happens on
 * each get().
 */
package com.cyvinex.mobile.injection.modules;

import com.cyvinex.mobile.mvp.presenters.PinLoginPresenter;
import com.cyvinex.mobile.mvp.presenters.impl.PinLoginPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvidePresenterFactory implements Factory<PinLoginPresenter> {
  private final LoginModule module;

  private final Provider<PinLoginPresenterImpl> presenterProvider;

  public LoginModule_ProvidePresenterFactory(LoginModule module, Provider<PinLoginPresenterImpl> presenterProvider) {  
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PinLoginPresenter get() {  
    // Each call asks presenterProvider again, so whether callers share one presenter depends on
    // how that provider is scoped, not on this factory.
    return providePresenter(module, presenterProvider.get());
  }

  public static LoginModule_ProvidePresenterFactory create(LoginModule module, Provider<PinLoginPresenterImpl> presenterProvider) {  
    return new LoginModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static PinLoginPresenter providePresenter(LoginModule instance, PinLoginPresenterImpl presenter) {  
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
