/*
 * Feeds conversation messages to a list view, drawing each as one of four row kinds: an incoming
 * bubble, an outgoing bubble, a submission card for resubmissions, or a status row for approvals,
 * declines, pre-approval and similar events. getItemViewType maps each message's type string to a
 * row kind. getView then inflates or reuses the matching layout, keeps a holder in the view tag
 * and fills it. The submission given at construction is shared by all status rows, and its
 * proposed publish window is added to approved or licensed messages. The per-message details flag
 * is recomputed each time the list is built or extended.
 */
package co.pridetix.tribeinfluencer.inbox;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.models.BaseSubmission;
import co.pridetix.tribeinfluencer.models.ContentSubmission;
import co.pridetix.tribeinfluencer.models.ConversationMessage;
import co.pridetix.tribeinfluencer.models.SubmissionV5;
import co.pridetix.tribeinfluencer.submissions.ApprovedPostScheduleHelper;
import co.pridetix.tribeinfluencer.submissions.SubmissionState;
import co.pridetix.tribeinfluencer.ui.activities.WebContentPreviewActivity;
import co.pridetix.tribeinfluencer.ui.views.ConversationMessageSubmissionView;
import co.pridetix.tribeinfluencer.util.BaseArrayAdapter;
import co.pridetix.tribeinfluencer.util.DateTimeUtils;

import java.util.List;
import java.util.Locale;

class ConversationMessagesAdapter extends BaseArrayAdapter<ConversationMessage> {

    /**
     * The view-type ids run from 0 to 3 because getViewTypeCount returns 4, and the list view
     * requires every type to fall in that range.
     */
    private final int ITEM_FEEDBACK_INCOMING = 0;
    private final int ITEM_FEEDBACK_OUTGOING = 1;
    private final int ITEM_RESUBMIT = 2;
    private final int ITEM_ACTION = 3;

    private ConversationMessageSubmissionView.OnCardClickListener listener;
    private String submissionType;
    private BaseSubmission submission;
    /**
     * All message-type constants are lowercase because getItemViewType lowercases the incoming
     * type before matching it.
     */
    private static final String INF_PRE_APPROVED_INFO = "influencer_preapproval_info";

    private static final String SUBMISSION_PRE_APPROVED_DECLINED_BM = "preapproved_submission_declined_in_brands_favour";
    private static final String SUBMISSION_PRE_APPROVED_DECLINED_INF = "preapproved_submission_declined_in_influencers_favour";
    private static final String SUBMISSION_PRE_APPROVED_AUTO_DECLINED = "preapproved_submission_expired";
    private static final String SUBMISSION_PRE_APPROVED = "submission_preapproved";

    private static final String SUBMISSION_DECLINED = "submission_declined";
    private static final String SUBMISSION_APPROVED = "submission_approved";
    private static final String SUBMISSION_FEEDBACK = "submission_feedback";
    private static final String SUBMISSION_WITHDRAWN = "submission_withdrawn";
    private static final String SUBMISSION_RESUBMIT = "submission_resubmitted";
    private static final String SUBMISSION_LICENSED = "submission_licensed";
    private static final String SUBMISSION_PUBLISHED = "submission_published";
    private static final String SUBMISSION_EXPIRED = "submission_expired";

    private @interface MessageType{}

    /**
     * Used by both bubble layouts, which only differ in the inflated layout and the background
     * drawable set in getView.
     */
    static class ChatViewHolder {
        @BindView(R.id.tvText) public TextView tvText;
        @BindView(R.id.tvTimestamp) public TextView tvTimestamp;
        @BindView(R.id.vgRoot) public LinearLayout vgRoot;

        ChatViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    static class ChatPostViewHolder {
        @BindView(R.id.cmpMessage) ConversationMessageSubmissionView cmpMessage;

        /**
         * The card click listener is attached once, at inflation; recycled rows keep it because
         * the adapter holds a single listener.
         */
        ChatPostViewHolder(View v, ConversationMessageSubmissionView.OnCardClickListener listener) {
            ButterKnife.bind(this, v);
            cmpMessage.setCardClickListener(listener);
        }
    }

