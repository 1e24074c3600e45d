/*
 * Routes user identity and tracked events to several analytics services. identify sends one user
 * id to the crash reporter, Mixpanel, Segment and Branch. sendEvent offers each event to Iterable
 * and then sends it to either Mixpanel or Segment. Both the Iterable contract and the Mixpanel
 * switch are read once, when the object is first used.
 */
package co.pridetix.tribeinfluencer.v2.analytics

import co.pridetix.tribeinfluencer.cleanarcwithcompose.iterable.IterableEventsContract
import co.pridetix.tribeinfluencer.global.App
import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.util.TribeCrashlytics
import co.pridetix.tribeinfluencer.v2.analytics.datamanagers.BaseBriefEventPropertyBuilder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.iterable.iterableapi.IterableApi
import com.segment.analytics.Analytics
import com.segment.analytics.Options
import com.segment.analytics.Properties
import com.segment.analytics.Traits
import io.branch.referral.Branch

object EventRouter {

    /**
     * Captured at object initialisation, so if App.instance is null at that moment, Iterable
     * forwarding stays off for the life of the process.
     */
    private val iterableEventsContract: IterableEventsContract? = App.instance?.getIterableEventsContract()
    /**
     * Read from remote config once and never reassigned here, so later activations don't change
     * routing.
     */
    private var isMixpanelOn: Boolean = FirebaseRemoteConfig.getInstance().getBoolean("send_events_to_mixpanel")

    fun identify(userId: Long?, traits: Traits?, options: Options? = getDefaultOptions()) {
        TribeCrashlytics.identifyInfluencer(userId)
        App.instance?.mixpanel()?.identify(userId)
        // For a null userId, toString() gives the text "null", which Segment and Branch then
        // receive as the id.
        Analytics.with(App.instance).identify(userId.toString(), traits, options)
        Branch.getInstance().setIdentity(userId.toString())
    }

    fun sendSuperProperties(traits: Traits) {
        // With a signed-in creator, the traits are attached to the influencer id; otherwise they
        // go through an identify call with a null id.
        if (Session.getInstance()?.creator != null) {
            Analytics.with(App.instance)
                .identify(Session.getInstance()?.creator?.influencer?.id.toString(), traits, getDefaultOptions())
        } else {
            Analytics.with(App.instance).identify(null, traits, getDefaultOptions())
        }
    }

    fun sendEvent(AnalyticEventName: String, properties: Properties? = Properties(), options: Options? = getDefaultOptions()) {
        sendEventToIterableIfRequired(AnalyticEventName, properties)

        // Mixpanel and Segment are exclusive: an event goes to one of them, never both.
        if (isMixpanelOn) {
            sendMixpanelEvent(AnalyticEventName, properties)
        } else {
            sendSegmentEvent(AnalyticEventName, properties, options)
        }
    }

    private fun sendEventToIterableIfRequired(eventName: String, properties: Properties?) {
        if (iterableEventsContract?.containsEvent(eventName) == true) {
            IterableApi.getInstance().track(iterableEventsContract.transformEventName(eventName), iterableEventsContract.convertProperties(properties))
        }
    }

    private fun sendSegmentEvent(eventName: String, properties: Properties?, options: Options?) {
        Analytics.with(App.instance).track(eventName, properties, options)
    }

    private fun sendMixpanelEvent(eventName: String, properties: Properties?) {
        App.instance?.mixpanel()?.send(BaseBriefEventPropertyBuilder.convertSegmentPropertiesToMixpanelProperties(eventName, properties).build())
    }

    private fun getDefaultOptions(): Options {
        return Options()
    }
}
