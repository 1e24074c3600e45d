/*
 * Keeps a persisted list of post upload tasks in the Paper book "post_uploads" under the key
 * "tasks", and finds tasks by their uploadTaskTime. Each function reads the whole list from Paper,
 * works on it, and (when saving or updating) writes the whole list back. There is no in-memory
 * copy, so every call sees the last written list.
 */
package co.pridetix.tribeinfluencer.manager

import co.pridetix.tribeinfluencer.models.PostUploadTaskV2

import io.paperdb.Paper

object PostUploadTaskManager {

    fun savePostUploadTask(uploadTask: PostUploadTaskV2) {
        // A missing list starts as an empty one, and the new task is appended without any check
        // for an existing task with the same time.
        val uploadTasks =
            Paper.book("post_uploads").read<ArrayList<PostUploadTaskV2>>("tasks")
                ?: java.util.ArrayList()
        uploadTasks.add(uploadTask)
        Paper.book("post_uploads")
            .write("tasks", uploadTasks)
    }


    fun retrievePostUploadTask(taskTime: Long): PostUploadTaskV2? {
        val uploadTasks =
            Paper.book("post_uploads")
                .read<ArrayList<PostUploadTaskV2>>("tasks") ?: return null
        // Returns the first task with a matching time, while updatePostUploadTask changes the last
        // one, so with duplicate times the two can refer to different entries.
        uploadTasks.forEach {
            if (it.uploadTaskTime == taskTime) {
                return it
            }
        }
        return null;
    }

    // Applies the given non-null changes to the last task matching taskTime and stores the list again
    fun updatePostUploadTask(
        taskTime: Long,
        state: PostUploadTaskV2.UploadState?,
        progress: Int?,
        frame: Int?
    ) {
        val uploadTasks =
            Paper.book("post_uploads")
                .read<ArrayList<PostUploadTaskV2>>("tasks") ?: return
        var taskIndex: Int? = null
        // The fold's accumulator keeps the latest match. For example, matches at indexes 1 and 3
        // end with the task at 3 and taskIndex 3. With no match the result is null and the
        // function returns without writing.
        val matchingTask = uploadTasks.foldIndexed(null) { index: Int, task: PostUploadTaskV2?, it: PostUploadTaskV2 ->
            if (it.uploadTaskTime == taskTime) {
                taskIndex = index
                return@foldIndexed it
            } else {
                return@foldIndexed task
            }
        } ?: return
        state?.let {
            matchingTask.uploadState = it
        }
        progress?.let {
            matchingTask.progress = it
        }

        frame?.let {
            matchingTask.currentFrameUpload = it
        }

        // Puts the changed task back at the index of the match before the whole list is written.
        taskIndex?.run {
            uploadTasks[this] = matchingTask
        }
        Paper.book("post_uploads")
            .write("tasks", uploadTasks)
    }
}