    static class ChatActionViewHolder {
        @BindView(R.id.vgBody) public RelativeLayout rlBody;
        @BindView(R.id.tvTimestamp) public TextView tvTimestamp;
        @BindView(R.id.ivIcon) public ImageView ivAction;
        @BindView(R.id.tvAction) public TextView tvAction;
        @BindView(R.id.llPreApproved) public LinearLayout llPreApproved;
        @BindView(R.id.tvLearnMore) public TextView tvLearnMore;
        @BindView(R.id.tvText) public TextView tvText;
        ChatActionViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    public static final String TAG = "ConversationMessagesAdapter";

    /**
     * The base class gets the incoming bubble layout as its default resource, while getView
     * inflates its own layout per row type. The details flags are set before the list is first
     * drawn.
     */
    ConversationMessagesAdapter(ConversationMessageSubmissionView.OnCardClickListener listener, Context context,
                                List<ConversationMessage> data, BaseSubmission submission, String socialSubmissionType) {
        super(context, R.layout.incoming_chat_view, data);
        this.listener = listener;
        this.submissionType = socialSubmissionType;
        this.submission = submission;
        setSubmissionMessageState();
    }

    /**
     * Walks the list from the last index down to the first. The first non-feedback message it
     * meets gets details enabled, and every earlier non-feedback message gets them disabled;
     * feedback messages are left as they are. Example: types [approved, feedback, resubmitted,
     * feedback] skip index 3, enable index 2, skip index 1 and disable index 0. Every message must
     * have a non-null type, or equalsIgnoreCase throws.
     */
    private void setSubmissionMessageState() {
        boolean isLatest = false;
        for (int i = getData().size() - 1; i >= 0; i--) {
            String messageType = getData().get(i).getMessageType();
            if (!messageType.equalsIgnoreCase(SUBMISSION_FEEDBACK)) {
                if (!isLatest) {
                    getItem(i).setDetailsEnabled(true);
                    isLatest = true;
                } else
                    getItem(i).setDetailsEnabled(false);
            }
        }
    }

    /**
     * The flags are recomputed after appending because the message that held the enabled flag may
     * no longer be the last non-feedback one.
     */
    void addAllMessages(List<ConversationMessage> conversationMessageList) {
        data.addAll(conversationMessageList);
        setSubmissionMessageState();
        notifyDataSetChanged();
    }

    /**
     * Feedback messages and any unrecognised type both fall through to the incoming or outgoing
     * bubble, chosen by isIncoming. Eleven event types share the status row.
     */
    @Override
    public int getItemViewType(int position) {
        ConversationMessage conversationMessage = data.get(position);
        switch (conversationMessage.getMessageType().toLowerCase()) {
            case SUBMISSION_WITHDRAWN:
            case SUBMISSION_DECLINED:
            case SUBMISSION_PUBLISHED:
            case SUBMISSION_LICENSED:
            case SUBMISSION_APPROVED:
            case INF_PRE_APPROVED_INFO:
            case SUBMISSION_PRE_APPROVED_AUTO_DECLINED:
            case SUBMISSION_PRE_APPROVED_DECLINED_INF:
            case SUBMISSION_PRE_APPROVED_DECLINED_BM:
            case SUBMISSION_PRE_APPROVED:
            case SUBMISSION_EXPIRED:
                return ITEM_ACTION;
            case SUBMISSION_FEEDBACK:
                return getViewTypeForConversation(conversationMessage.isIncoming());
            case SUBMISSION_RESUBMIT:
                return ITEM_RESUBMIT;
            default:
                return getViewTypeForConversation(conversationMessage.isIncoming());
        }
    }

    private int getViewTypeForConversation(boolean isIncoming) {
        return isIncoming ? ITEM_FEEDBACK_INCOMING : ITEM_FEEDBACK_OUTGOING;
    }

    /**
     * Must equal the number of distinct values getItemViewType can return, or the list view may
     * hand a row of one kind to another kind's branch.
     */
    @Override
    public int getViewTypeCount() {
        return 4;
    }

