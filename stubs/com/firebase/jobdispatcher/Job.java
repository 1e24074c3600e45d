// Stands in for firebase-jobdispatcher's com.firebase.jobdispatcher.Job: a job built by Job.Builder.
package com.firebase.jobdispatcher;

public final class Job implements JobParameters {
    final String tag;
    final Class<? extends JobService> service;
    final Trigger trigger;
    final boolean recurring;

    private Job(Builder builder) {
        tag = builder.tag;
        service = builder.service;
        trigger = builder.trigger;
        recurring = builder.recurring;
    }

    public static final class Builder {
        private String tag;
        private Class<? extends JobService> service;
        private Trigger trigger = Trigger.executionWindow(0, 0);
        private boolean recurring;

        Builder() {
        }

        public Builder setTrigger(Trigger trigger) {
            this.trigger = trigger;
            return this;
        }

        public Builder setRecurring(boolean recurring) {
            this.recurring = recurring;
            return this;
        }

        /** Jobs are kept in memory, so they end with the process whatever the lifetime. */
        public Builder setLifetime(int lifetime) {
            return this;
        }

        public Builder setService(Class<? extends JobService> serviceClass) {
            this.service = serviceClass;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /** Throws when the job has no tag or no service. */
        public Job build() {
            // Checks only the tag and the service and fails with IllegalStateException; the
            // library's build hands the builder to its validator, which throws
            // ValidationEnforcer.ValidationException.
            if (tag == null || service == null) {
                throw new IllegalStateException("A job needs a tag and a service");
            }
            return new Job(this);
        }
    }
}
