/*
 * Downloads submission media into a per-submission folder under the public Downloads/TRIBE
 * directory and copies local files there. A download picks the URL, names the file from the
 * media's filename or name, and reuses an existing file. Otherwise it creates an empty placeholder
 * and, on subscription, streams the Retrofit body into it, recording the path on the media object.
 * Folders are created whenever their paths are requested.
 */
package co.pridetix.tribeinfluencer.network.call

import android.content.Context
import android.os.Environment

import co.pridetix.tribeinfluencer.network.FileDownloadInterface
import co.pridetix.tribeinfluencer.network.model.MediaObject
import co.pridetix.tribeinfluencer.network.services.RetrofitProvider

import java.io.File
import java.io.IOException

import okhttp3.ResponseBody

import okio.BufferedSink
import okio.buffer
import okio.sink

import retrofit2.Response

import rx.Observable

class FileDownloader(val context: Context) {

    companion object {
        /**
         * The folder name is the brand, a space and the id, so brand Acme with id 42 gives
         * TRIBE/Acme 42; a null brand becomes the text null.
         */
        fun getSubmissionMediaDownloadDirPath(submissionId: String, brandName: String?): File {
            return File(getTRIBEDirPath(), "$brandName $submissionId").also { submissionFile ->
                checkAndMakeItExecutable(submissionFile)
            }
        }

        fun getTRIBEDirPath(): File {
            return File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "TRIBE").also {
                checkAndMakeItExecutable(it)
            }
        }

        /**
         * mkdir creates only the last level, which works because getTRIBEDirPath runs first;
         * permissions are set only on a newly created folder.
         */
        private fun checkAndMakeItExecutable(path: File) {
            if (!path.exists()) {
                path.mkdir()
                path.setExecutable(true)
                path.setReadable(true)
                path.setWritable(true)
            }
        }
    }

    @Throws(IOException::class)
    fun downloadFileFromUrl(mediaObject: MediaObject, submissionId: Long, brandName: String): Observable<File> {
        // The nested file's URL is preferred over originalMediaUrl; for video, .mp4 is appended
        // when missing, so a URL ending in /v becomes /v.mp4.
        var fileUrl = if (mediaObject.file != null) mediaObject.file?.originalUrl else mediaObject.originalMediaUrl
        if (mediaObject.isVideo() && fileUrl != null) {
            if (!fileUrl.endsWith(".mp4")) {
                fileUrl = "$fileUrl.mp4"
            }
        }
        val imageDirectory = getSubmissionMediaDownloadDirPath(submissionId.toString(), brandName)
        val fileName = if (mediaObject.filename != null) {
            mediaObject.filename
        } else if (mediaObject.name != null) {
            mediaObject.name
        } else {
            "Unknown"
        }
        // Slashes become underscores so the name stays one path segment, e.g. a/b.jpg gives
        // a_b.jpg.
        val imageFile = File(imageDirectory, "${fileName?.replace("/", "_")}")
        if (imageFile.exists()) return Observable.just(imageFile)

        // The empty file exists from here on, so a later call returns it while the download is
        // still running; a failed download removes it.
        imageFile.createNewFile()

        val serviceCall = RetrofitProvider().get().create(FileDownloadInterface::class.java)
        return serviceCall.downloadFileByUrl(fileUrl).flatMap { response ->
            saveFile(response, imageFile, mediaObject)
        }.doOnError { imageFile.delete() }
    }

    private fun saveFile(response: Response<ResponseBody>, imageFile: File, mediaObject: MediaObject): Observable<File> {
        return Observable.fromCallable {
            try {
                val sink: BufferedSink = imageFile.sink().buffer()
                // body() is asserted non-null, so a response without a body, such as an error
                // status, fails with a NullPointerException that still reaches doOnError and
                // deletes the placeholder.
                sink.writeAll(response.body()!!.source())
                sink.close()
                // filePath is only set after the body is fully written; an IOException leaves it
                // unset and is passed on as an error.
                mediaObject.filePath = imageFile.absolutePath
            } catch (e: IOException) {
                e.printStackTrace()
                throw e
            }
            imageFile
        }
    }

    @Throws(IOException::class)
    fun copyFileToTRIBEDIr(path: String, submissionId: Long, brandName: String): String {
        val file = File(path)
        val fileName = file.name
        val tribeFile = File(getSubmissionMediaDownloadDirPath(submissionId.toString(), brandName), fileName)

        // Copying happens only when the source is not already the target and the target is absent;
        // the target path is returned either way, even without a copy.
        return if (file.absolutePath != tribeFile.absolutePath && !tribeFile.absoluteFile.exists()) {
            file.copyTo(tribeFile, true)
            tribeFile.absolutePath
        } else {
            tribeFile.absolutePath
        }
    }
}
