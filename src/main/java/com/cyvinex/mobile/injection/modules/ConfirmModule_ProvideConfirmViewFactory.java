/*
 * Factory that returns the BaseView given to ConfirmModule's constructor. get calls the static
 * provideConfirmView, which throws a NullPointerException with the message below when the module
 * was built with a null view, so a missing view fails at injection.
 */
package com.cyvinex.mobile.injection.modules;

import com.cyvinex.mobile.mvp.views.BaseView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmModule_ProvideConfirmViewFactory implements Factory<BaseView> {
  private final ConfirmModule module;

  public ConfirmModule_ProvideConfirmViewFactory(ConfirmModule module) {
    this.module = module;
  }

  @Override
  public BaseView get() {
    return provideConfirmView(module);
  }

  public static ConfirmModule_ProvideConfirmViewFactory create(ConfirmModule module) {
    return new ConfirmModule_ProvideConfirmViewFactory(module);
  }

  public static BaseView provideConfirmView(ConfirmModule instance) {
    return Preconditions.checkNotNull(instance.provideConfirmView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
