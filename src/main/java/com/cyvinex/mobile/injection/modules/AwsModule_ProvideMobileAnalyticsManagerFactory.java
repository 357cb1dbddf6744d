/*
 * Factory for the MobileAnalyticsManager from which the EventClient factory takes its event
 * client. get reads a Context, an AnalyticsConfig and an IdentityManager from their providers. It
 * passes all three to AwsModule.provideMobileAnalyticsManager through the static method of the
 * same name, which adds the null check.
 */
package com.cyvinex.mobile.injection.modules;

import android.content.Context;
import com.amazonaws.mobile.user.IdentityManager;
import com.amazonaws.mobileconnectors.amazonmobileanalytics.AnalyticsConfig;
import com.amazonaws.mobileconnectors.amazonmobileanalytics.MobileAnalyticsManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AwsModule_ProvideMobileAnalyticsManagerFactory implements Factory<MobileAnalyticsManager> {
  private final AwsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsConfig> analyticsConfigProvider;

  private final Provider<IdentityManager> identityManagerProvider;

  public AwsModule_ProvideMobileAnalyticsManagerFactory(AwsModule module, Provider<Context> contextProvider, Provider<AnalyticsConfig> analyticsConfigProvider, Provider<IdentityManager> identityManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.analyticsConfigProvider = analyticsConfigProvider;
    this.identityManagerProvider = identityManagerProvider;
  }

  @Override
  public MobileAnalyticsManager get() {
    // All three providers are read on every get, so the AnalyticsConfig and IdentityManager
    // factories, and the ClientConfiguration provider behind both, run before the module is
    // called.
    return provideMobileAnalyticsManager(module, contextProvider.get(), analyticsConfigProvider.get(), identityManagerProvider.get());
  }

  public static AwsModule_ProvideMobileAnalyticsManagerFactory create(AwsModule module, Provider<Context> contextProvider, Provider<AnalyticsConfig> analyticsConfigProvider, Provider<IdentityManager> identityManagerProvider) {
    return new AwsModule_ProvideMobileAnalyticsManagerFactory(module, contextProvider, analyticsConfigProvider, identityManagerProvider);
  }

  public static MobileAnalyticsManager provideMobileAnalyticsManager(AwsModule instance, Context context, AnalyticsConfig analyticsConfig, IdentityManager identityManager) {
    // A null manager from the module raises a NullPointerException rather than reaching the event
    // client factory.
    return Preconditions.checkNotNull(instance.provideMobileAnalyticsManager(context, analyticsConfig, identityManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
