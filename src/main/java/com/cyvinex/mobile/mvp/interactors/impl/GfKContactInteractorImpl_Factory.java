/*
 * Dagger factory for the contact interactor. get() resolves the Gson, SharedPreferences and
 * Context providers and hands the results to newInstance, which calls the constructor directly.
 * Nothing is cached, so each get() builds a new instance that rereads the content file and
 * reinitializes the time library in its constructor.
 */
package com.cyvinex.mobile.mvp.interactors.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GfKContactInteractorImpl_Factory implements Factory<GfKContactInteractorImpl> {
  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Context> contextProvider;

  public GfKContactInteractorImpl_Factory(
      Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Context> contextProvider) {
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GfKContactInteractorImpl get() {
    // The Context supplied here must be the Application, because the constructor casts it.
    return newInstance(gsonProvider.get(), sharedPreferencesProvider.get(), contextProvider.get());
  }

  public static GfKContactInteractorImpl_Factory create(
      Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Context> contextProvider) {
    return new GfKContactInteractorImpl_Factory(gsonProvider, sharedPreferencesProvider, contextProvider);
  }

  public static GfKContactInteractorImpl newInstance(
      Gson gson, SharedPreferences sharedPreferences, Context context) {
    return new GfKContactInteractorImpl(gson, sharedPreferences, context);
  }
}
