/*
 * Holds one content-submission upload as a Realm-persisted record that can also be passed between
 * Android components as a Parcelable. It stores the caller's credentials, brief details, media
 * list and upload progress. The upload state and brief type are stored as raw strings and read
 * back through typed enum accessors. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them. The setSubmission variants copy data from an earlier submission so
 * the task counts as a resubmission.
 */
package co.pridetix.tribeinfluencer.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import co.pridetix.tribeinfluencer.R

import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class PostUploadTask(@PrimaryKey var uploadTaskTime: Long = 0): Parcelable, RealmModel {
    var accessToken: String? = null
    var client: String? = null
    var email: String? = null
    var progress: Int = 0
    var parentId: String? = null
    var briefTypeRaw: String? = null
    /**
     * Holds an UploadState constant name; the uploadState getter uppercases it first, so "queued"
     * still resolves to QUEUED.
     */
    var uploadStateRaw: String? = null
    var briefName: String? = null
    var parentView: String? = null
    @SerializedName("expected_number_of_frames") var expectedFramesNumber: Int = 0
    @SerializedName("channel") var channel: String? = null
    @SerializedName("original_cost") var originalCost: String? = null
    @SerializedName("description") var description: String? = null
    @SerializedName("brief_id") var briefId: Int = 0
    @SerializedName("influencer_cost") var influencerCost: String? = null
    @SerializedName("identity_id") var identityId: String? = null
    @SerializedName("contentType") var contentType: String? = null
    @SerializedName("briefUID") var briefUID: String? = null
    @SerializedName("brandLastActive") var brandLastActive: Int? = null
    @SerializedName("budget_spent_percentage") var budgetSpentPercentage: Int? = null
    @SerializedName("submission_received_percentage") var submissionReceivedPercentage: Int? = null
    @SerializedName("budget_size_indicator") var budgetSizeIndicator: String? = null
    var submissionId: Long? = null
    var previousCaption: String? = null
    var previousCostCents: Int? = null
    var previousMd5: String? = null
    var mediaList: RealmList<MediaData> = RealmList()
    /**
     * Reading maps pitch kinds to base kinds, e.g. "story_pitch" reads as "story", and passes
     * unknown values through. writeToParcel goes through this getter, so a task written with
     * "post_pitch" comes back from a parcel as "standard".
     */
    @SerializedName("social_submission_type") var socialSubmissionType: String? = null
        get() {
            return when (field) {
                "post" -> "standard"
                "post_pitch" -> "standard"
                "story_pitch" -> "story"
                "carousel_pitch" -> "carousel"
                "tiktok_pitch" -> "tiktok"

                else -> field

            }
        }
    /**
     * Frame counter is 1-based; the init block below sets the starting value.
     */
    var currentFrameUpload: Int = 0

    @SerializedName("amount_held") var preApprovalAmountHeld: Long? = null

    /**
     * The getter throws if uploadStateRaw is null, or if its uppercased text matches no constant.
     */
    var uploadState: UploadState
        get() = UploadState.valueOf(uploadStateRaw!!.uppercase())
        set(uploadState) {
        uploadStateRaw = uploadState.name
    }

    /**
     * Unlike uploadState there is no uppercasing here, so briefTypeRaw must match a BriefType
     * constant name exactly.
     */
    var briefType: BriefModel.BriefType
        get() = BriefModel.BriefType.valueOf(briefTypeRaw!!)
        set(briefType) {
        briefTypeRaw = briefType.name
    }

    /**
     * Runs after the property initializers above, so these values replace their defaults; e.g.
     * brandLastActive starts at -1, not null.
     */
    init {
        currentFrameUpload = 1 // we start counting at 1
        brandLastActive = -1
        budgetSpentPercentage = 0
        submissionReceivedPercentage = 0
    }

    /**
     * Reads must match writeToParcel in order and type; one skipped or reordered read shifts every
     * later field.
     */
    constructor(parcel: Parcel) : this() {
        uploadTaskTime = parcel.readLong()
        accessToken = parcel.readString()
        client = parcel.readString()
        email = parcel.readString()
        progress = parcel.readInt()
        parentId = parcel.readString()
        briefTypeRaw = parcel.readString()
        uploadStateRaw = parcel.readString()
        briefName = parcel.readString()
        parentView = parcel.readString()
        expectedFramesNumber = parcel.readInt()
        channel = parcel.readString()
        originalCost = parcel.readString()
        description = parcel.readString()
        briefId = parcel.readInt()
        influencerCost = parcel.readString()
        identityId = parcel.readString()
        contentType = parcel.readString()
        briefUID = parcel.readString()
        // readValue plus the safe cast restores a null that writeValue stored, keeping these
        // nullable boxed fields nullable.
        brandLastActive = parcel.readValue(Int::class.java.classLoader) as? Int
        submissionId = parcel.readValue(Long::class.java.classLoader) as? Long
        previousCaption = parcel.readString()
        previousCostCents = parcel.readValue(Int::class.java.classLoader) as? Int
        previousMd5 = parcel.readString()
        socialSubmissionType = parcel.readString()
        // Starts from an empty list; if the parcel holds no typed list, createTypedArrayList
        // returns null and mediaList stays empty.
        mediaList = RealmList<MediaData>()
        parcel.createTypedArrayList(MediaData.CREATOR)?.let { mediaList.addAll(it) }
        currentFrameUpload = parcel.readInt()
        budgetSpentPercentage = parcel.readInt()
        submissionReceivedPercentage = parcel.readInt()
        budgetSizeIndicator = parcel.readString()
        // preApprovalAmountHeld was written as 0L when null, so a null amount comes back as 0.
        preApprovalAmountHeld = parcel.readLong()
    }

    /**
     * A task is a resubmission exactly when one of the set*Submission methods has stored a
     * submission id.
     */
    fun isResubmission() : Boolean {
        return (submissionId != null)
    }

    /**
     * Copies the id, caption, cost, first media object's md5, frame count and held amount from the
     * earlier submission.
     */
    fun setSubmission(submission : SubmissionV5) {
        submissionId = submission.id
        previousCaption = submission.caption
        previousCostCents = submission.amountCents
        previousMd5 = submission.getMediaObjectsForSubmission()?.first()?.md5Hash
        expectedFramesNumber = submission.expectedFramesNumber
        preApprovalAmountHeld = submission.amountHeldCents
    }

    /**
     * Copies only the id, cost and md5, leaving caption and frame count as they are; firstOrNull
     * gives a null md5 when there is no media.
     */
    fun setContentSubmission(submission : ContentSubmission) {
        submissionId = submission.id
        previousCostCents = submission.amountCents
        previousMd5 = submission.getMediaObjectForLatestSubmission()?.firstOrNull()?.md5Hash

    }

    /**
     * Same copy as setContentSubmission, for the legacy submission type.
     */
    fun setContentSubmissionLegacy(submission : ContentSubmissionLegacy) {
        submissionId = submission.id
        previousCostCents = submission.amountCents
        previousMd5 = submission.getMediaObjectForLatestSubmission()?.firstOrNull()?.md5Hash

    }

    /**
     * Uses the uploadState getter, so it throws when uploadStateRaw is null.
     */
    fun getUploadStateString(context: Context) : String {
        return getStringFromState(context, uploadState)
    }

    /**
     * Nullable boxed fields use writeValue to keep null, except the percentages and held amount,
     * which fall back to 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uploadTaskTime)
        parcel.writeString(accessToken)
        parcel.writeString(client)
        parcel.writeString(email)
        parcel.writeInt(progress)
        parcel.writeString(parentId)
        parcel.writeString(briefTypeRaw)
        parcel.writeString(uploadStateRaw)
        parcel.writeString(briefName)
        parcel.writeString(parentView)
        parcel.writeInt(expectedFramesNumber)
        parcel.writeString(channel)
        parcel.writeString(originalCost)
        parcel.writeString(description)
        parcel.writeInt(briefId)
        parcel.writeString(influencerCost)
        parcel.writeString(identityId)
        parcel.writeString(contentType)
        parcel.writeString(briefUID)
        parcel.writeValue(brandLastActive)
        parcel.writeValue(submissionId)
        parcel.writeString(previousCaption)
        parcel.writeValue(previousCostCents)
        parcel.writeString(previousMd5)
        parcel.writeString(socialSubmissionType)
        parcel.writeTypedList(mediaList)
        parcel.writeInt(currentFrameUpload)
        parcel.writeInt(budgetSpentPercentage?:0)
        parcel.writeInt(submissionReceivedPercentage?:0)
        parcel.writeString(budgetSizeIndicator)
        parcel.writeLong(preApprovalAmountHeld?:0L)
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PostUploadTask> {
            override fun createFromParcel(parcel: Parcel): PostUploadTask {
                return PostUploadTask(parcel)
            }

            override fun newArray(size: Int): Array<PostUploadTask?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The when expression covers every UploadState constant with no else branch, so adding a
         * constant forces a new branch here.
         */
        fun getStringFromState(context: Context, state : UploadState): String {
            return when(state) {
                UploadState.SUCCESS -> context.resources.getString(R.string.lbl_background_submitted)
                UploadState.FAILED -> context.resources.getString(R.string.submission_failed)
                UploadState.IN_PROGRESS -> context.resources.getString(R.string.lbl_background_submitting)
                UploadState.QUEUED -> context.resources.getString(R.string.lbl_background_queued)
                UploadState.CANCELLED -> context.resources.getString(R.string.lbl_background_cancelled)
            }
        }
    }

    /**
     * The constant names are persisted in uploadStateRaw, so renaming a constant makes stored rows
     * fail to resolve in the uploadState getter.
     */
    enum class UploadState {
        SUCCESS, FAILED, IN_PROGRESS, QUEUED, CANCELLED
    }
}
