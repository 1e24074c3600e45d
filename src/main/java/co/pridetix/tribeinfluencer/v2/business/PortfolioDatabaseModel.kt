/*
 * Tracks one portfolio entry through upload: the local media, its progress and status, and the
 * fields the server returns. The two copy methods take a PortfolioItem's id, status and order,
 * first with the upload URL, later with the finished URLs and media type. Parcelling needs a fixed
 * field order.
 */
package co.pridetix.tribeinfluencer.v2.business

import android.os.Parcel
import android.os.Parcelable

import co.pridetix.tribeinfluencer.v2.models.PortfolioItem
import co.pridetix.tribeinfluencer.v2.models.PortfolioItemAction

import com.dranorex.mediapicker.Media
import com.dranorex.mediapicker.MediaType

class PortfolioDatabaseModel() : Parcelable {
    /**
     * Local picked media; isVideo reads its file type.
     */
    var media: Media? = null
    var uploadProgress: Float = 0f
    var uploadStatus  : String? = null
    var uploadUrl: String? = null
    var portfolioItemId: Long? = null
    var status: String? = null
    var order: Int? = null
    var action: PortfolioItemAction? = null
    var originalUrl : String? = null
    var thumbnailUrl : String? = null
    var mediaType : String? = null
    var newOrder: Int? = null

    /**
     * Reads fields in exactly the order writeToParcel writes them; an action value that matches no
     * PortfolioItemAction becomes null.
     */
    constructor(parcel: Parcel) : this() {
        media = parcel.readParcelable(Media::class.java.classLoader)
        uploadProgress = parcel.readFloat()
        uploadStatus = parcel.readString()
        uploadUrl = parcel.readString()
        // writeValue lets a null id survive parcelling, and as? gives null back when nothing was
        // stored.
        portfolioItemId = parcel.readValue(Long::class.java.classLoader) as? Long
        status = parcel.readString()
        order = parcel.readValue(Int::class.java.classLoader) as? Int
        // The action is written by its value, with "" standing for no action
        action = parcel.readString()?.takeIf { it != "" }?.let { actionValue ->
            PortfolioItemAction.values().firstOrNull { it.value == actionValue }
        }
        originalUrl = parcel.readString()
        thumbnailUrl = parcel.readString()
        mediaType = parcel.readString()
        newOrder = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * Example: with no media and mediaType "image", the file type falls back to image, so the
     * result is false; mediaType "video" alone gives true.
     */
    fun isVideo(): Boolean {
        // A video media file counts as video, as does a server media type of "video"; either one is
        // enough.
        val mediaTypeInt = this.media?.file?.type ?: MediaType.MEDIA_TYPE_IMAGE
        return this.mediaType == "video" || mediaTypeInt == MediaType.MEDIA_TYPE_VIDEO
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(media, flags)
        parcel.writeFloat(uploadProgress)
        parcel.writeString(uploadStatus)
        parcel.writeString(uploadUrl)
        parcel.writeValue(portfolioItemId)
        parcel.writeString(status)
        parcel.writeValue(order)
        parcel.writeString(action?.value ?: "")
        parcel.writeString(originalUrl)
        parcel.writeString(thumbnailUrl)
        parcel.writeString(mediaType)
        parcel.writeValue(newOrder)
    }

    /**
     * Takes the upload URL, id, status and order; the finished media URLs stay untouched.
     */
    fun copyPortfolioItemDataAtCreation(it: PortfolioItem) {
        uploadUrl = it.uploadUrl
        portfolioItemId = it.id
        status = it.status
        order = it.order
    }

    /**
     * Takes the finished original and thumbnail URLs and the media type, and refreshes id, order
     * and status; uploadUrl keeps its value.
     */
    fun copyPortfolioItemDataAfterCreation(it: PortfolioItem) {
        portfolioItemId = it.id
        order = it.order
        originalUrl = it.originalUrl
        thumbnailUrl = it.thumbnailUrl
        mediaType = it.mediaType
        status = it.status
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PortfolioDatabaseModel> {
        /**
         * String values for uploadStatus.
         */
        const val UPLOAD_STATUS_PENDING = "pending"
        const val UPLOAD_STATUS_DONE = "done"
        const val UPLOAD_STATUS_FAILED = "failed"
        const val UPLOAD_STATUS_IN_PROGRESS = "in_progress"
        override fun createFromParcel(parcel: Parcel): PortfolioDatabaseModel {
            return PortfolioDatabaseModel(parcel)
        }

        override fun newArray(size: Int): Array<PortfolioDatabaseModel?> {
            return arrayOfNulls(size)
        }
    }
}
