/*
 * Adapts SyncAdapterModule's provideAutoInitialize binding to Dagger's Factory interface. get()
 * calls the module through the static helper, which rejects a null result, so consumers of the
 * autoInitialize name receive true.
 */
package com.cyvinex.mobile.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SyncAdapterModule_ProvideAutoInitializeFactory implements Factory<Boolean> {
  private final SyncAdapterModule module;

  public SyncAdapterModule_ProvideAutoInitializeFactory(SyncAdapterModule module) {  
    this.module = module;
  }

  @Override
  public Boolean get() {  
    return provideAutoInitialize(module);
  }

  public static SyncAdapterModule_ProvideAutoInitializeFactory create(SyncAdapterModule module) {  
    return new SyncAdapterModule_ProvideAutoInitializeFactory(module);
  }

  public static Boolean provideAutoInitialize(SyncAdapterModule instance) {  
    return Preconditions.checkNotNull(instance.provideAutoInitialize(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
