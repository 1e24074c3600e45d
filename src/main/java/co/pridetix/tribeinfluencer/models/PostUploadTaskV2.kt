/*
 * Holds one background post upload task so it can be stored with Realm annotations under its
 * creation time, read from JSON by Gson field names, and passed between Android components as a
 * Parcelable. Upload state and brief type are kept as raw strings, and computed properties convert
 * them to enums. The setSubmission methods copy data from an earlier submission, and
 * isResubmission reports whether that happened. The parcel constructor must read fields in the
 * same order that writeToParcel writes them.
 */
package co.pridetix.tribeinfluencer.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import co.pridetix.tribeinfluencer.R

import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.annotations.PrimaryKey

import java.util.Locale

open class PostUploadTaskV2(
    @PrimaryKey var uploadTaskTime: Long = 0L
): Parcelable {

    /**
     * Each field is read in exactly the order writeToParcel writes it, so any added or reordered
     * field must change both methods the same way, or every later field reads misaligned data.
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
        // Nullable boxed numbers go through readValue and writeValue so that null survives the
        // round trip, which readInt or readLong could not do.
        brandLastActive = parcel.readValue(Int::class.java.classLoader) as? Int
        submissionId = parcel.readValue(Long::class.java.classLoader) as? Long
        previousCaption = parcel.readString()
        previousCostCents = parcel.readValue(Int::class.java.classLoader) as? Int
        previousMd5 = parcel.readString()
        socialSubmissionType = parcel.readString()
        mediaList = RealmList()
        // A missing typed list is treated as empty.
        mediaList.addAll(parcel.createTypedArrayList(MediaData.CREATOR) ?: listOf())
        currentFrameUpload = parcel.readInt()
        budgetSpentPercentage = parcel.readInt()
        submissionReceivedPercentage = parcel.readInt()
        budgetSizeIndicator = parcel.readString()
        preApprovalAmountHeld = parcel.readLong()
    }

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
        // Null percentages are written as 0, so they come back as 0 rather than null after
        // unparceling.
        parcel.writeInt(budgetSpentPercentage ?: 0)
        parcel.writeInt(submissionReceivedPercentage ?: 0)
        parcel.writeString(budgetSizeIndicator)
        // A null amount held is written as 0 and comes back as 0L.
        parcel.writeLong(preApprovalAmountHeld ?: 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    var accessToken: String? = null
    var client: String? = null
    var email: String? = null
    var progress = 0
    var parentId: String? = null
    var briefTypeRaw: String? = null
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
    /**
     * The raw value is upper-cased with Locale.ROOT before valueOf, so "queued" maps to QUEUED. A
     * null raw value becomes the string "null", and valueOf throws IllegalArgumentException for
     * that string and for any name outside the enum.
     */
    var uploadState: UploadState
        get() = UploadState.valueOf(uploadStateRaw?.toUpperCase(Locale.ROOT).toString())
        set(value) {
            uploadStateRaw = value.name
        }
    /**
     * The raw value must match a constant exactly because no case conversion is done. A null value
     * throws NullPointerException through !!.
     */
    var briefType: BriefModel.BriefType
        get() = BriefModel.BriefType.valueOf(briefTypeRaw!!)
        set(value) {
            briefTypeRaw = value.name
        }
    /**
     * Only submissionId decides this, and only the setSubmission methods shown here set it.
     */
    val isResubmission: Boolean
        get() = submissionId != null

    var submissionId: Long? = null
    var previousCaption: String? = null
    var previousCostCents: Int? = null
    var previousMd5: String? = null
    var mediaList = RealmList<MediaData>()
    /**
     * Reading this maps pitch variants to a display type, for example "post_pitch" to "standard".
     * Unknown values and null pass through unchanged. writeToParcel stores the mapped value, so a
     * parceled "carousel_pitch" comes back as "carousel".
     */
    @SerializedName("social_submission_type") var socialSubmissionType: String? = null
        get() = when (field) {
            "post_pitch" -> "standard"
            "post" -> "standard"
            "carousel_pitch" -> "carousel"
            "story_pitch" -> "story"
            "tiktok_pitch" -> "tiktok"
            else -> field
        }

    var currentFrameUpload: Int = 1

    /**
     * The default is -1, but a parcelled null is kept as null.
     */
    @SerializedName("brandLastActive") var brandLastActive: Int? = -1
    @SerializedName("budget_spent_percentage") var budgetSpentPercentage: Int? = 0
    @SerializedName("budget_size_indicator") var budgetSizeIndicator: String? = null
    @SerializedName("submission_received_percentage") var submissionReceivedPercentage: Int? = 0
    @SerializedName("amount_held") var preApprovalAmountHeld: Long? = null

    /**
     * first() throws NoSuchElementException when the media list is empty, while a null list only
     * yields a null hash.
     */
    fun setSubmission(submission: SubmissionV5) {
        submissionId = submission.id
        previousCaption = submission.caption
        previousCostCents = submission.amountCents
        previousMd5 = submission.mediaObjectsForSubmission?.first()?.md5Hash
        expectedFramesNumber = submission.expectedFramesNumber
        preApprovalAmountHeld = submission.amountHeldCents
    }

    /**
     * Caption, expected frames and held amount are left as they were. firstOrNull gives a null
     * hash when the media list is empty.
     */
    fun setContentSubmission(submission: ContentSubmission) {
        submissionId = submission.id
        previousCostCents = submission.amountCents
        previousMd5 = submission.getMediaObjectForLatestSubmission()?.firstOrNull()?.md5Hash
    }

    fun setContentSubmissionLegacy(submission: ContentSubmissionLegacy) {
        submissionId = submission.id
        previousCostCents = submission.amountCents
        previousMd5 = submission.getMediaObjectForLatestSubmission()?.firstOrNull()?.md5Hash
    }

    /**
     * This throws in the same cases as the uploadState getter.
     */
    fun getUploadStateString(context: Context): String {
        return getStringFromState(context, uploadState)
    }

    enum class UploadState {
        SUCCESS, FAILED, IN_PROGRESS, QUEUED, CANCELLED
    }

    companion object {
        /**
         * The when expression must cover every UploadState, so a new constant will not compile
         * until it has a branch here.
         */
        fun getStringFromState(context: Context, state: UploadState): String {
            return when (state) {
                UploadState.SUCCESS -> context.resources.getString(R.string.lbl_background_submitted)
                UploadState.FAILED -> context.resources.getString(R.string.submission_failed)
                UploadState.IN_PROGRESS -> context.resources.getString(R.string.lbl_background_submitting)
                UploadState.QUEUED -> context.resources.getString(R.string.lbl_background_queued)
                UploadState.CANCELLED -> context.resources.getString(R.string.lbl_background_cancelled)
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<PostUploadTaskV2> {
            override fun createFromParcel(parcel: Parcel): PostUploadTaskV2 {
                return PostUploadTaskV2(parcel)
            }

            override fun newArray(size: Int): Array<PostUploadTaskV2?> {
                return arrayOfNulls(size)
            }
        }
    }
}
