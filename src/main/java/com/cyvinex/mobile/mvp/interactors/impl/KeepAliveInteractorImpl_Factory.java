/*
 * Dagger factory for KeepAliveInteractorImpl. get() calls get() on the context, LinkApi,
 * upload-queue and panelist-interactor providers and passes the results, in constructor order, to
 * newInstance. create only wraps the four providers. Each get() yields a new interactor with its
 * own listener field, while whether the queue and panelist interactor are shared depends on how
 * their providers are bound.
 */
package com.cyvinex.mobile.mvp.interactors.impl;

import android.content.Context;

import com.cyvinex.mobile.mvp.interactors.PanelistInfoInteractor;
import com.cyvinex.mobile.network.LinkApi;
import com.cyvinex.mobile.uploadQueue.KeepAliveUploadQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeepAliveInteractorImpl_Factory implements Factory<KeepAliveInteractorImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<LinkApi> connectorApiServiceProvider;

  private final Provider<KeepAliveUploadQueue> uploadQueueProvider;

  private final Provider<PanelistInfoInteractor> panelistInfoInteractorProvider;

  public KeepAliveInteractorImpl_Factory(
      Provider<Context> contextProvider,
      Provider<LinkApi> connectorApiServiceProvider,
      Provider<KeepAliveUploadQueue> uploadQueueProvider,
      Provider<PanelistInfoInteractor> panelistInfoInteractorProvider) {
    this.contextProvider = contextProvider;
    this.connectorApiServiceProvider = connectorApiServiceProvider;
    this.uploadQueueProvider = uploadQueueProvider;
    this.panelistInfoInteractorProvider = panelistInfoInteractorProvider;
  }

  @Override
  public KeepAliveInteractorImpl get() {
    // The LinkApi provider fills the constructor's connector service parameter, which
    // UploadKeepAliveTask receives for every upload.
    return newInstance(contextProvider.get(), connectorApiServiceProvider.get(), uploadQueueProvider.get(), panelistInfoInteractorProvider.get());
  }

  public static KeepAliveInteractorImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<LinkApi> connectorApiServiceProvider,
      Provider<KeepAliveUploadQueue> uploadQueueProvider,
      Provider<PanelistInfoInteractor> panelistInfoInteractorProvider) {
    return new KeepAliveInteractorImpl_Factory(contextProvider, connectorApiServiceProvider, uploadQueueProvider, panelistInfoInteractorProvider);
  }

  public static KeepAliveInteractorImpl newInstance(
      Context context, LinkApi connectorApiService, KeepAliveUploadQueue uploadQueue, PanelistInfoInteractor panelistInfoInteractor) {
    // Constructs the interactor directly from resolved dependencies without going through
    // providers.
    return new KeepAliveInteractorImpl(context, connectorApiService, uploadQueue, panelistInfoInteractor);
  }
}
