/*
 * Lists publish identities in a bottom sheet, each drawn as a disabled row flagged as needing
 * reconnection, followed by one extra add-account row. getItemCount adds that row.
 * onBindViewHolder sends the last position to the add-account holder and the rest to
 * IdentityViewHolder, which getIdentityViewHolder supplies to the base class.
 */
package co.pridetix.tribeinfluencer.v2.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.IdentityBottomSheetRowBinding
import co.pridetix.tribeinfluencer.v2.models.IdentityV5
import co.pridetix.tribeinfluencer.v2.uihelper.BaseIdentityBottomSheetManager

class PublishIdentityBottomSheetAdapter(val context: Context?,
                                        val identities: List<IdentityV5>?,
                                        private val displayAddOrUpdate: Boolean,
                                        val onAccountClickListener: BaseIdentityBottomSheetManager.OnAccountClickListener) :
    BaseIdentityBottomSheetAdapter(identities, displayAddOrUpdate, onAccountClickListener) {

    override fun getItemCount(): Int {
        // The extra row is the add-account entry; 3 identities give 4 rows, with position 3 as
        // that entry. A null list throws here.
        return identities?.size!! + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The add-account branch needs both the last position and a holder of that type; otherwise
        // an IdentityViewHolder gets identities[position].
        if (identities != null && position == identities.size && holder is IdentityAddAccountViewHolder) {
            holder.bindAddAccountRow()
        } else if (holder is IdentityViewHolder) {
            holder.bindData(identities?.get(position))
        }
    }

    override fun getIdentityViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = IdentityBottomSheetRowBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return IdentityViewHolder(binding)
    }

    inner class IdentityViewHolder(val view: IdentityBottomSheetRowBinding) : RecyclerView.ViewHolder(view.root) {
        /**
         * Resolved once per holder.
         */
        private val subTextColor: Int = ResourcesCompat.getColor(itemView.resources, R.color.sub_text_color, itemView.context.theme)

        fun bindData(identity: IdentityV5?) {
            view.textViewInfluencerName.text = identity?.username
            // Any type other than "tiktok", including a null identity, gets the Instagram icon.
            val icon = if (identity?.identityType == "tiktok") {
                R.drawable.ic_social_tiktok_micro
            } else {
                R.drawable.ic_social_instagram_micro
            }
            view.ivAccountLogo.setImageDrawable(ContextCompat.getDrawable(view.root.context, icon))

            identity?.followersCount?.let { identity.followersCount }
            // The follower line always shows the reconnect-required text, whatever the follower
            // count.
            view.textViewFollowersCount.text = view.root.context.getString(R.string.publish_reconnect_required)
            //Disable current item
            view.root.setOnClickListener(
                null
            )
            //Make it semi-transparent
            view.textViewFollowersCount.setTextColor(subTextColor)
            view.textViewInfluencerName.alpha = 0.3f
            view.imageViewAvatar.alpha = 0.3f
            view.ivAccountLogo.alpha = 0.3f
            //Bring a warning icon
            view.ivCheck.visibility = View.VISIBLE
            // Alpha and the warning icon are set on every bind and never reset, so each row drawn
            // here looks disabled.
            view.ivCheck.setImageResource(R.drawable.ic_alert_red_outlined)
        }
    }
}
