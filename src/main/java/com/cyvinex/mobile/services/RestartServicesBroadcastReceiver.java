/*
 * Restarts background work after boot or after this app is updated, by starting SyncService and
 * scheduling KeepAliveJob.
 */
package com.cyvinex.mobile.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cyvinex.mobile.services.sync.KeepAliveJob;
import com.cyvinex.mobile.services.sync.SyncService;

public class RestartServicesBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        switch (intent.getAction()){
            // Falls through on purpose, so boot runs the same steps as a package update; any other
            // action does nothing.
            case Intent.ACTION_BOOT_COMPLETED:
                //reset all necessary services
            case Intent.ACTION_MY_PACKAGE_REPLACED:
                context.startService(new Intent(context, SyncService.class));
                KeepAliveJob.setup(context);
                break;
        }
    }
}
