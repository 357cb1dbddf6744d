/*
 * Dagger members injector for TranslatedNotificationListenerService: injectMembers pulls one value
 * from each of the four providers and writes it into the service's matching package-private field.
 * Each call asks the providers again, so whether the service gets a shared or a fresh object
 * depends on each provider's binding.
 */
package com.cyvinex.mobile.services;

import android.content.SharedPreferences;

import com.amazonaws.mobileconnectors.amazonmobileanalytics.EventClient;
import com.cyvinex.mobile.awsExtensions.AWSMobileClient;
import com.cyvinex.mobile.mvp.interactors.PanelistInfoInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TranslatedNotificationListenerService_MembersInjector implements MembersInjector<TranslatedNotificationListenerService> {
  /**
   * One provider per injected field, fixed at construction; none of them is called until
   * injectMembers runs.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PanelistInfoInteractor> panelistInfoInteractorProvider;

  private final Provider<AWSMobileClient> awsMobileClientProvider;

  private final Provider<EventClient> awsAnalyticsEventClientProvider;

  public TranslatedNotificationListenerService_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider, Provider<PanelistInfoInteractor> panelistInfoInteractorProvider, Provider<AWSMobileClient> awsMobileClientProvider, Provider<EventClient> awsAnalyticsEventClientProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.panelistInfoInteractorProvider = panelistInfoInteractorProvider;
    this.awsMobileClientProvider = awsMobileClientProvider;
    this.awsAnalyticsEventClientProvider = awsAnalyticsEventClientProvider;
  }

  /**
   * Static factory that does the same as the constructor, taking the providers in field order.
   */
  public static MembersInjector<TranslatedNotificationListenerService> create(Provider<SharedPreferences> sharedPreferencesProvider, Provider<PanelistInfoInteractor> panelistInfoInteractorProvider, Provider<AWSMobileClient> awsMobileClientProvider, Provider<EventClient> awsAnalyticsEventClientProvider) {
    return new TranslatedNotificationListenerService_MembersInjector(sharedPreferencesProvider, panelistInfoInteractorProvider, awsMobileClientProvider, awsAnalyticsEventClientProvider);
  }

  @Override
  public void injectMembers(TranslatedNotificationListenerService instance) {
    // Fields are set in declaration order, sharedPreferences first; no assignment reads another
    // field, so the order carries no dependency.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectPanelistInfoInteractor(instance, panelistInfoInteractorProvider.get());
    injectAwsMobileClient(instance, awsMobileClientProvider.get());
    injectAwsAnalyticsEventClient(instance, awsAnalyticsEventClientProvider.get());
  }

  /**
   * Each static setter writes one field with a value the caller already holds, with no provider
   * involved, and leaves the other three fields as they were.
   */
  public static void injectSharedPreferences(TranslatedNotificationListenerService instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectPanelistInfoInteractor(TranslatedNotificationListenerService instance,
      PanelistInfoInteractor panelistInfoInteractor) {
    instance.panelistInfoInteractor = panelistInfoInteractor;
  }

  public static void injectAwsMobileClient(TranslatedNotificationListenerService instance,
      AWSMobileClient awsMobileClient) {
    instance.awsMobileClient = awsMobileClient;
  }

  public static void injectAwsAnalyticsEventClient(TranslatedNotificationListenerService instance,
      EventClient awsAnalyticsEventClient) {
    instance.awsAnalyticsEventClient = awsAnalyticsEventClient;
  }
}
