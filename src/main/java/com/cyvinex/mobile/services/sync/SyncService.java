package com.cyvinex.mobile.services.sync;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.cyvinex.mobile.injection.SyncAdapterInjector;
import com.cyvinex.mobile.injection.modules.SyncAdapterModule;

import javax.inject.Inject;

/**
 * Define a Service that returns an IBinder for the
 * sync adapter class, allowing the sync adapter framework to call
 * onPerformSync().
 */
public class SyncService extends Service {
    // Storage for an instance of the sync adapter
    @Inject SyncAdapter syncAdapter;

    @Override
    public void onCreate() {
        super.onCreate();

        // The adapter must be injected here, because onBind reads it and would otherwise see null.
        SyncAdapterInjector.INSTANCE.buildSyncAdapterComponent(new SyncAdapterModule(this)).inject(this);
    }

    /*
     * Get the object that allows external processes
     * to call onPerformSync(). The object is created
     * in the base class code when the SyncAdapter
     * constructors call super()
     */
    @Override
    public IBinder onBind(Intent intent) {
        // The base class creates this binder when the adapter is constructed.
        return syncAdapter.getSyncAdapterBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        String notificationChannelId = "mainNotificationChannelId";
        NotificationCompat.Builder notificationBuilder;

        // API 26 and later post notifications only through a channel; calling this again with the
        // same id does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mainChannel = new NotificationChannel(notificationChannelId, "Sync Service", NotificationManager.IMPORTANCE_LOW);
            mainChannel.setDescription("Sync Service");

            notificationManager.createNotificationChannel(mainChannel);

            notificationBuilder = new NotificationCompat.Builder(this, notificationChannelId);
        } else {
            notificationBuilder = new NotificationCompat.Builder(this);
        }

        Notification notification = notificationBuilder.build();

        // Android rejects a foreground notification id of 0; any other fixed value works.
        startForeground(54423882, notification);

        // After the system kills the service it restarts it, passing a null intent.
        return START_STICKY;
    }
}
