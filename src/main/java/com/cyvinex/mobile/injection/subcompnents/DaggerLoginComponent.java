/*
 * Builds the objects PinLoginActivity needs and hands it its PinLoginPresenter. Builder.build
 * checks the inputs and calls the private constructor, which wires every provider once in
 * initialize; inject then pulls the presenter, and that first request builds the rest of the
 * chain. Values owned by the ApplicationComponent arrive through small adapter providers that call
 * the parent on every get() and reject null. The view, panelist-info interactor, upload queue and
 * presenter are wrapped in DoubleCheck, so each is created on first request and reused for the
 * life of this component instance; the other bindings go back to their factory on every request.
 */
package com.cyvinex.mobile.injection.subcompnents;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.amazonaws.mobileconnectors.amazonmobileanalytics.EventClient;
import com.cyvinex.mobile.activities.PinLoginActivity;
import com.cyvinex.mobile.activities.PinLoginActivity_MembersInjector;
import com.cyvinex.mobile.awsExtensions.AWSMobileClient;
import com.cyvinex.mobile.awsExtensions.AwsS3FileFetcher;
import com.cyvinex.mobile.injection.ApplicationComponent;
import com.cyvinex.mobile.injection.modules.KeepAliveModule;
import com.cyvinex.mobile.injection.modules.KeepAliveModule_ProvideKeepAliveInteractorFactory;
import com.cyvinex.mobile.injection.modules.KeepAliveModule_ProvideUploadQueueFactory;
import com.cyvinex.mobile.injection.modules.LoginModule;
import com.cyvinex.mobile.injection.modules.LoginModule_ProvideLoginViewFactory;
import com.cyvinex.mobile.injection.modules.LoginModule_ProvidePanelistInfoInteractorFactory;
import com.cyvinex.mobile.injection.modules.LoginModule_ProvidePresenterFactory;
import com.cyvinex.mobile.mvp.interactors.KeepAliveInteractor;
import com.cyvinex.mobile.mvp.interactors.PanelistInfoInteractor;
import com.cyvinex.mobile.mvp.interactors.impl.FlavouredPanelistInfoInteractorImpl;
import com.cyvinex.mobile.mvp.interactors.impl.FlavouredPanelistInfoInteractorImpl_Factory;
import com.cyvinex.mobile.mvp.interactors.impl.KeepAliveInteractorImpl;
import com.cyvinex.mobile.mvp.interactors.impl.KeepAliveInteractorImpl_Factory;
import com.cyvinex.mobile.mvp.presenters.PinLoginPresenter;
import com.cyvinex.mobile.mvp.presenters.impl.PinLoginPresenterImpl;
import com.cyvinex.mobile.mvp.presenters.impl.PinLoginPresenterImpl_Factory;
import com.cyvinex.mobile.mvp.views.PinLoginView;
import com.cyvinex.mobile.network.AuthenticationApi;
import com.cyvinex.mobile.network.LinkApi;
import com.cyvinex.mobile.uploadQueue.KeepAliveUploadQueue;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds only provider references: no view, interactor or presenter exists until inject first asks
 * for the presenter.
 */
@SuppressWarnings("unchecked")
public final class DaggerLoginComponent implements LoginComponent {
  /**
   * Unscoped factory for the concrete interactor; other code reaches it only through the
   * DoubleCheck-wrapped providePanelistInfoInteractorProvider.
   */
  private Provider<FlavouredPanelistInfoInteractorImpl>
      flavouredPanelistInfoInteractorImplProvider;

  private Provider<PinLoginView> provideLoginViewProvider;

  /**
   * Unlike the other parent adapters, this one is kept in a field. It feeds the panelist-info
   * interactor, the keep-alive interactor and the presenter.
   */
  private Provider<LinkApi> linkApiProvider;

  /**
   * Scoped, so every keep-alive interactor made here writes to one KeepAliveUploadQueue per
   * component instance.
   */
  private Provider<KeepAliveUploadQueue> provideUploadQueueProvider;

  private Provider<KeepAliveInteractorImpl> keepAliveInteractorImplProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() goes back to the KeepAliveModule factory.
   */
  private Provider<KeepAliveInteractor> provideKeepAliveInteractorProvider;

