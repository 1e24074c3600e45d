/*
 * Gson fills this from a response whose "items" array holds content licensing requests.
 */
package co.pridetix.tribeinfluencer.network.model

import co.pridetix.tribeinfluencer.models.ContentRightsRequest

import com.google.gson.annotations.SerializedName

class ContentRightsResponse {
    @SerializedName("items")
    var contentLicensingRequests: List<ContentRightsRequest>? = null
}
