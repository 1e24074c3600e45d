/*
 * Wraps a LinearLayout that carries a BottomSheetBehavior, wiring its update, remove and cancel
 * rows to an EditIdentityActionListener and reporting open or collapsed state changes back to it.
 * The behavior and all child views are looked up once at construction. Callers then drive the
 * sheet through the open, dismiss and show or hide methods. If bottomSheet is null, every lookup
 * yields null and every method quietly does nothing.
 */
package co.pridetix.tribeinfluencer.v2.ui.you

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import co.pridetix.tribeinfluencer.R

import com.google.android.material.bottomsheet.BottomSheetBehavior

class EditIdentityBottomSheetManager(
    val bottomSheet: LinearLayout?,
    val editIdentityActionListener: EditIdentityActionListener
) {

    /**
     * Null when bottomSheet is null; BottomSheetBehavior.from throws if the view's layout params
     * do not hold a BottomSheetBehavior.
     */
    private var editIdentityBSBehavior: BottomSheetBehavior<LinearLayout>? =
        bottomSheet?.let { BottomSheetBehavior.from(it) }

    val tvUpdateHandle = bottomSheet?.findViewById<TextView>(R.id.tvUpdateHandle)
    val tvRemoveAccount = bottomSheet?.findViewById<TextView>(R.id.tvRemoveAccount)
    val tvCancel = bottomSheet?.findViewById<TextView>(R.id.tvCancel)
    val vUpdateSeparator = bottomSheet?.findViewById<View>(R.id.vUpdateSeparator)

    init {
        editIdentityBSBehavior?.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            // Any state other than STATE_EXPANDED, including dragging and settling, counts as
            // collapsed, so one drag can call onBottomSheetCollapsed several times before the
            // sheet settles.
            override fun onStateChanged(p0: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    editIdentityActionListener.onBottomSheetOpened()
                } else {
                    editIdentityActionListener.onBottomSheetCollapsed()
                }
            }

            override fun onSlide(p0: View, p1: Float) {
            }

        })

        tvUpdateHandle?.setOnClickListener {
            editIdentityActionListener.onUpdateAccountClicked()
        }

        tvRemoveAccount?.setOnClickListener {
            editIdentityActionListener.onRemoveAccountClicked()
        }

        // Cancel only changes the state; the listener learns of the collapse through
        // onStateChanged above.
        tvCancel?.setOnClickListener {
            editIdentityBSBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }

    }

    /**
     * The separator is hidden with the option, and showUpdateHandleOption restores both.
     */
    fun hideUpdateHandleOption() {
        tvUpdateHandle?.visibility = View.GONE
        vUpdateSeparator?.visibility = View.GONE
    }

    fun showUpdateHandleOption() {
        tvUpdateHandle?.visibility = View.VISIBLE
        vUpdateSeparator?.visibility = View.VISIBLE
    }

    fun openBottomSheet() {
        editIdentityBSBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun dismissBottomSheet() {
        editIdentityBSBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Returns false when bottomSheet is null, because a null state never equals STATE_EXPANDED.
     */
    fun isBottomSheetOpen(): Boolean {
        return editIdentityBSBehavior?.state == BottomSheetBehavior.STATE_EXPANDED
    }

    interface EditIdentityActionListener {
        fun onUpdateAccountClicked()
        fun onRemoveAccountClicked()
        fun onBottomSheetOpened()
        fun onBottomSheetCollapsed()
    }
}
