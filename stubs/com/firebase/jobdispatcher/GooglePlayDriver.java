// Stands in for firebase-jobdispatcher's com.firebase.jobdispatcher.GooglePlayDriver, which handed jobs to Google Play
// services. This driver runs them itself on the main thread: at the start of the job's execution window it creates the
// job's JobService, calls onStartJob, and (when onStartJob says no work is left) onDestroy; a recurring job runs again
// one window end later, until it is cancelled. Cancelling a job whose service is still working calls onStopJob.
package com.firebase.jobdispatcher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class GooglePlayDriver implements Driver {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Runnable> scheduled = new HashMap<>();
    private final Map<String, JobService> working = new HashMap<>();

    public GooglePlayDriver(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public synchronized void schedule(Job job) {
        if (scheduled.containsKey(job.tag)) return;
        Runnable run = new Runnable() {
            @Override
            public void run() {
                synchronized (GooglePlayDriver.this) {
                    if (scheduled.get(job.tag) != this) return;
                    if (job.recurring) {
                        handler.postDelayed(this, job.trigger.windowEndSeconds * 1000L);
                    } else {
                        scheduled.remove(job.tag);
                    }
                }
                start(job);
            }
        };
        scheduled.put(job.tag, run);
        handler.postDelayed(run, job.trigger.windowStartSeconds * 1000L);
    }

    @Override
    public synchronized void cancel(String tag) {
        Runnable run = scheduled.remove(tag);
        if (run != null) handler.removeCallbacks(run);
        JobService service = working.remove(tag);
        if (service != null) {
            // The answer of onStopJob is ignored, so the job is never retried, though the library
            // reschedules it when that answer is true.
            service.onStopJob(service.parameters);
            service.onDestroy();
        }
    }

    private void start(Job job) {
        JobService service;
        try {
            // The service is made by reflection through its no-argument constructor, so here it
            // needs no manifest entry, which the library requires.
            service = job.service.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't create " + job.service.getName(), e);
        }
        service.attach(context, job);
        service.onCreate();
        if (service.onStartJob(job)) {
            synchronized (this) {
                working.put(job.tag, service);
            }
        } else {
            service.onDestroy();
        }
    }
}
