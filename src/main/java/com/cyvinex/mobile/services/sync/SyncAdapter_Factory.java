/*
 * Dagger factory for SyncAdapter. It holds one provider for each constructor argument. `get` reads
 * all four providers on every call and passes the values to `newInstance`, which calls the @Inject
 * constructor. As a result, each `get` builds a new adapter, unless a scoped wrapper outside this
 * class caches the result.
 */
package com.cyvinex.mobile.services.sync;

import android.content.Context;

import com.cyvinex.mobile.mvp.interactors.KeepAliveInteractor;
import com.cyvinex.mobile.mvp.interactors.PanelistInfoInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncAdapter_Factory implements Factory<SyncAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<Boolean> autoInitializeProvider;

  private final Provider<KeepAliveInteractor> keepAliveInteractorProvider;

  private final Provider<PanelistInfoInteractor> panelistInfoInteractorProvider;

  public SyncAdapter_Factory(
      Provider<Context> contextProvider,
      Provider<Boolean> autoInitializeProvider,
      Provider<KeepAliveInteractor> keepAliveInteractorProvider,
      Provider<PanelistInfoInteractor> panelistInfoInteractorProvider) {
    this.contextProvider = contextProvider;
    this.autoInitializeProvider = autoInitializeProvider;
    this.keepAliveInteractorProvider = keepAliveInteractorProvider;
    this.panelistInfoInteractorProvider = panelistInfoInteractorProvider;
  }

  @Override
  public SyncAdapter get() {
    // The provider values are read in constructor-parameter order: context, the autoInitialize
    // flag, the keep-alive interactor, then the panelist-info interactor.
    return newInstance(
        contextProvider.get(),
        autoInitializeProvider.get(),
        keepAliveInteractorProvider.get(),
        panelistInfoInteractorProvider.get());
  }

  public static SyncAdapter_Factory create(
      Provider<Context> contextProvider,
      Provider<Boolean> autoInitializeProvider,
      Provider<KeepAliveInteractor> keepAliveInteractorProvider,
      Provider<PanelistInfoInteractor> panelistInfoInteractorProvider) {
    return new SyncAdapter_Factory(contextProvider, autoInitializeProvider, keepAliveInteractorProvider, panelistInfoInteractorProvider);
  }

  /**
   * The static entry point lets other code build an adapter from values it already has, without
   * going through providers.
   */
  public static SyncAdapter newInstance(
      Context context,
      boolean autoInitialize,
      KeepAliveInteractor keepAliveInteractor,
      PanelistInfoInteractor panelistInfoInteractor) {
    return new SyncAdapter(context, autoInitialize, keepAliveInteractor, panelistInfoInteractor);
  }
}
