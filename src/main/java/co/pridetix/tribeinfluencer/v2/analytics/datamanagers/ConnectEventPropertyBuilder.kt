/*
 * Builds Segment property maps for social-account connection events. Each method starts from a new
 * Properties object and fills it from its arguments. Optional strings are added only when
 * non-null, while LaunchedFrom, IdentityCount and AllIdentitiesConnected are put as passed, nulls
 * included.
 */
package co.pridetix.tribeinfluencer.v2.analytics.datamanagers

import co.pridetix.tribeinfluencer.v2.models.IdentityV5

import com.segment.analytics.Properties

class ConnectEventPropertyBuilder : BaseEventPropertyBuilder() {

    fun getConnectEventProperties(launchedFrom: String?, api: String? = null): Properties {
        return Properties().also {
            it.put("LaunchedFrom", launchedFrom)
            api?.let { str ->
                it.put("API", str)
            }
        }
    }

    fun getInstagramEducationProperties(link: String?): Properties {
        return Properties().also {
            link?.let { str ->
                it.put("Link", str)
            }
        }
    }

    fun getTikTokMetricsMediaProperties(metricType: String?): Properties {
        return Properties().also {
            metricType?.let { str ->
                it.put("MetricType", str)
            }
        }
    }

    fun getInstagramAuthCompleteProperties(
        success: Boolean,
        context: String?,
        identityCount: Int?,
        allIdentitiesConnected: Boolean?
    ): Properties {
        return Properties().also {
            it.put("Success", success)
            context?.let { str ->
                it.put("Context", str)
            }
            it.put("IdentityCount", identityCount)
            it.put("AllIdentitiesConnected", allIdentitiesConnected)
        }
    }

    fun getIdentityEventProperties(identity: IdentityV5?, context: String?): Properties {
        val properties = Properties()
        // Context is added before the identity check, so it appears on both the failure and the
        // success result.
        context?.let {
            properties.put("Context", it)
        }
        // Success records whether an identity was given; a null identity yields only Context and
        // Success false.
        if (identity == null) {
            properties.put("Success", false)
            return properties
        }
        properties.put("Success", true)
        // Each identity field is copied only when non-null, under a key prefixed with Identity.
        identity.id?.let {
            properties.put("Identity.Id", it)
        }
        identity.username?.let {
            properties.put("Identity.Username", it)
        }
        identity.identityType?.let {
            properties.put("Identity.IdentityType", it)
        }
        return properties
    }
}
