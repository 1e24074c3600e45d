/*
 * Base for submission records that a subclass completes with its own ids and media lists, while
 * this class holds the shared brand, payment, brief and publishing fields read by Gson.
 */
package co.pridetix.tribeinfluencer.models

import co.pridetix.tribeinfluencer.network.model.MediaObject
import co.pridetix.tribeinfluencer.network.model.Record
import com.google.gson.annotations.SerializedName

abstract class BaseSubmission : Record() {
    @SerializedName("brand")
    lateinit var brand: Brand
    @SerializedName("proposed_publish_time_extent")
    var proposedPublishTimeRange: ProposedPublishTimeRange?=null
    @SerializedName("amount_cents")
    var amountCents: Int = 0
    @SerializedName("brief_id")
    var briefId: Int = 0
    @SerializedName("publish_now")
    var publishNow: Boolean = false
    @SerializedName("amount_currency")
    var amountCurrency: String?=null
    abstract val submissionId:Long
    abstract val identityIdForSubmission:Long
    var id:Long=0L
    abstract val mediaObjectForLatestSubmission: List<MediaObject>?

    abstract val mediaObjectsForSubmission: List<MediaObject>?

    // Callers use both the property and the call form of these members.
    @JvmName("submissionIdOf") fun getSubmissionId(): Long = submissionId
    @JvmName("identityIdForSubmissionOf") fun getIdentityIdForSubmission(): Long = identityIdForSubmission
    @JvmName("mediaObjectForLatestSubmissionOf") fun getMediaObjectForLatestSubmission(): List<MediaObject>? = mediaObjectForLatestSubmission
    @JvmName("mediaObjectsForSubmissionOf") fun getMediaObjectsForSubmission(): List<MediaObject>? = mediaObjectsForSubmission

    /**
     * Looks only at the latest submission's media and returns true at the first object with a
     * non-empty creator note; a null or empty list gives false.
     */
    fun doesMediaContainNotes(): Boolean {
        getMediaObjectForLatestSubmission()?.forEach { mediaObject ->
            if (mediaObject.creatorNote != null && (mediaObject.creatorNote?.length ?: 0) > 0) {
                return true
            }
        }

        return false
    }
}
