/*
 * Builds the networking graph. A single OkHttpClient and the base URL string bound under the
 * @Named qualifier feed a Retrofit instance that uses the injected Gson converter, and that
 * Retrofit creates the AuthenticationApi and WidgetApi interfaces. Every binding carries
 * ApplicationScope, so both API interfaces share the same Retrofit and client within a component
 * of that scope.
 */
package com.cyvinex.mobile.injection.modules;

import com.cyvinex.mobile.injection.scope.ApplicationScope;
import com.cyvinex.mobile.network.AuthenticationApi;
import com.cyvinex.mobile.network.WidgetApi;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class NetworkModule {

  @ApplicationScope
  @Provides
  public Retrofit provideRetrofit(@Named("Aws_Api_Host") String baseUrl,OkHttpClient okHttpClient,
                           GsonConverterFactory converterFactory) {
    // baseUrl parses the string and throws IllegalArgumentException if it is not a valid HTTP or
    // HTTPS URL.
    return new Retrofit.Builder()
        .client(okHttpClient)
        .addConverterFactory(converterFactory)
        .baseUrl(baseUrl)
        .build();
  }

  @ApplicationScope
  @Provides
  public AuthenticationApi provideAuthenticationApi(Retrofit retrofit) {
    return retrofit.create(AuthenticationApi.class);
  }

  @ApplicationScope
  @Provides
  public WidgetApi provideWidgetApi(Retrofit retrofit){
    return retrofit.create(WidgetApi.class);
  }

  @ApplicationScope
  @Provides
  public OkHttpClient provideClient(){
    // Builds from a default client, so the result has OkHttp's default timeouts and no
    // interceptors.
    return new OkHttpClient().newBuilder().build();
  }
}
