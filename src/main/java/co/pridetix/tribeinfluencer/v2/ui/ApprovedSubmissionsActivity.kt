/*
 * Shows a three-column grid of approved submissions passed in through the launching Intent, or an
 * empty-state view when that list is empty. onCreate reads the submissions first, then builds an
 * optional analytics handler from brief-related extras, then sets up the toolbar and grid. Tapping
 * a grid image opens a preview screen with a shared-element transition, passing it the same list,
 * the tapped position and the handler. The handler, when created, reports a launch event at
 * creation and a dismissal event from onStop.
 */
package co.pridetix.tribeinfluencer.v2.ui

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.ActivityApprovedSubmissionBinding
import co.pridetix.tribeinfluencer.models.ApprovedSubmission
import co.pridetix.tribeinfluencer.models.BriefModel
import co.pridetix.tribeinfluencer.v2.adapters.ApprovedSubmissionGridAdapter
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.ApprovedBoardEventHandler

class ApprovedSubmissionsActivity : BaseActivityV2() {
    private var binding: ActivityApprovedSubmissionBinding? = null

    /**
     * Stays null when the extra is absent; initView then builds the grid anyway, because a null
     * list fails the empty check, and hands null to the adapter.
     */
    private var approvedSubmissions: ArrayList<ApprovedSubmission>? = null

    private var approvedBoardEventHandler: ApprovedBoardEventHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityApprovedSubmissionBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        if (intent.hasExtra(EXTRA_APPROVED_SUBMISSIONS))
            approvedSubmissions =
                intent.getParcelableArrayListExtra<ApprovedSubmission>(
                    EXTRA_APPROVED_SUBMISSIONS
                );

        initEventHandler()
        initView()
    }

    private fun initEventHandler() {
        // All four extras must be present; if any is missing no handler is created, so neither the
        // launch nor the dismissal event is sent.
        if (!intent.hasExtra(EXTRA_BRIEF) || !intent.hasExtra(EXTRA_PARENT_VIEW) || !intent.hasExtra(
                EXTRA_PARENT_INDEX
            ) || !intent.hasExtra(EXTRA_BRIEF_UID)
        ) {
            return
        }
        val brief = intent.getSerializableExtra(EXTRA_BRIEF) as BriefModel
        val parentView = intent.getStringExtra(EXTRA_PARENT_VIEW)
        val parentIndex = intent.getIntExtra(EXTRA_PARENT_INDEX, -1)
        val briefUID = intent.getStringExtra(EXTRA_BRIEF_UID)

        approvedBoardEventHandler =
            ApprovedBoardEventHandler(brief, parentView, parentIndex, briefUID)
        approvedBoardEventHandler?.sendApprovedBoardLaunchedEvent()
    }

    private fun initView() {
        setupDefaultIndicatorDark(binding?.lToolbar?.toolbar)
        binding?.lToolbar?.lbltoolbarTitle?.text = getString(R.string.approved_submissions)

        // Child 1 of the flipper is the empty state; returning here leaves the grid with no layout
        // manager, decoration or adapter.
        if (approvedSubmissions?.isEmpty() == true) {
            binding?.viewFlipperApprovedSubmission?.displayedChild = 1
            return
        }
        binding?.recyclerViewApprovedSubmissions?.layoutManager =
            GridLayoutManager(this, numberOfColumns);
        val itemDecoration = ItemOffsetDecoration(this, R.dimen.margin_2dp)
        binding?.recyclerViewApprovedSubmissions?.addItemDecoration(itemDecoration)

        // Falls back to Social only when the extra is absent; an extra that is present but null
        // passes null to the adapter.
        var briefType: BriefModel.BriefType? = BriefModel.BriefType.Social
        if (intent.hasExtra(EXTRA_BRIEF_TYPE))
            briefType = intent.getSerializableExtra(EXTRA_BRIEF_TYPE) as BriefModel.BriefType?

        binding?.recyclerViewApprovedSubmissions?.adapter =
            ApprovedSubmissionGridAdapter(
                approvedSubmissions,
                briefType
            ) { view, position ->
                imageClickCallback(
                    view,
                    position
                )
            };

    }

    /**
     * onStop runs whenever this screen stops being visible, not only when it finishes, so the
     * dismissal event can be sent more than once per launch.
     */
    override fun onStop() {
        approvedBoardEventHandler?.sendApprovedBoardDismissedEvent()
        super.onStop()
    }

    /**
     * Receives the tapped ImageView and adapter position from the grid adapter's click lambda.
     */
    fun imageClickCallback(view: ImageView, position: Int) {
        val intent = Intent(this, ApprovedSubmissionsPreviewActivity::class.java)
        intent.putParcelableArrayListExtra(
            "approved_submissions",
            approvedSubmissions
        )
        intent.putExtra("initial_position", position)
        intent.putExtra("event_handler", approvedBoardEventHandler)


        // The tapped ImageView must carry a transition name; if none is set, the !! throws before
        // the preview starts.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
            this,
            view,
            ViewCompat.getTransitionName(view)!!
        )
        startActivity(intent, options.toBundle())
    }

    /**
     * Every item gets the same inset on all four sides, so neighbouring cells are separated by
     * twice the inset. With margin_2dp, the grid edge gets 2dp and the gap between two cells is
     * 4dp.
     */
    inner class ItemOffsetDecoration : RecyclerView.ItemDecoration {

        private val mItemOffset: Int

        /**
         * Resolves the dimension resource to whole pixels once, at construction.
         */
        constructor(context: Context, itemOffsetId: Int) : this(
            context.resources.getDimensionPixelSize(itemOffsetId)
        )

        constructor(itemOffset: Int) : super() {
            mItemOffset = itemOffset
        }

        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.set(mItemOffset, mItemOffset, mItemOffset, mItemOffset)
        }
    }

    companion object {
        const val EXTRA_APPROVED_SUBMISSIONS = "approved_submissions"
        const val EXTRA_BRIEF_TYPE = "brief_type"
        const val EXTRA_BRIEF_UID = "briefUID"
        const val EXTRA_PARENT_VIEW = "parent_view"
        const val EXTRA_PARENT_INDEX = "parent_index"
        const val EXTRA_BRIEF = "brief"

        /**
         * Column count used by the GridLayoutManager in initView.
         */
        const val numberOfColumns = 3
    }
}
