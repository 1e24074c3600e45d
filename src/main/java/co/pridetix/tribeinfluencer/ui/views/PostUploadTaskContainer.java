/*
 * Shows a stack of upload-task rows driven by a Realm query over every PostUploadTask record,
 * sliding each row up from the bottom of vgRoot. When built, it loads the tasks, dismisses their
 * notifications and deletes stale ones. It then waits for the first layout, so vgRoot has a
 * height, before it inserts rows and subscribes to Realm changes. Each change refreshes the row
 * already showing a task or adds a new row on top. Rows report completion or deletion through the
 * callback: the container deletes the Realm record and later drops the row from mUploadTaskViews,
 * whose order sets every row position and getVisibleHeight.
 */
package co.pridetix.tribeinfluencer.ui.views;

import android.content.Context;
import android.os.Handler;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.global.App;
import co.pridetix.tribeinfluencer.models.PostUploadTask;
import co.pridetix.tribeinfluencer.ui.notifications.NotificationHelper;
import co.pridetix.tribeinfluencer.util.Log;

import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringListener;
import com.facebook.rebound.SpringSystem;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewGroup that holds PostUploadTaskView children. A container, if you will.
 */
public class PostUploadTaskContainer extends LinearLayout implements PostUploadTaskView.UploadTaskCallback, RealmChangeListener<RealmResults<PostUploadTask>> {

    private final String TAG = "PostUploadTaskContainer";

    @BindView(R.id.vgRoot)
    FrameLayout vgRoot;

    /**
     * Slides the whole stack: value 0 leaves vgRoot in place and value 1 pushes it down by
     * getVisibleHeight().
     */
    private Spring mSpring;
    /**
     * Rows in display order; row i rests (i + 1) cell heights above vgRoot's bottom.
     * insertTaskViews replaces this list.
     */
    private List<PostUploadTaskView> mUploadTaskViews = new ArrayList<>();

    /**
     * Live results of all tasks; the change listener is attached only after the first layout pass.
     */
    private RealmResults<PostUploadTask> mUploadTasks;

    public PostUploadTaskContainer(Context context) {
        super(context);
        init(context, null);
    }

    public PostUploadTaskContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PostUploadTaskContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    @Override
    public void onChange(RealmResults<PostUploadTask> uploadTasks) {
        // Turns visible once tasks exist but is never hidden here when the count drops to zero.
        if (uploadTasks.size() > 0) {
            setVisibility(VISIBLE);
        }
        updateTasks();
    }

    public void removeRealmListener(){
        // Removes every change listener on the results, this container's included, so onChange
        // stops firing.
        mUploadTasks.removeAllChangeListeners();
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.view_upload_task_container, this);
        ButterKnife.bind(this);
        // Stays invisible until at least one task exists.
        setVisibility(INVISIBLE);
        mSpring = getSpring();

        // Leaves vgRoot holding only task rows.
        vgRoot.removeAllViews();

        // Stale tasks are pruned before any row is built.
        mUploadTasks = retrieveCurrentTasks();

