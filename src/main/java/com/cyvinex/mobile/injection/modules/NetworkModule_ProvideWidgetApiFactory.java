/*
 * Adapts NetworkModule's provideWidgetApi binding to Dagger's Factory interface. get() takes a
 * Retrofit from retrofitProvider, the module turns it into a WidgetApi proxy, and the static
 * helper rejects a null result. It mirrors the AuthenticationApi factory, so both APIs draw on one
 * Retrofit whenever that provider returns a shared instance.
 */
package com.cyvinex.mobile.injection.modules;

import com.cyvinex.mobile.network.WidgetApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideWidgetApiFactory implements Factory<WidgetApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideWidgetApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WidgetApi get() {  
    return provideWidgetApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideWidgetApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {  
    return new NetworkModule_ProvideWidgetApiFactory(module, retrofitProvider);
  }

  public static WidgetApi provideWidgetApi(NetworkModule instance, Retrofit retrofit) {  
    return Preconditions.checkNotNull(instance.provideWidgetApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
