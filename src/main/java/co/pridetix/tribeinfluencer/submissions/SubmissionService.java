/*
 * Runs queued submission uploads one at a time inside a foreground service, holding a partial wake
 * lock until the queue drains. onStartCommand queues each PostUploadTask with its start intent,
 * and CheckTaskQueue, posted on the main looper, skips tasks whose Realm record is gone or
 * cancelled and hands the first live one to startTask. startTask loads that task's extras into
 * shared fields and runs createPost on a background thread, which picks a social create, social
 * update or content path and sends the submission and its media through SubmissionsApiCall.
 * ProgressRequestBody reports back through onProgressUpdate and onError, and Realm writes are
 * posted to the main looper. The head of mUploadTasks is treated as the running task: each
 * completion path ends in uploadCompleted, which polls it, records the final state and posts
 * CheckTaskQueue again to start the next task or stop the service.
 */
package co.pridetix.tribeinfluencer.submissions;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.global.App;
import co.pridetix.tribeinfluencer.global.SharedPrefManager;
import co.pridetix.tribeinfluencer.models.BaseSubmission;
import co.pridetix.tribeinfluencer.models.BriefModel;
import co.pridetix.tribeinfluencer.models.ContentSubmission;
import co.pridetix.tribeinfluencer.models.MediaData;
import co.pridetix.tribeinfluencer.models.PostUploadTask;
import co.pridetix.tribeinfluencer.models.SubmissionV5;
import co.pridetix.tribeinfluencer.network.ProgressRequestBody;
import co.pridetix.tribeinfluencer.network.call.SubmissionsApiCall;
import co.pridetix.tribeinfluencer.util.CurrencyUtils;
import co.pridetix.tribeinfluencer.util.FileUtil;
import co.pridetix.tribeinfluencer.util.HashUtils;
import co.pridetix.tribeinfluencer.util.Log;
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.SubmitEventHandler;
import co.pridetix.tribeinfluencer.v2.ui.UploadProgressActivity;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;

public class SubmissionService extends Service implements ProgressRequestBody.UploadCallbacks {

