/*
 * Builds a LinkId component on top of the application component held by Injector. That means
 * Injector.initApplicationComponent has to run first, or a null parent is passed to the builder.
 */
package com.cyvinex.mobile.injection;

import com.cyvinex.mobile.injection.modules.LinkIdModule;
import com.cyvinex.mobile.injection.subcompnents.DaggerLinkIdComponent;
import com.cyvinex.mobile.injection.subcompnents.LinkIdComponent;

/**
 * Holds all the injectors for the LinkId Service
 */
public enum LinkIdServiceInjector {
        INSTANCE;

    private LinkIdComponent linkIdComponent;

    /**
     * Each call builds a new component and overwrites the stored one; the returned instance is the
     * one kept.
     */
    public LinkIdComponent buildLinkIdComponent(LinkIdModule module) {
        linkIdComponent = DaggerLinkIdComponent.builder()
                .applicationComponent(Injector.INSTANCE.getApplicationComponent())
                .linkIdModule(module).build();
        return linkIdComponent;
    }
}
