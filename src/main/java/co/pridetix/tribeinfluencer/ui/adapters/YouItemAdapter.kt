/*
 * Shows a list of menu labels as clickable rows and hands the tapped label to the listener. Rows
 * are told apart by comparing their text with string resources: the sign-out row hides its arrow,
 * and the social-accounts row can show an alert icon. The alert's colour comes from the
 * remote-config grace-period check.
 */
package co.pridetix.tribeinfluencer.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.ListItemNotificationBinding
import co.pridetix.tribeinfluencer.v2.business.FirebaseRemoteConfigHelper

class YouItemAdapter(val items: List<String>, val itemClickListener: OnItemClickListener) :
    RecyclerView.Adapter<YouItemAdapter.ViewHolder>() {

    /**
     * Read only while a row is bound, so rows already on screen keep their old indicator until
     * they are rebound.
     */
    var showSocialAccountAlert = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListItemNotificationBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(position)
    }

    inner class ViewHolder(val view: ListItemNotificationBinding) : RecyclerView.ViewHolder(view.root) {
        fun bindView(position: Int) {
            view.tvText.text = items[position]
            // The match is against the localized resource text, so an item counts as sign-out only
            // if it equals that string exactly.
            if (items[position] == view.root.context.getString(R.string.lbl_menu_signout)) {
                view.ivArrow.visibility = View.INVISIBLE
            } else {
                view.ivArrow.visibility = View.VISIBLE
            }
            // The indicator needs both the social-accounts label and the flag; any other row gets
            // GONE, which also clears a recycled holder.
            if (items[position] == view.root.context.getString(R.string.lbl_social_accounts) && showSocialAccountAlert) {
                view.ivNotificationIndicator.setImageResource(getAlertImageRes())
                view.ivNotificationIndicator.visibility = View.VISIBLE
            } else {
                view.ivNotificationIndicator.visibility = View.GONE
            }
            // The lambda captures the bound position and reports the label, not the index.
            view.root.setOnClickListener { itemClickListener.onItemClick(items[position]) }
        }

        @DrawableRes
        private fun getAlertImageRes(): Int {
            // While the grace period is valid the icon is yellow; otherwise it is red.
            return if (FirebaseRemoteConfigHelper.isGraphAuthGracePeriodValid()) {
                R.drawable.ic_alert_yellow_outlined
            } else {
                R.drawable.ic_alert_red_outlined
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(selection: String?)
    }
}
