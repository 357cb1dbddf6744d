/*
 * Wires a WebsiteActivity to its presenter and analytics event client. The constructor stores the
 * ApplicationComponent and runs initialize. initialize builds a graph of Provider objects in
 * dependency order: wrapper classes at the end of the class pull shared services from
 * ApplicationComponent, implementation factories combine them, and DoubleCheck wrappers cache the
 * view, interactors and presenter that the module supplies. Nothing is created until inject asks
 * the presenter provider for its value, which then builds the chain on demand. Because each cached
 * provider holds one instance per component, the presenter and the login interactor receive the
 * same PanelistInfoInteractor.
 */
package com.cyvinex.mobile.injection.subcompnents;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.amazonaws.mobileconnectors.amazonmobileanalytics.EventClient;
import com.cyvinex.mobile.activities.WebsiteActivity;
import com.cyvinex.mobile.activities.WebsiteActivity_MembersInjector;
import com.cyvinex.mobile.awsExtensions.AWSMobileClient;
import com.cyvinex.mobile.injection.ApplicationComponent;
import com.cyvinex.mobile.injection.modules.WebsiteModule;
import com.cyvinex.mobile.injection.modules.WebsiteModule_ProvideGfKContactInteractorFactory;
import com.cyvinex.mobile.injection.modules.WebsiteModule_ProvideGfKPanelLoginInteractorFactory;
import com.cyvinex.mobile.injection.modules.WebsiteModule_ProvidePanelistInfoInteractorFactory;
import com.cyvinex.mobile.injection.modules.WebsiteModule_ProvidePresenterFactory;
import com.cyvinex.mobile.injection.modules.WebsiteModule_ProvideWebsiteViewFactory;
import com.cyvinex.mobile.injection.modules.WebsiteModule_WebsiteInteractorFactory;
import com.cyvinex.mobile.mvp.interactors.GfKContactInteractor;
import com.cyvinex.mobile.mvp.interactors.GfKPanelLoginInteractor;
import com.cyvinex.mobile.mvp.interactors.PanelistInfoInteractor;
import com.cyvinex.mobile.mvp.interactors.WebsitesInteractor;
import com.cyvinex.mobile.mvp.interactors.impl.FlavouredPanelistInfoInteractorImpl;
import com.cyvinex.mobile.mvp.interactors.impl.FlavouredPanelistInfoInteractorImpl_Factory;
import com.cyvinex.mobile.mvp.interactors.impl.GfKContactInteractorImpl;
import com.cyvinex.mobile.mvp.interactors.impl.GfKContactInteractorImpl_Factory;
import com.cyvinex.mobile.mvp.interactors.impl.GfKPanelLoginInteractorImpl;
import com.cyvinex.mobile.mvp.interactors.impl.GfKPanelLoginInteractorImpl_Factory;
import com.cyvinex.mobile.mvp.interactors.impl.WebsiteInteractorImpl;
import com.cyvinex.mobile.mvp.interactors.impl.WebsiteInteractorImpl_Factory;
import com.cyvinex.mobile.mvp.presenters.WebsitePresenter;
import com.cyvinex.mobile.mvp.presenters.impl.WebsitePresenterImpl;
import com.cyvinex.mobile.mvp.presenters.impl.WebsitePresenterImpl_Factory;
import com.cyvinex.mobile.mvp.views.WebsiteView;
import com.cyvinex.mobile.network.AuthenticationApi;
import com.cyvinex.mobile.network.LinkApi;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWebsiteComponent implements WebsiteComponent {
  /**
   * Cached with DoubleCheck, so the WebsiteModule supplies the view once per component and the
   * presenter gets that same view.
   */
  private Provider<WebsiteView> provideWebsiteViewProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Resources> applicationResourcesProvider;

  /**
   * Uncached, so each get builds a new WebsiteInteractorImpl; its only user here is the cached
   * WebsiteInteractorProvider, so in practice it runs once per component.
   */
  private Provider<WebsiteInteractorImpl> websiteInteractorImplProvider;

  private Provider<WebsitesInteractor> WebsiteInteractorProvider;

  private Provider<AuthenticationApi> authenticationApiProvider;

  private Provider<LinkApi> linkApiProvider;

  private Provider<FlavouredPanelistInfoInteractorImpl> flavouredPanelistInfoInteractorImplProvider;

  private Provider<PanelistInfoInteractor> providePanelistInfoInteractorProvider;

  private Provider<GfKPanelLoginInteractorImpl> gfKPanelLoginInteractorImplProvider;

  private Provider<GfKPanelLoginInteractor> provideGfKPanelLoginInteractorProvider;

  private Provider<Context> applicationContextProvider;

  private Provider<GfKContactInteractorImpl> gfKContactInteractorImplProvider;

  private Provider<GfKContactInteractor> provideGfKContactInteractorProvider;

  private Provider<AWSMobileClient> awsMobileClientProvider;

  private Provider<EventClient> awsMobileAnalyticsEventClientProvider;

  private Provider<WebsitePresenterImpl> websitePresenterImplProvider;

  private Provider<WebsitePresenter> providePresenterProvider;

  /**
   * Kept for the wrapper providers and for the event client read directly during injection; the
   * WebsiteModule is not stored, being needed only while initialize builds the factories.
   */
  private final ApplicationComponent applicationComponent;

  private DaggerWebsiteComponent(WebsiteModule websiteModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    // applicationComponent must be assigned before initialize, since the wrapper providers are
    // built from the field, not the parameter.
    initialize(websiteModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final WebsiteModule websiteModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Each provider is assigned before any later line passes it to a create call, because create
    // captures the reference it is given; moving a line below its first use would hand a null to
    // that factory.
    this.provideWebsiteViewProvider = DoubleCheck.provider(WebsiteModule_ProvideWebsiteViewFactory.create(websiteModuleParam));
    this.sharedPreferencesProvider = new SharedPreferencesProvider(applicationComponent);
    this.gsonProvider = new GsonProvider(applicationComponent);
    this.applicationResourcesProvider = new ApplicationResourcesProvider(applicationComponent);
    this.websiteInteractorImplProvider = WebsiteInteractorImpl_Factory.create(sharedPreferencesProvider, gsonProvider, applicationResourcesProvider);
    this.WebsiteInteractorProvider = DoubleCheck.provider(WebsiteModule_WebsiteInteractorFactory.create(websiteModuleParam, websiteInteractorImplProvider));
    this.authenticationApiProvider = new AuthenticationApiProvider(applicationComponent);
    this.linkApiProvider = new LinkApiProvider(applicationComponent);
    this.flavouredPanelistInfoInteractorImplProvider = FlavouredPanelistInfoInteractorImpl_Factory.create(authenticationApiProvider, applicationResourcesProvider, sharedPreferencesProvider, gsonProvider, linkApiProvider);
    // This cached PanelistInfoInteractor is passed both to the login interactor factory below and
    // to the presenter factory, so both receive one shared instance.
    this.providePanelistInfoInteractorProvider = DoubleCheck.provider(WebsiteModule_ProvidePanelistInfoInteractorFactory.create(websiteModuleParam, flavouredPanelistInfoInteractorImplProvider));
    this.gfKPanelLoginInteractorImplProvider = GfKPanelLoginInteractorImpl_Factory.create(gsonProvider, sharedPreferencesProvider, applicationResourcesProvider, providePanelistInfoInteractorProvider);
    this.provideGfKPanelLoginInteractorProvider = DoubleCheck.provider(WebsiteModule_ProvideGfKPanelLoginInteractorFactory.create(websiteModuleParam, gfKPanelLoginInteractorImplProvider));
    this.applicationContextProvider = new ApplicationContextProvider(applicationComponent);
    // Unlike the login interactor, the contact interactor takes the application context instead of
    // resources and the panelist interactor.
    this.gfKContactInteractorImplProvider = GfKContactInteractorImpl_Factory.create(gsonProvider, sharedPreferencesProvider, applicationContextProvider);
    this.provideGfKContactInteractorProvider = DoubleCheck.provider(WebsiteModule_ProvideGfKContactInteractorFactory.create(websiteModuleParam, gfKContactInteractorImplProvider));
    this.awsMobileClientProvider = new AwsMobileClientProvider(applicationComponent);
    this.awsMobileAnalyticsEventClientProvider = new AwsMobileAnalyticsEventClientProvider(applicationComponent);
    // Nine providers in constructor order; the AWS client and event client among them are plain
    // wrappers that query ApplicationComponent on each get without caching.
    this.websitePresenterImplProvider = WebsitePresenterImpl_Factory.create(provideWebsiteViewProvider, WebsiteInteractorProvider, providePanelistInfoInteractorProvider, provideGfKPanelLoginInteractorProvider, provideGfKContactInteractorProvider, applicationContextProvider, sharedPreferencesProvider, awsMobileClientProvider, awsMobileAnalyticsEventClientProvider);
    // The presenter is cached, so injecting several WebsiteActivity instances with one component
    // gives them all the same WebsitePresenter, built once from the same view.
    this.providePresenterProvider = DoubleCheck.provider(WebsiteModule_ProvidePresenterFactory.create(websiteModuleParam, websitePresenterImplProvider));
  }

  @Override
  public void inject(WebsiteActivity websiteActivity) {
    injectWebsiteActivity(websiteActivity);
  }

  @SuppressWarnings("unchecked")
  private WebsiteActivity injectWebsiteActivity(WebsiteActivity instance) {
    // The first call here triggers creation of the presenter and, through its providers, every
    // cached dependency it needs.
    WebsiteActivity_MembersInjector.injectWebsitePresenter(instance, providePresenterProvider.get());
    // Reads the event client straight from ApplicationComponent rather than through
    // awsMobileAnalyticsEventClientProvider; a null result throws a NullPointerException before
    // the activity is returned.
    WebsiteActivity_MembersInjector.injectAwsAnalyticsEventClient(instance, Preconditions.checkNotNull(applicationComponent.awsMobileAnalyticsEventClient(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private WebsiteModule websiteModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder websiteModule(WebsiteModule websiteModule) {
      this.websiteModule = Preconditions.checkNotNull(websiteModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Both inputs are required: checkBuilderRequirement throws if either setter was never called,
     * and the setters themselves reject null.
     */
    public WebsiteComponent build() {
      Preconditions.checkBuilderRequirement(websiteModule, WebsiteModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerWebsiteComponent(websiteModule, applicationComponent);
    }
  }

  /**
   * Each wrapper below forwards get to one ApplicationComponent accessor with no caching and
   * throws a NullPointerException with the given message if that accessor returns null, so a
   * missing service fails at the moment a factory asks for it.
   */
  private static class SharedPreferencesProvider implements Provider<SharedPreferences> {
    private final ApplicationComponent applicationComponent;

    SharedPreferencesProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SharedPreferences get() {
      return Preconditions.checkNotNull(applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The same Gson provider feeds the website, panelist, login and contact interactor factories.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final ApplicationComponent applicationComponent;

    GsonProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(applicationComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by the website, panelist and login interactor factories.
   */
  private static class ApplicationResourcesProvider implements Provider<Resources> {
    private final ApplicationComponent applicationComponent;

    ApplicationResourcesProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNull(applicationComponent.applicationResources(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the FlavouredPanelistInfoInteractorImpl factory.
   */
  private static class AuthenticationApiProvider implements Provider<AuthenticationApi> {
    private final ApplicationComponent applicationComponent;

    AuthenticationApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AuthenticationApi get() {
      return Preconditions.checkNotNull(applicationComponent.authenticationApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * LinkApi also goes only to the FlavouredPanelistInfoInteractorImpl factory.
   */
  private static class LinkApiProvider implements Provider<LinkApi> {
    private final ApplicationComponent applicationComponent;

    LinkApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LinkApi get() {
      return Preconditions.checkNotNull(applicationComponent.linkApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The context goes to the contact interactor and presenter factories.
   */
  private static class ApplicationContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ApplicationContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.applicationContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the presenter factory consumes this provider.
   */
  private static class AwsMobileClientProvider implements Provider<AWSMobileClient> {
    private final ApplicationComponent applicationComponent;

    AwsMobileClientProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AWSMobileClient get() {
      return Preconditions.checkNotNull(applicationComponent.awsMobileClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the presenter factory; injectWebsiteActivity bypasses it and calls ApplicationComponent
   * directly.
   */
  private static class AwsMobileAnalyticsEventClientProvider implements Provider<EventClient> {
    private final ApplicationComponent applicationComponent;

    AwsMobileAnalyticsEventClientProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public EventClient get() {
      return Preconditions.checkNotNull(applicationComponent.awsMobileAnalyticsEventClient(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