  /**
   * Scoped and shared: the keep-alive interactor and the presenter receive the same
   * PanelistInfoInteractor from one component instance.
   */
  private Provider<PanelistInfoInteractor> providePanelistInfoInteractorProvider;

  private Provider<PinLoginPresenterImpl> pinLoginPresenterImplProvider;

  /**
   * Only this provider is read outside initialize. DoubleCheck makes repeated inject calls on one
   * component hand out the same presenter.
   */
  private Provider<PinLoginPresenter> providePresenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * LoginModule or ApplicationComponent.
   */
  private DaggerLoginComponent(
      LoginModule loginModuleParam,
      KeepAliveModule keepAliveModuleParam,
      ApplicationComponent applicationComponentParam) {
    initialize(loginModuleParam, keepAliveModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. Each provider must be assigned before it is passed to a later create call,
   * because create stores the reference it is given at that moment. For example, moving the
   * upload-queue assignment below the keep-alive factory would hand that factory the still-null
   * field.
   */
  private void initialize(
      final LoginModule loginModuleParam,
      final KeepAliveModule keepAliveModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Cached, so the presenter gets the view LoginModule supplies on first request, however often
    // the view is asked for.
    this.provideLoginViewProvider =
        DoubleCheck.provider(LoginModule_ProvideLoginViewFactory.create(loginModuleParam));
    // The parent adapters created here are only wrappers: ApplicationComponent is not called until
    // some factory calls get().
    Provider<AuthenticationApi> authenticationApiProvider =
        new com.cyvinex.mobile.injection.subcompnents.DaggerLoginComponent
            .AuthenticationApiProvider(applicationComponentParam);
    Provider<Resources> applicationResourcesProvider =
        new com.cyvinex.mobile.injection.subcompnents.DaggerLoginComponent
            .ApplicationResourcesProvider(applicationComponentParam);
    Provider<SharedPreferences> sharedPreferencesProvider =
        new com.cyvinex.mobile.injection.subcompnents.DaggerLoginComponent
            .SharedPreferencesProvider(applicationComponentParam);
    Provider<Gson> gsonProvider =
        new com.cyvinex.mobile.injection.subcompnents.DaggerLoginComponent.GsonProvider(
            applicationComponentParam);
    this.linkApiProvider =
        new com.cyvinex.mobile.injection.subcompnents.DaggerLoginComponent.LinkApiProvider(
            applicationComponentParam);
    this.flavouredPanelistInfoInteractorImplProvider =
        FlavouredPanelistInfoInteractorImpl_Factory.create(
            authenticationApiProvider,
            applicationResourcesProvider,
            sharedPreferencesProvider,
            gsonProvider,
            linkApiProvider);
    // The scoped wrapper sits over the unscoped factory, so one panelist-info interactor serves
    // the keep-alive interactor and the presenter.
    this.providePanelistInfoInteractorProvider =
        DoubleCheck.provider(
            LoginModule_ProvidePanelistInfoInteractorFactory.create(
                loginModuleParam, flavouredPanelistInfoInteractorImplProvider));
    Provider<AWSMobileClient> awsMobileClientProvider =
        new com.cyvinex.mobile.injection.subcompnents.DaggerLoginComponent.AwsMobileClientProvider(
            applicationComponentParam);
    Provider<EventClient> awsMobileAnalyticsEventClientProvider =
        new com.cyvinex.mobile.injection.subcompnents.DaggerLoginComponent
            .AwsMobileAnalyticsEventClientProvider(applicationComponentParam);
    Provider<Context> applicationContextProvider =
        new com.cyvinex.mobile.injection.subcompnents.DaggerLoginComponent.ApplicationContextProvider(
            applicationComponentParam);
    Provider<AwsS3FileFetcher> awsFileFetcherProvider =
        new com.cyvinex.mobile.injection.subcompnents.DaggerLoginComponent.AwsFileFetcherProvider(
            applicationComponentParam);
    // The queue is built from the application context and Gson, on first request only.
    this.provideUploadQueueProvider =
        DoubleCheck.provider(
            KeepAliveModule_ProvideUploadQueueFactory.create(
                keepAliveModuleParam, applicationContextProvider, gsonProvider));
    // This local shadows the field of the same name and is copied into it on the next step; the
    // module factory is given the local.
    Provider<KeepAliveInteractorImpl> keepAliveInteractorImplProvider =
        KeepAliveInteractorImpl_Factory.create(
            applicationContextProvider,
            linkApiProvider,
            provideUploadQueueProvider,
            providePanelistInfoInteractorProvider);
    this.keepAliveInteractorImplProvider = keepAliveInteractorImplProvider;
    this.provideKeepAliveInteractorProvider =
        KeepAliveModule_ProvideKeepAliveInteractorFactory.create(
            keepAliveModuleParam, keepAliveInteractorImplProvider);
    // Every input is either a parent adapter or a provider assigned above, which is why the
    // presenter factory comes last.
    this.pinLoginPresenterImplProvider =
        PinLoginPresenterImpl_Factory.create(
            provideLoginViewProvider,
            providePanelistInfoInteractorProvider,
            awsMobileClientProvider,
            awsMobileAnalyticsEventClientProvider,
            applicationContextProvider,
            awsFileFetcherProvider,
            gsonProvider,
            sharedPreferencesProvider,
            provideKeepAliveInteractorProvider,
            linkApiProvider);
    this.providePresenterProvider =
        DoubleCheck.provider(
            LoginModule_ProvidePresenterFactory.create(
                loginModuleParam, pinLoginPresenterImplProvider));
  }

  @Override
  public void inject(PinLoginActivity activity) {
    injectPinLoginActivity(activity);
  }

  /**
   * The first call runs the whole chain: presenter, view, panelist interactor, keep-alive
   * interactor, upload queue and parent values. A null from the parent therefore surfaces here as
   * a NullPointerException, not in build().
   */
  private PinLoginActivity injectPinLoginActivity(PinLoginActivity instance) {
    PinLoginActivity_MembersInjector.injectPinLoginPresenter(
        instance, providePresenterProvider.get());
    return instance;
  }

  /**
   * Adapter from a parent getter to a Provider. The parent is queried on every get(), so any
   * caching is up to ApplicationComponent.
   */
  private static class AuthenticationApiProvider implements Provider<AuthenticationApi> {
    private final ApplicationComponent applicationComponent;

    AuthenticationApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AuthenticationApi get() {
      // If the parent returns null, checkNotNull throws NullPointerException with this message
      // instead of passing null into a factory.
      return Preconditions.checkNotNull(
          applicationComponent.authenticationApi(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern as above, for the S3 file fetcher used only by the presenter.
   */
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

  /**
   * Gson is read by both the panelist-info interactor and the upload queue, through separate calls
   * to this adapter.
   */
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
   * Collects the inputs for one DaggerLoginComponent; a fresh Builder comes only from builder().
   */
  public static final class Builder {
    private LoginModule loginModule;

    private KeepAliveModule keepAliveModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Null is rejected here with NullPointerException, so build() only has to check for inputs
     * that were never set.
     */
    public Builder loginModule(LoginModule loginModuleParam) {
      this.loginModule = Preconditions.checkNotNull(loginModuleParam);
      return this;
    }

    public Builder keepAliveModule(KeepAliveModule keepAliveModuleParam) {
      this.keepAliveModule = Preconditions.checkNotNull(keepAliveModuleParam);
      return this;
    }

    public Builder applicationComponent(
        ApplicationComponent applicationComponentParam) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponentParam);
      return this;
    }

    /**
     * LoginModule and ApplicationComponent are required; KeepAliveModule defaults to new
     * KeepAliveModule(). Example: builder().loginModule(m).applicationComponent(a).build()
     * succeeds, while dropping loginModule(m) throws IllegalStateException whose message starts
     * with LoginModule's canonical class name.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (keepAliveModule == null) {
        this.keepAliveModule = new KeepAliveModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(loginModule, keepAliveModule, applicationComponent);
    }
  }
}
