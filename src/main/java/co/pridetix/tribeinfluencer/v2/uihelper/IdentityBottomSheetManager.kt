/*
 * Subclass of BaseIdentityBottomSheetManager that, before the base class shows the sheet, fills
 * its list with an adapter carrying the submission view model and the current selection, and sets
 * the account alert.
 */
package co.pridetix.tribeinfluencer.v2.uihelper

import android.app.Activity
import android.widget.LinearLayout

import co.pridetix.tribeinfluencer.v2.adapters.IdentityBottomSheetAdapter
import co.pridetix.tribeinfluencer.v2.models.IdentityV5
import co.pridetix.tribeinfluencer.v2.viewmodels.SubmissionViewModelV2

class IdentityBottomSheetManager(
    val context: Activity,
    val bottomSheet: LinearLayout?,
    bottomSheetListener: BottomSheetActionListener? = null,
    val viewModel: SubmissionViewModelV2?,
    val listener: BaseIdentityBottomSheetManager.OnAccountClickListener? = null) : BaseIdentityBottomSheetManager(context, bottomSheet, bottomSheetListener, listener) {

    override fun showIdentitySheet(
        isTutorial: Boolean,
        identities: List<IdentityV5>,
        currentlySelected: IdentityV5?
    ) {
        // With no click listener the let yields null, so the list is left without an adapter.
        recyclerView?.adapter = onAccountClickListener?.let {
            IdentityBottomSheetAdapter(isTutorial, identities, viewModel, it, currentlySelected)
        }

        displayAccountAlertOrWarning(identities)

        super.showIdentitySheet(isTutorial, identities, currentlySelected)
    }
}
