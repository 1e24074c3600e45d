/*
 * Shows one feedback conversation about a social or content submission and lets the user read,
 * send and edit from it. The Conversation arrives as an intent extra. Its context type decides
 * which submission detail is fetched. Only when that detail loads are the message list and the
 * root header message requested, so the list depends on the submission fetch. Four LiveData
 * observers on ConversationViewModel feed the adapter, the header, send results and conversation
 * refreshes. The loaded submission's status also decides whether the edit menu item exists and
 * which edit path is taken.
 */
package co.pridetix.tribeinfluencer.inbox

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import butterknife.OnClick
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.ActivityConversationBinding
import co.pridetix.tribeinfluencer.models.ContentSubmission
import co.pridetix.tribeinfluencer.models.ContentSubmissionLegacy
import co.pridetix.tribeinfluencer.models.ConversationMessage
import co.pridetix.tribeinfluencer.models.Submission
import co.pridetix.tribeinfluencer.models.SubmissionV5
import co.pridetix.tribeinfluencer.network.model.Conversation
import co.pridetix.tribeinfluencer.network.model.response.RecordsListResponse
import co.pridetix.tribeinfluencer.submissions.SubmissionDetailActivity
import co.pridetix.tribeinfluencer.submissions.SubmissionState
import co.pridetix.tribeinfluencer.submissions.SubmissionViewModel
import co.pridetix.tribeinfluencer.submissions.contentonly.ContentSubmissionDetailActivity
import co.pridetix.tribeinfluencer.ui.views.ConversationMessageSubmissionView
import co.pridetix.tribeinfluencer.util.Log
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.FeedbackEventHandler
import co.pridetix.tribeinfluencer.v2.models.IdentityV5
import co.pridetix.tribeinfluencer.v2.ui.BaseActivityV2
import co.pridetix.tribeinfluencer.v2.ui.ResubmissionActivity
import co.pridetix.tribeinfluencer.v2.ui.customviews.PendingEditWarningDialog
import co.pridetix.tribeinfluencer.v2.uihelper.AnimationUtils
import co.pridetix.tribeinfluencer.v2.uihelper.BaseIdentityBottomSheetManager
import co.pridetix.tribeinfluencer.v2.uihelper.BottomSheetActionListener
import co.pridetix.tribeinfluencer.v2.uihelper.PublishIdentityBottomSheetManager
import co.pridetix.tribeinfluencer.viewmodels.Resource
import co.pridetix.tribeinfluencer.viewmodels.Status.ERROR
import co.pridetix.tribeinfluencer.viewmodels.Status.SUCCESS
import java.io.Serializable

/**
 * Acts as the listener for the pending-edit warning dialog, the identity bottom sheet's open and
 * close events and its account picks, so those components call back into this activity.
 */
