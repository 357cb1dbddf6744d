/*
 * Builds the objects SplashActivity needs and hands it its SplashPresenter. Builder.build requires
 * a SplashModule and an ApplicationComponent, and the private constructor wires providers once in
 * initialize. Six parent values reach the presenter factory through adapter providers that call
 * the ApplicationComponent on every get() and reject null. The view and the presenter are wrapped
 * in DoubleCheck, so both are made on the first inject and reused by later inject calls on the
 * same component instance.
 */
package com.cyvinex.mobile.injection.subcompnents;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.amazonaws.mobileconnectors.amazonmobileanalytics.EventClient;
import com.cyvinex.mobile.activities.SplashActivity;
import com.cyvinex.mobile.activities.SplashActivity_MembersInjector;
import com.cyvinex.mobile.awsExtensions.AWSMobileClient;
import com.cyvinex.mobile.awsExtensions.AwsS3FileFetcher;
import com.cyvinex.mobile.injection.ApplicationComponent;
import com.cyvinex.mobile.injection.modules.SplashModule;
import com.cyvinex.mobile.injection.modules.SplashModule_ProvidePresenterFactory;
import com.cyvinex.mobile.injection.modules.SplashModule_ProvideSplashViewFactory;
import com.cyvinex.mobile.mvp.presenters.SplashPresenter;
import com.cyvinex.mobile.mvp.presenters.impl.SplashPresenterImpl;
import com.cyvinex.mobile.mvp.presenters.impl.SplashPresenterImpl_Factory;
import com.cyvinex.mobile.mvp.views.SplashView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds provider references only; no view or presenter exists before the first inject call.
 */
@SuppressWarnings("unchecked")
public final class DaggerSplashComponent implements SplashComponent {

  /**
   * Cached, so the presenter gets the view SplashModule supplies on first request.
   */
  private Provider<SplashView> provideSplashViewProvider;

  /**
   * Unscoped, so each get() builds a new implementation; it is reached only through the scoped
   * providePresenterProvider below.
   */
  private Provider<SplashPresenterImpl> splashPresenterImplProvider;

  /**
   * Only this provider is read outside initialize; it is the cached presenter handed to
   * SplashActivity.
   */
  private Provider<SplashPresenter> providePresenterProvider;

  /**
   * Private, so instances come only from Builder.build after its null checks.
   */
  private DaggerSplashComponent(
      SplashModule splashModuleParam,
      ApplicationComponent applicationComponentParam) {
    initialize(splashModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view provider and the six adapters must exist before SplashPresenterImpl_Factory.create,
   * which stores the references it is given; the presenter wrapper comes last because it wraps
   * that factory.
   */
  private void initialize(
      final SplashModule splashModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.provideSplashViewProvider =
        DoubleCheck.provider(SplashModule_ProvideSplashViewFactory.create(splashModuleParam));
    // Creating these adapters does not touch the parent: ApplicationComponent is called only when
    // the presenter factory asks.
    Provider<AwsS3FileFetcher> awsFileFetcherProvider =
        new com.cyvinex.mobile.injection.subcompnents.DaggerSplashComponent.AwsFileFetcherProvider(
            applicationComponentParam);
    Provider<AWSMobileClient> awsMobileClientProvider =
        new com.cyvinex.mobile.injection.subcompnents.DaggerSplashComponent.AwsMobileClientProvider(
            applicationComponentParam);
    Provider<Context> applicationContextProvider =
        new com.cyvinex.mobile.injection.subcompnents.DaggerSplashComponent
            .ApplicationContextProvider(applicationComponentParam);
    Provider<Resources> applicationResourcesProvider =
        new com.cyvinex.mobile.injection.subcompnents.DaggerSplashComponent
            .ApplicationResourcesProvider(applicationComponentParam);
    Provider<SharedPreferences> sharedPreferencesProvider =
        new com.cyvinex.mobile.injection.subcompnents.DaggerSplashComponent
            .SharedPreferencesProvider(applicationComponentParam);
    Provider<EventClient> awsMobileAnalyticsEventClientProvider =
        new com.cyvinex.mobile.injection.subcompnents.DaggerSplashComponent
            .AwsMobileAnalyticsEventClientProvider(applicationComponentParam);
    // Arguments are passed to create in the same order as the adapters above, except that the view
    // comes first.
    this.splashPresenterImplProvider =
        SplashPresenterImpl_Factory.create(
            provideSplashViewProvider,
            awsFileFetcherProvider,
            awsMobileClientProvider,
            applicationContextProvider,
            applicationResourcesProvider,
            sharedPreferencesProvider,
            awsMobileAnalyticsEventClientProvider);
    // Scoped over the unscoped factory. For example, two inject calls on one component give both
    // activities the same presenter, which was built around the first view.
    this.providePresenterProvider =
        DoubleCheck.provider(
            SplashModule_ProvidePresenterFactory.create(
                splashModuleParam, splashPresenterImplProvider));
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  /**
   * The first call builds the presenter and pulls every parent value. A null from the parent
   * surfaces here as a NullPointerException, not in build().
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectSplashPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  /**
   * Adapter from a parent getter to a Provider; it queries ApplicationComponent on every get().
   */
  private static class AwsFileFetcherProvider implements Provider<AwsS3FileFetcher> {
    private final ApplicationComponent applicationComponent;

    AwsFileFetcherProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AwsS3FileFetcher get() {
      // A null from the parent throws NullPointerException with this message rather than reaching
      // the presenter.
      return Preconditions.checkNotNull(
          applicationComponent.awsFileFetcher(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern, for the analytics event client passed last to the presenter factory.
   */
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

  /**
   * Collects the two required inputs for one DaggerSplashComponent. No field has a default, unlike
   * the login builder's KeepAliveModule.
   */
  public static final class Builder {
    private SplashModule splashModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Null is rejected immediately with NullPointerException, so build() only checks for inputs
     * that were never set.
     */
    public Builder splashModule(SplashModule splashModuleParam) {
      this.splashModule = Preconditions.checkNotNull(splashModuleParam);
      return this;
    }

    public Builder applicationComponent(
        ApplicationComponent applicationComponentParam) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponentParam);
      return this;
    }

    /**
     * Either input left unset throws IllegalStateException whose message starts with that type's
     * canonical name; SplashModule is checked first.
     */
    public SplashComponent build() {
      if (splashModule == null) {
        throw new IllegalStateException(SplashModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(splashModule, applicationComponent);
    }
  }
}
