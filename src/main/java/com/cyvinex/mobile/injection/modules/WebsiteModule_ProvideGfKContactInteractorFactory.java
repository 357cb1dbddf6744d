/*
 * Adapts WebsiteModule's contact interactor binding to Dagger's Factory interface. get() takes the
 * implementation from interactorProvider, passes it through the module, which returns it unchanged
 * as the interface type, and lets the static helper reject a null result. The module's
 * PerActivityScope is not applied here; only the component's wrapping of this factory can cache
 * the result.
 */
package com.cyvinex.mobile.injection.modules;

import com.cyvinex.mobile.mvp.interactors.GfKContactInteractor;
import com.cyvinex.mobile.mvp.interactors.impl.GfKContactInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebsiteModule_ProvideGfKContactInteractorFactory implements Factory<GfKContactInteractor> {
  private final WebsiteModule module;

  private final Provider<GfKContactInteractorImpl> interactorProvider;

  public WebsiteModule_ProvideGfKContactInteractorFactory(WebsiteModule module, Provider<GfKContactInteractorImpl> interactorProvider) {  
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GfKContactInteractor get() {  
    return provideGfKContactInteractor(module, interactorProvider.get());
  }

  public static WebsiteModule_ProvideGfKContactInteractorFactory create(WebsiteModule module, Provider<GfKContactInteractorImpl> interactorProvider) {  
    return new WebsiteModule_ProvideGfKContactInteractorFactory(module, interactorProvider);
  }

  /**
   * Static so component code can call the module and null check directly; a null result throws
   * NullPointerException carrying the message below.
   */
  public static GfKContactInteractor provideGfKContactInteractor(WebsiteModule instance, GfKContactInteractorImpl gfKContactInteractor) {  
    return Preconditions.checkNotNull(instance.provideGfKContactInteractor(gfKContactInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
