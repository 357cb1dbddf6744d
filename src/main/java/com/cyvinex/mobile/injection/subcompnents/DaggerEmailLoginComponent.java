/*
 * Builds the object graph for the email login activity. The Builder collects an EmailLoginModule,
 * an optional KeepAliveModule and an ApplicationComponent, and the private constructor runs
 * initialize once to link a chain of providers. Application-wide services come from the
 * ApplicationComponent through small adapter providers, and module and factory providers are
 * layered on top. The presenter receives the view, the panelist-info interactor and a keep-alive
 * interactor, and that keep-alive interactor draws on the same panelist-info interactor and on an
 * upload queue. No object in the chain is produced until inject asks the presenter provider for
 * its value.
 */
package com.cyvinex.mobile.injection.subcompnents;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.amazonaws.mobileconnectors.amazonmobileanalytics.EventClient;
import com.cyvinex.mobile.activities.EmailLoginActivity;
import com.cyvinex.mobile.activities.EmailLoginActivity_MembersInjector;
import com.cyvinex.mobile.awsExtensions.AWSMobileClient;
import com.cyvinex.mobile.awsExtensions.AwsS3FileFetcher;
import com.cyvinex.mobile.injection.ApplicationComponent;
import com.cyvinex.mobile.injection.modules.EmailLoginModule;
import com.cyvinex.mobile.injection.modules.EmailLoginModule_PanelistInfoInteractorFactory;
import com.cyvinex.mobile.injection.modules.EmailLoginModule_ProvidePinRetrievalViewFactory;
import com.cyvinex.mobile.injection.modules.EmailLoginModule_ProvidePresenterFactory;
import com.cyvinex.mobile.injection.modules.KeepAliveModule;
import com.cyvinex.mobile.injection.modules.KeepAliveModule_ProvideKeepAliveInteractorFactory;
import com.cyvinex.mobile.injection.modules.KeepAliveModule_ProvideUploadQueueFactory;
import com.cyvinex.mobile.mvp.interactors.KeepAliveInteractor;
import com.cyvinex.mobile.mvp.interactors.PanelistInfoInteractor;
import com.cyvinex.mobile.mvp.interactors.impl.FlavouredPanelistInfoInteractorImpl;
import com.cyvinex.mobile.mvp.interactors.impl.FlavouredPanelistInfoInteractorImpl_Factory;
import com.cyvinex.mobile.mvp.interactors.impl.KeepAliveInteractorImpl;
import com.cyvinex.mobile.mvp.interactors.impl.KeepAliveInteractorImpl_Factory;
import com.cyvinex.mobile.mvp.presenters.EmailLoginPresenter;
import com.cyvinex.mobile.mvp.presenters.impl.EmailLoginPresenterImpl;
import com.cyvinex.mobile.mvp.presenters.impl.EmailLoginPresenterImpl_Factory;
import com.cyvinex.mobile.mvp.views.EmailLoginView;
import com.cyvinex.mobile.network.AuthenticationApi;
import com.cyvinex.mobile.network.LinkApi;
import com.cyvinex.mobile.uploadQueue.KeepAliveUploadQueue;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEmailLoginComponent implements EmailLoginComponent {
  /**
   * Wrapped in DoubleCheck, so the presenter and the keep-alive interactor built by one component
   * share a single PanelistInfoInteractor instance.
   */
  private Provider<PanelistInfoInteractor> PanelistInfoInteractorProvider;

  /**
   * Not memoized: every get calls the KeepAliveModule factory again and builds a new
   * KeepAliveInteractorImpl behind it.
   */
  private Provider<KeepAliveInteractor> provideKeepAliveInteractorProvider;

  /**
   * Memoized, so the component holds one upload queue no matter how many keep-alive interactors
   * are made.
   */
  private Provider<KeepAliveUploadQueue> provideUploadQueueProvider;

  /**
   * Memoized, so every activity injected through the same component instance receives the same
   * presenter.
   */
  private Provider<EmailLoginPresenter> providePresenterProvider;

  private Provider<EmailLoginView> providePinRetrievalViewProvider;

  private Provider<Context> applicationContextProvider;

  private Provider<EventClient> awsMobileAnalyticsEventClientProvider;

  private Provider<AWSMobileClient> awsMobileClientProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<AuthenticationApi> authenticationApiProvider;

  private Provider<Resources> applicationResourcesProvider;

  private Provider<Gson> gsonProvider;

  private Provider<LinkApi> linkApiProvider;

  /**
   * The provider fields from here down are plain factories: each get constructs a new
   * implementation object from their current dependency providers.
   */
  private Provider<FlavouredPanelistInfoInteractorImpl> flavouredPanelistInfoInteractorImplProvider;

  private Provider<AwsS3FileFetcher> awsFileFetcherProvider;

  private Provider<EmailLoginPresenterImpl> emailLoginPresenterImplProvider;

  private Provider<KeepAliveInteractorImpl> keepAliveInteractorImplProvider;

  /**
   * Reached only through Builder.build, after the required module and component have been checked
   * for null.
   */
  private DaggerEmailLoginComponent(
      EmailLoginModule emailLoginModuleParam,
      KeepAliveModule keepAliveModuleParam,
      ApplicationComponent applicationComponentParam) {
    initialize(emailLoginModuleParam, keepAliveModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters because each create call receives a field's value at that
   * moment. Moving a line above a dependency it uses would pass a null provider to that factory,
   * and the failure would appear only when the dependency is first requested.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final EmailLoginModule emailLoginModuleParam,
      final KeepAliveModule keepAliveModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Assigned first because the presenter factory needs it, and memoized so the module is asked
    // for the view at most once per component.
    this.providePinRetrievalViewProvider =
        DoubleCheck.provider(
            EmailLoginModule_ProvidePinRetrievalViewFactory.create(emailLoginModuleParam));
    // These adapters only wrap the application component; they create nothing until get is called.
    this.applicationContextProvider =
        new ApplicationContextProvider(applicationComponentParam);
    this.awsMobileAnalyticsEventClientProvider =
        new AwsMobileAnalyticsEventClientProvider(applicationComponentParam);
    this.awsMobileClientProvider = new AwsMobileClientProvider(applicationComponentParam);
    this.sharedPreferencesProvider = new SharedPreferencesProvider(applicationComponentParam);
    this.authenticationApiProvider = new AuthenticationApiProvider(applicationComponentParam);
    this.applicationResourcesProvider =
        new ApplicationResourcesProvider(applicationComponentParam);
    this.gsonProvider = new GsonProvider(applicationComponentParam);
    this.linkApiProvider = new LinkApiProvider(applicationComponentParam);
    // Unscoped: each get builds a new FlavouredPanelistInfoInteractorImpl from the five
    // application-level dependencies, so scoping is left to the memoized provider that wraps the
    // module's output.
    this.flavouredPanelistInfoInteractorImplProvider =
        FlavouredPanelistInfoInteractorImpl_Factory.create(
            authenticationApiProvider,
            applicationResourcesProvider,
            sharedPreferencesProvider,
            gsonProvider,
            linkApiProvider);
    // The module picks what to expose as PanelistInfoInteractor from the implementation provider,
    // and DoubleCheck means that module method runs at most once per component.
    this.PanelistInfoInteractorProvider =
        DoubleCheck.provider(
            EmailLoginModule_PanelistInfoInteractorFactory.create(
                emailLoginModuleParam, flavouredPanelistInfoInteractorImplProvider));
    this.awsFileFetcherProvider = new AwsFileFetcherProvider(applicationComponentParam);
    // Depends on the context and Gson adapters assigned above, so it has to come after them.
    this.provideUploadQueueProvider =
        DoubleCheck.provider(
            KeepAliveModule_ProvideUploadQueueFactory.create(
                keepAliveModuleParam, applicationContextProvider, gsonProvider));
    // Takes the memoized PanelistInfoInteractorProvider, which is why that field is assigned
    // earlier in this method.
    this.keepAliveInteractorImplProvider =
        KeepAliveInteractorImpl_Factory.create(
            applicationContextProvider,
            linkApiProvider,
            provideUploadQueueProvider,
            PanelistInfoInteractorProvider);
    this.provideKeepAliveInteractorProvider =
        KeepAliveModule_ProvideKeepAliveInteractorFactory.create(
            keepAliveModuleParam, keepAliveInteractorImplProvider);
    // Ten dependencies in the constructor order the factory expects; two of them are memoized, the
    // view and the panelist-info interactor, and the rest resolve freshly on each presenter build.
    this.emailLoginPresenterImplProvider =
        EmailLoginPresenterImpl_Factory.create(
            providePinRetrievalViewProvider,
            applicationContextProvider,
            awsMobileAnalyticsEventClientProvider,
            awsMobileClientProvider,
            sharedPreferencesProvider,
            PanelistInfoInteractorProvider,
            gsonProvider,
            awsFileFetcherProvider,
            provideKeepAliveInteractorProvider,
            linkApiProvider);
    // Last link in the chain. Because it is memoized, the presenter implementation factory, and
    // with it the keep-alive interactor factory, runs at most once per component.
    this.providePresenterProvider =
        DoubleCheck.provider(
            EmailLoginModule_ProvidePresenterFactory.create(
                emailLoginModuleParam, emailLoginPresenterImplProvider));
  }

  @Override
  public void inject(EmailLoginActivity activity) {
    injectEmailLoginActivity(activity);
  }

  /**
   * The first call triggers the whole chain: presenter, view, panelist-info interactor, keep-alive
   * interactor and upload queue. Later calls reuse the memoized presenter. The returned instance
   * is ignored by inject.
   */
  private EmailLoginActivity injectEmailLoginActivity(EmailLoginActivity instance) {
    EmailLoginActivity_MembersInjector.injectEmailLoginPresenter(
        instance, providePresenterProvider.get());
    return instance;
  }

  /**
   * This adapter and the eight like it after it forward each get to one ApplicationComponent
   * method without caching, so any reuse depends on the application component. A null result
   * throws NullPointerException with the message below, so it never reaches a constructor.
   */
  private static class ApplicationContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ApplicationContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          applicationComponent.applicationContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AwsMobileAnalyticsEventClientProvider implements Provider<EventClient> {
    private final ApplicationComponent applicationComponent;

    AwsMobileAnalyticsEventClientProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public EventClient get() {
      return Preconditions.checkNotNull(
          applicationComponent.awsMobileAnalyticsEventClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AwsMobileClientProvider implements Provider<AWSMobileClient> {
    private final ApplicationComponent applicationComponent;

    AwsMobileClientProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AWSMobileClient get() {
      return Preconditions.checkNotNull(
          applicationComponent.awsMobileClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SharedPreferencesProvider implements Provider<SharedPreferences> {
    private final ApplicationComponent applicationComponent;

    SharedPreferencesProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SharedPreferences get() {
      return Preconditions.checkNotNull(
          applicationComponent.sharedPreferences(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AuthenticationApiProvider implements Provider<AuthenticationApi> {
    private final ApplicationComponent applicationComponent;

    AuthenticationApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AuthenticationApi get() {
      return Preconditions.checkNotNull(
          applicationComponent.authenticationApi(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationResourcesProvider implements Provider<Resources> {
    private final ApplicationComponent applicationComponent;

    ApplicationResourcesProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNull(
          applicationComponent.applicationResources(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final ApplicationComponent applicationComponent;

    GsonProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          applicationComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LinkApiProvider implements Provider<LinkApi> {
    private final ApplicationComponent applicationComponent;

    LinkApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LinkApi get() {
      return Preconditions.checkNotNull(
          applicationComponent.linkApi(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AwsFileFetcherProvider implements Provider<AwsS3FileFetcher> {
    private final ApplicationComponent applicationComponent;

    AwsFileFetcherProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AwsS3FileFetcher get() {
      return Preconditions.checkNotNull(
          applicationComponent.awsFileFetcher(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the application component and the email login module must be supplied; the keep-alive
   * module has a default.
   */
  public static final class Builder {
    private EmailLoginModule emailLoginModule;

    private KeepAliveModule keepAliveModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * A missing EmailLoginModule or ApplicationComponent throws IllegalStateException. Each call
     * creates a new component with its own memoized instances, but it shares the module objects
     * held by this builder.
     */
    public EmailLoginComponent build() {
      if (emailLoginModule == null) {
        throw new IllegalStateException(EmailLoginModule.class.getCanonicalName() + " must be set");
      }
      if (keepAliveModule == null) {
        // The default is stored in the builder, so a second build call reuses this same
        // KeepAliveModule.
        this.keepAliveModule = new KeepAliveModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEmailLoginComponent(
          emailLoginModule, keepAliveModule, applicationComponent);
    }

    /**
     * Null is rejected here at once with NullPointerException, so the null checks in build only
     * catch setters that were never called.
     */
    public Builder emailLoginModule(EmailLoginModule emailLoginModule) {
      this.emailLoginModule = Preconditions.checkNotNull(emailLoginModule);
      return this;
    }

    public Builder keepAliveModule(KeepAliveModule keepAliveModule) {
      this.keepAliveModule = Preconditions.checkNotNull(keepAliveModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