    /**
     * Because rows are recycled per view type, a non-null convertView always carries the holder
     * class of its own branch, so the tag cast holds. Every branch resets the text, listeners and
     * backgrounds, since a recycled row still shows the last message it displayed.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChatViewHolder holder;
        ChatPostViewHolder chatPostViewHolder;
        ChatActionViewHolder chatActionViewHolder;
        int itemType = getItemViewType(position);

        // This local shadows the adapter's data field for the rest of the method, so data here is
        // the single message at position.
        ConversationMessage data = getData().get(position);
        switch (itemType) {
            case ITEM_FEEDBACK_INCOMING:
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.incoming_chat_view, parent, false);
                    holder = new ChatViewHolder(convertView);
                    convertView.setTag(holder);
                } else
                    holder = (ChatViewHolder) convertView.getTag();
                // Without a link movement method the spans that Linkify adds would be drawn but
                // not clickable.
                holder.tvText.setMovementMethod(LinkMovementMethod.getInstance());
                holder.tvText.setText(data.getMessageBody());
                // Linkify scans the text currently set, so it must run after setText; a later
                // setText would drop the links.
                Linkify.addLinks(holder.tvText, Linkify.ALL);
                holder.tvTimestamp.setText(DateTimeUtils.convertMessageUTCTimeToString(mContext, data.getCreatedAt()));
                holder.tvText.setBackgroundResource(R.drawable.chat_bubble_incoming);
                // The listener is replaced on each bind so that a long press copies the text of
                // the message now shown, not that of an earlier one.
                holder.vgRoot.setOnLongClickListener(view -> {
                    copyToClipBoard(holder.tvText);
                    return true;
                });
                break;
            case ITEM_FEEDBACK_OUTGOING:
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.outgoing_chat_view, parent, false);
                    holder = new ChatViewHolder(convertView);
                    convertView.setTag(holder);
                } else
                    holder = (ChatViewHolder) convertView.getTag();

                holder.tvText.setMovementMethod(LinkMovementMethod.getInstance());
                holder.tvText.setText(data.getMessageBody());
                Linkify.addLinks(holder.tvText, Linkify.ALL);
                holder.tvTimestamp.setText(DateTimeUtils.convertMessageUTCTimeToString(mContext, data.getCreatedAt()));
                holder.tvText.setBackgroundResource(R.drawable.chat_bubble_outgoing);
                holder.vgRoot.setOnLongClickListener(view -> {
                    copyToClipBoard(holder.tvText);
                    return true;
                });
                break;
            // Only the message and the submission type change per bind; the click listener was set
            // when the holder was built.
            case ITEM_RESUBMIT:
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.item_message_submission, parent, false);
                    chatPostViewHolder = new ChatPostViewHolder(convertView, listener);
                    convertView.setTag(chatPostViewHolder);
                } else {
                    chatPostViewHolder = (ChatPostViewHolder) convertView.getTag();
                }

                chatPostViewHolder.cmpMessage.setConversationMessage(data);
                chatPostViewHolder.cmpMessage.setSocialSubmissionType(submissionType);
                break;
            case ITEM_ACTION:
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.row_chat_action, parent, false);
                    chatActionViewHolder = new ChatActionViewHolder(convertView);
                    convertView.setTag(chatActionViewHolder);
                } else
                    chatActionViewHolder = (ChatActionViewHolder) convertView.getTag();

                chatActionViewHolder.tvText.setMovementMethod(LinkMovementMethod.getInstance());
                loadProposedDateData();
                // This switch compares the raw messageType field with exact case. Each setup
                // method sets the visibility of the icon, the label and the pre-approval block
                // itself, because the same holder may have shown a different status last time.
                switch (data.messageType) {
                    case SUBMISSION_LICENSED:
                    case SUBMISSION_PUBLISHED:
                        setupLicensedAndPublishedBubble(data, chatActionViewHolder);
                        break;
                    case SUBMISSION_APPROVED:
                        setupApprovedBubble(data, chatActionViewHolder);
                        break;
                    case SUBMISSION_WITHDRAWN:
                    case SUBMISSION_DECLINED:
                    case SUBMISSION_EXPIRED:
                        setupWithdrawnBubble(data, chatActionViewHolder);
                        break;
                    case INF_PRE_APPROVED_INFO:
                        setupInfPreApprovalBubble(chatActionViewHolder);
                        break;
                    case SUBMISSION_PRE_APPROVED_AUTO_DECLINED:
                    case SUBMISSION_PRE_APPROVED_DECLINED_INF:
                    case SUBMISSION_PRE_APPROVED_DECLINED_BM:
                    case SUBMISSION_PRE_APPROVED:
                        setupPreApprovedView(data, chatActionViewHolder);
                        break;
                }
                chatActionViewHolder.rlBody.setOnLongClickListener(view -> {
                    copyToClipBoard(chatActionViewHolder.tvText);
                    return true;
                });
                // Runs after the type switch so the body text is filled for every status type,
                // including the pre-approval info row.
                loadDescription(data, chatActionViewHolder);
                chatActionViewHolder.tvTimestamp.setText(DateTimeUtils.convertMessageUTCTimeToString(mContext, data.getCreatedAt()));
                // Linkify runs on both text views only after loadDescription and the setup methods
                // have set their final text.
                Linkify.addLinks(chatActionViewHolder.tvAction, Linkify.ALL);
                Linkify.addLinks(chatActionViewHolder.tvText, Linkify.ALL);
                break;
        }
        return convertView;
    }

    /**
     * Shared by withdrawn, declined and expired events; it restores the icon and label that the
     * pre-approval info row hides, then sets the cross icon and label.
     */
    private void setupWithdrawnBubble(ConversationMessage data, ChatActionViewHolder chatActionViewHolder) {
        chatActionViewHolder.llPreApproved.setVisibility(View.GONE);
        chatActionViewHolder.ivAction.setVisibility(View.VISIBLE);
        chatActionViewHolder.tvAction.setVisibility(View.VISIBLE);
        setupActionView(data, chatActionViewHolder);
    }