class ConversationDetailsActivityV2 : BaseActivityV2(), PendingEditWarningDialog.OnEditWarningActionListener,
    BottomSheetActionListener, BaseIdentityBottomSheetManager.OnAccountClickListener {

    /**
     * Tag for the error log written when the conversation details request fails.
     */
    private val TAG = "ConversationDetailsActivityV2"

    /**
     * SubmissionViewModel and ConversationViewModel come from ViewModelProvider(this), so they are
     * scoped to this activity. They stay null until initializeUserInterface runs.
     */
    private var submissionViewModel: SubmissionViewModel? = null
    /**
     * Created lazily on the first message load. Later loads append to it instead of replacing it.
     */
    private var mConversationMessagesAdapter: ConversationMessagesAdapter? = null
    private var conversationViewModel: ConversationViewModel? = null

    /**
     * Header row of the conversation list that shows the root submission message. It is added once
     * by addHeader.
     */
    private var cmvRootSubmission: ConversationMessageSubmissionView? = null

    /**
     * Read from the intent in onCreate and replaced when conversationDetailsLiveData succeeds. Its
     * id and briefId are force-unwrapped when messages are requested, sent, marked read or an edit
     * is launched.
     */
    private var conversation: Conversation? = null
    /**
     * Only one of socialSubmission and contentSubmission is filled, depending on the
     * conversation's context type. It is socialSubmission that getSubmissionType and the edit
     * checks look at first.
     */
    private var socialSubmission: SubmissionV5? = null
    /**
     * True until the first full message load is requested. It stops later submission refreshes
     * from reloading every message.
     */
    private var shouldFetch = true
    private var contentSubmission: ContentSubmissionLegacy? = null

    private var identityBottomSheetManager: PublishIdentityBottomSheetManager? = null

    /**
     * Becomes true on the first onPause, so onResume skips the refresh on the initial resume,
     * which onCreate already covered.
     */
    private var shouldRefreshMessages = false
    private var binding: ActivityConversationBinding? = null

    companion object {
        const val ARG_EXTRA_CONVERSATION = "arg_conversation"
        /**
         * Each of these four request codes finishes this screen when the launched activity returns
         * RESULT_OK.
         */
        private const val SOCIAL_UPDATE_REQUEST_CODE = 736
        private const val CONTENT_UPDATE_REQUEST_CODE = 737
        private const val SOCIAL_EDIT_REQUEST_CODE = 738
        private const val CONTENT_EDIT_REQUEST_CODE = 739
    }

    private val feedbackEventHandler = FeedbackEventHandler()


    /**
     * Reads the intent before building the UI because initializeUserInterface needs the
     * conversation to log the view event and pick which submission to fetch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConversationBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        getValuesFromIntent(intent)
        initializeUserInterface()
    }

    /**
     * Method to initialize the user interface
     */
    fun initializeUserInterface() {
        // The manager gets the bottom-sheet view from the included layout. This activity is passed
        // twice, once as the sheet action listener and once as the account click listener.
        identityBottomSheetManager =
            PublishIdentityBottomSheetManager(this, binding?.inIdentityBS?.bottomSheet, this, this)

        feedbackEventHandler.sendFeedbackChatViewEvent(conversation)
        // Hides the keyboard at start even though focus is then requested on the input.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        binding?.etInput?.setText("")
        binding?.etInput?.requestFocus()
        // The progress bar stays visible until onConversationMessagesLoaded first builds the
        // adapter.
        binding?.pbContent?.visibility = View.VISIBLE
        // Observers are attached before fetchSubmission so that no result from the fetch is
        // missed.
        oberseveConversationViewModel()
        observeSubmissionViewModel()
        addHeader()
        fetchSubmission()
    }

    private fun addHeader() {
        // The null check keeps the header from being added twice if this method runs again.
        if (cmvRootSubmission == null) {
            cmvRootSubmission = ConversationMessageSubmissionView(this)
            binding?.lvConversation?.addHeaderView(cmvRootSubmission)
            cmvRootSubmission?.setCardClickListener { conversationMessageSubmissionView ->
                if (conversationMessageSubmissionView.conversationMessage != null) {
                    val message = conversationMessageSubmissionView.conversationMessage
                    // The lambda only goes ahead when the header's message is non-null, so the !!
                    // holds.
                    viewMessageDetails(message!!)
                }
            }
        }
    }

    private fun oberseveConversationViewModel() {
        conversationViewModel = ViewModelProvider(this).get(
            ConversationViewModel::class.java
        )
        // On success the data is cast to RecordsListResponse and its records go to the adapter. On
        // error the message is shown in the inline error view instead of a toast.
        conversationViewModel?.conversationMessagesLiveData?.observe(
            this,
            Observer<Resource<*>> { stringResource ->
                if (stringResource != null) {
                    when (stringResource.status) {
                        SUCCESS -> onConversationMessagesLoaded(
                            if (stringResource.data != null) (stringResource.data as RecordsListResponse<ConversationMessage?>).records else null
                        )
                        ERROR -> displayError(stringResource.message)
                        else -> {}
                    }
                }
            } as Observer<Resource<*>>)

        // Fills the header card with the root submission message requested after the submission
        // loads. Other statuses are ignored.
        conversationViewModel?.rootMessageLiveData?.observe(
            this,
            Observer<Resource<*>> { stringResource ->
                when (stringResource.status) {
                    SUCCESS -> {
                        cmvRootSubmission?.setConversationMessage(stringResource.data as ConversationMessage?)
                    }
                    else -> {
                    }
                }
            } as Observer<Resource<*>>
        )


        // Result of sending a message. Both success and error flip the action view back to child 0
        // and re-enable input, undoing onClick.
        conversationViewModel?.conversationMessageLiveData?.observe(
            this,
            Observer<Resource<*>> { conversationMessageResource ->
                if (conversationMessageResource != null) {
                    when (conversationMessageResource.status) {
                        SUCCESS -> {
                            // Uses totalMessageCount as it stands before this message. For
                            // example, 0 logs the event as the first message of the chat.
                            val firstMessage =
                                if (conversation != null && conversation!!.totalMessageCount == 0) true else false
                            logChatSendMessageEvent(
                                conversation,
                                isSuccess = true,
                                errorMessage = null,
                                isFirstMessage = firstMessage
                            )
                            binding?.vfChatAction?.displayedChild = 0
                            binding?.etInput?.isEnabled = true
                            binding?.etInput?.setText("")
                            // The single sent message is wrapped in a list so it goes through the
                            // same append path as a loaded page.
                            val messages: ArrayList<ConversationMessage?> =
                                ArrayList(listOf(conversationMessageResource.data as ConversationMessage?))
                            onConversationMessagesLoaded(messages)
                        }

                        ERROR -> {
                            logChatSendMessageEvent(
                                conversation,
                                isSuccess = false,
                                conversationMessageResource.message,
                                isFirstMessage = if (conversation != null && conversation!!.totalMessageCount == 0) true else false
                            )
                            binding?.vfChatAction?.displayedChild = 0
                            binding?.etInput?.isEnabled = true
                            Toast.makeText(
                                baseContext,
                                conversationMessageResource.message,
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }

                        else -> {}
                    }
                }
            } as Observer<Resource<*>>)

        // Only replaces the held conversation on success. The UI is not redrawn from the new value
        // here.
        conversationViewModel?.conversationDetailsLiveData?.observe(
            this,
            Observer<Resource<*>> { conversationResource ->
                if (conversationResource != null) {
                    when (conversationResource.status) {
                        SUCCESS -> {
                            conversation = conversationResource.data as Conversation?
                        }
                        ERROR -> {
                            Log.e(TAG, conversationResource.message)
                            Toast.makeText(
                                baseContext,
                                conversationResource.message,
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                        else -> {}
                    }
                }
            } as Observer<Resource<*>>)

    }

    /**
     * Forwards to the analytics handler so that the success and failure branches share one call.
     */
    private fun logChatSendMessageEvent(
        conversation: Conversation?,
        isSuccess: Boolean,
        errorMessage: String?,
        isFirstMessage: Boolean
    ) {
        feedbackEventHandler.sendFeedbackChatSendMessageEvent(
            conversation,
            isSuccess,
            errorMessage,
            isFirstMessage
        )
    }


    private fun observeSubmissionViewModel() {

        submissionViewModel = ViewModelProvider(this).get(
            SubmissionViewModel::class.java
        )

        /*Old Submissions*/
        submissionViewModel?.contentSubmissionDetailLegacyResponse?.observe(this, Observer { data ->
            when (data.status) {
                SUCCESS -> {
                    // Only the first successful load asks for the full message list.
                    // getConversationMessages(null) clears shouldFetch, so refreshes from onResume
                    // skip this step.
                    if (shouldFetch) {
                        getConversationMessages(null)
                    }
                    contentSubmission = data.data as ContentSubmissionLegacy?
                    conversationViewModel?.getRootSubmissionMessage(contentSubmission as ContentSubmissionLegacy, conversation?.createdAt)
                    // Rebuilds the options menu because isEditEnabled depends on the submission
                    // status that has just loaded.
                    invalidateOptionsMenu()
                }
                else -> {}
            }
        })

        submissionViewModel?.submissionDetailMediator?.observe(this, Observer { data ->
            when (data.status) {
                SUCCESS -> {
                    if (shouldFetch) {
                        getConversationMessages(null)
                    }
                    socialSubmission = data.data as SubmissionV5?
                    cmvRootSubmission?.setSocialSubmissionType(getSubmissionType())
                    conversationViewModel?.getRootSubmissionMessage(socialSubmission, conversation?.createdAt)
                    invalidateOptionsMenu()
                }
                else -> {}
            }
        })
    }


    /**
     * Picks the request by the conversation's context type string. Any other type, or a null
     * conversation, fetches nothing, and then messages are never requested either.
     */
    private fun fetchSubmission() {
        if (conversation?.contextType == "SocialSubmission") {
            conversation?.let { submissionViewModel?.getSubmission(it.contextId.toLong()) }
        } else if (conversation?.contextType == "ContentSubmission") {
            conversation?.let {
                submissionViewModel?.getContentSubmissionLegacy(it.contextId.toLong())
            }
        }

    }

    /**
     * For social submissions, edit is allowed when the status matches Pending or Preapproved,
     * ignoring case. For example, "preapproved" gives true. Content submissions allow edit only
     * when the status matches Pending. With no loaded submission the result is false.
     */
    private val isEditEnabled: Boolean
        get() {
            if (socialSubmission != null && conversation?.contextType == "SocialSubmission") {
                return (socialSubmission?.status.equals(
                    SubmissionV5.Status.Pending.toString(),
                    ignoreCase = true
                ) || socialSubmission?.status.equals(
                    SubmissionV5.Status.Preapproved.toString(),
                    ignoreCase = true
                ))
            } else if (contentSubmission != null && conversation?.contextType == "ContentSubmission" && contentSubmission?.status != null) {
                return contentSubmission?.status.equals(
                    ContentSubmission.Status.Pending.toString(),
                    ignoreCase = true
                )
            }
            return false
        }

    /**
     * On the first call the adapter is built with whatever list arrives, which may be null or
     * empty, and the spinner is hidden. Later calls append only non-empty lists. Every call
     * re-enables input and marks the conversation read.
     */
    fun onConversationMessagesLoaded(conversationMessages: List<ConversationMessage?>?) {
        if (mConversationMessagesAdapter == null) {
            mConversationMessagesAdapter = ConversationMessagesAdapter(
                onCardClickListener,
                this,
                conversationMessages,
                socialSubmission ?: contentSubmission,
                getSubmissionType()
            )
            binding?.lvConversation?.adapter = mConversationMessagesAdapter
            binding?.pbContent?.visibility = View.GONE
        } else if (conversationMessages != null && conversationMessages.size > 0) {
            mConversationMessagesAdapter?.addAllMessages(conversationMessages)
        }
        binding?.etInput?.isEnabled = true
        markConversationRead()
    }


    /**
     * Opens the detail screen that matches the message's context type, using the conversation's
     * contextId as the submission id. Other context types open nothing but still apply the
     * transition.
     */
    private fun viewMessageDetails(conversationMessage: ConversationMessage) {
        if (conversationMessage.contextType == "SocialSubmissionVersion") {
            val intent = Intent(this, SubmissionDetailActivity::class.java)
            // The social detail screen reads the id under "id" as it is, while the content screen
            // gets it converted to Long under "SUBMISSION_ID".
            intent.putExtra("id", conversation?.contextId as Serializable?)
            intent.putExtra("show_send_bm_message", false)
            intent.putExtra(
                getString(R.string.arg_brief_parentview),
                getString(R.string.feedback_messages)
            )
            startActivityForResult(intent, SOCIAL_UPDATE_REQUEST_CODE)
        } else if (conversationMessage.contextType == "ContentSubmissionVersion") {
            val intent = Intent(this, ContentSubmissionDetailActivity::class.java)
            intent.putExtra(
                "SUBMISSION_ID",
                conversation?.contextId?.toLong() as Serializable?
            )
            intent.putExtra(
                getString(R.string.arg_brief_parentview),
                getString(R.string.feedback_messages)
            )
            startActivityForResult(intent, CONTENT_UPDATE_REQUEST_CODE)
        }
        // Calls the superclass directly, so the override below, which would swap in other
        // animations, is bypassed.
        super.overridePendingTransition(
            R.anim.activity_in_from_right,
            R.anim.activity_new_out
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful result from any detail or edit screen closes this conversation instead of
        // refreshing it.
        if (requestCode == SOCIAL_UPDATE_REQUEST_CODE || requestCode == CONTENT_UPDATE_REQUEST_CODE || requestCode == SOCIAL_EDIT_REQUEST_CODE || requestCode == CONTENT_EDIT_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                finish()
            }
        }
    }

    /**
     * A null messagesSince means a full load and clears shouldFetch. A timestamp, passed from
     * onResume, asks only for messages since then. The page is always 1, and the page size is the
     * conversation's total message count.
     */
    fun getConversationMessages(messagesSince: String?) {
        if (messagesSince == null) {
            shouldFetch = false
        }
        if (conversationViewModel != null) {
            conversationViewModel?.requestConversationMessages(
                conversation?.id!!,
                1,
                conversation?.totalMessageCount,
                messagesSince
            )
        }
    }

    /**
     * Runs after every message load, including each sent message. It throws if the conversation is
     * null.
     */
    private fun markConversationRead() {
        if (conversationViewModel != null) {
            conversationViewModel?.markConversationRead(conversation?.id!!)
        }
    }

    /**
     * Checks run in order: reconnect needed, then pending with pre-approval allowed, then
     * pre-approved in dispute, and only otherwise a direct edit.
     */
    private fun editPost() {
        // The reconnect sheet is shown and the edit flow stops until the identity is reconnected.
        if (socialSubmission?.identity != null && socialSubmission?.identity?.isReconnectRequired == true) {
            identityBottomSheetManager?.showIdentitySheet(
                socialSubmission?.identity as IdentityV5
            )
            return
        }

        //Check if pre approval is allowed for the post
        if (socialSubmission != null
            && socialSubmission?.status.equals(SubmissionState.PENDING.value, true)
            && socialSubmission?.preApprovalAllowed == true
        ) {
            // This activity is passed as listener, so Continue reaches onEditWarningContinue and
            // then initiateEditPost.
            PendingEditWarningDialog.show(
                this,
                socialSubmission,
                this,
                title = getString(R.string.pending_sub_edit_warning_title),
                desc = getString(R.string.pending_sub_edit_warning_message),
                positiveLabel = getString(R.string.lbl_continue)
            )
        } else if (socialSubmission != null && socialSubmission!!.isPreApprovedInDispute) {
            // The null listener means this dialog only informs the user. Its button does not start
            // an edit.
            PendingEditWarningDialog.show(
                this,
                socialSubmission,
                null,
                title = getString(R.string.pending_sub_dispute_edit_warning_title),
                desc = getString(R.string.pending_sub_dispute_edit_warning_message),
                positiveLabel = getString(R.string.label_okay)
            )
        } else {
            initiateEditPost()
        }

    }

    /**
     * Logs the edit event and then launches resubmission for whichever submission is loaded. When
     * neither has loaded, only the event and the transition happen.
     */
    private fun initiateEditPost() {
        feedbackEventHandler.sendFeedbackChatEditPostEvent(conversation)
        if (socialSubmission != null) {
            ResubmissionActivity.launch(
                this,
                conversation?.briefId!!,
                socialSubmission!!,
                getString(R.string.parentview_feedback),
                SOCIAL_EDIT_REQUEST_CODE
            )
        } else if (contentSubmission != null) {
            ResubmissionActivity.launch(
                this,
                conversation?.briefId!!,
                contentSubmission!!,
                getString(R.string.parentview_feedback),
                CONTENT_EDIT_REQUEST_CODE
            )
        }
        super.overridePendingTransition(
            R.anim.activity_in_from_right,
            R.anim.activity_new_out
        )
    }

    /**
     * The menu is inflated only when editing is allowed. Returning true keeps an empty menu when
     * it is not.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (isEditEnabled) {
            menuInflater.inflate(R.menu.menu_edit, menu)
            tintIcon(menu)
        }
        return true
    }

    private fun tintIcon(menu: Menu) {
        val mEditItem = menu.findItem(R.id.action_edit)
        // Wraps the icon so the tint can be applied, then puts the wrapped drawable back on the
        // item.
        var wrap = DrawableCompat.wrap(mEditItem.icon)
        DrawableCompat.setTint(
            wrap,
            ContextCompat.getColor(
                this,
                R.color.charcoal_grey
            )
        )
        menu.findItem(R.id.action_edit).icon = wrap
    }

    /**
     * Returns true for every item, after the superclass has handled it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        if (item.itemId == R.id.action_edit) {
            editPost()
        }
        return true
    }

    /**
     * Both overloads of the dialog callback ignore the submission argument and start the edit from
     * this activity's own fields.
     */
    override fun onEditWarningContinue(submission: SubmissionV5?) {
        initiateEditPost()
    }

    override fun onEditWarningContinue(submission: Submission) {
        initiateEditPost()
    }


    @OnClick(R.id.btn_send)
    fun onClick() {
        // Switches the action flipper to its second child and locks input until the send observer
        // switches it back.
        binding?.vfChatAction?.displayedChild = 1
        binding?.etInput?.isEnabled = false
        binding?.etInput?.clearFocus()
        if (conversationViewModel != null) {
            conversationViewModel?.sendConversationMessage(
                conversation?.id!!,
                binding?.etInput?.text.toString().trim { it <= ' ' }
            )
        }
    }

    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The send button stays disabled for whitespace-only text. For example, "  " disables it
        // and " hi " enables it.
        if (s.toString().trim { it <= ' ' }.isEmpty()) {
            binding?.btnSend?.isClickable = false
            binding?.btnSend?.isEnabled = false
        } else {
            binding?.btnSend?.isClickable = true
            binding?.btnSend?.isEnabled = true
        }
    }

    /**
     * Does the same as the header click listener: it opens the message's submission detail when a
     * message is attached.
     */
    private val onCardClickListener =
        ConversationMessageSubmissionView.OnCardClickListener { v ->
            if (v.conversationMessage != null) {
                val message = v.conversationMessage
                viewMessageDetails(message!!)
            }
        }

    /**
     * A missing or absent extra leaves conversation null, and later force-unwraps of its id will
     * throw.
     */
    fun getValuesFromIntent(intent: Intent) {
        conversation = intent.getSerializableExtra(ARG_EXTRA_CONVERSATION) as Conversation?
    }

    /**
     * Ignores the animations passed in. It sets a no-animation flag on the activity's intent and
     * plays the fixed enter and exit pair instead.
     */
    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        super.overridePendingTransition(R.anim.activity_new_in, R.anim.activity_out_to_right)
    }

    override fun onResume() {
        super.onResume()
        // After a pause, this refetches the submission and loads only messages since lastReadAt.
        // shouldFetch is already false, so the submission observers do not also reload every
        // message.
        if (shouldRefreshMessages) {
            fetchSubmission()
            if (conversation?.lastReadAt != null) {
                conversation?.lastReadAt?.let { getConversationMessages(it) }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Marks that the next resume should refresh, since messages may arrive while this screen
        // is hidden.
        shouldRefreshMessages = true
        binding?.etInput?.clearFocus()
    }

    private fun displayError(error: String?) {
        binding?.tvErrorMessage?.visibility = View.VISIBLE
        binding?.tvErrorMessage?.text = error
    }

    /**
     * Falls back to "post" whenever no social submission is loaded, which covers content
     * submissions and the time before loading.
     */
    private fun getSubmissionType(): String? =
        if (socialSubmission == null) {
            "post"
        } else {
            socialSubmission?.socialSubmissionType
        }

    override fun onOpenBottomSheet() {
        // Fades the dimming overlay in over 250 ms while the identity sheet is open. The matching
        // close callback fades it out over the same time.
        AnimationUtils().fadeInView(binding?.vOverlay, 250)
    }

    override fun onCloseBottomSheet() {
        AnimationUtils().fadeOutView(binding?.vOverlay, 250)
    }

    override fun onAccountSelected(
        identity: IdentityV5?,
        defaultAccountSelection: Boolean
    ) {
    }

    override fun onAddAccountSelected() {

    }

    override fun onInvalidAccountSelected(identity: IdentityV5?, defaultAccountSelection: Boolean) {

    }
}
