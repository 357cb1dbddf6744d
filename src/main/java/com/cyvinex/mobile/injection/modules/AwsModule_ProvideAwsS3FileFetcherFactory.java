/*
 * Factory for AwsS3FileFetcher: get draws a ContentManager.Builder and the app's Resources from
 * their providers and passes them to AwsModule.provideAwsS3FileFetcher, whose result is checked
 * for null. The fetcher then builds its ContentManager from that builder, with the content bucket
 * set.
 */
package com.cyvinex.mobile.injection.modules;

import android.content.res.Resources;
import com.amazonaws.mobile.content.ContentManager;
import com.cyvinex.mobile.awsExtensions.AwsS3FileFetcher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AwsModule_ProvideAwsS3FileFetcherFactory implements Factory<AwsS3FileFetcher> {
  private final AwsModule module;

  private final Provider<ContentManager.Builder> contentManagerBuilderProvider;

  private final Provider<Resources> resourcesProvider;

  public AwsModule_ProvideAwsS3FileFetcherFactory(AwsModule module, Provider<ContentManager.Builder> contentManagerBuilderProvider, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.contentManagerBuilderProvider = contentManagerBuilderProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AwsS3FileFetcher get() {
    // Drawing the builder first pulls in its context, identity manager and client configuration
    // providers before Resources is read.
    return provideAwsS3FileFetcher(module, contentManagerBuilderProvider.get(), resourcesProvider.get());
  }

  public static AwsModule_ProvideAwsS3FileFetcherFactory create(AwsModule module, Provider<ContentManager.Builder> contentManagerBuilderProvider, Provider<Resources> resourcesProvider) {
    return new AwsModule_ProvideAwsS3FileFetcherFactory(module, contentManagerBuilderProvider, resourcesProvider);
  }

  public static AwsS3FileFetcher provideAwsS3FileFetcher(AwsModule instance, ContentManager.Builder contentManagerBuilder, Resources resources) {
    // A null fetcher from the module raises a NullPointerException with the message below instead
    // of being returned.
    return Preconditions.checkNotNull(instance.provideAwsS3FileFetcher(contentManagerBuilder, resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
