/*
 * Fills the fields of TranslatedNotificationListenerService. Shared preferences, the AWS mobile
 * client and the analytics event client come straight from the ApplicationComponent. The
 * PanelistInfoInteractor is made by NotificationsModule from a FlavouredPanelistInfoInteractorImpl
 * built here from five parent values. Nothing is cached: every inject call queries the parent
 * again and constructs a new interactor.
 */
package com.cyvinex.mobile.injection.subcompnents;

import com.cyvinex.mobile.injection.ApplicationComponent;
import com.cyvinex.mobile.injection.modules.NotificationsModule;
import com.cyvinex.mobile.injection.modules.NotificationsModule_ProvidePanelistInfoInteractorFactory;
import com.cyvinex.mobile.mvp.interactors.PanelistInfoInteractor;
import com.cyvinex.mobile.mvp.interactors.impl.FlavouredPanelistInfoInteractorImpl;
import com.cyvinex.mobile.services.TranslatedNotificationListenerService;
import com.cyvinex.mobile.services.TranslatedNotificationListenerService_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerNotificationComponent implements NotificationComponent {
  /**
   * Plain fields rather than providers, because every binding is resolved during inject.
   */
  private final NotificationsModule notificationsModule;

  private final ApplicationComponent applicationComponent;

  private DaggerNotificationComponent(
      NotificationsModule notificationsModuleParam,
      ApplicationComponent applicationComponentParam) {

    this.applicationComponent = applicationComponentParam;
    this.notificationsModule = notificationsModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Java evaluates the arguments left to right, so authenticationApi is requested first. A null at
   * any step throws NullPointerException before later getters run and before the constructor is
   * reached.
   */
  private com.cyvinex.mobile.mvp.interactors.impl.FlavouredPanelistInfoInteractorImpl
      getFlavouredPanelistInfoInteractorImpl() {
    return new com.cyvinex.mobile.mvp.interactors.impl.FlavouredPanelistInfoInteractorImpl(
        Preconditions.checkNotNull(
            applicationComponent.authenticationApi(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.applicationResources(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.gson(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.linkApi(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Calls the module's provider method directly with a newly built implementation, so two calls
   * yield two separately built implementations.
   */
  private PanelistInfoInteractor getPanelistInfoInteractor() {
    return NotificationsModule_ProvidePanelistInfoInteractorFactory.providePanelistInfoInteractor(
        notificationsModule, getFlavouredPanelistInfoInteractorImpl());
  }

  @Override
  public void inject(TranslatedNotificationListenerService service) {
    injectTranslatedNotificationListenerService(service);
  }

  /**
   * Fields are set in this order: preferences, interactor, mobile client, analytics client. If a
   * later getter returns null, the earlier fields are already set on the instance when the
   * NullPointerException escapes.
   */
  private TranslatedNotificationListenerService injectTranslatedNotificationListenerService(
      TranslatedNotificationListenerService instance) {
    TranslatedNotificationListenerService_MembersInjector.injectSharedPreferences(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    TranslatedNotificationListenerService_MembersInjector.injectPanelistInfoInteractor(
        instance, getPanelistInfoInteractor());
    TranslatedNotificationListenerService_MembersInjector.injectAwsMobileClient(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.awsMobileClient(),
            "Cannot return null from a non-@Nullable component method"));
    TranslatedNotificationListenerService_MembersInjector.injectAwsAnalyticsEventClient(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.awsMobileAnalyticsEventClient(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private NotificationsModule notificationsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder notificationsModule(NotificationsModule notificationsModuleParam) {
      this.notificationsModule = Preconditions.checkNotNull(notificationsModuleParam);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponentParam);
      return this;
    }

    /**
     * NotificationsModule is optional and defaults to new NotificationsModule(); a missing
     * ApplicationComponent throws IllegalStateException naming that interface.
     */
    public NotificationComponent build() {
      if (notificationsModule == null) {
        this.notificationsModule = new NotificationsModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNotificationComponent(notificationsModule, applicationComponent);
    }
  }
}
