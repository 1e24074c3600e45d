/*
 * Backs a resubmission screen in three ways. It compares the edited caption, rate, media and notes
 * against the stored submission to tell whether anything changed. It fetches a brief over the API.
 * It also prepares the submission's media on the device. loadSubmissionMedia copies files that
 * already exist and downloads the others on a background thread, then hands the paths to
 * scanForMedia. That method drives a MediaScannerConnection whose client is this class, and every
 * scan completion counts toward doOnScanFinish, which queries picker media and posts it. The
 * change checks compare against lists filled by setPreviousSelectedMedia and getPreviousNotes, so
 * those are called first.
 */
package co.pridetix.tribeinfluencer.v2.viewmodels

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.webkit.MimeTypeMap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.global.App
import co.pridetix.tribeinfluencer.models.BaseSubmission
import co.pridetix.tribeinfluencer.models.BriefModel
import co.pridetix.tribeinfluencer.models.SubmissionV5
import co.pridetix.tribeinfluencer.network.ApiService
import co.pridetix.tribeinfluencer.network.call.FileDownloader
import co.pridetix.tribeinfluencer.network.call.ObservableApiCall
import co.pridetix.tribeinfluencer.network.model.MediaObject
import co.pridetix.tribeinfluencer.util.Log
import co.pridetix.tribeinfluencer.v2.business.SubmissionNote
import co.pridetix.tribeinfluencer.v2.helpers.SubmissionMediaHelper

import com.dranorex.mediapicker.Media
import com.dranorex.mediapicker.MediaFile

import io.reactivex.Observable

