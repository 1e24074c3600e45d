/*
 * Fills a grid of approved submission thumbnails, each loaded with Glide and given a transition
 * name so a tapped image can act as a shared element. A small type icon over each thumbnail is
 * shown or hidden from the brief type, the submission's media type and its submission type. Taps
 * reach the caller through callback with the image view and the bound position.
 */
package co.pridetix.tribeinfluencer.v2.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.ApprovedSubmissionItemBinding
import co.pridetix.tribeinfluencer.models.ApprovedSubmission
import co.pridetix.tribeinfluencer.models.BriefModel
import co.pridetix.tribeinfluencer.v2.models.SocialSubmissionType
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ApprovedSubmissionGridAdapter(
    private val approvedSubmissions: List<ApprovedSubmission>?,
    private val briefType: BriefModel.BriefType?,
    val callback: (ImageView, Int) -> Unit
) : RecyclerView.Adapter<ApprovedSubmissionGridAdapter.ApprovedSubmissionViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ApprovedSubmissionViewHolder {
        return ApprovedSubmissionViewHolder(
            ApprovedSubmissionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * The list is nullable in the constructor but must be non-null once RecyclerView asks for a
     * count, or this throws.
     */
    override fun getItemCount(): Int {
        return approvedSubmissions!!.size
    }

    override fun onBindViewHolder(holder: ApprovedSubmissionViewHolder, position: Int) {
        holder.bindView(position)
    }

    inner class ApprovedSubmissionViewHolder(val view: ApprovedSubmissionItemBinding) :
        RecyclerView.ViewHolder(view.root) {

        /**
         * The listener captures this position, so a tap reports the position from the bind that
         * set it.
         */
        fun bindView(position: Int) {
            val requestBuilderListener: RequestListener<Drawable?> =
                object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?,
                        target: Target<Drawable?>, isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?, model: Any?, target: Target<Drawable?>,
                        dataSource: DataSource, isFirstResource: Boolean
                    ): Boolean {
                        // The click listener is added only after a thumbnail loads, so a failed
                        // load adds none; returning false lets Glide still set the drawable into
                        // the view.
                        view.ivSubmissionItem.setOnClickListener {
                            callback.invoke(view.ivSubmissionItem, position)
                        }
                        return false
                    }
                }

            val submission = approvedSubmissions?.get(position)
            Glide.with(view.root.context)
                .load(submission?.thumbnailUrl)
                .listener(requestBuilderListener)
                .into(view.ivSubmissionItem)

            // Transition names come from uniqueTagName, so each thumbnail can be matched in a
            // shared element transition.
            ViewCompat.setTransitionName(
                view.ivSubmissionItem,
                approvedSubmissions?.get(position)?.uniqueTagName
            )

            // Content briefs decide from mediaType alone; other briefs hide the icon only for a
            // parent post whose media is a board image, and show it otherwise.
            if (briefType != null && briefType == BriefModel.BriefType.Content) {
                handleContentSubmissions(submission)
            } else {
                if (SocialSubmissionType.isSubmissionParentPost(submission?.submissionType) &&
                    submission?.mediaType == ApprovedSubmission.CREATOR.APPROVED_BOARD_IMAGE
                )
                    view.ivSubmissionType.visibility = View.GONE
                else
                    handleMediaWithSubmissionTypeIcon(submission)
            }
        }

        private fun handleMediaWithSubmissionTypeIcon(approvedSubmission: ApprovedSubmission?) {
            view.ivSubmissionType.visibility = View.VISIBLE
            // Only "carousel" and "story" set an image; any other type shows whatever drawable the
            // view already had from the layout or an earlier bind.
            if (approvedSubmission?.submissionType == "carousel")
                view.ivSubmissionType.setImageResource(R.drawable.ic_carousel)
            else if (approvedSubmission?.submissionType == "story")
                view.ivSubmissionType.setImageResource(R.drawable.ic_story)
        }

        private fun handleContentSubmissions(approvedSubmission: ApprovedSubmission?) {
            // No image is set here, so a visible icon keeps the drawable left from the layout or
            // an earlier bind.
            if (approvedSubmission?.mediaType == ApprovedSubmission.CREATOR.APPROVED_BOARD_IMAGE)
                view.ivSubmissionType.visibility = View.GONE
            else
                view.ivSubmissionType.visibility = View.VISIBLE
        }
    }
}
