/*
 * Lists upload tasks from a Realm result set. Each row shows the submission type in capitals, a
 * preview of the first media item, a progress bar, a frame counter, a type icon and text for the
 * upload state. updateTasks swaps in a new result set and rebinds every row. Taps on the "more"
 * button, and on the whole row when an upload has failed, call listener.onMoreClicked with that
 * row's task. Because rows are recycled, each bind sets the icon, visibility and click handlers
 * again.
 */
package co.pridetix.tribeinfluencer.v2.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.UploadProgressItemBinding
import co.pridetix.tribeinfluencer.models.MediaData
import co.pridetix.tribeinfluencer.models.PostUploadTask
import co.pridetix.tribeinfluencer.util.Log
import co.pridetix.tribeinfluencer.v2.models.SocialSubmissionType
import co.pridetix.tribeinfluencer.v2.viewmodels.UploadProgressViewModel

import com.bumptech.glide.Glide

import io.realm.RealmResults

import java.util.Locale

class UploadProgressAdapter(
    private var uploadTasks: RealmResults<PostUploadTask>,
    val viewModel: UploadProgressViewModel,
    var listener: UploadProgressListener
)
    : RecyclerView.Adapter<UploadProgressAdapter.UploadViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UploadViewHolder {
        // Passing the parent with attach set to false gives the row the RecyclerView's layout
        // params without adding it twice.
        val view = UploadProgressItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UploadViewHolder(view)
    }

    override fun getItemCount(): Int {
        return uploadTasks.size
    }

    override fun onBindViewHolder(holder: UploadViewHolder, position: Int) {
        // with makes the task this, so the block hands it straight to bindView.
        with(uploadTasks[position]) {
            holder.bindView(this)
        }
    }

    /**
     * Replaces the whole result set rather than merging it, so every visible row is rebound.
     */
    fun updateTasks(tasks: RealmResults<PostUploadTask>) {
        // The post-increment logs the value before it grows, so the first call logs 0.
        Log.e("Update Count", (count++).toString())
        this.uploadTasks = tasks
        notifyDataSetChanged()
    }

    /**
     * Used only for the update log above.
     */
    private var count = 0
    inner class UploadViewHolder(val view: UploadProgressItemBinding) : RecyclerView.ViewHolder(view.root){
        fun bindView(uploadTask: PostUploadTask?) {
            // The English locale keeps the capitals the same whatever the device language is.
            view.txtHeading.text = uploadTask?.socialSubmissionType?.uppercase(Locale.ENGLISH)
            if (uploadTask?.mediaList != null && uploadTask.mediaList.size > 0) {
                Glide.with(view.root.context).load(uploadTask.mediaList.first()?.filePath).into(view.imgMediaPreview)
            }
            // The task and its progress must not be null here, because !! throws otherwise. After
            // this line uploadTask is smart-cast to non-null for the lines below.
            view.progress.progress = uploadTask?.progress!!
            // Runs after the progress is set so that the FAILED branch can reset the bar to 0.
            setupView(uploadTask)
            setSocialSubmissionType(uploadTask)
            view.imgMore.setOnClickListener {
                listener.onMoreClicked(uploadTask)
            }
            // Fills the frame label with the current frame number and the expected frame count.
            view.txtFrameNumber.text = view.root.context.getString(R.string.lbl_frame_upload_progress, uploadTask.currentFrameUpload, uploadTask.expectedFramesNumber)
        }

        private fun setSocialSubmissionType(uploadTask: PostUploadTask?) {
            // Starts as null so that a type matching no branch clears the icon.
            var submissionType :Drawable? = null
            var type  = uploadTask?.socialSubmissionType
            // "standard" is treated as "post" before the checks below.
            if (type == "standard") type = "post"
            // A post gets the video icon only when its first media item is a video; any other
            // media type gives no icon.
            if (SocialSubmissionType.isSubmissionParentPost(type)) {
                // An empty or missing media list leaves the icon clear.
                when(uploadTask?.mediaList?.firstOrNull()?.type) {
                    MediaData.PostAttachmentType.VIDEO ->  submissionType = ContextCompat.getDrawable(view.root.context, R.drawable.ic_video)
                    else -> {}
                }
            }else if (SocialSubmissionType.isSubmissionParentCarousel(type)) submissionType = ContextCompat.getDrawable(view.root.context, R.drawable.ic_carousel)
            else if (SocialSubmissionType.isSubmissionParentStory(type)) submissionType = ContextCompat.getDrawable(view.root.context, R.drawable.ic_story)
            else if (SocialSubmissionType.isSubmissionParentTikTok(type)) submissionType = ContextCompat.getDrawable(view.root.context, R.drawable.ic_social_tiktok_enabled)
            // Set even when the value is null, so an icon from a recycled row does not remain.
            view.imgSocialSubmissionType.setImageDrawable(submissionType)
        }

        private fun setupView(uploadTask: PostUploadTask?) {
            // Each known state sets visibility, text and the row click handler. A null or unlisted
            // state leaves whatever the row last showed.
            when(uploadTask?.uploadState) {
                PostUploadTask.UploadState.FAILED -> {
                    view.txtErrorText.visibility = View.VISIBLE
                    view.imgMore.visibility = View.VISIBLE
                    view.txtSubText.text = view.root.context.getString(R.string.submission_failed)
                    // A failed upload always shows an empty bar, whatever progress was stored.
                    view.progress.progress = 0
                    // The whole failed row opens the same menu callback as the "more" button.
                    view.root.setOnClickListener { listener.onMoreClicked(uploadTask) }
                }
                PostUploadTask.UploadState.CANCELLED -> {
                    view.txtErrorText.visibility = View.GONE
                    view.imgMore.visibility = View.GONE
                    view.txtSubText.text = view.root.context.getString(R.string.cancelled)
                    // Removes a row click handler that may remain from a recycled failed row.
                    view.root.setOnClickListener(null)
                }
                PostUploadTask.UploadState.SUCCESS -> {
                    view.txtErrorText.visibility = View.GONE
                    view.imgMore.visibility = View.GONE
                    view.txtSubText.text = view.root.context.getString(R.string.submitted)
                    view.root.setOnClickListener(null)
                }
                PostUploadTask.UploadState.IN_PROGRESS -> {
                    view.txtErrorText.visibility = View.GONE
                    view.imgMore.visibility = View.GONE
                    view.txtSubText.text = view.root.context.getString(R.string.submiting)
                    view.root.setOnClickListener(null)
                }
                PostUploadTask.UploadState.QUEUED -> {
                    view.txtErrorText.visibility = View.GONE
                    view.imgMore.visibility = View.GONE
                    view.txtSubText.text = view.root.context.getString(R.string.queued)
                    view.root.setOnClickListener(null)
                }
                else -> {}
            }
        }
    }

}
