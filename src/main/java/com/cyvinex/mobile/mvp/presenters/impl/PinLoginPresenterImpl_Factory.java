/*
 * Dagger factory for PinLoginPresenterImpl. It holds one provider for each of the eight
 * constructor arguments and one for each of the two field-injected dependencies of
 * FlavouredLoginPresenterImpl. get builds a presenter through newInstance, then sets
 * keepAliveInteractor and linkApiService through the parent's members injector. A presenter from
 * get is therefore complete, while one from newInstance alone has both fields null. create is the
 * static entry point and takes the same ten providers in the same order.
 */
package com.cyvinex.mobile.mvp.presenters.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.amazonaws.mobileconnectors.amazonmobileanalytics.EventClient;
import com.cyvinex.mobile.awsExtensions.AWSMobileClient;
import com.cyvinex.mobile.awsExtensions.AwsS3FileFetcher;
import com.cyvinex.mobile.mvp.interactors.KeepAliveInteractor;
import com.cyvinex.mobile.mvp.interactors.PanelistInfoInteractor;
import com.cyvinex.mobile.mvp.views.PinLoginView;
import com.cyvinex.mobile.network.LinkApi;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinLoginPresenterImpl_Factory implements Factory<PinLoginPresenterImpl> {
  /**
   * Providers are kept rather than their values, so nothing is resolved until get runs.
   */
  private final Provider<PinLoginView> pinLoginViewProvider;

  private final Provider<PanelistInfoInteractor> panelistInfoInteractorProvider;

  private final Provider<AWSMobileClient> awsMobileClientProvider;

  private final Provider<EventClient> awsAnalyticsEventClientProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AwsS3FileFetcher> awsS3FileFetcherProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * These two are not constructor arguments; they feed only the field injection in get.
   */
  private final Provider<KeepAliveInteractor> keepAliveInteractorProvider;

  private final Provider<LinkApi> linkApiServiceProvider;

  /**
   * The order matches the presenter constructor, with the two field providers last; create passes
   * them through unchanged.
   */
  public PinLoginPresenterImpl_Factory(
      Provider<PinLoginView> pinLoginViewProvider,
      Provider<PanelistInfoInteractor> panelistInfoInteractorProvider,
      Provider<AWSMobileClient> awsMobileClientProvider,
      Provider<EventClient> awsAnalyticsEventClientProvider,
      Provider<Context> contextProvider,
      Provider<AwsS3FileFetcher> awsS3FileFetcherProvider,
      Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<KeepAliveInteractor> keepAliveInteractorProvider,
      Provider<LinkApi> linkApiServiceProvider) {
    this.pinLoginViewProvider = pinLoginViewProvider;
    this.panelistInfoInteractorProvider = panelistInfoInteractorProvider;
    this.awsMobileClientProvider = awsMobileClientProvider;
    this.awsAnalyticsEventClientProvider = awsAnalyticsEventClientProvider;
    this.contextProvider = contextProvider;
    this.awsS3FileFetcherProvider = awsS3FileFetcherProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.keepAliveInteractorProvider = keepAliveInteractorProvider;
    this.linkApiServiceProvider = linkApiServiceProvider;
  }

  @Override
  public PinLoginPresenterImpl get() {
    // Each provider is asked once per call, in constructor order, and every call builds a new
    // presenter.
    PinLoginPresenterImpl instance = newInstance(
        pinLoginViewProvider.get(),
        panelistInfoInteractorProvider.get(),
        awsMobileClientProvider.get(),
        awsAnalyticsEventClientProvider.get(),
        contextProvider.get(),
        awsS3FileFetcherProvider.get(),
        gsonProvider.get(),
        sharedPreferencesProvider.get());
    // Injection has to follow construction: the presenter's constructor runs while both fields are
    // still null, and onLoginSuccess and onPushNotificationsRegistered need them set before any
    // login answers.
    FlavouredLoginPresenterImpl_MembersInjector.injectKeepAliveInteractor(
        instance, keepAliveInteractorProvider.get());
    FlavouredLoginPresenterImpl_MembersInjector.injectLinkApiService(
        instance, linkApiServiceProvider.get());
    return instance;
  }

  public static PinLoginPresenterImpl_Factory create(
      Provider<PinLoginView> pinLoginViewProvider,
      Provider<PanelistInfoInteractor> panelistInfoInteractorProvider,
      Provider<AWSMobileClient> awsMobileClientProvider,
      Provider<EventClient> awsAnalyticsEventClientProvider,
      Provider<Context> contextProvider,
      Provider<AwsS3FileFetcher> awsS3FileFetcherProvider,
      Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<KeepAliveInteractor> keepAliveInteractorProvider,
      Provider<LinkApi> linkApiServiceProvider) {
    return new PinLoginPresenterImpl_Factory(
        pinLoginViewProvider,
        panelistInfoInteractorProvider,
        awsMobileClientProvider,
        awsAnalyticsEventClientProvider,
        contextProvider,
        awsS3FileFetcherProvider,
        gsonProvider,
        sharedPreferencesProvider,
        keepAliveInteractorProvider,
        linkApiServiceProvider);
  }

  /**
   * Constructs only. A caller that uses this directly must set the two fields itself, e.g. through
   * FlavouredLoginPresenterImpl_MembersInjector.injectMembers.
   */
  public static PinLoginPresenterImpl newInstance(
      PinLoginView pinLoginView,
      PanelistInfoInteractor panelistInfoInteractor,
      AWSMobileClient awsMobileClient,
      EventClient awsAnalyticsEventClient,
      Context context,
      AwsS3FileFetcher awsS3FileFetcher,
      Gson gson,
      SharedPreferences sharedPreferences) {
    // The presenter constructor takes the view first; it reorders the arguments when calling its
    // parent, which takes the view last.
    return new PinLoginPresenterImpl(
        pinLoginView,
        panelistInfoInteractor,
        awsMobileClient,
        awsAnalyticsEventClient,
        context,
        awsS3FileFetcher,
        gson,
        sharedPreferences);
  }
}
