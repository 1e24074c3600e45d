/*
 * Drives a bottom sheet that lists categories in a RecyclerView, with a floating confirm button,
 * and reports open, confirm and dismiss events to a CategorySelectionListener. The init block sets
 * up several parts: the sheet's behavior, a vertical list whose scroll offset reads as zero while
 * its first row is fully visible, a divider decoration and the adapter. Pressing the confirm
 * button collapses the sheet and then calls onCategoriesSelected. Opening the sheet submits the
 * list with a placeholder row in front, expands the sheet after a short delay, and enables the
 * button only when a category is selected.
 */
package co.pridetix.tribeinfluencer.v2.uihelper

import android.app.Activity
import android.os.Handler
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.models.BriefFilter
import co.pridetix.tribeinfluencer.ui.views.itemdecorations.SkipDividerItemDecorator
import co.pridetix.tribeinfluencer.util.DisplayUtils
import co.pridetix.tribeinfluencer.v2.adapters.CategoriesAdapter
import co.pridetix.tribeinfluencer.v2.ui.LockableBottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton

class CategoryBottomSheetManager(
    val context: Activity,
    private val categorySelectionListener: CategorySelectionListener,
    categoryClickListener: CategoriesAdapter.OnCategoryClickListener,
    private var bottomSheet: LinearLayout?,
    private val okSelect: FloatingActionButton?
) : CategoryBottomSheetListener {

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>
    private lateinit var layoutManager: LinearLayoutManager

    private lateinit var adapter: CategoriesAdapter

    init {
        // The cast throws when bottomSheet is null, so a sheet must be passed even though the
        // parameter is nullable.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet as LinearLayout)

        layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
                // Reporting 0 whenever row 0 is fully visible means any check of whether the list
                // can still scroll up sees the top as reached, even if it is a few pixels short.
                return if (findFirstCompletelyVisibleItemPosition() == 0) 0 else super.computeVerticalScrollOffset(
                    state
                )
            }
        }

        val rvCategories = bottomSheet?.findViewById<RecyclerView>(R.id.rvCategories)

        val skipDividerItemDecorator =
            SkipDividerItemDecorator(context, LinearLayoutManager.VERTICAL, 0)


        ContextCompat.getDrawable(context,R.drawable.item_divider)?.let {
            skipDividerItemDecorator.setDrawable(it)
        }

        adapter = CategoriesAdapter(context, categoryClickListener)
        rvCategories?.layoutManager = layoutManager
        rvCategories?.addItemDecoration(skipDividerItemDecorator)
        rvCategories?.adapter = adapter

        okSelect?.setOnClickListener { handleSelectedCategories() }

    }

    private fun handleSelectedCategories() {
        closeCategoryBottomSheet()
        categorySelectionListener.onCategoriesSelected()
    }

    override fun openCategoryBottomSheet(categoryList : MutableList<BriefFilter>) {

        DisplayUtils.hideKeyboard(context)

        // Locking happens only when the layout attached the lockable subclass; with a plain
        // BottomSheetBehavior this step is skipped.
        if(bottomSheetBehavior is LockableBottomSheetBehavior)
            (bottomSheetBehavior as LockableBottomSheetBehavior).isLocked = true

        // The adapter gets a fresh copy with the placeholder first, so the caller's list is left
        // unmodified.
        adapter.submitList(addBufferItem(categoryList))
        // Only a sheet that is not yet expanded triggers onCategoriesView; the expansion is posted
        // 100 ms later through the button, so without a button it is not expanded here.
        if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
            categorySelectionListener.onCategoriesView()
            okSelect?.postDelayed({
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }, 100)
        }

        // The check uses the caller's list, not the padded copy; a disabled button is not hidden
        // here, only left as it was.
        okSelect?.isEnabled = hasCategorySelected(categoryList)
        if (okSelect!=null && okSelect.isEnabled) {
            okSelect.show()
        }


    }

    override fun closeCategoryBottomSheet() {

        DisplayUtils.hideKeyboard(context)
        okSelect?.hide()
        // Handler() binds to the calling thread's looper, so the sheet collapses 200 ms after the
        // button starts hiding.
        Handler().postDelayed(
                {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                },
                200
        )
    }

    /**
     * This only notifies the listener; the sheet's state is not changed.
     */
    fun discardSelectedCategories() {
        categorySelectionListener.onCategoryDismiss()
    }

    /**
     * Dragging, settling and collapsed states all count as not open.
     */
    fun isBottomSheetOpen(): Boolean {
        return bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
    }


    /**
     * Returns on the first selected item, and returns false for an empty list.
     */
    private fun hasCategorySelected(categoryList: MutableList<BriefFilter>): Boolean {
        categoryList.forEach {
            if (it.isSelected)
                return true
        }
        return false
    }

    // Returns a copy of the list with an empty placeholder item at the top.
    private fun addBufferItem(categoryList: MutableList<BriefFilter>): MutableList<BriefFilter> {
        val newCategoryList = ArrayList<BriefFilter>()
        // For example, [A, B] becomes [placeholder, A, B].
        newCategoryList.add(BriefFilter())
        newCategoryList.addAll(categoryList)
        return newCategoryList
    }

}
