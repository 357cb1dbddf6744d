/*
 * Factory for the ContentManager.Builder handed to AwsS3FileFetcher. get pulls a Context, an
 * IdentityManager and a ClientConfiguration from its providers and calls
 * AwsModule.provideContentManagerBuilder with them. The static method of the same name adds the
 * null check, so it can be called directly when the three values are already at hand.
 */
package com.cyvinex.mobile.injection.modules;

import android.content.Context;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.mobile.content.ContentManager;
import com.amazonaws.mobile.user.IdentityManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AwsModule_ProvideContentManagerBuilderFactory implements Factory<ContentManager.Builder> {
  private final AwsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IdentityManager> identityManagerProvider;

  private final Provider<ClientConfiguration> clientConfigurationProvider;

  /**
   * Only keeps the providers; no AWS object is built before get.
   */
  public AwsModule_ProvideContentManagerBuilderFactory(AwsModule module, Provider<Context> contextProvider, Provider<IdentityManager> identityManagerProvider, Provider<ClientConfiguration> clientConfigurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.identityManagerProvider = identityManagerProvider;
    this.clientConfigurationProvider = clientConfigurationProvider;
  }

  @Override
  public ContentManager.Builder get() {
    // Each call returns whatever builder the module hands back; the bucket is set later by the
    // fetcher, not here.
    return provideContentManagerBuilder(module, contextProvider.get(), identityManagerProvider.get(), clientConfigurationProvider.get());
  }

  public static AwsModule_ProvideContentManagerBuilderFactory create(AwsModule module, Provider<Context> contextProvider, Provider<IdentityManager> identityManagerProvider, Provider<ClientConfiguration> clientConfigurationProvider) {
    return new AwsModule_ProvideContentManagerBuilderFactory(module, contextProvider, identityManagerProvider, clientConfigurationProvider);
  }

  public static ContentManager.Builder provideContentManagerBuilder(AwsModule instance, Context context, IdentityManager identityManager, ClientConfiguration clientConfiguration) {
    // Turns a null builder into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideContentManagerBuilder(context, identityManager, clientConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
