/*
 * Loads the user's post upload tasks from Realm for display, dismisses their notifications, prunes
 * stale ones, and lets the UI cancel or retry single tasks. retrieveCurrentTasks must run first,
 * because it initializes the live uploadTasks results that resetDatabase deletes from. It also
 * keeps detached copies that are used for media-type lookups. Cancel and retry check connectivity
 * first and report failure through the SubmissionCallBacks registered with setSubmissionCallBacks.
 * Database writes happen in explicit Realm transactions on the instance returned by
 * App.getRealm().
 */
package co.pridetix.tribeinfluencer.v2.viewmodels

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Parcelable

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import co.pridetix.tribeinfluencer.global.App
import co.pridetix.tribeinfluencer.global.SingleLiveEvent
import co.pridetix.tribeinfluencer.models.MediaData
import co.pridetix.tribeinfluencer.models.PostUploadTask
import co.pridetix.tribeinfluencer.network.Validator
import co.pridetix.tribeinfluencer.network.call.SubmissionsApiCall
import co.pridetix.tribeinfluencer.submissions.SubmissionService
import co.pridetix.tribeinfluencer.ui.notifications.NotificationHelper
import co.pridetix.tribeinfluencer.util.Log

import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class UploadProgressViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Live query results, newest first; deleting a row through this list also removes it from the
     * list.
     */
    private lateinit var uploadTasks: RealmResults<PostUploadTask>

    /**
     * Detached copies taken before stale tasks are deleted, so they can still be read after the
     * managed rows are gone.
     */
    private var tasksWithObjectRefs: List<PostUploadTask>? = null
    val uploadTaskLiveData: MutableLiveData<RealmResults<PostUploadTask>> = SingleLiveEvent<RealmResults<PostUploadTask>>()
    private var submissionCallBacks: SubmissionCallBacks? = null

    fun setSubmissionCallBacks(submissionCallBacks: SubmissionCallBacks) {
        this.submissionCallBacks = submissionCallBacks
    }

    fun retrieveCurrentTasks(context: Context) {
        val realmInstance = App.getRealm()
        uploadTasks = realmInstance.where(PostUploadTask::class.java)
                .sort(PostUploadTask::uploadTaskTime.name, Sort.DESCENDING)
                .findAll()

        tasksWithObjectRefs = realmInstance.copyFromRealm(uploadTasks)

        // With no tasks the loop never reaches index 0, so the empty list is published here
        // instead.
        if (uploadTasks.size == 0) {
            uploadTaskLiveData.setValue(uploadTasks)
            return
        }

        // Walking backward keeps the lower indices valid while the row at the current index is
        // deleted, and the list is published once, after index 0 is handled.
        for (taskIndex in uploadTasks.size - 1 downTo 0) {
            val currentUploadTask = uploadTasks[taskIndex]
            /*
             * The tasks are sorted descending by creation time, so walking from the end
             * dismisses the oldest tasks first. Stale tasks are removed from the database.
             */

            NotificationHelper.dismissNotification(context, currentUploadTask.uploadTaskTime.toInt())

            if (isTaskStale(currentUploadTask)) {

                realmInstance.beginTransaction()

                uploadTasks.deleteFromRealm(taskIndex)

                realmInstance.commitTransaction()

            }

            if (taskIndex == 0) {
                uploadTaskLiveData.setValue(uploadTasks)
            }
        }

    }

    fun getMediaType(uploadTask: PostUploadTask?): MediaData.PostAttachmentType? {
        if (tasksWithObjectRefs.isNullOrEmpty()) return null
        // Matches by uploadTaskTime against the detached copies. Returns the type of the first
        // media item, or null when nothing matches, the argument is null or the media list is
        // empty.
        return tasksWithObjectRefs?.firstOrNull {
            uploadTask != null && it.uploadTaskTime == uploadTask.uploadTaskTime
        }?.mediaList?.takeIf { it.isNotEmpty() }?.get(0)?.type
    }

    private fun isTaskStale(uploadTask: PostUploadTask): Boolean {
        // successful tasks go stale after a day, failed ones after half an hour
        val isTaskStale = System.currentTimeMillis() - uploadTask.uploadTaskTime > 86400000L
        val isFailedTaskStale = System.currentTimeMillis() - uploadTask.uploadTaskTime > 1800000L
        // Example: a FAILED task from 40 minutes ago is 2,400,000 ms old, which is above
        // 1,800,000, so it is stale; a SUCCESS task of the same age is kept. Tasks in any other
        // state are never stale.
        return (isTaskStale && uploadTask.uploadState === PostUploadTask.UploadState.SUCCESS) || (isFailedTaskStale && uploadTask.uploadState === PostUploadTask.UploadState.FAILED)
    }

    fun cancelUpload(uploadTask: PostUploadTask?) {

        if (!Validator.isConnected()) {
            sendFailCallback()
            return
        }

        uploadTask?.let {
            // submissionId is read from a detached copy; when it is present, the server submission
            // is reset before the local change.
            val taskCopy: PostUploadTask = App.getRealm().copyFromRealm(it)
            if (taskCopy.submissionId != null) {
                SubmissionsApiCall.getInstance().resetSubmission(taskCopy.submissionId!!)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response -> resetDatabase(uploadTask) }, { throwable ->
                    throwable.printStackTrace()
                    // The local reset runs whether the server reset succeeds or fails.
                    resetDatabase(uploadTask)
                })
            } else {
                resetDatabase(uploadTask)
            }
        }
    }

    private fun resetDatabase(uploadTask: PostUploadTask?) {
        // The reset callback fires before the database change, whichever branch follows.
        sendResetCallback()
        // Failed or cancelled tasks are deleted. Any other state is marked CANCELLED at full
        // progress, so cancelling the same task again deletes it.
        if (uploadTask?.uploadState === PostUploadTask.UploadState.FAILED || uploadTask?.uploadState === PostUploadTask.UploadState.CANCELLED) {
            val realm = App.getRealm()
            // Requires uploadTasks from retrieveCurrentTasks. The commit in finally closes the
            // transaction even when the delete throws IllegalStateException.
            if (uploadTasks.size > 0) try {
                realm.beginTransaction()
                uploadTasks.deleteFromRealm(uploadTasks.indexOf(uploadTask))
                } catch (ex: IllegalStateException) {
                    Log.e("UploadProgressViewModel", ex.toString())
                } finally {
                    realm.commitTransaction()
                }
        } else {
            val realm = App.getRealm()
            realm.beginTransaction()
            uploadTask?.progress = 100
            uploadTask?.uploadState = PostUploadTask.UploadState.CANCELLED
            realm.commitTransaction()
        }
    }

    fun retrySubmission(context: Context, uploadTask: PostUploadTask?) {
        if (!Validator.isConnected()) {
            sendFailCallback()
            return
        }

        val realm = App.getRealm()
        realm.beginTransaction()
        // The task is reset to QUEUED at zero progress before the service is started.
        uploadTask?.progress = 0
        uploadTask?.uploadState = PostUploadTask.UploadState.QUEUED
        realm.commitTransaction()
        val intent = Intent(context, SubmissionService::class.java)
        // The service receives a detached copy of the task as a Parcelable extra under
        // upload_task.
        intent.putExtra("upload_task", App.getRealm().copyFromRealm(uploadTask) as Parcelable)
        context.startService(intent)
    }

    /**
     * Implemented by the screen to react when an action is refused for lack of connectivity, or
     * when a cancel has reset a task.
     */
    interface SubmissionCallBacks {
        fun onSubmissionFailed()
        fun onResetSuccess()
    }

    private fun sendFailCallback() {
        submissionCallBacks?.onSubmissionFailed()
    }

    private fun sendResetCallback() {
        submissionCallBacks?.onResetSuccess()
    }

}
