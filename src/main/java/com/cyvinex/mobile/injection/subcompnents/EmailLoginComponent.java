/*
 * Per-activity-scoped component that takes shared objects from ApplicationComponent, adds bindings
 * from EmailLoginModule and KeepAliveModule, and fills an EmailLoginActivity through inject.
 */
package com.cyvinex.mobile.injection.subcompnents;

import com.cyvinex.mobile.activities.EmailLoginActivity;
import com.cyvinex.mobile.injection.ApplicationComponent;
import com.cyvinex.mobile.injection.modules.EmailLoginModule;
import com.cyvinex.mobile.injection.modules.KeepAliveModule;
import com.cyvinex.mobile.injection.scope.PerActivityScope;

import dagger.Component;

@Component(
    dependencies = ApplicationComponent.class,
    modules = {EmailLoginModule.class, KeepAliveModule.class})
@PerActivityScope
public interface EmailLoginComponent {

  void inject(EmailLoginActivity activity);
}
