/*
 * Factory that turns a ConfirmPresenterImpl from its provider into the ConfirmPresenter that the
 * consent screen injects. get fetches the implementation and passes it through
 * ConfirmModule.providePresenter via the static providePresenter, which throws a
 * NullPointerException on a null result.
 */
package com.cyvinex.mobile.injection.modules;

import com.cyvinex.mobile.mvp.presenters.ConfirmPresenter;
import com.cyvinex.mobile.mvp.presenters.impl.ConfirmPresenterImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfirmModule_ProvidePresenterFactory implements Factory<ConfirmPresenter> {
  private final ConfirmModule module;

  private final Provider<ConfirmPresenterImpl> presenterProvider;

  public ConfirmModule_ProvidePresenterFactory(ConfirmModule module, Provider<ConfirmPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ConfirmPresenter get() {
    // The implementation's provider is read on each get, so that provider decides whether a new
    // presenter is made or a kept one is returned.
    return providePresenter(module, presenterProvider.get());
  }

  public static ConfirmModule_ProvidePresenterFactory create(ConfirmModule module, Provider<ConfirmPresenterImpl> presenterProvider) {
    return new ConfirmModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static ConfirmPresenter providePresenter(ConfirmModule instance, ConfirmPresenterImpl presenter) {
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
