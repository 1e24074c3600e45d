// Stands in for firebase-jobdispatcher's com.firebase.jobdispatcher.Lifetime: how long a job stays scheduled. This
// driver keeps jobs in memory, so every job ends with the process, which is no later than the next boot.
package com.firebase.jobdispatcher;

public final class Lifetime {
    public static final int UNTIL_NEXT_BOOT = 1;

    private Lifetime() {
    }
}
