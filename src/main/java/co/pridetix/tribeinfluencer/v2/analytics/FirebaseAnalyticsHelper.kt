/*
 * Mirrors selected analytics events and the user profile into Firebase Analytics. Segment
 * Properties are turned into JSON and then, recursively, into a Bundle whose keys are lowercased
 * with dots replaced by underscores. Event names get the same rewrite, so "Brief.View" becomes
 * "brief_view". The Firebase client is created lazily on first use and cached in the nested
 * object, so every log call shares it.
 */
package co.pridetix.tribeinfluencer.v2.analytics

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import co.pridetix.tribeinfluencer.global.App
import co.pridetix.tribeinfluencer.v2.models.Creator
import com.google.firebase.analytics.FirebaseAnalytics
import com.segment.analytics.Properties
import org.json.JSONException
import org.json.JSONObject

object FirebaseAnalyticsHelper {

    fun identify(creator: Creator?) {

        TribeFirebaseAnalytics.getInstance()?.apply {
            // A null creator or id gives the user id "null" rather than clearing it.
            setUserId(creator?.influencer?.id.toString())
            setUserProperty("name", creator?.influencer?.name)
            setUserProperty("email", creator?.influencer?.email)
            // The string template also turns a missing value into "null".
            setUserProperty("signup_completed", "${creator?.influencer?.signupCompleted}")
        }
    }

    private fun convertJsonToBundle(map: JSONObject?): Bundle {
        val bundle = Bundle()
        // Null input yields an empty Bundle rather than failing.
        if (map == null) return bundle
        try {
            val iterator = map.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                val value = map[key]
                // Dispatches on the runtime class's simple name, so {"Brief.Id": 7} becomes
                // putInt("brief_id", 7), and nested JSONObjects recurse into child Bundles. Other
                // types such as JSONArray are stored as their class name string, not their
                // contents.
                when (value.javaClass.simpleName) {
                    "Integer" -> {
                        bundle.putInt(key.lowercase().replace(".", "_"), value as Int)
                    }
                    "Long" -> {
                        bundle.putLong(key.lowercase().replace(".", "_"), value as Long)
                    }
                    "Float" -> {
                        bundle.putFloat(key.lowercase().replace(".", "_"), value as Float)
                    }
                    "Boolean" -> {
                        bundle.putBoolean(key.lowercase().replace(".", "_"), value as Boolean)
                    }
                    "String" -> {
                        bundle.putString(key.lowercase().replace(".", "_"), value as String)
                    }
                    "Double" -> {
                        bundle.putDouble(key.lowercase().replace(".", "_"), value as Double)
                    }
                    "JSONObject" -> {
                        bundle.putBundle(key.lowercase().replace(".", "_"), convertJsonToBundle(value as JSONObject))
                    }
                    else -> {
                        //Unhandled Type
                        bundle.putString(key.lowercase().replace(".", "_"), value.javaClass.simpleName)
                    }
                }
            }
        } catch (e: JSONException) {
            // A JSONException stops the loop, but the keys copied so far are still returned.
            e.printStackTrace()
        }
        return bundle
    }

    /**
     * Pairs each map entry as key to value; bundleOf throws for value types that a Bundle can't
     * hold.
     */
    fun Map<String, Any>.toBundle() = bundleOf(*this.toList().toTypedArray())

    fun logBriefViewEvent(properties: Properties?) {
        TribeFirebaseAnalytics.getInstance()?.logEvent("Brief.View".lowercase().replace(".", "_"), convertJsonToBundle(properties?.toJsonObject()))
    }

    fun logBriefCreateSubmissionEvent(properties: Properties?) {
        TribeFirebaseAnalytics.getInstance()?.logEvent("Brief.View.CreateSubmission".lowercase().replace(".", "_"), convertJsonToBundle(properties?.toJsonObject()))
    }

    /**
     * Unlike the other log methods, here the caller supplies the name, which gets the same
     * rewrite.
     */
    fun logSubmitForApprovalEvent(eventName: String, properties: Properties?) {
        TribeFirebaseAnalytics.getInstance()?.logEvent(eventName.lowercase().replace(".", "_"), convertJsonToBundle(properties?.toJsonObject()))
    }

    fun logSubmitEvent(properties: Properties?) {
        TribeFirebaseAnalytics.getInstance()?.logEvent("Brief.CreatePost.Submit".lowercase().replace(".", "_"), convertJsonToBundle(properties?.toJsonObject()))
    }

    fun logPublishEvent(properties: Properties?) {
        TribeFirebaseAnalytics.getInstance()?.logEvent("Posts.Approved.Publish".lowercase().replace(".", "_"), convertJsonToBundle(properties?.toJsonObject()))
    }

    object TribeFirebaseAnalytics {

        var analytics: FirebaseAnalytics? = null

        fun getInstance(): FirebaseAnalytics? {
            if (analytics == null) {
                // Casting a null App.instance to non-null Context throws here, so this never
                // yields null.
                analytics = FirebaseAnalytics.getInstance(App.instance as Context)
            }
            return analytics
        }
    }
}
