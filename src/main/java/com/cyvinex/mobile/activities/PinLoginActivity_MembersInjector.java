/*
 * Dagger members injector that fills PinLoginActivity's presenter field. injectMembers asks the
 * provider for a presenter on each call and assigns it through the static injectPinLoginPresenter.
 * That direct assignment works because the field is not private.
 */
package com.cyvinex.mobile.activities;

import com.cyvinex.mobile.mvp.presenters.PinLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinLoginActivity_MembersInjector implements MembersInjector<PinLoginActivity> {
  private final Provider<PinLoginPresenter> pinLoginPresenterProvider;

  public PinLoginActivity_MembersInjector(
      Provider<PinLoginPresenter> pinLoginPresenterProvider) {
    this.pinLoginPresenterProvider = pinLoginPresenterProvider;
  }

  public static MembersInjector<PinLoginActivity> create(
      Provider<PinLoginPresenter> pinLoginPresenterProvider) {
    return new PinLoginActivity_MembersInjector(pinLoginPresenterProvider);
  }

  @Override
  public void injectMembers(PinLoginActivity instance) {
    // Whether each call yields a new presenter depends on how the provider is scoped.
    injectPinLoginPresenter(instance, pinLoginPresenterProvider.get());
  }

  public static void injectPinLoginPresenter(
      PinLoginActivity instance, PinLoginPresenter pinLoginPresenter) {
    instance.pinLoginPresenter = pinLoginPresenter;
  }
}
