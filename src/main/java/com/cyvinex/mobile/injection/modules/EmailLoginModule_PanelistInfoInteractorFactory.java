/*
 * Factory for the panelist info interactor used by email login. Each get() takes a
 * FlavouredPanelistInfoInteractorImpl from interactorProvider and passes it through
 * EmailLoginModule.PanelistInfoInteractor, which returns it unchanged as the interface type.
 */
package com.cyvinex.mobile.injection.modules;

import com.cyvinex.mobile.mvp.interactors.PanelistInfoInteractor;
import com.cyvinex.mobile.mvp.interactors.impl.FlavouredPanelistInfoInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmailLoginModule_PanelistInfoInteractorFactory
    implements Factory<PanelistInfoInteractor> {
  private final EmailLoginModule module;

  private final Provider<FlavouredPanelistInfoInteractorImpl> interactorProvider;

  public EmailLoginModule_PanelistInfoInteractorFactory(
      EmailLoginModule module, Provider<FlavouredPanelistInfoInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PanelistInfoInteractor get() {
    // The provider is queried on every call; this class stores nothing, so reuse is up to that
    // provider.
    return PanelistInfoInteractor(module, interactorProvider.get());
  }

  public static EmailLoginModule_PanelistInfoInteractorFactory create(
      EmailLoginModule module, Provider<FlavouredPanelistInfoInteractorImpl> interactorProvider) {
    return new EmailLoginModule_PanelistInfoInteractorFactory(module, interactorProvider);
  }

  /**
   * Shared by get() and direct callers; checkNotNull throws NullPointerException with the message
   * shown if the module method returns null, so a missing interactor surfaces here.
   */
  public static PanelistInfoInteractor PanelistInfoInteractor(
      EmailLoginModule instance, FlavouredPanelistInfoInteractorImpl interactor) {
    return Preconditions.checkNotNull(
        instance.PanelistInfoInteractor(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
