/*
 * Shows the user's post upload tasks, which the view model supplies as Realm results through
 * LiveData. Each emission replaces the list adapter and adds a Realm change listener. Later
 * changes refresh the adapter or flip to the empty view. Tapping a task remembers it and opens an
 * action sheet. From the sheet, the user can retry the upload or discard it after confirming in a
 * dialog. The view model reports results through the SubmissionCallBacks methods, which hide the
 * loading indicator.
 */
package co.pridetix.tribeinfluencer.v2.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.ActivityUploadProgressBinding
import co.pridetix.tribeinfluencer.global.App
import co.pridetix.tribeinfluencer.models.PostUploadTask
import co.pridetix.tribeinfluencer.util.DisplayUtils
import co.pridetix.tribeinfluencer.v2.adapters.UploadProgressAdapter
import co.pridetix.tribeinfluencer.v2.adapters.UploadProgressListener
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.SubmittedPostEventHandler
import co.pridetix.tribeinfluencer.v2.uihelper.ActionBottomSheetManager
import co.pridetix.tribeinfluencer.v2.viewmodels.BSActionGenerator
import co.pridetix.tribeinfluencer.v2.viewmodels.UploadProgressViewModel
import io.realm.RealmChangeListener
import io.realm.RealmResults

class UploadProgressActivity : AppCompatActivity(),
    RealmChangeListener<RealmResults<PostUploadTask>>, UploadProgressViewModel.SubmissionCallBacks,
    UploadProgressListener {
    private var binding: ActivityUploadProgressBinding? = null
    private lateinit var viewModel: UploadProgressViewModel
    private lateinit var actionBottomSheetManager: ActionBottomSheetManager
    /**
     * Set whenever the sheet opens and read by the retry and discard actions. It can be null,
     * because onMoreClicked accepts a null task.
     */
    private var selectedTask: PostUploadTask? = null
    /**
     * Kept so that onDestroy can remove the Realm change listeners added in loadTasks.
     */
    private var tasks: RealmResults<PostUploadTask>? = null
    var adapter: UploadProgressAdapter? = null

    private val uploadTaskObserver =
        Observer<RealmResults<PostUploadTask>> { uploadTasks ->
            loadTasks(
                uploadTasks
            )
        }

    /**
     * Null or empty results show flipper child 1 (the empty view) and add no listener. Non-empty
     * results get this activity as a change listener and a new adapter built over them.
     */
    private fun loadTasks(uploadTasks: RealmResults<PostUploadTask>?) {
        tasks = uploadTasks
        if (uploadTasks == null || uploadTasks.size == 0) {
            binding?.viewFlipperUploadProgress?.displayedChild = 1
            return
        }

        tasks?.addChangeListener(this)
        adapter = UploadProgressAdapter(tasks!!, viewModel, this)
        binding?.rvUploadProgress?.adapter = adapter
        binding?.rvUploadProgress?.scrollTo(0, 0)
    }

    /**
     * Child 0 is the list. The adapter receives the updated results rather than being rebuilt.
     */
    override fun onChange(tasks: RealmResults<PostUploadTask>) {
        if (tasks.size == 0) {
            binding?.viewFlipperUploadProgress?.displayedChild = 1
            return
        }

        binding?.viewFlipperUploadProgress?.displayedChild = 0
        adapter?.updateTasks(tasks)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityUploadProgressBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        SubmittedPostEventHandler().sendUploadProgressEvent()
        // The options on this sheet send the label of the tapped action to onGenericActionClicked.
        actionBottomSheetManager = ActionBottomSheetManager(
            binding?.inBSActionSheet?.bsActions,
            binding?.vOverlay,
            BSActionGenerator.getUploadProgressOptions(this, ::onGenericActionClicked),
            false
        )
        viewModel = ViewModelProvider(this).get(
            UploadProgressViewModel::class.java
        )
        // Registered before retrieveCurrentTasks runs, so the activity can receive results from
        // the first request.
        viewModel.setSubmissionCallBacks(this)
        setSupportActionBar(binding?.tbUploadProgress)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.title = ""
        }

        binding?.rvUploadProgress?.layoutManager = LinearLayoutManager(this)
        // Observes before the fetch starts, so the LiveData emission from retrieveCurrentTasks
        // reaches loadTasks.
        viewModel.uploadTaskLiveData.observe(this, uploadTaskObserver)
        viewModel.retrieveCurrentTasks(this)
    }

    fun onGenericActionClicked(action: String) {
        // Every action closes the sheet first. Retry then runs only if a task was selected.
        actionBottomSheetManager.closeBottomSheet()
        when (action) {
            getString(R.string.discard_submissions) -> showDiscardDialog()
            getString(R.string.try_uploading_again) -> if (selectedTask != null) viewModel.retrySubmission(
                this,
                selectedTask!!
            )
        }
    }

    /**
     * The confirm button dismisses the dialog and shows a blocking progress dialog before asking
     * the view model to cancel the selected task. Cancel only dismisses.
     */
    private fun showDiscardDialog() {
        val dialog = DisplayUtils.showAlertDialog(
            this, true,
            getString(R.string.title_discard_submission),
            getString(R.string.message_discard_submission),
            getString(R.string.label_discard),
            getString(R.string.cancel),
            { dialog, _ ->
                dialog.dismiss()
                App.getInstance().showProgressDialog(
                    this@UploadProgressActivity,
                    getString(R.string.lbl_we_on_it),
                    false
                )
                if (selectedTask != null) viewModel.cancelUpload(selectedTask!!)
            }
        ) { dialog, _ -> dialog.dismiss() }

        dialog.show()
    }

    /**
     * The toolbar's up arrow finishes the activity, and the item is still passed on to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Hides the progress dialog shown when a discard was confirmed.
     */
    override fun onResetSuccess() {
        App.getInstance().hideLoading()
    }

    override fun onSubmissionFailed() {
        App.getInstance().hideLoading()
        DisplayUtils.showSnackbar(
            binding?.coordinatorLayout,
            getString(R.string.lbl_error_network)
        )
    }

    /**
     * Removes the Realm listeners before the activity is torn down, so onChange no longer fires
     * for this screen.
     */
    override fun onDestroy() {
        tasks?.removeAllChangeListeners()
        super.onDestroy()
    }

    /**
     * Both the more button and a tap on the row open the same sheet for that task.
     */
    override fun onMoreClicked(uploadTask: PostUploadTask?) {
        openActionSheet(uploadTask)
    }

    override fun onViewClicked(uploadTask: PostUploadTask) {
        openActionSheet(uploadTask)
    }

    private fun openActionSheet(uploadTask: PostUploadTask?) {
        selectedTask = uploadTask
        actionBottomSheetManager.openBottomSheet()
    }

    companion object {
        /**
         * Starts the screen with no extras, since all of its data comes from the view model.
         */
        fun launch(context: Context) {
            val intent = Intent(context, UploadProgressActivity::class.java)
            context.startActivity(intent)
        }
    }
}
