/*
 * Builds Segment properties for brief-level events on top of BaseBriefEventPropertyBuilder,
 * passing it the brief, parent view, index and brief UID. Most methods start from
 * getNewPropertiesObjectWithBaseData and add event-specific keys only when their inputs are
 * non-null. getSocialSubmissionTypeProperty instead writes into the object that getProperties
 * returns, which getBaseProperties also exposes.
 */
package co.pridetix.tribeinfluencer.v2.analytics.datamanagers

import co.pridetix.tribeinfluencer.models.BriefModel

import com.segment.analytics.Properties

import java.util.Locale

class BriefEventEventPropertyBuilder(
    briefModel: BriefModel?,
    parentView: String?,
    parentViewIndex: Int?,
    briefUID: String?
) : BaseBriefEventPropertyBuilder(briefModel, parentView, parentViewIndex, briefUID) {

    override fun getBaseProperties(): Properties {
        return getProperties()
    }

    fun getTagClickEventProperties(channel: String?, tagName: String?): Properties {
        return getNewPropertiesObjectWithBaseData().also {
            if (channel != null) {
                it.put("Channel", channel)
            }
            if (tagName != null) {
                it.put("TagName", tagName)
            }
        }
    }

    fun getBriefFavEventProperties(action: Boolean): Properties {
        return getNewPropertiesObjectWithBaseData().also {
            // A true action is recorded as "On" and false as "Off".
            if (action) it.put("Action", "On") else it.put("Action", "Off")
        }
    }

    fun getBriefTooltipEventProperties(
        label: String?,
        reqSubmissions: Int? = null
    ): Properties {
        return getNewPropertiesObjectWithBaseData().also {
            if (label != null) {
                // Upper-cased with the default locale, so the text can differ by locale; for
                // example, "i" upper-cases differently under a Turkish locale.
                it.put("Label", label.uppercase(Locale.getDefault()))
            }
            if (reqSubmissions != null) {
                it.put("RequiredSubmissions", reqSubmissions)
            }
        }
    }

    fun getSessionProperties(timeDifference: Long): Properties {
        return getNewPropertiesObjectWithBaseData().also {
            // Milliseconds become seconds with three decimals, e.g. 1234 gives "1.234", with a
            // point as the decimal separator whatever the default locale.
            it.put("\$duration", "%.3f".format(Locale.US, timeDifference / 1000.0f))
        }
    }

    fun getSocialSubmissionTypeProperty(type: String?, state: Boolean): Properties {
        // State is written before the null check, so it is present even when the type is null and
        // SocialSubmission.Type is skipped.
        getProperties().put("State", if (state) "Enabled" else "Disabled")
        if (type == null) {
            return getProperties()
        }
        getProperties().put("SocialSubmission.Type", getSocialSubmissionType(type))
        return getProperties()
    }
}
