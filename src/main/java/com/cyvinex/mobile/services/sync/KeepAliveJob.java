/*
 * Runs a recurring background keep-alive. `setup` schedules this service with
 * FirebaseJobDispatcher so that it runs about every six hours, and only when some network is
 * available. When the job fires, `onStartJob` injects the two interactors, registers this job as
 * the upload listener and logs in with the last valid PIN. A successful login triggers
 * `announceKeepAlive`, whose result callbacks end the job. Login or upload failures ask the
 * scheduler to retry, while success or an unauthorized login end the job without a retry.
 * `isCanceled` is shared between `onStopJob` and `onLoginSuccess` so a stopped job does not
 * announce.
 */
package com.cyvinex.mobile.services.sync;

import android.content.Context;

import com.firebase.jobdispatcher.Constraint;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.firebase.jobdispatcher.Lifetime;
import com.firebase.jobdispatcher.Trigger;
import com.cyvinex.mobile.injection.SyncAdapterInjector;
import com.cyvinex.mobile.injection.modules.SyncAdapterModule;
import com.cyvinex.mobile.models.PanelistInfo;
import com.cyvinex.mobile.mvp.interactors.KeepAliveInteractor;
import com.cyvinex.mobile.mvp.interactors.PanelistInfoInteractor;
import com.cyvinex.mobile.mvp.listener.LoginListener;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class KeepAliveJob extends JobService implements LoginListener<PanelistInfo>, KeepAliveInteractor.OnUploadQueueResultListener {
    private boolean isCanceled;
    /**
     * Static, so the guard holds per process: once `setup` has run, later calls in the same
     * process schedule nothing until the process restarts.
     */
    private static boolean hasBeenSetup = false;

    private JobParameters jobParameters;

    @Inject PanelistInfoInteractor panelistInfoInteractor;
    @Inject KeepAliveInteractor keepAliveInteractor;

    public static void setup(Context context) {
        if (!hasBeenSetup) {
            int syncIntervalInSeconds = (int) TimeUnit.HOURS.toSeconds(6);
            int wiggleRoomInSeconds = (int) TimeUnit.MINUTES.toSeconds(5);
            // The window runs from 21600 - 300 = 21300 s to 21600 s, so each run lands in the last
            // five minutes of a six-hour interval.
            int windowStart = syncIntervalInSeconds - wiggleRoomInSeconds;
            int windowEnd = syncIntervalInSeconds;

            FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(context));

            // The fixed tag together with setReplaceCurrent(true) makes a new schedule replace any
            // job already queued under the same tag instead of adding a second one.
            dispatcher.mustSchedule(dispatcher.newJobBuilder()
                    .setService(KeepAliveJob.class)
                    .setTag("performSync-job")
                    .setRecurring(true)
                    .setLifetime(Lifetime.UNTIL_NEXT_BOOT)
                    .setTrigger(Trigger.executionWindow(windowStart, windowEnd))
                    .setReplaceCurrent(true)
                    .setConstraints(Constraint.ON_ANY_NETWORK)
                    .build());
            hasBeenSetup = true;
        }
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        // Injection has to happen here, before the interactor fields are read below, because the
        // service instance is created by the system rather than by Dagger.
        SyncAdapterInjector.INSTANCE.buildSyncAdapterComponent(new SyncAdapterModule(this)).inject(this);

        this.jobParameters = jobParameters;

        // The listener is registered before login starts, so the upload result callbacks that end
        // the job reach this instance.
        keepAliveInteractor.setOnUploadQueueResultListener(this);
        String pin = panelistInfoInteractor.getLastValidPin();

        // Returning true tells the dispatcher that work continues asynchronously and that
        // jobFinished will be called later. An empty PIN returns false, so the job is treated as
        // done at once.
        if (!pin.isEmpty()) {
            isCanceled = false;
            panelistInfoInteractor.loginViaPin(pin, this);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // Returning true asks the dispatcher to reschedule. The flag stops a login that completes
        // later from announcing a keep-alive.
        isCanceled = true;
        return true;
    }

    @Override
    public void onLoginSuccess(PanelistInfo panelistInfo) {
        if (!isCanceled) {
            keepAliveInteractor.announceKeepAlive();
        }
    }

    @Override
    public void onUploadQueueProcessed() {
        jobFinished(jobParameters, false);
    }

    @Override
    public void onUnauthorized() {
        jobFinished(jobParameters, false);
    }

    @Override
    public void onConnectionFailure(String msg) {
        // Passing true as the second argument requests a retry, so connection and upload failures
        // are rescheduled, whereas onUploadQueueProcessed and onUnauthorized pass false.
        jobFinished(jobParameters, true);
    }

    @Override
    public void onUploadQueueProcessingFailed() {
        jobFinished(jobParameters, true);
    }
}
