/*
 * Factory for the ClientConfiguration at the root of the AWS objects. It depends on nothing but
 * the module, and get calls the static provideClientConfiguration, which calls the module and
 * throws a NullPointerException on a null result. Each get asks the module again.
 */
package com.cyvinex.mobile.injection.modules;

import com.amazonaws.ClientConfiguration;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AwsModule_ProvideClientConfigurationFactory implements Factory<ClientConfiguration> {
  private final AwsModule module;

  public AwsModule_ProvideClientConfigurationFactory(AwsModule module) {
    this.module = module;
  }

  @Override
  public ClientConfiguration get() {
    return provideClientConfiguration(module);
  }

  public static AwsModule_ProvideClientConfigurationFactory create(AwsModule module) {
    return new AwsModule_ProvideClientConfigurationFactory(module);
  }

  public static ClientConfiguration provideClientConfiguration(AwsModule instance) {
    return Preconditions.checkNotNull(instance.provideClientConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
