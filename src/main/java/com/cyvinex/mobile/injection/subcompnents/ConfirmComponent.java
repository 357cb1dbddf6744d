/*
 * Dagger component that injects ConfirmActivity, drawing bindings from ConfirmModule and from what
 * ApplicationComponent exposes.
 */
package com.cyvinex.mobile.injection.subcompnents;

import com.cyvinex.mobile.activities.ConfirmActivity;
import com.cyvinex.mobile.injection.ApplicationComponent;
import com.cyvinex.mobile.injection.modules.ConfirmModule;
import com.cyvinex.mobile.injection.scope.PerActivityScope;

import dagger.Component;

/**
 * Scoped bindings are cached once per instance of this component, so each activity should build
 * its own.
 */
@PerActivityScope
@Component(dependencies = ApplicationComponent.class,
           modules = ConfirmModule.class)
public interface ConfirmComponent {

    /**
     * Sets the activity's injected members from this graph; call it before those members are used.
     */
    void inject(ConfirmActivity confirmActivity);

}
