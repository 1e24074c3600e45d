/*
 * Lists identities in a bottom sheet so the user can pick one, and reports taps to
 * BaseIdentityBottomSheetManager.OnAccountClickListener. Each row shows the name, follower count,
 * network logo and avatar. The ivCheck view carries either a warning icon or the selected-row
 * mark. A reconnect warning comes first, then a migration alert or warning, and only otherwise the
 * plain check for currentlySelected.
 */
package co.pridetix.tribeinfluencer.v2.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.IdentityBottomSheetRowBinding
import co.pridetix.tribeinfluencer.util.IdentityUtils
import co.pridetix.tribeinfluencer.v2.business.IdentityMigrateHelper
import co.pridetix.tribeinfluencer.v2.models.IdentityV5
import co.pridetix.tribeinfluencer.v2.ui.uihelpers.IdentityUIHelper
import co.pridetix.tribeinfluencer.v2.uihelper.BaseIdentityBottomSheetManager

class YouIdentityBottomSheetAdapter(
    val context: Context?,
    val identities: List<IdentityV5>?,
    val onAccountClickListener: BaseIdentityBottomSheetManager.OnAccountClickListener,
    val currentlySelected: IdentityV5?
) : RecyclerView.Adapter<YouIdentityBottomSheetAdapter.IdentityViewHolder>() {

    inner class IdentityViewHolder(val view: IdentityBottomSheetRowBinding) :
        RecyclerView.ViewHolder(view.root) {
        fun bindData(identity: IdentityV5?) {
            // A new helper is created on every bind; it supplies the network logo and loads the
            // avatar.
            val helper = IdentityUIHelper()
            view.textViewInfluencerName.text = identity?.username
            view.ivAccountLogo.setImageDrawable(helper.getAccountDrawable(view.root.context, identity))
            // A missing count is shown as 0 instead of being left blank.
            val followersCount = identity?.followersCount ?: 0
            // When context is null, getString is skipped and the text becomes null.
            view.textViewFollowersCount.text = context?.getString(R.string.followers_required,
                IdentityUtils.formatFollowerCount(followersCount)
            )
            helper.loadIdentityAvatar(view.imageViewAvatar, identity?.avatar)

            when {
                identity?.isReconnectRequired == true -> displayWarningForReconnect(view)
                // The view is made visible here, but displayIdentityAlertOrWarning may hide it
                // again.
                identity?.isMigratedToInstaConnect == false -> {
                    view.ivCheck.visibility = View.VISIBLE
                    displayIdentityAlertOrWarning(view, identity)
                }
                else -> {
                    // Rows are matched on id only. If both sides give a null id, for example when
                    // nothing is selected and the identity id is null, the row counts as selected.
                    if (identity?.id == currentlySelected?.id) {
                        view.ivCheck.visibility = View.VISIBLE
                    } else {
                        view.ivCheck.visibility = View.INVISIBLE
                    }
                }
            }

            view.root.setOnClickListener {
                onAccountClickListener.onAccountSelected(identity, false)
            }
        }
    }

    private fun displayWarningForReconnect(view: IdentityBottomSheetRowBinding) {
        view.ivCheck.visibility = View.VISIBLE
        view.ivCheck.setImageResource(R.drawable.ic_alert_red_outlined)
    }

    private fun displayIdentityAlertOrWarning(view: IdentityBottomSheetRowBinding, identity: IdentityV5?) {
        when {
            // The alert is checked first, so an identity that meets both conditions gets the
            // yellow icon.
            IdentityMigrateHelper.shouldIdentityDisplayAlert(identity) -> view.ivCheck.setImageResource(R.drawable.ic_alert_yellow_outlined)
            IdentityMigrateHelper.shouldIdentityDisplayWarning(identity) -> view.ivCheck.setImageResource(R.drawable.ic_alert_red_outlined)
            else -> view.ivCheck.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IdentityViewHolder {
        return IdentityViewHolder(IdentityBottomSheetRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Requires a non-null identities list; a null list throws NullPointerException here.
     */
    override fun getItemCount(): Int {
       return identities!!.size
    }

    override fun onBindViewHolder(holder: IdentityViewHolder, position: Int) {
        holder.bindData(identities?.get(position))
    }
}
