/*
 * Gson model of a submission whose media and versions arrive wrapped in collection responses
 * rather than plain lists. It fills the same BaseSubmission properties as the list-based model.
 * Media presence is decided by a version's media set id, but the returned object comes from the
 * submission-wide collection. The lateinit latestSubmission and versions must be set by
 * deserialization before use.
 */
package co.pridetix.tribeinfluencer.models

import android.content.Context
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.network.model.MediaObject
import co.pridetix.tribeinfluencer.network.model.response.MediaRecordCollection
import co.pridetix.tribeinfluencer.network.model.response.RecordsListResponse
import co.pridetix.tribeinfluencer.submissions.SubmissionState
import com.google.gson.annotations.SerializedName

open class ContentSubmissionLegacy : BaseSubmission() {

    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("decline_reason")
    var declineReason: String? = null

    var description: String? = null
        private set

    @SerializedName("finalized_at")
    var finalizedAt: String? = null

    @SerializedName("is_shortlisted")
    var isShortListed: Boolean = false

    @SerializedName("latest_version")
    lateinit var latestSubmission: ContentSubmissionVersion

    @SerializedName("media_objects")
    var mediaRecordCollection: MediaRecordCollection? = null

    @SerializedName("media_set_id")
    var mediaSetId: Long = 0

    var status: String? = null
        private set

    @SerializedName("updated_at")
    var updatedAt: String? = null

    /**
     * Wrapped in a records response rather than a plain list.
     */
    lateinit var versions: RecordsListResponse<ContentSubmissionVersion>

    /**
     * The version only decides whether media exist. The object returned is always the collection's
     * single mediaObject, whichever version is passed. The collection must be non-null whenever
     * that version has a media set id.
     */
    fun getMediaObjectForSubmission(submission: ContentSubmissionVersion): MediaObject? {
        return if (submission.containsMedia()) {
            mediaRecordCollection!!.mediaObject
        } else {
            null
        }
    }


    fun isResubmission(): Boolean {
        return latestSubmission.version > 1
    }

    /**
     * Only the licensed state, matched in any letter case, maps to the sold label. Any other
     * status must be non-null.
     */
    fun getDisplayStatus(context: Context): String {
        return if (status.equals(SubmissionState.LICENSED.value, ignoreCase = true)) {
            context.resources.getString(R.string.lbl_content_rights_sold)
        } else {
            status!!
        }
    }

    override val submissionId: Long get() {
        return id
    }

    /**
     * Gives null when the latest version has no media set id. Otherwise it gives a list of zero or
     * one item, taken from the collection's mediaObject.
     */
    override val mediaObjectForLatestSubmission: List<MediaObject>? get() {
        return if (latestSubmission.containsMedia()) {
            listOf<MediaObject>().toMutableList().apply {
                getMediaObjectForSubmission(latestSubmission)?.let { add(it) }
            }
        } else {
            null
        }
    }


    /**
     * Gives all media records from the collection, or null when no collection was sent.
     */
    override val mediaObjectsForSubmission: List<MediaObject>? get() {
        return if (mediaRecordCollection == null) null else mediaRecordCollection!!.mediaRecords
    }


    /**
     * Always -1 for this type.
     */
    override val identityIdForSubmission: Long get() = -1

    enum class Status private constructor() {
        Approved,
        Declined,
        Pending
    }
}
