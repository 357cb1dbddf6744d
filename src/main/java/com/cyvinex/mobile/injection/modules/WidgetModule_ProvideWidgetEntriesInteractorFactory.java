/*
 * Supplies WidgetEntriesInteractor by taking a WidgetEntriesInteractorImpl from its provider on
 * each get() and passing it through WidgetModule.provideWidgetEntriesInteractor, which returns it
 * under the interface type. Nothing is cached in this class.
 */
package com.cyvinex.mobile.injection.modules;

import com.cyvinex.mobile.mvp.interactors.WidgetEntriesInteractor;
import com.cyvinex.mobile.mvp.interactors.impl.WidgetEntriesInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WidgetModule_ProvideWidgetEntriesInteractorFactory
    implements Factory<WidgetEntriesInteractor> {
  private final WidgetModule module;

  /**
   * Queried on every get(); whether two calls yield the same implementation object depends on this
   * provider or on a caching wrapper around the factory.
   */
  private final Provider<WidgetEntriesInteractorImpl> interactorProvider;

  public WidgetModule_ProvideWidgetEntriesInteractorFactory(
      WidgetModule module,
      Provider<WidgetEntriesInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public WidgetEntriesInteractor get() {
    return provideWidgetEntriesInteractor(module, interactorProvider.get());
  }

  public static WidgetModule_ProvideWidgetEntriesInteractorFactory create(
      WidgetModule module,
      Provider<WidgetEntriesInteractorImpl> interactorProvider) {
    return new WidgetModule_ProvideWidgetEntriesInteractorFactory(module, interactorProvider);
  }

  public static WidgetEntriesInteractor provideWidgetEntriesInteractor(
      WidgetModule instance,
      WidgetEntriesInteractorImpl interactor) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.provideWidgetEntriesInteractor(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
