/*
 * Sends analytics events about a creator's linked social account. The constructor first sets up
 * the analytics instance. Each method then has the one private builder turn the identity, warning
 * type and any outcome data into properties, and routes them under a fixed "SocialAccount." event
 * name through EventRouter.
 */
package co.pridetix.tribeinfluencer.v2.analytics.eventhandler

import co.pridetix.tribeinfluencer.v2.analytics.AnalyticEventContract
import co.pridetix.tribeinfluencer.v2.analytics.AnalyticsInstance
import co.pridetix.tribeinfluencer.v2.analytics.EventRouter
import co.pridetix.tribeinfluencer.v2.analytics.datamanagers.SocialAccountEventPropertyBuilder
import co.pridetix.tribeinfluencer.v2.models.IdentityV5

class SocialAccountEventHandler {

    private val socialAccountEventPropertyBuilder = SocialAccountEventPropertyBuilder()

    init {
        AnalyticsInstance.initAnalyticsInstance()
    }

    fun sendSocialAccountViewEvent(identity: IdentityV5?, warningType: AnalyticEventContract.WarningType) {
        EventRouter.sendEvent("SocialAccount.View",socialAccountEventPropertyBuilder.getSocialAccountViewEventProperties(identity,warningType))

    }

    /**
     * Update reuses the view-event property method but accepts a null warningType, which the view
     * event does not allow.
     */
    fun sendSocialAccountUpdateEvent(identity: IdentityV5?, warningType: AnalyticEventContract.WarningType?) {
        EventRouter.sendEvent("SocialAccount.Update",socialAccountEventPropertyBuilder.getSocialAccountViewEventProperties(identity,warningType))
    }

    fun sendSocialAccountDeactivateEvent(
        identity: IdentityV5?,
        success: Boolean,
        context: String?,
        warningType: AnalyticEventContract.WarningType?
    ) {
        // success and context record the outcome of the deactivation alongside the identity and
        // warning type.
        EventRouter.sendEvent("SocialAccount.Deactivate",socialAccountEventPropertyBuilder.getSocialAccountDeactivateEventProperties(identity,success,context,warningType))
    }
}
