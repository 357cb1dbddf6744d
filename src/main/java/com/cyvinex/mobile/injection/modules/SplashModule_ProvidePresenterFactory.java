/*
 * Adapts SplashModule's providePresenter binding to Dagger's Factory interface, exposing a
 * SplashPresenterImpl from presenterProvider as the SplashPresenter. The constructor and create()
 * only store the module and the provider. Each get() asks the provider, runs the module method,
 * and rejects a null result.
 */
package com.cyvinex.mobile.injection.modules;

import com.cyvinex.mobile.mvp.presenters.SplashPresenter;
import com.cyvinex.mobile.mvp.presenters.impl.SplashPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvidePresenterFactory implements Factory<SplashPresenter> {
  private final SplashModule module;

  private final Provider<SplashPresenterImpl> presenterProvider;

  public SplashModule_ProvidePresenterFactory(SplashModule module, Provider<SplashPresenterImpl> presenterProvider) {  
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SplashPresenter get() {  
    // A fresh provider lookup per call, so sharing of the presenter depends on the provider's
    // scoping rather than on this factory.
    return providePresenter(module, presenterProvider.get());
  }

  public static SplashModule_ProvidePresenterFactory create(SplashModule module, Provider<SplashPresenterImpl> presenterProvider) {  
    return new SplashModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static SplashPresenter providePresenter(SplashModule instance, SplashPresenterImpl presenter) {  
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
