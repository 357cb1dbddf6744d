/*
 * Dagger factory that builds FlavouredPanelistInfoInteractorImpl from five providers. get() calls
 * get() on the authentication API, resources, preferences, Gson and link API providers, then
 * passes the results to newInstance. create only wraps the providers in a new factory, and
 * newInstance calls the constructor directly with resolved dependencies. The factory keeps no
 * instance, so each get() constructs a new interactor, and any sharing of the underlying
 * dependencies depends on how their providers are bound.
 */
package com.cyvinex.mobile.mvp.interactors.impl;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.cyvinex.mobile.network.AuthenticationApi;
import com.cyvinex.mobile.network.LinkApi;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlavouredPanelistInfoInteractorImpl_Factory implements Factory<FlavouredPanelistInfoInteractorImpl> {
  private final Provider<AuthenticationApi> authenticationApiProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<LinkApi> linkApiProvider;

  public FlavouredPanelistInfoInteractorImpl_Factory(
      Provider<AuthenticationApi> authenticationApiProvider,
      Provider<Resources> resourcesProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<Gson> gsonProvider,
      Provider<LinkApi> linkApiProvider) {
    this.authenticationApiProvider = authenticationApiProvider;
    this.resourcesProvider = resourcesProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.gsonProvider = gsonProvider;
    this.linkApiProvider = linkApiProvider;
  }

  @Override
  public FlavouredPanelistInfoInteractorImpl get() {
    // Arguments follow the constructor's parameter order; the link API is last because the
    // superclass takes the first four.
    return newInstance(authenticationApiProvider.get(), resourcesProvider.get(), sharedPrefsProvider.get(), gsonProvider.get(), linkApiProvider.get());
  }

  public static FlavouredPanelistInfoInteractorImpl_Factory create(
      Provider<AuthenticationApi> authenticationApiProvider,
      Provider<Resources> resourcesProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<Gson> gsonProvider,
      Provider<LinkApi> linkApiProvider) {
    return new FlavouredPanelistInfoInteractorImpl_Factory(authenticationApiProvider, resourcesProvider, sharedPrefsProvider, gsonProvider, linkApiProvider);
  }

  public static FlavouredPanelistInfoInteractorImpl newInstance(
      AuthenticationApi authenticationApi, Resources resources, SharedPreferences sharedPrefs, Gson gson, LinkApi linkApi) {
    // The same construction path get() uses, callable with already resolved dependencies.
    return new FlavouredPanelistInfoInteractorImpl(authenticationApi, resources, sharedPrefs, gson, linkApi);
  }
}
