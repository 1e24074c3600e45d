/*
 * Stores app settings as key-value pairs in one private SharedPreferences file named after the app
 * package, behind a process-wide singleton. Callers must call initializeInstance once with a
 * Context before any getInstance call. After that, every caller shares the same instance and file.
 * The companion holds the key names, and the instance methods read and write under them; most
 * writes are saved asynchronously and clear is saved synchronously.
 */
package co.pridetix.tribeinfluencer.global

import android.content.Context
import android.content.SharedPreferences

class SharedPrefManager private constructor(context: Context) {

    companion object {

        /**
         * Holds the single instance; it is null until initializeInstance runs and is never reset
         * afterwards.
         */
        private var sInstance: SharedPrefManager? = null

        /**
         * Later calls keep the first instance and ignore the Context they pass.
         */
        @Synchronized
        fun initializeInstance(context: Context) {
            if (sInstance == null) {
                sInstance = SharedPrefManager(context)
            }
        }

        @Synchronized
        fun getInstance(): SharedPrefManager {
                // Throws IllegalStateException with this message if initializeInstance has not run
                // yet.
                checkNotNull(sInstance) {
                    SharedPrefManager::class.java.simpleName +
                            " is not initialized, call initializeInstance(..) method first."
                }
                return sInstance as SharedPrefManager
        }

        //keys

        const val KEY_HEADER_ACCESS = "HEADER_ACCESS"
        const val KEY_HEADER_EMAIL = "HEADER_EMAIL"
        const val KEY_HEADER_CLIENT = "HEADER_CLIENT"

        const val KEY_IN_BACKGROUND = "in_background"
        const val KEY_SHOW_PENDING_HEADER = "pending_heads_up"
        const val KEY_DO_NOT_SHOW_RESUBMIT_ALERT = "resubmit_alert"

        const val KEY_PLAYSTORE_RATED = "Thank you!"

        const val KEY_BRIEF_CATEGORY_CURRENT = "current_brief_category"
        const val KEY_BRIEF_FILTER_CURRENT = "current_brief_filter"
        const val KEY_BRIEF_ORDER_CURRENT = "current_brief_order"

        const val KEY_DISPLAY_MENU_TOOLTIP = "display_menu_tooltip"
        const val KEY_CONTENT_ONLY_TOOLTIP_KEY = "content_only_tooltip"

        const val KEY_USER_CREATED = "user_created"

        const val KEY_CONTENT_BRIEFS_DISABLED = "content_briefs_disabled"

        const val KEY_MEDIA_CROP_PROMPT_SEEN = "media_crop_prompt"

        const val KEY_ATTRIBUTION_ADJUST = "pref_adjust_attribution"

        const val KEY_STATE_UNAVAILABLE = "inf_state_unavailable"

        const val KEY_CUSTOM_HOST = "pref_custom_host"
        const val KEY_SAVED_HOST = "pref_saved_host"

        const val KEY_PORTFOLIO_CRUD_IN_PROGRESS = "portfolio_in_progress"
        const val KEY_PORTFOLIO_CRUD_MESSAGE = "portfolio_in_progress_message"

        const val KEY_NOTIF_SUMMARY = "arg_parent_view"

        const val KEY_INFLUENCER_RATING_PROMPT_SEEN = "pref_influencer_rating_prompt_seen"

        const val KEY_LAST_OPTIONAL_UPDATE = "pref_last_option_update"
    }

    /**
     * Only the SharedPreferences handle is kept, not the Context itself.
     */
    private val sharedPref: SharedPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    //****** This is the public interface of the manager ******//


    fun putString(key: String, value: String?) {
        // A null value is ignored rather than removing the key, so any earlier value stays; remove
        // deletes a key.
        if (value == null) {
            return
        }
        // apply updates memory at once and disk in the background, so a read right after sees the
        // new value.
        sharedPref.edit().putString(key, value).apply()
    }


    fun putBoolean(key: String, value: Boolean?) {
        if (value == null) {
            return
        }
        sharedPref.edit().putBoolean(key, value).apply()
    }

    fun putLong(key: String, value: Long?) {
        if (value == null) {
            return
        }
        sharedPref.edit().putLong(key, value).apply()
    }

    fun putInt(key: String, value: Int) {
        sharedPref.edit().putInt(key, value).apply()
    }

    /**
     * The second argument is returned when the key is absent; a key stored with another type makes
     * SharedPreferences throw ClassCastException.
     */
    fun getInt(key: String, i: Int): Int {
        return sharedPref.getInt(key, i)
    }

    fun getLong(key: String, l: Long): Long {
        return sharedPref.getLong(key, l)
    }


    fun getString(key: String, s: String?): String? {
        return sharedPref.getString(key, s)
    }


    fun getBoolean(key: String, b: Boolean): Boolean {
        return sharedPref.getBoolean(key, b)
    }

    fun contains(key: String): Boolean {
        return sharedPref.contains(key)
    }

    fun remove(key: String) {
        sharedPref.edit().remove(key).apply()
    }

    fun clear(): Boolean {
        // commit writes synchronously and returns false if saving failed, unlike the apply used by
        // the other writes.
        return sharedPref.edit().clear().commit()
    }
}
