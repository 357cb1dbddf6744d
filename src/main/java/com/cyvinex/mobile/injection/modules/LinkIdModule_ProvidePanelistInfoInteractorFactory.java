/*
 * Factory for the panelist info interactor of LinkIdModule. Each get() takes a
 * FlavouredPanelistInfoInteractorImpl from interactorProvider and passes it through
 * providePanelistInfoInteractor, which returns it unchanged.
 */
package com.cyvinex.mobile.injection.modules;

import com.cyvinex.mobile.mvp.interactors.PanelistInfoInteractor;
import com.cyvinex.mobile.mvp.interactors.impl.FlavouredPanelistInfoInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LinkIdModule_ProvidePanelistInfoInteractorFactory
    implements Factory<PanelistInfoInteractor> {
  private final LinkIdModule module;

  private final Provider<FlavouredPanelistInfoInteractorImpl> interactorProvider;

  public LinkIdModule_ProvidePanelistInfoInteractorFactory(
      LinkIdModule module, Provider<FlavouredPanelistInfoInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PanelistInfoInteractor get() {
    // The provider is asked again on every call; this class holds no instance, so reuse depends on
    // that provider.
    return providePanelistInfoInteractor(module, interactorProvider.get());
  }

  public static LinkIdModule_ProvidePanelistInfoInteractorFactory create(
      LinkIdModule module, Provider<FlavouredPanelistInfoInteractorImpl> interactorProvider) {
    return new LinkIdModule_ProvidePanelistInfoInteractorFactory(module, interactorProvider);
  }

  /**
   * Static path shared with get(); checkNotNull throws NullPointerException with the message shown
   * if the module method returns null, keeping non-nullable bindings from yielding null.
   */
  public static PanelistInfoInteractor providePanelistInfoInteractor(
      LinkIdModule instance, FlavouredPanelistInfoInteractorImpl interactor) {
    return Preconditions.checkNotNull(
        instance.providePanelistInfoInteractor(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
