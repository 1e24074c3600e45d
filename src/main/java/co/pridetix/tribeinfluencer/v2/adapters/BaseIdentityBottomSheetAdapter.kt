/*
 * Shows a bottom-sheet list of identities followed by one extra "add account" row. getItemViewType
 * marks the position just past the last identity as that row, and onCreateViewHolder builds it
 * here while every other view type goes to the subclass through getIdentityViewHolder. The
 * add-account row's label depends on displayAddOrUpdateBase, and tapping it calls
 * onAddAccountSelected on the shared listener.
 */
package co.pridetix.tribeinfluencer.v2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.IdentityAddAccountRowBinding
import co.pridetix.tribeinfluencer.v2.models.IdentityV5
import co.pridetix.tribeinfluencer.v2.uihelper.BaseIdentityBottomSheetManager

abstract class BaseIdentityBottomSheetAdapter(
        val identitiesBase: List<IdentityV5>?,
        val displayAddOrUpdateBase: Boolean,
        val onAccountClickListenerBase: BaseIdentityBottomSheetManager.OnAccountClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View types are layout resource ids, so only the add-account layout id gets the built-in
        // holder; every other id, including identity_bottom_sheet_row, is passed to the subclass.
        return if (viewType == R.layout.identity_add_account_row) {
            IdentityAddAccountViewHolder(IdentityAddAccountRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            getIdentityViewHolder(parent, viewType)
        }
    }

    /**
     * Subclasses build the identity-row holders here for any view type other than the add-account
     * layout.
     */
    abstract fun getIdentityViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    inner class IdentityAddAccountViewHolder(val view: IdentityAddAccountRowBinding) : RecyclerView.ViewHolder(view.root) {
        fun bindAddAccountRow() {
            view.imageViewAvatar.setImageDrawable(ContextCompat.getDrawable(view.root.context, R.drawable.ic_plus))
            // With displayAddOrUpdateBase true the row reads as add-or-update, otherwise as add
            // only.
            val addAccountText = if (displayAddOrUpdateBase) view.root.context.getString(R.string.add_or_update_an_account) else view.root.context.getString(R.string.add_an_account)
            view.textViewInfluencerName.text = addAccountText

            view.root.setOnClickListener {
                onAccountClickListenerBase.onAddAccountSelected()
            }
        }
    }

    /**
     * With three identities, positions 0–2 are identity rows and position 3 is the add-account
     * row; identitiesBase must be non-null or the !! throws a NullPointerException.
     */
    override fun getItemViewType(position: Int): Int {
        // The row after the last identity is the "add account" row
        return if (position == identitiesBase?.size!!) {
            R.layout.identity_add_account_row
        } else {
            R.layout.identity_bottom_sheet_row
        }
    }
}
