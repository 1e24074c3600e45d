/*
 * Holds one Gson-parsed page of content submissions with optional paging metadata; reading items
 * before it is assigned throws.
 */
package co.pridetix.tribeinfluencer.models

import co.pridetix.tribeinfluencer.network.model.RecordsResponseMeta

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ContentSubmissions : Serializable {
    @SerializedName("items")
    lateinit var items: List<ContentSubmission>
    @SerializedName("metadata")
    var metadata: RecordsResponseMeta? = null
        /**
         * The setter is private, so only Gson reflection or this class can assign it.
         */
        private set
}
