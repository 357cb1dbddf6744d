/*
 * Dagger factory that hands out the splash view a SplashModule provides. get and the static
 * provideSplashView both call the module's provideSplashView, and Preconditions.checkNotNull
 * throws a NullPointerException with the given message if that call returns null.
 */
package com.cyvinex.mobile.injection.modules;

import com.cyvinex.mobile.mvp.views.SplashView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvideSplashViewFactory implements Factory<SplashView> {
  private final SplashModule module;

  public SplashModule_ProvideSplashViewFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public SplashView get() {
    return provideSplashView(module);
  }

  public static SplashModule_ProvideSplashViewFactory create(SplashModule module) {
    return new SplashModule_ProvideSplashViewFactory(module);
  }

  public static SplashView provideSplashView(SplashModule instance) {
    return Preconditions.checkNotNull(instance.provideSplashView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
