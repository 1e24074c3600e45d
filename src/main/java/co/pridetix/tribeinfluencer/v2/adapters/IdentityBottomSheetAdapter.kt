/*
 * Lists a user's identities in a bottom sheet, one row per identity, with a trailing add-account
 * row outside the tutorial. RecyclerView asks getItemViewType for each position,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder sends the position to the
 * add-account or identity holder. Identity rows choose their status icon, opacity and click
 * callback from the identity's flags, the view model's eligibility check and the currently
 * selected identity. Rows that show a reconnect, alert or warning icon set the shared
 * displayAddOrUpdate flag, which the add-account row reads when it is bound to pick its label.
 */
package co.pridetix.tribeinfluencer.v2.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.IdentityAddAccountRowBinding
import co.pridetix.tribeinfluencer.databinding.IdentityBottomSheetRowBinding
import co.pridetix.tribeinfluencer.v2.business.IdentityMigrateHelper
import co.pridetix.tribeinfluencer.v2.models.IdentityV5
import co.pridetix.tribeinfluencer.v2.uihelper.BaseIdentityBottomSheetManager
import co.pridetix.tribeinfluencer.v2.viewmodels.SubmissionViewModelV2

import com.bumptech.glide.Glide

/**
 * Rows are matched against currentlySelected by id only; with a null viewModel, eligibility falls
 * back to false and the subtext and account logo are set from null.
 */
