/*
 * Shows the feedback chat for one submission. The conversation arrives serialized in the launch
 * intent, and the screen first loads the linked social or content submission. When that submission
 * arrives, the screen requests the message list and the root submission message, which is shown as
 * the list header. Sending a message hides the input behind a progress view until the result comes
 * back, then appends the returned message. The edit menu exists only while the submission is in an
 * editable status, and edits pass through warning dialogs or a reconnect sheet first. A successful
 * detail or edit result is passed back and the screen closes.
 */
package co.pridetix.tribeinfluencer.inbox;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.ViewModelProvider;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.databinding.ActivityConversationBinding;
import co.pridetix.tribeinfluencer.models.ContentSubmission;
import co.pridetix.tribeinfluencer.models.ContentSubmissionLegacy;
import co.pridetix.tribeinfluencer.models.ConversationMessage;
import co.pridetix.tribeinfluencer.models.Submission;
import co.pridetix.tribeinfluencer.models.SubmissionV5;
import co.pridetix.tribeinfluencer.network.model.Conversation;
import co.pridetix.tribeinfluencer.submissions.SubmissionDetailActivity;
import co.pridetix.tribeinfluencer.submissions.SubmissionState;
import co.pridetix.tribeinfluencer.submissions.SubmissionViewModel;
import co.pridetix.tribeinfluencer.submissions.contentonly.ContentSubmissionDetailActivity;
import co.pridetix.tribeinfluencer.ui.views.ConversationMessageSubmissionView;
import co.pridetix.tribeinfluencer.util.Log;
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.FeedbackEventHandler;
import co.pridetix.tribeinfluencer.v2.models.IdentityV5;
import co.pridetix.tribeinfluencer.v2.ui.BaseActivityV2;
import co.pridetix.tribeinfluencer.v2.ui.InstagramEducationalActivity;
import co.pridetix.tribeinfluencer.v2.ui.ResubmissionActivity;
import co.pridetix.tribeinfluencer.v2.ui.TikTokAuthActivity;
import co.pridetix.tribeinfluencer.v2.ui.customviews.PendingEditWarningDialog;
import co.pridetix.tribeinfluencer.v2.uihelper.AnimationUtils;
import co.pridetix.tribeinfluencer.v2.uihelper.BaseIdentityBottomSheetManager;
import co.pridetix.tribeinfluencer.v2.uihelper.BottomSheetActionListener;
import co.pridetix.tribeinfluencer.v2.uihelper.PublishIdentityBottomSheetManager;
import co.pridetix.tribeinfluencer.viewmodels.Status;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConversationDetailsActivity extends BaseActivityV2 implements
        PendingEditWarningDialog.OnEditWarningActionListener, BottomSheetActionListener,
        BaseIdentityBottomSheetManager.OnAccountClickListener{

    /**
     * Each launched screen gets its own request code so onActivityResult can tell them apart; only
     * the four update and edit codes are acted on there.
     */
    private static final int SOCIAL_UPDATE_REQUEST_CODE = 736;
    private static final int CONTENT_UPDATE_REQUEST_CODE = 737;
    private static final int SOCIAL_EDIT_REQUEST_CODE = 738;
    private static final int CONTENT_EDIT_REQUEST_CODE = 739;
    private static final int RECONNECT_REQUEST_CODE = 1203;
    /**
     * The intent extra must hold a serializable Conversation; getValuesFromIntent casts it and
     * dereferences it at once.
     */
    public static final String ARG_EXTRA_CONVERSATION = "arg_conversation";
    private final String TAG = "ConversationDetailsActivity";

    private ActivityConversationBinding binding;
    private ConversationViewModel conversationViewModel;
    private ConversationMessagesAdapter mConversationMessagesAdapter;
    private ConversationMessageSubmissionView cmvRootSubmission;
    private Conversation conversation;
    private SubmissionV5 socialSubmission;
    private ContentSubmissionLegacy contentSubmission;

    /**
     * Set in onPause, so onResume refreshes only after the screen has been paused at least once,
     * never on the first resume after onCreate.
     */
    private boolean shouldRefreshMessages;
    /**
     * Stays true until the first full message request (the one with a null last-read time). This
     * keeps the submission observers from requesting the full list again when onResume refetches
     * the submission.
     */
    private boolean shouldFetch = true;
    private SubmissionViewModel submissionViewModel;
    private FeedbackEventHandler feedbackEventHandler = new FeedbackEventHandler();
    private PublishIdentityBottomSheetManager identityBottomSheetManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityConversationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getValuesFromIntent(getIntent());
        initializeUserInterface();
    }

    /**
     * Order matters: observeSubmissionViewModel assigns submissionViewModel, which fetchSubmission
     * uses. addHeader must also run before any result reaches the observers, because they write
     * into cmvRootSubmission.
     */
    protected void initializeUserInterface() {
        setSupportActionBar(binding.inToolbar.toolbar);
        setupDefaultIndicatorDark(binding.inToolbar.toolbar);
        identityBottomSheetManager = new PublishIdentityBottomSheetManager(this,binding.inIdentityBS.bottomSheet,this,this);
        feedbackEventHandler.sendFeedbackChatViewEvent(conversation);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        binding.etInput.setText("");
        binding.etInput.requestFocus();
        binding.pbContent.setVisibility(View.VISIBLE);
        observeConversationViewModel();
        observeSubmissionViewModel();
        addHeader();
        fetchSubmission();
        binding.vOverlay.setOnClickListener(v -> {
            if(identityBottomSheetManager.isBottomSheetOpen())
                identityBottomSheetManager.dismissIdentitySheet();
        });
        // Switches the action area to child 1 and disables input until the send observer restores
        // child 0; surrounding whitespace is trimmed before sending.
        binding.btnSend.setOnClickListener(v -> {
            binding.vfChatAction.setDisplayedChild(1);
            binding.etInput.setEnabled(false);
            binding.etInput.clearFocus();
            conversationViewModel.sendConversationMessage(conversation.getId(),binding.etInput.getText().toString().trim());
        });
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence text, int i, int i2, int i3) {
                // Send is enabled only when the text has a non-whitespace character; for example,
                // "  " trims to length 0 and disables the button.
                if(text.toString().trim().length()==0){
                    binding.btnSend.setClickable(false);
                    binding.btnSend.setEnabled(false);
                }else{
                    binding.btnSend.setClickable(true);
                    binding.btnSend.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * At creation both submissions are still null, so no menu is inflated. The submission
     * observers call invalidateOptionsMenu so this runs again once a submission has loaded.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        if(isEditEnabled()) {
            getMenuInflater().inflate(R.menu.menu_edit, menu);
            tintIcon(menu);
        }
        return true;
    }

    /**
     * The null guard adds the header only once, so repeated calls cannot stack duplicate headers;
     * tapping the header card opens details for its message.
     */
    private void addHeader(){
        if(cmvRootSubmission ==null) {
            cmvRootSubmission = new ConversationMessageSubmissionView(this);
            binding.lvConversation.addHeaderView(cmvRootSubmission);
            cmvRootSubmission.setCardClickListener((ConversationMessageSubmissionView view) -> {
                if(view.conversationMessage!=null)
                    viewMessageDetails(view.conversationMessage);
            });
        }
    }

    private void observeConversationViewModel(){
        conversationViewModel = new ViewModelProvider(this).get(ConversationViewModel.class);
        // A successful response with null data passes a null list, which still creates the adapter
        // on the first load; errors go to the inline error text rather than a toast.
        conversationViewModel.getConversationMessagesLiveData().observe(this, messagesResource -> {
            if (messagesResource != null) {
                switch (messagesResource.status) {
                    case SUCCESS:
                        onConversationMessagesLoaded(messagesResource.data!=null? messagesResource.data.getRecords() : null);
                        break;
                    case ERROR:
                        displayError(messagesResource.message);
                        break;
                    case LOADING:
                        break;
                }
            }
        });

        // A successful root message is shown on the header card; errors and loading are ignored
        // here.
        conversationViewModel.getRootMessageLiveData().observe(this,messageResource->{
            switch (messageResource.status){
                case SUCCESS:
                    cmvRootSubmission.setConversationMessage(messageResource.data);
                    break;
                case ERROR:
                    break;
                case LOADING:
                    break;
            }
        });

        // The first-message flag comes from the in-memory conversation's total count, so 0 means
        // this is the first message. A sent message is wrapped in a mutable one-item list and fed
        // through onConversationMessagesLoaded, which appends it and marks the conversation read.
        conversationViewModel.getConversationMessageLiveData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        logChatSendMessageEvent(conversation,true,null,conversation.getTotalMessageCount()==0);
                        binding.vfChatAction.setDisplayedChild(0);
                        binding.etInput.setEnabled(true);
                        binding.etInput.setText("");
                        onConversationMessagesLoaded(new ArrayList<>(Collections.singletonList(resource.data)));
                        break;
                    case ERROR:
                        logChatSendMessageEvent(conversation,true,resource.message,conversation.getTotalMessageCount()==0);
                        binding.vfChatAction.setDisplayedChild(0);
                        binding.etInput.setEnabled(true);
                        Toast.makeText(getBaseContext(),resource.message, Toast.LENGTH_SHORT).show();
                        break;
                    case LOADING:
                        break;
                }
            }
        });

        // Replacing the conversation here means later calls use its updated id, counts and
        // last-read time.
        conversationViewModel.getConversationDetailsLiveData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        conversation = resource.data;
                        break;
                    case ERROR:
                        Log.e(TAG, resource.message);
                        Toast.makeText(getBaseContext(),resource.message, Toast.LENGTH_SHORT).show();
                        break;
                    case LOADING:
                        break;
                }
            }
        });
    }

    private void logChatSendMessageEvent(Conversation conversation, boolean isSuccess, String message,boolean isFirstMessage){
        feedbackEventHandler.sendFeedbackChatSendMessageEvent(conversation,isSuccess,message,isFirstMessage);
    }

    private void observeSubmissionViewModel(){
        submissionViewModel = new ViewModelProvider(this).get(SubmissionViewModel.class);
        // On the first successful load this requests the full message list. It then stores the
        // submission, asks for the root message using the conversation's creation time, and
        // rebuilds the menu.
        submissionViewModel.contentSubmissionDetailLegacyResponse.observe(this,
                submission -> {
                    if (submission.status == Status.SUCCESS) {
                        if(shouldFetch){
                            getConversationMessages(null);
                        }
                        contentSubmission = submission.data;
                        conversationViewModel.getRootSubmissionMessage(contentSubmission,conversation.getCreatedAt());
                        invalidateOptionsMenu();
                    }
                });

        // Mirrors the content-submission path and also gives the header the social submission's
        // type before the root message is requested.
        submissionViewModel.submissionDetailMediator.observe(this,submission->{
            if (submission.status == Status.SUCCESS) {
                if(shouldFetch){
                    getConversationMessages(null);
                }
                socialSubmission = submission.data;
                cmvRootSubmission.setSocialSubmissionType(getSubmissionType());
                conversationViewModel.getRootSubmissionMessage(socialSubmission,conversation.getCreatedAt());
                invalidateOptionsMenu();
            }
        });
    }

    /**
     * The context type picks which submission to load; any other type loads nothing, so no message
     * list is ever requested and the progress bar stays visible.
     */
    private void fetchSubmission(){
        if(conversation.getContextType().equals("SocialSubmission"))
            submissionViewModel.getSubmission(conversation.getContextId());
        else if(conversation.getContextType().equals("ContentSubmission"))
            submissionViewModel.getContentSubmissionLegacy(conversation.getContextId());
    }

    /**
     * Social submissions are editable while Pending or Preapproved, compared case-insensitively.
     * Content submissions are editable only while Pending, and a null status counts as not
     * editable. With neither submission loaded, the result is false.
     */
    private boolean isEditEnabled(){
        if(socialSubmission!=null && conversation.getContextType().equals("SocialSubmission"))
            return socialSubmission.getStatus().equalsIgnoreCase(SubmissionV5.Status.Pending.toString()) ||

                    socialSubmission.getStatus().equalsIgnoreCase(SubmissionV5.Status.Preapproved.toString());
        else if (contentSubmission!=null && conversation.getContextType().equals("ContentSubmission"))
            return contentSubmission.getStatus()!=null?contentSubmission.getStatus().equalsIgnoreCase(ContentSubmission.Status.Pending.toString()):false;

        else return false;
    }

    /**
     * The first call builds the adapter from this list, the loaded submission (social preferred)
     * and the submission type, then hides the progress bar. Later calls append only non-empty
     * lists. Every call re-enables input and marks the conversation read.
     */
    public void onConversationMessagesLoaded(List<ConversationMessage> messages){
        if (mConversationMessagesAdapter == null) {
            mConversationMessagesAdapter = new ConversationMessagesAdapter(onCardClickListener,this, messages,socialSubmission!=null?socialSubmission:contentSubmission,getSubmissionType());
            binding.lvConversation.setAdapter(mConversationMessagesAdapter);
            binding.pbContent.setVisibility(View.GONE);
        } else {
            if (messages != null && messages.size() > 0)
                mConversationMessagesAdapter.addAllMessages(messages);
        }
        binding.etInput.setEnabled(true);
        markConversationRead();
    }


    private ConversationMessageSubmissionView.OnCardClickListener onCardClickListener = view -> {
        if(view.conversationMessage!=null)
            viewMessageDetails(view.conversationMessage);
    };

    /**
     * The message's context type picks the detail screen, and both screens receive the
     * conversation's context id (cast to long for content). They are started for result so that a
     * successful change made there closes this screen too.
     */
    private void viewMessageDetails(ConversationMessage message) {
        if(message.getContextType().equals("SocialSubmissionVersion")) {
            Intent intent = new Intent(this, SubmissionDetailActivity.class);
            intent.putExtra("id", conversation.getContextId());
            intent.putExtra("show_send_bm_message",false);
            intent.putExtra(this.getString(R.string.arg_brief_parentview),this.getString(R.string.feedback_messages));
            startActivityForResult(intent,SOCIAL_UPDATE_REQUEST_CODE);
        }
        else  if(message.getContextType().equals("ContentSubmissionVersion")){
            Intent intent = new Intent(this,ContentSubmissionDetailActivity.class);
            intent.putExtra("SUBMISSION_ID",(long)conversation.getContextId());
            intent.putExtra(this.getString(R.string.arg_brief_parentview),this.getString(R.string.feedback_messages));
            startActivityForResult(intent,CONTENT_UPDATE_REQUEST_CODE);
        }
        // Calling super skips this class's override, so the slide-in-from-right animation is kept
        // here.
        super.overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_new_out);
    }

    // Passes a successful update or edit result back to the caller and closes this screen
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results for any other request code, including reconnect, pass through with no action.
        switch (requestCode) {
            case SOCIAL_UPDATE_REQUEST_CODE:
            case CONTENT_UPDATE_REQUEST_CODE:
            case SOCIAL_EDIT_REQUEST_CODE:
            case CONTENT_EDIT_REQUEST_CODE:
                if (RESULT_OK == resultCode) {
                    setResult(resultCode,intent);
                    finish();
                }
                break;
        }
    }

    /**
     * A null last-read time means a full load and clears shouldFetch. A non-null time, passed from
     * onResume, requests messages since that moment. Either way it asks for page 1 sized by the
     * conversation's total message count.
     */
    public void getConversationMessages(String lastReadTime){
        if(lastReadTime==null) shouldFetch =false;
        conversationViewModel.requestConversationMessages(conversation.getId(), 1, conversation.getTotalMessageCount(),lastReadTime);
    }

    public void markConversationRead(){
        conversationViewModel.markConversationRead(conversation.getId());
    }

    /**
     * Checks run in order. A required reconnect opens the identity sheet first. A pending
     * submission that allows pre-approval shows a warning whose Continue leads to
     * initiateEditPost. A pre-approved submission in dispute shows a warning with a null listener,
     * so it only informs. Everything else, including content submissions, edits directly.
     */
    public void editPost(){
        if(socialSubmission!=null && socialSubmission.identity!=null && socialSubmission.identity.isReconnectRequired()){
            identityBottomSheetManager.showIdentitySheet(socialSubmission.identity);
        } else if (socialSubmission != null && socialSubmission.status.equalsIgnoreCase(SubmissionState.PENDING.getValue())
        && socialSubmission.getPreApprovalAllowed()){
            PendingEditWarningDialog.Companion.show(this, socialSubmission, this, getString(R.string.pending_sub_edit_warning_title),
                    getString(R.string.pending_sub_edit_warning_message),getString(R.string.lbl_continue));
        }else if(socialSubmission!=null && socialSubmission.isPreApprovedInDispute()){
            PendingEditWarningDialog.Companion.show(this,socialSubmission,null,getString(R.string.pending_sub_dispute_edit_warning_title),
                    getString(R.string.pending_sub_dispute_edit_warning_message),getString(R.string.label_okay));
        } else
            initiateEditPost();
    }


    /**
     * A social submission is preferred; the edit request codes make onActivityResult close this
     * screen after a successful resubmission.
     */
    public void initiateEditPost(){
        feedbackEventHandler.sendFeedbackChatEditPostEvent(conversation);
        if(socialSubmission !=null)
            ResubmissionActivity.Companion.launch(this,
                    conversation.getBriefId(), socialSubmission, getString(R.string.parentview_feedback), SOCIAL_EDIT_REQUEST_CODE);
        else if (contentSubmission != null)
            ResubmissionActivity.Companion.launch(this,
                    conversation.getBriefId(), contentSubmission, getString(R.string.parentview_feedback), CONTENT_EDIT_REQUEST_CODE);

        super.overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_new_out);
    }

    /**
     * The icon is wrapped before tinting so the tint applies to the menu icon.
     */
    private void tintIcon(Menu menu) {
        Drawable drawable = DrawableCompat.wrap(menu.findItem(R.id.action_edit).getIcon());
        DrawableCompat.setTint(drawable, ContextCompat.getColor(this, R.color.charcoal_grey));
        menu.findItem(R.id.action_edit).setIcon(drawable);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // Always returns true after handling, so every item counts as consumed.
        if(item.getItemId()==R.id.action_edit){
            editPost();
        }
        return true;
    }


    /**
     * The title is set straight from the deserialized conversation, so a missing extra fails here.
     */
    public void getValuesFromIntent(Intent i) {
            conversation = (Conversation) i.getSerializableExtra(ARG_EXTRA_CONVERSATION);
            binding.inToolbar.lbltoolbarTitle.setText(conversation.title);
    }


    // Always uses the closing animation, whatever animations are requested
    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        // Calls inside this class that go through super, such as viewMessageDetails and
        // initiateEditPost, bypass this override and keep their own animations.
        getIntent().addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        super.overridePendingTransition(R.anim.activity_new_in,R.anim.activity_out_to_right);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The refetched submission will not trigger a second full load because shouldFetch is
        // already false. Messages since the last-read time are requested only when that time is
        // known, and the adapter appends them.
        if(shouldRefreshMessages){
            fetchSubmission();
            if(conversation.getLastReadAt()!=null)
                getConversationMessages(conversation.getLastReadAt());
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        shouldRefreshMessages = true;
        binding.etInput.clearFocus();
    }

    private void displayError(String errorMessage){
        binding.tvErrorMessage.setVisibility(View.VISIBLE);
        binding.tvErrorMessage.setText(errorMessage);
    }

    private String getSubmissionType(){
        // Falls back to "post" whenever no social submission is loaded, including for content
        // submissions.
        return socialSubmission==null ? "post" : socialSubmission.getSocialSubmissionType();
    }

    @Override
    public void onEditWarningContinue(SubmissionV5 socialSubmission) {
        // Both continue callbacks, for either submission model, lead to the same edit launch.
        initiateEditPost();
    }

    @Override
    public void onEditWarningContinue(Submission socialSubmission) {
        initiateEditPost();
    }

    @Override
    public void onOpenBottomSheet() {
        AnimationUtils animationUtils = new AnimationUtils();
        // The overlay fades in over 250 ms while the sheet is open; tapping it dismisses the
        // sheet.
        animationUtils.fadeInView(binding.vOverlay,250L);
    }

    @Override
    public void onCloseBottomSheet() {
        AnimationUtils animationUtils = new AnimationUtils();
        animationUtils.fadeOutView(binding.vOverlay,250L);
    }

    @Override
    public void onAddAccountSelected() {
        // The sheet is closed first. A "tiktok" identity opens TikTok authorization, and any other
        // identity type opens the Instagram educational screen.
        identityBottomSheetManager.dismissIdentitySheet();
        if(socialSubmission.identity == null){
            return;
        }
        Intent intent = null;
        if(socialSubmission.identity.getIdentityType().equals("tiktok"))
            intent = new Intent(this, TikTokAuthActivity.class);
        else
            intent = new Intent(this, InstagramEducationalActivity.class);
        intent.putExtra("LaunchedFrom","SubmissionBuilder");
        startActivityForResult(intent,RECONNECT_REQUEST_CODE);
    }

    @Override
    public void onAccountSelected(IdentityV5 identity, boolean authTokenExpired) {

    }

    @Override
    public void onInvalidAccountSelected(IdentityV5 identity, boolean authTokenExpired) {

    }

}
