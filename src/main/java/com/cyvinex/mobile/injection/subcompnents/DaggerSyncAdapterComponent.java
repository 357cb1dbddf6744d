/*
 * Builds the objects that sync and keep-alive work need and hands them to a SyncService or
 * KeepAliveJob through the two inject methods. The Builder checks its inputs and calls the
 * constructor. The constructor stores the modules and the ApplicationComponent, then runs
 * initialize to set up the one cached dependency, the KeepAliveUploadQueue. Every other object is
 * assembled fresh on each injection by chaining the private get methods, which pull the link API,
 * Gson, context and similar services from ApplicationComponent. Each value taken from
 * ApplicationComponent is null-checked, so a null from it surfaces as a NullPointerException
 * during injection.
 */
package com.cyvinex.mobile.injection.subcompnents;

import android.content.Context;

import com.cyvinex.mobile.injection.ApplicationComponent;
import com.cyvinex.mobile.injection.modules.KeepAliveModule;
import com.cyvinex.mobile.injection.modules.KeepAliveModule_ProvideKeepAliveInteractorFactory;
import com.cyvinex.mobile.injection.modules.KeepAliveModule_ProvideUploadQueueFactory;
import com.cyvinex.mobile.injection.modules.SyncAdapterModule;
import com.cyvinex.mobile.injection.modules.SyncAdapterModule_ProvideAutoInitializeFactory;
import com.cyvinex.mobile.injection.modules.SyncAdapterModule_ProvidePanelistInfoInteractorFactory;
import com.cyvinex.mobile.mvp.interactors.KeepAliveInteractor;
import com.cyvinex.mobile.mvp.interactors.PanelistInfoInteractor;
import com.cyvinex.mobile.mvp.interactors.impl.FlavouredPanelistInfoInteractorImpl;
import com.cyvinex.mobile.mvp.interactors.impl.KeepAliveInteractorImpl;
import com.cyvinex.mobile.services.sync.KeepAliveJob;
import com.cyvinex.mobile.services.sync.KeepAliveJob_MembersInjector;
import com.cyvinex.mobile.services.sync.SyncAdapter;
import com.cyvinex.mobile.services.sync.SyncService;
import com.cyvinex.mobile.services.sync.SyncService_MembersInjector;
import com.cyvinex.mobile.uploadQueue.KeepAliveUploadQueue;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSyncAdapterComponent implements SyncAdapterComponent {
  /**
   * Feeds the upload queue factory; it reads the context from ApplicationComponent on every get
   * rather than holding it.
   */
  private Provider<Context> applicationContextProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Wrapped by DoubleCheck, so the first get creates the KeepAliveUploadQueue and every later get
   * on this component returns that same queue; every KeepAliveInteractorImpl built here therefore
   * shares one queue.
   */
  private Provider<KeepAliveUploadQueue> provideUploadQueueProvider;

  private final ApplicationComponent applicationComponent;
  private final SyncAdapterModule syncAdapterModule;
  private final KeepAliveModule keepAliveModule;

  private DaggerSyncAdapterComponent(SyncAdapterModule syncAdapterModuleParam,
      KeepAliveModule keepAliveModuleParam, ApplicationComponent applicationComponentParam) {
    // Fields are assigned before initialize because initialize reads this.applicationComponent and
    // this.keepAliveModule, not its parameters; calling it first would pass nulls into the
    // providers.
    this.applicationComponent = applicationComponentParam;
    this.syncAdapterModule = syncAdapterModuleParam;
    this.keepAliveModule = keepAliveModuleParam;
    initialize(syncAdapterModuleParam, keepAliveModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private FlavouredPanelistInfoInteractorImpl getFlavouredPanelistInfoInteractorImpl() {
    // Builds a new instance on every call from five ApplicationComponent services; each
    // checkNotNull throws a NullPointerException with the given message if that accessor returns
    // null.
    return new FlavouredPanelistInfoInteractorImpl(Preconditions.checkNotNull(applicationComponent.authenticationApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.applicationResources(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.gson(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.linkApi(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private PanelistInfoInteractor getPanelistInfoInteractor() {
    // Not cached: each call wraps a new FlavouredPanelistInfoInteractorImpl through the module
    // method, so callers in this class never share a PanelistInfoInteractor.
    return SyncAdapterModule_ProvidePanelistInfoInteractorFactory.providePanelistInfoInteractor(syncAdapterModule, getFlavouredPanelistInfoInteractorImpl());
  }

  @SuppressWarnings("unchecked")
  private KeepAliveInteractorImpl getKeepAliveInteractorImpl() {
    // The upload queue comes from the cached provider, while the panelist interactor is built new
    // on each call and the context and link API are re-read from ApplicationComponent.
    return new KeepAliveInteractorImpl(Preconditions.checkNotNull(applicationComponent.applicationContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.linkApi(), "Cannot return null from a non-@Nullable component method"), provideUploadQueueProvider.get(), getPanelistInfoInteractor());
  }

  @SuppressWarnings("unchecked")
  private KeepAliveInteractor getKeepAliveInteractor() {
    return KeepAliveModule_ProvideKeepAliveInteractorFactory.provideKeepAliveInteractor(keepAliveModule, getKeepAliveInteractorImpl());
  }

  @SuppressWarnings("unchecked")
  private SyncAdapter getSyncAdapter() {
    // getPanelistInfoInteractor runs twice here, once inside getKeepAliveInteractor and once
    // directly, so one SyncAdapter ends up with two separate FlavouredPanelistInfoInteractorImpl
    // instances.
    return new SyncAdapter(Preconditions.checkNotNull(applicationComponent.applicationContext(), "Cannot return null from a non-@Nullable component method"), SyncAdapterModule_ProvideAutoInitializeFactory.provideAutoInitialize(syncAdapterModule), getKeepAliveInteractor(), getPanelistInfoInteractor());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SyncAdapterModule syncAdapterModuleParam,
      final KeepAliveModule keepAliveModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.applicationContextProvider = new ApplicationContextProvider(applicationComponent);
    this.gsonProvider = new GsonProvider(applicationComponent);
    // The context and Gson providers must exist before this line because the factory captures
    // them; the queue itself is not built until the first get.
    this.provideUploadQueueProvider = DoubleCheck.provider(KeepAliveModule_ProvideUploadQueueFactory.create(keepAliveModule, applicationContextProvider, gsonProvider));
  }

  @Override
  public void inject(SyncService syncService) {
    injectSyncService(syncService);
  }

  @Override
  public void inject(KeepAliveJob keepAliveJob) {
    injectKeepAliveJob(keepAliveJob);
  }

  @SuppressWarnings("unchecked")
  private SyncService injectSyncService(SyncService instance) {
    SyncService_MembersInjector.injectSyncAdapter(instance, getSyncAdapter());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private KeepAliveJob injectKeepAliveJob(KeepAliveJob instance) {
    // As with SyncAdapter, the job's own PanelistInfoInteractor and the one inside its
    // KeepAliveInteractor are two different instances.
    KeepAliveJob_MembersInjector.injectPanelistInfoInteractor(instance, getPanelistInfoInteractor());
    KeepAliveJob_MembersInjector.injectKeepAliveInteractor(instance, getKeepAliveInteractor());
    return instance;
  }

  public static final class Builder {
    private SyncAdapterModule syncAdapterModule;

    private KeepAliveModule keepAliveModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder syncAdapterModule(SyncAdapterModule syncAdapterModule) {
      // Setters reject null at once, so build only sees null for modules that were never set.
      this.syncAdapterModule = Preconditions.checkNotNull(syncAdapterModule);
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

    public SyncAdapterComponent build() {
      Preconditions.checkBuilderRequirement(syncAdapterModule, SyncAdapterModule.class);
      // Only KeepAliveModule is optional; a missing SyncAdapterModule or ApplicationComponent
      // makes checkBuilderRequirement throw instead.
      if (keepAliveModule == null) { this.keepAliveModule = new KeepAliveModule(); }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerSyncAdapterComponent(syncAdapterModule, keepAliveModule, applicationComponent);
    }
  }

  private static class ApplicationContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ApplicationContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Delegates to ApplicationComponent on every call with no caching, so the context is
      // whatever that component returns at the time.
      return Preconditions.checkNotNull(applicationComponent.applicationContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
}
