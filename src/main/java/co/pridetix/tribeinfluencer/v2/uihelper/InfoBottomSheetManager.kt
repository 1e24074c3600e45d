/*
 * Drives a bottom sheet that shows a heading and a message, with an overlay that fades in while
 * the sheet is expanded and fades out when it collapses. openBottomSheet fills the text views and
 * expands the behavior, and the behavior's callback then handles the overlay. Tapping the overlay
 * or calling closeBottomSheet collapses the sheet again.
 */
package co.pridetix.tribeinfluencer.v2.uihelper

import android.content.Context
import android.text.util.Linkify
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import co.pridetix.tribeinfluencer.R

import com.google.android.material.bottomsheet.BottomSheetBehavior

class InfoBottomSheetManager(val context: Context, val bsLayout: LinearLayout?, val overlay: View?) {
    val tvInfoHeading: TextView?
    val tvInfoDesc: TextView?
    val tvBetaLabel: TextView?
    val vBottomPadding: View?
    private var bottomSheetManager: BottomSheetBehavior<LinearLayout>? = null

    init {
        tvInfoHeading = bsLayout?.findViewById(R.id.tvInfoHeading)
        tvInfoDesc = bsLayout?.findViewById(R.id.tvInfoDesc)
        tvBetaLabel = bsLayout?.findViewById(R.id.tvBetaLabel)
        vBottomPadding = bsLayout?.findViewById(R.id.vBottomPadding)

        // The layout must be non-null here; a null bsLayout throws before any callback is set.
        bottomSheetManager = BottomSheetBehavior.from(bsLayout!!)
        // A zero peek height makes the collapsed state fully hidden, so collapsed means closed.
        bottomSheetManager?.peekHeight = 0

        bottomSheetManager?.setBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only the two settled states move the overlay; dragging and settling leave it as
                // it is.
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        AnimationUtils().fadeInView(this@InfoBottomSheetManager.overlay, 250)
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        AnimationUtils().fadeOutView(this@InfoBottomSheetManager.overlay, 250)
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        overlay?.setOnClickListener {
            closeBottomSheet()
        }
    }

    @JvmOverloads fun openBottomSheet(heading: String, message: String, showBetaLabel: Boolean? = false, showBottomPadding: Boolean? = false, showHyperLink: Boolean? = false){
        tvInfoHeading?.text = heading
        // Web addresses in the message become tappable links only when asked for.
        tvInfoDesc?.autoLinkMask = if (showHyperLink == true) Linkify.WEB_URLS else 0
        tvInfoDesc?.text = message

        if (showBetaLabel == true) {
            tvBetaLabel?.visibility = View.VISIBLE
        } else {
            tvBetaLabel?.visibility = View.GONE
        }

        if (showBottomPadding == true) {
            vBottomPadding?.visibility = View.VISIBLE
        } else {
            vBottomPadding?.visibility = View.GONE
        }

        bottomSheetManager?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun closeBottomSheet() {
        bottomSheetManager?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun isBottomSheetOpen(): Boolean {
        // Reports false while the sheet is still dragging or settling toward expanded.
        return bottomSheetManager?.state == BottomSheetBehavior.STATE_EXPANDED
    }
}
