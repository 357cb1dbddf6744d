/*
 * Dagger members injector for LinkIdService: injectMembers asks the provider for a
 * PanelistInfoInteractor and writes it straight into the service's package-private field, which is
 * why that field can't be private.
 */
package com.cyvinex.mobile.services;

import com.cyvinex.mobile.mvp.interactors.PanelistInfoInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkIdService_MembersInjector implements MembersInjector<LinkIdService> {
  private final Provider<PanelistInfoInteractor> panelistInfoInteractorProvider;

  public LinkIdService_MembersInjector(Provider<PanelistInfoInteractor> panelistInfoInteractorProvider) {
    this.panelistInfoInteractorProvider = panelistInfoInteractorProvider;
  }

  public static MembersInjector<LinkIdService> create(Provider<PanelistInfoInteractor> panelistInfoInteractorProvider) {
    return new LinkIdService_MembersInjector(panelistInfoInteractorProvider);
  }

  @Override
  public void injectMembers(LinkIdService instance) {
    injectPanelistInfoInteractor(instance, panelistInfoInteractorProvider.get());
  }

  /**
   * Static, so a caller can set the field with an instance it already holds, with no provider
   * involved.
   */
  public static void injectPanelistInfoInteractor(LinkIdService instance,
      PanelistInfoInteractor panelistInfoInteractor) {
    instance.panelistInfoInteractor = panelistInfoInteractor;
  }
}
