// Stands in for firebase-jobdispatcher's com.firebase.jobdispatcher.Driver (not served on Maven Central): what
// schedules and cancels the jobs of a FirebaseJobDispatcher.
package com.firebase.jobdispatcher;

public interface Driver {
    /** Schedules the job, replacing nothing: a job whose tag is already scheduled stays as it is. */
    void schedule(Job job);

    void cancel(String tag);
}
