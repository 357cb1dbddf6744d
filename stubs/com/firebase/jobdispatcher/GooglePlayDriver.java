// Stand-in for the job dispatcher library: schedules a job's next run with the AlarmManager.
package com.firebase.jobdispatcher;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

public class GooglePlayDriver {
    private final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context;
    }

    // One alarm per tag (the tag is the intent's data), so a new one replaces the one set before.
    void schedule(Job job) {
        Intent intent = job.toIntent(context);
        int flags = PendingIntent.FLAG_IMMUTABLE;
        if (!job.replaceCurrent
                && PendingIntent.getService(context, 0, intent, flags | PendingIntent.FLAG_NO_CREATE) != null) {
            return;
        }
        PendingIntent run =
                PendingIntent.getService(context, 0, intent, flags | PendingIntent.FLAG_UPDATE_CURRENT);
        long start = SystemClock.elapsedRealtime() + job.trigger.windowStart * 1000L;
        long length = (job.trigger.windowEnd - job.trigger.windowStart) * 1000L;
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarms.setWindow(AlarmManager.ELAPSED_REALTIME_WAKEUP, start, length, run);
    }
}
