/*
 * Gson model of a submission whose media arrive as a plain list. It exposes them to BaseSubmission
 * through the overridden properties. Its latest version's media set id decides whether the latest
 * submission has media, and that version's number decides whether it is a resubmission. The
 * lateinit latestSubmission and versions must be filled by deserialization before those members
 * are read.
 */
package co.pridetix.tribeinfluencer.models

import android.content.Context
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.network.model.MediaObject
import co.pridetix.tribeinfluencer.submissions.SubmissionState
import com.google.gson.annotations.SerializedName

open class ContentSubmission : BaseSubmission() {

    /**
     * Mirrors the inherited id.
     */
    override val submissionId: Long get() {
        return id
    }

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

    /**
     * Read by isResubmission and mediaObjectForLatestSubmission, which fail if Gson never set it.
     */
    @SerializedName("latest_version")
    lateinit var latestSubmission: ContentSubmissionVersion

    @SerializedName("media_objects")
    var mediaObjects: List<MediaObject>? = null

    @SerializedName("media_set_id")
    var mediaSetId: Long = 0

    var status: String? = null
        private set

    @SerializedName("updated_at")
    var updatedAt: String? = null

    lateinit var versions: List<ContentSubmissionVersion>

    fun getMediaObjectForSubmission(): MediaObject? {
        // Gives the first media object, or null when the list is null or empty.
        return if (mediaObjects.isNullOrEmpty()) null else mediaObjects!!.first()
    }

    fun isResubmission(): Boolean {
        // Version 1 is the first submission, so version 2 or higher returns true.
        return latestSubmission.version > 1
    }


    fun getDisplayStatus(context: Context): String {
        // Compares against the licensed state's value, ignoring case. Any other status is returned
        // as is and must be non-null.
        return if (status.equals(SubmissionState.LICENSED.value, ignoreCase = true)) {
            context.resources.getString(R.string.lbl_content_rights_sold)
        } else {
            status!!
        }
    }

    /**
     * When the latest version has a media set id, this gives a list holding at most the first
     * media object, and an empty list if there are none. When it has no media set id, this gives
     * null.
     */
    override val mediaObjectForLatestSubmission: List<MediaObject>? get() =
            if (latestSubmission.containsMedia()) {
                listOf<MediaObject>().toMutableList().apply {
                    getMediaObjectForSubmission()?.let { add(it) }
                }
            } else {
                null
            }


    override val mediaObjectsForSubmission: List<MediaObject>? get() = mediaObjects


    /**
     * Always -1 for this type.
     */
    override val identityIdForSubmission: Long get() = -1
    enum class Status {
        Approved,
        Declined,
        Pending
    }
}
