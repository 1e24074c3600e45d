/*
 * Intent helpers: they log an intent's extras for debugging, turn string maps into bundles and
 * build shared-element transition options for starting an activity.
 */
package co.pridetix.tribeinfluencer.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;

import java.util.Map;

public class IntentUtils {
    private static final String TAG = "IntentUtils";

    /**
     * Writes the intent and each of its extras to the debug log.
     */
    public static void logIntent(Intent intent) {
        if (intent == null) return;
        // Log here is the app's own class, so these lines are written only in debug or staging
        // builds.
        Log.d(TAG, intent.toString());
        Bundle extras = intent.getExtras();
        if (extras == null) return;
        for (String key : extras.keySet()) {
            // Each value goes through string concatenation, so a null extra shows as "null" and an
            // array shows as its object identity.
            Log.d(TAG, key + " = " + extras.get(key));
        }
    }

    /**
     * Puts every entry of the map into a bundle as a string extra.
     */
    public static Bundle convertStringMapToBundle(Map<String, String> map) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // A null value is stored as a null string extra under its key.
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }

    /**
     * Options for a shared-element transition from the view, matched by its transition name. Null
     * (no transition) when there is no view or it has no transition name.
     */
    public static Bundle getTransitionAnimationBundle(View sharedView, Activity activity) {
        String transitionName = sharedView != null ? ViewCompat.getTransitionName(sharedView) : null;
        if (transitionName == null) return null;
        return ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedView, transitionName).toBundle();
    }
}
