/*
 * Runs the bio editor screen. The text field is filled once from the intent, a live counter shows
 * the characters left, and the save menu item runs saveBio. Two bottom sheets share one overlay
 * view: the generic discard-or-keep-editing sheet, and a length warning whose actions only close
 * it. initialBio is the baseline that onBackPressed compares against to find unsaved changes. The
 * session's influencer supplies both the header name and avatar and the fields the patch request
 * copies.
 */
package co.pridetix.tribeinfluencer.v2.ui.you

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.res.ResourcesCompat
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.ActivityEditBioBinding
import co.pridetix.tribeinfluencer.global.App
import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.util.DisplayUtils
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.YouEventHandler
import co.pridetix.tribeinfluencer.v2.models.Creator
import co.pridetix.tribeinfluencer.v2.models.CreatorCallback
import co.pridetix.tribeinfluencer.v2.models.InfluencerRequest
import co.pridetix.tribeinfluencer.v2.ui.BaseActivityV2
import co.pridetix.tribeinfluencer.v2.ui.uihelpers.ImageUtils
import co.pridetix.tribeinfluencer.v2.uihelper.ActionBottomSheetManager
import co.pridetix.tribeinfluencer.v2.uihelper.ActionItem

/**
 * Edits the portfolio bio, starting from the text passed in "extra_bio". Saving patches the
 * influencer and returns the new bio under "bio_key"; a bio over the length limit opens the
 * length warning instead, and leaving with unsaved changes asks first.
 */
class EditBioActivity : BaseActivityV2() {

    companion object {
        const val EXTRA_BIO = "extra_bio"
        const val KEY_BIO = "bio_key"
        /**
         * Saving is refused above this many trimmed characters; the counter counts down from the
         * same number.
         */
        const val MAX_BIO_LENGTH = 150
    }

    private var binding: ActivityEditBioBinding? = null
    private var actionSheetManager: ActionBottomSheetManager? = null
    private var bioLengthSheetManager: ActionBottomSheetManager? = null
    /**
     * Holds the untrimmed intent text; the back check compares the raw field text against it.
     */
    private var initialBio: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditBioBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // A missing extra starts from an empty bio.
        initialBio = intent.getStringExtra(EXTRA_BIO) ?: ""
        val influencer = Session.getInstance()?.getInfluencer()
        binding?.tvInfluencerName?.text = influencer?.firstName
        binding?.imgInfAvatar?.let { ImageUtils.loadImage(this, it, influencer?.headshot?.smallUrl) }
        // Bios take no required tags, so the tag row of the shared editor layout stays hidden.
        binding?.llTags?.visibility = View.GONE

        binding?.inActionsBS?.bsActions?.let {
            // Both sheet managers get the same vOverlay view.
            actionSheetManager = ActionBottomSheetManager(it, binding?.vOverlay,
                ActionBottomSheetManager.getGenericActions(this) { action -> onGenericActionClicked(action) })
        }
        binding?.inBioLengthBS?.bsLengthWarning?.let {
            bioLengthSheetManager = ActionBottomSheetManager(it, binding?.vOverlay, getBioLengthActions())
        }

        initToolbar()
        initBioEditText()
    }

    private fun initToolbar() {
        setupDefaultIndicatorDark(binding?.toolbar)
        binding?.toolbar?.inflateMenu(R.menu.menu_save)
        binding?.toolbar?.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.action_save) saveBio()
            true
        }
    }

    private fun initBioEditText() {
        binding?.edtBio?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateCounter(s?.length ?: 0)
            }
        })
        // The watcher is attached first, so this setText already updates the counter.
        binding?.edtBio?.setText(initialBio)
        binding?.edtBio?.setSelection(initialBio.length)
        updateCounter(initialBio.length)
    }

    /**
     * The count goes negative past the limit and turns red.
     */
    private fun updateCounter(length: Int) {
        // For example, 162 characters gives -12 in red, and exactly 150 gives 0, still grey.
        val charactersLeft = MAX_BIO_LENGTH - length
        binding?.txtCharacterLeftCounter?.text = charactersLeft.toString()
        val color = if (charactersLeft >= 0) R.color.charcoal_grey else R.color.light_red
        binding?.txtCharacterLeftCounter?.setTextColor(ResourcesCompat.getColor(resources, color, theme))
    }

    private fun getBioLengthActions(): List<ActionItem> {
        // Both rows close the sheet when tapped, whatever their action string.
        val onAction: (String) -> Unit = { bioLengthSheetManager?.closeBottomSheet() }
        return listOf(
            ActionItem(ActionItem.ActionType.HEADER, getString(R.string.error_bio_length, MAX_BIO_LENGTH), onAction),
            ActionItem(ActionItem.ActionType.ACTION, ActionBottomSheetManager.KEEP_EDITING_ACTION, onAction)
        )
    }

    private fun saveBio() {
        // Trimmed before the length check, so edge spaces don't count: 152 characters with two
        // trailing spaces saves as 150.
        val bio = binding?.edtBio?.text?.toString()?.trim() ?: ""
        if (bio.length > MAX_BIO_LENGTH) {
            DisplayUtils.hideKeyboard(this)
            bioLengthSheetManager?.openBottomSheet()
            return
        }
        // With no influencer in the session nothing is sent and the screen stays open.
        val influencer = Session.getInstance()?.getInfluencer() ?: return
        // Starts from a copy of the current influencer so only the bio changes in the patch.
        val request = InfluencerRequest()
        request.copyInfluencer(influencer)
        request.bio = bio
        // Stays up until one of the two callbacks hides it.
        App.getInstance().showProgressDialog(this, getString(R.string.lbl_saving_profile), false)
        Session.getInstance()?.patchInfluencer(request, object : CreatorCallback {
            override fun onSuccess(creator: Creator?) {
                App.getInstance().hideLoading()
                YouEventHandler().sendBioSetSetEvent(true, "")
                // The caller gets the trimmed bio, which may differ from what was typed.
                setResult(Activity.RESULT_OK, Intent().putExtra(KEY_BIO, bio))
                finish()
            }

            // The screen stays open on failure so the user can try again.
            override fun onError(errorMessage: String?) {
                App.getInstance().hideLoading()
                YouEventHandler().sendBioSetSetEvent(false, errorMessage)
                DisplayUtils.showSnackbar(binding?.clEnterBio, errorMessage)
            }
        })
    }

    private fun onGenericActionClicked(action: String) {
        when (action) {
            ActionBottomSheetManager.DISCARD_CHANGES_ACTION -> {
                DisplayUtils.hideKeyboard(this)
                // Discarding returns RESULT_CANCELED with no bio extra.
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
            ActionBottomSheetManager.KEEP_EDITING_ACTION -> actionSheetManager?.closeBottomSheet()
        }
    }

    /**
     * An open sheet closes first; unsaved changes open the discard or keep-editing sheet.
     */
    override fun onBackPressed() {
        when {
            bioLengthSheetManager?.isBottomSheetOpened() == true -> bioLengthSheetManager?.closeBottomSheet()
            actionSheetManager?.isBottomSheetOpened() == true -> actionSheetManager?.closeBottomSheet()
            // Compares the untrimmed text, so added spaces alone count as a change.
            binding?.edtBio?.text?.toString() != initialBio -> {
                DisplayUtils.hideKeyboard(this)
                actionSheetManager?.openBottomSheet()
            }
            else -> super.onBackPressed()
        }
    }
}
