// Stand-in for the job dispatcher library: builds jobs and hands them to the driver.
package com.firebase.jobdispatcher;

public class FirebaseJobDispatcher {
    private final GooglePlayDriver driver;

    public FirebaseJobDispatcher(GooglePlayDriver driver) {
        this.driver = driver;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    // Whatever keeps the alarm from being set is thrown to the caller.
    public void mustSchedule(Job job) {
        driver.schedule(job);
    }
}
