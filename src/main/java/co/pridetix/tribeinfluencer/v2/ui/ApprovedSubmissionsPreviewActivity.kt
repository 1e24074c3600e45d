/*
 * Shows a full-screen, swipeable preview of the approved submissions passed in by intent, starting
 * at a chosen index. onCreate reads the list, an optional event handler and the start position,
 * then wires the ViewPager, its page indicator and the close button. The pager adapter inflates
 * one page per submission. Each page shows the image, or a thumbnail with a play button for
 * videos, loaded through Glide with a shared listener that resumes the postponed shared-element
 * transition. Each page the user settles on is reported to the event handler when one was
 * supplied.
 */
package co.pridetix.tribeinfluencer.v2.ui

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.ActivityApprovedSubmissionPreviewBinding
import co.pridetix.tribeinfluencer.databinding.ApprovedSubmissionPreviewImageBinding
import co.pridetix.tribeinfluencer.models.ApprovedSubmission
import co.pridetix.tribeinfluencer.util.DisplayUtils
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.ApprovedBoardEventHandler

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class ApprovedSubmissionsPreviewActivity : BaseActivityV2() {

    /**
     * Filled from the required intent extra in onCreate. The adapter's count and every page come
     * from it, so it must be set before the adapter is attached.
     */
    private lateinit var images: ArrayList<ApprovedSubmission>
    private var mainBinding: ActivityApprovedSubmissionPreviewBinding? = null
    private var firebaseToggle = false
    /**
     * Stays null when the intent has no handler extra, and page changes then go unreported.
     */
    var approvedBoardEventHandler: ApprovedBoardEventHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainBinding = ActivityApprovedSubmissionPreviewBinding.inflate(layoutInflater)
        setContentView(mainBinding!!.root)
        // Holds the shared-element enter transition until the first preview image is ready;
        // glideListener resumes it once the first image loads or fails.
        supportPostponeEnterTransition()
        firebaseToggle = FirebaseRemoteConfig.getInstance()
            .getBoolean("toggle_social_handle_approved_board")
        // Throws an IllegalStateException with this message when the caller did not supply the
        // submission list.
        check(intent.hasExtra(EXTRA_APPROVED_SUBMISSIONS)) { "Required approved submissions" }
        if (intent.hasExtra(EXTRA_EVENT_HANDLER)) {
            approvedBoardEventHandler =
                intent.getParcelableExtra(EXTRA_EVENT_HANDLER)
        }
        // If this call returns null, for example because the stored value is not a parcelable
        // list, the cast throws.
        images =
            intent.getParcelableArrayListExtra<ApprovedSubmission>(EXTRA_APPROVED_SUBMISSIONS) as ArrayList<ApprovedSubmission>
        // Defaults to the first page. For example, 2 opens the third submission.
        val initPosition = intent.getIntExtra(EXTRA_INIT_POSITION, 0)
        mainBinding!!.viewPagerApprovedSubmissions.adapter = PreviewViewPagerAdapter()
        mainBinding!!.viewPagerApprovedSubmissions.addOnPageChangeListener(PageChangeListener())
        // Must follow setting the adapter, because the pager can only move to a position its
        // adapter provides. It jumps without animation so the pager opens directly on the tapped
        // item.
        mainBinding!!.viewPagerApprovedSubmissions.setCurrentItem(initPosition, false)
        mainBinding!!.pageIndicator.setViewPager(
            mainBinding!!.viewPagerApprovedSubmissions,
            initPosition
        )
        mainBinding!!.imgClose.setOnClickListener { onBackPressed() }
    }

    // Resumes the postponed enter transition once the preview image is ready or has failed
    private val glideListener: RequestListener<Drawable?> = object : RequestListener<Drawable?> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable?>,
            isFirstResource: Boolean
        ): Boolean {
            startPostponedEnterTransition()
            // Returning false lets Glide apply its own error handling. On failure the postponed
            // transition is still resumed here.
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any,
            target: Target<Drawable?>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            startPostponedEnterTransition()
            return false
        }
    }

    /**
     * Only page selection is acted on; scrolling and scroll-state callbacks are left empty.
     */
    inner class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            // Reports 1-based positions: settling on index 0 sends 1, and index 4 sends 5.
            approvedBoardEventHandler?.sendApprovedBoardSubmissionViewEvent(position + 1)
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    inner class PreviewViewPagerAdapter : PagerAdapter() {
        /**
         * Overwritten by every instantiateItem call. handleImage, handleVideo and loadImage read
         * it, so they act on the right page only while called from inside the instantiateItem that
         * set it.
         */
        private var binding: ApprovedSubmissionPreviewImageBinding? = null
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            binding = ApprovedSubmissionPreviewImageBinding.inflate(
                layoutInflater
            )
            val view = binding!!.root
            // The submission's tag becomes the image's transition name, so the calling screen's
            // shared element can match this page.
            binding!!.ivApprovedSubmissionPreview.transitionName =
                images[position].uniqueTagName
            val approvedSubmission = images[position]
            // Any media type other than the image constant is treated as a video.
            if (approvedSubmission.mediaType == ApprovedSubmission.CREATOR.APPROVED_BOARD_IMAGE) {
                handleImage(approvedSubmission, view)
            } else {
                handleVideo(approvedSubmission, view)
            }
            container.addView(view)
            return view
        }

        private fun handleImage(approvedSubmission: ApprovedSubmission, view: View) {
            var imageUrl = approvedSubmission.imageUrl
            // Falls back to the thumbnail. If both URLs are null, loadImage returns early and the
            // image view keeps its layout default.
            if (imageUrl == null) imageUrl = approvedSubmission.thumbnailUrl
            loadImage(imageUrl, view)
            binding!!.ivPlay.visibility = View.GONE
        }

        private fun handleVideo(approvedSubmission: ApprovedSubmission, view: View) {
            loadImage(
                if (approvedSubmission.imageUrl == null) approvedSubmission.thumbnailUrl else approvedSubmission.imageUrl,
                view
            )
            // The click listener captures this page's submission, so each page's play button opens
            // its own video.
            binding!!.ivPlay.setOnClickListener {
                val videoUrl = approvedSubmission.videoUrl
                // A null or empty URL shows a snackbar instead of launching the player.
                if (videoUrl.isNullOrEmpty()) {
                    displayPlaybackError()
                } else {
                    val uri = Uri.parse(videoUrl)
                    startActivity(MediaPreviewActivity.newUriInstance(view.context, uri))
                }
            }
            binding!!.ivPlay.visibility = View.VISIBLE
        }

        private fun displayPlaybackError() {
            DisplayUtils.showSnackbar(
                mainBinding!!.coordinatorLayout,
                getString(R.string.error_playback)
            )
        }

        private fun loadImage(imageUrl: String?, view: View) {
            // A null URL skips Glide entirely, so this page never triggers glideListener or
            // resumes the postponed transition.
            imageUrl ?: return
            binding!!.ivApprovedSubmissionPreview.let { imageView ->
                Glide.with(this@ApprovedSubmissionsPreviewActivity)
                    .load(imageUrl)
                    .listener(glideListener)
                    .into(imageView)
            }
        }

        override fun getCount(): Int {
            return images.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // instantiateItem returns the page view itself as the key, so the match test is
            // equality with that view.
            return view == obj
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // Requires the inflated page root to be a RelativeLayout; any other root type makes
            // this cast throw.
            val layout = obj as RelativeLayout
            container.removeView(layout)
        }
    }

    companion object {
        const val EXTRA_APPROVED_SUBMISSIONS = "approved_submissions"
        const val EXTRA_INIT_POSITION = "initial_position"
        const val EXTRA_EVENT_HANDLER = "event_handler"
    }
}
