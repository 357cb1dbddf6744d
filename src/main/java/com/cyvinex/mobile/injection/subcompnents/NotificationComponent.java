/*
 * Per-activity-scoped component that fills a TranslatedNotificationListenerService from
 * ApplicationComponent plus NotificationsModule; scoped bindings live as long as the component
 * instance that injects it.
 */
package com.cyvinex.mobile.injection.subcompnents;

import com.cyvinex.mobile.injection.ApplicationComponent;
import com.cyvinex.mobile.injection.modules.NotificationsModule;
import com.cyvinex.mobile.injection.scope.PerActivityScope;
import com.cyvinex.mobile.services.TranslatedNotificationListenerService;

import dagger.Component;

@Component(
    dependencies = ApplicationComponent.class,
    modules = NotificationsModule.class)
@PerActivityScope
public interface NotificationComponent {

  void inject(TranslatedNotificationListenerService listenerService);
}