class IdentityBottomSheetAdapter(
    val isTutorial: Boolean?,
    val identities: List<IdentityV5>?,
    val viewModel: SubmissionViewModelV2?,
    val onAccountClickListener: BaseIdentityBottomSheetManager.OnAccountClickListener,
    val currentlySelected: IdentityV5?,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Identity rows only ever set this to true and nothing resets it, so the add-account label
     * reflects every flagged identity row bound earlier in this adapter's life.
     */
    var displayAddOrUpdate = false


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // View types are the layout ids returned by getItemViewType, so comparing against the
        // add-account layout picks the binding to inflate.
        return if (viewType == R.layout.identity_add_account_row) {
            val binding = IdentityAddAccountRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            IdentityAddAccountViewHolder(binding)
        } else {
            val binding = IdentityBottomSheetRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            IdentityViewHolder(binding)
        }
    }

    // Outside the tutorial an extra trailing row offers adding an account
    override fun getItemCount(): Int {
        // With three identities this gives 3 in the tutorial and 4 otherwise; the trailing !!
        // throws if identities is null.
        return if (isTutorial == true) {
            identities?.size
        } else {
            identities?.size?.plus(1)
        }!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only a non-tutorial adapter binds the add-account row, at the index just past the last
        // identity; other positions are treated as identity indexes.
        if (isTutorial == false
            && identities != null
            && position == identities.size
            && holder is IdentityAddAccountViewHolder
        ) {
            holder.bindAddAccountRow()
        } else if (holder is IdentityViewHolder) {
            holder.bindData(identities?.get(position))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The index equal to the list size is the add-account slot; in the tutorial the count
        // stops before it, so this type never appears there.
        return if (position == identities?.size!!) R.layout.identity_add_account_row
        else R.layout.identity_bottom_sheet_row
    }

    /**
     * Reconnect always uses the red icon and marks the add-account label as add-or-update.
     */
    private fun displayWarningForReconnect(view: IdentityBottomSheetRowBinding) {
        view.ivCheck.visibility = View.VISIBLE
        view.ivCheck.setImageResource(R.drawable.ic_alert_red_outlined)
        displayAddOrUpdate = true
    }

    /**
     * The yellow alert is checked before the red warning, so an identity meeting both shows
     * yellow; with neither, the icon is removed from layout with GONE.
     */
    private fun displayIdentityAlertOrWarning(
        view: IdentityBottomSheetRowBinding,
        identity: IdentityV5?
    ) {
        view.ivCheck.visibility = View.VISIBLE
        if (IdentityMigrateHelper.shouldIdentityDisplayAlert(identity)) {
            view.ivCheck.setImageResource(R.drawable.ic_alert_yellow_outlined)
            displayAddOrUpdate = true
        } else if (IdentityMigrateHelper.shouldIdentityDisplayWarning(identity)) {
            view.ivCheck.setImageResource(R.drawable.ic_alert_red_outlined)
            displayAddOrUpdate = true
        } else {
            view.ivCheck.visibility = View.GONE
        }
    }

    inner class IdentityAddAccountViewHolder(val view: IdentityAddAccountRowBinding) :
        RecyclerView.ViewHolder(view.root) {
        fun bindAddAccountRow() {
            view.imageViewAvatar.setImageDrawable(
                ContextCompat.getDrawable(
                    view.root.context,
                    R.drawable.ic_plus
                )
            )
            view.textViewInfluencerName.text = if (displayAddOrUpdate) view.root.context.getString(
                R.string.add_or_update_an_account
            ) else view.root.context.getString(R.string.add_an_account)

            view.root.setOnClickListener {
                onAccountClickListener.onAddAccountSelected()
            }
        }
    }

    inner class IdentityViewHolder(val view: IdentityBottomSheetRowBinding) :
        RecyclerView.ViewHolder(view.root) {

        /**
         * Resolved once per holder against the current theme and reused on every bind.
         */
        private val subTextColor: Int =
            ResourcesCompat.getColor(itemView.resources, R.color.sub_text_color,
                itemView.context.theme)
        private val lightGray: Int =
            ResourcesCompat.getColor(itemView.resources, R.color.insight_light_gray,
                itemView.context.theme)

        fun bindData(identity: IdentityV5?) {
            val eligible = viewModel?.isIdentityEligible(identity) ?: false
            view.textViewInfluencerName.text = identity?.username
            view.textViewFollowersCount.text =
                viewModel?.getIdentitySubtextForSingleAccount(view.root.context, identity)
            view.ivAccountLogo.setImageDrawable(
                viewModel?.getAccountDrawable(
                    view.root.context,
                    identity
                )
            )

            // The placeholder shows while loading and the fallback when the avatar URL is null.
            Glide.with(view.root.context).load(identity?.avatar)
                .placeholder(R.drawable.ic_avatar_placeholder)
                .fallback(R.drawable.ic_avatar_placeholder)
                .circleCrop()
                .into(view.imageViewAvatar)

            // Icon precedence: reconnect, then unmigrated alert or warning, then a check for the
            // selected identity; remaining rows keep the icon's space with INVISIBLE.
            if (identity?.isReconnectRequired == true) {
                displayWarningForReconnect(view)
            } else if (identity?.isMigratedToInstaConnect == false) {
                displayIdentityAlertOrWarning(view, identity)
            } else if (identity?.id == currentlySelected?.id) {
                view.ivCheck.visibility = View.VISIBLE
            } else {
                view.ivCheck.visibility = View.INVISIBLE
            }

            // Every branch sets the listener, subtext color and all three alphas, because a
            // recycled holder would otherwise keep its previous row's values. Reconnect rows stay
            // at full opacity but report as invalid; ineligible rows dim to 0.3.
            if (identity?.isReconnectRequired == true) {
                view.root.setOnClickListener {
                    onAccountClickListener.onInvalidAccountSelected(
                        identity,
                        false
                    )
                }
                view.textViewFollowersCount.setTextColor(lightGray)
                view.textViewInfluencerName.alpha = 1f
                view.imageViewAvatar.alpha = 1f
                view.ivAccountLogo.alpha = 1f
            } else if (eligible.not()) {
                view.root.setOnClickListener {
                    onAccountClickListener.onInvalidAccountSelected(identity, false)
                }
                view.textViewFollowersCount.setTextColor(subTextColor)
                view.textViewInfluencerName.alpha = 0.3f
                view.imageViewAvatar.alpha = 0.3f
                view.ivAccountLogo.alpha = 0.3f
            } else {
                view.root.setOnClickListener {
                    onAccountClickListener.onAccountSelected(identity, false)
                }
                view.textViewFollowersCount.setTextColor(lightGray)
                view.textViewInfluencerName.alpha = 1f
                view.imageViewAvatar.alpha = 1f
                view.ivAccountLogo.alpha = 1f
            }
        }
    }
}
