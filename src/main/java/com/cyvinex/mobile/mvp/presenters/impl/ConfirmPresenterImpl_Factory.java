package com.cyvinex.mobile.mvp.presenters.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.amazonaws.mobileconnectors.amazonmobileanalytics.EventClient;
import com.cyvinex.mobile.awsExtensions.AWSMobileClient;
import com.cyvinex.mobile.mvp.views.BaseView;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory; every get() constructs a fresh ConfirmPresenterImpl from the current providers.
 */
public final class ConfirmPresenterImpl_Factory implements Factory<ConfirmPresenterImpl> {
  private final Provider<BaseView> confirmViewViewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AWSMobileClient> awsMobileClientProvider;

  private final Provider<EventClient> awsAnalyticsEventClientProvider;

  public ConfirmPresenterImpl_Factory(
      Provider<BaseView> confirmViewViewProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AWSMobileClient> awsMobileClientProvider,
      Provider<EventClient> awsAnalyticsEventClientProvider) {
    this.confirmViewViewProvider = confirmViewViewProvider;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.awsMobileClientProvider = awsMobileClientProvider;
    this.awsAnalyticsEventClientProvider = awsAnalyticsEventClientProvider;
  }

  @Override
  public ConfirmPresenterImpl get() {
    // Order follows newInstance: view, context, preferences, mobile client, then analytics client.
    return newInstance(
        confirmViewViewProvider.get(),
        contextProvider.get(),
        sharedPreferencesProvider.get(),
        awsMobileClientProvider.get(),
        awsAnalyticsEventClientProvider.get());
  }

  /**
   * Stores the providers only; nothing is requested from them until get() runs.
   */
  public static ConfirmPresenterImpl_Factory create(
      Provider<BaseView> confirmViewViewProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AWSMobileClient> awsMobileClientProvider,
      Provider<EventClient> awsAnalyticsEventClientProvider) {
    return new ConfirmPresenterImpl_Factory(
        confirmViewViewProvider,
        contextProvider,
        sharedPreferencesProvider,
        awsMobileClientProvider,
        awsAnalyticsEventClientProvider);
  }

  /**
   * Here AWSMobileClient precedes EventClient, the reverse of BasePresenterImpl_Factory; their
   * distinct types stop a swap from compiling.
   */
  public static ConfirmPresenterImpl newInstance(
      BaseView confirmView,
      Context context,
      SharedPreferences sharedPreferences,
      AWSMobileClient awsMobileClient,
      EventClient awsAnalyticsEventClient) {
    return new ConfirmPresenterImpl(
        confirmView, context, sharedPreferences, awsMobileClient, awsAnalyticsEventClient);
  }
}
