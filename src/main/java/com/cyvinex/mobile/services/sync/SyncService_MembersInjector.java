/*
 * Dagger member injector for SyncService. It fills the @Inject syncAdapter field with a value from
 * its provider each time `injectMembers` runs.
 */
package com.cyvinex.mobile.services.sync;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncService_MembersInjector implements MembersInjector<SyncService> {
  private final Provider<SyncAdapter> syncAdapterProvider;

  public SyncService_MembersInjector(Provider<SyncAdapter> syncAdapterProvider) {
    this.syncAdapterProvider = syncAdapterProvider;
  }

  public static MembersInjector<SyncService> create(
      Provider<SyncAdapter> syncAdapterProvider) {
    return new SyncService_MembersInjector(syncAdapterProvider);
  }

  @Override
  public void injectMembers(SyncService instance) {
    injectSyncAdapter(instance, syncAdapterProvider.get());
  }

  public static void injectSyncAdapter(SyncService instance, SyncAdapter syncAdapter) {
    instance.syncAdapter = syncAdapter;
  }
}
