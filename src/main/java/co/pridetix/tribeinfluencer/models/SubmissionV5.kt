/*
 * Holds one social submission decoded by Gson through its @SerializedName keys. Getters turn the
 * raw fields into status flags, the owning identity id, a social channel and a media list. Most
 * flags compare the lateinit status string without regard to case, so status must be assigned
 * before any of them is read. The companion converter builds an instance from a Submission by
 * copying fields one by one and filling each media item's URL fields from its file.
 */
package co.pridetix.tribeinfluencer.models

import co.pridetix.tribeinfluencer.network.model.MediaObject
import co.pridetix.tribeinfluencer.submissions.SubmissionState
import co.pridetix.tribeinfluencer.v2.models.IdentityV5
import com.google.gson.annotations.SerializedName

open class SubmissionV5 : BaseSubmission() {
    @SerializedName("conversation_id")
    var conversationId: Long? = null
    @SerializedName("expected_number_of_frames")
    var expectedFramesNumber = 0
    /**
     * Lateinit, so it must be assigned by Gson or the converter before it is read; the converter
     * assigns it only when the source has version records.
     */
    lateinit var versions: MutableList<SubmissionVersion>
    var caption: String? = null
    /**
     * Read by socialChannel and, when identityId is 0, by identityIdForSubmission, so it must be
     * set before either runs.
     */
    lateinit var identity: IdentityV5

    @SerializedName("preapproved_at")
    var preApprovedAt: String? = null

    @SerializedName("is_disputed")
    var isDisputed: Boolean? = null
        /**
         * Only deserialization fills this; null is treated as not disputed by
         * isPreApprovedInDispute.
         */
        private set

    @SerializedName("decline_reason")
    var declineReason: String? = null
    @SerializedName("updated_at")
    var updatedAt: String? = null
    @SerializedName("media_set_id")
    var mediaSetId: Long = 0
    @SerializedName("media_objects")
    var mediaRecords: MutableList<MediaObject>? = null
    @SerializedName("identity_id")
    var identityId: Long = 0

    @SerializedName("declined_at")
    var declinedAt: String? = null

    @SerializedName("approved_at")
    var approvedAt: String? = null

    /**
     * Money is kept as whole cents with its currency in a separate field.
     */
    @SerializedName("amount_paid_cents")
    var amountPaidCents: Long? = null

    @SerializedName("amount_paid_currency")
    var amountPaidCurrency: String? = null

    @SerializedName("amount_held_cents")
    var amountHeldCents: Long? = null

    @SerializedName("amount_held_currency")
    var amountHeldCurrency: String? = null
    /**
     * Always reports Social, whatever the decoded data holds.
     */
    val submissionType: SubmissionType?
        get() = SubmissionType.Social
    /**
     * The getter reports "standard", in any case, as "post". For example, "Standard" reads as
     * "post", "reel" stays "reel", and null stays null.
     */
    @SerializedName("social_submission_type")
    var socialSubmissionType: String? = null
        get() = if (field.equals("standard", ignoreCase = true)) "post" else field

    @SerializedName("paid_partnership_handle")
    var paidPartnershipHandle: String? = null

    @SerializedName("proposed_publish_time")
    var proposedPublishTime: String? = null
    lateinit var status: String
    @SerializedName("published_at")
    var publishedAt: String? = null

    @SerializedName("pitching_enabled")
    var pitchingEnabled = false

    /**
     * Mirrors pitchingEnabled, which defaults to false when the JSON omits it.
     */
    val isPitchingEnabled: Boolean
        get() = pitchingEnabled

    @SerializedName("preapproval_allowed")
    var preApprovalAllowed: Boolean? = null
    @SerializedName("latest_version")
    lateinit var latestVersion: SubmissionVersion

    @SerializedName("is_shortlisted")
    var isShortListed = false
    /**
     * True only for the literal status "preapproved", compared without regard to case.
     */
    val isPreApproved: Boolean
        get() = status.equals("preapproved", ignoreCase = true)

    /**
     * Requires both the preapproved status and an explicit true dispute flag. A null flag gives
     * false.
     */
    val isPreApprovedInDispute: Boolean
        get() = status.equals("preapproved", ignoreCase = true) && isDisputed == true

