/*
 * Gson model of one media item with its original, thumbnail and streaming URLs; each field stays
 * null when its JSON key is absent.
 */
package co.pridetix.tribeinfluencer.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MediaFile : Serializable {

    @SerializedName("streaming_thumbnail_url")
    var streamingThumbnailUrl: String? = null

    @SerializedName("media_type")
    var mediaType: String? = null

    @SerializedName("large_thumbnail_url")
    var largeThumbnailUrl: String? = null

    @SerializedName("streaming_url")
    var streamingUrl: String? = null

    @SerializedName("thumbnail_url")
    var thumbnailUrl: String? = null

    @SerializedName("original_url")
    var originalUrl: String? = null

    /**
     * True only for an exact, case-sensitive "video"; a null mediaType gives false.
     */
    fun isVideo() = mediaType == "video"
}
