/*
 * Builds keep-alive records and uploads them through a chain of callbacks. announceKeepAlive
 * starts an AdvertisingIDFetcher task, which calls back onAdvertisingIdFetched. That callback
 * stores the id with the panelist interactor, builds a KeepAlive from app, OS, device and panelist
 * data, queues it and uploads the head of the queue. UploadKeepAliveTask then reports
 * onUploadSuccess, which starts the next queued item or tells the listener the queue is done, or
 * onUploadFailure, which requeues the record until it has had five attempts.
 */
package com.cyvinex.mobile.mvp.interactors.impl;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import com.cyvinex.mobile.models.KeepAlive;
import com.cyvinex.mobile.mvp.interactors.KeepAliveInteractor;
import com.cyvinex.mobile.mvp.interactors.PanelistInfoInteractor;
import com.cyvinex.mobile.network.LinkApi;
import com.cyvinex.mobile.tasks.AdvertisingIDFetcher;
import com.cyvinex.mobile.tasks.UploadKeepAliveTask;
import com.cyvinex.mobile.uploadQueue.KeepAliveUploadQueue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Date;

import javax.inject.Inject;

/**
 * Interacts with the repositories, providing processed data to the presenter.
 */

public class KeepAliveInteractorImpl implements KeepAliveInteractor {

    private final Context context;
    private final KeepAliveUploadQueue uploadQueue;
    /**
     * Optional; while null, queue completion and final failures go unreported.
     */
    private OnUploadQueueResultListener listener;
    private final LinkApi connectorApiService;
    private PanelistInfoInteractor panelistInfoInteractor;

    @Inject
    public KeepAliveInteractorImpl(Context context, LinkApi connectorApiService,
                                   KeepAliveUploadQueue uploadQueue,
                                   PanelistInfoInteractor panelistInfoInteractor) {
        this.context = context;
        this.connectorApiService = connectorApiService;
        this.uploadQueue = uploadQueue;
        this.panelistInfoInteractor = panelistInfoInteractor;
    }

    @Override
    public void announceKeepAlive() {
        AdvertisingIDFetcher fetchAdvertisingIdTask = new AdvertisingIDFetcher(context, this);
        fetchAdvertisingIdTask.execute();
    }

    @Override
    public void onAdvertisingIdFetched(String advertiserId) {
        panelistInfoInteractor.setAdvertisingId(advertiserId);
        // Panel, panelist id, info URL and last valid PIN are read from the panelist interactor at
        // this moment, after the advertising id was stored there.
        KeepAlive keepAlive = new KeepAlive(context.getPackageName(), getAndroidVersion(), getDeviceType(),
                Build.MANUFACTURER, Build.MODEL, panelistInfoInteractor.getPanel(), panelistInfoInteractor.getPanelistId(),
                panelistInfoInteractor.getPanelistInfoUrl(), "2.0.2", panelistInfoInteractor.getLastValidPin());
        // Stamped when the record is built, so retries keep the original time rather than the
        // upload time.
        keepAlive.setTimestamp(new Date());
        keepAlive.setAdvertiserId(advertiserId);
        uploadQueue.add(keepAlive);
        // Starts the chain; later items are pulled one at a time from onUploadSuccess.
        uploadKeepAlive();
    }

    @Override
    public void setOnUploadQueueResultListener(OnUploadQueueResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onUploadSuccess() {
        // Drains the queue one record per success: each finished upload starts the next until
        // size() reaches zero.
        if (uploadQueue.size() > 0) {
            uploadKeepAlive();
        } else if (listener != null) {
            listener.onUploadQueueProcessed();
        }
    }

    @Override
    public void onUploadFailure(KeepAlive keepAlive, String message) {
        // The count includes the attempt just made, since uploadKeepAlive increments it first.
        // Failures after attempts 1 to 4 requeue the record; the fifth failure drops it and
        // notifies the listener.
        if (keepAlive.numberOfUploadAttempts() < 5) {
            // Requeuing starts no upload; the record waits until a later success or a new
            // announceKeepAlive calls uploadKeepAlive.
            uploadQueue.add(keepAlive);
        } else if (listener != null) {
            listener.onUploadQueueProcessingFailed();
        }
    }

    private void uploadKeepAlive() {
        // Called only right after add or after size() > 0 was checked, so a record is expected
        // here.
        KeepAlive keepAlive = uploadQueue.poll();
        // Incremented before the task runs so the failure handler sees this attempt in the count.
        keepAlive.incrementUploadAttempts();
        UploadKeepAliveTask uploadKeepAliveTask = new UploadKeepAliveTask(this, connectorApiService, panelistInfoInteractor);
        uploadKeepAliveTask.execute(keepAlive);
    }

    /**
     * Returns the VERSION_CODES constant name whose value equals SDK_INT, e.g. 29 gives "Q". If no
     * static field matches, the number itself is returned as a string.
     */
    private String getAndroidVersion() {
        Class<Build.VERSION_CODES> buildVersionCodes = Build.VERSION_CODES.class;
        // Picks the VERSION_CODES constant whose value is SDK_INT; getFields() has no set order.
        for (Field field : buildVersionCodes.getFields()) {
            try {
                // Fields that cannot be read are skipped by the catch below, and the loop moves
                // on.
                if (Modifier.isStatic(field.getModifiers()) && field.getInt(null) == Build.VERSION.SDK_INT) {
                    return field.getName();
                }
            } catch (IllegalAccessException ignored) {
            }
        }
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    private KeepAlive.DeviceType getDeviceType() {
        // Masking isolates the size class; LARGE and XLARGE count as tablet, while SMALL, NORMAL
        // and undefined count as smartphone.
        boolean isTablet = (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;

        return isTablet ? KeepAlive.DeviceType.TABLET : KeepAlive.DeviceType.SMARTPHONE;
    }


}
