// Stand-in for the job dispatcher library: the window, in seconds from scheduling, in which a job runs.
package com.firebase.jobdispatcher;

public final class Trigger {
    final int windowStart;
    final int windowEnd;

    private Trigger(int windowStart, int windowEnd) {
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
    }

    public static Trigger executionWindow(int windowStartSeconds, int windowEndSeconds) {
        return new Trigger(windowStartSeconds, windowEndSeconds);
    }
}
