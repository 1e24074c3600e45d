/*
 * Shows one submission on a detail screen and lets the user update, withdraw or publish it, then
 * reports the outcome to the calling screen as an activity result. onCreate inflates the layout
 * and calls initializeUserInterface, which wires the view model and the action sheet, registers
 * two observers and only then reads the id from the intent and fetches. The detail observer binds
 * the loaded SubmissionV5 and stores it in `submission` and `mCurrentPublishSubmission`, which the
 * later action handlers read. Publish and withdraw requests go through viewModel.doAction, and the
 * action observer either finishes with RESULT_OK or shows an error.
 */
package co.pridetix.tribeinfluencer.submissions

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.ActivitySubmissionDetailBinding
import co.pridetix.tribeinfluencer.databinding.ItemSubmittedPostBinding
import co.pridetix.tribeinfluencer.global.App
import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.models.Submission
import co.pridetix.tribeinfluencer.models.SubmissionV5
import co.pridetix.tribeinfluencer.network.model.MediaObject
import co.pridetix.tribeinfluencer.social.facebook.FacebookApi
import co.pridetix.tribeinfluencer.submissions.SubmissionViewModel.SubmissionAction
import co.pridetix.tribeinfluencer.submissions.SubmissionViewModel.SubmissionActionRequest
import co.pridetix.tribeinfluencer.util.DisplayUtils
import co.pridetix.tribeinfluencer.util.PlayStoreRateApplication
import co.pridetix.tribeinfluencer.util.TextFormatting
import co.pridetix.tribeinfluencer.v2.models.IdentityV5
import co.pridetix.tribeinfluencer.v2.ui.BaseSubmissionDetailActivity
import co.pridetix.tribeinfluencer.v2.ui.ResubmissionActivity
import co.pridetix.tribeinfluencer.v2.ui.customviews.PendingEditWarningDialog
import co.pridetix.tribeinfluencer.v2.ui.customviews.SuccessfulPublishedDialog
import co.pridetix.tribeinfluencer.v2.uihelper.ActionBottomSheetManager
import co.pridetix.tribeinfluencer.v2.viewmodels.BSActionGenerator
import co.pridetix.tribeinfluencer.viewmodels.Resource
import co.pridetix.tribeinfluencer.viewmodels.Status

class SubmissionDetailActivity : BaseSubmissionDetailActivity(), SubmissionAPICallback, SubmissionActionCallback, FacebookApi.FacebookApiPublishCallback, PendingEditWarningDialog.OnEditWarningActionListener {

    /**
     * Set in onCreate; most reads use safe calls, so a missing view only skips that update.
     */
    private var binding: ActivitySubmissionDetailBinding? = null
    private var itemSubmittedPostBinding: ItemSubmittedPostBinding? = null
    private var actionSheetManager: ActionBottomSheetManager? = null
    /**
     * 0 means no id was passed, and fetchSubmission then does nothing.
     */
    private var mSubmissionId = 0
    private var dialog: SuccessfulPublishedDialog? = null

