/*
 * Factory that builds the AnalyticsConfig by pulling a ClientConfiguration from its provider and
 * passing it to AwsModule.provideAnalyticsConfig. The static provideAnalyticsConfig lets callers
 * that already hold a configuration skip the provider. It throws a NullPointerException if the
 * module returns null.
 */
package com.cyvinex.mobile.injection.modules;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.mobileconnectors.amazonmobileanalytics.AnalyticsConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AwsModule_ProvideAnalyticsConfigFactory implements Factory<AnalyticsConfig> {
  private final AwsModule module;

  private final Provider<ClientConfiguration> clientConfigurationProvider;

  public AwsModule_ProvideAnalyticsConfigFactory(AwsModule module, Provider<ClientConfiguration> clientConfigurationProvider) {
    this.module = module;
    this.clientConfigurationProvider = clientConfigurationProvider;
  }

  @Override
  public AnalyticsConfig get() {
    // Each get reads the provider again; the Provider decides whether that yields a fresh or a
    // shared ClientConfiguration.
    return provideAnalyticsConfig(module, clientConfigurationProvider.get());
  }

  public static AwsModule_ProvideAnalyticsConfigFactory create(AwsModule module, Provider<ClientConfiguration> clientConfigurationProvider) {
    return new AwsModule_ProvideAnalyticsConfigFactory(module, clientConfigurationProvider);
  }

  public static AnalyticsConfig provideAnalyticsConfig(AwsModule instance, ClientConfiguration clientConfiguration) {
    return Preconditions.checkNotNull(instance.provideAnalyticsConfig(clientConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
