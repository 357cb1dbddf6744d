/*
 * Factory for the IdentityManager that the AWS client, the content builder and the analytics
 * manager all take. get reads a Context and a ClientConfiguration from its two providers. It
 * passes them to AwsModule.provideIdentityManager through the static provideIdentityManager, which
 * rejects a null result.
 */
package com.cyvinex.mobile.injection.modules;

import android.content.Context;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.mobile.user.IdentityManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AwsModule_ProvideIdentityManagerFactory implements Factory<IdentityManager> {
  private final AwsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ClientConfiguration> clientConfigurationProvider;

  public AwsModule_ProvideIdentityManagerFactory(AwsModule module, Provider<Context> contextProvider, Provider<ClientConfiguration> clientConfigurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientConfigurationProvider = clientConfigurationProvider;
  }

  @Override
  public IdentityManager get() {
    // The context is read before the configuration; both come from providers, so whether they are
    // shared is up to those providers.
    return provideIdentityManager(module, contextProvider.get(), clientConfigurationProvider.get());
  }

  public static AwsModule_ProvideIdentityManagerFactory create(AwsModule module, Provider<Context> contextProvider, Provider<ClientConfiguration> clientConfigurationProvider) {
    return new AwsModule_ProvideIdentityManagerFactory(module, contextProvider, clientConfigurationProvider);
  }

  public static IdentityManager provideIdentityManager(AwsModule instance, Context context, ClientConfiguration clientConfiguration) {
    // A null manager becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideIdentityManager(context, clientConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
