/*
 * Runs a bottom sheet that lists action rows in a RecyclerView, with an optional overlay behind
 * it. The constructor sets up the list, makes a tap on the overlay collapse the sheet, and
 * registers a state callback that fades the overlay in on expand and out on collapse. The open and
 * close methods only set the behavior state, so the overlay always follows through that callback
 * rather than being toggled directly. The companion builds a standard header plus discard and
 * keep-editing rows that share one callback.
 */
package co.pridetix.tribeinfluencer.v2.uihelper

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.v2.adapters.ActionsBottomSheetAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ActionBottomSheetManager(bottomSheet: LinearLayout?, val overlay: View?, var items: List<ActionItem>, val setBottomMargin: Boolean = false) {
    /**
     * The `!!` throws a NullPointerException when no sheet is passed, so a manager never exists
     * without one.
     */
    private val bottomSheetView: LinearLayout = bottomSheet!!
    /**
     * BottomSheetBehavior.from throws IllegalArgumentException unless the sheet's layout params
     * carry a BottomSheetBehavior, as a CoordinatorLayout child with that behavior does.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<LinearLayout> = BottomSheetBehavior.from(bottomSheetView)
    private var rvActions: RecyclerView? = null

    companion object {
        const val DISCARD_CHANGES_ACTION = "Discard Changes"
        const val KEEP_EDITING_ACTION = "Keep Editing"

        /**
         * All three items share the one callback, and the header text is null when context is
         * null. Discard is drawn in error_color, while keep editing falls back to ActionItem's
         * default colour.
         */
        fun getGenericActions(context: Context?, onGenericActionClicked: ((actionName: String) -> Unit)): List<ActionItem> {
            val items = mutableListOf<ActionItem>()
            items.add(ActionItem(ActionItem.ActionType.HEADER, context?.getString(R.string.bs_header_generic), onGenericActionClicked))
            items.add(ActionItem(ActionItem.ActionType.ACTION, DISCARD_CHANGES_ACTION, onGenericActionClicked, R.color.error_color))
            items.add(ActionItem(ActionItem.ActionType.ACTION, KEEP_EDITING_ACTION, onGenericActionClicked))
            return items
        }
    }

    init {
        // This must run before setupRecyclerView, which reads rvActions. If the id is missing, the
        // field stays null and every later `?.` call on it is skipped.
        rvActions = bottomSheetView.findViewById(R.id.rvActions)
        setupRecyclerView(bottomSheetView)
        // The overlay only asks the sheet to collapse; the fade-out happens in the state callback
        // below.
        overlay?.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        AnimationUtils().fadeOutView(overlay, 300)
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        AnimationUtils().fadeInView(overlay, 300)
                    }
                    else -> {
                        // no op
                    }
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // nothing to do here.
            }
        })

        // This runs only when requested. It reserves 56dp below the list and relies on the list's
        // layout params being LinearLayout params.
        if (setBottomMargin) {
            (rvActions?.layoutParams as LinearLayout.LayoutParams).bottomMargin = bottomSheetView.context.resources.getDimensionPixelOffset(R.dimen.margin_56dp)
        }
    }

    /**
     * The adapter built here uses the constructor's items; later lists arrive through
     * openBottomSheet(items).
     */
    private fun setupRecyclerView(bottomSheetView: LinearLayout) {
        rvActions?.layoutManager = LinearLayoutManager(bottomSheetView.context)
        val dividerItemDecoration = DividerItemDecoration(bottomSheetView.context, DividerItemDecoration.VERTICAL)
        ResourcesCompat.getDrawable(bottomSheetView.context.resources, R.drawable.item_divider_with_margins, bottomSheetView.context.theme)?.let {
            dividerItemDecoration.setDrawable(it)
        }
        rvActions?.addItemDecoration(dividerItemDecoration)

        rvActions?.adapter = ActionsBottomSheetAdapter(items)
    }

    /**
     * Only the fully expanded state counts as open, so dragging and settling both return false.
     */
    fun isBottomSheetOpened(): Boolean {
        return bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * The new adapter is set before expanding so that the sheet opens on the new list. The
     * overload without arguments keeps whatever adapter is already set.
     */
    fun openBottomSheet(items: List<ActionItem>) {
        this.items = items
        rvActions?.adapter = ActionsBottomSheetAdapter(items)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun openBottomSheet() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun closeBottomSheet() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }
}