    /**
     * Licensed and published rows get the action background, a green tick and the label that the
     * message derives from its type.
     */
    private void setupLicensedAndPublishedBubble(ConversationMessage data, ChatActionViewHolder chatActionViewHolder) {
        chatActionViewHolder.llPreApproved.setVisibility(View.GONE);
        chatActionViewHolder.ivAction.setVisibility(View.VISIBLE);
        chatActionViewHolder.tvAction.setVisibility(View.VISIBLE);
        chatActionViewHolder.rlBody.setBackgroundResource(R.drawable.chat_bubble_action);
        chatActionViewHolder.ivAction.setImageDrawable(mContext.getDrawable(R.drawable.ic_tick_heavy_green));
        chatActionViewHolder.tvAction.setText(data.getDisplayType(mContext));
    }

    /**
     * Same tick and label as the licensed row; the body background is left as it is.
     */
    private void setupApprovedBubble(ConversationMessage data, ChatActionViewHolder chatActionViewHolder) {
        chatActionViewHolder.ivAction.setVisibility(View.VISIBLE);
        chatActionViewHolder.tvAction.setVisibility(View.VISIBLE);
        chatActionViewHolder.ivAction.setImageDrawable(mContext.getDrawable(R.drawable.ic_tick_heavy_green));
        chatActionViewHolder.llPreApproved.setVisibility(View.GONE);
        chatActionViewHolder.tvAction.setText(data.getDisplayType(mContext));
    }

    /**
     * Hides the label, timestamp and icon and shows the pre-approved block on a pink background.
     * The cast assumes rlBody sits inside a LinearLayout; any other parent would throw
     * ClassCastException. getDimensionPixelOffset turns the 12dp resource into whole pixels for
     * the bottom margin. Learn more opens the web preview at the URL from the string resource,
     * tagged with the pre-approved state value.
     */
    private void setupInfPreApprovalBubble(ChatActionViewHolder chatActionViewHolder) {
        chatActionViewHolder.tvAction.setVisibility(View.GONE);
        chatActionViewHolder.tvTimestamp.setVisibility(View.GONE);
        chatActionViewHolder.ivAction.setVisibility(View.GONE);
        chatActionViewHolder.llPreApproved.setVisibility(View.VISIBLE);
        chatActionViewHolder.rlBody.setBackgroundResource(R.drawable.chat_bubble_faded_pink);
        LinearLayout.LayoutParams layoutParams =
                (LinearLayout.LayoutParams) chatActionViewHolder.rlBody.getLayoutParams();
        layoutParams.bottomMargin = chatActionViewHolder.rlBody.getContext().getResources()
                .getDimensionPixelOffset(R.dimen.margin_12dp);
        chatActionViewHolder.rlBody.setLayoutParams(layoutParams);
        chatActionViewHolder.tvLearnMore.setOnClickListener(view -> {
            WebContentPreviewActivity.launch(getContext(), getContext().getString(R.string.pre_approved_learn_more_url),
                    SubmissionState.PRE_APPROVED.getValue(), false);
        });
    }

