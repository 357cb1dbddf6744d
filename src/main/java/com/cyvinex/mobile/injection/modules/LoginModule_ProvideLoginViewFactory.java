/*
 * Factory that returns the PinLoginView stored in a LoginModule, after a null check.
 */
package com.cyvinex.mobile.injection.modules;

import com.cyvinex.mobile.mvp.views.PinLoginView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideLoginViewFactory implements Factory<PinLoginView> {
  private final LoginModule module;

  public LoginModule_ProvideLoginViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public PinLoginView get() {
    return provideLoginView(module);
  }

  public static LoginModule_ProvideLoginViewFactory create(LoginModule module) {
    return new LoginModule_ProvideLoginViewFactory(module);
  }

  /**
   * A module built with a null view makes this throw NullPointerException, since checkNotNull
   * rejects the value provideLoginView returns.
   */
  public static PinLoginView provideLoginView(LoginModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
