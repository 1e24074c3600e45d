// Stands in for the Iterable Android SDK's com.iterable.iterableapi.IterableConfig (com.iterable:iterableapi, not
// served on Maven Central; Iterable is a marketing and push service): the settings IterableApi.initialize keeps.
package com.iterable.iterableapi;

public class IterableConfig {
    final boolean autoPushRegistration;
    final IterableInAppHandler inAppHandler;

    private IterableConfig(Builder builder) {
        autoPushRegistration = builder.autoPushRegistration;
        inAppHandler = builder.inAppHandler;
    }

    public static class Builder {
        private boolean autoPushRegistration = true;
        private IterableInAppHandler inAppHandler;

        public Builder() {
        }

        public Builder setAutoPushRegistration(boolean enabled) {
            autoPushRegistration = enabled;
            return this;
        }

        public Builder setInAppHandler(IterableInAppHandler inAppHandler) {
            this.inAppHandler = inAppHandler;
            return this;
        }

        public IterableConfig build() {
            return new IterableConfig(this);
        }
    }
}
