/*
 * Per-activity-scoped component whose inject fills a SplashActivity from ApplicationComponent
 * objects and SplashModule bindings.
 */
package com.cyvinex.mobile.injection.subcompnents;

import com.cyvinex.mobile.activities.SplashActivity;
import com.cyvinex.mobile.injection.ApplicationComponent;
import com.cyvinex.mobile.injection.modules.SplashModule;
import com.cyvinex.mobile.injection.scope.PerActivityScope;

import dagger.Component;

@PerActivityScope
@Component(dependencies = ApplicationComponent.class,
    modules = SplashModule.class)
public interface SplashComponent {
  void inject(SplashActivity splashActivity);

}
