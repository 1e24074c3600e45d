/*
 * Records who the signed-in creator is and starts analytics sessions. identifyUser builds a
 * Segment Traits object from the creator's influencer profile, optional referral query parameters
 * from a deep link, and an optional signup date. It passes those traits to EventRouter.identify
 * under the influencer id, then asks the Firebase helper to identify the same creator.
 * startSession stores a fresh random session id as super properties. Both functions call
 * initAnalyticsInstance before building traits.
 */
package co.pridetix.tribeinfluencer.v2.analytics.eventhandler

import android.net.Uri
import android.net.UrlQuerySanitizer

import co.pridetix.tribeinfluencer.v2.analytics.AnalyticEventContract
import co.pridetix.tribeinfluencer.v2.analytics.AnalyticsInstance
import co.pridetix.tribeinfluencer.v2.analytics.EventRouter
import co.pridetix.tribeinfluencer.v2.analytics.FirebaseAnalyticsHelper
import co.pridetix.tribeinfluencer.v2.helpers.TestHelper
import co.pridetix.tribeinfluencer.v2.models.Creator

import com.segment.analytics.Traits

import java.util.UUID

class UserEventsHandler {

    companion object {
        fun identifyUser(creator: Creator?, date: String? = null, deepLinkUrl: Uri?) {
            AnalyticsInstance.initAnalyticsInstance()

            // If the creator or its influencer is null, the function returns before either
            // EventRouter or Firebase is told anything. The init call above has still run.
            val influencer = creator?.influencer ?: return

            val traits = Traits()
            // The name is written even when it is null, while email is added only when present.
            traits[AnalyticEventContract.ReservedProperties.NAME] = influencer.name
            influencer.email?.let { traits[AnalyticEventContract.ReservedProperties.EMAIL] = it }
            // Referral details come from the deep link's query parameters
            deepLinkUrl?.let {
                // Each getValue returns null for a parameter that is absent from the link. For
                // example, a link carrying only referredBy=abc sets Referrer.Id to "abc" and the
                // amount and currency traits to null.
                val urlQuerySanitizer = UrlQuerySanitizer(it.toString())
                traits["Referrer.Id"] = urlQuerySanitizer.getValue("referredBy")
                traits["Referrer.Amount"] = urlQuerySanitizer.getValue("amount")
                traits["Referrer.Currency"] = urlQuerySanitizer.getValue("currency")
            }
            // A null or empty gender or birth date is left out, so no empty trait is sent.
            if (!influencer.genderCode.isNullOrEmpty()) {
                traits[AnalyticEventContract.ReservedProperties.GENDER] = influencer.genderCode
            }
            if (!influencer.dateOfBirth.isNullOrEmpty()) {
                traits[AnalyticEventContract.ReservedProperties.DOB] = influencer.dateOfBirth
            }
            date?.let {
                traits[AnalyticEventContract.ReservedProperties.SIGNUP_DATE] = it
            }

            EventRouter.identify(influencer.id, traits)
            FirebaseAnalyticsHelper.identify(creator)
        }

        fun startSession() {
            // Under Robolectric this returns before init, so test runs never register a session.
            if (TestHelper.isRobolectricRunning()) {
                return
            }

            AnalyticsInstance.initAnalyticsInstance()

            val traits = Traits()
            // A new UUID is made on every call, so each startSession replaces the session id. It
            // is stored as a UUID object, not a string.
            traits["session_id"] = UUID.randomUUID()

            EventRouter.sendSuperProperties(traits)
        }
    }
}
