/*
 * Dagger member injector for RegisterPushNotificationsTask. It fills the task's four @Inject
 * fields: context, shared preferences, identity manager and client configuration. `injectMembers`
 * gets a value from each provider on every call and assigns it through a static setter, in the
 * order context, shared preferences, identity manager, client configuration. The task calls this
 * through the application component inside its own constructor, so every field is set before the
 * constructor goes on to use them. The setters write the fields directly, so those fields must
 * keep at least package visibility.
 */
package com.cyvinex.mobile.tasks;

import android.content.Context;
import android.content.SharedPreferences;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.mobile.user.IdentityManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterPushNotificationsTask_MembersInjector implements MembersInjector<RegisterPushNotificationsTask> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<IdentityManager> identityManagerProvider;

  private final Provider<ClientConfiguration> clientConfigurationProvider;

  /**
   * The constructor only stores the providers; nothing is resolved until `injectMembers` runs.
   */
  public RegisterPushNotificationsTask_MembersInjector(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<ClientConfiguration> clientConfigurationProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.identityManagerProvider = identityManagerProvider;
    this.clientConfigurationProvider = clientConfigurationProvider;
  }

  public static MembersInjector<RegisterPushNotificationsTask> create(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<ClientConfiguration> clientConfigurationProvider) {
    return new RegisterPushNotificationsTask_MembersInjector(
        contextProvider, sharedPreferencesProvider, identityManagerProvider, clientConfigurationProvider);
  }

  @Override
  public void injectMembers(RegisterPushNotificationsTask instance) {
    // Each provider is called once per injection, so a second injection into the same task
    // replaces all four fields with whatever the providers return then.
    injectContext(instance, contextProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectIdentityManager(instance, identityManagerProvider.get());
    injectClientConfiguration(instance, clientConfigurationProvider.get());
  }

  /**
   * Each static setter assigns a single field and can also be called on its own, for example to
   * place a chosen value in one field.
   */
  public static void injectContext(RegisterPushNotificationsTask instance, Context context) {
    instance.context = context;
  }

  public static void injectSharedPreferences(RegisterPushNotificationsTask instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectIdentityManager(RegisterPushNotificationsTask instance, IdentityManager identityManager) {
    instance.identityManager = identityManager;
  }

  public static void injectClientConfiguration(RegisterPushNotificationsTask instance, ClientConfiguration clientConfiguration) {
    instance.clientConfiguration = clientConfiguration;
  }
}
