// Stand-in for the job dispatcher library: the service a job's alarm starts; a run lasts until jobFinished.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class JobService extends Service {
    private final Map<String, JobParameters> running = new HashMap<>();
    private int lastStartId;

    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        lastStartId = startId;
        JobParameters params = new JobParameters(Job.fromIntent(intent, getClass()));
        running.put(params.job.tag, params);
        if (!constraintsMet(params.job)) {
            // Put off to the job's window from now.
            jobFinished(params, true);
        } else if (!onStartJob(params)) {
            jobFinished(params, false);
        }
        return START_NOT_STICKY;
    }

    // Ends the run; a recurring job, or one that asks for it, is scheduled again in its window.
    public final void jobFinished(JobParameters job, boolean needsReschedule) {
        if (running.get(job.job.tag) != job) {
            return;
        }
        running.remove(job.job.tag);
        reschedule(job, needsReschedule);
        if (running.isEmpty()) {
            stopSelf(lastStartId);
        }
    }

    // Runs still open when the service goes are stopped; each answer says whether to run it again.
    @Override
    public void onDestroy() {
        List<JobParameters> open = new ArrayList<>(running.values());
        running.clear();
        for (JobParameters job : open) {
            reschedule(job, onStopJob(job));
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void reschedule(JobParameters job, boolean needsReschedule) {
        if (job.job.recurring || needsReschedule) {
            new GooglePlayDriver(this).schedule(job.job);
        }
    }

    private boolean constraintsMet(Job job) {
        for (int constraint : job.constraints) {
            if (constraint == Constraint.ON_ANY_NETWORK) {
                ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                NetworkInfo network = cm.getActiveNetworkInfo();
                if (network == null || !network.isConnected()) {
                    return false;
                }
            }
        }
        return true;
    }
}
