/*
 * Dagger factory for ConfirmPresenterImpl holding five providers. get resolves each provider once
 * per call and hands the values to newInstance, which passes them to the constructor in the same
 * order; every get therefore builds a fresh presenter bound to whatever BaseView the view provider
 * supplies.
 */
package com.cyvinex.mobile.mvp.presenters.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.amazonaws.mobileconnectors.amazonmobileanalytics.EventClient;
import com.cyvinex.mobile.awsExtensions.AWSMobileClient;
import com.cyvinex.mobile.mvp.views.BaseView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmPresenterImpl_Factory implements Factory<ConfirmPresenterImpl> {
  /**
   * Supplies the BaseView the presenter drives; the constructor parameter is named confirmView.
   */
  private final Provider<BaseView> confirmViewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AWSMobileClient> awsMobileClientProvider;

  private final Provider<EventClient> awsAnalyticsEventClientProvider;

  public ConfirmPresenterImpl_Factory(
      Provider<BaseView> confirmViewProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AWSMobileClient> awsMobileClientProvider,
      Provider<EventClient> awsAnalyticsEventClientProvider) {
    this.confirmViewProvider = confirmViewProvider;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.awsMobileClientProvider = awsMobileClientProvider;
    this.awsAnalyticsEventClientProvider = awsAnalyticsEventClientProvider;
  }

  @Override
  public ConfirmPresenterImpl get() {
    // The presenter constructor takes view, context, preferences, mobile client and analytics
    // client in exactly this sequence, which differs from the order BasePresenterImpl uses.
    return newInstance(
        confirmViewProvider.get(),
        contextProvider.get(),
        sharedPreferencesProvider.get(),
        awsMobileClientProvider.get(),
        awsAnalyticsEventClientProvider.get());
  }

  /**
   * Wraps the providers without resolving any of them.
   */
  public static ConfirmPresenterImpl_Factory create(
      Provider<BaseView> confirmViewProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AWSMobileClient> awsMobileClientProvider,
      Provider<EventClient> awsAnalyticsEventClientProvider) {
    return new ConfirmPresenterImpl_Factory(
        confirmViewProvider,
        contextProvider,
        sharedPreferencesProvider,
        awsMobileClientProvider,
        awsAnalyticsEventClientProvider);
  }

  /**
   * Direct construction path used by get, also callable with values already in hand.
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
