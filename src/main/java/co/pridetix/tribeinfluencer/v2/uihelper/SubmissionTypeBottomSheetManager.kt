/*
 * Runs the submission-type picker, a bottom sheet on the brief detail screen that offers post,
 * carousel, story and TikTok rows. The constructor binds the sheet's behavior, sets up the rows
 * and the info text, and reports expand and collapse changes to an optional listener. Each setup
 * pass reads the view model's platform support flags and shows, hides or fades rows. A faded row
 * either loses its click handler or reports its selection with the warning flag set. Opening and
 * closing hide the keyboard first, then change the sheet state 200 ms later.
 */
package co.pridetix.tribeinfluencer.v2.uihelper

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Handler
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.text.bold
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.ActivityBriefDetailV2Binding
import co.pridetix.tribeinfluencer.ui.activities.WebContentPreviewActivity
import co.pridetix.tribeinfluencer.util.DisplayUtils
import co.pridetix.tribeinfluencer.v2.viewmodels.BriefViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The binding must not be null and must contain the sheet layout. Otherwise the non-null cast in
 * init throws during construction.
 */
class SubmissionTypeBottomSheetManager(
    val context: Activity,
    val viewModel: BriefViewModel,
    val binding: ActivityBriefDetailV2Binding?,
    val bottomSheetListener: BottomSheetActionListener? = null,
    val listener: OnSubmissionTypeSelectedListener? = null
) {

    private var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>

    init {
        // This behavior is the single source of the open state. Both isSubmissionTypeSheetOpen and
        // the delayed state changes use it.
        bottomSheetBehavior = BottomSheetBehavior.from(binding?.inDialogSubmissionType?.submissionTypeBottomSheet as LinearLayout)
        initializeInterface()
        setupInfoTextForIG()

        // Only the EXPANDED and COLLAPSED states reach the listener. Dragging, settling and hidden
        // states are ignored.
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> bottomSheetListener?.onOpenBottomSheet()
                    BottomSheetBehavior.STATE_COLLAPSED -> bottomSheetListener?.onCloseBottomSheet()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    private fun setupInfoTextForIG() {
        // Joins five string resources with single spaces and makes parts 2 and 4 bold.
        val sb = SpannableStringBuilder()
            .append(context.getString(R.string.post_type_selector_info_part_1)).append(" ")
            .bold { append(context.getString(R.string.post_type_selector_info_part_2)) }.append(" ")
            .append(context.getString(R.string.post_type_selector_info_part_3)).append(" ")
            .bold { append(context.getString(R.string.post_type_selector_info_part_4)) }.append(" ")
            .append(context.getString(R.string.post_type_selector_info_part_5))

        binding?.inDialogSubmissionType?.tvInfo?.text = sb
        // Opens WebContentPreviewActivity with the "link" and "title" extras taken from string
        // resources.
        binding?.inDialogSubmissionType?.tvLearnMore?.setOnClickListener {
            context.also {
                val intent = Intent(it, WebContentPreviewActivity::class.java)
                intent.putExtra("link", it.getString(R.string.post_type_selector_info_link))
                intent.putExtra("title", it.getString(R.string.submission_types))
                it.startActivity(intent)
            }
        }
    }

    /**
     * A sheet that is still settling or being dragged counts as closed.
     */
    fun isSubmissionTypeSheetOpen(): Boolean
        = bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED

    fun closeSubmissionTypeSheet() {
        // This guard has a timing effect. Suppose open is called at 0 ms and close at 50 ms. Close
        // sees the sheet as not yet expanded and returns, so the sheet still expands at 200 ms.
        if (!isSubmissionTypeSheetOpen()) return

        DisplayUtils.hideKeyboard(context)

        // The no-argument Handler posts to the calling thread's looper. The collapse lands 200 ms
        // after the keyboard-hide request.
        Handler().postDelayed({
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }, 200)
    }

    fun openSubmissionTypeSheet() {
        // Setup runs again before each open so the rows follow the view model's current flags.
        // Unlike close, open has no guard.
        initializeInterface()

        DisplayUtils.hideKeyboard(context)

        Handler().postDelayed({
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }, 200)
    }

    /**
     * Each handler checks isPitchEnabled when the row is tapped, not during setup. For example, a
     * carousel tap with pitch enabled sends "carousel_pitch", and "carousel" otherwise.
     */
    private fun initializeInterface() {
        binding?.inDialogSubmissionType?.rlPost?.setOnClickListener {
            listener?.onSubmissionTypeSelected(
                if (viewModel.isPitchEnabled())
                    "post_pitch"
                else "post"
            )
        }

        binding?.inDialogSubmissionType?.rlCarousel?.setOnClickListener {
            listener?.onSubmissionTypeSelected(
                if (viewModel.isPitchEnabled())
                    "carousel_pitch"
                else "carousel"
            )
        }

        binding?.inDialogSubmissionType?.rlStory?.setOnClickListener {
            listener?.onSubmissionTypeSelected(
                if (viewModel.isPitchEnabled())
                    "story_pitch"
                else "story"
            )
        }

        binding?.inDialogSubmissionType?.rlTiktok?.setOnClickListener {
            listener?.onSubmissionTypeSelected(
                if (viewModel.isPitchEnabled())
                    "tiktok_pitch"
                else "tiktok"
            )
        }

        // The empty listener makes the info row clickable, so taps on it produce no selection.
        binding?.inDialogSubmissionType?.rlInfo?.setOnClickListener {  }

        if (viewModel.isTikTokSupported()) {
            binding?.inDialogSubmissionType?.rlTiktok?.visibility = View.VISIBLE
        } else {
            binding?.inDialogSubmissionType?.rlTiktok?.visibility = View.GONE
        }

        // With Instagram supported, an unsupported type is faded but still clickable and passes
        // showWarnDialog = true. Without Instagram, carousel and story lose their clicks and are
        // then hidden entirely.
        if (viewModel.isInstagramSupported()) {
            if (!viewModel.isPostSubmissionSupported()) {
                setPostDisabled(true)
            }

            if (!viewModel.isIGCarouselSubmissionSupported()) {
                setCarouselDisabled(true)
            }

            if (!viewModel.isIGStorySubmissionSupported()) {
                setStoryDisabled(true)
            }
        } else {
            setCarouselDisabled()
            setStoryDisabled()
            updateLayoutForNonIGPosts()
        }

        // When TikTok is the only platform, the post row and its divider are removed.
        if (viewModel.isOnlyTikTokSupported()) {
            binding?.inDialogSubmissionType?.rlPost?.visibility = View.GONE
            binding?.inDialogSubmissionType?.postDivider?.visibility = View.GONE
        }

        if (!viewModel.isTwitterSupported()) {
            binding?.inDialogSubmissionType?.imgPostTwitter?.visibility = View.GONE
        }

        if (!viewModel.isFacebookSupported()) {
            binding?.inDialogSubmissionType?.imgPostFB?.visibility = View.GONE
        }

        // On the non-Instagram path, updateLayoutForNonIGPosts has already hidden this icon.
        if (!viewModel.isIGStandardSubmissionSupported()) {
            binding?.inDialogSubmissionType?.imgPostIG?.visibility = View.GONE
        }
    }

    /**
     * Uses GONE, so the carousel, story and info rows free their space and the remaining rows
     * close up.
     */
    private fun updateLayoutForNonIGPosts() {
        binding?.inDialogSubmissionType?.imgPostIG?.visibility = View.GONE

        binding?.inDialogSubmissionType?.rlCarousel?.visibility = View.GONE
        binding?.inDialogSubmissionType?.carouselDivider?.visibility = View.GONE

        binding?.inDialogSubmissionType?.rlStory?.visibility = View.GONE
        binding?.inDialogSubmissionType?.infoDivider?.visibility = View.GONE
        binding?.inDialogSubmissionType?.rlInfo?.visibility = View.GONE
    }

    /**
     * With ifEnableClick false, the click is removed and the Instagram badge becomes INVISIBLE,
     * which keeps its space. With true, the badge stays and the click reports the selection with
     * showWarnDialog = true. The text fades to 0.2 in both cases.
     */
    private fun setCarouselDisabled(ifEnableClick: Boolean = false) {
        binding?.inDialogSubmissionType?.tvCarousel?.alpha = TEXT_ALPHA_DISABLED
        binding?.inDialogSubmissionType?.tvCarouselDescription?.alpha = TEXT_ALPHA_DISABLED
        if (!ifEnableClick) binding?.inDialogSubmissionType?.imgCarouselIG?.visibility = View.INVISIBLE
        binding?.inDialogSubmissionType?.imgCarousel?.setImageDrawable(
            getFadedDrawable(
                R.drawable.ic_sub_carousel
            )
        )
        if (!ifEnableClick) binding?.inDialogSubmissionType?.rlCarousel?.setOnClickListener(null)
        else {
            binding?.inDialogSubmissionType?.rlCarousel?.setOnClickListener {
                listener?.onSubmissionTypeSelected(
                    if (viewModel.isPitchEnabled())
                        "carousel_pitch"
                    else "carousel",
                    true
                )
            }
        }
    }

    /**
     * Same as setCarouselDisabled, except there is no Instagram badge to hide on the post row.
     */
    private fun setPostDisabled(ifEnableClick: Boolean = false) {
        binding?.inDialogSubmissionType?.tvPost?.alpha = TEXT_ALPHA_DISABLED
        binding?.inDialogSubmissionType?.tvPostDesc?.alpha = TEXT_ALPHA_DISABLED
        binding?.inDialogSubmissionType?.imgPost?.setImageDrawable(
            getFadedDrawable(
                R.drawable.ic_sub_single_post
            )
        )
        // Clearing the listener replaces the handler set in initializeInterface.
        if (!ifEnableClick) binding?.inDialogSubmissionType?.rlPost?.setOnClickListener(null)
        else {
            binding?.inDialogSubmissionType?.rlPost?.setOnClickListener {
                listener?.onSubmissionTypeSelected(
                    if (viewModel.isPitchEnabled())
                        "post_pitch"
                    else "post",
                    true
                )
            }
        }
    }

    private fun setStoryDisabled(ifEnableClick: Boolean = false) {
        binding?.inDialogSubmissionType?.tvStory?.alpha = TEXT_ALPHA_DISABLED
        binding?.inDialogSubmissionType?.tvStoryDescription?.alpha = TEXT_ALPHA_DISABLED
        if (!ifEnableClick) binding?.inDialogSubmissionType?.imgStoryIG?.visibility = View.INVISIBLE
        binding?.inDialogSubmissionType?.imgStory?.setImageDrawable(
            getFadedDrawable(
                R.drawable.ic_sub_story
            )
        )
        if (!ifEnableClick) binding?.inDialogSubmissionType?.rlStory?.setOnClickListener(null)
        else {
            binding?.inDialogSubmissionType?.rlStory?.setOnClickListener {
                listener?.onSubmissionTypeSelected(
                    if (viewModel.isPitchEnabled())
                        "story_pitch"
                    else "story",
                    true
                )
            }
        }
    }

    /**
     * mutate() gives this drawable its own state. Without it, the alpha could carry over to other
     * drawables loaded from the same resource. The alpha is on a 0–255 scale, so 20 is about 8%
     * opacity, while text alpha uses 0–1.
     */
    private fun getFadedDrawable(resource: Int): Drawable? {
        return AppCompatResources.getDrawable(context, resource)?.apply {
            mutate().alpha = DRAWABLE_ALPHA_DISABLED
        }
    }

    interface OnSubmissionTypeSelectedListener {
        /**
         * Regular row taps use the default false. Only faded rows that stay clickable pass true.
         */
        fun onSubmissionTypeSelected(submissionType: String, showWarnDialog: Boolean = false)
    }

    companion object {
        const val TEXT_ALPHA_DISABLED = 0.2f
        const val DRAWABLE_ALPHA_DISABLED = 20
    }
}
