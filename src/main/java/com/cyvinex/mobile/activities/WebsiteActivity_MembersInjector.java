/*
 * Fills the two injected fields of the website activity from providers. injectMembers asks each
 * provider for a value on every call, setting the presenter first and the event client second. The
 * static methods set a single field directly, which needs the fields to be visible outside the
 * activity class.
 */
package com.cyvinex.mobile.activities;

import com.amazonaws.mobileconnectors.amazonmobileanalytics.EventClient;
import com.cyvinex.mobile.mvp.presenters.WebsitePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebsiteActivity_MembersInjector implements MembersInjector<WebsiteActivity> {
  private final Provider<WebsitePresenter> websitePresenterProvider;

  private final Provider<EventClient> awsAnalyticsEventClientProvider;

  public WebsiteActivity_MembersInjector(
      Provider<WebsitePresenter> websitePresenterProvider,
      Provider<EventClient> awsAnalyticsEventClientProvider) {
    this.websitePresenterProvider = websitePresenterProvider;
    this.awsAnalyticsEventClientProvider = awsAnalyticsEventClientProvider;
  }

  public static MembersInjector<WebsiteActivity> create(
      Provider<WebsitePresenter> websitePresenterProvider,
      Provider<EventClient> awsAnalyticsEventClientProvider) {
    return new WebsiteActivity_MembersInjector(
        websitePresenterProvider, awsAnalyticsEventClientProvider);
  }

  /**
   * Calls each provider anew on every call, so a provider that returns new objects gives each
   * injected activity its own instance.
   */
  @Override
  public void injectMembers(WebsiteActivity instance) {
    injectWebsitePresenter(instance, websitePresenterProvider.get());
    injectAwsAnalyticsEventClient(instance, awsAnalyticsEventClientProvider.get());
  }

  public static void injectWebsitePresenter(WebsiteActivity instance,
      WebsitePresenter websitePresenter) {
    instance.websitePresenter = websitePresenter;
  }

  public static void injectAwsAnalyticsEventClient(WebsiteActivity instance,
      EventClient awsAnalyticsEventClient) {
    instance.awsAnalyticsEventClient = awsAnalyticsEventClient;
  }
}