    //Data
    private var submission: SubmissionV5? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubmissionDetailBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        initializeUserInterface()
    }

    /**
     * Observers are registered before fetchSubmission so that the first result emitted by the
     * mediators is not missed.
     */
    fun initializeUserInterface() {
        //Setup the title
        binding?.layoutToolbar?.lbltoolbarTitle?.text = ""
        //Setup the viewModel
        initViewModel()
        setupActionBottomSheet()
        //Setup the toolbar.
        setupDefaultIndicatorDark(binding?.layoutToolbar?.toolbar)
        // Inflated without a parent and then added by hand to frameContainer, which is why the
        // binding is kept in a field for bindPostView.
        itemSubmittedPostBinding = ItemSubmittedPostBinding.inflate(
            layoutInflater
        )
        binding?.frameContainer?.addView(itemSubmittedPostBinding?.root)
        // Only SUCCESS and ERROR are acted on, and any other status is ignored; a resource with
        // null data or an unknown action falls through to the empty branch.
        viewModel.postActionMediator.observe(this) { submissionActionRequestResource: Resource<SubmissionActionRequest?>? ->
            when (submissionActionRequestResource?.data?.action) {
                // The `!!` cannot fail here, because a non-null action means both the resource and
                // its data were non-null.
                SubmissionAction.PUBLISH -> when (submissionActionRequestResource!!.status) {
                    Status.SUCCESS -> {
                        val submission = submissionActionRequestResource.data!!.submission
                        onSubmissionPublished(submission)
                    }
                    Status.ERROR -> onPostPublishedError(submissionActionRequestResource.message)
                    else -> {}
                }
                SubmissionAction.WITHDRAW -> when (submissionActionRequestResource!!.status) {
                    Status.SUCCESS -> {
                        val submission = submissionActionRequestResource.data!!.submission
                        onSubmissionWithdrawn(submission)
                    }
                    Status.ERROR -> {
                        // The submission is read on error too, because onPostWithdrawnError needs
                        // it for the withdraw analytics event.
                        val submission = submissionActionRequestResource.data!!.submission
                        onPostWithdrawnError(submission, submissionActionRequestResource.message)
                    }
                    else -> {}
                }
                else -> {}
            }
        }
        // Switches the flipper to child 1 on every emission, whatever its status, before binding
        // or showing the error.
        viewModel.submissionDetailMediator.observe(this) { resource: Resource<*>? ->
            binding?.vfSubmission?.displayedChild = 1
            when (resource?.status) {
                // The resource is untyped, so its data is cast to SubmissionV5? before binding.
                Status.SUCCESS -> bindPostView(resource!!.data as SubmissionV5?, itemSubmittedPostBinding)
                Status.ERROR -> displayErrorMessage()
                else -> {}
            }
        }
        // A missing extra gives 0, which fetchSubmission treats as no id.
        mSubmissionId = intent.getIntExtra(EXTRA_ARG_ID, 0)
        fetchSubmission()
    }

    private fun setupActionBottomSheet() {
        // The generic action list reports each tap as a label string, which onGenericActionClicked
        // maps back to an operation.
        actionSheetManager =
            ActionBottomSheetManager(binding?.inActionsBS?.bsActions, binding?.viewBottomSheetOverlay, BSActionGenerator.getGenericActions(this) {
                onGenericActionClicked(it)
            })
    }

    /**
     * Matches on localized label text, so each label must equal the string the generator produced;
     * a label with no match does nothing beyond closing the sheet. Every action reads the
     * `submission` field, not a parameter.
     */
    private fun onGenericActionClicked(action: String) {
        actionSheetManager?.closeBottomSheet()
        when (action) {
            getString(R.string.lbl_cancel) -> actionSheetManager?.closeBottomSheet()
            getString(R.string.lbl_update_submission) -> updateSubmission(submission)
            getString(R.string.lbl_withdraw_submission) -> withdrawSubmission(submission)
        }
    }

    /**
     * Hides the loading indicator and hands a PUBLISH request to the view model; the outcome comes
     * back through the postActionMediator observer.
     */
    override fun onPublish(submission: SubmissionV5) {
        App.getInstance().hideLoading()
        viewModel.doAction(SubmissionActionRequest(submission, SubmissionAction.PUBLISH))
    }

    override fun onError(type: Int, error: String) {
        App.getInstance().hideLoading()
        Toast.makeText(this, error, Toast.LENGTH_LONG).show()
    }

    /**
     * Pre-approved submissions skip the confirmation and only get an informational dialog. Every
     * other case, null included, asks for confirmation before the withdrawal starts.
     */
    override fun withdrawSubmission(submission: SubmissionV5?) {
        if (submission != null && submission.isPreApproved == true) {
            handlePreApprovedWithdrawn()
            return
        }
        DisplayUtils.showAlertDialog(
            this,
            true,
            getString(R.string.withdraw_dialog_title),
            getString(R.string.withdraw_dialog_desc),
            getString(R.string.lbl_post_withdraw),
            getString(R.string.cancel),
            { dialog, id ->
                dialog?.dismiss()
                initiateWithdrawSubmission(submission)
            },
            DialogInterface.OnClickListener { dialog: DialogInterface, id: Int -> dialog.dismiss() }).show()
    }

    /**
     * Uses the `submission` field rather than a parameter. A null listener means the dialog only
     * offers acknowledgement, and the dispute flag chooses which title and message are shown.
     */
    private fun handlePreApprovedWithdrawn() {
        PendingEditWarningDialog.show(
            this,
            submission,
            null,
            if (submission?.isPreApprovedInDispute == true) getString(R.string.pending_sub_dispute_edit_warning_title) else getString(R.string.pre_approved_withdrawn_warning_title),
            if (submission?.isPreApprovedInDispute == true) getString(R.string.pending_sub_dispute_edit_warning_message) else getString(R.string.pre_approved_withdrawn_warning_message),
            getString(R.string.label_okay) //PreApproved Submission withdraw has got only OKAY CTA
        )
    }

    private fun initiateWithdrawSubmission(submission: SubmissionV5?) {
        // The progress dialog stays up until the action observer calls hideLoading on either the
        // success path or the error path.
        App.getInstance().showProgressDialog(this, "", false)
        viewModel.doAction(SubmissionActionRequest(submission, SubmissionAction.WITHDRAW))
    }

    override fun onIdentityWarningClicked(identity: IdentityV5) {
        displayBottomSheet(identity)
    }

    /**
     * Checks run in order, and the first match wins. For example, a pending submission with
     * preApprovalAllowed true and no reconnect needed gets the warning dialog with this activity
     * as listener, and continuing leads to onEditWarningContinue. A disputed pre-approval only
     * gets information, and anything else goes straight to initiateUpdateSubmission.
     */
    override fun updateSubmission(submission: SubmissionV5?) {
        // `isPending == true` or `isPreApproved == true` proves submission is non-null, which
        // allows the plain access to identity.
        if ((submission?.isPending == true || submission?.isPreApproved == true) && submission.identity.isReconnectRequired == true) {
            displayBottomSheet(submission.identity)
        } else if (submission?.isPending == true && submission.preApprovalAllowed == true) {
            PendingEditWarningDialog.show(this, submission, this)
        } else if (submission?.isPreApprovedInDispute == true) {
            // The edit-warning event is sent before the dialog appears, whatever the user does
            // next.
            eventHandler.sendEditWarningEvent(submission, "Social")
            PendingEditWarningDialog.show(
                this,
                submission,
                null,
                getString(R.string.pending_sub_dispute_edit_warning_title),
                getString(R.string.pending_sub_dispute_edit_warning_message),
                getString(R.string.label_okay) //PreApproved Submission withdraw has got only OKAY CTA
            )
        } else {
            initiateUpdateSubmission(submission)
        }
    }

    override fun onInvalidAccountSelected(identity: IdentityV5?, defaultAccountSelection: Boolean) {}

    /**
     * The Submission overload does nothing; only the SubmissionV5 overload goes on to the update.
     */
    override fun onEditWarningContinue(submission: Submission) {}

    override fun onEditWarningContinue(submission: SubmissionV5?) {
        initiateUpdateSubmission(submission)
    }

    /**
     * If the submission's identity type is "facebook", only an error dialog appears and no
     * resubmission is launched. Any other type, or a null session, opens ResubmissionActivity.
     */
    private fun initiateUpdateSubmission(submission: SubmissionV5?) {
        // If any link in the chain is null the comparison is false, so the update goes ahead.
        val allowFacebookRepost = Session.getInstance()
            ?.creator?.getIdentityTypeFromId(submission?.identity?.id) == "facebook"
        if (allowFacebookRepost) {
            val alert = DisplayUtils.getAlertDialog(this, true,
                getString(R.string.lbl_dialog_api_error_header),
                getString(R.string.err_personal_facebook_account),
                DialogInterface.OnClickListener { dialog: DialogInterface, _ ->
                    dialog.dismiss()
                })
            alert.show()
        } else {
            // Every non-pending submission, including a null one, gets the pre-approved label.
            val actionText = if (submission?.isPending == true) {
                getString(R.string.parentview_submitted)
            } else {
                getString(R.string.parentview_preapproved_submitted)
            }
            submission?.let {
                // A null submission skips the launch but still sends the edit event.
                ResubmissionActivity.launch(this, it.briefId, it, actionText, UPDATE_REQUEST_CODE)
            }
            eventHandler.sendEditPostEvent(
                submission,
                "Social"
            )
        }
    }

    override fun showSubmissionActions(view: View?, submission: SubmissionV5) {
        // The cast requires the media list to be an ArrayList at runtime, or it throws
        // ClassCastException.
        launchMediaPreviewActivity(submission.mediaObjectsForSubmission as ArrayList<MediaObject>, view, getParentView())
    }

    /**
     * Opens the generic sheet whatever submission is passed; the chosen action then uses the
     * stored field.
     */
    override fun submissionActionSelected(submission: SubmissionV5?) {
        actionSheetManager?.openBottomSheet()
    }

    override fun fetchSubmission() {
        if (mSubmissionId != 0) {
            viewModel.getSubmission(mSubmissionId.toLong())
        }
    }

    /**
     * The dialog only dismisses itself, so the screen stays on flipper child 1 without any content
     * bound.
     */
    private fun displayErrorMessage() {
        DisplayUtils.showAlertDialog(
            this,
            true,
            getString(R.string.lbl_dialog_api_error_header),
            getString(R.string.msg_api_error_listing),
            getString(R.string.lbl_ok),
            null,
            object : DialogInterface.OnCancelListener, DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    dialog!!.dismiss()
                }

                override fun onCancel(dialog: DialogInterface?) {
                }
            },
            null
        )
    }

    /**
     * This getter and the next two hand the identity bottom sheet, overlay and coordinator views
     * to the base class, which uses them for displayBottomSheet.
     */
    override fun getBottomSheetView(): LinearLayout? {
        return binding?.inIdentityBS?.bottomSheet
    }

    override fun getBottomSheetOverlay(): View? {
        return binding?.viewBottomSheetOverlay
    }

    override fun getCoordinatorLayout(): View? {
        return binding?.coordinatorLayout
    }

    /**
     * Reports "edited" and copies every extra from the resubmission result into the returned
     * intent; a null data intent still produces the "edited" result.
     */
    override fun onSubmissionEdited(data: Intent?) {
        val intent = Intent()
        intent.putExtra("action", "edited")
        data?.let {
            intent.putExtras(it)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Returns the last submission that was bound, or null before the first load.
     */
    override fun getSubmissionObject(): SubmissionV5? {
        return submission
    }

    override fun onDismissItemAction(position: Int) {
        //stub
    }

    /**
     * Both fields are set before binding so that later actions and the base class see the
     * submission currently on screen.
     */
    private fun bindPostView(submission: SubmissionV5?, itemSubmittedPostBinding: ItemSubmittedPostBinding?) {
        mCurrentPublishSubmission = submission
        this.submission = submission

        // The send-message button stays visible only when the intent carries this flag set to
        // true.
        val isFromBizMessage = if (intent.hasExtra(EXTRA_SHOW_MESSAGE_ACTION)) intent.getBooleanExtra(
            EXTRA_SHOW_MESSAGE_ACTION, false) else false
        if (!isFromBizMessage) itemSubmittedPostBinding?.btnSendMessage?.visibility = View.GONE

        // The status is compared without regard to case, so "PreApproved" and "preapproved" both
        // become the PRE_APPROVED label; any other status is passed through capitilizeFirstLetter.
        val submissionStatus = if (submission?.status.equals(SubmissionState.PREAPPROVED.value, ignoreCase = true)) SubmissionState.PRE_APPROVED.value else
            TextFormatting.capitilizeFirstLetter(submission?.status)
        binding?.layoutToolbar?.lbltoolbarTitle?.text = submissionStatus

        // The `!!` holds because the item binding is created in initializeUserInterface before
        // this observer can fire.
        val holder = SubmissionViewHolder(itemSubmittedPostBinding!!, submission)
        SubmissionView(eventHandler).bindView(this, holder, submission, 0, this)
    }

    /**
     * The caller receives "withdrawn" together with the updated submission; onSubmissionPublished
     * follows the same format with "published".
     */
    private fun onSubmissionWithdrawn(submission: SubmissionV5) {
        App.getInstance().hideLoading()
        val intent = Intent()
        intent.putExtra("action", "withdrawn")
        intent.putExtra("submission", submission)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun onSubmissionPublished(submission: SubmissionV5) {
        App.getInstance().hideLoading()
        val intent = Intent()
        intent.putExtra("action", "published")
        intent.putExtra("submission", submission)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The referral result dismisses the published dialog and may offer the rating prompt once.
        // The result is always passed on to super afterwards.
        if (requestCode == SuccessfulPublishedDialog.REFERRAL_REQUEST_CODE) {
            dialog?.dismiss()
            if (!PlayStoreRateApplication.isRatedAlready()) {
                PlayStoreRateApplication(App.getInstance().currentActivity).showRatingDialog()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Shows the API error and sends a withdraw event whose third argument is false; publish errors
     * send no event.
     */
    private fun onPostWithdrawnError(submission: SubmissionV5, message: String?) {
        App.getInstance().hideLoading()
        onApiError(message)
        eventHandler.sendWithdrawEvent(submission, message, false, "Social")
    }

    private fun onPostPublishedError(message: String?) {
        App.getInstance().hideLoading()
        onApiError(message)
    }

    /**
     * While the action sheet is open, back only closes it and leaves the screen in place.
     */
    override fun onBackPressed() {
        if (actionSheetManager?.isBottomSheetOpened() == true) {
            actionSheetManager?.closeBottomSheet()
            return
        }
        super.onBackPressed()
    }

    companion object {
        /**
         * Intent extra keys: the submission id, read with getIntExtra, and the flag that keeps the
         * send-message button visible.
         */
        const val EXTRA_ARG_ID = "id"
        const val EXTRA_SHOW_MESSAGE_ACTION = "show_send_bm_message"
        const val EXTRA_END_DATE = "campaign_end_date"
    }
}
