/*
 * Bottom sheet callback that treats the sheet settling collapsed as a dismissal: it fades out the
 * overlay view and then hands the sheet view to the supplied dismiss callback.
 */
package co.pridetix.tribeinfluencer.v2.uihelper

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BriefDetailBottomSheetCallbacks(
    private val viewBottomSheetOverlay: View,
    val reportDismissEvent: (View) -> Unit
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Only STATE_COLLAPSED reacts; expanded, dragging, settling and hidden states do nothing.
        when (newState) {
            BottomSheetBehavior.STATE_COLLAPSED -> {
                AnimationUtils().fadeOutView(viewBottomSheetOverlay, 250)
                reportDismissEvent(bottomSheet)
            }
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }

    companion object {
        const val TAG_BS_ACCOUNT = "bs_account"
        const val TAG_BS_MAKE_ANOTHER = "bs_make_another"
    }
}
