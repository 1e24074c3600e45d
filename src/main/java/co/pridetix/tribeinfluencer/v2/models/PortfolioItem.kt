/*
 * Holds one portfolio frame as both request and response body, with every field nullable so that
 * Gson leaves out what a request does not set. Being Serializable, a frame or a list of frames can
 * be put into an Intent or Bundle as a Serializable extra.
 */
package co.pridetix.tribeinfluencer.v2.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One frame of a portfolio. A request carries the id, order and action of a frame; the server's
 * answer adds the upload URL for new media, the status and, once the media is processed, its URLs
 * and media type.
 */
class PortfolioItem : Serializable {
    @SerializedName("id")
    var id: Long? = null
    @SerializedName("order")
    var order: Int? = null
    /**
     * A PortfolioItemAction value such as "add", "delete" or "replace"; null leaves the frame as it
     * is.
     */
    @SerializedName("action")
    var action: String? = null
    @SerializedName("upload_url")
    var uploadUrl: String? = null
    @SerializedName("status")
    var status: String? = null
    @SerializedName("original_url")
    var originalUrl: String? = null
    @SerializedName("thumbnail_url")
    var thumbnailUrl: String? = null
    @SerializedName("media_type")
    var mediaType: String? = null
}
