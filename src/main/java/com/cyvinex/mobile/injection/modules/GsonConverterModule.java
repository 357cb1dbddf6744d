/*
 * Supplies one Gson that reads and writes only @Expose-annotated fields, plus a Retrofit
 * GsonConverterFactory built on that same instance, so network bodies follow the same field rules.
 */
package com.cyvinex.mobile.injection.modules;

import com.cyvinex.mobile.injection.scope.ApplicationScope;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class GsonConverterModule {

  private final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

  @ApplicationScope
  @Provides
  public GsonConverterFactory provideConverterFactory() {
    return GsonConverterFactory.create(gson);
  }

  @ApplicationScope
  @Provides
  public Gson provideGson() {
    return gson;
  }
}
