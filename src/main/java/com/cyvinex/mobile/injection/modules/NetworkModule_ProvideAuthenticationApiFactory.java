/*
 * Adapts NetworkModule's provideAuthenticationApi binding to Dagger's Factory interface. get()
 * takes a Retrofit from retrofitProvider, lets the module create the AuthenticationApi proxy from
 * it, and rejects a null result. Because the Retrofit comes through a provider, this factory
 * follows whatever scoping the component applies to Retrofit.
 */
package com.cyvinex.mobile.injection.modules;

import com.cyvinex.mobile.network.AuthenticationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAuthenticationApiFactory implements Factory<AuthenticationApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAuthenticationApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticationApi get() {  
    return provideAuthenticationApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAuthenticationApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {  
    return new NetworkModule_ProvideAuthenticationApiFactory(module, retrofitProvider);
  }

  /**
   * get() uses this, and so can component code that already holds a Retrofit; it throws
   * NullPointerException with the message if the module returns null.
   */
  public static AuthenticationApi provideAuthenticationApi(NetworkModule instance, Retrofit retrofit) {  
    return Preconditions.checkNotNull(instance.provideAuthenticationApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
