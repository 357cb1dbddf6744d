/*
 * Dagger factory for EmailLoginPresenterImpl that combines constructor and field injection. Eight
 * providers feed the constructor through newInstance; the other two, the keep-alive interactor and
 * the link API, are set afterwards through FlavouredLoginPresenterImpl_MembersInjector. Each get
 * therefore returns a new, fully wired presenter, but only once get has finished.
 */
package com.cyvinex.mobile.mvp.presenters.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.amazonaws.mobileconnectors.amazonmobileanalytics.EventClient;
import com.cyvinex.mobile.awsExtensions.AWSMobileClient;
import com.cyvinex.mobile.awsExtensions.AwsS3FileFetcher;
import com.cyvinex.mobile.mvp.interactors.KeepAliveInteractor;
import com.cyvinex.mobile.mvp.interactors.PanelistInfoInteractor;
import com.cyvinex.mobile.mvp.views.EmailLoginView;
import com.cyvinex.mobile.network.LinkApi;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailLoginPresenterImpl_Factory implements Factory<EmailLoginPresenterImpl> {
  /**
   * The same view is passed on to the parent constructor as well.
   */
  private final Provider<EmailLoginView> emailLoginViewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<EventClient> awsAnalyticsEventClientProvider;

  private final Provider<AWSMobileClient> awsMobileClientProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PanelistInfoInteractor> panelistInfoInteractorProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AwsS3FileFetcher> awsS3FileFetcherProvider;

  /**
   * Not a constructor argument; injected into a field declared by FlavouredLoginPresenterImpl
   * after construction.
   */
  private final Provider<KeepAliveInteractor> keepAliveInteractorProvider;

  /**
   * Likewise field-injected after construction, into the parent's link API field.
   */
  private final Provider<LinkApi> linkApiServiceProvider;

  public EmailLoginPresenterImpl_Factory(
      Provider<EmailLoginView> emailLoginViewProvider,
      Provider<Context> contextProvider,
      Provider<EventClient> awsAnalyticsEventClientProvider,
      Provider<AWSMobileClient> awsMobileClientProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PanelistInfoInteractor> panelistInfoInteractorProvider,
      Provider<Gson> gsonProvider,
      Provider<AwsS3FileFetcher> awsS3FileFetcherProvider,
      Provider<KeepAliveInteractor> keepAliveInteractorProvider,
      Provider<LinkApi> linkApiServiceProvider) {
    this.emailLoginViewProvider = emailLoginViewProvider;
    this.contextProvider = contextProvider;
    this.awsAnalyticsEventClientProvider = awsAnalyticsEventClientProvider;
    this.awsMobileClientProvider = awsMobileClientProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.panelistInfoInteractorProvider = panelistInfoInteractorProvider;
    this.gsonProvider = gsonProvider;
    this.awsS3FileFetcherProvider = awsS3FileFetcherProvider;
    this.keepAliveInteractorProvider = keepAliveInteractorProvider;
    this.linkApiServiceProvider = linkApiServiceProvider;
  }

  @Override
  public EmailLoginPresenterImpl get() {
    // The constructor runs first, so the keep-alive interactor and link API fields are still unset
    // during it and during any calls the constructor makes.
    EmailLoginPresenterImpl instance = newInstance(
        emailLoginViewProvider.get(),
        contextProvider.get(),
        awsAnalyticsEventClientProvider.get(),
        awsMobileClientProvider.get(),
        sharedPreferencesProvider.get(),
        panelistInfoInteractorProvider.get(),
        gsonProvider.get(),
        awsS3FileFetcherProvider.get());
    // Field injection goes through the parent's members injector because these fields are declared
    // on FlavouredLoginPresenterImpl rather than this class.
    FlavouredLoginPresenterImpl_MembersInjector.injectKeepAliveInteractor(
        instance, keepAliveInteractorProvider.get());
    // Both fields are set before the instance is returned, so callers of get never see them unset.
    FlavouredLoginPresenterImpl_MembersInjector.injectLinkApiService(
        instance, linkApiServiceProvider.get());
    return instance;
  }

  /**
   * Wraps all ten providers, including the two used only for field injection, without resolving
   * them.
   */
  public static EmailLoginPresenterImpl_Factory create(
      Provider<EmailLoginView> emailLoginViewProvider,
      Provider<Context> contextProvider,
      Provider<EventClient> awsAnalyticsEventClientProvider,
      Provider<AWSMobileClient> awsMobileClientProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PanelistInfoInteractor> panelistInfoInteractorProvider,
      Provider<Gson> gsonProvider,
      Provider<AwsS3FileFetcher> awsS3FileFetcherProvider,
      Provider<KeepAliveInteractor> keepAliveInteractorProvider,
      Provider<LinkApi> linkApiServiceProvider) {
    return new EmailLoginPresenterImpl_Factory(
        emailLoginViewProvider,
        contextProvider,
        awsAnalyticsEventClientProvider,
        awsMobileClientProvider,
        sharedPreferencesProvider,
        panelistInfoInteractorProvider,
        gsonProvider,
        awsS3FileFetcherProvider,
        keepAliveInteractorProvider,
        linkApiServiceProvider);
  }

  /**
   * Constructs without field injection: a presenter built here directly has no keep-alive
   * interactor or link API until something sets them.
   */
  public static EmailLoginPresenterImpl newInstance(
      EmailLoginView emailLoginView,
      Context context,
      EventClient awsAnalyticsEventClient,
      AWSMobileClient awsMobileClient,
      SharedPreferences sharedPreferences,
      PanelistInfoInteractor panelistInfoInteractor,
      Gson gson,
      AwsS3FileFetcher awsS3FileFetcher) {
    // Arguments follow this class's constructor order, which differs from the order the
    // constructor forwards to its parent.
    return new EmailLoginPresenterImpl(
        emailLoginView,
        context,
        awsAnalyticsEventClient,
        awsMobileClient,
        sharedPreferences,
        panelistInfoInteractor,
        gson,
        awsS3FileFetcher);
  }
}
