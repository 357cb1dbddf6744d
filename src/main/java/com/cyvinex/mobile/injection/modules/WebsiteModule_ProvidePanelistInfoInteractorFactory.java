/*
 * Adapts the panelist-info binding of WebsiteModule to Dagger's Factory interface. Each get()
 * pulls a FlavouredPanelistInfoInteractorImpl from its provider, hands it to the module method and
 * returns the result as PanelistInfoInteractor. The factory itself holds no instance, so whether
 * callers share one object depends on the provider passed in and on any scoping wrapper around
 * this factory.
 */
package com.cyvinex.mobile.injection.modules;

import com.cyvinex.mobile.mvp.interactors.PanelistInfoInteractor;
import com.cyvinex.mobile.mvp.interactors.impl.FlavouredPanelistInfoInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebsiteModule_ProvidePanelistInfoInteractorFactory implements Factory<PanelistInfoInteractor> {
  private final WebsiteModule module;

  private final Provider<FlavouredPanelistInfoInteractorImpl> interactorProvider;

  public WebsiteModule_ProvidePanelistInfoInteractorFactory(
      WebsiteModule module,
      Provider<FlavouredPanelistInfoInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PanelistInfoInteractor get() {
    return providePanelistInfoInteractor(module, interactorProvider.get());
  }

  public static WebsiteModule_ProvidePanelistInfoInteractorFactory create(
      WebsiteModule module,
      Provider<FlavouredPanelistInfoInteractorImpl> interactorProvider) {
    return new WebsiteModule_ProvidePanelistInfoInteractorFactory(module, interactorProvider);
  }

  public static PanelistInfoInteractor providePanelistInfoInteractor(
      WebsiteModule instance,
      FlavouredPanelistInfoInteractorImpl interactor) {
    // A null from the module method becomes a NullPointerException with this message rather than
    // an injected null.
    return Preconditions.checkNotNull(
        instance.providePanelistInfoInteractor(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
