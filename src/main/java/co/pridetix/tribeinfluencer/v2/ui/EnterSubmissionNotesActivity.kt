/*
 * Lets the user write or edit notes for a submission, with a live character counter and an
 * optional media thumbnail, and returns the trimmed notes to the launching activity. Callers start
 * it through the companion launch method, which packs the limit, previous notes, media and flags
 * into intent extras. The view model is built with the limit and owns the counting, media details
 * and validation, and the activity observes its LiveData to update views. Saving from the toolbar
 * tick or the keyboard Done key asks the view model to validate, and the validated value then
 * either returns the result and closes or shows an error.
 */
package co.pridetix.tribeinfluencer.v2.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.ActivityNotesBinding
import co.pridetix.tribeinfluencer.util.DisplayUtils
import co.pridetix.tribeinfluencer.v2.viewmodels.SubmissionNotesViewModel
import co.pridetix.tribeinfluencer.v2.viewmodels.factory.SubmissionNotesViewModelFactory
import com.bumptech.glide.Glide
import com.dranorex.mediapicker.MediaFile
import java.io.File

class EnterSubmissionNotesActivity : AppCompatActivity() {
    
    private var binding: ActivityNotesBinding? = null
    private lateinit var viewModel: SubmissionNotesViewModel

    /**
     * Order matters: initViewModel must run before initInterface, because the interface setup
     * calls notesChanged, onMediaLoad and setNotes on the lateinit viewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotesBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        initToolbar()
        initViewModel()
        initInterface()
    }

    private fun initViewModel() {
        // A missing limit extra reaches the factory as -1.
        val maxLength = intent.getIntExtra(EXTRA_CHARACTER_COUNT, -1)
        val viewModelFactory = SubmissionNotesViewModelFactory(maxLength)
        viewModel = ViewModelProvider(this, viewModelFactory)[SubmissionNotesViewModel::class.java]

        viewModel.charactersLeftCount.observe(this) {
            // Each emission carries both the remaining count and a colour resource id, so text and
            // colour change together.
            binding?.tvCounter?.text = "${it?.count}"
            binding?.tvCounter?.setTextColor(
                    ResourcesCompat.getColor(resources, it!!.color, theme))
        }

        viewModel.mediaSize.observe(this) {
            binding?.txtMediaSize?.text = it
        }

        viewModel.playIcon.observe(this) {
            showPlayIcon(it)
        }

        viewModel.mediaFile.observe(this) {
            loadMediaThumbnail(it)
        }

        viewModel.validated.observe(this) {
            // A true value means the notes passed validation; anything else, including null, shows
            // the length error and keeps the screen open.
            if (it == true) {
                setIntentResult(getTrimmedNotes())
                exitActivity()
            } else {
                showSnackbar(getString(R.string.error_notes_length))
            }
        }
    }

    private fun initInterface() {
        val isPitchSubmission = intent.getBooleanExtra(EXTRA_PITCH_SUBMISSION, false)
        if (isPitchSubmission) {
            binding?.etNotes?.hint = getString(R.string.tiktok_notes_hint)
        }
        // Before any typing, the counter shows the full limit from the intent.
        binding?.tvCounter?.text = intent.getIntExtra(EXTRA_CHARACTER_COUNT, -1).toString()
        // Shows a Done key, which onDoneActionListener turns into a save.
        binding?.etNotes?.imeOptions = EditorInfo.IME_ACTION_DONE
        binding?.etNotes?.setRawInputType(InputType.TYPE_CLASS_TEXT)
        binding?.etNotes?.setOnEditorActionListener(onDoneActionListener)
        binding?.etNotes?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
                // The untrimmed text goes to the view model on every change, so the counter counts
                // spaces that the saved result later trims away.
                viewModel.notesChanged(sequence.toString())
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        binding?.imgPostMedia?.setOnClickListener {
            // A tap only opens a preview when media was passed in, and launchMediaPreviewScreen
            // also ignores a null parcel.
            if (intent.hasExtra(EXTRA_MEDIA)) {
                launchMediaPreviewScreen(intent.getParcelableExtra(EXTRA_MEDIA))
            }
        }

        if (intent.hasExtra(EXTRA_META_TEXT)) {
            // The case-insensitive match means "TikTok" or "TIKTOK" also shows the meta text as
            // the media name and switches to the TikTok hint.
            if (intent.getStringExtra(EXTRA_META_TEXT).equals("tiktok", ignoreCase = true)) {
                binding?.txtMediaName?.text = intent.getStringExtra(EXTRA_META_TEXT)
                binding?.etNotes?.hint = getString(R.string.tiktok_notes_hint)
            }
        }

        loadMediaDetails()
        loadPreviousNotes()
    }

    private fun initToolbar() {
        binding?.toolbar?.inflateMenu(R.menu.menu_tick)
        binding?.toolbar?.setNavigationOnClickListener {
            onBackPressed()
        }
        binding?.toolbar?.setOnMenuItemClickListener {
            if (it.itemId == R.id.actionDone) {
                // The tick only starts validation; closing happens later in the validated
                // observer.
                viewModel.onSaveNotes()
            }
            true
        }
    }

    private val onDoneActionListener = TextView.OnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            viewModel.onSaveNotes()
            return@OnEditorActionListener true
        }
        false
    }

    private fun loadMediaDetails() {
        if (!intent.hasExtra(EXTRA_MEDIA)) return
        val media = intent.getParcelableExtra<MediaFile>(EXTRA_MEDIA)
        // Media is handed to the view model, which emits the thumbnail file, size text and play
        // icon flag observed above.
        viewModel.onMediaLoad(media)
    }

    private fun loadPreviousNotes() {
        if (!intent.hasExtra(EXTRA_NOTES)) return
        val notes = intent.getStringExtra(EXTRA_NOTES)
        viewModel.setNotes(notes)
        // setText fires the text watcher, so notesChanged also runs with the previous notes, and
        // the cursor is then moved to the end.
        binding?.etNotes?.setText(notes)
        binding?.etNotes?.text?.let { binding?.etNotes?.setSelection(it.length) }
    }

    private fun loadMediaThumbnail(file: File?) {
        binding?.imgPostMedia?.let {
            // The placeholder shows while loading and the fallback shows when the file is null.
            Glide.with(this).load(file)
                .centerCrop()
                .placeholder(R.drawable.ic_avatar_placeholder)
                .fallback(R.drawable.ic_avatar_placeholder)
                .into(it)
        }
    }

    private fun launchMediaPreviewScreen(mediaFile: MediaFile?) {
        if (null == mediaFile) return
        startActivity(MediaPreviewActivity.newMediaFileInstance(this, mediaFile))
    }

    private fun showPlayIcon(show: Boolean) {
        // INVISIBLE keeps the icon's layout space, so the thumbnail area does not shift when the
        // icon is hidden.
        binding?.imgPlayIcon?.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    private fun setIntentResult(notes: String) {
        // When the notes match the view model's unedited state, no result is set here, so the
        // caller gets no notes back.
        if (!viewModel.isNotesEdited(notes)) return
        val intent = Intent()
        intent.putExtra(EXTRA_RESULT_NOTES, notes)
        // The media URI is sent back as a string, and only when media was passed in.
        if (this.intent.getParcelableExtra<MediaFile?>(EXTRA_MEDIA) != null) {
            val mediaUri = this.intent.getParcelableExtra<MediaFile>(EXTRA_MEDIA)?.uri
            intent.putExtra(EXTRA_RESULT_MEDIA_URI, mediaUri?.toString())
        }
        setResult(Activity.RESULT_OK, intent)
    }

    override fun onBackPressed() {
        // Unchanged notes leave without asking, while edited ones ask before they are thrown away.
        if (viewModel.isNotesEdited(getTrimmedNotes())) {
            showNotesDiscardDialog()
        } else {
            exitActivity()
            setResult(RESULT_CANCELED)
        }
    }

    private fun showNotesDiscardDialog() {
        AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setTitle(getString(R.string.discard_changes_title))
            .setMessage(getString(R.string.discard_changes_message))
            .setCancelable(false)
            .setPositiveButton(R.string.label_discard) { _: DialogInterface?, _: Int ->
                exitActivity()
                setResult(RESULT_CANCELED)
            }
            .setNegativeButton(R.string.lbl_cancel, null)
            .show()
    }

    private fun exitActivity() {
        // This calls the superclass so it skips this class's own onBackPressed, which would
        // otherwise show the discard prompt again.
        super.onBackPressed()
        overridePendingTransition(0, R.anim.activity_out_to_bottom)
    }

    private fun getTrimmedNotes(): String {
        val notesText = binding?.etNotes?.text
        // Leading and trailing whitespace is dropped, so "  hi  " is compared and returned as
        // "hi".
        return notesText.toString().trim()
    }

    private fun showSnackbar(message: String) {
        DisplayUtils.showSnackbar(binding?.parentLayout, message)
    }

    companion object {
        const val EXTRA_RESULT_NOTES = "key_result_notes"
        const val EXTRA_RESULT_MEDIA_URI = "key_result_media_uri"
        private const val EXTRA_CHARACTER_COUNT = "key_character_count"
        private const val EXTRA_NOTES = "key_notes"
        private const val EXTRA_MEDIA = "key_media"
        private const val EXTRA_META_TEXT = "key_meta_text"
        private const val EXTRA_PITCH_SUBMISSION = "is_pitch_submission"
        private const val EXTRA_STANDARD_SUBMISSION = "is_standard_submission"

        /**
         * The caller is expected to read EXTRA_RESULT_NOTES and EXTRA_RESULT_MEDIA_URI in its
         * result callback for requestCode.
         */
        fun launch(notes: String?, media: MediaFile?, maxCharacterCount: Int,
                   metaText: String, activity: Activity, requestCode: Int, isPitch: Boolean?, isStandardSubmission: Boolean? = true) {
            val intent = Intent(activity, EnterSubmissionNotesActivity::class.java)
            intent.putExtra(EXTRA_CHARACTER_COUNT, maxCharacterCount)
            intent.putExtra(EXTRA_MEDIA, media)
            intent.putExtra(EXTRA_NOTES, notes)
            intent.putExtra(EXTRA_META_TEXT, metaText)
            intent.putExtra(EXTRA_STANDARD_SUBMISSION, isStandardSubmission)
            intent.putExtra(EXTRA_PITCH_SUBMISSION, isPitch)
            // The slide-in from the bottom pairs with the slide-out to the bottom used in
            // exitActivity.
            activity.overridePendingTransition(R.anim.activity_in_from_bottom, 0)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
