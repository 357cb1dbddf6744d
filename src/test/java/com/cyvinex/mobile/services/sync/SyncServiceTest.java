/*
 * Checks that SyncService returns its sync adapter's binder from onBind, and that creating the
 * service twice leaves exactly one sync account. That account must sync automatically and have one
 * periodic sync for the content authority.
 */
package com.cyvinex.mobile.services.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.cyvinex.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SyncServiceTest {

    @Test
    public void bindsTheSyncAdapterAndRegistersTheSyncAccountOnce() {
        Context context = RuntimeEnvironment.getApplication();
        SyncService service = Robolectric.buildService(SyncService.class).create().get();
        IBinder binder = service.onBind(new Intent("android.content.SyncAdapter"));
        assertNotNull(binder);
        assertEquals(service.syncAdapter.getSyncAdapterBinder(), binder);
        // The second creation is there so that the single-account assertion shows a repeated
        // create adds no second account.
        Robolectric.buildService(SyncService.class).create();

        // The account type and the authority both come from app string resources.
        Account[] accounts = AccountManager.get(context).getAccountsByType(context.getString(R.string.sync_account_type));
        assertEquals(1, accounts.length);
        String authority = context.getString(R.string.content_authority);
        assertTrue(ContentResolver.getSyncAutomatically(accounts[0], authority));
        assertEquals(1, ContentResolver.getPeriodicSyncs(accounts[0], authority).size());
    }
}
