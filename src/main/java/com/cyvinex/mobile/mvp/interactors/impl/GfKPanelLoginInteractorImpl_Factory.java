/*
 * Dagger factory for the panel-login interactor. get() calls get() on the Gson, preferences,
 * resources and panelist interactor providers and passes the results, in constructor order, to
 * newInstance. create only wraps the providers. No instance is kept, so each get() returns a new
 * interactor with its own empty content cache.
 */
package com.cyvinex.mobile.mvp.interactors.impl;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.cyvinex.mobile.mvp.interactors.PanelistInfoInteractor;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GfKPanelLoginInteractorImpl_Factory implements Factory<GfKPanelLoginInteractorImpl> {
  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<PanelistInfoInteractor> panelistInfoInteractorProvider;

  public GfKPanelLoginInteractorImpl_Factory(
      Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Resources> resourcesProvider,
      Provider<PanelistInfoInteractor> panelistInfoInteractorProvider) {
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.resourcesProvider = resourcesProvider;
    this.panelistInfoInteractorProvider = panelistInfoInteractorProvider;
  }

  @Override
  public GfKPanelLoginInteractorImpl get() {
    // The panelist interactor arrives through a provider, so its binding decides whether separate
    // interactors share one panelist session object.
    return newInstance(gsonProvider.get(), sharedPreferencesProvider.get(), resourcesProvider.get(), panelistInfoInteractorProvider.get());
  }

  public static GfKPanelLoginInteractorImpl_Factory create(
      Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Resources> resourcesProvider,
      Provider<PanelistInfoInteractor> panelistInfoInteractorProvider) {
    return new GfKPanelLoginInteractorImpl_Factory(gsonProvider, sharedPreferencesProvider, resourcesProvider, panelistInfoInteractorProvider);
  }

  /**
   * Builds the interactor directly from resolved dependencies, skipping providers; get() delegates
   * here.
   */
  public static GfKPanelLoginInteractorImpl newInstance(
      Gson gson, SharedPreferences sharedPreferences, Resources resources, PanelistInfoInteractor panelistInfoInteractor) {
    return new GfKPanelLoginInteractorImpl(gson, sharedPreferences, resources, panelistInfoInteractor);
  }
}
