// Stand-in for the job dispatcher library: the job one run of a JobService belongs to.
package com.firebase.jobdispatcher;

public final class JobParameters {
    final Job job;

    JobParameters(Job job) {
        this.job = job;
    }
}
