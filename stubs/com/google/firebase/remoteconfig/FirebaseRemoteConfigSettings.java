// Stands in for Firebase Remote Config's com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings (firebase-config
// is not served on Maven Central): the settings the app builds with no options.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        public Builder() {
        }

        public FirebaseRemoteConfigSettings build() {
            // Carries no values, unlike the library's settings, which hold a fetch timeout and a
            // fetch interval.
            return new FirebaseRemoteConfigSettings();
        }
    }
}
