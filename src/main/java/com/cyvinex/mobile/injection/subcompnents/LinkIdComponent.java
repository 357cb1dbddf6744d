/*
 * Per-activity-scoped component combining ApplicationComponent with LinkIdModule; its single
 * inject fills the dependencies of a LinkIdService, even though that target is a service.
 */
package com.cyvinex.mobile.injection.subcompnents;

import com.cyvinex.mobile.injection.ApplicationComponent;
import com.cyvinex.mobile.injection.modules.LinkIdModule;
import com.cyvinex.mobile.injection.scope.PerActivityScope;
import com.cyvinex.mobile.services.LinkIdService;

import dagger.Component;

@PerActivityScope
@Component(dependencies = {ApplicationComponent.class},
    modules = {LinkIdModule.class})
public interface LinkIdComponent {
  void inject(LinkIdService linkIdService);
}
