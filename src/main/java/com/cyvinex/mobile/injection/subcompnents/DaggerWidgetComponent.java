/*
 * Injects a WidgetProvider with three objects, using a provider graph built once from a
 * WidgetModule and an ApplicationComponent. The Builder collects those two inputs, and the private
 * constructor hands them to initialize. initialize links each application-level object through a
 * small adapter class into the module's factories. The three module bindings are wrapped in
 * DoubleCheck, so each is created at most once per component instance and reused by every inject
 * call.
 */
package com.cyvinex.mobile.injection.subcompnents;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.cyvinex.mobile.awsExtensions.AwsS3FileFetcher;
import com.cyvinex.mobile.injection.ApplicationComponent;
import com.cyvinex.mobile.injection.modules.WidgetModule;
import com.cyvinex.mobile.injection.modules.WidgetModule_ProvidePanelistInfoInteractorFactory;
import com.cyvinex.mobile.injection.modules.WidgetModule_ProvideWidgetEntriesFetcherFactory;
import com.cyvinex.mobile.injection.modules.WidgetModule_ProvideWidgetEntriesInteractorFactory;
import com.cyvinex.mobile.mvp.interactors.PanelistInfoInteractor;
import com.cyvinex.mobile.mvp.interactors.WidgetEntriesInteractor;
import com.cyvinex.mobile.mvp.interactors.impl.FlavouredPanelistInfoInteractorImpl;
import com.cyvinex.mobile.mvp.interactors.impl.FlavouredPanelistInfoInteractorImpl_Factory;
import com.cyvinex.mobile.mvp.interactors.impl.WidgetEntriesInteractorImpl;
import com.cyvinex.mobile.mvp.interactors.impl.WidgetEntriesInteractorImpl_Factory;
import com.cyvinex.mobile.network.AuthenticationApi;
import com.cyvinex.mobile.network.LinkApi;
import com.cyvinex.mobile.network.WidgetApi;
import com.cyvinex.mobile.widget.WidgetEntriesFetcher;
import com.cyvinex.mobile.widget.WidgetProvider;
import com.cyvinex.mobile.widget.WidgetProvider_MembersInjector;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWidgetComponent implements WidgetComponent {
  private Provider<AuthenticationApi> authenticationApiProvider;

  private Provider<Resources> applicationResourcesProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<Gson> gsonProvider;

  private Provider<LinkApi> linkApiProvider;

  /**
   * Plain factory provider with no caching of its own: every get builds a new
   * FlavouredPanelistInfoInteractorImpl from the five adapter providers passed to it in
   * initialize.
   */
  private Provider<FlavouredPanelistInfoInteractorImpl>
      flavouredPanelistInfoInteractorImplProvider;

  /**
   * Memoized wrapper around the module's panelist-info method; this field, not the raw impl
   * provider above, is what injectWidgetProvider reads.
   */
  private Provider<PanelistInfoInteractor> providePanelistInfoInteractorProvider;

  private Provider<WidgetApi> widgetApiProvider;

  private Provider<WidgetEntriesInteractorImpl> widgetEntriesInteractorImplProvider;

  private Provider<WidgetEntriesInteractor> provideWidgetEntriesInteractorProvider;

  private Provider<Context> applicationContextProvider;

  private Provider<AwsS3FileFetcher> awsFileFetcherProvider;

  private Provider<WidgetEntriesFetcher> provideWidgetEntriesFetcherProvider;

  /**
   * Only Builder.build calls this constructor, so both arguments have already passed the builder's
   * null checks and every field is assigned before inject can run.
   */
  private DaggerWidgetComponent(WidgetModule widgetModuleParam, ApplicationComponent appComponent) {
    initialize(widgetModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each create call captures the provider object it is given at that
   * moment. For example, widgetApiProvider must be assigned before
   * WidgetEntriesInteractorImpl_Factory.create reads it; swapping those two lines would hand the
   * factory null. The adapters cache nothing, and each of their get calls goes back to
   * appComponent.
   */
  private void initialize(final WidgetModule widgetModuleParam, final ApplicationComponent appComponent) {
    this.widgetApiProvider = new WidgetApiProvider(appComponent);
    this.widgetEntriesInteractorImplProvider = WidgetEntriesInteractorImpl_Factory.create(widgetApiProvider);
    // DoubleCheck.provider memoizes with double-checked locking. The first get runs the module
    // method, and later gets on this component return that same interactor, even from other
    // threads.
    this.provideWidgetEntriesInteractorProvider = DoubleCheck.provider(WidgetModule_ProvideWidgetEntriesInteractorFactory.create(widgetModuleParam, widgetEntriesInteractorImplProvider));
    this.authenticationApiProvider = new AuthenticationApiProvider(appComponent);
    this.applicationResourcesProvider = new ApplicationResourcesProvider(appComponent);
    this.sharedPreferencesProvider = new SharedPreferencesProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.linkApiProvider = new LinkApiProvider(appComponent);
    this.flavouredPanelistInfoInteractorImplProvider =
        FlavouredPanelistInfoInteractorImpl_Factory.create(
            authenticationApiProvider,
            applicationResourcesProvider,
            sharedPreferencesProvider,
            gsonProvider,
            linkApiProvider);
    // Same memoization as the entries interactor: all five ApplicationComponent lookups happen
    // lazily, on the first get of this provider, not here.
    this.providePanelistInfoInteractorProvider = DoubleCheck.provider(WidgetModule_ProvidePanelistInfoInteractorFactory.create(widgetModuleParam, flavouredPanelistInfoInteractorImplProvider));
    this.applicationContextProvider = new ApplicationContextProvider(appComponent);
    this.awsFileFetcherProvider = new AwsFileFetcherProvider(appComponent);
    // The entries fetcher is memoized too, so every WidgetProvider injected through this component
    // shares one fetcher.
    this.provideWidgetEntriesFetcherProvider = DoubleCheck.provider(WidgetModule_ProvideWidgetEntriesFetcherFactory.create(widgetModuleParam, applicationContextProvider, awsFileFetcherProvider));
  }

  @Override
  public void inject(WidgetProvider widgetProvider) {
    injectWidgetProvider(widgetProvider);
  }

  /**
   * Resolves the bindings in a fixed order: entries interactor, then panelist interactor, then
   * entries fetcher. The first call triggers construction of each memoized object; if any
   * ApplicationComponent method returns null, the adapter throws and later fields stay unset.
   * inject discards the returned instance.
   */
  private WidgetProvider injectWidgetProvider(WidgetProvider instance) {
    WidgetProvider_MembersInjector.injectWidgetEntriesInteractor(instance, provideWidgetEntriesInteractorProvider.get());
    WidgetProvider_MembersInjector.injectPanelistInfoInteractor(instance, providePanelistInfoInteractorProvider.get());
    WidgetProvider_MembersInjector.injectWidgetEntriesFetcher(instance, provideWidgetEntriesFetcherProvider.get());
    return instance;
  }

  /**
   * Setter calls may come in any order. A null argument is rejected at once with a
   * NullPointerException from checkNotNull, rather than being stored.
   */
  public static final class Builder {
    private WidgetModule widgetModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder widgetModule(WidgetModule widgetModule) {
      this.widgetModule = Preconditions.checkNotNull(widgetModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * WidgetModule is optional and falls back to a new default instance, while a missing
     * ApplicationComponent makes checkBuilderRequirement throw IllegalStateException. Each build
     * yields a separate component with its own memoized objects.
     */
    public WidgetComponent build() {
      if (widgetModule == null) {
        this.widgetModule = new WidgetModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerWidgetComponent(widgetModule, applicationComponent);
    }
  }

  /**
   * This and the seven adapter classes below follow one pattern: keep the ApplicationComponent and
   * forward each get to a single accessor on it, with no caching. A null result throws
   * NullPointerException carrying the message below.
   */
  private static class AuthenticationApiProvider implements Provider<AuthenticationApi> {
    private final ApplicationComponent applicationComponent;

    AuthenticationApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AuthenticationApi get() {
      return Preconditions.checkNotNull(
          applicationComponent.authenticationApi(), "Cannot return null from a non-@Nullable component method");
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
          applicationComponent.applicationResources(), "Cannot return null from a non-@Nullable component method");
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
          applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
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
          applicationComponent.gson(), "Cannot return null from a non-@Nullable component method");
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
          applicationComponent.linkApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by WidgetEntriesInteractorImpl_Factory, so the WidgetApi is first requested when the
   * memoized entries interactor is built.
   */
  private static class WidgetApiProvider implements Provider<WidgetApi> {
    private final ApplicationComponent applicationComponent;

    WidgetApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public WidgetApi get() {
      return Preconditions.checkNotNull(
          applicationComponent.widgetApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the application Context, which goes with the S3 fetcher into the module's
   * widget-entries-fetcher factory.
   */
  private static class ApplicationContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ApplicationContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          applicationComponent.applicationContext(), "Cannot return null from a non-@Nullable component method");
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
          applicationComponent.awsFileFetcher(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
