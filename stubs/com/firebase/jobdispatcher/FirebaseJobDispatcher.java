// Stands in for firebase-jobdispatcher's com.firebase.jobdispatcher.FirebaseJobDispatcher (not served on Maven
// Central): builds jobs and hands them to its Driver.
package com.firebase.jobdispatcher;

public class FirebaseJobDispatcher {
    private final Driver driver;

    public FirebaseJobDispatcher(Driver driver) {
        this.driver = driver;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    /**
     * Nothing is validated and no ScheduleFailedException is thrown here, unlike the library's
     * mustSchedule.
     */
    public void mustSchedule(Job job) {
        driver.schedule(job);
    }

    public void cancel(String tag) {
        driver.cancel(tag);
    }
}
