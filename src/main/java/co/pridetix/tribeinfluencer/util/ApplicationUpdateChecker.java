/*
 * Decides whether the running build needs an update by comparing its build number with two
 * thresholds read from Firebase Remote Config, and reports the outcome through a callback. The
 * keys of both thresholds come from string resources, so the Context is only used to resolve them.
 * The Builder gathers the context, callback, config and build number. Its check() builds the
 * checker and runs it straight away. check() reads whatever values the config object currently
 * holds; it does not fetch anything itself.
 */
package co.pridetix.tribeinfluencer.util;

import android.content.Context;
import android.util.Log;

import co.pridetix.tribeinfluencer.R;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

//Checks firebase config for an updated application version and launches the update
//callback if an update is available

public class ApplicationUpdateChecker {

    private final static String TAG = ApplicationUpdateChecker.class.getSimpleName();

    private final Context context;
    private final int currentBuildVersion;
    private final UpdateCheckerCallback updateCheckerCallback;
    private final FirebaseRemoteConfig firebaseRemoteConfig;

    public ApplicationUpdateChecker(final Context context,
                                    UpdateCheckerCallback updateCheckerCallback,
                                    int currentBuildVersion, FirebaseRemoteConfig firebaseRemoteConfig) {
        this.context = context;
        this.updateCheckerCallback = updateCheckerCallback;
        this.currentBuildVersion = currentBuildVersion;
        this.firebaseRemoteConfig = firebaseRemoteConfig;
    }

    public static Builder with(Context context, UpdateCheckerCallback updateCheckerCallback, FirebaseRemoteConfig firebaseRemoteConfig) {
        return new Builder(context, updateCheckerCallback, firebaseRemoteConfig);
    }

    /**
     * Exactly one callback method fires per call, and the force threshold is tested first. Example
     * with force 42 and optional 45: build 40 gives onUpdateAvailable(true, 42), build 43 gives
     * onUpdateAvailable(false, 45), and build 45 gives onNoUpdateAvailable().
     */
    public void check() {
        //get the firebase config values for forcing and optional versioning
        long forceUpdateVersion = firebaseRemoteConfig.getLong(context.getString(R.string.firebase_key_force_update_version));
        long optionalUpdateVersion = firebaseRemoteConfig.getLong(context.getString(R.string.firebase_key_optional_update_version));

        //if the current version is less than the force version build, update is needed and forced
        if (currentBuildVersion < forceUpdateVersion) {
            updateCheckerCallback.onUpdateAvailable(true, forceUpdateVersion);
            Log.d(TAG, "forcing update " + currentBuildVersion + " --> " + forceUpdateVersion);
        }
        //if the current version is less than the optional version build, update is suggested
        else if (currentBuildVersion < optionalUpdateVersion) {
            updateCheckerCallback.onUpdateAvailable(false, optionalUpdateVersion);
            Log.d(TAG, "Suggesting update" + currentBuildVersion + " --> " + optionalUpdateVersion);
        }
        //if the current version is >= force version/and optional version, no update is forced
        else {
            updateCheckerCallback.onNoUpdateAvailable();
            Log.d(TAG, "No update available" + currentBuildVersion + " >= force" + forceUpdateVersion + " && optional:" + optionalUpdateVersion);
        }
    }


    public static class Builder {

        private Context context;
        private UpdateCheckerCallback updateCheckerCallback;
        /**
         * Stays 0 unless currentBuildVersion(int) is called before build(), in which case any
         * positive threshold reports an update.
         */
        private int currentBuildVersion;
        private FirebaseRemoteConfig firebaseRemoteConfig;

        public Builder(Context context, UpdateCheckerCallback updateCheckerCallback, FirebaseRemoteConfig firebaseRemoteConfig) {
            this.context = context;
            this.updateCheckerCallback = updateCheckerCallback;
            this.firebaseRemoteConfig = firebaseRemoteConfig;
        }

        public Builder currentBuildVersion(int buildVersion) {
            currentBuildVersion = buildVersion;
            return this;
        }

        public ApplicationUpdateChecker build() {
            return new ApplicationUpdateChecker(context, updateCheckerCallback, currentBuildVersion, firebaseRemoteConfig);
        }

        /**
         * Shortcut that builds a checker, runs check() once and returns the checker so it can be
         * checked again later.
         */
        public ApplicationUpdateChecker check() {
            ApplicationUpdateChecker applicationUpdateChecker = build();
            applicationUpdateChecker.check();
            return applicationUpdateChecker;
        }
    }

    /**
     * isForceUpdate is true only when the build is below the force threshold, and newVersion is
     * the threshold that triggered the callback.
     */
    public interface UpdateCheckerCallback {
        void onUpdateAvailable(boolean isForceUpdate, long newVersion);

        void onNoUpdateAvailable();
    }
}
