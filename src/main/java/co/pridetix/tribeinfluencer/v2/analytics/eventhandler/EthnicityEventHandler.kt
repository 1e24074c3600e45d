/*
 * Sends analytics events for the ethnicity selection screen: view, cancel and done. Each event
 * carries the parent given at construction. Done also carries the selected items.
 */
package co.pridetix.tribeinfluencer.v2.analytics.eventhandler

import co.pridetix.tribeinfluencer.v2.analytics.EventRouter
import co.pridetix.tribeinfluencer.v2.analytics.datamanagers.EthnicityEventPropertyBuilder
import co.pridetix.tribeinfluencer.v2.models.EthnicityListItem

class EthnicityEventHandler(val parent: String?) {

    /**
     * This is a nullable var, so the properties become null if it is ever cleared.
     */
    private var eventBuilder: EthnicityEventPropertyBuilder? = EthnicityEventPropertyBuilder()

    fun sendEthnicityViewEvent() {
        EventRouter.sendEvent(
            "Ethnicities.View",
            eventBuilder?.getBaseEventProperties(parent)
        )
    }

    fun sendEthnicityCancelEvent() {
        EventRouter.sendEvent(
            "Ethnicities.Cancel",
            eventBuilder?.getBaseEventProperties(parent)
        )
    }

    /**
     * The whole selected list goes to the builder together with parent.
     */
    fun sendEthnicityDoneEvent(ethnicities: List<EthnicityListItem>) {
        EventRouter.sendEvent(
            "Ethnicities.Done",
            eventBuilder?.getDoneEventProperties(parent, ethnicities)
        )
    }
}
