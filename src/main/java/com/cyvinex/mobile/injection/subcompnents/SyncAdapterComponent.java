/*
 * Per-activity-scoped component combining ApplicationComponent, SyncAdapterModule and
 * KeepAliveModule, with two inject overloads for SyncService and KeepAliveJob.
 */
package com.cyvinex.mobile.injection.subcompnents;

import com.cyvinex.mobile.injection.ApplicationComponent;
import com.cyvinex.mobile.injection.modules.KeepAliveModule;
import com.cyvinex.mobile.injection.modules.SyncAdapterModule;
import com.cyvinex.mobile.injection.scope.PerActivityScope;
import com.cyvinex.mobile.services.sync.KeepAliveJob;
import com.cyvinex.mobile.services.sync.SyncService;

import dagger.Component;

@Component(
    dependencies = ApplicationComponent.class,
    modules = {SyncAdapterModule.class, KeepAliveModule.class})

@PerActivityScope
public interface SyncAdapterComponent {

  // Scoped bindings are shared between a SyncService and a KeepAliveJob only when both are
  // injected through the same component instance.
  void inject(SyncService service);

  void inject(KeepAliveJob job);
}
