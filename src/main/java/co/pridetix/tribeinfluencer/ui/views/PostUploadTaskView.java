/*
 * Renders one upload row: a preview of the task's current media, a status line, a progress bar and
 * cancel and retry buttons. The container binds it with setUploadTask, and each later updateTask
 * reads the Realm task and sets the buttons for its state, calling onUploadTaskCompleted on
 * SUCCESS. Cancel and retry write the task state inside Realm transactions, and retry also starts
 * SubmissionService. Enter, shift and exit motions run on rebound springs, and mYCorrection
 * carries shifts from moveViewY into the enter spring's positions. The row detaches itself from
 * its FrameLayout parent when an exit or fade-out spring rests.
 */
package co.pridetix.tribeinfluencer.ui.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.global.App;
import co.pridetix.tribeinfluencer.models.MediaData;
import co.pridetix.tribeinfluencer.models.PostUploadTask;
import co.pridetix.tribeinfluencer.submissions.SubmissionService;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringListener;
import com.facebook.rebound.SpringSystem;

import io.realm.Realm;

import java.io.File;
import java.util.Objects;

public class PostUploadTaskView extends RelativeLayout {

    private final String TAG = "PostUploadTaskView";

    @BindView(R.id.vgRoot)
    LinearLayout vgRoot;
    @BindView(R.id.tvTaskStatus)
    TextView tvTaskStatus;
    @BindView(R.id.ivPostImage)
    ImageView ivPostImage;
    @BindView(R.id.pbUpload)
    ProgressBar pbUpload;
    @BindView(R.id.tvText)
    TextView tvText;
    @BindView(R.id.ivPlay)
    ImageView ivPlay;
    @BindView(R.id.btnRetry)
    ImageButton btnRetry;
    @BindView(R.id.btnCancel)
    ImageButton btnCancel;

    /**
     * A managed Realm object, so writes to it need an open transaction, as in cancelSubmission and
     * retrySubmission.
     */
    private PostUploadTask mUploadTask;
    /**
     * Only the (Context, UploadTaskCallback) constructor sets this; SUCCESS and cancelling a
     * failed task call through it.
     */
    private UploadTaskCallback mCallback;
    /**
     * The enter spring, set by animateViewIn; animateViewOut needs it set.
     */
    private Spring mSpring;
    /**
     * Pixels added by each moveViewY, so later enter-spring updates keep the shifted position.
     */
    private int mYCorrection = 0; //used to correct the position of the views


    public PostUploadTaskView(Context context) {
        super(context);
        init(context, null);
    }

    public PostUploadTaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PostUploadTaskView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public PostUploadTaskView(Context context, UploadTaskCallback callback) {
        super(context);
        mCallback = callback;
        init(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.view_upload_task, this);
        ButterKnife.bind(this);
        // Progress is kept as a percent from 0 to 100.
        pbUpload.setMax(100);
        initUploadView();
    }

    /**
     * Clears failure and cancel styling back to a green bar with retry hidden; the cancel button
     * is left as it is.
     */
    public void initUploadView() {
        pbUpload.setProgressDrawable(getResources().getDrawable(R.drawable.progress_green));
        btnRetry.setVisibility(GONE);
    }

    public void setUploadTask(PostUploadTask uploadTask) {
        mUploadTask = uploadTask;
        setUploadImage();
        updateTask();
    }

