/*
 * Adapts NetworkModule's provideRetrofit binding to Dagger's Factory interface, gathering the
 * module's three inputs from separate providers. get() resolves the base URL, the OkHttpClient and
 * the GsonConverterFactory in that order. It passes them to the static helper, which calls the
 * module and rejects a null Retrofit.
 */
package com.cyvinex.mobile.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module, Provider<String> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<GsonConverterFactory> converterFactoryProvider) {  
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {  
    // The providers are resolved on every call, so if the component does not cache OkHttpClient,
    // each Retrofit built here gets its own client.
    return provideRetrofit(module, baseUrlProvider.get(), okHttpClientProvider.get(), converterFactoryProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module, Provider<String> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<GsonConverterFactory> converterFactoryProvider) {  
    return new NetworkModule_ProvideRetrofitFactory(module, baseUrlProvider, okHttpClientProvider, converterFactoryProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, String baseUrl, OkHttpClient okHttpClient, GsonConverterFactory converterFactory) {  
    return Preconditions.checkNotNull(instance.provideRetrofit(baseUrl, okHttpClient, converterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
