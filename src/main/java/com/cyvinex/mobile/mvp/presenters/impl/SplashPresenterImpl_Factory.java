/*
 * Dagger factory that builds SplashPresenterImpl. It holds one javax.inject Provider per
 * constructor dependency, and on each get() it resolves every provider and passes the seven values
 * to the constructor in its parameter order. create wraps a set of providers in a new factory,
 * while newInstance takes values that are already resolved and calls the constructor directly.
 */
package com.cyvinex.mobile.mvp.presenters.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.amazonaws.mobileconnectors.amazonmobileanalytics.EventClient;
import com.cyvinex.mobile.awsExtensions.AWSMobileClient;
import com.cyvinex.mobile.awsExtensions.AwsS3FileFetcher;
import com.cyvinex.mobile.mvp.views.SplashView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenterImpl_Factory implements Factory<SplashPresenterImpl> {
  /**
   * Providers are kept unresolved, so a dependency is only obtained when get() runs.
   */
  private final Provider<SplashView> splashViewProvider;

  private final Provider<AwsS3FileFetcher> awsS3FileFetcherProvider;

  private final Provider<AWSMobileClient> awsMobileClientProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EventClient> awsAnalyticsEventclientProvider;

  public SplashPresenterImpl_Factory(
      Provider<SplashView> splashViewProvider,
      Provider<AwsS3FileFetcher> awsS3FileFetcherProvider,
      Provider<AWSMobileClient> awsMobileClientProvider,
      Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EventClient> awsAnalyticsEventclientProvider) {
    this.splashViewProvider = splashViewProvider;
    this.awsS3FileFetcherProvider = awsS3FileFetcherProvider;
    this.awsMobileClientProvider = awsMobileClientProvider;
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.awsAnalyticsEventclientProvider = awsAnalyticsEventclientProvider;
  }

  @Override
  public SplashPresenterImpl get() {
    // Resolves all providers anew on every call, so each call returns a new presenter. Whether the
    // dependencies themselves are shared between presenters depends on the scope behind each
    // provider.
    return newInstance(
        splashViewProvider.get(),
        awsS3FileFetcherProvider.get(),
        awsMobileClientProvider.get(),
        contextProvider.get(),
        resourcesProvider.get(),
        sharedPreferencesProvider.get(),
        awsAnalyticsEventclientProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static SplashPresenterImpl_Factory create(
      Provider<SplashView> splashViewProvider,
      Provider<AwsS3FileFetcher> awsS3FileFetcherProvider,
      Provider<AWSMobileClient> awsMobileClientProvider,
      Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EventClient> awsAnalyticsEventclientProvider) {
    return new SplashPresenterImpl_Factory(
        splashViewProvider,
        awsS3FileFetcherProvider,
        awsMobileClientProvider,
        contextProvider,
        resourcesProvider,
        sharedPreferencesProvider,
        awsAnalyticsEventclientProvider);
  }

  /**
   * Builds the presenter from already resolved values, passed to the constructor without any
   * provider in between.
   */
  public static SplashPresenterImpl newInstance(
      SplashView splashView,
      AwsS3FileFetcher awsS3FileFetcher,
      AWSMobileClient awsMobileClient,
      Context context,
      Resources resources,
      SharedPreferences sharedPreferences,
      EventClient awsAnalyticsEventclient) {
    return new SplashPresenterImpl(
        splashView,
        awsS3FileFetcher,
        awsMobileClient,
        context,
        resources,
        sharedPreferences,
        awsAnalyticsEventclient);
  }
}
