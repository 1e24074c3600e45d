/*
 * Loads one content-only submission by id and binds it into an item layout placed in the screen's
 * frame: price, date, media, decline reason and the creator's identity. The load and any
 * withdrawal are answered through SubmissionViewModel observers, and each observer dismisses the
 * app-wide progress dialog shown before its call. Actions go through
 * ContentSubmissionActionsDialog, with this activity as the callback. A withdrawal closes the
 * screen with RESULT_OK once the server confirms it; an update opens the resubmission screen and
 * forwards its result. Without a numeric id extra nothing is requested, and the screen stays on
 * its initial view.
 */
package co.pridetix.tribeinfluencer.submissions.contentonly

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.ActivitySubmissionDetailBinding
import co.pridetix.tribeinfluencer.databinding.ItemContentSubmissionBinding
import co.pridetix.tribeinfluencer.global.App
import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.models.ContentSubmission
import co.pridetix.tribeinfluencer.network.model.MediaObject
import co.pridetix.tribeinfluencer.submissions.ContentSubmissionActionCallback
import co.pridetix.tribeinfluencer.submissions.SubmissionState
import co.pridetix.tribeinfluencer.submissions.SubmissionViewModel
import co.pridetix.tribeinfluencer.ui.views.dialogs.ContentSubmissionActionsDialog
import co.pridetix.tribeinfluencer.util.CurrencyUtils
import co.pridetix.tribeinfluencer.util.DateTimeUtils
import co.pridetix.tribeinfluencer.util.DisplayUtils
import co.pridetix.tribeinfluencer.util.SubmissionViewHelper
import co.pridetix.tribeinfluencer.util.TextFormatting
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.SubmittedPostEventHandler
import co.pridetix.tribeinfluencer.v2.ui.BaseActivityV2
import co.pridetix.tribeinfluencer.v2.ui.ResubmissionActivity
import co.pridetix.tribeinfluencer.viewmodels.Status
import com.bumptech.glide.Glide

/**
 * Shows one content-only submission, read by the id under "SUBMISSION_ID". A pending submission
 * can be withdrawn or updated from here; either returns RESULT_OK to the caller.
 */
class ContentSubmissionDetailActivity : BaseActivityV2(), ContentSubmissionActionCallback {

    private var binding: ActivitySubmissionDetailBinding? = null
    /**
     * Item layout attached to frameContainer in onCreate; bindSubmission and setUserDetails write
     * into it.
     */
    private var contentBinding: ItemContentSubmissionBinding? = null
    private lateinit var viewModel: SubmissionViewModel
    private val eventHandler = SubmittedPostEventHandler()
    /**
     * Parent-view label from the intent, possibly null. It is forwarded to the media preview and
     * resubmission screens.
     */
    private var parentView: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubmissionDetailBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // Left blank until the submission arrives, when bindSubmission replaces it with the
        // capitalised display status.
        binding?.layoutToolbar?.lbltoolbarTitle?.text = ""
        setupDefaultIndicatorDark(binding?.layoutToolbar?.toolbar)
        // attachToParent is true, so the item view is already inside the frame and needs no
        // addView.
        contentBinding = ItemContentSubmissionBinding.inflate(layoutInflater, binding?.frameContainer, true)
        parentView = intent.getStringExtra(getString(R.string.arg_brief_parentview))

