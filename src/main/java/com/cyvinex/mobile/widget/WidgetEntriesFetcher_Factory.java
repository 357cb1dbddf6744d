/*
 * Dagger factory that builds a WidgetEntriesFetcher from a context and an S3 file fetcher obtained
 * through providers.
 */
package com.cyvinex.mobile.widget;

import android.content.Context;

import com.cyvinex.mobile.awsExtensions.AwsS3FileFetcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetEntriesFetcher_Factory implements Factory<WidgetEntriesFetcher> {
  private final Provider<Context> contextProvider;

  private final Provider<AwsS3FileFetcher> awsS3FileFetcherProvider;

  public WidgetEntriesFetcher_Factory(
      Provider<Context> contextProvider, Provider<AwsS3FileFetcher> awsS3FileFetcherProvider) {
    this.contextProvider = contextProvider;
    this.awsS3FileFetcherProvider = awsS3FileFetcherProvider;
  }

  @Override
  public WidgetEntriesFetcher get() {
    // Each call asks both providers again and returns a new fetcher, so this factory holds no
    // instance between calls.
    return newInstance(contextProvider.get(), awsS3FileFetcherProvider.get());
  }

  public static WidgetEntriesFetcher_Factory create(
      Provider<Context> contextProvider,
      Provider<AwsS3FileFetcher> awsS3FileFetcherProvider) {
    return new WidgetEntriesFetcher_Factory(contextProvider, awsS3FileFetcherProvider);
  }

  /** Proxies {@link WidgetEntriesFetcher#WidgetEntriesFetcher}. */
  public static WidgetEntriesFetcher newInstance(
      Context context, AwsS3FileFetcher awsS3FileFetcher) {
    // Calls the constructor directly, for callers that already hold both dependencies.
    return new WidgetEntriesFetcher(context, awsS3FileFetcher);
  }
}
