/*
 * Builds the list of downloaded images and videos for one submission by querying the device
 * MediaStore for files under that submission's download folder. queryMedia runs the image query,
 * then the video query, merges both, and reorders the result to follow the names in
 * mediaCollection. Each query maps cursor rows to MediaFile entries, passing 0 as the first
 * argument for images and 1 for videos. Only media whose display name matches the file name of
 * some collection entry survives the final sort, so files on disk that are not in the collection
 * are dropped.
 */
package co.pridetix.tribeinfluencer.v2.helpers

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import co.pridetix.tribeinfluencer.network.call.FileDownloader
import com.dranorex.mediapicker.MediaFile
import java.io.File

class SubmissionMediaHelper {

    /**
     * mediaCollection's order decides the returned order; only the last path segment of each entry
     * is compared with the media display names.
     */
    fun queryMedia(
        context: Context,
        submissionId: Long,
        brandName: String?,
        mediaCollection: List<String>
    ): List<MediaFile> {
        val mediaList = mutableListOf<MediaFile>()

        // Images are gathered before videos. When one name matches both an image and a video, the
        // image therefore comes first in the result.
        val images = addImages(submissionId, brandName, context)

        val videos = addVideo(submissionId, brandName, context)

        mediaList.addAll(images)
        mediaList.addAll(videos)

        return sortMediaAsPerCollection(mediaList, mediaCollection)
    }

    private fun addImages(
        submissionId: Long,
        brandName: String?,
        context: Context
    ): List<MediaFile> {
        val mediaList = mutableListOf<MediaFile>()

        val submissionDir: File? =
            FileDownloader.getSubmissionMediaDownloadDirPath(submissionId.toString(), brandName)

        // When the folder object is known but the directory is not on disk, no query is made and
        // an empty list is returned.
        if (submissionDir != null && !submissionDir.exists())
            return mediaList

        // _ID is requested but never read below; the other columns feed the MediaFile fields.
        val columns = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.MIME_TYPE
        )

        // Selects rows whose DATA path text starts with the folder's absolute path. ORDER BY
        // DATE_MODIFIED with no direction returns them oldest first, but queryMedia's final sort
        // replaces that order.
        val cursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            columns,
            "${MediaStore.Images.Media.DATA} LIKE ?",
            arrayOf("${submissionDir?.absolutePath}%"),
            MediaStore.Images.ImageColumns.DATE_MODIFIED
        )
        // A null cursor yields an empty list.
        if (cursor != null) {
            // Column indexes are looked up once, outside the row loop.
            val dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            val dateModifiedIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)
            val displayNameIndex = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)
            val bucketDisplayNameIndex =
                cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            val bucketIdIndex =
                cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID)
            val sizeIndex = cursor.getColumnIndex(MediaStore.Images.Media.SIZE)
            val mimeTypeByteIndex = cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)
            while (cursor.moveToNext()) {

                val mimeType = cursor.getString(mimeTypeByteIndex)
                val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)

                // Rows whose MIME type has no known file extension in MimeTypeMap are skipped.
                if (extension == null)
                    continue

                // The DATA column holds a filesystem path. It is wrapped in a Uri, and that Uri's
                // string form is stored as filePath.
                val file = Uri.parse(cursor.getString(dataIndex))
                val filePath: String = file.toString()
                // DATE_MODIFIED is the MediaStore modification time in seconds, read here as an
                // Int.
                val date: Int = cursor.getInt(dateModifiedIndex)
                val maxImageSize = cursor.getLong(sizeIndex)
                val bucketId: String = cursor.getString(bucketIdIndex)
                val bucketName: String = cursor.getString(bucketDisplayNameIndex)
                val displayName: String = cursor.getString(displayNameIndex)

                // Images pass 0 as the first argument and omit a duration; the video path passes 1
                // and a duration.
                mediaList.add(
                    MediaFile(
                        0,
                        file,
                        filePath,
                        date,
                        extension,
                        maxImageSize,
                        bucketId,
                        bucketName,
                        displayName
                    )
                )
            }
        }
        // Closed after the loop; the ?. call does nothing when the query returned null.
        cursor?.close()

        return mediaList
    }

    /**
     * Mirrors addImages against the video table. It adds the DURATION column and passes that value
     * as the last MediaFile argument.
     */
    private fun addVideo(
        submissionId: Long,
        brandName: String?,
        context: Context
    ): List<MediaFile> {
        val mediaList = mutableListOf<MediaFile>()

        val submissionDir: File? =
            FileDownloader.getSubmissionMediaDownloadDirPath(submissionId.toString(), brandName)

        if (submissionDir != null && !submissionDir.exists())
            return mediaList

        val columns = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DATE_MODIFIED,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media.BUCKET_ID,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.MIME_TYPE
        )
        val cursor = context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            columns,
            "${MediaStore.Video.Media.DATA} LIKE ?",
            arrayOf("${submissionDir?.absolutePath}%"),
            MediaStore.Video.VideoColumns.DATE_MODIFIED
        )
        if (cursor != null) {
            val dataIndex = cursor.getColumnIndex(MediaStore.Video.Media.DATA)
            val dateModifiedIndex = cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED)
            val bucketDisplayNameIndex =
                cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
            val bucketIdIndex =
                cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID)
            val durationIndex = cursor.getColumnIndex(MediaStore.Video.Media.DURATION)
            val displayNameIndex = cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME)
            val sizeIndex = cursor.getColumnIndex(MediaStore.Video.Media.SIZE)
            val mimeTypeByteIndex = cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE)

            while (cursor.moveToNext()) {

                val mimeType = cursor.getString(mimeTypeByteIndex)
                val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)

                if (extension == null)
                    continue

                val file = Uri.parse(cursor.getString(dataIndex))
                val filePath: String = file.toString()
                val date: Int = cursor.getInt(dateModifiedIndex)
                val maxVideoSize = cursor.getLong(sizeIndex)
                val bucketId: String = cursor.getString(bucketIdIndex)
                val bucketName: String = cursor.getString(bucketDisplayNameIndex)
                val displayName: String = cursor.getString(displayNameIndex)
                // DURATION is the MediaStore video length in milliseconds, read as a Long.
                val duration = cursor.getLong(durationIndex)

                mediaList.add(
                    MediaFile(
                        1,
                        file,
                        filePath,
                        date,
                        extension,
                        maxVideoSize,
                        bucketId,
                        bucketName,
                        displayName,
                        duration
                    )
                )
            }
        }
        cursor?.close()

        return mediaList
    }

    /**
     * Builds the result with a nested loop, O(names × media). For each collection entry, every
     * media item whose displayName equals that entry's file name is appended. A name repeated in
     * the collection, or shared by two media items, produces repeated entries; names with no match
     * add nothing. For example, collection ["a/x.jpg", "b/y.mp4"] with media [y.mp4, x.jpg, z.png]
     * returns x.jpg, then y.mp4.
     */
    private fun sortMediaAsPerCollection(
        mediaList: List<MediaFile>,
        mediaCollection: List<String>
    ): List<MediaFile> {
        val sortedMediaList = mutableListOf<MediaFile>()
        mediaCollection.forEach { imageName ->
            val file = File(imageName)
            mediaList.forEach { media ->
                if (media.displayName == file.name)
                    sortedMediaList.add(media)
            }
        }

        return sortedMediaList
    }
}
