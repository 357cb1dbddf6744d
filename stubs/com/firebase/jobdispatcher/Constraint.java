// Stand-in for the job dispatcher library: what a job needs before it runs.
package com.firebase.jobdispatcher;

public final class Constraint {
    public static final int ON_ANY_NETWORK = 1;

    private Constraint() {
    }
}
