/*
 * Adapts WebsiteModule's panel-login interactor binding to Dagger's Factory interface. The
 * constructor stores the module and a provider of the implementation. Each get() pulls from that
 * provider and runs the module method through the static helper, which rejects a null result. The
 * module returns its argument unchanged, so the instance handed out is the one the provider
 * produced, seen through the interface type.
 */
package com.cyvinex.mobile.injection.modules;

import com.cyvinex.mobile.mvp.interactors.GfKPanelLoginInteractor;
import com.cyvinex.mobile.mvp.interactors.impl.GfKPanelLoginInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebsiteModule_ProvideGfKPanelLoginInteractorFactory implements Factory<GfKPanelLoginInteractor> {
  private final WebsiteModule module;

  private final Provider<GfKPanelLoginInteractorImpl> interactorProvider;

  public WebsiteModule_ProvideGfKPanelLoginInteractorFactory(WebsiteModule module, Provider<GfKPanelLoginInteractorImpl> interactorProvider) {  
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GfKPanelLoginInteractor get() {  
    // Resolves the provider on every call; the factory itself keeps no cached instance.
    return provideGfKPanelLoginInteractor(module, interactorProvider.get());
  }

  public static WebsiteModule_ProvideGfKPanelLoginInteractorFactory create(WebsiteModule module, Provider<GfKPanelLoginInteractorImpl> interactorProvider) {  
    return new WebsiteModule_ProvideGfKPanelLoginInteractorFactory(module, interactorProvider);
  }

  public static GfKPanelLoginInteractor provideGfKPanelLoginInteractor(WebsiteModule instance, GfKPanelLoginInteractorImpl gfKPanelLoginInteractor) {  
    return Preconditions.checkNotNull(instance.provideGfKPanelLoginInteractor(gfKPanelLoginInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
