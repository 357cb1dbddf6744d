/*
 * Implements a dagger Factory for the contact interactor. Each get() pulls a
 * GfKContactInteractorImpl from interactorProvider and runs it through
 * ContactModule.ContactInteractor, which returns it unchanged.
 */
package com.cyvinex.mobile.injection.modules;

import com.cyvinex.mobile.mvp.interactors.GfKContactInteractor;
import com.cyvinex.mobile.mvp.interactors.impl.GfKContactInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GfKContactInteractor by passing the GfKContactInteractorImpl from interactorProvider
 * through the module method.
 */
public final class ContactModule_ContactInteractorFactory implements Factory<GfKContactInteractor> {
  private final ContactModule module;

  private final Provider<GfKContactInteractorImpl> interactorProvider;

  public ContactModule_ContactInteractorFactory(
      ContactModule module, Provider<GfKContactInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GfKContactInteractor get() {
    // No caching happens here; each call asks interactorProvider again, so whether instances
    // repeat depends on that provider.
    return ContactInteractor(module, interactorProvider.get());
  }

  public static ContactModule_ContactInteractorFactory create(
      ContactModule module, Provider<GfKContactInteractorImpl> interactorProvider) {
    return new ContactModule_ContactInteractorFactory(module, interactorProvider);
  }

  /**
   * Static path shared with get(); checkNotNull throws NullPointerException with the message shown
   * when the module method yields null, so a null binding fails at this point rather than in the
   * consumer.
   */
  public static GfKContactInteractor ContactInteractor(
      ContactModule instance, GfKContactInteractorImpl interactor) {
    return Preconditions.checkNotNull(
        instance.ContactInteractor(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
