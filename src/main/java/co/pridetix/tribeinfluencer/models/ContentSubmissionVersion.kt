/*
 * Immutable Gson model of one version of a content submission, built on Record. The submission
 * models read its version number to detect resubmissions and its media set id to decide whether
 * media are present.
 */
package co.pridetix.tribeinfluencer.models

import co.pridetix.tribeinfluencer.network.model.Record
import co.pridetix.tribeinfluencer.network.model.ResponseIdentity
import co.pridetix.tribeinfluencer.network.model.response.MediaRecordCollection
import com.google.gson.annotations.SerializedName

data class ContentSubmissionVersion(
    val description: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    val id: Long,
    @SerializedName("media_set_id")
    val mediaSetId: Long?,
    val version: Int,
    val identity: ResponseIdentity,
    val mediaObjects: MediaRecordCollection,
    val brand: Brand
) : Record() {

    /**
     * Only the media set id is checked. The mediaObjects collection plays no part in this answer.
     */
    fun containsMedia(): Boolean = mediaSetId != null
}
