/*
 * Supplies WebsiteView straight from WebsiteModule.provideWebsiteView, which takes no
 * dependencies, so this factory needs only the module.
 */
package com.cyvinex.mobile.injection.modules;

import com.cyvinex.mobile.mvp.views.WebsiteView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebsiteModule_ProvideWebsiteViewFactory implements Factory<WebsiteView> {
  private final WebsiteModule module;

  public WebsiteModule_ProvideWebsiteViewFactory(WebsiteModule module) {
    this.module = module;
  }

  @Override
  public WebsiteView get() {
    return provideWebsiteView(module);
  }

  public static WebsiteModule_ProvideWebsiteViewFactory create(WebsiteModule module) {
    return new WebsiteModule_ProvideWebsiteViewFactory(module);
  }

  /**
   * Calls the module method on each invocation and throws NullPointerException with the message
   * below if it returns null; nothing is cached here.
   */
  public static WebsiteView provideWebsiteView(WebsiteModule instance) {
    return Preconditions.checkNotNull(
        instance.provideWebsiteView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
