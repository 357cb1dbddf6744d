/*
 * Factory that hands out the EmailLoginView stored in an EmailLoginModule, despite the method name
 * mentioning pin retrieval.
 */
package com.cyvinex.mobile.injection.modules;

import com.cyvinex.mobile.mvp.views.EmailLoginView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmailLoginModule_ProvidePinRetrievalViewFactory
    implements Factory<EmailLoginView> {
  private final EmailLoginModule module;

  public EmailLoginModule_ProvidePinRetrievalViewFactory(EmailLoginModule module) {
    this.module = module;
  }

  @Override
  public EmailLoginView get() {
    return providePinRetrievalView(module);
  }

  public static EmailLoginModule_ProvidePinRetrievalViewFactory create(EmailLoginModule module) {
    return new EmailLoginModule_ProvidePinRetrievalViewFactory(module);
  }

  /**
   * Throws NullPointerException when the module was constructed with a null view, since
   * checkNotNull rejects the value returned by providePinRetrievalView.
   */
  public static EmailLoginView providePinRetrievalView(EmailLoginModule instance) {
    return Preconditions.checkNotNull(
        instance.providePinRetrievalView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
