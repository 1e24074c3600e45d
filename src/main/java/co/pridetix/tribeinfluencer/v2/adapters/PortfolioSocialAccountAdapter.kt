/*
 * Shows social identities as cards in a RecyclerView and picks the layout from how many identities
 * there are. getItemCount and getItemViewType turn an empty list into one placeholder row, one
 * identity into a single-card layout, and two or more into multi-card rows. onCreateViewHolder
 * inflates the layout for each type. onBindViewHolder passes real rows to
 * PortfolioSocialAccountViewHolder.bindView, which fills the card from items[position] and sends
 * taps to the optional listener.
 */
package co.pridetix.tribeinfluencer.v2.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.util.IdentityUtils
import co.pridetix.tribeinfluencer.util.Log
import co.pridetix.tribeinfluencer.v2.models.IdentityV5

import com.bumptech.glide.Glide

import java.net.URLDecoder

/**
 * The inner holder reads items when it binds, so the position RecyclerView passes must index into
 * it. The listener may be null, and then taps do nothing.
 */
class PortfolioSocialAccountAdapter(val items: List<IdentityV5>,
                                    val onSocialAccountClickListener: OnSocialAccountClickListener?):
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val ITEM_TYPE_EMPTY = 0
        const val ITEM_TYPE_SINGLE = 1
        const val ITEM_TYPE_MULTI = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            ITEM_TYPE_EMPTY -> {
                // This empty-state row is never bound later, because onBindViewHolder only acts on
                // PortfolioSocialAccountViewHolder.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_social_account_empty, parent, false)
                PortfolioEmptySocialAccountViewHolder(view)
            }
            ITEM_TYPE_SINGLE -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.layout_social_account_single,
                        parent,
                        false)
                PortfolioSocialAccountViewHolder(view)
            }
            else -> {
                // Any type other than EMPTY or SINGLE lands here, so MULTI and unknown codes both
                // use the multi layout with the same holder class as SINGLE.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_social_account_multi, parent, false)
                PortfolioSocialAccountViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Skipping the empty-state holder keeps items[position] from being read on an empty list.
        if(holder is PortfolioSocialAccountViewHolder) {
            holder.bindView(position)
        }
    }

    override fun getItemCount(): Int {
        // Reports one row when there are no items, so the empty-state layout shows; 0 items gives
        // 1 and 3 items give 3.
        return if (items.isEmpty()) 1 else items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Checks run in order: an empty list gives EMPTY, exactly one item gives SINGLE, and every
        // row of a longer list gives MULTI; with 2 items, positions 0 and 1 are both MULTI.
        return if(items.isEmpty() && position == 0) {
            ITEM_TYPE_EMPTY
        } else if(items.size == 1 && position == 0) {
            ITEM_TYPE_SINGLE
        } else {
            ITEM_TYPE_MULTI
        }
    }

    /**
     * Views are looked up once per holder, so both the single and multi layouts must contain all
     * seven ids.
     */
    inner class PortfolioSocialAccountViewHolder(val view: View):RecyclerView.ViewHolder(view) {
        private val vOverlay = view.findViewById<View>(R.id.vOverlay)
        private val imgRefresh = view.findViewById<ImageView>(R.id.imgRefresh)
        private val imgAvatar = view.findViewById<ImageView>(R.id.imgAvatar)
        private val ivIdentityWarning = view.findViewById<ImageView>(R.id.ivIdentityWarning)
        private val tvIdentityStatus = view.findViewById<TextView>(R.id.tvIdentityStatus)
        private val tvFollowersCount = view.findViewById<TextView>(R.id.tvFollowersCount)
        private val tvHandleName = view.findViewById<TextView>(R.id.tvHandleName)

        fun bindView(position: Int) {
            val identity = items[position]
            // Listeners are reset on every bind, so a recycled holder reports the identity it now
            // shows.
            view.setOnClickListener {
                onSocialAccountClickListener?.onSocialAccountClicked(identity)
            }
            imgRefresh.setOnClickListener {
                onSocialAccountClickListener?.onSocialAccountUpdateClicked(identity)
            }
            // The avatar is stored percent-encoded. Decoding turns escapes back into characters
            // and '+' into a space, and a malformed escape makes decode throw.
            val decodedUrl = URLDecoder.decode(identity.avatar, "UTF-8")
            Log.e("decoded url", decodedUrl)
            // Loading into imgAvatar replaces any request still attached to the recycled view, and
            // the placeholder shows until the image arrives.
            Glide.with(view.context)
                .load(decodedUrl)
                .placeholder(R.drawable.identity_placeholder)
                .into(imgAvatar)
            tvHandleName.text = identity.username
            tvFollowersCount.text = IdentityUtils.formatFollowerCount(identity.followersCount)
            setReconnectRequired(identity)

            // Each branch sets the overlay, refresh icon and status visibility itself, because
            // recycled holders keep what the previous identity left. The returned drawable becomes
            // the platform icon beside the follower count.
            val drawable: Drawable? = when (identity.identityType) {
                "facebook",
                "facebook_page" -> {
                    vOverlay.setBackgroundColor(ContextCompat.getColor(view.context,
                            R.color.social_account_overlay_transparent))
                    imgRefresh.visibility = View.GONE
                    tvIdentityStatus.visibility = View.GONE
                    ContextCompat.getDrawable(view.context, R.drawable.ic_social_facebook)
                }

                "instagram" -> {
                    vOverlay.setBackgroundColor(ContextCompat.getColor(view.context, R.color.social_account_overlay_transparent))
                    imgRefresh.setImageResource(R.drawable.ic_retry)
                    imgRefresh.visibility = View.VISIBLE
                    tvIdentityStatus.visibility = View.GONE
                    ContextCompat.getDrawable(view.context, R.drawable.ic_social_instagram)
                }

                "tiktok" -> {
                    // Show analytics refresh icon
                    imgRefresh.visibility = View.VISIBLE
                    // Uses the same refresh view as Instagram but with an insights icon;
                    // setTikTokIdentityStatus sets the overlay and status text.
                    imgRefresh.setImageResource(R.drawable.ic_insights)
                    val tiktokDrawable = ContextCompat.getDrawable(view.context, R.drawable.ic_social_tiktok)
                    setTikTokIdentityStatus(view.context, identity)
                    tiktokDrawable
                }

                "twitter" -> {
                    vOverlay.setBackgroundColor(ContextCompat.getColor(view.context, R.color.social_account_overlay_transparent))
                    imgRefresh.visibility = View.GONE
                    tvIdentityStatus.visibility = View.GONE
                    ContextCompat.getDrawable(view.context, R.drawable.ic_social_twitter)
                }

                else -> null
            }
            // Unknown identity types give null, so no compound drawable is set for them.
            drawable?.let { tvFollowersCount.setCompoundDrawablesRelativeWithIntrinsicBounds(it, null, null, null) }
        }

        /**
         * The checks are ordered, so an identity that is both incomplete and under verification
         * shows the incomplete text. Only when neither holds is the overlay cleared and the status
         * hidden.
         */
        private fun setTikTokIdentityStatus(context: Context,
                                            identity: IdentityV5) {
            when {
                identity.isIdentityConnectNotCompleted -> {
                    vOverlay.setBackgroundColor(ContextCompat.getColor(context,
                            R.color.tiktok_identity_error_overlay))
                    tvIdentityStatus.visibility = View.VISIBLE
                    tvIdentityStatus.text = context.getString(R.string.incomplete_identity_warning_text)
                }

                identity.isIdentityVerificationInProgress -> {
                    vOverlay.setBackgroundColor(ContextCompat.getColor(context,
                            R.color.tiktok_identity_error_overlay))
                    tvIdentityStatus.visibility = View.VISIBLE
                    tvIdentityStatus.text = context.getString(R.string.identity_under_verification_text)
                }

                else -> {
                    vOverlay.setBackgroundColor(ContextCompat.getColor(context,
                            R.color.social_account_overlay_transparent))
                    tvIdentityStatus.visibility = View.GONE
                }
            }
        }

        private fun setReconnectRequired(identity: IdentityV5) {
            // A null isReconnectRequired counts as false. The warning is hidden in the else case
            // so recycled rows don't keep it.
            if (identity.isIdentityVerificationFailed || identity.isReconnectRequired == true) {
                ivIdentityWarning.visibility = View.VISIBLE
            } else {
                ivIdentityWarning.visibility = View.GONE
            }
        }
    }

    inner class PortfolioEmptySocialAccountViewHolder(val view: View): RecyclerView.ViewHolder(view)
}
