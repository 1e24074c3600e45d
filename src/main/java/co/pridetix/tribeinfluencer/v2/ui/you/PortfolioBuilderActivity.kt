/*
 * Shows the user's portfolio media in a three-column grid and lets them add, replace, remove,
 * retry, reorder, preview or clear items. Tapping a tile records which item was chosen and opens a
 * bottom sheet of actions, and each action is routed to a media picker, a confirmation dialog, the
 * sort screen or a view-model call. Results from the picker and the sort screen come back through
 * onActivityResult, which shows a progress overlay and passes the data to the view model. The
 * overlay's visibility and message are saved in SharedPrefManager so they can be restored, and
 * broadcasts received while the screen is started update or hide the overlay. View-model LiveData
 * supplies the media list, error messages and an in-progress flag that turns Clear All on or off.
 */
package co.pridetix.tribeinfluencer.v2.ui.you

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.ActivityPortfolioBuilderBinding
import co.pridetix.tribeinfluencer.global.SharedPrefManager
import co.pridetix.tribeinfluencer.util.DisplayUtils
import co.pridetix.tribeinfluencer.v2.adapters.OnImageBlockClickListener
import co.pridetix.tribeinfluencer.v2.adapters.PortfolioImageAdapter
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.YouEventHandler
import co.pridetix.tribeinfluencer.v2.business.PortfolioDatabaseModel
import co.pridetix.tribeinfluencer.v2.ui.BaseActivityV2
import co.pridetix.tribeinfluencer.v2.ui.MultimediaPreviewActivity
import co.pridetix.tribeinfluencer.v2.uihelper.ActionBottomSheetManager
import co.pridetix.tribeinfluencer.v2.uihelper.ActionItem
import co.pridetix.tribeinfluencer.v2.viewmodels.BSActionGenerator
import co.pridetix.tribeinfluencer.v2.viewmodels.PortfolioBuilderViewModel
import com.dranorex.mediapicker.MediaPickerActivity
import com.dranorex.mediapicker.MediaPickerResult
import com.dranorex.mediapicker.MediaType
import com.dranorex.mediapicker.ValidationOptionsFactory

/**
 * Acts as the click listener for the grid tiles and as the callback target for the view model's
 * create, reorder, replace, remove and clear-all operations.
 */
