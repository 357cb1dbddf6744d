/*
 * Dagger factory for ContactPresenterImpl: get resolves the view and interactor providers once per
 * call and builds a new presenter with them.
 */
package com.cyvinex.mobile.mvp.presenters.impl;

import com.cyvinex.mobile.mvp.interactors.impl.GfKContactInteractorImpl;
import com.cyvinex.mobile.mvp.views.ContactView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactPresenterImpl_Factory implements Factory<ContactPresenterImpl> {
  private final Provider<ContactView> contactViewProvider;

  private final Provider<GfKContactInteractorImpl> contactInteractorProvider;

  public ContactPresenterImpl_Factory(
      Provider<ContactView> contactViewProvider,
      Provider<GfKContactInteractorImpl> contactInteractorProvider) {
    this.contactViewProvider = contactViewProvider;
    this.contactInteractorProvider = contactInteractorProvider;
  }

  @Override
  public ContactPresenterImpl get() {
    // Each call yields a new presenter; the interactor is shared only if its provider is scoped.
    return newInstance(contactViewProvider.get(), contactInteractorProvider.get());
  }

  /**
   * Wraps the two providers without resolving them.
   */
  public static ContactPresenterImpl_Factory create(
      Provider<ContactView> contactViewProvider,
      Provider<GfKContactInteractorImpl> contactInteractorProvider) {
    return new ContactPresenterImpl_Factory(contactViewProvider, contactInteractorProvider);
  }

  /**
   * Direct construction from ready values, used by get.
   */
  public static ContactPresenterImpl newInstance(
      ContactView contactView, GfKContactInteractorImpl contactInteractor) {
    return new ContactPresenterImpl(contactView, contactInteractor);
  }
}
