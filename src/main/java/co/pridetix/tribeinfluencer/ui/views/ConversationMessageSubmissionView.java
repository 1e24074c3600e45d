/*
 * Renders one chat message about a submission as a card: a header styled by message type, a
 * timestamp and, once fetched from the submissions API, the picture, author avatar and name,
 * channel badge, type indicator and version label. setConversationMessage drives the flow: it
 * styles the header, cancels whatever thumbnail task or request the previously bound message left
 * running, then starts an RxJava request chosen by the message's context type. A successful
 * response reaches one of the setSubmission overloads on the main thread, and both funnel into
 * setSubmissionDetails, which loads images with Glide. A video without a streaming thumbnail URL
 * falls back to RetrieveThumbnail, whose bitmap comes back through onThumbnailRetrieved.
 */
package co.pridetix.tribeinfluencer.ui.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.global.App;
import co.pridetix.tribeinfluencer.manager.Session;
import co.pridetix.tribeinfluencer.models.Channels;
import co.pridetix.tribeinfluencer.models.ContentSubmissionVersion;
import co.pridetix.tribeinfluencer.models.ConversationMessage;
import co.pridetix.tribeinfluencer.models.SubmissionVersion;
import co.pridetix.tribeinfluencer.network.call.SubmissionsApiCall;
import co.pridetix.tribeinfluencer.network.model.MediaObject;
import co.pridetix.tribeinfluencer.util.BitmapUtils;
import co.pridetix.tribeinfluencer.util.DateTimeUtils;
import co.pridetix.tribeinfluencer.util.Log;
import co.pridetix.tribeinfluencer.util.MediaUtils;
import co.pridetix.tribeinfluencer.util.RetrieveThumbnail;
import co.pridetix.tribeinfluencer.v2.models.Influencer;
import co.pridetix.tribeinfluencer.v2.models.SocialSubmissionType;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class ConversationMessageSubmissionView extends FrameLayout implements RetrieveThumbnail.RetrieveThumbnailCallback {
    public ConversationMessage conversationMessage;

    @BindView(R.id.tvVersion) TextView tvVersion;
    @BindView(R.id.tvTimestamp) TextView tvTimestamp;
    @BindView(R.id.tvHeaderText) TextView tvHeaderText;
    @BindView(R.id.inProfilePicture) RelativeLayout inProfilePicture;
    @BindView(R.id.ivProfilePicture) ImageView ivProfilePicture;
    @BindView(R.id.ivAccountLogo)
    ImageView ivAccountLogo;
    @BindView(R.id.ivPicture) ImageView ivPicture;
    @BindView(R.id.ivArrow) ImageView ivArrow;
    @BindView(R.id.vgHeader) RelativeLayout vgHeader;
    @BindView(R.id.submissionIndicator) ImageView ivIndicator;
    @BindView(R.id.flAvatar)
    FrameLayout flProfilePic;

    @OnClick({R.id.ivPicture, R.id.vgHeader})
    public void submissionPictureClicked() {
        // A click is forwarded only when a listener is set, a message is bound and that message
        // allows details, which matches the arrow shown by setConversationMessage.
        if (listener != null && conversationMessage != null && conversationMessage.getDetailsEnabled())
            listener.onCardClick(ConversationMessageSubmissionView.this);
    }

    public final String TAG = ConversationMessageSubmissionView.class.getSimpleName();
    /**
     * Obtained lazily by getApi, so the singleton is not looked up until the first fetch.
     */
    private SubmissionsApiCall api;
    private OnCardClickListener listener;
    private RetrieveThumbnail retrieveThumbnailTask;
    /**
     * Kept so the next bind can unsubscribe and drop a response that is still pending.
     */
    private Subscription submissionSubscription;
    /**
     * Set by setSubmissionDetails before loadSubmissionTypeIndicator runs, which reads it to
     * decide on the video icon.
     */
    private MediaObject mediaObject;
    /**
     * Read only when the submission response arrives, so setSocialSubmissionType must be called
     * before that for the indicator to use the new value.
     */
    private String submissionType = "post";

    public interface OnCardClickListener {
        void onCardClick(ConversationMessageSubmissionView cardView);
    }

    public ConversationMessageSubmissionView(Context context) {
        this(context, null);
    }

    public ConversationMessageSubmissionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConversationMessageSubmissionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        // The layout is inflated with this view as its parent, and binding must follow so every
        // @BindView field is non-null before any setter runs.
        inflate(getContext(), R.layout.row_chat_post, this);
        ButterKnife.bind(this);
    }

    private SubmissionsApiCall getApi() {
        if (api == null) {
            api = SubmissionsApiCall.getInstance();
        }
        return api;
    }

    public void setSocialSubmissionType(String socialSubmissionType) {
        submissionType = socialSubmissionType;
    }

    public void setCardClickListener(OnCardClickListener listener) {
        this.listener = listener;
    }

    public void setConversationMessage(ConversationMessage conversationMessage) {
        this.conversationMessage = conversationMessage;
        // A non-null message is required here because several of its getters are called without
        // checks.
        ivArrow.setVisibility(conversationMessage.getDetailsEnabled() ? VISIBLE : GONE);

        if (retrieveThumbnailTask != null) {
            // The legacy thumbnail task of a previously bound message is cancelled so its bitmap
            // cannot land in this row.
            retrieveThumbnailTask.cancel(true);
            retrieveThumbnailTask = null;
        }

        // A resubmission gets a plain header with the avatar shown, and its header text is filled
        // with the author name later, in setSubmissionDetails; every other type gets a coloured
        // header with the display type as its text.
        if (conversationMessage.getMessageType().equals("submission_resubmitted")) {
            vgHeader.setBackgroundColor(getResources().getColor(R.color.transparent));
            tvHeaderText.setTextColor(getResources().getColor(R.color.darkGray));
            inProfilePicture.setVisibility(VISIBLE);
            ivArrow.setColorFilter(getResources().getColor(R.color.gray));
        } else {
            vgHeader.setBackgroundColor(getResources().getColor(R.color.chat_header_status));
            tvHeaderText.setTextColor(getResources().getColor(R.color.white));
            inProfilePicture.setVisibility(GONE);
            tvHeaderText.setText(conversationMessage.getDisplayType(getContext()));
            ivArrow.setColorFilter(getResources().getColor(R.color.white));
        }

        // A fetch still pending for the previous message is dropped so its late response cannot
        // overwrite this row.
        if (submissionSubscription != null) {
            submissionSubscription.unsubscribe();
            submissionSubscription = null;
        }
        fetchSubmission(conversationMessage);

        String chatTimeStamp = DateTimeUtils.convertMessageUTCTimeToISO8601String(getContext(), conversationMessage.getCreatedAt());
        // The ISO 8601 form is preferred, and an empty result falls back to the other formatter
        // for the same createdAt value.
        if (chatTimeStamp.equals("")) {
            chatTimeStamp = DateTimeUtils.convertMessageUTCTimeToString(getContext(), conversationMessage.getCreatedAt());
        }

        tvTimestamp.setText(getResources().getString(R.string.submission_timestamp, chatTimeStamp));
    }

    private void fetchSubmission(ConversationMessage conversationMessage) {
        // Only the two version context types start a fetch; for any other type no request is made,
        // and the picture, avatar and version text keep whatever they last showed.
        if (conversationMessage.getContextType().equals("SocialSubmissionVersion")) {
            fetchSocialSubmission(conversationMessage.getContextId());
        } else if (conversationMessage.getContextType().equals("ContentSubmissionVersion")) {
            fetchContentSubmission(conversationMessage.getContextId());
        }
    }

    private void fetchContentSubmission(long id) {
        // The request runs on the IO scheduler and is delivered on the main thread, so
        // setSubmission can touch views directly.
        submissionSubscription = getApi().getContentSubmissionVersion(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        setSubmission(response.body());
                    } else {
                        // An unsuccessful response or an empty body is logged with an empty
                        // message, and the card keeps its current content.
                        setErrorState("");
                    }
                },
                t -> {
                    // A transport error is logged with the throwable's message; nothing on the
                    // card changes.
                    setErrorState(t.getMessage());
                });
    }

    private void fetchSocialSubmission(long id) {
        submissionSubscription = getApi().getSocialSubmissionVersion(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        setSubmission(response.body());
                    } else {
                        setErrorState("");
                    }
                },
                t -> {
                    setErrorState(t.getMessage());
                });
    }

    private void setErrorState(String error) {
        // Only logs, so a failed fetch leaves the views as they were before the request.
        Log.e(TAG, error);
    }

    public void setSubmission(SubmissionVersion submission) {
        // The media object is passed as null when the submission holds no media, which makes
        // setSubmissionDetails show the no-image placeholder; the identity type chooses the
        // channel badge.
        setSubmissionDetails(
                submission.containsMedia() ? submission.getMediaObjects().getMediaObject() : null,
                submission.getIdentity().getAvatar(),
                submission.getIdentity().getFormattedHandle(),
                submission.getIdentity().getIdentityType()
        );
        tvVersion.setText(String.format(getResources().getString(R.string.lbl_string_version), submission.getVersion()));
    }

    public void setSubmission(ContentSubmissionVersion submission) {
        // The brand's logo and name are the defaults, and each is replaced separately by the
        // session influencer's avatar or name when that value is non-null.
        String authorThumbnailUrl = submission.getBrand().getLogo().getLargeThumbnailUrl();
        String authorName = submission.getBrand().getName();
        if (Session.getInstance() != null && Session.getInstance().getInfluencer() != null) {
            Influencer influencer = Session.getInstance().getInfluencer();
            if (influencer.getAvatarUrl() != null) authorThumbnailUrl = influencer.getAvatarUrl();
            if (influencer.getName() != null) authorName = influencer.getName();
        }
        // A null identity type hides the avatar frame, so content submissions never show a channel
        // badge.
        setSubmissionDetails(
                submission.containsMedia() ? submission.getMediaObjects().getMediaObject() : null,
                authorThumbnailUrl,
                authorName,
                null
        );
        tvVersion.setText(String.format(getResources().getString(R.string.lbl_string_version), submission.getVersion()));
    }

    @Override
    public void onThumbnailRetrieved(Bitmap bitmap) {
        // A null bitmap from the task is ignored, so the picture keeps its placeholder or its
        // previous image.
        if (bitmap != null) loadBitmapThumbnail(bitmap);
    }

    private void setSubmissionDetails(MediaObject mediaObject, String authorThumbnailUrl, String authorName, String identityType) {
        // Stored before the indicator is chosen, because loadSubmissionTypeIndicator reads this
        // field.
        this.mediaObject = mediaObject;
        loadSubmissionTypeIndicator();

        if (mediaObject != null) {
            if (mediaObject.isVideo()) {
                handleVideoContent(mediaObject);
            } else {
                loadMediaThumbnail(mediaObject.getFile().getOriginalUrl());
            }
        } else {
            // Load placeholder image
            ivPicture.setImageResource(R.drawable.bg_post_no_image);
        }
        loadIdentityTypeLogo(identityType);

        // fallback covers a null avatar URL and placeholder covers the load in progress; both use
        // the avatar placeholder, and the result is cropped to a circle.
        Glide.with(getContext())
                .load(authorThumbnailUrl)
                .fitCenter()
                .fallback(R.drawable.ic_avatar_placeholder)
                .placeholder(R.drawable.ic_avatar_placeholder)
                .circleCrop()
                .into(ivProfilePicture);

        // Only resubmissions take the author name as header text; other types keep the display
        // type set in setConversationMessage.
        if (conversationMessage.getMessageType().equals("submission_resubmitted"))
            tvHeaderText.setText(authorName);
    }

    private void loadIdentityTypeLogo(String identityType) {
        // With no identity type the frame holding the logo is hidden and nothing else is changed.
        if (identityType == null) {
            flProfilePic.setVisibility(GONE);
            return;
        }
        flProfilePic.setVisibility(VISIBLE);

        int channelIcon = Channels.getChannelIcon(identityType);
        // When the channel has no icon, getChannelIcon returns -1 and the frame stays visible with
        // whatever logo it held before.
        if (channelIcon == -1) return;

        ivAccountLogo.setImageResource(channelIcon);
    }

    private void handleVideoContent(MediaObject mediaObject) {
        // A streaming thumbnail URL is loaded directly; only when it is missing is the video
        // identifier used to extract a frame.
        if (mediaObject.getFile().getStreamingThumbnailUrl() != null) {
            loadMediaThumbnail(mediaObject.getFile().getStreamingThumbnailUrl());
        } else {
            loadMediaThumbnailLegacy(mediaObject.getIdentifier());
        }
    }

    private void loadMediaThumbnailLegacy(String videoUrl) {
        // The task is kept in a field so setConversationMessage can cancel it, and its result
        // arrives through onThumbnailRetrieved.
        retrieveThumbnailTask = new RetrieveThumbnail(this);
        // The task is given a temporary .mp4 file that MediaUtils resolves from the video
        // identifier using the application context.
        retrieveThumbnailTask.execute(
                MediaUtils.INSTANCE.getTempVideoFile(
                        App.getInstance(),
                        videoUrl,
                        ".mp4"
                )
        );
    }

    private void loadMediaThumbnail(String mediaThumbnailUrl) {
        Glide.with(getContext())
                .load(mediaThumbnailUrl)
                .fitCenter()
                .placeholder(R.color.color_medium_grey)
                .into(ivPicture);
    }

    private void loadBitmapThumbnail(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }

        // The bitmap is encoded to bytes with BitmapUtils and passed back through Glide so it is
        // scaled with fitCenter; the custom target then sets the result on the picture.
        Glide.with(getContext())
                .asBitmap()
                .load(BitmapUtils.INSTANCE.bitmapToByte(bitmap))
                .fitCenter()
                .placeholder(R.drawable.image_placeholder)
                .fallback(R.drawable.image_placeholder)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        ivPicture.setImageBitmap(resource);
                    }
                    @Override
                    public void onLoadCleared(Drawable placeholder) { }
                });
    }

        private void loadSubmissionTypeIndicator() {
            // Checks run in a fixed order, carousel, TikTok, story, then video, so the first match
            // wins; for example, a type that matches none of the three with a video media object
            // gets the video icon, and with no video the indicator is hidden.
            if (SocialSubmissionType.Companion.isSubmissionParentCarousel(submissionType)) {
                setChannelIcon(R.drawable.ic_carousel);
            } else if (SocialSubmissionType.Companion.isSubmissionParentTikTok(submissionType)) {
                setChannelIcon(R.drawable.ic_social_tiktok_enabled);
            } else if (SocialSubmissionType.Companion.isSubmissionParentStory(submissionType)) {
                setChannelIcon(R.drawable.ic_story);
            } else if (mediaObject != null && mediaObject.isVideo()) {
                setChannelIcon(R.drawable.ic_video);
            } else {
                ivIndicator.setVisibility(GONE);
            }
            invalidate();
        }

        public void setChannelIcon(int icon) {
            ivIndicator.setImageResource(icon);
            // Visibility is restored here because an earlier bind may have hidden the indicator.
            ivIndicator.setVisibility(VISIBLE);
        }
}