    /**
     * getCurrentFrameUpload() is 1-based, so frame 1 reads media index 0, and 0 or a frame beyond
     * the list size throws. Video loads a bitmap from the local file, which must have a path, and
     * shows the play icon. Images load with full disk caching. Any other type shows the text
     * placeholder.
     */
    public void setUploadImage() {
        setImageTextVisible(false);
        setVideoIconVisibility(false);
        MediaData firstMedia = mUploadTask.getMediaList().get(mUploadTask.getCurrentFrameUpload() - 1);
        if (firstMedia.getType() == MediaData.PostAttachmentType.VIDEO) {
            String path = firstMedia.getPath();
            Glide.with(getContext())
                .asBitmap()
                .load(Uri.fromFile(new File(Objects.requireNonNull(path))))
                .thumbnail(0.1f)
                .error(R.color.colorPrimary)
                .into(ivPostImage);

            setVideoIconVisibility(true);
        } else if (firstMedia.getType() == MediaData.PostAttachmentType.IMAGE) {
            Glide.with(getContext())
                .load(firstMedia.getPath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .thumbnail(0.1f)
                .into(ivPostImage);
        } else {
            setImageTextVisible(true);
        }

    }

    @OnClick(R.id.btnCancel)
    public void cancelSubmission() {
        if (mUploadTask.getUploadState() == PostUploadTask.UploadState.FAILED
            || mUploadTask.getUploadState() == PostUploadTask.UploadState.CANCELLED) {
            btnCancel.setClickable(false);
            mCallback.onUploadTaskDeleted(this, mUploadTask);
        } else {
            Realm realm = App.getRealm();
            realm.beginTransaction();
            mUploadTask.setProgress(100);
            mUploadTask.setUploadState(PostUploadTask.UploadState.CANCELLED);
            realm.commitTransaction();
        }
    }

    @OnClick(R.id.btnRetry)
    public void retrySubmission() {
        btnRetry.setVisibility(GONE);
        initUploadView();

        Realm realm = App.getRealm();
        realm.beginTransaction();
        mUploadTask.setProgress(0);
        mUploadTask.setUploadState(PostUploadTask.UploadState.QUEUED);
        realm.commitTransaction();

        Intent postServiceIntent = new Intent(getContext(), SubmissionService.class);
        postServiceIntent.putExtra("upload_task", App.getRealm().copyFromRealm(mUploadTask));
        getContext().startService(postServiceIntent);
    }

    public void updateTask() {
        // Single-frame tasks show only the state text. Multi-frame tasks fill lbl_upload_progress
        // with state, current frame and total, for example frame 2 of 3.
        MediaData currentMedia = mUploadTask.getMediaList().get(mUploadTask.getCurrentFrameUpload() - 1);
        if (mUploadTask.getExpectedFramesNumber() == 1) {
            tvTaskStatus.setText(mUploadTask.getUploadStateString(getContext()));
        } else {
            String taskText = getContext().getString(R.string.lbl_upload_progress,
                mUploadTask.getUploadStateString(getContext()),
                mUploadTask.getCurrentFrameUpload(),
                mUploadTask.getExpectedFramesNumber());
            tvTaskStatus.setText(taskText);
        }
        pbUpload.setProgress(mUploadTask.getProgress());

        if (mUploadTask.getUploadState() == PostUploadTask.UploadState.FAILED) {
            setFailureState();
        } else if (mUploadTask.getUploadState() == PostUploadTask.UploadState.CANCELLED) {
            setCancelledState();
        } else if (mUploadTask.getUploadState() == PostUploadTask.UploadState.SUCCESS) {
            // Every refresh in this state calls onUploadTaskCompleted again; the container checks
            // indexOf before deleting.
            btnCancel.setVisibility(GONE);
            //start animating the view out
            mCallback.onUploadTaskCompleted(this, mUploadTask);
        } else if (mUploadTask.getUploadState() == PostUploadTask.UploadState.IN_PROGRESS) {
            // Example: 79 percent shows cancel, 80 hides it. QUEUED leaves the buttons as they
            // were.
            if (currentMedia.getType() == MediaData.PostAttachmentType.NONE ||
                mUploadTask.getProgress() >= 80) {
                //cant cancel once 80% progress has been made or no media is being uploaded
                btnCancel.setVisibility(GONE);
            } else if (mUploadTask.getProgress() < 80) {
                btnCancel.setVisibility(VISIBLE);
            }
        }
    }

    private void setFailureState() {
        btnRetry.setVisibility(VISIBLE);
        btnCancel.setVisibility(VISIBLE);
        pbUpload.setProgressDrawable(getResources().getDrawable(R.drawable.progress_red));
    }

    private void setCancelledState() {
        // Cancel stays as it was, so a second cancel tap can delete the task.
        btnRetry.setVisibility(VISIBLE);
        pbUpload.setProgressDrawable(getResources().getDrawable(R.drawable.progress_red));
    }

    public void setImageTextVisible(boolean isVisible) {
        tvText.setVisibility(isVisible ? VISIBLE : INVISIBLE);
    }

    public void setVideoIconVisibility(boolean isVisible) {
        ivPlay.setVisibility(isVisible ? VISIBLE : INVISIBLE);
    }

    /**
     * Springs from 0 to 1: Y goes from originY to endY while alpha and scaleY grow from 0 to 1.
     * Example: origin 600 and end 300 give yToMove 300, and at 0.5 Y is 450 plus mYCorrection.
     */
    public void animateViewIn(final int originY, final int endY) {
        setY(originY);
        setVisibility(VISIBLE);
        mSpring = setEnterSpring(originY, endY);
        mSpring.setEndValue(1.0d);
    }

    public void animateViewOut() {
        // Reverses the enter spring; coming to rest at 0 detaches the row.
        mSpring.setEndValue(0.0d);
    }

    public PostUploadTask getUploadTask() {
        return mUploadTask;
    }

    private Spring setEnterSpring(int originY, int endY) {
        // Tension 40 and friction 11, with overshoot clamped.
        int yToMove = originY - endY;
        return SpringSystem.create().createSpring()
            .setSpringConfig(new SpringConfig(40, 11))
            .setOvershootClampingEnabled(true)
            .addListener(new SpringListener() {
                @Override
                public void onSpringUpdate(Spring spring) {
                    float value = (float) spring.getCurrentValue();
                    setY(originY + mYCorrection - (yToMove * value));
                    setAlpha(1.0f * value);
                    setScaleY(1.0f * value);
                }

                @Override
                public void onSpringActivate(Spring spring) {
                }

                @Override
                public void onSpringAtRest(Spring spring) {
                    // Rest at 0 happens only after animateViewOut; the first rest at 1 after
                    // entering is ignored.
                    if (spring.getCurrentValue() == 0.0) {
                        removeSelfFromParent();
                    }
                }

                @Override
                public void onSpringEndStateChange(Spring spring) {
                }
            });
    }

    public void moveViewY(int yToMove, boolean fadeOut) {
        // Recording the shift keeps a still-running enter spring from snapping the row back.
        mYCorrection += yToMove;
        final int originalY = Math.round(getY());
        SpringSystem.create().createSpring()
            .setSpringConfig(new SpringConfig(60, 7))
            .setOvershootClampingEnabled(true)
            .addListener(new SpringListener() {
                @Override
                public void onSpringUpdate(Spring spring) {
                    float value = (float) spring.getCurrentValue();
                    setY(originalY + yToMove * value);

                    if (fadeOut) {
                        // A fading row goes to half alpha and zero height, then detaches when the
                        // spring rests at 1.
                        setAlpha(1.0f - (0.5f * value));
                        setScaleY(1.0f - (1.0f * value));
                    }
                }

                @Override
                public void onSpringAtRest(Spring spring) {
                    if (spring.getCurrentValue() == 1.0) {
                        if (fadeOut) {
                            removeSelfFromParent();

                        }
                    }
                }

                @Override
                public void onSpringEndStateChange(Spring spring) {
                }

                @Override
                public void onSpringActivate(Spring spring) {
                }
            }).setEndValue(1.0);
    }

    /**
     * Needs the parent to be a FrameLayout, as the container's vgRoot is.
     */
    private void removeSelfFromParent() {
        ((FrameLayout) getParent()).removeView(PostUploadTaskView.this);
    }


    /**
     * Implemented by PostUploadTaskContainer, which handles the Realm delete and the row's
     * removal.
     */
    interface UploadTaskCallback {
        void onUploadTaskCompleted(PostUploadTaskView uploadTaskView, PostUploadTask uploadTask);

        void onUploadTaskDeleted(PostUploadTaskView uploadTaskView, PostUploadTask uploadTask);
    }

}
