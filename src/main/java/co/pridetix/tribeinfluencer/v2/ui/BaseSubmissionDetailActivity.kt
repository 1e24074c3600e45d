/*
 * Base screen for showing one submission and driving its publish, reconnect and message flows,
 * with subclasses supplying the views and the submission reload. Publishing starts at
 * publishSubmissionSelected, which may show a reconnect bottom sheet or the housekeeping screen;
 * an accepted result returns through onActivityResult into publishSubmission and on to a
 * per-channel publish screen, whose result triggers the PUBLISH view-model action.
 * mCurrentPublishSubmission carries the chosen submission across these launched screens.
 * initViewModel must run before any flow, back press or sheet call, since it sets the lateinit
 * view model and sheet manager.
 */
package co.pridetix.tribeinfluencer.v2.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.global.App
import co.pridetix.tribeinfluencer.inbox.ConversationDetailsActivity
import co.pridetix.tribeinfluencer.models.SubmissionV5
import co.pridetix.tribeinfluencer.network.Validator
import co.pridetix.tribeinfluencer.network.model.Conversation
import co.pridetix.tribeinfluencer.social.facebook.FacebookApi
import co.pridetix.tribeinfluencer.submissions.GenericPublishActivity
import co.pridetix.tribeinfluencer.submissions.InstagramPublishActivity
import co.pridetix.tribeinfluencer.submissions.SubmissionAPICallback
import co.pridetix.tribeinfluencer.submissions.SubmissionActionCallback
import co.pridetix.tribeinfluencer.submissions.SubmissionViewModel
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.SubmittedPostEventHandler
import co.pridetix.tribeinfluencer.v2.models.IdentityV5
import co.pridetix.tribeinfluencer.v2.ui.customviews.SuccessfulSubmitDialog
import co.pridetix.tribeinfluencer.v2.ui.housekeeping.PublishHousekeepingActivity
import co.pridetix.tribeinfluencer.v2.uihelper.AnimationUtils
import co.pridetix.tribeinfluencer.v2.uihelper.BaseIdentityBottomSheetManager
import co.pridetix.tribeinfluencer.v2.uihelper.BottomSheetActionListener
import co.pridetix.tribeinfluencer.v2.uihelper.PublishIdentityBottomSheetManager

import java.io.Serializable
import java.util.Locale

