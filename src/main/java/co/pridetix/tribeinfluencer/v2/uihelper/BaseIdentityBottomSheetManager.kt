/*
 * Base class for bottom sheets listing identity accounts. Its init sets up the identity
 * RecyclerView's layout and dividers, then forwards sheet expand and collapse events to the
 * optional BottomSheetActionListener. showIdentitySheet is open for subclasses; the base version
 * only hides the keyboard and expands. dismissIdentitySheet hides the keyboard and collapses after
 * a short delay. displayAccountAlertOrWarning picks at most one alert for the identity list and
 * shows it, or hides the alert row.
 */
package co.pridetix.tribeinfluencer.v2.uihelper

import android.app.Activity
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.util.DisplayUtils
import co.pridetix.tribeinfluencer.v2.business.IdentityMigrateHelper
import co.pridetix.tribeinfluencer.v2.models.IdentityV5
import com.google.android.material.bottomsheet.BottomSheetBehavior

abstract class BaseIdentityBottomSheetManager(private val activityContext: Activity, protected val bottomSheetLayout: LinearLayout?, val bottomSheetActionListener: BottomSheetActionListener? = null, protected val onAccountClickListener: OnAccountClickListener? = null) {

    companion object {
        const val DELAY_SHEET_SLIDE = 300L
    }

    /**
     * The `!!` throws when bottomSheetLayout is null. BottomSheetBehavior.from also requires the
     * layout to carry a BottomSheetBehavior.
     */
    var bottomSheetBehavior: BottomSheetBehavior<LinearLayout> = BottomSheetBehavior.from(bottomSheetLayout!!)
    /**
     * These views are looked up once at construction and are null when the layout lacks the id.
     */
    var recyclerView: RecyclerView? = bottomSheetLayout?.findViewById(R.id.recyclerViewIdentity)
    var tvInstaAuthAlert: TextView? = bottomSheetLayout?.findViewById(R.id.tvInstaAuthAlert)
    var tvHeading: TextView? = bottomSheetLayout?.findViewById(R.id.tvHeading)
    var ivInstaAuthAlert: ImageView? = bottomSheetLayout?.findViewById(R.id.ivInstaAuthAlert)
    val llInstaAuthAlert: LinearLayout? = bottomSheetLayout?.findViewById(R.id.llInstaAuthAlert)

    /**
     * Account row taps are reported as one of three cases: a selected account, an invalid account,
     * or the add-account entry.
     */
    interface OnAccountClickListener {
        fun onAccountSelected(identity: IdentityV5?, defaultAccountSelection: Boolean)
        fun onAddAccountSelected()
        fun onInvalidAccountSelected(identity: IdentityV5?, defaultAccountSelection: Boolean)
    }

    /**
     * Property initialisers above run first, so bottomSheetBehavior already exists when the
     * callback is registered here. The list is found again by the same id as recyclerView.
     */
    init {
        val identityRecyclerView = bottomSheetLayout?.findViewById<RecyclerView>(R.id.recyclerViewIdentity)
        identityRecyclerView?.layoutManager = LinearLayoutManager(activityContext)
        val dividerItemDecoration = DividerItemDecoration(activityContext, DividerItemDecoration.VERTICAL)
        ResourcesCompat.getDrawable(activityContext.resources, R.drawable.item_divider_with_margins, activityContext.theme)?.let {
            dividerItemDecoration.setDrawable(it)
        }
        identityRecyclerView?.addItemDecoration(dividerItemDecoration)
        // setBottomSheetCallback replaces any callback set earlier, so only this one reports state
        // changes to the listener.
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        bottomSheetActionListener?.onCloseBottomSheet()
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        bottomSheetActionListener?.onOpenBottomSheet()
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
    }

    /**
     * Only STATE_EXPANDED counts as open; dragging or settling returns false.
     */
    fun isBottomSheetOpen(): Boolean {
        return bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
    }

    fun dismissIdentitySheet() {
        // When the sheet is not fully expanded, nothing happens, not even hiding the keyboard.
        if (!isBottomSheetOpen()) return
        DisplayUtils.hideKeyboard(activityContext)
        // Handler() binds to the calling thread's Looper, so this must be called on a thread that
        // has one, such as the main thread. The collapse happens 200 ms after the keyboard is
        // hidden.
        Handler().postDelayed({
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }, 200L)
    }

    /**
     * The base version ignores its arguments and only hides the keyboard and expands; overrides
     * receive the identities and current selection.
     */
    open fun showIdentitySheet(isTutorial: Boolean = false, identities: List<IdentityV5>, currentlySelected: IdentityV5?) {
        DisplayUtils.hideKeyboard(activityContext)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * The checks run in a fixed order and the first match wins. A list that triggers both the
     * missing-permissions check and the alert check shows only the red reconnect text; a list
     * matching none hides the row.
     */
    protected fun displayAccountAlertOrWarning(identities: List<IdentityV5>) {
        if (IdentityMigrateHelper.shouldDisplayAccountWarningForMissingPermissions(identities)) {
            displayAlert(
                R.drawable.ic_alert_red_fill, activityContext.getString(R.string.reconnect_required_warning)
            )
        } else if (IdentityMigrateHelper.shouldDisplayAccountAlert(identities)) {
            displayAlert(R.drawable.ic_alert_yellow_fill, activityContext.getString(R.string.insta_auth_alert))
        } else if (IdentityMigrateHelper.shouldDisplayAccountWarning(identities)) {
            displayAlert(R.drawable.ic_alert_red_fill, activityContext.getString(R.string.insta_auth_warning))
        } else {
            // Hiding the row here clears an alert shown by an earlier call.
            bottomSheetLayout?.findViewById<LinearLayout>(R.id.llInstaAuthAlert)?.visibility = View.GONE
        }
    }

    /**
     * This sets the icon and text and makes the container visible, so one hidden earlier is
     * shown again.
     */
    private fun displayAlert(imageRes: Int, text: String) {
        bottomSheetLayout?.findViewById<LinearLayout>(R.id.llInstaAuthAlert)?.visibility = View.VISIBLE
        bottomSheetLayout?.findViewById<ImageView>(R.id.ivInstaAuthAlert)?.setImageResource(imageRes)
        bottomSheetLayout?.findViewById<TextView>(R.id.tvInstaAuthAlert)?.text = text
    }

}
