/*
 * Gson-mapped submission model that extends BaseSubmission with versioning, status, timing and
 * media fields, and overrides its id and media accessors. Media lists come from
 * mediaRecordCollection, and the latest-version accessor returns them only when latestVersion
 * contains media. Several getters read the lateinit identity or force-unwrap nullable values, so
 * they throw if Gson left those unset; socialChannel, for example, fails on a null identityType,
 * collapses facebook_page into facebook and returns null for unknown types.
 */
package co.pridetix.tribeinfluencer.models

import co.pridetix.tribeinfluencer.network.model.MediaObject
import co.pridetix.tribeinfluencer.network.model.response.MediaRecordCollection
import co.pridetix.tribeinfluencer.network.model.response.RecordsListResponse
import co.pridetix.tribeinfluencer.v2.models.IdentityV5

import com.google.gson.annotations.SerializedName

@KeepClass
open class Submission : BaseSubmission() {

    /**
     * Reads standard, in any case, as post; other values, including null, pass through unchanged.
     */
    @SerializedName("social_submission_type")
    var socialSubmissionType: String? = null
        get() = if (field.equals("standard", ignoreCase = true)) "post" else field

    /**
     * Being lateinit, reading versions before it is assigned throws.
     */
    lateinit var versions: RecordsListResponse<SubmissionVersion>

    enum class Status {
        Approved, Declined, Pending, Draft
    }

    enum class SubmissionType {
        Content,
        Social
    }

    var caption: String? = null

    @SerializedName("media_set_id")
    var mediaSetId: Long = 0

    @SerializedName("decline_reason")
    var declineReason: String? = null

    @SerializedName("is_shortlisted")
    var isShortListed: Boolean = false

    @SerializedName("identity_id")
    var identityId: Long = 0

    @SerializedName("conversation_id")
    var conversationId: Long? = null

    @SerializedName("proposed_publish_time")
    var proposedPublishTime: String? = null

    @SerializedName("preapproval_allowed")
    var preApprovalAllowed: Boolean? = null

    @SerializedName("expected_number_of_frames")
    var expectedFramesNumber: Int = 0

    @SerializedName("pitching_enabled")
    val pitchingEnabled: Boolean = false

    lateinit var status: String

    @SerializedName("approved_at")
    var approvedAt: String? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null

    @SerializedName("declined_at")
    var declinedAt: String? = null

    @SerializedName("published_at")
    var publishedAt: String? = null

    @SerializedName("paid_partnership_handle")
    var paidPartnershipHandle: String? = null

    @SerializedName("latest_version")
    var latestVersion: SubmissionVersion? = null

    @SerializedName("media_objects")
    var mediaRecordCollection: MediaRecordCollection? = null

    lateinit var identity: IdentityV5

    override val submissionId: Long
        get() = id

    override val identityIdForSubmission: Long
        get() {
            // Falls back to identity.id when identityId is 0, and to -1 when that id is null or 0;
            // for example, identityId 0 with identity.id 42 gives 42.
            var identityId = identityId
            if (identityId == 0L) {
                identityId = if (identity.id != null && identity.id != 0L) {
                    identity.id!!
                } else -1
            }
            return identityId
        }

    val submissionType: SubmissionType
        get() =
            if (meta.type == "SocialSubmission") {
                SubmissionType.Social
            } else {
                SubmissionType.Social
            }

    /**
     * Throws NullPointerException when latestVersion or its version is null; version 2 or higher
     * counts as a resubmission.
     */
    val isResubmission: Boolean
        get() = latestVersion?.version!! > 1

    /**
     * Returns null unless latestVersion is non-null and reports media; otherwise yields the same
     * records as mediaObjectsForSubmission.
     */
    override val mediaObjectForLatestSubmission: List<MediaObject>?
        get() = if (latestVersion?.containsMedia() != true) null else
            getMediaObjectForSubmission(latestVersion)

    override val mediaObjectsForSubmission: List<MediaObject>?
        get() = mediaRecordCollection?.mediaRecords

    private fun getMediaObjectForSubmission(version: SubmissionVersion?): List<MediaObject>? {
        return if (version != null && version.containsMedia()) mediaRecordCollection?.mediaRecords else null
    }

    /**
     * Same records as mediaObjectsForSubmission, with no version check.
     */
    val mediaObject: List<MediaObject>?
        get() = mediaRecordCollection?.mediaRecords

    // Validate and return the social channel this submission is associated with
    val socialChannel: String?
        get() = when (identity.identityType!!) {
            "instagram" -> "instagram"
            "facebook_page", "facebook" -> "facebook"
            "twitter" -> "twitter"
            else -> null
        }
}
