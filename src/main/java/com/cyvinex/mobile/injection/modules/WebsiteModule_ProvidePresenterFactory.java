/*
 * Supplies WebsitePresenter by passing a WebsitePresenterImpl from its provider through
 * WebsiteModule.providePresenter on every get(). No instance is cached here, so sharing depends on
 * the provider and on any scoping around this factory.
 */
package com.cyvinex.mobile.injection.modules;

import com.cyvinex.mobile.mvp.presenters.WebsitePresenter;
import com.cyvinex.mobile.mvp.presenters.impl.WebsitePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebsiteModule_ProvidePresenterFactory implements Factory<WebsitePresenter> {
  private final WebsiteModule module;

  private final Provider<WebsitePresenterImpl> presenterProvider;

  public WebsiteModule_ProvidePresenterFactory(
      WebsiteModule module, Provider<WebsitePresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WebsitePresenter get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static WebsiteModule_ProvidePresenterFactory create(
      WebsiteModule module, Provider<WebsitePresenterImpl> presenterProvider) {
    return new WebsiteModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /**
   * Static, so code that already holds the module and a presenter can call the binding without
   * building a factory; a null result throws NullPointerException with the message below.
   */
  public static WebsitePresenter providePresenter(
      WebsiteModule instance, WebsitePresenterImpl presenter) {
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
