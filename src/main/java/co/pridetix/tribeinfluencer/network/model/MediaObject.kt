/*
 * Describes one uploaded or picked media item, filled by Gson from snake_case keys. It adds a
 * check for video type and a match against a media picker file.
 */
package co.pridetix.tribeinfluencer.network.model

import co.pridetix.tribeinfluencer.models.MediaFile

import com.google.gson.annotations.SerializedName

class MediaObject() : Record() {

    var id: Long? = null
    var file: MediaFile? = null
    var identifier: String? = null
    var filename: String? = null
    @SerializedName("file_path")
    var filePath: String? = null
    @SerializedName("original_media_url")
    var originalMediaUrl: String? = null
    @SerializedName("thumbnail_media_url")
    var thumbnailMediaUrl: String? = null
    var name: String? = null
    @SerializedName("frame_number")
    var frameNumber: Int? = null
    /**
     * This is lateinit, so isVideo throws if it is called before contentType is set.
     */
    @SerializedName("content_type")
    lateinit var contentType: String
    @SerializedName("md5_hash")
    var md5Hash: String? = null
    var size: Long? = null
    @SerializedName("creator_note")
    var creatorNote : String? = ""
    @SerializedName("note")
    var note : String? = ""

    fun isVideo() : Boolean {
        // Uses a substring match, so a value like "video/mp4" counts as video.
        return contentType.contains("video/")
    }

    /**
     * Compares the stored filePath with the string form of the picker file's URI.
     */
    fun isEqual(mediaFile: com.dranorex.mediapicker.MediaFile): Boolean {
        return filePath == mediaFile.uri.toString()
    }

}
