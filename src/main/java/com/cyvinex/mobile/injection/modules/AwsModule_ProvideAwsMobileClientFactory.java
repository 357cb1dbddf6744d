/*
 * Factory for AWSMobileClient: get pulls a Context, an IdentityManager and a ClientConfiguration
 * from three providers and passes them to AwsModule.provideAwsMobileClient. The static
 * provideAwsMobileClient holds the null check, so code with the three values already in hand can
 * use it without the providers.
 */
package com.cyvinex.mobile.injection.modules;

import android.content.Context;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.mobile.user.IdentityManager;
import com.cyvinex.mobile.awsExtensions.AWSMobileClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AwsModule_ProvideAwsMobileClientFactory implements Factory<AWSMobileClient> {
  private final AwsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IdentityManager> identityManagerProvider;

  private final Provider<ClientConfiguration> clientConfigurationProvider;

  /**
   * The providers are stored, not read, so nothing is created until get is called.
   */
  public AwsModule_ProvideAwsMobileClientFactory(AwsModule module, Provider<Context> contextProvider, Provider<IdentityManager> identityManagerProvider, Provider<ClientConfiguration> clientConfigurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.identityManagerProvider = identityManagerProvider;
    this.clientConfigurationProvider = clientConfigurationProvider;
  }

  @Override
  public AWSMobileClient get() {
    // The providers are read in parameter order: context, then identity manager, then client
    // configuration; the identity manager's own factory reads a configuration as well.
    return provideAwsMobileClient(module, contextProvider.get(), identityManagerProvider.get(), clientConfigurationProvider.get());
  }

  public static AwsModule_ProvideAwsMobileClientFactory create(AwsModule module, Provider<Context> contextProvider, Provider<IdentityManager> identityManagerProvider, Provider<ClientConfiguration> clientConfigurationProvider) {
    return new AwsModule_ProvideAwsMobileClientFactory(module, contextProvider, identityManagerProvider, clientConfigurationProvider);
  }

  public static AWSMobileClient provideAwsMobileClient(AwsModule instance, Context context, IdentityManager identityManager, ClientConfiguration clientConfiguration) {
    return Preconditions.checkNotNull(instance.provideAwsMobileClient(context, identityManager, clientConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
