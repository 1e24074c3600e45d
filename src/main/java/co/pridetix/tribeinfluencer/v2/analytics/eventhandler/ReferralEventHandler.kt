/*
 * Sends analytics events from the referral screen. Each method sends one fixed event name, with
 * properties the shared builder makes from the given ReferralProperties.
 */
package co.pridetix.tribeinfluencer.v2.analytics.eventhandler

import co.pridetix.tribeinfluencer.v2.analytics.EventRouter
import co.pridetix.tribeinfluencer.v2.analytics.datamanagers.ReferralEventPropertyBuilder
import co.pridetix.tribeinfluencer.v2.referral.ReferralProperties

class ReferralEventHandler {

    /**
     * This is a public var, so callers may swap the builder. Each send method reads it at call
     * time.
     */
    var propertyBuilder = ReferralEventPropertyBuilder()

    fun sendReferralViewEvent(properties: ReferralProperties?) {

        EventRouter.sendEvent("Referral.View",propertyBuilder.getReferralEventProperties(properties))
    }

    fun sendReferralLearnMoreEvent(properties: ReferralProperties?) {

        EventRouter.sendEvent("Referral.LearnMore",propertyBuilder.getReferralEventProperties(properties))

    }

    fun sendReferralInviteEvent(properties: ReferralProperties?) {
        EventRouter.sendEvent("Referral.InviteCTA",propertyBuilder.getReferralEventProperties(properties))
    }

}
