/*
 * Converts picker media into a network MediaObject and finds a locally stored video file named
 * after its URL.
 */
package co.pridetix.tribeinfluencer.util

import android.content.Context

import co.pridetix.tribeinfluencer.models.MediaFile
import co.pridetix.tribeinfluencer.network.model.MediaObject

import com.dranorex.mediapicker.Media
import com.dranorex.mediapicker.MediaType

import java.io.File

object MediaUtils {
    private const val TAG = "MediaUtils"
    fun getTempVideoFile(context: Context, fileUrl: String, videoExtension: String): File? {
        // Looks up the generated name for fileUrl with videoExtension appended, such as ".mp4";
        // the result may be null.
        return FileUtil.getFileIfExists(
            context,
            FileUtil.PostFileNameGenerator().generate(fileUrl) + videoExtension
        )
    }
    fun convertMedia(media: Media): MediaObject {
        // media.file and its uri must be non-null, as each access asserts with !!.
        val mediaObject = MediaObject()
        val mediaFile = MediaFile()
        // Every type but an image is treated as a video.
        if (media.file!!.type == MediaType.MEDIA_TYPE_IMAGE) {
            mediaObject.contentType = "image/jpeg"
        } else {
            mediaObject.contentType = "video/*"
        }
        mediaObject.size = media.file!!.fileSize
        mediaObject.file = mediaFile
        val uri =  media.file!!.uri!!
        uri.toString()
        // The file's originalUrl is the picker uri in string form.
        mediaFile.originalUrl = media.file!!.uri!!.toString()
        return mediaObject
    }
}
