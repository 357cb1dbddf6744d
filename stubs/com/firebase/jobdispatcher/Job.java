// Stand-in for the job dispatcher library: a job, carried in the intent that starts its service.
package com.firebase.jobdispatcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class Job {
    private static final String RECURRING = "com.firebase.jobdispatcher.RECURRING";
    private static final String WINDOW_START = "com.firebase.jobdispatcher.WINDOW_START";
    private static final String WINDOW_END = "com.firebase.jobdispatcher.WINDOW_END";
    private static final String CONSTRAINTS = "com.firebase.jobdispatcher.CONSTRAINTS";

    final Class<? extends JobService> service;
    final String tag;
    final boolean recurring;
    final Trigger trigger;
    final boolean replaceCurrent;
    final int[] constraints;

    Job(Class<? extends JobService> service, String tag, boolean recurring, Trigger trigger,
            boolean replaceCurrent, int[] constraints) {
        this.service = service;
        this.tag = tag;
        this.recurring = recurring;
        this.trigger = trigger;
        this.replaceCurrent = replaceCurrent;
        this.constraints = constraints;
    }

    Intent toIntent(Context context) {
        return new Intent(context, service)
                .setData(Uri.fromParts("job", tag, null))
                .putExtra(RECURRING, recurring)
                .putExtra(WINDOW_START, trigger.windowStart)
                .putExtra(WINDOW_END, trigger.windowEnd)
                .putExtra(CONSTRAINTS, constraints);
    }

    // A job read back from its run's intent replaces its own alarm when it is scheduled again.
    static Job fromIntent(Intent intent, Class<? extends JobService> service) {
        Trigger trigger = Trigger.executionWindow(intent.getIntExtra(WINDOW_START, 0),
                intent.getIntExtra(WINDOW_END, 0));
        return new Job(service, intent.getData().getSchemeSpecificPart(),
                intent.getBooleanExtra(RECURRING, false), trigger, true, intent.getIntArrayExtra(CONSTRAINTS));
    }

    public static final class Builder {
        private Class<? extends JobService> service;
        private String tag;
        private boolean recurring;
        private Trigger trigger = Trigger.executionWindow(0, 0);
        private boolean replaceCurrent;
        private int[] constraints = new int[0];

        Builder() {
        }

        public Builder setService(Class<? extends JobService> service) {
            this.service = service;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setRecurring(boolean recurring) {
            this.recurring = recurring;
            return this;
        }

        // Alarms are cleared by a reboot, so every job here lasts until the next boot.
        public Builder setLifetime(int lifetime) {
            // This stub drops the argument, unlike the library, where a FOREVER lifetime lasts
            // past a reboot.
            return this;
        }

        public Builder setTrigger(Trigger trigger) {
            this.trigger = trigger;
            return this;
        }

        public Builder setReplaceCurrent(boolean replaceCurrent) {
            this.replaceCurrent = replaceCurrent;
            return this;
        }

        public Builder setConstraints(int... constraints) {
            this.constraints = constraints;
            return this;
        }

        public Job build() {
            // This stub does no validation, unlike the library's build, which throws when the
            // service or the tag is missing.
            return new Job(service, tag, recurring, trigger, replaceCurrent, constraints);
        }
    }
}
