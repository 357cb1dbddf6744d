/*
 * Per-activity-scoped component for PinLoginActivity that combines ApplicationComponent,
 * LoginModule and KeepAliveModule, the same keep-alive module the email-login and sync components
 * use.
 */
package com.cyvinex.mobile.injection.subcompnents;

import com.cyvinex.mobile.activities.PinLoginActivity;
import com.cyvinex.mobile.injection.ApplicationComponent;
import com.cyvinex.mobile.injection.modules.KeepAliveModule;
import com.cyvinex.mobile.injection.modules.LoginModule;
import com.cyvinex.mobile.injection.scope.PerActivityScope;

import dagger.Component;

@Component(
    dependencies = ApplicationComponent.class,
    modules = {LoginModule.class, KeepAliveModule.class})
@PerActivityScope
public interface LoginComponent {

  void inject(PinLoginActivity activity);
}