import java.io.File

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ResubmissionViewModelV2: BaseSubmissionViewModel(), MediaScannerConnection.MediaScannerConnectionClient {
    /**
     * Read by isResubmissionUnchanged and doOnScanFinish, while loadSubmissionMedia works on the
     * submission passed to it instead.
     */
    var submission: BaseSubmission? = null
    /**
     * Assigned in scanForMedia; onMediaScannerConnected and doOnScanFinish use it, so they only
     * work after scanForMedia has connected.
     */
    private lateinit var mediaScannerConnection: MediaScannerConnection
    /**
     * Counts onScanCompleted callbacks for the current run and is compared with pathArray's size.
     */
    private var scanCount = 0
    /**
     * Baseline notes that getPreviousNotes appends to; nothing here clears it, so a second call
     * adds the entries again.
     */
    private var notes: MutableList<SubmissionNote> = mutableListOf()
    /**
     * Collects paths across calls to scanForMedia, because it is appended to there and never
     * cleared.
     */
    private var pathArray: MutableList<String> = mutableListOf()
    private val mediaError = MutableLiveData<String>()
    private val briefModel = MutableLiveData<BriefModel>()
    private val error = MutableLiveData<String>()
    private val mediaPickerRefList = MutableLiveData<List<MediaFile>>()
    private var previousAttachedMediaPath: String? = ""
    /**
     * Baseline for isMediaChanged, compared by position.
     */
    private var previousSelectedMedia: MutableList<Media> = mutableListOf()

    /*
    * Setup Observables
    * */
    fun getMediaPickerList(): MutableLiveData<List<MediaFile>> {
        return mediaPickerRefList
    }

    fun getMediaError(): LiveData<String> {
        return mediaError
    }

    fun getBriefModel(): LiveData<BriefModel> {
        return briefModel
    }

    fun getError(): LiveData<String> {
        return error
    }

    fun setPreviousAttachedMediaPath(path: String?) {
        this.previousAttachedMediaPath = path
    }

    fun setPreviousSelectedMedia(previousSelectedMedia: List<Media>) {
        // Appends to the baseline rather than replacing it.
        this.previousSelectedMedia.addAll(previousSelectedMedia)
    }

    /**
     * Check if the resubmission is unchanged
     * @param caption The caption
     * @param rate The rate
     * @param mediaPath The media path
     * @param notes The media notes
     * @return True if the submission is unchanged
     */
    fun isResubmissionUnchanged(caption:String?, rate: Int?, mediaPath: List<Media>?, notes: List<SubmissionNote>): Boolean {
        if(submission is SubmissionV5) {
            val subSubmission = submission as SubmissionV5
            // Story submissions skip the caption; for example, an edited caption alone still
            // counts as unchanged.
            if(getSubmissionType() == "story"){
                return isStorySubmissionUnchanged(rate, mediaPath, notes)
            }else {
                if (caption == subSubmission.caption &&
                    rate == subSubmission.amountCents &&
                    !isMediaChanged(mediaPath) &&
                    !isNotesSectionChanged(notes)
                )
                    return true
            }
        }else{
            // Submissions that are not SubmissionV5 ignore caption and rate and compare only media
            // and notes.
            if(!isMediaChanged(mediaPath) && !isNotesSectionChanged(notes))
                return true
        }
        return false
    }

    /**
     * Check if the story submission is unchanged
     */
    private fun isStorySubmissionUnchanged(rate: Int?, mediaPaths: List<Media>?, notes: List<SubmissionNote>): Boolean {
        // Only reached from the SubmissionV5 branch of isResubmissionUnchanged, so the cast holds
        // there.
        val submission = submission as SubmissionV5
       return rate == submission.amountCents &&
                !isMediaChanged(mediaPaths) &&
                !isNotesSectionChanged(notes)
    }

    /**
     * Check if the notes section has changed
     * @param currentNotes The current notes
     * @return True if the notes section has changed
     */
    fun isNotesSectionChanged(currentNotes: List<SubmissionNote>): Boolean {
        // Fewer current notes than baseline notes means one was removed, so the section counts as
        // changed.
        if(notes.size > currentNotes.size)
            return true
        // Compares note text by index; for example, a baseline of "a","b" against a current
        // "a","c" gives true,false, so the result is changed. Two empty lists give unchanged.
        currentNotes.mapIndexed { index, submissionNote -> submissionNote.note == notes[index].note }
            .let {
                return it.contains(false)
            }
    }

    /**
     * Check if the media has changed
     * @param newMedia The new media
     * @return True if the media has changed
     */
    fun isMediaChanged(newMedia: List<Media>?): Boolean {
        // A null or empty selection always counts as changed, even when the baseline is empty too.
        if(newMedia.isNullOrEmpty())
            return true
        else if (previousSelectedMedia.isEmpty() && !newMedia.isEmpty())
            return true
        else if(previousSelectedMedia.size == newMedia.size)
            // Equal sizes are compared by URI string position by position, so the same files in a
            // new order count as changed. Different sizes fall through to true.
            newMedia.mapIndexed { index, media -> media.file?.uri.toString() == previousSelectedMedia[index].file?.uri.toString() }
            .let {
                return it.contains(false)
            }
        return true
    }


    /**
     * Runs the request on the io scheduler and delivers it on the main thread. A successful
     * response sets briefModel; any other response posts its parsed error message to error.
     */
    fun fetchBriefModel(context: Context,campaignID: Int){
        ObservableApiCall.getInstance()
                .getBriefById(campaignID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when {
                        it.isSuccessful -> briefModel.value = it.body()
                        else -> error.value = ApiService.parseError(it)!!.message
                    }
                }, {
                    // Any thrown error, whatever its cause, shows the expired-campaign text.
                    error.value = context.getString(R.string.lbl_error_expired_campaign)
                    it.printStackTrace()
                })
    }

    private fun doesFileExist(path: String?): Boolean{
        if(path == null) return false
        val file = File(path)
        return file.exists()
    }

    fun loadSubmissionMedia(context: Context, submission: BaseSubmission?) {
        // A null submission leaves mediaList null, so the loop never runs and the loader returns
        // an empty list; that also keeps the later submission!! calls from being reached with
        // null.
        val mediaList = submission?.getMediaObjectsForSubmission()
        val fileDownloadApiCall = FileDownloader(context)
        val mediaLoader = Observable.fromCallable<MutableList<MediaObject>> {
            val listOfMedia = mutableListOf<MediaObject>()
            mediaList?.forEachIndexed { index, mediaObject ->
                if (mediaObject.filePath != null && doesFileExist(mediaObject.filePath)) {
                    moveFileToSubmissionFolder(fileDownloadApiCall, mediaObject, submission!!, listOfMedia, index)
                }else {

                    fileDownloadApiCall.downloadFileFromUrl(mediaObject, submission!!.id,
                            submission.brand!!.name)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                        .toBlocking()
                        .forEach {
                        mediaObject.filePath = it.absolutePath
                        // Inserting at index keeps the original order only while each earlier item
                        // has added exactly one entry.
                        listOfMedia.add(index, mediaObject)
                    }
                }
            }

            return@fromCallable listOfMedia
        }
        mediaLoader.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    scanForMedia(it)
                    // The loader is hidden on success and on error.
                    App.getInstance().hideLoading()
                }, {
                    it.printStackTrace()
                    App.getInstance().hideLoading()
                    // Falls back to a fixed text when the throwable carries no message.
                    mediaError.value = it.message ?: "Failed to fetch media"
                })
    }

    private fun moveFileToSubmissionFolder(fileDownloadApiCall: FileDownloader, mediaObject: MediaObject, submission: BaseSubmission,
                                           listOfMedia: MutableList<MediaObject>, index: Int) {
        val newPath = fileDownloadApiCall.copyFileToTRIBEDIr(mediaObject.filePath.toString(),
                submission.id, submission.brand.name)
        // The media object is updated in place with the copied file's path.
        mediaObject.filePath = newPath
        listOfMedia.add(index, mediaObject)
    }

    private fun scanForMedia(mediaCollection: List<MediaObject>) {
        // With nothing to scan no connection is made, so neither mediaPickerRefList nor error
        // receives a value.
        if (mediaCollection.isEmpty())
            return
        mediaCollection.forEach {
            // A null filePath becomes the text "null" here.
            pathArray.add(it.filePath.toString())
        }
        scanCount = 0
        // Connecting is asynchronous; this class receives onMediaScannerConnected and then one
        // onScanCompleted per scanned path.
        mediaScannerConnection = MediaScannerConnection(App.getInstance(), this)
        mediaScannerConnection.connect()
        val tribeDirPath: File = FileDownloader.getTRIBEDirPath()
        // A separate scan of the whole directory whose callback only logs and does not count
        // toward scanCount.
        MediaScannerConnection.scanFile(App.getInstance(), arrayOf(tribeDirPath.absolutePath), null
        ) { path, uri -> Log.e("Scanned", "Done") }
    }

    override fun onMediaScannerConnected() {
        pathArray.forEach {
            val extension: String = MimeTypeMap.getFileExtensionFromUrl(it)
            // The MIME type stays null when the extension is unknown, and scanFile is then left to
            // infer it.
            val mimeType: String? = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            mediaScannerConnection.scanFile(it, mimeType)
        }
    }

    override fun onScanCompleted(path: String?, uri: Uri?) {
        Log.e("Completed", "YES")
        // Passes every collected path, not just the finished one.
        doOnScanFinish(pathArray)
    }

        /**
         * Once every path has been scanned, query the media for the given paths and publish it
         * @param paths The list of scanned file paths
         */
    private fun doOnScanFinish(paths: List<String>) {
        // With three paths, only the third completion queries media; the first two only raise the
        // count.
        scanCount++
        if (scanCount == pathArray.size) {
            // A null submission or id yields null, which posts the error below instead of media.
            val mediaPickerRef = submission?.id?.let {
                SubmissionMediaHelper().queryMedia(App.getInstance(), it,
                    submission?.brand?.name, paths)
            }
            mediaPickerRef?.let {
                // postValue is used because scanner callbacks can arrive off the main thread.
                mediaPickerRefList.postValue(it)
            }?: run { error.postValue("Failed to fetch media") }
            // Disconnects only after the final completion of this run.
            mediaScannerConnection.disconnect()
        }
    }
    /**
     * Returns the notes field itself, so the result also becomes the baseline for
     * isNotesSectionChanged. Media files with no matching object add nothing.
     */
    fun getPreviousNotes(mediaFiles: List<MediaFile>, submission: BaseSubmission?): List<SubmissionNote> {
        val mediaObjects = submission?.getMediaObjectsForSubmission()
        mediaFiles.forEach { mediaFile ->
            val note = getNoteForMedia(mediaFile, mediaObjects)
            note?.let {
                notes.add(it)
            }
        }
        return notes
    }
    /**
     * Get the note for the provided media
     * @param mediaFile The media to get the note for
     * @param mediaObjects The list of media objects to get the note from
     * @return The note for the provided media
     */
    private fun getNoteForMedia (mediaFile: MediaFile, mediaObjects: List<MediaObject>?): SubmissionNote? {
        if (mediaObjects != null) {
            for (mediaObject in mediaObjects) {
                var note: String?
                if (mediaObject.creatorNote.isNullOrEmpty()) {
                    note = if (mediaObject.note.isNullOrEmpty()) "" else mediaObject.note
                } else
                    note = mediaObject.creatorNote
                // The first matching media object supplies the note.
                if (mediaObject.isEqual(mediaFile))
                    return SubmissionNote(mediaFile, note)
            }
        }
        return null
    }
}
