/*
 * Tracks one-time feature hints as boolean flags in shared preferences. Each constant is a
 * preference key; a flag reads false until setFeatureSeen stores true for it.
 */
package co.pridetix.tribeinfluencer.manager;

import co.pridetix.tribeinfluencer.global.SharedPrefManager;

public class FeatureManager {

    public static final String FAVOURITED_SEEN = "favourited_feature_seen";
    public static final String BRIEF_SORT_SEEN = "sort_feature_seen";
    public static final String REQUIRED_AD_TOOLTIP = "required_ad_tooltip";
    public static final String FAVOURITED_BRIEF_DETAILS_SEEN = "favourited_brief_details_feature_seen";
    public static final String CONTENT_ONLY_FIRST_INVITE_SEEN = "content_only_invite_feature_seen";
    public static final String CONTENT_RIGHTS_SEEN = "content_rights_feature_seen";

    /**
     * Returns false for any key never written, so a new hint shows until it is marked seen.
     */
    public static boolean isFeatureSeen(String featureName){
        SharedPrefManager prefManager = SharedPrefManager.Companion.getInstance();
        return prefManager.getBoolean(featureName, false);
    }

    /**
     * Only ever writes true, so nothing here resets a hint to unseen.
     */
    public static void setFeatureSeen(String featureName){
        SharedPrefManager prefManager = SharedPrefManager.Companion.getInstance();
        prefManager.putBoolean(featureName,true);
    }
}