    /**
     * Copies whatever text the view shows, links included, as plain text labelled "text". The null
     * check covers a missing clipboard service.
     */
    private void copyToClipBoard(TextView tvText) {
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", tvText.getText());
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
        Toast.makeText(mContext, "Text copied", Toast.LENGTH_SHORT).show();
    }

    /**
     * Only a SubmissionV5 with an approved event counts; the comparison is case-sensitive.
     */
    private boolean isSubmissionSocialAndApproved(ConversationMessage data) {
        return submission instanceof SubmissionV5 && data.messageType.equals(SUBMISSION_APPROVED);
    }

    /**
     * Only a ContentSubmission with a licensed event counts.
     */
    private boolean isSubmissionContentAndSold(ConversationMessage data) {
        return submission instanceof ContentSubmission && data.messageType.equals(SUBMISSION_LICENSED);
    }

    /**
     * Adds the schedule text after a blank line when it is non-empty and the event is a social
     * approval or a content licence. Example: body "Approved" and schedule "Post between 9 and 11"
     * give "Approved\n\nPost between 9 and 11". Any other case shows the body alone. The schedule
     * is built twice here, once for the check and once for the text.
     */
    private void loadDescription(ConversationMessage data, ChatActionViewHolder chatActionViewHolder) {
        if (!loadProposedDateData().equals("") && (isSubmissionSocialAndApproved(data) || isSubmissionContentAndSold(data))) {
            String message = String.format(Locale.ENGLISH, "%s\n\n%s", data.getMessageBody(), loadProposedDateData());
            chatActionViewHolder.tvText.setText(message);
        } else
            chatActionViewHolder.tvText.setText(data.getMessageBody());
    }

    /**
     * Returns an empty string when there is no submission or it has no proposed range. Otherwise a
     * new helper builds the title and description from the range and the publish-now flag on each
     * call.
     */
    private String loadProposedDateData() {
        if (submission == null || submission.getProposedPublishTimeRange() == null)
            return "";
        ApprovedPostScheduleHelper approvedPostScheduleHelper =
                new ApprovedPostScheduleHelper(mContext, submission.getProposedPublishTimeRange(), submission.getPublishNow());
        return approvedPostScheduleHelper.getTitleAndDesc();
    }

    /**
     * Three of the four pre-approval events show a green tick. Only a decline in the brand's
     * favour, matched by exact case, shows the minus icon.
     */
    private void setupPreApprovedView(ConversationMessage data, ChatActionViewHolder chatActionViewHolder) {
        chatActionViewHolder.tvAction.setVisibility(View.VISIBLE);
        chatActionViewHolder.ivAction.setVisibility(View.VISIBLE);
        chatActionViewHolder.llPreApproved.setVisibility(View.GONE);
        chatActionViewHolder.rlBody.setBackgroundResource(R.drawable.chat_bubble_action);
        chatActionViewHolder.tvAction.setText(data.getDisplayType(mContext));
        if (SUBMISSION_PRE_APPROVED_DECLINED_BM.equals(data.messageType))
            chatActionViewHolder.ivAction.setImageDrawable(mContext.getDrawable(R.drawable.ic_minus_heavy));
        else
            chatActionViewHolder.ivAction.setImageDrawable(mContext.getDrawable(R.drawable.ic_tick_heavy_green));
    }

    /**
     * Always sets the cross icon. A withdrawn event, matched ignoring case, also gets the outgoing
     * bubble background and the withdrawn label; declined and expired events both get the declined
     * label.
     */
    private void setupActionView(ConversationMessage data, ChatActionViewHolder chatActionViewHolder) {
        chatActionViewHolder.ivAction.setImageDrawable(mContext.getDrawable(R.drawable.ic_cross_heavy));
        if (data.messageType.equalsIgnoreCase(SUBMISSION_WITHDRAWN)) {
            chatActionViewHolder.rlBody.setBackgroundResource(R.drawable.chat_bubble_outgoing);
            chatActionViewHolder.tvAction.setText(mContext.getString(R.string.lbl_submission_withdrawn));
        } else {
            chatActionViewHolder.tvAction.setText(mContext.getString(R.string.lbl_submission_declined));
        }
    }
}
