/*
 * Keeps a working list of submission notes and publishes display rows, an empty-state flag,
 * edit-screen events and the final result through LiveData. initUI seeds the list, and each
 * rebuild turns every note into a row with a 1-based frame number and a size and duration label.
 * Row clicks and edits both find their note by media URI string, and onExitScreen hands back the
 * edited notes.
 */
package co.pridetix.tribeinfluencer.v2.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.pridetix.tribeinfluencer.v2.business.SubmissionNote

import com.dranorex.mediapicker.MediaFile
import com.dranorex.mediapicker.MediaType

class SubmissionNotesListViewModel(application: Application) :
    AndroidViewModel(application) {

    private val _notesListLiveData: MutableLiveData<List<NotesListItem>> = MutableLiveData()
    val notesListLiveData: LiveData<List<NotesListItem>> = _notesListLiveData
    private val _emptyViewLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val emptyViewLiveData: LiveData<Boolean> = _emptyViewLiveData
    private val _editNotesScreenLiveData: MutableLiveData<EditNoteScreenEvent> = MutableLiveData()
    val editNotesScreenLiveData: LiveData<EditNoteScreenEvent> = _editNotesScreenLiveData
    private val _resultsLiveData: MutableLiveData<List<SubmissionNote>> = MutableLiveData()
    val resultsLiveData: LiveData<List<SubmissionNote>> = _resultsLiveData


    /**
     * Every row, edit event and result is derived from this list, and notes are matched by media
     * URI string rather than by position.
     */
    private val notes = mutableListOf<SubmissionNote>()

    /**
     * A null or empty input shows the empty view and publishes no rows; otherwise the notes are
     * appended to whatever the list already holds before the rows are rebuilt.
     */
    fun initUI(submissionNotes: ArrayList<SubmissionNote>?) {
        if(submissionNotes.isNullOrEmpty()){
            _emptyViewLiveData.value = true
            notes.clear()
        } else {
            notes.addAll(submissionNotes)
            _emptyViewLiveData.value = false
            refreshNotes()
        }
    }

    /**
     * The first note whose media URI string equals mediaURI is used; if none matches, or it has no
     * media or text, the non-null assertions throw.
     */
    fun onNoteItemClicked(mediaURI: String?, frameNumber: Int) {
        val note = notes.firstOrNull { it.mediaFile?.uri?.toString() == mediaURI }
        val mediaFile = note?.mediaFile!!
        _editNotesScreenLiveData.value = EditNoteScreenEvent(note!!.note!!, mediaFile, frameNumber)
    }

    private fun refreshNotes() {

        // The list index plus one becomes the displayed frame number, so the first note is frame
        // 1.
        val list = notes.mapIndexed { index, note ->
            NotesListItem(
                note.mediaFile?.uri?.toString(),
                index + 1,
                if (note.mediaFile?.type == MediaType.MEDIA_TYPE_VIDEO) {
                    "${formatSize(note.mediaFile.fileSize)}, ${formatDuration(note.mediaFile.duration)}"
                } else {
                    // Only a video gets a duration and the video indicator; every other type shows
                    // its size alone.
                    formatSize(note.mediaFile!!.fileSize)
                },
                note.mediaFile.type == MediaType.MEDIA_TYPE_VIDEO,
                note.note!!
            )
        }

        _notesListLiveData.value = list
    }

    private fun formatSize(sizeBytes: Long): String {
        // Example: 1536 bytes has its top set bit at position 10, so exp is 1 and the result is
        // 1.5KB; values under 1024 print as whole bytes.
        if (sizeBytes < 1024) return "${sizeBytes}B"
        // power-of-1024 unit index: 1 = K, 2 = M, 3 = G, ...
        val exp = (63 - sizeBytes.countLeadingZeroBits()) / 10
        return String.format("%.1f%sB", sizeBytes.toDouble() / (1L shl (10 * exp)), " KMGTPE"[exp])
    }

    private fun formatDuration(milliseconds: Long): String {
        if (milliseconds == 0L) {
            return ""
        }
        val min = milliseconds / 1000 / 60
        val sec = milliseconds / 1000 % 60
        return "$min:${if (sec.toInt() < 10) "0$sec" else sec}"
    }


    fun onNoteEdited(mediaURI: String?, newNote: String?) {
        val note = notes.firstOrNull { it.mediaFile?.uri?.toString() == mediaURI }
        // A null edit stores an empty string; an unmatched URI changes nothing, but the rows are
        // still rebuilt.
        note?.note = newNote ?: ""
        refreshNotes()
    }

    fun onExitScreen() {
        _resultsLiveData.value = notes
    }

    data class NotesListItem(
        val mediaURI: String?,
        val frameNumber: Int,
        val mediaSizeAndLength: String,
        val showVideoIndicator: Boolean,
        val note: String
    )

    data class EditNoteScreenEvent(val note: String, val media: MediaFile, val frameNumber: Int)
}
