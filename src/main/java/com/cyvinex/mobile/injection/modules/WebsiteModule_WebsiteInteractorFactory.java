/*
 * Each get() fetches a WebsiteInteractorImpl from the injected provider and passes it to the
 * module method, which is the only step between that implementation and the WebsitesInteractor
 * that callers receive.
 */
package com.cyvinex.mobile.injection.modules;

import com.cyvinex.mobile.mvp.interactors.WebsitesInteractor;
import com.cyvinex.mobile.mvp.interactors.impl.WebsiteInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds WebsitesInteractor to WebsiteInteractorImpl through the module method named
 * WebsiteInteractor.
 */
public final class WebsiteModule_WebsiteInteractorFactory implements Factory<WebsitesInteractor> {
  private final WebsiteModule module;

  /**
   * Asked once per get() call; the factory keeps no result, so repeated calls reuse an object only
   * if this provider does.
   */
  private final Provider<WebsiteInteractorImpl> interactorProvider;

  public WebsiteModule_WebsiteInteractorFactory(
      WebsiteModule module, Provider<WebsiteInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public WebsitesInteractor get() {
    return WebsiteInteractor(module, interactorProvider.get());
  }

  public static WebsiteModule_WebsiteInteractorFactory create(
      WebsiteModule module, Provider<WebsiteInteractorImpl> interactorProvider) {
    return new WebsiteModule_WebsiteInteractorFactory(module, interactorProvider);
  }

  public static WebsitesInteractor WebsiteInteractor(
      WebsiteModule instance, WebsiteInteractorImpl interactor) {
    // Turns a null return from the module method into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        instance.WebsiteInteractor(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
