/*
 * Factory returning the Gson held in a GsonConverterModule field, so every call for one module
 * instance gives the same object.
 */
package com.cyvinex.mobile.injection.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonConverterModule_ProvideGsonFactory implements Factory<Gson> {
  private final GsonConverterModule module;

  public GsonConverterModule_ProvideGsonFactory(GsonConverterModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static GsonConverterModule_ProvideGsonFactory create(GsonConverterModule module) {
    return new GsonConverterModule_ProvideGsonFactory(module);
  }

  /**
   * The field is set at construction, so for that module this check passes the value through
   * unchanged.
   */
  public static Gson provideGson(GsonConverterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
