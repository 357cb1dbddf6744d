/*
 * Adapts NotificationsModule's providePanelistInfoInteractor binding to Dagger's Factory
 * interface. get() takes a FlavouredPanelistInfoInteractorImpl from interactorProvider and passes
 * it through the module, which returns it unchanged as a PanelistInfoInteractor. The static helper
 * throws NullPointerException with the message if that result is null, and the factory holds only
 * the two references set in its constructor.
 */
package com.cyvinex.mobile.injection.modules;

import com.cyvinex.mobile.mvp.interactors.PanelistInfoInteractor;
import com.cyvinex.mobile.mvp.interactors.impl.FlavouredPanelistInfoInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsModule_ProvidePanelistInfoInteractorFactory implements Factory<PanelistInfoInteractor> {
  private final NotificationsModule module;

  private final Provider<FlavouredPanelistInfoInteractorImpl> interactorProvider;

  public NotificationsModule_ProvidePanelistInfoInteractorFactory(NotificationsModule module, Provider<FlavouredPanelistInfoInteractorImpl> interactorProvider) {  
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PanelistInfoInteractor get() {  
    return providePanelistInfoInteractor(module, interactorProvider.get());
  }

  public static NotificationsModule_ProvidePanelistInfoInteractorFactory create(NotificationsModule module, Provider<FlavouredPanelistInfoInteractorImpl> interactorProvider) {  
    return new NotificationsModule_ProvidePanelistInfoInteractorFactory(module, interactorProvider);
  }

  /**
   * Public and static so component code can reuse the module call and null check without a factory
   * instance.
   */
  public static PanelistInfoInteractor providePanelistInfoInteractor(NotificationsModule instance, FlavouredPanelistInfoInteractorImpl panelistInfoInteractor) {  
    return Preconditions.checkNotNull(instance.providePanelistInfoInteractor(panelistInfoInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
