/*
 * Base class for platform logins: a subclass runs its login flow from an activity and reports,
 * through the callback, either an OAuth token or a string-resource error id.
 */
package co.pridetix.tribeinfluencer.social;

import android.app.Activity;

import co.pridetix.tribeinfluencer.models.Identity;

public abstract class SocialApi {

    protected Identity identity = null;

    public abstract void login(Activity activity, SocialApiLoginCallback callback);

    public interface SocialApiLoginCallback {
        void onLogin(String oAuthToken);

        void onError(int stringId, String oAuthToken);
    }
}