    val isPending: Boolean
        get() = status.equals(SubmissionState.PENDING.value, ignoreCase = true)
    override val submissionId: Long
        get() = id
    /**
     * Prefers the top-level identityId and falls back to the nested identity's id. For example,
     * identityId 0 with identity.id 42 gives 42. If identity.id is null or 0, the result is -1.
     */
    override val identityIdForSubmission: Long
        get() {
            var identityId = identityId
            if (identityId == 0L) {
                identityId = if (identity.id != null && identity.id != 0L) identity.id!! else -1
            }
            return identityId
        }
    override val mediaObjectForLatestSubmission: List<MediaObject>?
        get() = mediaRecords

    /**
     * Returns the whole submission's media list, not media for that version alone, and only when
     * the version has a media set id. Otherwise it returns null.
     */
    fun getMediaObjectForSubmission(version: SubmissionVersion): List<MediaObject>? {
        return if (version.containsMedia()) mediaRecords else null
    }

    override val mediaObjectsForSubmission: List<MediaObject>?
        get() = mediaRecords
    /**
     * Maps the identity type to a channel key. "facebook_page" becomes "facebook", and any type
     * not listed gives null.
     */
    val socialChannel: String?
        get() = when (identity.identityType) {
            "twitter" -> "twitter"
            "facebook" -> "facebook"
            "facebook_page" -> "facebook"
            "tiktok" -> "tiktok"
            "instagram" -> "instagram"
            else -> null
        }

    /**
     * Requires latestVersion to be initialised with a non-null version number. Version 2 or higher
     * counts as a resubmission.
     */
    val isResubmission: Boolean
        get() = latestVersion!!.version!! > 1

    enum class Status {
        Approved, Declined, Pending, Draft, Preapproved
    }

    enum class SubmissionType {
        Content, Social
    }

    companion object {
        /**
         * Copies a Submission field by field into a new instance. latestVersion and versions are
         * assigned only when the source has them, so otherwise they stay uninitialised.
         */
        fun convertSubmissionToSubmissionV5(submission: Submission): SubmissionV5 {
            val convertedSubmission = SubmissionV5()
            convertedSubmission.id = submission.id
            convertedSubmission.identityId = submission.identityId
            convertedSubmission.status = submission.status
            convertedSubmission.mediaSetId = submission.mediaSetId
            convertedSubmission.caption = submission.caption
            convertedSubmission.declineReason = submission.declineReason
            convertedSubmission.declinedAt = submission.declinedAt
            convertedSubmission.proposedPublishTime = submission.proposedPublishTime
            convertedSubmission.isShortListed = submission.isShortListed


            // Puts the source's media objects into a fresh list. The source list must be non-null.
            convertedSubmission.mediaRecords = ArrayList()
            convertedSubmission.mediaRecords?.addAll(submission.mediaObjectsForSubmission!!)

            // Sets each media item's original and thumbnail URLs from its file. Both become null
            // when the item has no file.
            convertedSubmission.mediaRecords?.forEach { mediaItem ->
                mediaItem.originalMediaUrl = mediaItem.file?.originalUrl
                mediaItem.thumbnailMediaUrl = mediaItem.file?.largeThumbnailUrl
            }

            submission.latestVersion?.let {
                convertedSubmission.latestVersion = it
            }

            submission.versions.records?.let {
                convertedSubmission.versions = ArrayList()
                convertedSubmission.versions.addAll(
                        it)
            }

            convertedSubmission.identity = submission.identity
            convertedSubmission.publishedAt = submission.publishedAt
            convertedSubmission.updatedAt = submission.updatedAt
            convertedSubmission.approvedAt = submission.approvedAt
            convertedSubmission.conversationId = submission.conversationId
            convertedSubmission.expectedFramesNumber = submission.expectedFramesNumber
            convertedSubmission.socialSubmissionType = submission.socialSubmissionType
            convertedSubmission.paidPartnershipHandle = submission.paidPartnershipHandle
            convertedSubmission.brand = submission.brand
            convertedSubmission.briefId = submission.briefId
            convertedSubmission.amountCents = submission.amountCents
            convertedSubmission.amountCurrency = submission.amountCurrency
            convertedSubmission.proposedPublishTimeRange = submission.proposedPublishTimeRange
            convertedSubmission.preApprovalAllowed = submission.preApprovalAllowed
            convertedSubmission.pitchingEnabled = submission.pitchingEnabled

            return convertedSubmission
        }
    }
}
