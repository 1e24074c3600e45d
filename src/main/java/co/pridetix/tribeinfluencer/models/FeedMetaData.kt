/*
 * Paging figures for a feed; both stay null when the JSON omits them.
 */
package co.pridetix.tribeinfluencer.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class FeedMetaData : Serializable {
    @SerializedName("page_size")
    var pageSize: Int? = null
    @SerializedName("total")
    var total: Int? = null
}
