/*
 * Adapts WidgetModule's panelist-info binding to Dagger's Factory interface: get() takes a
 * FlavouredPanelistInfoInteractorImpl from its provider and returns it as PanelistInfoInteractor
 * through the module method. This class caches nothing, so whether callers share one instance
 * depends on whatever provider wraps this factory.
 */
package com.cyvinex.mobile.injection.modules;

import com.cyvinex.mobile.mvp.interactors.PanelistInfoInteractor;
import com.cyvinex.mobile.mvp.interactors.impl.FlavouredPanelistInfoInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WidgetModule_ProvidePanelistInfoInteractorFactory
    implements Factory<PanelistInfoInteractor> {
  private final WidgetModule module;

  private final Provider<FlavouredPanelistInfoInteractorImpl> interactorProvider;

  public WidgetModule_ProvidePanelistInfoInteractorFactory(
      WidgetModule module,
      Provider<FlavouredPanelistInfoInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PanelistInfoInteractor get() {
    return providePanelistInfoInteractor(module, interactorProvider.get());
  }

  public static WidgetModule_ProvidePanelistInfoInteractorFactory create(
      WidgetModule module,
      Provider<FlavouredPanelistInfoInteractorImpl> interactorProvider) {
    return new WidgetModule_ProvidePanelistInfoInteractorFactory(module, interactorProvider);
  }

  public static PanelistInfoInteractor providePanelistInfoInteractor(
      WidgetModule instance,
      FlavouredPanelistInfoInteractorImpl interactor) {
    // A null from the module method surfaces here as a NullPointerException with this message
    // instead of reaching an injection site.
    return Preconditions.checkNotNull(
        instance.providePanelistInfoInteractor(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
