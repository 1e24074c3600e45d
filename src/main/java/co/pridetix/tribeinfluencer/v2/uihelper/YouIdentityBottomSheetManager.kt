/*
 * Fills the shared identity bottom sheet with a YouIdentityBottomSheetAdapter for the given
 * identities and the current selection, hides llInstaAuthAlert, then lets the base class show the
 * sheet.
 */
package co.pridetix.tribeinfluencer.v2.uihelper

import android.app.Activity
import android.view.View
import android.widget.LinearLayout

import co.pridetix.tribeinfluencer.v2.adapters.YouIdentityBottomSheetAdapter
import co.pridetix.tribeinfluencer.v2.models.IdentityV5
import co.pridetix.tribeinfluencer.viewmodels.YouIdentityViewModel

class YouIdentityBottomSheetManager (
    val context: Activity,
    val bottomSheet: LinearLayout?,
    bottomSheetListener: BottomSheetActionListener? = null,
    val viewModel: YouIdentityViewModel,
    val listener: BaseIdentityBottomSheetManager.OnAccountClickListener? = null,
) : BaseIdentityBottomSheetManager(context, bottomSheet,bottomSheetListener, listener) {

    fun showIdentitySheet(identities: List<IdentityV5>, currentlySelected: IdentityV5?) {
        // With no click listener the adapter becomes null, which clears any list set earlier.
        recyclerView?.adapter = onAccountClickListener?.let {
            YouIdentityBottomSheetAdapter(context, identities, it, currentlySelected)
        }
        llInstaAuthAlert?.visibility = View.GONE
        super.showIdentitySheet(false, identities, currentlySelected)
    }
}
