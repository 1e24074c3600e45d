/*
 * Wraps several identity requests in one serializable list, which starts empty.
 */
package co.pridetix.tribeinfluencer.network.model

import java.io.Serializable

class AddIdentityRequests() : Serializable {
    val items: MutableList<AddIdentityRequest> = mutableListOf()
}
