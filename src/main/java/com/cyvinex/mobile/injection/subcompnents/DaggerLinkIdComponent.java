/*
 * Supplies a LinkIdService with its panelist-info interactor. The Builder gathers an optional
 * LinkIdModule and a required ApplicationComponent. Initialize links five adapter providers into a
 * factory for the flavoured implementation, and the module then exposes it behind a memoized
 * provider. The interactor is created only when inject first calls get, and later injections
 * through the same component receive that same instance.
 */
package com.cyvinex.mobile.injection.subcompnents;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.cyvinex.mobile.injection.ApplicationComponent;
import com.cyvinex.mobile.injection.modules.LinkIdModule;
import com.cyvinex.mobile.injection.modules.LinkIdModule_ProvidePanelistInfoInteractorFactory;
import com.cyvinex.mobile.mvp.interactors.PanelistInfoInteractor;
import com.cyvinex.mobile.mvp.interactors.impl.FlavouredPanelistInfoInteractorImpl;
import com.cyvinex.mobile.mvp.interactors.impl.FlavouredPanelistInfoInteractorImpl_Factory;
import com.cyvinex.mobile.network.AuthenticationApi;
import com.cyvinex.mobile.network.LinkApi;
import com.cyvinex.mobile.services.LinkIdService;
import com.cyvinex.mobile.services.LinkIdService_MembersInjector;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLinkIdComponent implements LinkIdComponent {
  /**
   * Memoized with DoubleCheck, so each component instance hands out one interactor to every
   * injected service.
   */
  private Provider<PanelistInfoInteractor> providePanelistInfoInteractorProvider;

  private Provider<Gson> gsonProvider;

  private Provider<LinkApi> linkApiProvider;

  private Provider<Resources> applicationResourcesProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<AuthenticationApi> authenticationApiProvider;

  /**
   * Unscoped factory that constructs a new FlavouredPanelistInfoInteractorImpl on every get; only
   * the memoized provider above limits it to once.
   */
  private Provider<FlavouredPanelistInfoInteractorImpl> flavouredPanelistInfoInteractorImplProvider;

  /**
   * Called only from Builder.build, which guarantees both arguments are non-null.
   */
  private DaggerLinkIdComponent(
      LinkIdModule linkIdModuleParam, ApplicationComponent applicationComponentParam) {
    initialize(linkIdModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The five adapters must be assigned before the factory create call, which receives the fields'
   * values at that moment. Reordering would pass null providers that fail only on the first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final LinkIdModule linkIdModuleParam, final ApplicationComponent applicationComponentParam) {
    this.authenticationApiProvider = new AuthenticationApiProvider(applicationComponentParam);
    this.applicationResourcesProvider =
        new ApplicationResourcesProvider(applicationComponentParam);
    this.sharedPreferencesProvider = new SharedPreferencesProvider(applicationComponentParam);
    this.gsonProvider = new GsonProvider(applicationComponentParam);
    this.linkApiProvider = new LinkApiProvider(applicationComponentParam);
    this.flavouredPanelistInfoInteractorImplProvider =
        FlavouredPanelistInfoInteractorImpl_Factory.create(
            authenticationApiProvider,
            applicationResourcesProvider,
            sharedPreferencesProvider,
            gsonProvider,
            linkApiProvider);
    // The module method runs at most once per component because DoubleCheck caches its first
    // result.
    this.providePanelistInfoInteractorProvider =
        DoubleCheck.provider(
            LinkIdModule_ProvidePanelistInfoInteractorFactory.create(
                linkIdModuleParam, flavouredPanelistInfoInteractorImplProvider));
  }

  @Override
  public void inject(LinkIdService linkIdService) {
    injectLinkIdService(linkIdService);
  }

  /**
   * The first call builds the interactor through the module and the flavoured implementation;
   * later calls on the same component reuse it. The returned instance is ignored by inject.
   */
  private LinkIdService injectLinkIdService(LinkIdService instance) {
    LinkIdService_MembersInjector.injectPanelistInfoInteractor(
        instance, providePanelistInfoInteractorProvider.get());
    return instance;
  }

  /**
   * This adapter and the four like it forward each get to the ApplicationComponent without
   * caching. A null result throws NullPointerException with the message below instead of reaching
   * the interactor constructor.
   */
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

  /**
   * Only the application component is mandatory here; the LinkIdModule has a default.
   */
  public static final class Builder {
    private LinkIdModule linkIdModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Each call returns a new component with its own memoized interactor, while the module object
     * is shared between builds.
     */
    public LinkIdComponent build() {
      if (linkIdModule == null) {
        // Stored in the builder, so repeated build calls reuse this default module.
        this.linkIdModule = new LinkIdModule();
      }
      if (applicationComponent == null) {
        // Thrown when the application component setter was never called.
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLinkIdComponent(linkIdModule, applicationComponent);
    }

    /**
     * Null is rejected immediately with NullPointerException, so this setter cannot undo the
     * default applied in build.
     */
    public Builder linkIdModule(LinkIdModule linkIdModule) {
      this.linkIdModule = Preconditions.checkNotNull(linkIdModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
