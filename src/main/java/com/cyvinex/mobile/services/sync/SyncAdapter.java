/*
 * Android sync adapter built by constructor injection, which keeps the keep-alive and
 * panelist-info interactors. `onPerformSync` does nothing. As a LoginListener, it announces a
 * keep-alive when a login succeeds and ignores unauthorized and connection-failure results.
 */
package com.cyvinex.mobile.services.sync;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;

import com.cyvinex.mobile.models.PanelistInfo;
import com.cyvinex.mobile.mvp.interactors.KeepAliveInteractor;
import com.cyvinex.mobile.mvp.interactors.PanelistInfoInteractor;
import com.cyvinex.mobile.mvp.listener.LoginListener;

import javax.inject.Inject;
import javax.inject.Named;

public class SyncAdapter extends AbstractThreadedSyncAdapter
        implements LoginListener<PanelistInfo> {

    private final KeepAliveInteractor keepAliveInteractor;
    private final PanelistInfoInteractor panelistInfoInteractor;

    @Inject
    public SyncAdapter(Context context, @Named("autoInitialize") boolean autoInitialize, KeepAliveInteractor keepAliveInteractor, PanelistInfoInteractor panelistInfoInteractor) {
        // `autoInitialize` comes from the named binding and is passed straight to
        // AbstractThreadedSyncAdapter, which also creates the binder that the hosting service
        // returns.
        super(context, autoInitialize);

        this.keepAliveInteractor = keepAliveInteractor;
        this.panelistInfoInteractor = panelistInfoInteractor;
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult) {
    }

    @Override
    public void onUnauthorized() {
        // Do nothing
    }

    @Override
    public void onLoginSuccess(PanelistInfo panelistInfo) {
        // This is the only listener callback that acts; the other two have empty bodies.
        keepAliveInteractor.announceKeepAlive();
    }

    @Override
    public void onConnectionFailure(String errorMessage) {
        // Do nothing
    }
}
