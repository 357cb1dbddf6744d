/*
 * Implements the application component by hand-wiring one caching provider per binding, all
 * created up front in initialize but producing nothing until first asked. A Builder collects the
 * modules, requires only the application module and defaults the rest, then hands them to the
 * private constructor. Accessor and inject calls pull from those providers, so the first request
 * for any object builds its whole dependency chain once and every later request, from any
 * accessor, gets that same instance. Because the fields are only written during construction, the
 * component is fully wired by the time build returns.
 */
package com.cyvinex.mobile.injection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.mobile.content.ContentManager;
import com.amazonaws.mobile.user.IdentityManager;
import com.amazonaws.mobileconnectors.amazonmobileanalytics.AnalyticsConfig;
import com.amazonaws.mobileconnectors.amazonmobileanalytics.EventClient;
import com.amazonaws.mobileconnectors.amazonmobileanalytics.MobileAnalyticsManager;
import com.cyvinex.mobile.App;
import com.cyvinex.mobile.awsExtensions.AWSMobileClient;
import com.cyvinex.mobile.awsExtensions.AwsS3FileFetcher;
import com.cyvinex.mobile.injection.modules.ApplicationModule;
import com.cyvinex.mobile.injection.modules.ApplicationModule_ProvideContextFactory;
import com.cyvinex.mobile.injection.modules.ApplicationModule_ProvideResourcesFactory;
import com.cyvinex.mobile.injection.modules.ApplicationModule_ProvideSharedPreferencesFactory;
import com.cyvinex.mobile.injection.modules.AwsModule;
import com.cyvinex.mobile.injection.modules.AwsModule_ProvideAnalyticsConfigFactory;
import com.cyvinex.mobile.injection.modules.AwsModule_ProvideAwsMobileAnalyticsEventClientFactory;
import com.cyvinex.mobile.injection.modules.AwsModule_ProvideAwsMobileClientFactory;
import com.cyvinex.mobile.injection.modules.AwsModule_ProvideAwsS3FileFetcherFactory;
import com.cyvinex.mobile.injection.modules.AwsModule_ProvideClientConfigurationFactory;
import com.cyvinex.mobile.injection.modules.AwsModule_ProvideContentManagerBuilderFactory;
import com.cyvinex.mobile.injection.modules.AwsModule_ProvideIdentityManagerFactory;
import com.cyvinex.mobile.injection.modules.AwsModule_ProvideMobileAnalyticsManagerFactory;
import com.cyvinex.mobile.injection.modules.GsonConverterModule;
import com.cyvinex.mobile.injection.modules.GsonConverterModule_ProvideConverterFactoryFactory;
import com.cyvinex.mobile.injection.modules.GsonConverterModule_ProvideGsonFactory;
import com.cyvinex.mobile.injection.modules.HostModule;
import com.cyvinex.mobile.injection.modules.HostModule_ProvideLinkApiUrlFactory;
import com.cyvinex.mobile.injection.modules.LinkApiModule;
import com.cyvinex.mobile.injection.modules.LinkApiModule_ProvideLinkApiFactory;
import com.cyvinex.mobile.injection.modules.NetworkModule;
import com.cyvinex.mobile.injection.modules.NetworkModule_ProvideAuthenticationApiFactory;
import com.cyvinex.mobile.injection.modules.NetworkModule_ProvideClientFactory;
import com.cyvinex.mobile.injection.modules.NetworkModule_ProvideRetrofitFactory;
import com.cyvinex.mobile.injection.modules.NetworkModule_ProvideWidgetApiFactory;
import com.cyvinex.mobile.network.AuthenticationApi;
import com.cyvinex.mobile.network.LinkApi;
import com.cyvinex.mobile.network.WidgetApi;
import com.cyvinex.mobile.tasks.RegisterPushNotificationsTask;
import com.cyvinex.mobile.tasks.RegisterPushNotificationsTask_MembersInjector;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Shared by the identity manager, AWS mobile client, analytics manager and content manager
   * builder, so all of them receive the same Context instance.
   */
  private Provider<Context> provideContextProvider;

  /**
   * One client configuration feeds identity, mobile client, analytics config, content manager and
   * the push task, so they all see identical settings.
   */
  private Provider<ClientConfiguration> provideClientConfigurationProvider;

  private Provider<IdentityManager> provideIdentityManagerProvider;

  private Provider<AWSMobileClient> provideAwsMobileClientProvider;

  private Provider<AnalyticsConfig> provideAnalyticsConfigProvider;

  private Provider<EventClient> provideAwsMobileAnalyticsEventClientProvider;

  private Provider<MobileAnalyticsManager> provideMobileAnalyticsManagerProvider;

  private Provider<ContentManager.Builder> provideContentManagerBuilderProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<AwsS3FileFetcher> provideAwsS3FileFetcherProvider;

  private Provider<String> provideLinkApiUrlProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<GsonConverterFactory> provideConverterFactoryProvider;

  private Provider<AuthenticationApi> provideAuthenticationApiProvider;

  /**
   * A single Retrofit instance backs the authentication, widget and LinkApi services, so all three
   * share the base URL, HTTP client and converter chosen for it.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<WidgetApi> provideWidgetApiProvider;

  /**
   * Built from the Gson module alone and not passed to the converter factory provider, so the
   * converter's Gson is not taken from this binding.
   */
  private Provider<Gson> provideGsonProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<LinkApi> provideLinkApiProvider;

  private DaggerApplicationComponent(
      ApplicationModule applicationModuleParam,
      LinkApiModule linkApiModuleParam,
      AwsModule awsModuleParam,
      HostModule hostModuleParam,
      GsonConverterModule gsonConverterModuleParam,
      NetworkModule networkModuleParam) {
    // All wiring happens here; no object is created until an accessor or inject call invokes get()
    // on a provider.
    initialize(
        applicationModuleParam,
        linkApiModuleParam,
        awsModuleParam,
        hostModuleParam,
        gsonConverterModuleParam,
        networkModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider field must be assigned before any factory that takes it as an argument, because
   * create() captures the field's current value. Moving a line above the one it depends on would
   * hand that factory a null provider. DoubleCheck wraps every factory so that the first get()
   * builds the object and later calls return the cached one, which is what gives the application
   * scope its one-per-component behaviour.
   */
  private void initialize(
      final ApplicationModule applicationModuleParam,
      final LinkApiModule linkApiModuleParam,
      final AwsModule awsModuleParam,
      final HostModule hostModuleParam,
      final GsonConverterModule gsonConverterModuleParam,
      final NetworkModule networkModuleParam) {

    this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(applicationModuleParam));

    this.provideClientConfigurationProvider = DoubleCheck.provider(AwsModule_ProvideClientConfigurationFactory.create(awsModuleParam));

    // The identity manager needs the context and client configuration, both declared just above.
    this.provideIdentityManagerProvider = DoubleCheck.provider(AwsModule_ProvideIdentityManagerFactory.create(awsModuleParam, provideContextProvider, provideClientConfigurationProvider));

    this.provideAwsMobileClientProvider = DoubleCheck.provider(AwsModule_ProvideAwsMobileClientFactory.create(awsModuleParam, provideContextProvider, provideIdentityManagerProvider, provideClientConfigurationProvider));

    this.provideAnalyticsConfigProvider = DoubleCheck.provider(AwsModule_ProvideAnalyticsConfigFactory.create(awsModuleParam, provideClientConfigurationProvider));

    // Depends on the analytics config and identity manager, so those two are wired first; the
    // event client below in turn depends on this manager.
    this.provideMobileAnalyticsManagerProvider = DoubleCheck.provider(AwsModule_ProvideMobileAnalyticsManagerFactory.create(awsModuleParam, provideContextProvider, provideAnalyticsConfigProvider, provideIdentityManagerProvider));

    this.provideAwsMobileAnalyticsEventClientProvider = DoubleCheck.provider(AwsModule_ProvideAwsMobileAnalyticsEventClientFactory.create(awsModuleParam, provideMobileAnalyticsManagerProvider));

    this.provideContentManagerBuilderProvider = DoubleCheck.provider(AwsModule_ProvideContentManagerBuilderFactory.create(awsModuleParam, provideContextProvider, provideIdentityManagerProvider, provideClientConfigurationProvider));

    this.provideResourcesProvider = DoubleCheck.provider(ApplicationModule_ProvideResourcesFactory.create(applicationModuleParam));

    // Reads its content manager builder and resources from the two providers set just above.
    // Fetching a file fetcher first therefore also builds the context, client configuration,
    // identity manager, content manager builder and resources.
    this.provideAwsS3FileFetcherProvider = DoubleCheck.provider(AwsModule_ProvideAwsS3FileFetcherFactory.create(awsModuleParam, provideContentManagerBuilderProvider, provideResourcesProvider));

    this.provideLinkApiUrlProvider = DoubleCheck.provider(HostModule_ProvideLinkApiUrlFactory.create(hostModuleParam));

    this.provideClientProvider = DoubleCheck.provider(NetworkModule_ProvideClientFactory.create(networkModuleParam));

    this.provideConverterFactoryProvider = DoubleCheck.provider(GsonConverterModule_ProvideConverterFactoryFactory.create(gsonConverterModuleParam));

    // Combines the URL from the host module, the OkHttp client and the Gson converter factory. Any
    // of the three API providers calling get() on it triggers all three the first time.
    this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, provideLinkApiUrlProvider, provideClientProvider, provideConverterFactoryProvider));

    this.provideAuthenticationApiProvider = DoubleCheck.provider(NetworkModule_ProvideAuthenticationApiFactory.create(networkModuleParam, provideRetrofitProvider));

    this.provideWidgetApiProvider = DoubleCheck.provider(NetworkModule_ProvideWidgetApiFactory.create(networkModuleParam, provideRetrofitProvider));

    this.provideGsonProvider = DoubleCheck.provider(GsonConverterModule_ProvideGsonFactory.create(gsonConverterModuleParam));

    this.provideSharedPreferencesProvider = DoubleCheck.provider(ApplicationModule_ProvideSharedPreferencesFactory.create(applicationModuleParam));

    // Reuses provideRetrofitProvider, so linkApi() returns a service created from the same
    // Retrofit as authenticationApi() and widgetApi().
    this.provideLinkApiProvider = DoubleCheck.provider(LinkApiModule_ProvideLinkApiFactory.create(linkApiModuleParam, provideRetrofitProvider));
  }

  @Override
  public AWSMobileClient awsMobileClient() {
    // Returns the cached client; on the first call this also creates the context, client
    // configuration and identity manager it depends on.
    return provideAwsMobileClientProvider.get();
  }

  @Override
  public EventClient awsMobileAnalyticsEventClient() {
    // The first call builds the analytics manager chain (context, client configuration, analytics
    // config, identity manager) before extracting the event client.
    return provideAwsMobileAnalyticsEventClientProvider.get();
  }

  @Override
  public ContentManager.Builder awsContentManagerBuilder() {
    // Returns the same builder instance that the S3 file fetcher was given, since both read one
    // cached provider.
    return provideContentManagerBuilderProvider.get();
  }

  @Override
  public AwsS3FileFetcher awsFileFetcher() {
    return provideAwsS3FileFetcherProvider.get();
  }

  @Override
  public AuthenticationApi authenticationApi() {
    return provideAuthenticationApiProvider.get();
  }

  @Override
  public WidgetApi widgetApi() {
    return provideWidgetApiProvider.get();
  }

  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  @Override
  public Context applicationContext() {
    // Returns the value supplied by the application module, cached after the first call.
    return provideContextProvider.get();
  }

  @Override
  public Resources applicationResources() {
    return provideResourcesProvider.get();
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return provideSharedPreferencesProvider.get();
  }

  @Override
  public LinkApi linkApi() {
    return provideLinkApiProvider.get();
  }

  /**
   * The body is empty, so calling this leaves the app instance unchanged.
   */
  @Override
  public void inject(App app) {
  }

  /**
   * Sets four members on the task, each taken from a scoped provider, so the task shares the
   * graph's Context, preferences, identity manager and client configuration rather than getting
   * its own copies. Returns the same instance it was given.
   */
  private RegisterPushNotificationsTask injectRegisterPushNotificationsTask(
      RegisterPushNotificationsTask instance) {
    RegisterPushNotificationsTask_MembersInjector.injectContext(instance, provideContextProvider.get());
    RegisterPushNotificationsTask_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
    RegisterPushNotificationsTask_MembersInjector.injectIdentityManager(instance, provideIdentityManagerProvider.get());
    RegisterPushNotificationsTask_MembersInjector.injectClientConfiguration(instance, provideClientConfigurationProvider.get());
    return instance;
  }

  @Override
  public void inject(RegisterPushNotificationsTask task) {
    // The returned instance is the argument itself, so dropping the return value loses nothing.
    injectRegisterPushNotificationsTask(task);
  }

  /**
   * Collects module instances before construction; setters can be called in any order and a later
   * call for the same module replaces the earlier one.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private LinkApiModule linkApiModule;

    private AwsModule awsModule;

    private HostModule hostModule;

    private GsonConverterModule gsonConverterModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Preconditions.checkNotNull rejects null at the setter, so a null module fails here instead
      // of during build.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder linkApiModule(LinkApiModule linkApiModule) {
      this.linkApiModule = Preconditions.checkNotNull(linkApiModule);
      return this;
    }

    public Builder awsModule(AwsModule awsModule) {
      this.awsModule = Preconditions.checkNotNull(awsModule);
      return this;
    }

    public Builder hostModule(HostModule hostModule) {
      this.hostModule = Preconditions.checkNotNull(hostModule);
      return this;
    }

    public Builder gsonConverterModule(GsonConverterModule gsonConverterModule) {
      this.gsonConverterModule = Preconditions.checkNotNull(gsonConverterModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Only the application module has no default, because it carries the context;
     * checkBuilderRequirement throws if it was never set. Every other module falls back to a
     * no-argument instance, so calling build() with just applicationModule(...) set yields a
     * complete graph.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      if (linkApiModule == null) {
        this.linkApiModule = new LinkApiModule();
      }
      if (awsModule == null) {
        this.awsModule = new AwsModule();
      }
      if (hostModule == null) {
        this.hostModule = new HostModule();
      }
      if (gsonConverterModule == null) {
        this.gsonConverterModule = new GsonConverterModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new DaggerApplicationComponent(
          applicationModule,
          linkApiModule,
          awsModule,
          hostModule,
          gsonConverterModule,
          networkModule);
    }
  }
}
