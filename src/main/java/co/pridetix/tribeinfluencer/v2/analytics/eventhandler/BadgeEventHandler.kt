/*
 * Sends badge detail and badge-assigned analytics events. Each method gets properties from a
 * shared BadgeEventPropertyBuilder and routes them through EventRouter.
 */
package co.pridetix.tribeinfluencer.v2.analytics.eventhandler

import co.pridetix.tribeinfluencer.models.InfluencerBadge
import co.pridetix.tribeinfluencer.v2.analytics.AnalyticsInstance
import co.pridetix.tribeinfluencer.v2.analytics.EventRouter
import co.pridetix.tribeinfluencer.v2.analytics.datamanagers.BadgeEventPropertyBuilder

class BadgeEventHandler {

    /**
     * One builder per handler, reused by both send methods.
     */
    private val propertyBuilder = BadgeEventPropertyBuilder()

    init {
        AnalyticsInstance.initAnalyticsInstance()
    }

    fun sendViewBadgeDetailsEvent (influencerBadge: InfluencerBadge?) {
        val properties = propertyBuilder.getBadgeDetailViewEventProperties(influencerBadge)
        EventRouter.sendEvent("Badge.DetailsView", properties)
    }

    fun sendBadgeAssignedViewEvent(assignedBadges: List<InfluencerBadge>?) {
        val properties = propertyBuilder.getBadgeAssignedEventProperties(assignedBadges)
        EventRouter.sendEvent("Badge.Notify.View", properties)
    }
}
