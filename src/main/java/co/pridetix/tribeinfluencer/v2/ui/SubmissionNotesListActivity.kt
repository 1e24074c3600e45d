/*
 * Shows the notes held by SubmissionNotesListViewModel and forwards row taps, edit results and
 * back presses to it. The view model answers through LiveData: a list to render, an empty flag, an
 * edit event that opens the editor, and the final notes that end the screen. The editor's result
 * comes back through onActivityResult and is handed to the view model as a media URI and note
 * text.
 */
package co.pridetix.tribeinfluencer.v2.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import co.pridetix.tribeinfluencer.databinding.ActivitySubmissionNotesListBinding
import co.pridetix.tribeinfluencer.v2.adapters.SubmissionNotesListAdapter
import co.pridetix.tribeinfluencer.v2.business.SubmissionNote
import co.pridetix.tribeinfluencer.v2.viewmodels.SubmissionNotesListViewModel

/**
 * The notes of a multi-media post, one row per frame. A row opens EnterSubmissionNotesActivity for
 * that frame; leaving the screen returns every note under EXTRA_NOTES with RESULT_OK.
 */
class SubmissionNotesListActivity : BaseActivityV2(), SubmissionNotesListAdapter.Callbacks {

    private var binding: ActivitySubmissionNotesListBinding? = null
    private lateinit var viewModel: SubmissionNotesListViewModel
    /**
     * The adapter is created with the activity, so callbacks must be set in onCreate before any
     * row can be tapped.
     */
    private val adapter = SubmissionNotesListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubmissionNotesListBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        setupDefaultIndicatorDark(binding?.toolbar)
        adapter.callbacks = this
        binding?.rvNotes?.layoutManager = LinearLayoutManager(this)
        binding?.rvNotes?.adapter = adapter

        viewModel = ViewModelProvider(this)[SubmissionNotesListViewModel::class.java]
        viewModel.notesListLiveData.observe(this) { adapter.setNotes(it) }
        // The empty view and the notes list are swapped so exactly one of them is visible.
        viewModel.emptyViewLiveData.observe(this) { isEmpty ->
            binding?.llEmptyView?.visibility = if (isEmpty) View.VISIBLE else View.GONE
            binding?.llNotes?.visibility = if (isEmpty) View.GONE else View.VISIBLE
        }
        // The character limit, meta text and pitch flag are passed through unchanged from this
        // screen's own intent; the limit is -1 when none was given.
        viewModel.editNotesScreenLiveData.observe(this) { event ->
            EnterSubmissionNotesActivity.launch(
                event.note, event.media, intent.getIntExtra(EXTRA_CHARACTER_COUNT, -1),
                intent.getStringExtra(EXTRA_META_TEXT) ?: "", this, REQUEST_EDIT_NOTE,
                intent.getBooleanExtra(EXTRA_PITCH_SUBMISSION, false), false
            )
        }
        // Closing with a result happens here, once the view model sends the final notes after
        // onExitScreen.
        viewModel.resultsLiveData.observe(this) { notes ->
            val data = Intent()
            data.putParcelableArrayListExtra(EXTRA_NOTES, ArrayList(notes))
            setResult(Activity.RESULT_OK, data)
            finish()
        }
        // The view model survives rotation, so seeding it again from the intent would throw away
        // edits made so far.
        if (savedInstanceState == null) {
            viewModel.initUI(intent.getParcelableArrayListExtra(EXTRA_NOTES))
        }
    }

    override fun onNoteItemClicked(item: SubmissionNotesListViewModel.NotesListItem) {
        viewModel.onNoteItemClicked(item.mediaURI, item.frameNumber)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled edit or one with no data leaves the notes unchanged.
        if (requestCode == REQUEST_EDIT_NOTE && resultCode == RESULT_OK && data != null) {
            viewModel.onNoteEdited(
                data.getStringExtra(EnterSubmissionNotesActivity.EXTRA_RESULT_MEDIA_URI),
                data.getStringExtra(EnterSubmissionNotesActivity.EXTRA_RESULT_NOTES)
            )
        }
    }

    override fun onBackPressed() {
        // super is not called, so back does not close the screen by itself; it ends in the
        // resultsLiveData observer, always with RESULT_OK.
        viewModel.onExitScreen()
    }

    companion object {
        const val EXTRA_NOTES = "key_notes_list"
        private const val EXTRA_CHARACTER_COUNT = "key_character_count"
        private const val EXTRA_META_TEXT = "key_meta_text"
        private const val EXTRA_PITCH_SUBMISSION = "is_pitch_submission"
        /**
         * Used only to tell the editor's result apart in onActivityResult.
         */
        private const val REQUEST_EDIT_NOTE = 3101

        /**
         * The caller gets the edited notes back under EXTRA_NOTES, with the requestCode it passed.
         */
        fun launch(
            activity: Activity, notes: ArrayList<SubmissionNote>, maxCharacterCount: Int,
            metaText: String, isPitch: Boolean, requestCode: Int
        ) {
            val intent = Intent(activity, SubmissionNotesListActivity::class.java)
            intent.putParcelableArrayListExtra(EXTRA_NOTES, notes)
            intent.putExtra(EXTRA_CHARACTER_COUNT, maxCharacterCount)
            intent.putExtra(EXTRA_META_TEXT, metaText)
            intent.putExtra(EXTRA_PITCH_SUBMISSION, isPitch)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
