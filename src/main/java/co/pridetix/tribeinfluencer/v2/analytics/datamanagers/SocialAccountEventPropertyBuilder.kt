/*
 * Builds Segment Properties maps for social-account events from an identity and an optional
 * warning. getBaseEventProperties supplies the identity keys, and both the deactivate and view
 * builders copy them in first. The deactivate builder also merges the inherited response
 * properties, and both builders add the warning keys last.
 */
package co.pridetix.tribeinfluencer.v2.analytics.datamanagers

import co.pridetix.tribeinfluencer.v2.analytics.AnalyticEventContract
import co.pridetix.tribeinfluencer.v2.models.IdentityV5
import com.segment.analytics.Properties

class SocialAccountEventPropertyBuilder : BaseEventPropertyBuilder() {

    fun getBaseEventProperties(identity: IdentityV5?): Properties {
        val properties = Properties()
        // A null identity yields an empty map, so callers still receive an object they can merge;
        // the id and username keys are each added only when non-null.
        if (identity == null) return properties

        identity.id?.let { properties["Identity.Id"] = it }
        identity.username?.let { properties["Identity.Username"] = it }
        return properties
    }

    fun getSocialAccountDeactivateEventProperties(
        identity: IdentityV5?,
        success: Boolean,
        context: String?,
        warningType: AnalyticEventContract.WarningType?
    ): Properties {
        val properties = Properties()
        properties.putAll(getBaseEventProperties(identity))
        properties.putAll(getCommonResponseProperties(context, success))
        // Without a warning type, the warning keys are left out entirely instead of being written
        // as null.
        if (warningType == null) return properties

        warningType.apply {
            properties["WarningSeen"] = warningSeen
            properties["WarningType"] = this.warningType
        }

        return properties
    }

    fun getSocialAccountViewEventProperties(identity: IdentityV5?, warningType: AnalyticEventContract.WarningType?): Properties {
        val properties = Properties()
        properties.putAll(getBaseEventProperties(identity))
        if (warningType == null) return properties

        warningType.apply {
            properties["WarningSeen"] = warningSeen
            properties["WarningType"] = this.warningType
        }

        return properties
    }

}
