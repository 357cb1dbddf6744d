/*
 * Builds WidgetEntriesFetcher for injection: get() first resolves a Context and an
 * AwsS3FileFetcher from their providers, then passes both to
 * WidgetModule.provideWidgetEntriesFetcher. The factory stores only the module and the two
 * providers, never a result, so each get() asks both providers again and calls the module again.
 */
package com.cyvinex.mobile.injection.modules;

import android.content.Context;

import com.cyvinex.mobile.awsExtensions.AwsS3FileFetcher;
import com.cyvinex.mobile.widget.WidgetEntriesFetcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WidgetModule_ProvideWidgetEntriesFetcherFactory
    implements Factory<WidgetEntriesFetcher> {
  private final WidgetModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AwsS3FileFetcher> awsS3FileFetcherProvider;

  public WidgetModule_ProvideWidgetEntriesFetcherFactory(
      WidgetModule module,
      Provider<Context> contextProvider,
      Provider<AwsS3FileFetcher> awsS3FileFetcherProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.awsS3FileFetcherProvider = awsS3FileFetcherProvider;
  }

  @Override
  public WidgetEntriesFetcher get() {
    // Java evaluates arguments left to right, so the Context provider runs before the
    // AwsS3FileFetcher provider on each call.
    return provideWidgetEntriesFetcher(
        module, contextProvider.get(), awsS3FileFetcherProvider.get());
  }

  public static WidgetModule_ProvideWidgetEntriesFetcherFactory create(
      WidgetModule module,
      Provider<Context> contextProvider,
      Provider<AwsS3FileFetcher> awsS3FileFetcherProvider) {
    return new WidgetModule_ProvideWidgetEntriesFetcherFactory(
        module, contextProvider, awsS3FileFetcherProvider);
  }

  public static WidgetEntriesFetcher provideWidgetEntriesFetcher(
      WidgetModule instance, Context ctx, AwsS3FileFetcher awsS3FileFetcher) {
    // Rejects a null fetcher with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideWidgetEntriesFetcher(ctx, awsS3FileFetcher),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