class PortfolioBuilderActivity : BaseActivityV2(), OnImageBlockClickListener,
    PortfolioBuilderViewModel.PortfolioCRUDCallbacks {
    private var binding: ActivityPortfolioBuilderBinding? = null
    var portfolioViewModel: PortfolioBuilderViewModel? = null
    private var actionSheetManager: ActionBottomSheetManager? = null
    private lateinit var commonBSActions: List<ActionItem>
    private lateinit var failedItemBSActions: List<ActionItem>
    /**
     * Filled in place by mediaObserver and passed to every adapter and to the preview screen, so
     * preview indexes refer to this list's current order.
     */
    var media = ArrayList<PortfolioDatabaseModel>()
    /**
     * Set in onImageClicked and read by remove, replace, retry and preview. Until a tile is
     * tapped, the frame stays null and the index stays 0.
     */
    private var currentSelectedFrame: PortfolioDatabaseModel? = null
    private var currentSelectedIndex = 0
    /**
     * Used only to delay closing the bottom sheet.
     */
    private val handler = Handler()

    /**
     * Replaces the list contents with each emission and rebuilds the adapter. Clear All is set
     * from the list's emptiness only on the first emission; after that only the in-progress
     * observer changes it.
     */
    private val mediaObserver = Observer<ArrayList<PortfolioDatabaseModel>> {
        media.clear()
        media.addAll(it)
        if (isInitLoad) {
            toggleClearAll(it.isNullOrEmpty())
            isInitLoad = false
        }
        binding?.rvPortfolioImages?.adapter = PortfolioImageAdapter(media, this)
    }

    /**
     * true disables Clear All and false attaches its click listener, which on Android also makes
     * the view clickable again.
     */
    private fun toggleClearAll(no_media: Boolean) {
        if (no_media) {
            disableDeletePortfolio()
        } else {
            setupDeletePortfolio()
        }
    }

    /**
     * Declared after mediaObserver, but the lambda reads it only when LiveData emits, and by then
     * it has been initialised.
     */
    private var isInitLoad = true
    /**
     * Passes the flag straight through: while an operation runs (true), Clear All is disabled;
     * when it ends (false), Clear All is enabled again.
     */
    private val isPortfolioActionInProgress = Observer<Boolean> {
        toggleClearAll(it)
    }

    private val errorObserver = Observer<String> {
        displayError(it)
    }

    /**
     * Hides the overlay and saves the hidden state before showing the snackbar, so a failed
     * operation does not leave the screen blocked.
     */
    private fun displayError(message: String?) {
        toggleProgressOverlay(false, null)
        DisplayUtils.showSnackbar(binding?.clPortfolioBuilder, message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPortfolioBuilderBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        portfolioViewModel = ViewModelProvider(this)[PortfolioBuilderViewModel::class.java]
        // Observers are attached before getMediaFromDB so that the first load reaches
        // mediaObserver.
        portfolioViewModel?.inProgressLiveData?.observe(this, isPortfolioActionInProgress)
        portfolioViewModel?.mediaDBLiveData?.observe(this, mediaObserver)
        portfolioViewModel?.errorLiveData?.observe(this, errorObserver)
        portfolioViewModel?.getMediaFromDB()
        // Each action calls back with its label text, and onGenericActionClicked matches on that
        // text.
        commonBSActions = BSActionGenerator.getPortfolioStandardActions(this, ::onGenericActionClicked)
        failedItemBSActions = BSActionGenerator.getPortfolioFailedActions(this, ::onGenericActionClicked)
        actionSheetManager = ActionBottomSheetManager(
            binding?.inActionsBS?.bsActions,
            binding?.viewBottomSheetOverlay,
            commonBSActions
        )
        setupToolbar()
        binding?.rvPortfolioImages?.layoutManager = GridLayoutManager(this, 3)
        // Starts with the still-empty list; mediaObserver replaces the adapter once data arrives.
        binding?.rvPortfolioImages?.adapter = PortfolioImageAdapter(media, this)
    }

    /**
     * Matches the label against localized string resources, so a label that matches none of them
     * does nothing except close the sheet after the delay.
     */
    fun onGenericActionClicked(action: String) {
        dismissActionBottomSheet()
        if (action == getString(R.string.lbl_reorder)) {
            startPortfolioSortActivity()
        } else if (action == getString(R.string.lbl_remove)) {
            removeFrame()
        } else if (action == getString(R.string.lbl_replace)) {
            replaceFrame()
        } else if (action == getString(R.string.lbl_try_again)) {
            retryMedia()
        } else if (action == getString(R.string.lbl_view)) {
            showMediaPreview()
        }
    }

    private fun showMediaPreview() {
        YouEventHandler().sendPortfolioViewEvent()
        // Passes the whole list and the tapped index, so the preview opens on the chosen item.
        MultimediaPreviewActivity.launchFromPortfolio(this, media, currentSelectedIndex)
    }

    /**
     * The in-progress flag is set before the file check, so it is already on when the no-file
     * branch opens the picker. The overlay is shown only when the view model is asked to retry.
     */
    private fun retryMedia() {
        if (displayInternetErrorIfRequired()) return
        portfolioViewModel?.setInProgressMode(true)
        val item = currentSelectedFrame?.media?.file
        return if (item != null) {
            portfolioViewModel?.retryMedia(this, currentSelectedFrame)
            toggleProgressOverlay(true, getString(R.string.retry_media))
        } else {
            // Without a local file there is nothing to retry, so ask for a replacement
            replaceFrame()
        }
    }

    private fun replaceFrame() {
        if (displayInternetErrorIfRequired()) return
        // The chosen media comes back to onActivityResult under REQUEST_SELECT_SINGLE_MEDIA and is
        // handled by handleReplaceRequest.
        MediaPickerActivity.launch(
            this,
            MediaType.MEDIA_TYPE_ALL,
            1,
            1,
            0,
            ArrayList(),
            ValidationOptionsFactory.createHeadShotValidationOptions("File type not supported"),
            REQUEST_SELECT_SINGLE_MEDIA
        )
    }

    private fun removeFrame() {
        if (displayInternetErrorIfRequired()) return
        // Nothing happens until the user confirms. The overlay is then hidden by
        // onPortfolioMediaRemove or by an error.
        DisplayUtils.showAlertDialog(this,
            false,
            "",
            getString(R.string.portfolio_remove_warning),
            getString(R.string.lbl_remove),
            getString(R.string.cancel),
            { dialogInterface, _ ->
                dialogInterface.dismiss()
                toggleProgressOverlay(true, getString(R.string.progress_removing_media))
                portfolioViewModel?.setInProgressMode(true)
                portfolioViewModel?.deletePortfolioFrame(this, currentSelectedFrame, this)
            }
        ) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }.show()
    }

    private fun setupDeletePortfolio() {
        binding?.tvClearAll?.setOnClickListener {
            showClearAllWarningDialog()
        }
    }

    /**
     * Only clickability is turned off; the listener from setupDeletePortfolio stays attached.
     */
    private fun disableDeletePortfolio() {
        binding?.tvClearAll?.isClickable = false
    }

    /**
     * Confirming runs initClearPortfolio, and onPortfolioMediaClearAll hides the overlay when the
     * view model reports back.
     */
    private fun showClearAllWarningDialog() {
        DisplayUtils.showAlertDialog(this,
            false,
            getString(R.string.title_clear_all_confirm),
            getString(R.string.msg_portfolio_clear_confirm),
            getString(R.string.clear_all),
            getString(R.string.cancel),
            { dialogInterface, _ ->
                dialogInterface.dismiss()
                initClearPortfolio()
            }
        ) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }.show()
    }

    private fun initClearPortfolio() {
        toggleProgressOverlay(true, getString(R.string.progress_removing_all_media))
        portfolioViewModel?.setInProgressMode(true)
        portfolioViewModel?.deletePortfolio(this, this)
    }

    private fun setupToolbar() {
        binding?.inToolbarLayout?.lbltoolbarTitle?.text = getString(R.string.portfolio_setup)
        setupDefaultIndicatorDark(binding?.inToolbarLayout?.toolbar)
        setSupportActionBar(binding?.inToolbarLayout?.toolbar)
    }

    /**
     * The home arrow goes through onBackPressed, so an open bottom sheet is closed first instead
     * of leaving the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId){
            android.R.id.home ->{
                this.onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A status of exactly "done" gets the standard actions; any other status, including a null
     * item, gets the failed-item actions.
     */
    override fun onImageClicked(portfolioDatabaseModel: PortfolioDatabaseModel?, index: Int) {
        currentSelectedFrame = portfolioDatabaseModel
        currentSelectedIndex = index
        if (portfolioDatabaseModel?.uploadStatus == "done") {
            actionSheetManager?.openBottomSheet(commonBSActions)
        } else {
            actionSheetManager?.openBottomSheet(failedItemBSActions)
        }
    }

    private fun startPortfolioSortActivity() {
        val intent = Intent(this, PortfolioSortActivity::class.java)
        // The sort screen returns the reordered list in the "updated_media" extra under
        // SORT_REQUEST.
        startActivityForResult(intent, SORT_REQUEST)
        dismissActionBottomSheet()
    }

    /**
     * Closing is delayed by 250 ms and posted to the handler. When sorting is chosen it is posted
     * twice, once here and once by onGenericActionClicked.
     */
    private fun dismissActionBottomSheet() {
        handler.postDelayed(
            { actionSheetManager?.closeBottomSheet() },
            250
        )
    }

    /**
     * For example, with 4 items already present the picker allows up to 5 more.
     */
    override fun onEmptyBlockClicked() {
        // The portfolio holds at most 9 items; only the remaining slots may be picked
        MediaPickerActivity.launch(
            this,
            MediaType.MEDIA_TYPE_ALL,
            1,
            9 - media.size,
            0,
            ArrayList(),
            ValidationOptionsFactory.createHeadShotValidationOptions("File type not supported"),
            REQUEST_SELECT_MULTIPLE_MEDIA
        )
    }

    /**
     * The three checks are independent. Each needs RESULT_OK, non-null data, the expected extra
     * and its own request code, so a cancelled or unknown result does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data != null && data.hasExtra("media_list") && resultCode == Activity.RESULT_OK && requestCode == REQUEST_SELECT_MULTIPLE_MEDIA) {
            handleCreationRequest(data)
        }
        if (data != null && data.hasExtra("media_list") && resultCode == Activity.RESULT_OK && requestCode == REQUEST_SELECT_SINGLE_MEDIA) {
            handleReplaceRequest(data)
        }
        if (requestCode == SORT_REQUEST && resultCode == Activity.RESULT_OK && data != null && data.hasExtra(
                "updated_media"
            )
        ) {
            handleReorderRequest(data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The in-progress flag is set before the empty check. The overlay is shown only when there is
     * a list to send, and onPortfolioReorder hides it.
     */
    private fun handleReorderRequest(data: Intent) {
        portfolioViewModel?.setInProgressMode(true)
        val sortList =
            data.getParcelableArrayListExtra<PortfolioDatabaseModel>("updated_media")
        if (sortList.isNullOrEmpty()) return
        toggleProgressOverlay(true, getString(R.string.progress_reordering_media))
        portfolioViewModel?.reorderPortfolio(this, sortList, this)
    }

    private fun handleReplaceRequest(data: Intent) {
        if (displayInternetErrorIfRequired()) return
        portfolioViewModel?.setInProgressMode(true)
        val mediaResult =
            data.extras?.get("media_list") as MediaPickerResult
        val mediaList = ArrayList(mediaResult.mediaList)
        if (mediaList.isEmpty()) return
        toggleProgressOverlay(true, getString(R.string.progress_replacing_media))
        // The progress bar's maximum is set to the number of picked items, so progress broadcasts
        // are read against that count.
        binding?.inPortfolioOverlay?.portfolioProgress?.max = mediaList.size
        // onPortfolioMediaReplace does nothing, so the overlay is hidden by a visibility broadcast
        // or an error rather than by a callback.
        portfolioViewModel?.replaceMedia(this, currentSelectedFrame, mediaList)
    }

    private fun handleCreationRequest(data: Intent) {
        if (displayInternetErrorIfRequired()) return
        portfolioViewModel?.setInProgressMode(true)
        val mediaResult =
            data.extras?.get("media_list") as MediaPickerResult
        val mediaList = ArrayList(mediaResult.mediaList)
        if (mediaList.isEmpty()) return
        // The message is formatted with the count. For example, 3 picked items produce the
        // uploading text with 3 and a bar maximum of 3.
        toggleProgressOverlay(true, getString(R.string.progress_uploading_media, mediaList.size))
        binding?.inPortfolioOverlay?.portfolioProgress?.max = mediaList.size
        // As with replace, the create callback is empty, and hiding the overlay is left to the
        // visibility broadcast.
        portfolioViewModel?.saveAndLoadMedia(this, mediaList)
    }

    /**
     * Returns true after showing the no-connection snackbar, and each caller then stops early.
     */
    private fun displayInternetErrorIfRequired(): Boolean {
        return if (!isConnectedToInternet()) {
            displayError(getString(R.string.no_internet_connection))
            true
        } else {
            false
        }
    }

    /**
     * Restores the overlay from the saved flag and message, so an operation still running when the
     * screen was left remains visible on return.
     */
    override fun onResume() {
        super.onResume()
        toggleProgressOverlay(
            SharedPrefManager.getInstance().getBoolean("portfolio_in_progress", false),
            SharedPrefManager.getInstance().getString("portfolio_in_progress_message", "")
        )
    }

    /**
     * Only true shows the overlay. Any other value hides it, and the value is saved either way so
     * onResume can reapply it.
     */
    private fun toggleProgressOverlay(state: Boolean?, textToDisplay: String?) {
        SharedPrefManager.getInstance().putBoolean("portfolio_in_progress", state)
        if (state == true) {
            binding?.inPortfolioOverlay?.flPortfolioProgress?.visibility = View.VISIBLE
            updateOverlayText(textToDisplay)
        } else {
            binding?.inPortfolioOverlay?.flPortfolioProgress?.visibility = View.GONE
        }
    }

    /**
     * A null message leaves both the shown text and the saved message unchanged, so hiding the
     * overlay and showing it again keeps the last message.
     */
    private fun updateOverlayText(textToDisplay: String?) {
        if (textToDisplay == null) {
            return
        }
        binding?.inPortfolioOverlay?.tvProgressText?.text = textToDisplay
        SharedPrefManager.getInstance()
            .putString("portfolio_in_progress_message", textToDisplay)
    }

    /**
     * Created fresh in every onStart, so the receiver is registered only between onStart and
     * onStop.
     */
    private var receiver: PortfolioCRUDReceiver? = null

    /**
     * Broadcasts sent while the screen is stopped are missed; onResume covers that gap with the
     * saved overlay state.
     */
    override fun onStart() {
        super.onStart()
        val iFilter = IntentFilter().apply {
            addAction(getString(R.string.portfolio_br_action_progress))
            addAction(getString(R.string.portfolio_br_action_visibility))
        }
        receiver = PortfolioCRUDReceiver()
        registerReceiver(receiver, iFilter)
    }

    override fun onStop() {
        receiver?.let {
            unregisterReceiver(it)
        }
        super.onStop()
    }

    override fun onBackPressed() {
        if (actionSheetManager?.isBottomSheetOpened() == true) {
            actionSheetManager?.closeBottomSheet()
        } else {
            super.onBackPressed()
        }
    }

    override fun onPortfolioCreate() {}

    override fun onPortfolioReorder() {
        toggleProgressOverlay(false, null)
    }

    override fun onPortfolioMediaReplace() {}

    override fun onPortfolioMediaRemove() {
        toggleProgressOverlay(false, null)
    }

    override fun onPortfolioMediaClearAll() {
        toggleProgressOverlay(false, null)
    }

    /**
     * Being an inner class gives it access to the binding, the overlay helpers and the view model.
     * A null intent or action is ignored.
     */
    inner class PortfolioCRUDReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action ?: return) {
                getString(R.string.portfolio_br_action_visibility) -> {
                    handleOverlayVisibility(intent)
                }
                getString(R.string.portfolio_br_action_progress) -> {
                    handleOverlayProgress(intent)
                }
                else -> return
            }
        }

        /**
         * The bar is made visible on the first progress update, and its value is read against the
         * maximum set when the operation began.
         */
        private fun handleOverlayProgress(intent: Intent?) {
            if (intent == null || !intent.hasExtra(OVERLAY_PROGRESS)) return
            intent.getIntExtra(OVERLAY_PROGRESS, 0)?.let {
                binding?.inPortfolioOverlay?.portfolioProgress?.visibility = View.VISIBLE
                binding?.inPortfolioOverlay?.portfolioProgress?.progress = it
            }
        }

        /**
         * A broadcast without the visibility extra is ignored. Otherwise the overlay is shown or
         * hidden with its last message kept, and the media list is reloaded.
         */
        private fun handleOverlayVisibility(intent: Intent?) {
            if (intent != null && !intent.hasExtra(OVERLAY_VISIBILITY)) return
            toggleProgressOverlay(intent?.getBooleanExtra(OVERLAY_VISIBILITY, false), null)
            portfolioViewModel?.refreshMedia()
        }
    }

    /**
     * The request codes tell the three activity results apart in onActivityResult. The two keys
     * name the extras read from the overlay broadcasts.
     */
    companion object {
        const val REQUEST_SELECT_MULTIPLE_MEDIA = 862
        const val REQUEST_SELECT_SINGLE_MEDIA = 238
        const val SORT_REQUEST = 3829
        const val OVERLAY_VISIBILITY = "overlay_visibility"
        const val OVERLAY_PROGRESS = "overlay_text"
    }
}
