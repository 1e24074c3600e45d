/*
 * Tells the Iterable SDK to display every incoming in-app message right away by always answering
 * SHOW, with no filtering or deferral.
 */
package co.pridetix.tribeinfluencer.v2.business

import com.iterable.iterableapi.IterableInAppHandler
import com.iterable.iterableapi.IterableInAppMessage

class TribeIterableInAppHandler : IterableInAppHandler {

    override fun onNewInApp(message: IterableInAppMessage): IterableInAppHandler.InAppResponse {
        return IterableInAppHandler.InAppResponse.SHOW
    }
}