        // Row start and end Y come from vgRoot.getHeight(), which is zero before layout. The
        // listener removes itself, so rows are inserted once, and Realm changes are heard only
        // after that.
        vgRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                vgRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                insertTaskViews();
                mUploadTasks.addChangeListener(PostUploadTaskContainer.this);
            }
        });
    }

    /**
     * Tasks already shown get their row refreshed and others get a new row; rows whose task left
     * the results are not touched here.
     */
    public void updateTasks() {
        for (PostUploadTask uploadTask : mUploadTasks) {
            if (isTaskAdded(uploadTask)) {
                updateTask(uploadTask);
            } else {
                addTask(uploadTask);
            }
        }
    }

    /**
     * Refreshes only the first row whose task equals updatedTask. An IllegalStateException from
     * one row is logged and the search moves on.
     */
    public void updateTask(PostUploadTask updatedTask) {
        for (PostUploadTaskView postUploadTaskView : mUploadTaskViews) {
            try {
                if (postUploadTaskView.getUploadTask().equals(updatedTask)) {
                    postUploadTaskView.updateTask();
                    break;
                }
            }
            catch (IllegalStateException exception){
                Log.e(TAG, exception.toString());
            }
        }
    }

    /**
     * Uses the same equality test and exception handling as updateTask.
     */
    private boolean isTaskAdded(PostUploadTask updatedTask) {
        for (PostUploadTaskView postUploadTaskView : mUploadTaskViews) {
            try {
                if (postUploadTaskView.getUploadTask().equals(updatedTask)) {
                    return true;
                }
            }
            catch (IllegalStateException exception){
                Log.e(TAG, exception.toString());
            }
        }
        return false;
    }

    /**
     * Index 0 draws the new row beneath existing ones, while appending to the list gives it the
     * highest slot. Example: vgRoot 600 px tall, cell 100, two rows shown: the new row slides from
     * 600 to 600 - 100 * 3 = 300.
     */
    public void addTask(PostUploadTask newTask) {
        PostUploadTaskView newTaskView = getTaskView(newTask);

        vgRoot.addView(newTaskView, 0);
        mUploadTaskViews.add(newTaskView);

        newTaskView.animateViewIn(vgRoot.getHeight(), vgRoot.getHeight() - (getChildCellHeight() * mUploadTaskViews.size()));
    }

    private int getChildCellHeight() {
        // Cell height in pixels, rounded from the dimension resource.
        return Math.round(getResources().getDimension(R.dimen.upload_task_view_height));
    }

    /**
     * Row i ends at height - cell * (i + 1), so the first task sits lowest. Rows are appended, so
     * later rows draw above earlier ones.
     */
    private void insertTaskViews() {
        mUploadTaskViews = new ArrayList<>();
        int cellHeight = getChildCellHeight();
        for (int i = 0; i < mUploadTasks.size(); i++) {
            PostUploadTaskView taskView = getTaskView(mUploadTasks.get(i));

            mUploadTaskViews.add(taskView);
            vgRoot.addView(taskView);

            taskView.animateViewIn(vgRoot.getHeight(), vgRoot.getHeight() - (cellHeight * (i + 1)));
        }

        if (mUploadTasks.size() > 0) {
            setVisibility(VISIBLE);
        }
    }

    private PostUploadTaskView getTaskView(PostUploadTask postUploadTask) {
        // The row is wired back to this container as its callback.
        PostUploadTaskView taskView = new PostUploadTaskView(getContext(), this);
        taskView.setUploadTask(postUploadTask);
        taskView.setUploadImage();
        return taskView;
    }

    private RealmResults<PostUploadTask> retrieveCurrentTasks() {
        Realm realm = App.getRealm();
        RealmResults<PostUploadTask> uploadTasks = realm.where(PostUploadTask.class).findAll();
        // Walks backward so deleteFromRealm(i) on the live results cannot shift an index not yet
        // visited.
        for (int i = uploadTasks.size() - 1; i >= 0; --i) {
            // Runs for every task, stale or not; the notification id is the task time's long cut
            // to int.
            NotificationHelper.dismissNotification(getContext(), Long.valueOf(uploadTasks.get(i).getUploadTaskTime()).intValue());
            if (isTaskStale(uploadTasks.get(i))) {
                // Each stale task is deleted in its own transaction.
                realm.beginTransaction();
                uploadTasks.deleteFromRealm(i);
                realm.commitTransaction();
            }
        }
        return uploadTasks;
    }

    private Spring getSpring() {
        // Tension 70 and friction 2, with overshoot clamped. Example: three rows of 100 px at
        // value 1.0 put vgRoot at Y 300.
        return SpringSystem.create().createSpring()
                .setSpringConfig(new SpringConfig(70, 2))
                .setOvershootClampingEnabled(true)
                .addListener(new SpringListener() {
                    @Override
                    public void onSpringUpdate(Spring spring) {
                        float value = (float) spring.getCurrentValue();
                        vgRoot.setY(value * getVisibleHeight());
                    }

                    @Override
                    public void onSpringActivate(Spring spring) {
                    }

                    @Override
                    public void onSpringAtRest(Spring spring) {
                    }

                    @Override
                    public void onSpringEndStateChange(Spring spring) {
                    }
                });

    }

    public boolean isTaskStale(PostUploadTask uploadTask) {
        // Stale when more than one day has passed since the task time, or when the state is
        // SUCCESS. Example: a task 25 hours old is stale in any state.
        return ((System.currentTimeMillis() - uploadTask.getUploadTaskTime() > DateUtils.DAY_IN_MILLIS) ||
                uploadTask.getUploadState() == PostUploadTask.UploadState.SUCCESS);
    }

    /**
     * Does not detach the row itself; the row removes itself when its fade-out slide rests. The
     * caller has already taken the row out of the list, so atIndex now holds the row that followed
     * it. Example: rows [A, B, C] with B removed at 1 leave [A, C], and C slides down one cell.
     */
    public void removeView(PostUploadTaskView uploadTaskView, int atIndex) {
        switchViewZPosition(uploadTaskView);
        uploadTaskView.moveViewY(getChildCellHeight(), true);
        for (int i = atIndex; i < mUploadTaskViews.size(); i++) {
            mUploadTaskViews.get(i).moveViewY(getChildCellHeight(), false);
        }
    }

    /**
     * Uses the same slot formula as insertTaskViews, with animationValue as the bottom edge.
     * Example: 500 with cell 100 puts rows at 400, 300 and so on.
     */
    public void repositionChildViews(float animationValue) {
        for (int i = 0; i < mUploadTaskViews.size(); i++) {
            PostUploadTaskView uploadTaskView = mUploadTaskViews.get(i);

            uploadTaskView.setY(animationValue - (getChildCellHeight() * (i + 1)));
        }
    }

    /**
     * Move the removed child to the bottom
     */
    private void switchViewZPosition(View removedView) {
        // Re-adding at index 0 draws the fading row beneath the rows sliding down over it.
        vgRoot.removeView(removedView);
        vgRoot.addView(removedView, 0);
    }


    public void viewResized(int originalHeight, float shrinkHeightRatio) {
        // Subtracts the part of originalHeight taken off by the ratio. Example: height 1000,
        // original 200, ratio 0.25 gives 1000 - (200 - 50) = 850.
        float newHeight = getHeight() - (originalHeight - (float) originalHeight * shrinkHeightRatio);
        vgRoot.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, (int) newHeight));
        // Setting the bottom now applies the new size before the next layout pass.
        vgRoot.setBottom((int) newHeight);

        repositionChildViews(newHeight);
    }

    public void setViewVisible(boolean isVisible) {
        // True springs to 0, stack in place; false springs to 1, stack pushed down.
        mSpring.setEndValue(isVisible ? 0.0d : 1.0d);
    }

    public int getVisibleHeight() {
        // Zero with no rows, so hiding then moves nothing.
        return mUploadTaskViews.size() * getChildCellHeight();
    }

    //UploadTask callbacks

    @Override
    public void onUploadTaskCompleted(PostUploadTaskView uploadTaskView, PostUploadTask uploadTask) {
        Realm realm = App.getRealm();
        // indexOf returns -1 when the record is already gone, which skips the delete.
        int taskIndex = mUploadTasks.indexOf(uploadTask);
        if (mUploadTasks.size() > 0 && taskIndex >= 0) {
            realm.beginTransaction();
            // This Realm write fires onChange, which no longer lists the task.
            mUploadTasks.deleteFromRealm(taskIndex);
            realm.commitTransaction();
        }
        // 1000 + 500 ms, so the finished row stays for 1.5 s before sliding out.
        removeViewHandler(uploadTaskView, DateUtils.SECOND_IN_MILLIS + (DateUtils.SECOND_IN_MILLIS / 2));
    }

    private void removeViewHandler(PostUploadTaskView uploadTaskView, long delayInMillis){
        // remove view from container so that it cannot accidentally be updated later
        int uploadTaskIndex = mUploadTaskViews.indexOf(uploadTaskView);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Removal comes before removeView so its loop starts at the row that followed this
                // one.
                mUploadTaskViews.remove(uploadTaskView);
                removeView(uploadTaskView, uploadTaskIndex);
            }
        }, delayInMillis);
    }

    @Override
    public void onUploadTaskDeleted(PostUploadTaskView uploadTaskView, PostUploadTask uploadTask) {
        Realm realm = App.getRealm();
        // Unlike completion, a failed delete is logged and the transaction still commits in
        // finally, and the row leaves with no delay.
        if (mUploadTasks.size() > 0 && mUploadTasks.indexOf(uploadTask) >= 0) {
            try {
                realm.beginTransaction();
                mUploadTasks.deleteFromRealm(mUploadTasks.indexOf(uploadTask));
            }
            catch (IllegalStateException exception){
                Log.e(TAG, exception.toString());
            }
            finally {
                realm.commitTransaction();
            }
        }
        removeViewHandler(uploadTaskView, 0);
    }

}
