/*
 * Dagger factory for WebsiteInteractorImpl that keeps one provider per constructor argument. get()
 * asks each provider for a value and builds a new instance on every call. create wraps the
 * providers in a factory, and newInstance calls the constructor directly. Arguments go in the
 * constructor's order (preferences, Gson, resources), which differs from the order the constructor
 * passes to its superclass.
 */
package com.cyvinex.mobile.mvp.interactors.impl;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebsiteInteractorImpl_Factory implements Factory<WebsiteInteractorImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Resources> resourcesProvider;

  public WebsiteInteractorImpl_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider,
      Provider<Resources> resourcesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public WebsiteInteractorImpl get() {
    // The provider values must line up with the constructor parameters; swapping them would not
    // compile, since the three types differ.
    return newInstance(
        sharedPreferencesProvider.get(), gsonProvider.get(), resourcesProvider.get());
  }

  public static WebsiteInteractorImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider,
      Provider<Resources> resourcesProvider) {
    return new WebsiteInteractorImpl_Factory(
        sharedPreferencesProvider, gsonProvider, resourcesProvider);
  }

  public static WebsiteInteractorImpl newInstance(
      SharedPreferences sharedPreferences, Gson gson, Resources resources) {
    return new WebsiteInteractorImpl(sharedPreferences, gson, resources);
  }
}
