/*
 * Adapts SyncAdapterModule's providePanelistInfoInteractor binding to Dagger's Factory interface.
 * get() takes a FlavouredPanelistInfoInteractorImpl from interactorProvider and hands it to the
 * static helper. The helper passes it through the module unchanged as a PanelistInfoInteractor and
 * throws NullPointerException with the message if the result is null.
 */
package com.cyvinex.mobile.injection.modules;

import com.cyvinex.mobile.mvp.interactors.PanelistInfoInteractor;
import com.cyvinex.mobile.mvp.interactors.impl.FlavouredPanelistInfoInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncAdapterModule_ProvidePanelistInfoInteractorFactory implements Factory<PanelistInfoInteractor> {
  private final SyncAdapterModule module;

  /**
   * Supplies the implementation instance. The module returns it unchanged, so this provider's
   * scoping decides whether callers share one interactor.
   */
  private final Provider<FlavouredPanelistInfoInteractorImpl> interactorProvider;

  public SyncAdapterModule_ProvidePanelistInfoInteractorFactory(SyncAdapterModule module, Provider<FlavouredPanelistInfoInteractorImpl> interactorProvider) {  
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PanelistInfoInteractor get() {  
    return providePanelistInfoInteractor(module, interactorProvider.get());
  }

  public static SyncAdapterModule_ProvidePanelistInfoInteractorFactory create(SyncAdapterModule module, Provider<FlavouredPanelistInfoInteractorImpl> interactorProvider) {  
    return new SyncAdapterModule_ProvidePanelistInfoInteractorFactory(module, interactorProvider);
  }

  public static PanelistInfoInteractor providePanelistInfoInteractor(SyncAdapterModule instance, FlavouredPanelistInfoInteractorImpl panelistInfoInteractor) {  
    return Preconditions.checkNotNull(instance.providePanelistInfoInteractor(panelistInfoInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
