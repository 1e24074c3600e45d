/*
 * Sends analytics events for the "You" profile area. Each method sends a fixed event name through
 * EventRouter, with properties from one shared YouEventPropertyBuilder where needed. The
 * detail-set and payment-set events first pass user traits to the private identify helper. That
 * helper sends traits to EventRouter only when an influencer id exists, and calls the Firebase
 * helper in every case. The constructor calls initAnalyticsInstance before any event can be sent.
 */
package co.pridetix.tribeinfluencer.v2.analytics.eventhandler

import co.pridetix.tribeinfluencer.v2.analytics.AnalyticEventContract
import co.pridetix.tribeinfluencer.v2.analytics.AnalyticsInstance
import co.pridetix.tribeinfluencer.v2.analytics.EventRouter
import co.pridetix.tribeinfluencer.v2.analytics.FirebaseAnalyticsHelper
import co.pridetix.tribeinfluencer.v2.analytics.datamanagers.YouEventPropertyBuilder
import co.pridetix.tribeinfluencer.v2.models.Creator
import co.pridetix.tribeinfluencer.v2.models.IdentityV5
import co.pridetix.tribeinfluencer.v2.referral.ReferralProperties
import co.pridetix.tribeinfluencer.v2.viewmodels.PortfolioProgress

import com.segment.analytics.Traits

class YouEventHandler {
    private val propertiesBuilder = YouEventPropertyBuilder()

    init {
        AnalyticsInstance.initAnalyticsInstance()
    }

    /**
     * All three inputs may be null and are handed to the builder as they are.
     */
    fun sendYouEvent(
        warningType: AnalyticEventContract.WarningType?,
        referralProperties: ReferralProperties?,
        portfolioProgress: PortfolioProgress?
    ) {
        EventRouter.sendEvent(
            "You",
            propertiesBuilder
                .getYouEventProperties(warningType, referralProperties, portfolioProgress)
        )
    }

    fun sendDetailSetEvent(user: Creator?, context: String?, success: Boolean) {
        // Identity is updated only for a non-null user, and it happens before the event. The event
        // itself is always sent, with a possibly null user passed to the builder.
        user?.let { identify(it, propertiesBuilder.buildTraitsForIdentify(it)) }
        EventRouter.sendEvent(
            "You.Details.Set",
            propertiesBuilder
                .getPersonaliseDoneProperties(context, success, user)
        )
    }

    /**
     * Common response properties carry only context and success. The headshot and bio set events
     * share this same builder call.
     */
    fun sendShippingAddressSetEvent(context: String?, success: Boolean) {
        EventRouter.sendEvent(
            "You.Detail.ShippingAddress.Set",
            propertiesBuilder
                .getCommonResponseProperties(context, success)
        )
    }

    fun sendPaymentMethodSetEvent(
        user: Creator?,
        paymentMethod: String?,
        paymentMethodFlag: Boolean?,
        context: String?,
        success: Boolean
    ) {
        // Unlike sendDetailSetEvent, this calls identify even when user is null. The trait object
        // holds only "Payment.Method". paymentMethodFlag goes into the event properties but not
        // into the traits.
        identify(user, propertiesBuilder.getSingleTraitObject(
            "Payment.Method", paymentMethod
        ))

        EventRouter.sendEvent(
            "You.Payment.Set",
            propertiesBuilder
                .getPaymentMethodSetEventProperties(paymentMethod, paymentMethodFlag, context, success)
        )
    }

    fun sendInterestSetEvent(interestCount: Int, context: String?, success: Boolean) {
        EventRouter.sendEvent(
            "You.Interests.Set",
            propertiesBuilder
                .getInterestSetEventProperties(interestCount, context, success)
        )
    }

    fun sendInfRatingTermViewEvent() {
        EventRouter.sendEvent("You.InfluencerRatingTerms.View")
    }

    fun sendSocialAccountAddEvent() {
        EventRouter.sendEvent("You.SocialAccounts.Add")
    }

    fun sendSocialAccountUpdateEvent(
        identityV5: IdentityV5?,
        warningType: AnalyticEventContract.WarningType?
    ) {
        EventRouter.sendEvent(
            "You.SocialAccounts.Update",
            propertiesBuilder
                .getUpdateEventProperties(identityV5, warningType)
        )
    }

    /**
     * The id check guards only the EventRouter call, which runs before the Firebase call.
     * FirebaseAnalyticsHelper.identify runs whether or not the user or id is present, including a
     * null user coming from sendPaymentMethodSetEvent.
     */
    private fun identify(user: Creator?, traits: Traits?) {
        user?.influencer?.id?.let {
            EventRouter.identify(user.influencer?.id, traits)
        }

        FirebaseAnalyticsHelper.identify(user)
    }

    fun sendYouMenuEvent() {
        EventRouter.sendEvent("You.Menu")
    }

    fun sendYouMenuClickEvent(selection: String) {
        EventRouter.sendEvent(
            "You.Menu.Click",
            propertiesBuilder.getYouMenuEventProperties(selection)
        )
    }

    fun sendHeadshotEvent() {
        EventRouter.sendEvent("You.Headshot.Education")
    }

    fun sendHeadshotContinueEvent() {
        EventRouter.sendEvent("You.Headshot.Continue")
    }

    /**
     * This method takes success first, but the builder takes context first, so the arguments are
     * swapped at the call.
     */
    fun sendHeadshotSetEvent(success: Boolean, context: String?) {
        EventRouter.sendEvent(
            "You.Headshot.Set",
            propertiesBuilder.getCommonResponseProperties(context, success)
        )
    }

    fun sendBioEditEvent() {
        EventRouter.sendEvent("You.Bio.Edit")
    }

    /**
     * Uses the same swapped argument order as sendHeadshotSetEvent.
     */
    fun sendBioSetSetEvent(success: Boolean, context: String?) {
        EventRouter.sendEvent(
            "You.Bio.Set",
            propertiesBuilder.getCommonResponseProperties(context, success)
        )
    }

    fun sendPortfolioEduEvent() {
        EventRouter.sendEvent("You.Portfolio.Education")
    }

    fun sendPortfolioSetupEvent() {
        EventRouter.sendEvent("You.Portfolio.Setup")
    }

    /**
     * A null count is passed through to the builder unchanged.
     */
    fun sendPortfolioCreateEvent(success: Boolean, context: String?, count: Int?) {
        EventRouter.sendEvent(
            "You.Portfolio.Create",
            propertiesBuilder.getPortfolioCreateEventProperties(success, context, count)
        )
    }

    /**
     * The action string, which may be null, describes the kind of portfolio change, and the
     * builder turns it into properties alongside success and context.
     */
    fun sendPortfolioUpdateEvent(success: Boolean, context: String?, action: String?) {
        EventRouter.sendEvent(
            "You.Portfolio.Update",
            propertiesBuilder.getPortfolioUpdateEventProperties(success, context, action)
        )
    }

    fun sendPortfolioViewEvent() {
        EventRouter.sendEvent("You.Portfolio.View")
    }


}
