/*
 * Tracks the state of one note editor and publishes it as LiveData: characters left against an
 * optional limit, a size and duration label with a play-icon flag for the attached media, a File
 * built from the media URI, and a save check. setNotes records the starting text for isNotesEdited
 * to compare against, and onSaveNotes depends on the count most recently published by
 * notesChanged.
 */
package co.pridetix.tribeinfluencer.v2.viewmodels

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import co.pridetix.tribeinfluencer.R

import com.dranorex.mediapicker.MediaFile
import com.dranorex.mediapicker.MediaType

import java.io.File

class SubmissionNotesViewModel(var maxCharacterCount: Int = CHARACTER_COUNT_NO_LIMIT) : ViewModel() {

    private val _charactersLeftCount = MutableLiveData<CharacterCount?>()
    val charactersLeftCount : LiveData<CharacterCount?> = _charactersLeftCount
    private val _mediaSize = MutableLiveData<String?>()
    val mediaSize : LiveData<String?> = _mediaSize
    private val _mediaFile = MutableLiveData<File?>()
    val mediaFile : LiveData<File?> = _mediaFile
    private val _playIcon = MutableLiveData<Boolean>()
    val playIcon : LiveData<Boolean> = _playIcon
    private val _validated = MutableLiveData<Boolean?>()
    val validated : LiveData<Boolean?> = _validated
    private var notes : String = ""

    fun notesChanged(caption: String) {
        if (maxCharacterCount != CHARACTER_COUNT_NO_LIMIT) {
            val count = CharacterCount()
            // Example: with a limit of 100, a 105-character caption gives -5, which picks the red
            // color and later fails validation.
            count.count = maxCharacterCount - caption.length
            count.color = getCharacterCountColor(count.count)

            _charactersLeftCount.setValue(count)
        }
    }

    /**
     * A null argument leaves the previously stored text in place.
     */
    fun setNotes(notes : String?) {
        if (notes != null) {
            this.notes = notes
        }
    }

    /**
     * A null media file, or one of another type, leaves the size label and play icon unchanged;
     * the File is still set whenever the media has a URI.
     */
    fun onMediaLoad(mediaFile: MediaFile?) {

        // An image shows only its size with no play icon; a video adds the duration when it is
        // known and shows the play icon.
        if (mediaFile != null && mediaFile.type == MediaType.MEDIA_TYPE_IMAGE) {
            _mediaSize.setValue(formatSize(mediaFile.fileSize))
            _playIcon.value = false
        } else if (mediaFile != null && mediaFile.type == MediaType.MEDIA_TYPE_VIDEO) {
            // A zero duration formats as an empty string, so the label falls back to the size
            // alone.
            if (formatDuration(mediaFile.duration).isNotEmpty()) {
                _mediaSize.setValue(
                    "${formatSize(mediaFile.fileSize)}, ${
                        formatDuration(mediaFile.duration)
                    }")
            } else {
                _mediaSize.setValue(
                    formatSize(
                        mediaFile.fileSize
                    ))
            }
            _playIcon.value = true
        }
        mediaFile?.uri?.let { getMediaFile(it) }

    }

    /**
     * True only when a count has been published and is not negative; with no limit set nothing is
     * ever published, so this reports false.
     */
    fun onSaveNotes() {
        _validated.value =
            _charactersLeftCount.value?.let {
                it.count >= 0
            } ?: false
    }

    fun isNotesEdited(editedNotes: String) = editedNotes != notes

    private fun getMediaFile(uri: Uri?) {
        val file = File(uri?.toString())
        _mediaFile.setValue(file)
    }

    private fun getCharacterCountColor(count: Int) =
        if (count < 0) R.color.light_red else R.color.charcoal_grey

    fun formatSize(sizeBytes: Long): String {
        if (sizeBytes < KILOBYTE) return "${sizeBytes}B"
        // power-of-1024 unit index: 1 = K, 2 = M, 3 = G, ...
        val exp = (63 - sizeBytes.countLeadingZeroBits()) / 10
        return String.format("%.1f%sB", sizeBytes.toDouble() / (1L shl (10 * exp)), " KMGTPE"[exp])
    }

    fun formatDuration(milliseconds:Long):String {
        if (milliseconds == 0L) {
            return ""
        }
        // Example: 65000 ms gives 1 minute and 5 seconds, shown as 1:05 with the seconds
        // zero-padded.
        val min = milliseconds / 1000 / 60
        val sec = milliseconds / 1000 % 60
        return "$min:${if (sec.toInt() < 10) "0$sec" else sec}"
    }

    companion object {
        const val CHARACTER_COUNT_NO_LIMIT = -1
        const val KILOBYTE = 1024
    }

    class CharacterCount {
        var count: Int = 0
        var color: Int = 0
    }
}
