/*
 * Dagger member injector for KeepAliveJob that fills its two @Inject interactor fields from the
 * providers it holds. `injectMembers` pulls a fresh value from each provider at every call and
 * writes it through the static setters. Because those setters assign the fields directly, the
 * fields have to stay non-private.
 */
package com.cyvinex.mobile.services.sync;

import com.cyvinex.mobile.mvp.interactors.KeepAliveInteractor;
import com.cyvinex.mobile.mvp.interactors.PanelistInfoInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KeepAliveJob_MembersInjector implements MembersInjector<KeepAliveJob> {
  private final Provider<PanelistInfoInteractor> panelistInfoInteractorProvider;

  private final Provider<KeepAliveInteractor> keepAliveInteractorProvider;

  public KeepAliveJob_MembersInjector(
      Provider<PanelistInfoInteractor> panelistInfoInteractorProvider,
      Provider<KeepAliveInteractor> keepAliveInteractorProvider) {
    this.panelistInfoInteractorProvider = panelistInfoInteractorProvider;
    this.keepAliveInteractorProvider = keepAliveInteractorProvider;
  }

  public static MembersInjector<KeepAliveJob> create(
      Provider<PanelistInfoInteractor> panelistInfoInteractorProvider,
      Provider<KeepAliveInteractor> keepAliveInteractorProvider) {
    return new KeepAliveJob_MembersInjector(panelistInfoInteractorProvider, keepAliveInteractorProvider);
  }

  @Override
  public void injectMembers(KeepAliveJob instance) {
    // Each call asks the providers again, so whether the job gets a shared or a new interactor
    // depends on the providers' scopes.
    injectPanelistInfoInteractor(instance, panelistInfoInteractorProvider.get());
    injectKeepAliveInteractor(instance, keepAliveInteractorProvider.get());
  }

  public static void injectPanelistInfoInteractor(
      KeepAliveJob instance, PanelistInfoInteractor panelistInfoInteractor) {
    instance.panelistInfoInteractor = panelistInfoInteractor;
  }

  public static void injectKeepAliveInteractor(
      KeepAliveJob instance, KeepAliveInteractor keepAliveInteractor) {
    instance.keepAliveInteractor = keepAliveInteractor;
  }
}
