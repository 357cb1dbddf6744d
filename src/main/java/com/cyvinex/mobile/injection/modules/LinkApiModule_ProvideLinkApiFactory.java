/*
 * Factory for the LinkApi client: get() fetches a Retrofit from retrofitProvider and lets
 * LinkApiModule.provideLinkApi create the LinkApi implementation from it.
 */
package com.cyvinex.mobile.injection.modules;

import com.cyvinex.mobile.network.LinkApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LinkApiModule_ProvideLinkApiFactory implements Factory<LinkApi> {
  private final LinkApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LinkApiModule_ProvideLinkApiFactory(
      LinkApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LinkApi get() {
    // A call here creates a new implementation through retrofit.create; this class does no caching
    // of its own.
    return provideLinkApi(module, retrofitProvider.get());
  }

  public static LinkApiModule_ProvideLinkApiFactory create(
      LinkApiModule module, Provider<Retrofit> retrofitProvider) {
    return new LinkApiModule_ProvideLinkApiFactory(module, retrofitProvider);
  }

  /**
   * checkNotNull throws NullPointerException with the message shown if the module returns null, so
   * a failed binding shows up at this point.
   */
  public static LinkApi provideLinkApi(LinkApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLinkApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
