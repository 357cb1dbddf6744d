/*
 * Constructing this module registers a sync account as a side effect, and the module also supplies
 * two bindings: a Boolean named autoInitialize that is always true, and
 * FlavouredPanelistInfoInteractorImpl exposed as PanelistInfoInteractor. The constructor asks
 * AccountManager to add an account built from the app_name and sync_account_type strings. Only
 * when that succeeds does it turn on automatic sync and a periodic sync for the content_authority
 * string.
 */
package com.cyvinex.mobile.injection.modules;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;

import com.cyvinex.mobile.R;
import com.cyvinex.mobile.mvp.interactors.PanelistInfoInteractor;
import com.cyvinex.mobile.mvp.interactors.impl.FlavouredPanelistInfoInteractorImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class SyncAdapterModule {

  public SyncAdapterModule(Context context){
    registerSyncAccount(context);
  }

  /**
   * Returns the new account on success and null otherwise; the constructor discards the value.
   */
  private Account registerSyncAccount(Context context) {
    AccountManager accountManager =
            (AccountManager) context.getSystemService(Context.ACCOUNT_SERVICE);
    // Create the account type and default account
    Account newAccount = new Account(
            context.getString(R.string.app_name), context.getString(R.string.sync_account_type));
    // Adding fails if the account already exists
    if ( accountManager.addAccountExplicitly(newAccount, "", null)) {
      onAccountCreated(newAccount, context.getString(R.string.content_authority));
      return newAccount;
    } else {
      return null;
    }
  }

  private void onAccountCreated(Account newAccount, String authority) {
    ContentResolver.setSyncAutomatically(newAccount, authority, true);
    // The period is in seconds: 6*3600 is 21600 seconds, one sync every six hours, with an empty
    // extras bundle.
    ContentResolver.addPeriodicSync(newAccount,authority , Bundle.EMPTY, 6*3600);
  }

  @Named("autoInitialize")
  @Provides
  Boolean provideAutoInitialize() {
    return true;
  }

  @Provides
  public PanelistInfoInteractor providePanelistInfoInteractor(FlavouredPanelistInfoInteractorImpl panelistInfoInteractor) {
    return panelistInfoInteractor;
  }

}
