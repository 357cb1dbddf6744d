/*
 * Dagger factory for WidgetEntriesInteractorImpl that holds a single WidgetApi provider. get()
 * fetches the API from the provider and builds a new interactor on each call. create wraps a
 * provider in a factory, and newInstance calls the constructor directly.
 */
package com.cyvinex.mobile.mvp.interactors.impl;

import com.cyvinex.mobile.network.WidgetApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetEntriesInteractorImpl_Factory implements Factory<WidgetEntriesInteractorImpl> {
  private final Provider<WidgetApi> widgetApiProvider;

  public WidgetEntriesInteractorImpl_Factory(Provider<WidgetApi> widgetApiProvider) {
    this.widgetApiProvider = widgetApiProvider;
  }

  @Override
  public WidgetEntriesInteractorImpl get() {
    return newInstance(widgetApiProvider.get());
  }

  public static WidgetEntriesInteractorImpl_Factory create(
      Provider<WidgetApi> widgetApiProvider) {
    return new WidgetEntriesInteractorImpl_Factory(widgetApiProvider);
  }

  public static WidgetEntriesInteractorImpl newInstance(WidgetApi widgetApi) {
    return new WidgetEntriesInteractorImpl(widgetApi);
  }
}
