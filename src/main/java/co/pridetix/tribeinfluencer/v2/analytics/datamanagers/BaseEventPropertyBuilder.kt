/*
 * Builds Segment Properties maps for analytics events and serves as the base for other builders.
 * getCommonResponseProperties supplies the Success and Context pair that
 * getPersonaliseDoneProperties and subclasses start from. The personalise method then adds
 * influencer profile fields, and getSocialSubmissionType turns a submission type into a display
 * label.
 */
package co.pridetix.tribeinfluencer.v2.analytics.datamanagers

import co.pridetix.tribeinfluencer.v2.models.Creator

import com.segment.analytics.Properties

import java.util.Locale

abstract class BaseEventPropertyBuilder {

    fun getCommonResponseProperties(
        context: String?,
        success: Boolean
    ): Properties {
        return Properties().also {
            it.put("Success", success)
            // A null context is stored as an empty string, so the Context key is present in every
            // result.
            if (context == null) {
                it.put("Context", "")
            } else {
                it.put("Context", context)
            }
        }
    }

    fun getPersonaliseDoneProperties(
        context: String?,
        success: Boolean,
        creator: Creator?
    ): Properties {
        val properties = Properties()
        properties.putAll(getCommonResponseProperties(context, success))
        // Without an influencer only Success and Context are returned; after this, each profile
        // field is added only when non-null.
        if (creator == null || creator.influencer == null) {
            return properties
        }
        creator.influencer?.let { influencer ->
            influencer.dateOfBirth?.let {
                properties.put("DOB", it)
            }
            influencer.gender?.let {
                properties.put("Gender", it)
            }
            influencer.ethnicityCodes?.let {
                // Encodes the list as JSON-like text, e.g. display names X and Y give ["X","Y"],
                // and an empty list gives [].
                properties.put("Ethnicities", "[${it.joinToString(",") { str ->
                    "\"${str.displayName}\""
                }}]")
            }
        }
        return properties
    }

    fun getSocialSubmissionType(type: String?): String? {
        if (type == null) {
            return null
        }
        // Comparisons ignore case: "standard" maps to "Post", "tiktok" to "TikTok", and any other
        // value only has its first letter title-cased, so "reel" becomes "Reel".
        if (type.equals("standard", ignoreCase = true)) {
            return "post".replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
        } else if (type.equals("tiktok", ignoreCase = true)) {
            return "TikTok"
        } else {
            return type.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
        }
    }
}
