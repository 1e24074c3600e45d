/*
 * Builds Segment properties for content licensing request events. Accept, first-sale accept and
 * decline-reason events start from getBaseEventProperties, which holds the shared Success and
 * Context pair plus the request id. Decline and decline-cancel start from an empty map with no
 * Success or Context. Only the accept and decline events add Amount and Currency.
 */
package co.pridetix.tribeinfluencer.v2.analytics.datamanagers

import co.pridetix.tribeinfluencer.models.ContentRightsRequest

import com.segment.analytics.Properties

class ContentRightsEventPropertyBuilder : BaseEventPropertyBuilder() {

    private fun getBaseEventProperties(
        contentRightsRequest: ContentRightsRequest?,
        success: Boolean,
        context: String?
    ): Properties {
        return getCommonResponseProperties(context, success).also {
            // Because also is inline, this return exits getBaseEventProperties itself and hands
            // back the map with just Success and Context when the request is null.
            contentRightsRequest ?: return it
            it.put("ContentLicensing.Id", contentRightsRequest.id)
        }
    }

    fun getAcceptEventProperties(
        contentRightsRequest: ContentRightsRequest?,
        success: Boolean,
        context: String?
    ): Properties {
        return getBaseEventProperties(contentRightsRequest, success, context).also {
            contentRightsRequest ?: return it
            // The amount in cents is divided by 100, e.g. 2500 becomes 25.
            it.put("Amount", contentRightsRequest.amountCents/100)
            it.put("Currency", contentRightsRequest.amountCurrency)
        }
    }

    fun getAcceptFirstSaleEventProperties(
        contentRightsRequest: ContentRightsRequest?,
        success: Boolean,
        context: String?
    ): Properties {
        return getBaseEventProperties(contentRightsRequest, success, context)
    }

    fun getDeclineEventProperties(contentRightsRequest: ContentRightsRequest?): Properties {
        return Properties().also {
            contentRightsRequest ?: return it
            it.put("ContentLicensing.Id", contentRightsRequest.id)
            it.put("Amount", contentRightsRequest.amountCents/100)
            it.put("Currency", contentRightsRequest.amountCurrency)
        }
    }

    fun getDeclineReasonEventProperties(
        contentRightsRequest: ContentRightsRequest?,
        reason: String?,
        other: String?,
        success: Boolean,
        context: String?
    ): Properties {
        // Reason and Other are added even when the request is null, since only
        // getBaseEventProperties returns early.
        return getBaseEventProperties(contentRightsRequest, success, context).also {
            reason?.let { str ->
                it.put("Reason", str)
            }
            other?.let { str ->
                it.put("Other", str)
            }
        }
    }

    fun getDeclineCancelEventProperties(contentRightsRequest: ContentRightsRequest?): Properties {
        return Properties().also {
            contentRightsRequest ?: return it
            it.put("ContentLicensing.Id", contentRightsRequest.id)
        }
    }
}
