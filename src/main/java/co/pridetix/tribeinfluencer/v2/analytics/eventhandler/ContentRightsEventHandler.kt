/*
 * Sends analytics events for the content rights flow: viewing a request, viewing its terms, and
 * accepting or declining it. Most event names are private constants. The status view name instead
 * comes from AnalyticEventContract, based on the given status. The view and terms events carry no
 * properties. The accept and decline events build theirs through one
 * ContentRightsEventPropertyBuilder from the request, plus the outcome and context where given.
 */
package co.pridetix.tribeinfluencer.v2.analytics.eventhandler

import co.pridetix.tribeinfluencer.models.ContentRightsRequest
import co.pridetix.tribeinfluencer.v2.analytics.AnalyticEventContract
import co.pridetix.tribeinfluencer.v2.analytics.AnalyticsInstance
import co.pridetix.tribeinfluencer.v2.analytics.EventRouter
import co.pridetix.tribeinfluencer.v2.analytics.datamanagers.ContentRightsEventPropertyBuilder

class ContentRightsEventHandler {


    private val propertyBuilder = ContentRightsEventPropertyBuilder()
    
    /**
     * These names are private, so other classes send these events only through this handler.
     */
    companion object {
        private const val EVENT_CONTENT_RIGHTS_VIEW = "ContentRights.View"
        private const val EVENT_CONTENT_RIGHTS_VIEW_TERMS = "ContentRights.ViewTerms"
        private const val EVENT_CONTENT_RIGHTS_ACCEPT = "ContentRights.Accept"
        private const val EVENT_CONTENT_RIGHTS_ACCEPT_FIRST_SALE = "ContentRights.Accept.FirstSale"
        private const val EVENT_CONTENT_RIGHTS_DECLINE = "ContentRights.Decline"
        private const val EVENT_CONTENT_RIGHTS_DECLINE_SET_REASON = "ContentRights.Decline.SetReason"
        private const val EVENT_CONTENT_RIGHTS_DECLINE_CANCEL = "ContentRights.Decline.Cancel"
    }

    init {
        AnalyticsInstance.initAnalyticsInstance()
    }

    fun sendContentRightsViewEvent(){
        EventRouter.sendEvent(EVENT_CONTENT_RIGHTS_VIEW)
    }

    /**
     * One method covers several event names, because the name is derived from status. No
     * properties are attached.
     */
    fun sendContentRightsStatusViewEvent(status: String?) {
        EventRouter.sendEvent(
            AnalyticEventContract.ContentRightsEvents.getStatusViewEventName(status)
        )
    }

    fun sendContentRightsViewTermsEvent() {
        EventRouter.sendEvent(EVENT_CONTENT_RIGHTS_VIEW_TERMS)
    }

    /**
     * Accept and first-sale accept take the same arguments but use separate builder methods.
     */
    fun sendContentRightsAcceptEvent(contentRightsRequest: ContentRightsRequest?, success: Boolean, context: String?) {
        EventRouter.sendEvent(
            EVENT_CONTENT_RIGHTS_ACCEPT,
            propertyBuilder.getAcceptEventProperties(contentRightsRequest, success, context)
        )
    }

    fun sendContentRightsAcceptFirstSaleEvent(contentRightsRequest: ContentRightsRequest?, success: Boolean, context: String?) {
        EventRouter.sendEvent(
            EVENT_CONTENT_RIGHTS_ACCEPT_FIRST_SALE,
            propertyBuilder.getAcceptFirstSaleEventProperties(contentRightsRequest, success, context)
        )
    }

    /**
     * Decline records only the request. The chosen reason and the outcome are sent later by the
     * set-reason event.
     */
    fun sendContentRightsDeclineEvent(contentRightsRequest: ContentRightsRequest?) {
        EventRouter.sendEvent(
            EVENT_CONTENT_RIGHTS_DECLINE, propertyBuilder.getDeclineEventProperties(
                contentRightsRequest
            )
        )
    }

    /**
     * reason and other are passed separately to the builder, together with the outcome and
     * context.
     */
    fun sendContentRightsDeclineReasonEvent(contentRightsRequest: ContentRightsRequest?, reason: String?, other: String?, success: Boolean, context: String?) {
        EventRouter.sendEvent(
            EVENT_CONTENT_RIGHTS_DECLINE_SET_REASON,
            propertyBuilder.getDeclineReasonEventProperties(contentRightsRequest, reason , other, success, context)
        )
    }

    /**
     * Cancel carries only the request, like the plain decline event.
     */
    fun sendContentRightsDeclineCancelEvent(contentRightsRequest: ContentRightsRequest?) {
        EventRouter.sendEvent(EVENT_CONTENT_RIGHTS_DECLINE_CANCEL,
            propertyBuilder.getDeclineCancelEventProperties(contentRightsRequest))
    }
}
