/*
 * Builds the sync adapter component from a supplied module and the application component read from
 * Injector. The application component must already be initialised there, since the read returns
 * null otherwise, and each call replaces the previously stored component.
 */
package com.cyvinex.mobile.injection;

import com.cyvinex.mobile.injection.modules.SyncAdapterModule;
import com.cyvinex.mobile.injection.subcompnents.DaggerSyncAdapterComponent;
import com.cyvinex.mobile.injection.subcompnents.SyncAdapterComponent;

/**
 * Holds all the injectors for the sync adapter
 */
public enum SyncAdapterInjector {
            INSTANCE;

    private SyncAdapterComponent syncAdapterComponent;

    /**
     * The caller supplies the module, so settings specific to the sync adapter come from that
     * argument while shared bindings come from the parent component.
     */
    public SyncAdapterComponent buildSyncAdapterComponent(SyncAdapterModule module) {
        syncAdapterComponent = DaggerSyncAdapterComponent.builder()
            .applicationComponent(Injector.INSTANCE.getApplicationComponent())
            .syncAdapterModule(module).build();
        return syncAdapterComponent;
    }
}
