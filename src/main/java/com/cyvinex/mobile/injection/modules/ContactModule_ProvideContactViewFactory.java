/*
 * Factory that returns the ContactView stored in the given ContactModule, after a null check.
 */
package com.cyvinex.mobile.injection.modules;

import com.cyvinex.mobile.mvp.views.ContactView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactModule_ProvideContactViewFactory implements Factory<ContactView> {
  private final ContactModule module;

  public ContactModule_ProvideContactViewFactory(ContactModule module) {
    this.module = module;
  }

  @Override
  public ContactView get() {
    return provideContactView(module);
  }

  public static ContactModule_ProvideContactViewFactory create(ContactModule module) {
    return new ContactModule_ProvideContactViewFactory(module);
  }

  /**
   * A module built with a null view makes this throw NullPointerException, because checkNotNull
   * rejects whatever provideContactView returns.
   */
  public static ContactView provideContactView(ContactModule instance) {
    return Preconditions.checkNotNull(
        instance.provideContactView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
