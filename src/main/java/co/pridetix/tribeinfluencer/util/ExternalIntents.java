/*
 * Builds intents that send the user to another app; callers start them, and nothing is started
 * here.
 */
package co.pridetix.tribeinfluencer.util;

import android.content.Intent;
import android.net.Uri;

public class ExternalIntents {

    /**
     * Opens the app's page in the Play Store app.
     */
    public static Intent getPlayStoreAppIntent(String packageName) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
    }
}
