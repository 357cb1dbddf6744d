/*
 * Factory that asks a GsonConverterModule for its Retrofit converter; the module method calls
 * GsonConverterFactory.create on each call, but always over the module's single Gson.
 */
package com.cyvinex.mobile.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class GsonConverterModule_ProvideConverterFactoryFactory
    implements Factory<GsonConverterFactory> {
  private final GsonConverterModule module;

  public GsonConverterModule_ProvideConverterFactoryFactory(GsonConverterModule module) {
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    return provideConverterFactory(module);
  }

  public static GsonConverterModule_ProvideConverterFactoryFactory create(
      GsonConverterModule module) {
    return new GsonConverterModule_ProvideConverterFactoryFactory(module);
  }

  /**
   * checkNotNull throws NullPointerException with the message shown if the module returns null;
   * this class keeps no result between calls.
   */
  public static GsonConverterFactory provideConverterFactory(GsonConverterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideConverterFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
