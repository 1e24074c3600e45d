// Stands in for firebase-jobdispatcher's com.firebase.jobdispatcher.JobParameters: the job a JobService is asked to run.
package com.firebase.jobdispatcher;

/**
 * Empty here; the library's interface declares getters such as getTag and getService.
 */
public interface JobParameters {
}
