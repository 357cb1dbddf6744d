/*
 * Dagger factory that builds BasePresenterImpl from four providers. get pulls one value from each
 * provider and hands them to newInstance in constructor order, so each call yields a new
 * presenter; whether the dependencies themselves are shared depends on the providers' own scope.
 */
package com.cyvinex.mobile.mvp.presenters.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.amazonaws.mobileconnectors.amazonmobileanalytics.EventClient;
import com.cyvinex.mobile.awsExtensions.AWSMobileClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasePresenterImpl_Factory implements Factory<BasePresenterImpl> {
  /**
   * Each provider is held unresolved and queried afresh on every get.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EventClient> awsAnalyticsEventClientProvider;

  private final Provider<AWSMobileClient> awsMobileClientProvider;

  public BasePresenterImpl_Factory(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EventClient> awsAnalyticsEventClientProvider,
      Provider<AWSMobileClient> awsMobileClientProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.awsAnalyticsEventClientProvider = awsAnalyticsEventClientProvider;
    this.awsMobileClientProvider = awsMobileClientProvider;
  }

  @Override
  public BasePresenterImpl get() {
    // Providers are read in the constructor's parameter order: context, preferences, analytics
    // client, mobile client.
    return newInstance(
        contextProvider.get(),
        sharedPreferencesProvider.get(),
        awsAnalyticsEventClientProvider.get(),
        awsMobileClientProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; nothing is resolved until get is called.
   */
  public static BasePresenterImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EventClient> awsAnalyticsEventClientProvider,
      Provider<AWSMobileClient> awsMobileClientProvider) {
    return new BasePresenterImpl_Factory(
        contextProvider,
        sharedPreferencesProvider,
        awsAnalyticsEventClientProvider,
        awsMobileClientProvider);
  }

  /**
   * Builds a presenter directly from ready values, bypassing the providers.
   */
  public static BasePresenterImpl newInstance(
      Context context,
      SharedPreferences sharedPreferences,
      EventClient awsAnalyticsEventClient,
      AWSMobileClient awsMobileClient) {
    return new BasePresenterImpl(context, sharedPreferences, awsAnalyticsEventClient, awsMobileClient);
  }
}
