package co.pridetix.tribeinfluencer.network.model.response

import co.pridetix.tribeinfluencer.network.model.MediaObject
import co.pridetix.tribeinfluencer.network.model.Record

import com.google.gson.annotations.SerializedName

class MediaRecordCollection :Record() {
    @SerializedName("records")
    var mediaRecords: List<MediaObject>? = null
    /**
     * Takes the first record only. A null or empty list gives null.
     */
    val mediaObject:MediaObject?
    get() = mediaRecords?.firstOrNull()
}
