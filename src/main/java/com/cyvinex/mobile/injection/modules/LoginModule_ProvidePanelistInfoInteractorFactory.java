/*
 * Adapts LoginModule's providePanelistInfoInteractor binding to Dagger's Factory interface, so a
 * component can ask this object for a PanelistInfoInteractor. The constructor only stores the
 * module and a provider of FlavouredPanelistInfoInteractorImpl. Each get() pulls a value from that
 * provider and passes it to the static helper, which calls the module method and rejects a null
 * result.
 */
package com.cyvinex.mobile.injection.modules;

import com.cyvinex.mobile.mvp.interactors.PanelistInfoInteractor;
import com.cyvinex.mobile.mvp.interactors.impl.FlavouredPanelistInfoInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvidePanelistInfoInteractorFactory implements Factory<PanelistInfoInteractor> {
  private final LoginModule module;

  private final Provider<FlavouredPanelistInfoInteractorImpl> interactorProvider;

  public LoginModule_ProvidePanelistInfoInteractorFactory(LoginModule module, Provider<FlavouredPanelistInfoInteractorImpl> interactorProvider) {  
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PanelistInfoInteractor get() {  
    return providePanelistInfoInteractor(module, interactorProvider.get());
  }

  public static LoginModule_ProvidePanelistInfoInteractorFactory create(LoginModule module, Provider<FlavouredPanelistInfoInteractorImpl> interactorProvider) {  
    return new LoginModule_ProvidePanelistInfoInteractorFactory(module, interactorProvider);
  }

  /**
   * Static so component code can call the module method without building a factory; a null from
   * the module raises NullPointerException carrying the message below.
   */
  public static PanelistInfoInteractor providePanelistInfoInteractor(LoginModule instance, FlavouredPanelistInfoInteractorImpl interactor) {  
    return Preconditions.checkNotNull(instance.providePanelistInfoInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
