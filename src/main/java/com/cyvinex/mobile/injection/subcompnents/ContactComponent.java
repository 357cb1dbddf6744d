/*
 * Dagger component that injects ContactActivity, drawing bindings from ContactModule and from what
 * ApplicationComponent exposes.
 */
package com.cyvinex.mobile.injection.subcompnents;

import com.cyvinex.mobile.activities.ContactActivity;
import com.cyvinex.mobile.injection.ApplicationComponent;
import com.cyvinex.mobile.injection.modules.ContactModule;
import com.cyvinex.mobile.injection.scope.PerActivityScope;

import dagger.Component;

/**
 * ApplicationComponent must be passed to the generated builder, since only its provision methods
 * reach this graph.
 */
@PerActivityScope
@Component(dependencies = ApplicationComponent.class,
           modules = ContactModule.class)
public interface ContactComponent {
    /**
     * Sets the activity's injected members; they stay unset until this runs.
     */
    void inject(ContactActivity contactActivity);
}