        viewModel = ViewModelProvider(this)[SubmissionViewModel::class.java]
        viewModel.contentSubmissionDetailResponse.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    App.getInstance().hideLoading()
                    bindSubmission(resource.data)
                }
                Status.ERROR, Status.NO_DATA -> {
                    App.getInstance().hideLoading()
                    // An error and an empty response are reported the same way, and the screen
                    // stays open behind the alert.
                    DisplayUtils.showAlertDialog(
                        this, getString(R.string.lbl_dialog_api_error_header),
                        getString(R.string.msg_api_error_listing)
                    )
                }
                else -> {}
            }
        }
        viewModel.withdrawContentSubmissoinResponse.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    App.getInstance().hideLoading()
                    eventHandler.sendWithdrawEvent(resource.data, null, true, "Content")
                    // ContentOnlyListActivity reloads its first page when it receives this result.
                    setResult(RESULT_OK)
                    finish()
                }
                Status.ERROR, Status.NO_DATA -> {
                    App.getInstance().hideLoading()
                    eventHandler.sendWithdrawEvent(null, resource.message, false, "Content")
                    DisplayUtils.showSnackbar(binding?.coordinatorLayout, getString(R.string.lbl_error_server))
                }
                else -> {}
            }
        }

        // Conversations pass the id as a long, notifications as an int.
        val submissionId = (intent.extras?.get(EXTRA_SUBMISSION_ID) as? Number)?.toLong()
        // Any Number is accepted and widened, so an int 42 becomes 42L. A missing or non-numeric
        // extra leaves submissionId null, and no request is made.
        if (submissionId != null) {
            App.getInstance().showProgressDialog(this, null, true)
            viewModel.getContentSubmission(submissionId)
        }
    }

    private fun bindSubmission(submission: ContentSubmission?) {
        // A SUCCESS with a null payload leaves the screen as it was.
        if (submission == null) return
        binding?.layoutToolbar?.lbltoolbarTitle?.text =
            TextFormatting.capitilizeFirstLetter(submission.getDisplayStatus(this))
        // Child 1 of vfSubmission holds the bound content and is shown only once data is present.
        binding?.vfSubmission?.displayedChild = 1

        contentBinding?.apply {
            tvBrandName.text = submission.brand.name
            Glide.with(ivBrandLogo.context)
                .load(submission.brand.logo.originalUrl)
                .centerCrop()
                .into(ivBrandLogo)
            tvCurrency.text = submission.amountCurrency
            // Integer division turns cents into whole units: 12599 cents gives 125, which
            // convertPrice formats and the currency symbol prefixes.
            tvPrice.text = String.format(
                "%s%s", CurrencyUtils.getCurrencySymbol(submission.amountCurrency),
                CurrencyUtils.convertPrice((submission.amountCents / 100).toString())
            )
            // A null createdAt sets null text, which leaves the date label empty.
            tvDate.text = submission.createdAt?.let { DateTimeUtils.getPostFormattedDateTime(it) }

            val mediaObject = submission.getMediaObjectForSubmission()
            SubmissionViewHelper.loadThumbnail(mediaObject, aivPostImage, ivVideoPlay)
            // The preview receives every media object of the submission, not just the one used for
            // the thumbnail. A null list opens it with none.
            aivPostImage.setOnClickListener { view ->
                val mediaObjects = ArrayList<MediaObject>()
                submission.mediaObjects?.let { mediaObjects.addAll(it) }
                launchMediaPreviewActivity(mediaObjects, view, parentView)
            }

            val isDeclined = submission.status.equals(SubmissionState.DECLINED.value, ignoreCase = true)
            vgDecline.visibility = if (isDeclined) View.VISIBLE else View.GONE
            // Set whatever the status, but visible only inside the declined block.
            tvDeclineReason.text = submission.declineReason

            // Content is licensed to the brand, so there is nothing for the creator to publish.
            btnPublish.visibility = View.GONE
            val isPending = submission.status.equals(SubmissionState.PENDING.value, ignoreCase = true)
            // The withdraw icon appears only on pending submissions, so the actions dialog can
            // only be opened for them.
            ivWithdrawPost.visibility = if (isPending) View.VISIBLE else View.GONE
            ivWithdrawPost.setOnClickListener { showSubmissionActions(it, submission) }
        }
        setUserDetails()
    }

    private fun setUserDetails() {
        // Without a signed-in creator, the whole identity row is hidden.
        val creator = Session.getInstance()?.getCreator()
        if (creator == null) {
            contentBinding?.llIdentity?.visibility = View.GONE
            return
        }
        contentBinding?.inProfilePicture?.ivAccountLogo?.setImageResource(R.drawable.ic_content_only)
        contentBinding?.tvHeaderText?.text = creator.influencer?.name
        contentBinding?.inProfilePicture?.ivProfilePicture?.let {
            // A null avatar URL falls back to the placeholder, which also shows while the image
            // loads.
            Glide.with(this)
                .load(creator.influencer?.avatarUrl)
                .fallback(R.drawable.ic_avatar_placeholder)
                .placeholder(R.drawable.ic_avatar_placeholder)
                .circleCrop()
                .into(it)
        }
    }

    override fun showSubmissionActions(v: View, contentSubmission: ContentSubmission) {
        // Unlike the list screen, this does no status check, because only the pending-only
        // withdraw icon calls it.
        ContentSubmissionActionsDialog(this, contentSubmission, this).show()
    }

    /**
     * This screen already shows the submission.
     */
    override fun submissionActionSelected(contentSubmission: ContentSubmission) {}

    /**
     * Content-only submissions are licensed to the brand, not published by the creator.
     */
    override fun publishSubmissionSelected(contentSubmission: ContentSubmission) {}

    override fun withdrawSubmission(contentSubmission: ContentSubmission) {
        App.getInstance().showProgressDialog(this, null, false)
        // The withdraw observer dismisses the progress dialog on both success and failure.
        viewModel.withdrawContentSubmission(contentSubmission.id)
    }

    override fun updateSubmission(contentSubmission: ContentSubmission) {
        eventHandler.sendEditPostEvent(contentSubmission, "Content")
        // Unlike the list screen, this forwards the parent view that this screen received.
        ResubmissionActivity.launch(
            this, contentSubmission.briefId, contentSubmission, parentView, UPDATE_REQUEST_CODE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled edit keeps the detail open; a successful one passes the edit's data up and
        // closes.
        if (requestCode == UPDATE_REQUEST_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data)
            finish()
        }
    }

    companion object {
        /**
         * ContentOnlyListActivity puts the id under this same key.
         */
        const val EXTRA_SUBMISSION_ID = "SUBMISSION_ID"
        private const val UPDATE_REQUEST_CODE = 1010
    }
}
