/*
 * Dagger members injector for the two field-injected dependencies of FlavouredLoginPresenterImpl.
 * injectMembers takes one value from each provider and assigns it through the static setters,
 * which PinLoginPresenterImpl_Factory also calls right after construction. The fields have no
 * access modifier, so these setters must sit in the same package.
 */
package com.cyvinex.mobile.mvp.presenters.impl;

import com.cyvinex.mobile.mvp.interactors.KeepAliveInteractor;
import com.cyvinex.mobile.network.LinkApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlavouredLoginPresenterImpl_MembersInjector implements MembersInjector<FlavouredLoginPresenterImpl> {
  private final Provider<KeepAliveInteractor> keepAliveInteractorProvider;

  private final Provider<LinkApi> linkApiServiceProvider;

  public FlavouredLoginPresenterImpl_MembersInjector(
      Provider<KeepAliveInteractor> keepAliveInteractorProvider,
      Provider<LinkApi> linkApiServiceProvider) {
    this.keepAliveInteractorProvider = keepAliveInteractorProvider;
    this.linkApiServiceProvider = linkApiServiceProvider;
  }

  public static MembersInjector<FlavouredLoginPresenterImpl> create(
      Provider<KeepAliveInteractor> keepAliveInteractorProvider,
      Provider<LinkApi> linkApiServiceProvider) {
    return new FlavouredLoginPresenterImpl_MembersInjector(
        keepAliveInteractorProvider, linkApiServiceProvider);
  }

  @Override
  public void injectMembers(FlavouredLoginPresenterImpl instance) {
    // Each call asks the providers again, so whether presenters share these objects depends on how
    // the providers are scoped.
    injectKeepAliveInteractor(instance, keepAliveInteractorProvider.get());
    injectLinkApiService(instance, linkApiServiceProvider.get());
  }

  public static void injectKeepAliveInteractor(FlavouredLoginPresenterImpl instance,
      KeepAliveInteractor keepAliveInteractor) {
    instance.keepAliveInteractor = keepAliveInteractor;
  }

  public static void injectLinkApiService(FlavouredLoginPresenterImpl instance,
      LinkApi linkApiService) {
    instance.linkApiService = linkApiService;
  }
}
