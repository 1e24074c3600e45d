/*
 * Shows the user's connected social identities as rows, or one empty-state row when there are
 * none. The row type is decided by the whole list, not by position: a non-empty list gives every
 * row an IdentityViewHolder, and an empty list gives one EmptyIdentityViewHolder that is never
 * bound. Each identity row shows its name, follower count, avatar, network icon and a warning
 * badge. Row taps and the Instagram-only action button go to the supplied OnIdentityClickListener.
 */
package co.pridetix.tribeinfluencer.v2.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.YouEmptyIdentityViewBinding
import co.pridetix.tribeinfluencer.databinding.YouIdentityViewBinding
import co.pridetix.tribeinfluencer.util.IdentityUtils
import co.pridetix.tribeinfluencer.v2.business.FirebaseRemoteConfigHelper
import co.pridetix.tribeinfluencer.v2.models.IdentityV5
import androidx.recyclerview.widget.RecyclerView

class YouIdentityAdapter(
        val identities: List<IdentityV5>,
        val onIdentityClickListener: OnIdentityClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both callbacks receive the identity bound to the row, which may be null.
     */
    interface OnIdentityClickListener {
        fun onIdentityClick(identity: IdentityV5?)
        fun onIdentityUpdateClicked(identity: IdentityV5?)
    }

    inner class IdentityViewHolder(val view: YouIdentityViewBinding) : RecyclerView.ViewHolder(view.root) {
        /**
         * Every view state is set on every bind, because holders are reused for other identities.
         */
        fun bindView(identity: IdentityV5?) {
            view.tvInfluencerName.text = identity?.username
            // A null follower count leaves the text null rather than formatting a default.
            view.tvFollowersCount.text = identity?.followersCount?.let { IdentityUtils.formatFollowerCount(it) }
            // Glide shows the placeholder while loading and the fallback when the avatar URL is
            // null, then circle-crops the image.
            Glide.with(view.root.context)
                .load(identity?.avatar)
                .fallback(R.drawable.ic_avatar_placeholder)
                .placeholder(R.drawable.ic_avatar_placeholder)
                .centerCrop()
                .circleCrop()
                .into(view.ivAvatar)

            // Any type other than these four leaves the icon unchanged.
            identity?.identityType?.let {
                when (it) {
                    "twitter" -> view.ivSocialIcon.setImageResource(R.drawable.ic_social_twitter)
                    "instagram" -> view.ivSocialIcon.setImageResource(R.drawable.ic_social_instagram)
                    "facebook" -> view.ivSocialIcon.setImageResource(R.drawable.ic_social_facebook)
                    "facebook_page" -> view.ivSocialIcon.setImageResource(R.drawable.ic_social_facebook)
                }
            }

            when {
                // A needed reconnect takes precedence over the migration warning. A null identity
                // or a null migration flag matches neither branch, so the badge is hidden.
                identity?.isReconnectRequired == true -> {
                    view.ivIdentityWarning.visibility = View.VISIBLE
                    view.ivIdentityWarning.setImageResource(R.drawable.ic_alert_red_fill)
                }
                identity?.isMigratedToInstaConnect == false -> {
                    view.ivIdentityWarning.visibility = View.VISIBLE
                    view.ivIdentityWarning.setImageResource(getAlertImageRes())
                }
                else -> view.ivIdentityWarning.visibility = View.GONE
            }

            // Only Instagram rows get the update action; other rows clear the listener so a reused
            // holder cannot fire a stale one.
            if (identity?.identityType == "instagram") {
                view.ivActions.visibility = View.VISIBLE
                view.ivActions.setOnClickListener { onIdentityClickListener.onIdentityUpdateClicked(identity) }
            } else {
                view.ivActions.visibility = View.GONE
                view.ivActions.setOnClickListener(null)
            }

            view.root.setOnClickListener {
                onIdentityClickListener.onIdentityClick(identity)
            }
        }
    }

    inner class EmptyIdentityViewHolder(view: YouEmptyIdentityViewBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder = if (viewType == EMPTY_STATE) {
            val view = YouEmptyIdentityViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            EmptyIdentityViewHolder(view)
        } else {
            val view = YouIdentityViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            IdentityViewHolder(view)
        }
        return holder
    }

    // An empty list still shows a single empty-state row
    override fun getItemCount() = if (identities.isEmpty()) 1 else identities.size

    /**
     * Only identity rows are bound. When the list is empty the only holder is the empty-state one,
     * so position 0 never reaches identities[0].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is IdentityViewHolder) {
            holder.bindView(identities[position])
        }
    }

    /**
     * While the remote config helper reports the Graph auth grace period as valid, the migration
     * badge is yellow; after that it is red, like the reconnect badge.
     */
    private fun getAlertImageRes() = if (FirebaseRemoteConfigHelper.isGraphAuthGracePeriodValid()) {
        R.drawable.ic_alert_yellow_fill
    } else {
        R.drawable.ic_alert_red_fill
    }

    companion object {
        const val EMPTY_STATE = 0
        const val NON_EMPTY_STATE = 1

    }

    /**
     * The result depends only on whether the list is empty, so all rows share one type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (identities.isNotEmpty()) {
            NON_EMPTY_STATE
        } else {
            EMPTY_STATE
        }
    }
}
