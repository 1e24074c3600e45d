/*
 * Gson fills the two optional time strings, and isEmpty tells whether either of them holds text.
 */
package co.pridetix.tribeinfluencer.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The window in which an approved post should be published. Both times are server date strings
 * and either may be missing.
 */
class ProposedPublishTimeRange : Serializable {
    @SerializedName("start_time")
    var startTime: String? = null

    @SerializedName("end_time")
    var endTime: String? = null

    /**
     * A range with neither a start nor an end time sets no window.
     */
    fun isEmpty(): Boolean {
        // Null and empty count alike: a null start with an empty end is empty, while a start with
        // no end is not.
        return startTime.isNullOrEmpty() && endTime.isNullOrEmpty()
    }
}
