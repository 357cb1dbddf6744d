/*
 * Lets Dagger fill ConfirmActivity's field-injected presenter from a provider when the activity is
 * injected.
 */
package com.cyvinex.mobile.activities;

import com.cyvinex.mobile.mvp.presenters.ConfirmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmActivity_MembersInjector implements MembersInjector<ConfirmActivity> {
  /**
   * Supplies the presenter; each injectMembers call asks it for an instance.
   */
  private final Provider<ConfirmPresenter> confirmPresenterProvider;

  public ConfirmActivity_MembersInjector(Provider<ConfirmPresenter> confirmPresenterProvider) {
    this.confirmPresenterProvider = confirmPresenterProvider;
  }

  public static MembersInjector<ConfirmActivity> create(
      Provider<ConfirmPresenter> confirmPresenterProvider) {
    return new ConfirmActivity_MembersInjector(confirmPresenterProvider);
  }

  @Override
  public void injectMembers(ConfirmActivity instance) {
    // Calls get() once for each injection, so whatever scope the provider has decides whether
    // activities share a presenter.
    injectConfirmPresenter(instance, confirmPresenterProvider.get());
  }

  /**
   * Static so a component can set the field directly with a presenter it already holds.
   */
  public static void injectConfirmPresenter(ConfirmActivity instance,
      ConfirmPresenter confirmPresenter) {
    instance.confirmPresenter = confirmPresenter;
  }
}
