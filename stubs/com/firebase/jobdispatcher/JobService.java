// Stands in for firebase-jobdispatcher's com.firebase.jobdispatcher.JobService: the Service a job runs in. The driver
// creates it, gives it the application context, and calls onStartJob on the main thread; onStartJob returns whether
// work is still going on. onStopJob is called when a job that is still working is cancelled.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public abstract class JobService extends Service {
    JobParameters parameters;

    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    void attach(Context context, JobParameters parameters) {
        attachBaseContext(context);
        this.parameters = parameters;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null here; the library's final onBind returns the binder its driver calls.
        return null;
    }
}
