/*
 * Adapts NetworkModule's provideClient binding to Dagger's Factory interface. The binding has no
 * dependencies, so get() calls the module through the static helper and rejects a null client,
 * building a new OkHttpClient on each call unless the component caches it.
 */
package com.cyvinex.mobile.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_ProvideClientFactory(NetworkModule module) {  
    this.module = module;
  }

  @Override
  public OkHttpClient get() {  
    return provideClient(module);
  }

  public static NetworkModule_ProvideClientFactory create(NetworkModule module) {  
    return new NetworkModule_ProvideClientFactory(module);
  }

  public static OkHttpClient provideClient(NetworkModule instance) {  
    return Preconditions.checkNotNull(instance.provideClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
