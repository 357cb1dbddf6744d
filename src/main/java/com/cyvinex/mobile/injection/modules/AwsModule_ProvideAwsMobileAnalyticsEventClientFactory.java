/*
 * Factory for the analytics EventClient. get obtains a MobileAnalyticsManager from its provider
 * and hands it to AwsModule.provideAwsMobileAnalyticsEventClient, which returns the manager's
 * event client. The static provideAwsMobileAnalyticsEventClient turns a null event client into a
 * NullPointerException, so callers never receive null.
 */
package com.cyvinex.mobile.injection.modules;

import com.amazonaws.mobileconnectors.amazonmobileanalytics.EventClient;
import com.amazonaws.mobileconnectors.amazonmobileanalytics.MobileAnalyticsManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AwsModule_ProvideAwsMobileAnalyticsEventClientFactory implements Factory<EventClient> {
  private final AwsModule module;

  private final Provider<MobileAnalyticsManager> mobileAnalyticsManagerProvider;

  public AwsModule_ProvideAwsMobileAnalyticsEventClientFactory(AwsModule module, Provider<MobileAnalyticsManager> mobileAnalyticsManagerProvider) {
    this.module = module;
    this.mobileAnalyticsManagerProvider = mobileAnalyticsManagerProvider;
  }

  @Override
  public EventClient get() {
    // Getting the manager first means the manager's factory, and its own dependencies, run before
    // any event client is returned.
    return provideAwsMobileAnalyticsEventClient(module, mobileAnalyticsManagerProvider.get());
  }

  public static AwsModule_ProvideAwsMobileAnalyticsEventClientFactory create(AwsModule module, Provider<MobileAnalyticsManager> mobileAnalyticsManagerProvider) {
    return new AwsModule_ProvideAwsMobileAnalyticsEventClientFactory(module, mobileAnalyticsManagerProvider);
  }

  public static EventClient provideAwsMobileAnalyticsEventClient(AwsModule instance, MobileAnalyticsManager mobileAnalyticsManager) {
    return Preconditions.checkNotNull(instance.provideAwsMobileAnalyticsEventClient(mobileAnalyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
