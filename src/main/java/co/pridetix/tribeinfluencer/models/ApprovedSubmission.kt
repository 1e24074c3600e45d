/*
 * Holds one approved social submission's poster and media fields, filled by Gson from the JSON
 * keys named on each field and passed between Android components as a Parcel. The parcel
 * constructor reads the seven strings in exactly the order writeToParcel writes them, so adding or
 * reordering a field means changing both in step.
 */
package co.pridetix.tribeinfluencer.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ApprovedSubmission() : Serializable, Parcelable {
    @SerializedName("avatar")
    var avatar: String?=null
    @SerializedName("username")
    var username: String?=null
    @SerializedName("thumbnail_url")
    var thumbnailUrl: String?=null
    @SerializedName("image_url")
    var imageUrl: String?=null
    @SerializedName("media_type")
    var mediaType: String?=null
    @SerializedName("video_url")
    var videoUrl: String?=null
    @SerializedName("social_submission_type")
    var submissionType: String?=""
        get() = if (field == "standard") "post" else field

    constructor(parcel: Parcel) : this() {
        avatar = parcel.readString()
        username = parcel.readString()
        thumbnailUrl = parcel.readString()
        imageUrl = parcel.readString()
        mediaType = parcel.readString()
        videoUrl = parcel.readString()
        submissionType = parcel.readString()
    }

    /**
     * True for any non-null username, including an empty one.
     */
    fun shouldDisplaySocialHandler() = username != null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(username)
        parcel.writeString(thumbnailUrl)
        parcel.writeString(imageUrl)
        parcel.writeString(mediaType)
        parcel.writeString(videoUrl)
        parcel.writeString(submissionType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApprovedSubmission> {
        val APPROVED_BOARD_IMAGE="image"
        val APPROVED_BOARD_VIDEO="video"
        override fun createFromParcel(parcel: Parcel): ApprovedSubmission {
            return ApprovedSubmission(parcel)
        }

        override fun newArray(size: Int): Array<ApprovedSubmission?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Equal to thumbnailUrl, so it is null when there is no thumbnail and is shared by submissions
     * with the same thumbnail.
     */
    val uniqueTagName: String? get() {
        return thumbnailUrl
    }
}
