/*
 * Runs a bottom sheet offering three brief sort orders, ticking the chosen row and reporting every
 * selection to the listener. The constructor applies the starting sort, attaches a
 * BottomSheetBehavior to the sheet layout, and fades the overlay in when the sheet expands and out
 * on any other state. A row tap records its order, redraws the ticks through setSelection, then
 * collapses the sheet. Tapping the overlay also collapses it. openBottomSheet re-applies the given
 * sort before expanding, so the listener hears the current order each time the sheet opens.
 */
package co.pridetix.tribeinfluencer.ui.views.dialogs

import android.view.View
import android.widget.LinearLayout

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.brief.BriefFilterManager
import co.pridetix.tribeinfluencer.databinding.DialogBriefSortBinding
import co.pridetix.tribeinfluencer.v2.uihelper.AnimationUtils

import com.google.android.material.bottomsheet.BottomSheetBehavior

class BriefSortBottomSheet(
    private val vgRoot: DialogBriefSortBinding?,
    internal val overlay: View?,
    private var currentSort: Int ,
    val listener: SortSelectionListener
) {
    /**
     * Stays null when vgRoot or its layout is null; openBottomSheet and closeBottomSheet then do
     * nothing.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    private var currentOrderSelection: Int? = null

    init {
        // Runs before the behavior exists, so the listener gets currentSort once during
        // construction, before any tap.
        setSelection(currentSort)
        val utils = AnimationUtils()
        // BottomSheetBehavior.from throws if llBriefSort has no BottomSheetBehavior in its
        // CoordinatorLayout params.
        bottomSheetBehavior = vgRoot?.llBriefSort?.let { BottomSheetBehavior.from(it) }
        bottomSheetBehavior?.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    utils.fadeInView(overlay, 250)
                } else {
                    utils.fadeOutView(overlay, 250)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
        // Collapsing here triggers onStateChanged, which fades this same overlay out.
        overlay?.setOnClickListener { v: View? -> closeBottomSheet() }
        vgRoot?.tvNewest?.setOnClickListener {newestSelected() }
        vgRoot?.tvBudgetSpent?.setOnClickListener {    budgetSpentSelected() }
        vgRoot?.tvPendingSubmissions?.setOnClickListener {
            pendingSubmissionSelected()
        }

    }

    private fun newestSelected() {

        // The same pattern is used for all three rows: store the constant, retick, collapse. The
        // listener hears the choice before the sheet starts closing.
        currentOrderSelection = BriefFilterManager.ORDER_NEWEST
        setSelection(currentOrderSelection)
        closeBottomSheet()
    }

    private fun budgetSpentSelected() {
        currentOrderSelection = BriefFilterManager.ORDER_BUDGET_SPENT
        setSelection(currentOrderSelection)
        closeBottomSheet()
    }

    private fun pendingSubmissionSelected() {
        currentOrderSelection = BriefFilterManager.ORDER_PENDING_SUBS
        setSelection(currentOrderSelection)
        closeBottomSheet()
    }




    /**
     * This parameter shadows the constructor's currentSort, and that property is not updated.
     */
    fun openBottomSheet(currentSort: Int) {
        setSelection(currentSort)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun closeBottomSheet() {
        // Collapses rather than hides the sheet; the callback then fades the overlay.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Runs the listener before any drawables change, so every call reports to the listener,
     * including the one from init and each openBottomSheet. Only the three ORDER_ values update the
     * ticks; null or any other value leaves the rows as they were.
     */
    private fun setSelection(sortOrder: Int?) {
        listener.onChoice(sortOrder)
        when (sortOrder) {

            BriefFilterManager.ORDER_NEWEST -> {
                vgRoot?.tvNewest?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.trans_bg, 0, R.drawable.ic_tick_pink_large, 0)
                vgRoot?.tvBudgetSpent?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                vgRoot?.tvPendingSubmissions?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            BriefFilterManager.ORDER_BUDGET_SPENT -> {
                vgRoot?.tvBudgetSpent?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.trans_bg, 0, R.drawable.ic_tick_pink_large, 0)
                vgRoot?.tvNewest?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                vgRoot?.tvPendingSubmissions?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            BriefFilterManager.ORDER_PENDING_SUBS -> {
                vgRoot?.tvPendingSubmissions?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.trans_bg, 0, R.drawable.ic_tick_pink_large, 0)
                vgRoot?.tvNewest?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                vgRoot?.tvBudgetSpent?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
    }

    /**
     * choice is nullable only because setSelection accepts Int?; row taps always pass one of the
     * three ORDER_ constants.
     */
    interface SortSelectionListener {
        fun onChoice(choice: Int?)
    }
}