abstract class BaseSubmissionDetailActivity : BaseActivityV2(), SubmissionActionCallback,
    SubmissionAPICallback, BottomSheetActionListener,
    BaseIdentityBottomSheetManager.OnAccountClickListener {

    /**
     * Submission being published, kept so it can be reused after a launched screen returns; set by
     * publishSubmission, handlePublishFlow and handleReconnectFlow and read by handleAcceptedTerms
     * and onAddAccountSelected.
     */
    @JvmField
    protected var mCurrentPublishSubmission: SubmissionV5? = null
    /**
     * Holds the boolean last returned by fetchConversationForSubmission; checked when the
     * conversation screen returns to decide whether to reload the submission.
     */
    private var refreshSubmissionFeed: Boolean = false
    private lateinit var identityBottomSheetManager: PublishIdentityBottomSheetManager

    /**
     * Request codes matched in onActivityResult; the values must stay distinct from each other and
     * from 64206 so each when branch gets only its own results.
     */
    companion object {
        const val UPDATE_REQUEST_CODE = 1010
        const val TWITTER_PUBLISH_REQUEST_CODE = 11
        const val FACEBOOK_PUBLISH_REQUEST_CODE = 10
        const val SEND_MESSAGE_REQUEST: Int = 101
        const val TERMS_OF_USE_REQUEST: Int = 71
        const val INSTAGRAM_PUBLISH_REQUEST: Int = 51
        const val RECONNECT_REQUEST_CODE: Int = 12023
    }

    lateinit var viewModel: SubmissionViewModel
    var animationUtils = AnimationUtils()
    @JvmField
    protected val eventHandler = SubmittedPostEventHandler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    fun initViewModel() {
        // The view model is scoped to this activity, so it survives configuration changes while
        // the activity is alive.
        viewModel = ViewModelProvider(this).get(SubmissionViewModel::class.java)
        // getBottomSheetView must already return its layout here, because the manager is built
        // once from it.
        identityBottomSheetManager =
            PublishIdentityBottomSheetManager(
                this,
                getBottomSheetView(),
                this,
                this
            )
        // Both observers are property initializers, so they already exist when this runs; they are
        // bound to this activity's lifecycle.
        viewModel.conversationLiveData?.observe(this, conversationObserver)
        viewModel.conversationError?.observe(this, conversationError)
    }

    /**
     * Hides the loading shown by sendMessageToBMAction and opens the conversation, whose result
     * comes back as SEND_MESSAGE_REQUEST.
     */
    private val conversationObserver: Observer<Conversation> =
        Observer { t ->
            App.getInstance().hideLoading()
            val intent = Intent(this, ConversationDetailsActivity::class.java)
            intent.putExtra("arg_conversation", t as Serializable?)
            startActivityForResult(intent, SEND_MESSAGE_REQUEST)
        }
    private val conversationError: Observer<String> =
        Observer { t -> App.getInstance().hideLoading(); onApiError(t) }

    fun onApiError(error: String?) {
        Toast.makeText(
            /* context = */ this,
            /* text = */ error,
            /* duration = */ Toast.LENGTH_SHORT
        )
            .show()
    }

    override fun sendMessageToBMAction(submission: SubmissionV5?) {
        // The dialog stays up until conversationObserver or conversationError hides it.
        App.getInstance().showProgressDialog(this, "", false)
        this@BaseSubmissionDetailActivity.let {
            refreshSubmissionFeed =
                viewModel.fetchConversationForSubmission(
                    it,
                    submission
                )
        }
    }

    private fun shouldRefreshSubmissions(): Boolean {
        return refreshSubmissionFeed
    }

    protected fun getParentView(): String {
        // The post status extra wins over the brief parent view extra when both are present.
        val activityView = if (intent.hasExtra(getString(R.string.arg_post_status))) {
            intent.getStringExtra(getString(R.string.arg_post_status))
        } else if (intent.hasExtra(getString(R.string.arg_brief_parentview))) {
            intent.getStringExtra(getString(R.string.arg_brief_parentview))
        } else {
            ""
        }
        // Lowercased with Locale.ROOT so the result does not depend on the device language, e.g.
        // "Approved" gives "approved"; a missing or null extra gives "".
        return activityView?.toLowerCase(Locale.ROOT) ?: ""
    }

    private fun initiateInstagramSubmission(submission: SubmissionV5?) {
        // The caption is put on the clipboard before the Instagram screen opens; a null submission
        // or caption still sets a clip.
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("caption", submission?.caption)
        clipboard.setPrimaryClip(clip)

        val intent = Intent(this, InstagramPublishActivity::class.java)
        intent.putExtra("EXTRA_SUBMISSION_MODEL", submission as Serializable?)
        startActivityForResult(
            intent,
            INSTAGRAM_PUBLISH_REQUEST
        )
    }

    private fun handleAcceptedTerms(resultCode: Int) {
        if (resultCode == RESULT_OK) {
            if (mCurrentPublishSubmission != null) {
                publishSubmission(mCurrentPublishSubmission!!)
            }
        }
    }

    /**
     * Records the submission first, so a later retry through handleAcceptedTerms uses it even when
     * nothing is published now.
     */
    override fun publishSubmission(submission: SubmissionV5?) {
        // The current submission to be published.
        mCurrentPublishSubmission = submission
        // Only Social submissions are published; any other type, or a null submission, does
        // nothing further.
        if (submission?.submissionType == SubmissionV5.SubmissionType.Social) {
            if (Validator.isConnected()) {
                handlePublish(submission)
            } else {
                Toast.makeText(this, getString(R.string.lbl_no_network), Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun handlePublish(submission: SubmissionV5?) {
        // Only "instagram" takes the clipboard path; every other channel, including a null one,
        // goes to the generic screen.
        when (submission?.socialChannel) {
            "instagram" -> {
                initiateInstagramSubmission(submission)
            }
            else -> {
                publishToChannel(submission)
            }
        }
    }

    private fun publishToChannel(submission: SubmissionV5?) {
        val intent = Intent(this, GenericPublishActivity::class.java)
        intent.putExtra("EXTRA_SUBMISSION_MODEL", submission as Serializable?)
        intent.putExtra("channel", submission?.socialChannel)
        // This shares INSTAGRAM_PUBLISH_REQUEST, so the generic screen's result is handled by the
        // same PUBLISH branch in onActivityResult.
        startActivityForResult(
            intent,
            INSTAGRAM_PUBLISH_REQUEST
        )
    }

    override fun publishToTribe(submission: SubmissionV5) {
        viewModel.doAction(
            SubmissionViewModel.SubmissionActionRequest(
                submission,
                SubmissionViewModel.SubmissionAction.PUBLISH
            )
        )
    }

    override fun publishSubmissionSelected(submission: SubmissionV5) {
        // Instagram and TikTok submissions are checked for a required reconnect first; other
        // channels go straight to the housekeeping screen.
        when (submission.socialChannel) {
            "instagram", "tiktok" -> {
                handleReconnectFlow(submission)
            }
            else -> {
                handlePublishFlow(submission)
            }
        }
    }

    private fun handlePublishFlow(submission: SubmissionV5) {
        mCurrentPublishSubmission = submission
        // Its OK result arrives as TERMS_OF_USE_REQUEST and reaches publishSubmission through
        // handleAcceptedTerms.
        PublishHousekeepingActivity.launch(this, submission, TERMS_OF_USE_REQUEST)
    }

    private fun handleReconnectFlow(submission: SubmissionV5) {
        mCurrentPublishSubmission = submission
        // A null identity or a false flag counts as no reconnect needed.
        if (submission.identity?.isReconnectRequired == true) {
            displayBottomSheet(submission.identity)
        } else {
            handlePublishFlow(submission)
        }
    }

    abstract fun fetchSubmission()

    abstract fun onSubmissionEdited(data: Intent?)

    abstract fun getSubmissionObject(): SubmissionV5?

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            TERMS_OF_USE_REQUEST -> {
                // Publishes the stored mCurrentPublishSubmission only on RESULT_OK; a cancel
                // leaves it stored but unpublished.
                handleAcceptedTerms(resultCode)
            }
            INSTAGRAM_PUBLISH_REQUEST -> {
                if (resultCode == RESULT_OK) {
                    App.getInstance().showProgressDialog(this, "", false)
                    // The submission is read back from the publish screen's result rather than
                    // from mCurrentPublishSubmission.
                    val submissionModel =
                        data?.getSerializableExtra("EXTRA_SUBMISSION_MODEL") as SubmissionV5
                    viewModel.doAction(
                        SubmissionViewModel.SubmissionActionRequest(
                            submissionModel,
                            SubmissionViewModel.SubmissionAction.PUBLISH
                        )
                    )
                }
            }
            // Facebook SDK callback request code
            64206 -> {
                // Passes the result to the shared Facebook callback manager so its login or share
                // callbacks fire.
                FacebookApi.callbackManager.onActivityResult(requestCode, resultCode, data)
            }
            UPDATE_REQUEST_CODE -> {
                if (resultCode == RESULT_OK) {
                    onSubmissionEdited(data)
                }
            }
            SEND_MESSAGE_REQUEST -> {
                // The reload check runs on every return from the conversation screen, whatever the
                // result code.
                if (shouldRefreshSubmissions()) {
                    fetchSubmission()
                }
                if (resultCode == RESULT_OK) {
                    // The success dialog appears only when the conversation screen returns a
                    // campaign end date.
                    if (data != null && data.hasExtra("campaign_end_date")) {
                        val endDate = data.getStringExtra("campaign_end_date")
                        SuccessfulSubmitDialog(this, true, endDate).show()
                    }
                }
            }
            RECONNECT_REQUEST_CODE -> {
                if (resultCode == RESULT_OK) {
                    // After a successful reconnect the submission is reloaded so its identity
                    // state is current.
                    fetchSubmission()
                }
            }
        }
    }

    protected fun displayBottomSheet(identity: IdentityV5?) {
        // Tapping the overlay closes the sheet only if it is open.
        getBottomSheetOverlay()?.setOnClickListener {
            if (identityBottomSheetManager.isBottomSheetOpen()) {
                identityBottomSheetManager.dismissIdentitySheet()
            }
        }
        // The sheet gets at most one identity; a null identity gives an empty list.
        val identityArray = mutableListOf<IdentityV5>()
        identity?.let {
            identityArray.add(it)
        }
        identityBottomSheetManager.showIdentitySheet(identityArray)
    }

    override fun onAccountSelected(
        identity: IdentityV5?,
        defaultAccountSelection: Boolean
    ) {
    }

    override fun onOpenBottomSheet() {
        // The overlay fades over 300 ms both in and out, following the sheet.
        animationUtils.fadeInView(getBottomSheetOverlay(), 300)
    }

    override fun onCloseBottomSheet() {
        animationUtils.fadeOutView(getBottomSheetOverlay(), 300)
    }

    override fun onAddAccountSelected() {
        // Nothing is launched when there is no current submission or it has no identity; otherwise
        // TikTok identities go to the TikTok auth screen and all other identity types go to the
        // Instagram screen, with the result arriving as RECONNECT_REQUEST_CODE.
        identityBottomSheetManager.dismissIdentitySheet()
        mCurrentPublishSubmission?.identity?.let {
            val reconIntent = if (it.identityType == "tiktok") {
                Intent(this, TikTokAuthActivity::class.java)
            } else {
                Intent(this, InstagramEducationalActivity::class.java)
            }
            reconIntent.putExtra("LaunchedFrom", "SubmissionBuilder")
            startActivityForResult(reconIntent, RECONNECT_REQUEST_CODE)
        }
    }

    override fun onBackPressed() {
        // Back first closes an open identity sheet, and only leaves the screen when no sheet is
        // showing.
        if (identityBottomSheetManager.isBottomSheetOpen()) {
            identityBottomSheetManager.dismissIdentitySheet()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * May return null; the overlay listener and the fade calls then receive no view.
     */
    abstract fun getBottomSheetOverlay(): View?
    abstract fun getBottomSheetView(): LinearLayout?
    abstract fun getCoordinatorLayout(): View?
}