    /**
     * Intent extras read in startTask: the media flag (true when absent), the parcelable task, and
     * the product name and relevance score that go into the submit analytics event.
     */
    public static final String EXTRA_UPLOAD_MEDIA = "should_upload_media";
    public static final String EXTRA_UPLOAD_TASK = "upload_task";
    public static final String EXTRA_PRODUCT_NAME = "product_name";
    public static final String EXTRA_RELEVANCE_SCORE = "relevance_score";
    /**
     * MIME types that getAttachmentBody sets on the task and on the upload body for video and
     * image attachments.
     */
    public static final String CONTENT_TYPE_VIDEO = "video/*";
    public static final String CONTENT_TYPE_IMAGE = "image/jpeg";
    /**
     * Passed to every ProgressRequestBody this service creates, together with the frame number of
     * the file being sent.
     */
    private static final int PROGRESS_INCREMENT = 5;
    /**
     * Frame number given to a task when it is queued or started, and to the single attachment of
     * content submissions and legacy social resubmissions.
     */
    private static final int START_FRAME = 1;
    private static final int START_PROGRESS = 0;
    /**
     * Used as the wake lock tag and as the log tag in CacheFileTask.
     */
    private String TAG = SubmissionService.class.getSimpleName();
    /**
     * Main-looper handler; Realm writes and queue checks go through it so they run on the main
     * thread whatever thread reports progress or completion.
     */
    private Handler handler;
    private PowerManager.WakeLock wakeLock;
    /**
     * Settings of the running task only, copied from its intent in startTask and overwritten when
     * the next task starts.
     */
    private boolean shouldUploadMedia;
    /**
     * The head of this queue is the task being uploaded; onProgressUpdate, onError and
     * uploadCompleted all act on the head, so it must stay in place until that task finishes.
     */
    private Queue<PostUploadTask> mUploadTasks = new LinkedList<>();
    /**
     * Holds each task's start intent from onStartCommand until startTask removes and reads it.
     */
    private final Map<PostUploadTask, Intent> mTaskIntents = new HashMap<>();
    /**
     * File name built from the attachment hash by getAttachmentBody; callers read it right after
     * building a body, and CacheFileTask uses it as the cached file's base name, so it reflects
     * the most recently built video or image attachment.
     */
    private String identifier = "";
    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mNotifyBuilder;
    private String productName;
    private int relevanceScore;
    /**
     * The in-flight content submission call, kept so updateTask can cancel it once the task's
     * Realm record is cancelled or gone.
     */
    private Call<ContentSubmission> mContentSubmission;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        acquireWakeLock();
        handler = new Handler(Looper.getMainLooper());
        PostUploadTask task = intent.getParcelableExtra(EXTRA_UPLOAD_TASK);
        // The task's own settings are read when it starts, so a task queued behind a running one
        // cannot change them.
        mTaskIntents.put(task, intent);
        mUploadTasks.add(task);
        // Compared by identity: the new task is the head only when the queue was empty before this
        // add, and then it is started on the main looper; otherwise another task is running and
        // this one is only marked QUEUED in Realm.
        if (mUploadTasks.peek() == task) {
            handler.post(new CheckTaskQueue());
        } else {
            updateTask(task, PostUploadTask.UploadState.QUEUED, START_PROGRESS, START_FRAME);
        }
        // Not sticky, so the system does not recreate the service with a null intent after killing
        // it; the getParcelableExtra call above relies on a real intent.
        return START_NOT_STICKY;
    }

    private void acquireWakeLock() {
        // One lock covers the whole queue; a task queued behind another does not take a second.
        if (wakeLock != null && wakeLock.isHeld()) return;
        PowerManager powerManager = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        // A partial lock keeps the CPU running with the screen off; acquired without a timeout, it
        // is released only in finishService.
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
        wakeLock.acquire();
    }

    /**
     * Needs the task's intent to still be in mTaskIntents; the entry is removed here, so a task
     * starts at most once. createPost runs off the main thread because the paths below hash whole
     * files with MD5 before sending.
     */
    private void startTask(PostUploadTask task) {
        Intent intent = mTaskIntents.remove(task);
        shouldUploadMedia = intent.getBooleanExtra(EXTRA_UPLOAD_MEDIA, true);
        productName = intent.getStringExtra(EXTRA_PRODUCT_NAME);
        relevanceScore = intent.getIntExtra(EXTRA_RELEVANCE_SCORE, 0);
        updateTask(task, PostUploadTask.UploadState.IN_PROGRESS, START_PROGRESS, START_FRAME);
        // The notification id is the task's upload time cut to an int by intValue, the same id
        // initializeNotification and updateNotification post under.
        startForeground(Long.valueOf(task.getUploadTaskTime()).intValue(), initializeNotification(task));
        AsyncTask.execute(() -> createPost(task));
    }

    /**
     * Wraps the file in a progress-reporting multipart part and, as side effects, records the
     * content type on the task and sets identifier from the hash. Only VIDEO and IMAGE produce a
     * part; any other type returns null and leaves identifier unchanged.
     */
    private MultipartBody.Part getAttachmentBody(PostUploadTask task, MediaData.PostAttachmentType attachmentType,
                                                 File uploadedFile, String fileHash, int frame) {
        MultipartBody.Part attachmentBody = null;
        ProgressRequestBody fileBody;
        // Content briefs nest the file under the media object form field; social uploads use a
        // plain file field.
        String fileFieldKey = task.getBriefType() == BriefModel.BriefType.Content ?
                "media_object[file]" : "file";
        switch (attachmentType) {
            case VIDEO:
                task.setContentType(CONTENT_TYPE_VIDEO);
                // This service is the callback, so progress and errors from the body arrive at
                // onProgressUpdate and onError, which apply them to the queue head.
                fileBody = new ProgressRequestBody(uploadedFile, CONTENT_TYPE_VIDEO, PROGRESS_INCREMENT,
                        this, frame);
                attachmentBody = MultipartBody.Part.createFormData(fileFieldKey, uploadedFile.getName(), fileBody);
                identifier = FileUtil.generateVideoFileName(fileHash);
                break;
            case IMAGE:
                task.setContentType(CONTENT_TYPE_IMAGE);
                fileBody = new ProgressRequestBody(uploadedFile, CONTENT_TYPE_IMAGE, PROGRESS_INCREMENT,
                        this, frame);
                attachmentBody = MultipartBody.Part.createFormData(fileFieldKey, uploadedFile.getName(), fileBody);
                identifier = FileUtil.generateImageFileName(fileHash);
                break;
        }
        return attachmentBody;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onProgressUpdate(int percentage, int frame) {
        // Progress carries no task reference and is attributed to the queue head. The Realm write
        // is posted to the main looper, while the notification is updated on the calling thread.
        PostUploadTask task = mUploadTasks.peek();
        if (task != null) {
            handler.post(new UpdateUploadTask(task, PostUploadTask.UploadState.IN_PROGRESS, percentage, frame));
            updateNotification(task, percentage,
                    PostUploadTask.Companion.getStringFromState(this, PostUploadTask.UploadState.IN_PROGRESS),
                    PostUploadTask.UploadState.IN_PROGRESS, frame);
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {

    }

    /**
     * Final state: progress 100 hides the notification's progress bar in updateNotification, and
     * Realm records every expected frame as done.
     */
    private void setPostUploadState(PostUploadTask task, PostUploadTask.UploadState uploadState) {
        updateNotification(task, 100,
                PostUploadTask.Companion.getStringFromState(this, uploadState), uploadState, task.getExpectedFramesNumber());
        handler.post(new UpdateUploadTask(task, uploadState, 100, task.getExpectedFramesNumber()));
    }

    /**
     * Ends whatever task is at the head. Both the Realm update from setPostUploadState and the
     * queue check are posted in that order, so the next task starts only after the finished one is
     * recorded. stopForeground(true) drops foreground state and its notification; startTask
     * promotes the service again for the next task.
     */
    private void uploadCompleted(PostUploadTask.UploadState uploadState) {
        PostUploadTask task = mUploadTasks.poll();
        setPostUploadState(task, uploadState);
        handler.post(new CheckTaskQueue());
        stopForeground(true);
    }

    @Override
    public void onError() {
        uploadCompleted(PostUploadTask.UploadState.FAILED);
    }

    /**
     * Keeps a task from being finished twice or the wrong task from being finished: frame uploads
     * and the main response can each report an outcome, and only one reported while the task is
     * still the head takes effect. For example, if two frames fail, the first failure polls the
     * task and the second finds another head or an empty queue and does nothing.
     */
    private void completeIfCurrent(PostUploadTask task, PostUploadTask.UploadState uploadState) {
        if (mUploadTasks.peek() == task) {
            uploadCompleted(uploadState);
        }
    }

    /**
     * stopForeground(false) leaves the last notification visible after the service stops.
     */
    private void finishService() {
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
        stopForeground(false);
        stopSelf();
    }


    /**
     * Chooses the API path: new social submissions, social resubmissions that upload media frame
     * by frame, social resubmissions that update fields and at most one attachment, and content
     * submissions, whose create and update share one path.
     */
    public void createPost(PostUploadTask task) {
        switch (task.getBriefType()) {
            case Social:
                if (task.isResubmission()) {
                    if (shouldUploadMedia) {
                        createSocialResubmissionV2(task);
                    } else {
                        createSocialResubmission(task);
                    }
                } else {
                    createSocialSubmission(task);
                }
                break;
            case Content:
                createContentSubmission(task);
                break;
        }
    }

    /**
     * Updates an existing social submission, then uploads each media frame against its id. With no
     * submission id no request is made.
     */
    private void createSocialResubmissionV2(PostUploadTask task) {
        if (task.getSubmissionId() == null) {
            return;
        }
        long submissionId = task.getSubmissionId();
        String caption = task.getDescription();
        String previousCaption = task.getPreviousCaption();
        // A caption equal to the previous one is sent as null, so only a changed caption is
        // submitted.
        String description = Objects.equals(caption, previousCaption) ? null : task.getDescription();
        Integer previousCostInCents = task.getPreviousCostCents();
        // The cost is converted to cents and compared with the stored previous cents; an equal
        // amount is sent as null.
        Integer influencerCostInCents = CurrencyUtils.dollarsToCents(Integer.valueOf(task.getInfluencerCost()));
        Integer influencerCostCents = influencerCostInCents.equals(previousCostInCents) ? null : CurrencyUtils.
                dollarsToCents(Integer.valueOf(task.getInfluencerCost()));
        int frames = task.getExpectedFramesNumber();
        String type = task.getSocialSubmissionType();
        Observable<MediaData> mediaFramesObservable = Observable.from(task.getMediaList());
        SubmissionsApiCall.getInstance()
                .updateSocialSubmission(submissionId, description, influencerCostCents, frames, type)
                .doOnNext(response -> mediaFramesObservable
                        .subscribe(mediaData -> {
                            if (response.isSuccessful() && shouldUploadMedia) {
                                File attachment = new File(mediaData.getPath());
                                String attachmentHash = HashUtils.md5(attachment);
                                MediaData.PostAttachmentType type1 = mediaData.getType();
                                int frameNumber = mediaData.getFrameNumber();
                                // getAttachmentBody sets identifier, which the postMedia call
                                // below reads, so the body must be built first.
                                MultipartBody.Part attachmentBody = getAttachmentBody(task, type1, attachment,
                                        HashUtils.md5(attachment), frameNumber);
                                SubmissionsApiCall.getInstance().postMedia(submissionId, attachmentBody,
                                        attachmentHash, identifier, mediaData.getNote(), mediaData.getFrameNumber(),
                                        mediaData.getFilePath())
                                        .subscribe(response1 -> {
                                            if (!response1.isSuccessful()) {
                                                completeIfCurrent(task, PostUploadTask.UploadState.FAILED);
                                            }
                                        }, throwable -> completeIfCurrent(task, PostUploadTask.UploadState.FAILED));
                            }
                        }))
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        sendSubmitEvent(true, "", response.body(), task);
                        completeIfCurrent(task, PostUploadTask.UploadState.SUCCESS);
                    } else {
                        // true here means the API answered, even with an error code; false is used
                        // when the request threw.
                        sendSubmitEvent(true, "Error code: " + response.code(), null, task);
                        completeIfCurrent(task, PostUploadTask.UploadState.FAILED);
                    }
                }, throwable -> {
                    sendSubmitEvent(false, "Unknown Error", null, task);
                    completeIfCurrent(task, PostUploadTask.UploadState.FAILED);
                });
    }

    /**
     * Sends only the fields and file that changed in one update call, then on success caches the
     * local media file before ending the task.
     */
    private void createSocialResubmission(PostUploadTask task) {
        MediaData data = task.getMediaList().first();
        File attachment = null;
        String hash = null;
        if (data.getType() == MediaData.PostAttachmentType.VIDEO || data.getType() == MediaData.PostAttachmentType.IMAGE) {
            attachment = new File(data.getPath());
            hash = HashUtils.md5(attachment);
        }
        // The file counts as unchanged for a NONE attachment, or when a previous MD5 is stored and
        // matches the new one; with no stored hash a video or image is always sent.
        boolean equalHash = data.getType() == MediaData.PostAttachmentType.NONE
                || (!TextUtils.isEmpty(task.getPreviousMd5()) && hash.equals(task.getPreviousMd5()));
        String caption = task.getDescription();
        String previousCaption = task.getPreviousCaption();
        String description = caption.equals(previousCaption) ? null : task.getDescription();
        Integer previousCostInCents = task.getPreviousCostCents();
        Integer influencerCostInCents = CurrencyUtils.dollarsToCents(Integer.valueOf(task.getInfluencerCost()));
        Integer influencerCostCents = influencerCostInCents.equals(previousCostInCents) ? null : CurrencyUtils.
                dollarsToCents(Integer.valueOf(task.getInfluencerCost()));
        // An unchanged file sends null for body, hash and identifier.
        MultipartBody.Part attachmentBody = equalHash ? null : getAttachmentBody(task,
                data.getType(), attachment, hash, START_FRAME);
        String attachmentHash = equalHash ? null : hash;
        String attachmentIdentifier = equalHash ? null : identifier;
        String caret = data.getNote();
        // Carousel and story submissions never attach a file or note through this call.
        if (task.getSocialSubmissionType().equals("carousel") ||
                task.getSocialSubmissionType().equals("story")) {
            attachmentBody = null;
            attachmentHash = null;
            attachmentIdentifier = null;
            caret = null;
        }
        SubmissionsApiCall.getInstance()
                .updateSocialSubmission(task.getSubmissionId(), description, influencerCostCents, attachmentBody,
                        attachmentHash, attachmentIdentifier, caret)
                .doOnError(throwable -> {
                    if (throwable.getMessage() != null) {
                        sendSubmitEvent(false, throwable.getMessage(), null, task);
                    } else {
                        sendSubmitEvent(false, "Unknown Error", null, task);
                    }
                    uploadCompleted(PostUploadTask.UploadState.FAILED);
                })
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        sendSubmitEvent(true, "", response.body(), task);
                        MediaData mediaData = task.getMediaList().first();
                        if (mediaData.getType() == MediaData.PostAttachmentType.VIDEO
                                || mediaData.getType() == MediaData.PostAttachmentType.IMAGE) {
                            // For media, success is reported only after CacheFileTask has run; its
                            // onPostExecute calls uploadCompleted.
                            new CacheFileTask().execute(new File(mediaData.getPath()));
                        } else {
                            uploadCompleted(PostUploadTask.UploadState.SUCCESS);
                        }
                    } else {
                        sendSubmitEvent(true, "Error code: " + response.code(), null, task);
                        App.getInstance().hideLoading();
                        uploadCompleted(PostUploadTask.UploadState.FAILED);
                    }
                }, throwable -> {
                    // Already handled in doOnError.
                });
    }

    /**
     * Creates a new social submission, then uploads each media frame to the id the server
     * returned.
     */
    private void createSocialSubmission(PostUploadTask task) {
        int id = task.getBriefId();
        int creatorProfileId = Integer.valueOf(task.getIdentityId());
        String caption = task.getDescription();
        long influencerCostInCents = CurrencyUtils.dollarsToCents(Integer.valueOf(task.getInfluencerCost()));
        int frames = task.getExpectedFramesNumber();
        String type = task.getSocialSubmissionType();
        Observable<MediaData> mediaFramesObservable = Observable.from(task.getMediaList());
        SubmissionsApiCall.getInstance()
                .postSocialSubmission(id, creatorProfileId, caption, influencerCostInCents, frames, type)
                .doOnNext(response -> {
                    if (response.isSuccessful()) {
                        mediaFramesObservable.subscribe(mediaData -> uploadMediaFrames(task, response, mediaData));
                    }
                })
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        sendSubmitEvent(true, "", response.body(), task);
                        completeIfCurrent(task, PostUploadTask.UploadState.SUCCESS);
                    } else {
                        sendSubmitEvent(true, "Error code: " + response.code(), null, task);
                        completeIfCurrent(task, PostUploadTask.UploadState.FAILED);
                    }
                }, throwable -> {
                    sendSubmitEvent(false, "Unknown Error", null, task);
                    completeIfCurrent(task, PostUploadTask.UploadState.FAILED);
                });
    }

    /**
     * A missing body or an id of 0 leaves no submission to attach the frame to, so the task fails.
     */
    private void uploadMediaFrames(PostUploadTask task, Response<SubmissionV5> response, MediaData mediaData) {
        if (response.body() == null || response.body().getId() == 0) {
            completeIfCurrent(task, PostUploadTask.UploadState.FAILED);
            return;
        }
        File attachment = new File(mediaData.getPath());
        String attachmentHash = HashUtils.md5(attachment);
        MediaData.PostAttachmentType type = mediaData.getType();
        int frameNumber = mediaData.getFrameNumber();
        MultipartBody.Part attachmentBody = getAttachmentBody(task, type, attachment,
                HashUtils.md5(attachment), frameNumber);
        SubmissionsApiCall.getInstance().postMedia(response.body().getId(), attachmentBody,
                attachmentHash, identifier, mediaData.getNote(), mediaData.getFrameNumber(), mediaData.getFilePath())
                .subscribe(response1 -> {
                    if (!response1.isSuccessful()) {
                        completeIfCurrent(task, PostUploadTask.UploadState.FAILED);
                    }
                }, throwable -> completeIfCurrent(task, PostUploadTask.UploadState.FAILED));
    }

    /**
     * Uses Retrofit's enqueue, whose callbacks Android delivers on the main thread, unlike the Rx
     * paths; the call is stored first so updateTask can cancel it.
     */
    private void createContentSubmission(PostUploadTask task) {
        mContentSubmission = getContentSubmissionCall(task);
        mContentSubmission.enqueue(new Callback<ContentSubmission>() {
            @Override
            public void onResponse(Call<ContentSubmission> call, Response<ContentSubmission> response) {
                if (response.isSuccessful()) {
                    sendSubmitEvent(true, "", response.body(), task);
                    enableShowContentOnlyFlag();
                    MediaData mediaData = task.getMediaList().first();
                    if (mediaData.getType() == MediaData.PostAttachmentType.VIDEO
                            || mediaData.getType() == MediaData.PostAttachmentType.IMAGE) {
                        new CacheFileTask().execute(new File(mediaData.getPath()));
                    } else {
                        uploadCompleted(PostUploadTask.UploadState.SUCCESS);
                    }
                } else {
                    sendSubmitEvent(true, "Error code: " + response.code(), null, task);
                    App.getInstance().hideLoading();
                    uploadCompleted(PostUploadTask.UploadState.FAILED);
                }
            }

            @Override
            public void onFailure(Call<ContentSubmission> call, Throwable t) {
                // The only cancel of this call is in updateTask, after the task's record was
                // cancelled or removed, so that case ends as CANCELLED rather than FAILED.
                if(call.isCanceled()) {
                    sendSubmitEvent(false, "Cancelled", null, task);
                    uploadCompleted(PostUploadTask.UploadState.CANCELLED);
                } else {
                    if (t.getMessage() != null) {
                        sendSubmitEvent(false, t.getMessage(), null, task);
                    } else {
                        sendSubmitEvent(false, "Unknown Error", null, task);
                    }
                    uploadCompleted(PostUploadTask.UploadState.FAILED);
                }

            }
        });
    }

    /**
     * Builds an update when a resubmission has an id, otherwise a create. In both calls
     * getAttachmentBody is an argument before identifier, and Java evaluates arguments left to
     * right, so identifier already holds the new file name.
     */
    private Call<ContentSubmission> getContentSubmissionCall(PostUploadTask task) {
        MediaData mediaData = task.getMediaList().first();
        File attachment = new File(mediaData.getPath());
        String md5Hash = HashUtils.md5(attachment);
        if (task.isResubmission() && task.getSubmissionId() != null) {
            return SubmissionsApiCall.getInstance()
                    .updateContentSubmission(task.getSubmissionId(), task.getBriefId(), task.getDescription(),
                            getAttachmentBody(task, mediaData.getType(), attachment, md5Hash, START_FRAME),
                            md5Hash, identifier, mediaData.getNote());
        } else {
            return SubmissionsApiCall.getInstance().postContentSubmission(task.getBriefId(), task.getDescription(),
                    getAttachmentBody(task, mediaData.getType(), attachment, md5Hash, START_FRAME),
                    md5Hash, identifier, mediaData.getNote());
        }
    }

    /**
     * Creates a fresh builder per task, which updateNotification reuses for progress;
     * setOnlyAlertOnce keeps those updates from alerting again. The notification is posted here
     * and also returned for startForeground under the same id.
     */
    private Notification initializeNotification(PostUploadTask task) {
        if (mNotifyManager == null) {
            mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        mNotifyBuilder = new NotificationCompat.Builder(this, "tribe_background_notification_channel")
                .setContentTitle(task.getBriefName())
                .setContentText(getResources().getString(R.string.lbl_notification_upload_title))
                .setSmallIcon(R.drawable.ic_push_notification)
                .setOnlyAlertOnce(true);
        mNotifyBuilder.setContentIntent(getPendingIntent(task));
        Notification notification = mNotifyBuilder.build();
        mNotifyManager.notify(Long.valueOf(task.getUploadTaskTime()).intValue(), notification);
        return notification;
    }

    /**
     * Opens UploadProgressActivity with the task's full upload time as the extra. Request code 0
     * and FLAG_UPDATE_CURRENT make all these intents match as one PendingIntent, so each call
     * replaces the extra of the previous one.
     */
    private PendingIntent getPendingIntent(PostUploadTask task) {
        Intent broadcastIntent = new Intent(this, UploadProgressActivity.class);
        broadcastIntent.putExtra(getResources().getString(R.string.arg_notification_id), task.getUploadTaskTime());

        // PendingIntent.FLAG_IMMUTABLE is only available from Android 6 (API 23)
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                ? PendingIntent.getActivity(this, 0, broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE)
                : PendingIntent.getActivity(this, 0, broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private void updateNotification(PostUploadTask task, int progress, String text, PostUploadTask.UploadState state, int frame) {
        // Progress 100 means finished: setProgress(0, 0, false) removes the bar. Other values show
        // a bar out of 100, so 45 shows 45 of 100.
        int percentage = progress == 100 ? 0 : progress;
        mNotifyBuilder.setProgress(progress == 100 ? 0 : 100, percentage, false);
        if (!TextUtils.isEmpty(text)) {
            mNotifyBuilder.setContentText(text);
        }
        mNotifyManager.notify(Long.valueOf(task.getUploadTaskTime()).intValue(), mNotifyBuilder.build());
    }

    /**
     * Writes state, progress and frame onto the stored task matched by upload time, skipping
     * records already CANCELLED. Each caller runs on the main thread: directly from
     * onStartCommand, from startTask as run by CheckTaskQueue, or through UpdateUploadTask.
     */
    private void updateTask(PostUploadTask task, PostUploadTask.UploadState state, int progress, int frame) {
        Realm realm = App.getRealm();
        RealmResults<PostUploadTask> postingSubmissions = realm.where(PostUploadTask.class)
                .equalTo("uploadTaskTime", task.getUploadTaskTime())
                .notEqualTo("uploadStateRaw", PostUploadTask.UploadState.CANCELLED.name())
                .findAll();
        if (postingSubmissions.size() > 0) {
            PostUploadTask currentPostingTask = postingSubmissions.get(0);
            showSubmissionFailedNotification(currentPostingTask, state);
            realm.beginTransaction();
            currentPostingTask.setUploadState(state);
            currentPostingTask.setProgress(progress);
            currentPostingTask.setCurrentFrameUpload(frame);
            realm.commitTransaction();
        } else {
            // No live record means the task was cancelled or removed; for content briefs the
            // in-flight call is cancelled, which reaches onFailure and ends the task as CANCELLED.
            if (task.getBriefType() == BriefModel.BriefType.Content) {
                mContentSubmission.cancel();
            }
        }
    }

    /**
     * Posts a separate, auto-cancelling notice on the general channel, only for FAILED. Its id is
     * fixed, so a newer failure replaces an older one instead of stacking.
     */
    private void showSubmissionFailedNotification(PostUploadTask task, PostUploadTask.UploadState state) {
        if (state == PostUploadTask.UploadState.FAILED) {
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this,
                    "tribe_general_notification_channel")
                    .setSmallIcon(R.drawable.ic_push_notification)
                    .setContentTitle(getString(R.string.submission_failed))
                    .setContentText(getString(R.string.submission_failed_notification_error))
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setAutoCancel(true);
            mBuilder.setContentIntent(getPendingIntent(task));
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
            int notificationId = 1028002;
            notificationManager.notify(notificationId, mBuilder.build());
        }
    }

    /**
     * A task with no stored record counts as cancelled, as does one whose first match by upload
     * time is CANCELLED.
     */
    private boolean isTaskCancelled(PostUploadTask task) {
        Realm realm = App.getRealm();
        RealmResults<PostUploadTask> postingSubmissions = realm.where(PostUploadTask.class)
                .equalTo("uploadTaskTime", task.getUploadTaskTime())
                .findAll();
        return (postingSubmissions.size() == 0)
                || (postingSubmissions.get(0).getUploadState() == PostUploadTask.UploadState.CANCELLED);
    }

    /**
     * The submission is passed only when the API succeeded; error paths pass null with a message.
     */
    private void sendSubmitEvent(boolean submitApiRequestCompleted, String errorMessage, BaseSubmission submission, PostUploadTask task) {
        // A handler is built for each event, so a later task's event carries its own flags,
        // message, task and product, not those of the first task.
        new SubmitEventHandler(
                submitApiRequestCompleted,
                errorMessage,
                task,
                submission,
                productName,
                relevanceScore
        ).sendSubmitEvent(submission);
    }

    /**
     * Drops cancelled tasks from the head and starts the first live one; if none remain, releases
     * the wake lock and stops the service. With [A cancelled, B], A is polled and B started; with
     * only [A cancelled], the loop ends with a null task and finishService runs.
     */
    private class CheckTaskQueue implements Runnable {
        @Override
        public void run() {
            PostUploadTask task = mUploadTasks.peek();
            while (task != null) {
                if (isTaskCancelled(task)) {
                    mUploadTasks.poll();
                    task = mUploadTasks.peek();
                } else {
                    startTask(task);
                    break;
                }
            }
            if (task == null) {
                finishService();
            }
        }
    }

    /**
     * Carries one Realm update across the handler, with the values captured at post time, so
     * updateTask runs on the main thread.
     */
    private class UpdateUploadTask implements Runnable {

        private PostUploadTask uploadTask;
        private PostUploadTask.UploadState state;
        private int progress;
        private int frame;

        UpdateUploadTask(PostUploadTask uploadTask, PostUploadTask.UploadState state, int progress, int frame) {
            this.uploadTask = uploadTask;
            this.state = state;
            this.progress = progress;
            this.frame = frame;
        }

        @Override
        public void run() {
            updateTask(uploadTask, state, progress, frame);
        }
    }

    /**
     * Keeps the uploaded file in app storage under identifier plus the source's extension, doing
     * nothing when that file is already there. A source already in app storage is moved; any other
     * is copied, with a move as fallback if the copy throws. onPostExecute runs on the main thread
     * after the background work and ends the task as SUCCESS.
     */
    private class CacheFileTask extends AsyncTask<File, Void, Void> {

        @Override
        protected Void doInBackground(File... files) {
            if (!FileUtil.isFileInApplicationStorage(SubmissionService.this, new File(identifier
                    + FileUtil.getFileExtension(files[0].getPath())))) {
                File appFile = FileUtil.getFile(SubmissionService.this,
                        identifier + FileUtil.getFileExtension(files[0].getPath()));
                if (FileUtil.isFileInApplicationStorage(SubmissionService.this, files[0])) {
                    files[0].renameTo(appFile);
                } else {
                    FileUtil fileUtil = new FileUtil();
                    try {
                        fileUtil.copy(files[0], appFile);
                    } catch (IOException e) {
                        Log.e(TAG, e.getMessage(), e);
                        files[0].renameTo(appFile);
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            uploadCompleted(PostUploadTask.UploadState.SUCCESS);
        }
    }

    /**
     * Returned from onBind as mBinder, so a client bound in the same process reaches this service
     * object directly.
     */
    public class LocalBinder extends Binder {
        SubmissionService getService() {
            // Return this instance so clients can call public methods
            return SubmissionService.this;
        }
    }

    private final IBinder mBinder = new LocalBinder();

    /**
     * Called only after a successful content submission; it stores false under
     * content_briefs_disabled.
     */
    private void enableShowContentOnlyFlag() {
        SharedPrefManager manager = SharedPrefManager.Companion.getInstance();
        manager.putBoolean("content_briefs_disabled", false);
    }
}
