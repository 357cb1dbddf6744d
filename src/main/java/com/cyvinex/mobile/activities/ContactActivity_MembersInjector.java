/*
 * Lets Dagger set ContactActivity's presenter field from a provider when the activity is injected.
 */
package com.cyvinex.mobile.activities;

import com.cyvinex.mobile.mvp.presenters.ContactPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the field-injected contact presenter.
 */
public final class ContactActivity_MembersInjector implements MembersInjector<ContactActivity> {
  /**
   * Source of the presenter; a new get() is made for each injectMembers call.
   */
  private final Provider<ContactPresenter> contactPresenterProvider;

  public ContactActivity_MembersInjector(Provider<ContactPresenter> contactPresenterProvider) {
    this.contactPresenterProvider = contactPresenterProvider;
  }

  public static MembersInjector<ContactActivity> create(
      Provider<ContactPresenter> contactPresenterProvider) {
    return new ContactActivity_MembersInjector(contactPresenterProvider);
  }

  @Override
  public void injectMembers(ContactActivity instance) {
    // Calls get() once for each injection, so the provider's scope decides whether instances are
    // shared.
    injectContactPresenter(instance, contactPresenterProvider.get());
  }

  /**
   * Static so generated component code can assign a presenter it already holds without building
   * this injector.
   */
  public static void injectContactPresenter(ContactActivity instance,
      ContactPresenter contactPresenter) {
    instance.contactPresenter = contactPresenter;
  }
}
