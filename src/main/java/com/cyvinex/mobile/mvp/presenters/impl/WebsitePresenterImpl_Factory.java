/*
 * Dagger factory for WebsitePresenterImpl. It stores one javax.inject Provider for each of the
 * nine constructor dependencies, and get() resolves them all and passes the values to the
 * constructor in its parameter order. create builds the factory from providers, and newInstance
 * builds a presenter from resolved values without going through providers. Nothing is cached here,
 * so each get() call produces a separate presenter.
 */
package com.cyvinex.mobile.mvp.presenters.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.amazonaws.mobileconnectors.amazonmobileanalytics.EventClient;
import com.cyvinex.mobile.awsExtensions.AWSMobileClient;
import com.cyvinex.mobile.mvp.interactors.GfKContactInteractor;
import com.cyvinex.mobile.mvp.interactors.GfKPanelLoginInteractor;
import com.cyvinex.mobile.mvp.interactors.PanelistInfoInteractor;
import com.cyvinex.mobile.mvp.interactors.WebsitesInteractor;
import com.cyvinex.mobile.mvp.views.WebsiteView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebsitePresenterImpl_Factory implements Factory<WebsitePresenterImpl> {
  /**
   * Providers are stored unresolved, so a dependency is only looked up when get() runs. How often
   * it is recreated depends on the scope behind that provider.
   */
  private final Provider<WebsiteView> websiteViewProvider;

  private final Provider<WebsitesInteractor> websiteInteractorProvider;

  /**
   * The PanelistInfoInteractor resolved in one get() call is a single instance. The presenter
   * hands it to its superclass and also keeps it in its own field.
   */
  private final Provider<PanelistInfoInteractor> panelistInfoInteractorProvider;

  private final Provider<GfKPanelLoginInteractor> gfKPanelLoginInteractorProvider;

  private final Provider<GfKContactInteractor> gfkContactInteractorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AWSMobileClient> awsMobileClientProvider;

  private final Provider<EventClient> awsAnalyticsEventClientProvider;

  public WebsitePresenterImpl_Factory(
      Provider<WebsiteView> websiteViewProvider,
      Provider<WebsitesInteractor> websiteInteractorProvider,
      Provider<PanelistInfoInteractor> panelistInfoInteractorProvider,
      Provider<GfKPanelLoginInteractor> gfKPanelLoginInteractorProvider,
      Provider<GfKContactInteractor> gfkContactInteractorProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AWSMobileClient> awsMobileClientProvider,
      Provider<EventClient> awsAnalyticsEventClientProvider) {
    this.websiteViewProvider = websiteViewProvider;
    this.websiteInteractorProvider = websiteInteractorProvider;
    this.panelistInfoInteractorProvider = panelistInfoInteractorProvider;
    this.gfKPanelLoginInteractorProvider = gfKPanelLoginInteractorProvider;
    this.gfkContactInteractorProvider = gfkContactInteractorProvider;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.awsMobileClientProvider = awsMobileClientProvider;
    this.awsAnalyticsEventClientProvider = awsAnalyticsEventClientProvider;
  }

  @Override
  public WebsitePresenterImpl get() {
    // Calls every provider on each invocation, in constructor order.
    return newInstance(
        websiteViewProvider.get(),
        websiteInteractorProvider.get(),
        panelistInfoInteractorProvider.get(),
        gfKPanelLoginInteractorProvider.get(),
        gfkContactInteractorProvider.get(),
        contextProvider.get(),
        sharedPreferencesProvider.get(),
        awsMobileClientProvider.get(),
        awsAnalyticsEventClientProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the providers in the same order.
   */
  public static WebsitePresenterImpl_Factory create(
      Provider<WebsiteView> websiteViewProvider,
      Provider<WebsitesInteractor> websiteInteractorProvider,
      Provider<PanelistInfoInteractor> panelistInfoInteractorProvider,
      Provider<GfKPanelLoginInteractor> gfKPanelLoginInteractorProvider,
      Provider<GfKContactInteractor> gfkContactInteractorProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AWSMobileClient> awsMobileClientProvider,
      Provider<EventClient> awsAnalyticsEventClientProvider) {
    return new WebsitePresenterImpl_Factory(
        websiteViewProvider,
        websiteInteractorProvider,
        panelistInfoInteractorProvider,
        gfKPanelLoginInteractorProvider,
        gfkContactInteractorProvider,
        contextProvider,
        sharedPreferencesProvider,
        awsMobileClientProvider,
        awsAnalyticsEventClientProvider);
  }

  /**
   * Takes the resolved values in the presenter constructor's order. It adds no checks of its own,
   * so any null value goes straight to the constructor.
   */
  public static WebsitePresenterImpl newInstance(
      WebsiteView websiteView,
      WebsitesInteractor websiteInteractor,
      PanelistInfoInteractor panelistInfoInteractor,
      GfKPanelLoginInteractor gfKPanelLoginInteractor,
      GfKContactInteractor gfkContactInteractor,
      Context context,
      SharedPreferences sharedPreferences,
      AWSMobileClient awsMobileClient,
      EventClient awsAnalyticsEventClient) {
    return new WebsitePresenterImpl(
        websiteView,
        websiteInteractor,
        panelistInfoInteractor,
        gfKPanelLoginInteractor,
        gfkContactInteractor,
        context,
        sharedPreferences,
        awsMobileClient,
        awsAnalyticsEventClient);
  }
}
