/*
 * Shows content rights requests in a RecyclerView, with one heading row first and then one row per
 * request. getItemCount and getItemViewType set up this layout: position 0 is the heading, and
 * every later position p maps to request p-1 in onBindViewHolder. Each request row shows the
 * brand, the amount, the thumbnail and the signed-in creator's name. setDate may then replace the
 * amount with an expiry notice. Taps go to the listener, which receives the request bound to that
 * row.
 */
package co.pridetix.tribeinfluencer.dashboard.contentrights

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.SubmissionRowViewBinding
import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.models.ContentRightsRequest
import co.pridetix.tribeinfluencer.util.CurrencyUtils
import co.pridetix.tribeinfluencer.util.DateTimeUtils
import co.pridetix.tribeinfluencer.util.SubmissionViewHelper
import co.pridetix.tribeinfluencer.v2.adapters.BasePostDetailAdapter
import com.bumptech.glide.Glide

class ContentRightsAdapter(private val mContext: Context,
                           private val onItemClickListener: OnItemClickListener,
                           private val mValues: List<ContentRightsRequest>?)
    : BasePostDetailAdapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    companion object {
        const val ITEM_TYPE_CONTENT = 1
        const val ITEM_TYPE_HEADER = 2
    }

    /**
     * Receives the request for a tapped row, which may be null when mValues is null.
     */
    interface OnItemClickListener {
        fun onItemClicked(contentRights: ContentRightsRequest?)
    }

    class ContentRightsViewHolder(val view: SubmissionRowViewBinding) : RecyclerView.ViewHolder(view.root)

    /**
     * Any type other than the heading gets a request row, since getItemViewType returns only these
     * two codes.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val layoutInflater = LayoutInflater.from(context)

        return when (viewType) {
            ITEM_TYPE_HEADER -> getHeadingViewHolder(layoutInflater, parent)
            else -> ContentRightsViewHolder(SubmissionRowViewBinding.inflate(layoutInflater))
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is ContentRightsViewHolder) {
            // Shifts by one to skip the heading at position 0, so position 1 binds mValues[0].
            val contentRights = mValues?.get(position - 1)
            with (viewHolder) {
                view.tvActionIntended.text = view.root.context.getString(R.string.lbl_requested_by)

                view.root.setOnClickListener { onItemClickListener.onItemClicked(contentRights) }

                (" %s%s".format(CurrencyUtils.getCurrencySymbol(contentRights?.amountCurrency), CurrencyUtils.convertPrice((contentRights?.amountCents?.div(100)).toString()))).apply {
                    view.tvInfo.text = "${contentRights?.amountCurrency}$this"
                }

                view.tvBrandName!!.text = contentRights?.brand?.name

                /*
                Load Brand image.
                */
                Glide.with(view.ivBrandLogo!!.context)
                    .load(contentRights?.brand?.logo?.largeThumbnailUrl)
                    .centerCrop()
                    .into(view.ivBrandLogo)

                /*
                Load thumbnail
                **/
                SubmissionViewHelper.loadThumbnail(contentRights?.postAttachment, view.ivPostImage, view.ivSubmissionType, null, null)

                // Runs after the amount is set, so it can overwrite tvInfo for requests still
                // awaiting an answer.
                setDate(viewHolder, contentRights)
                setUserDetails(viewHolder)
            }
        }
        else if (viewHolder is ViewHolderListHeading) {
            viewHolder.bindView(viewHolder.view.root.context.getString(R.string.lbl_content_rights))
        }
    }

    private fun setDate(viewHolder: ContentRightsViewHolder, contentRights: ContentRightsRequest?) {
        // Matches status against the localized label ignoring case; other statuses keep the amount
        // text from onBindViewHolder.
        if (contentRights?.status.equals(mContext.getString(R.string.lbl_content_rights_requested), true)) {
            val daysElapsed = DateTimeUtils.getDaysDifferenceISO8601(contentRights?.requestExpiresAt)
            // Fewer than one day left means the request expires today, shown in red; otherwise the
            // amount is shown again in charcoal grey.
            val color = if (daysElapsed < 1) R.color.error_red else R.color.charcoal_grey
            val text = if (daysElapsed < 1) mContext.getString(R.string.expires_today) else {
                " %s%s".format(CurrencyUtils.getCurrencySymbol(contentRights?.amountCurrency), CurrencyUtils.convertPrice((contentRights?.amountCents?.div(100)).toString())).run {
                    "${contentRights?.amountCurrency}$this"
                }
            }

            viewHolder.view.tvInfo.text = text
            viewHolder.view.tvInfo.setTextColor(ContextCompat.getColor(mContext, color))
        }
    }

    private fun setUserDetails(holder: ContentRightsViewHolder) {
        // Every row shows the same session creator's name, not a value from the request.
        val creator = Session.getInstance()?.creator
        val drawable = ContextCompat.getDrawable(holder.view.root.context, R.drawable.ic_content_only_small)
        holder.view.tvUsername.setCompoundDrawablesWithIntrinsicBounds(
            drawable,
            null,
            null,
            null
        )
        holder.view.tvUsername.text = creator?.influencer?.name
    }

    /**
     * Takes an index into the request list, not an adapter position, and throws if the list is
     * null.
     */
    fun getItem(position: Int): ContentRightsRequest {
        return mValues!![position]
    }

    override fun getItemCount(): Int {
        // An empty or null list gives zero rows, so the heading shows only when there are
        // requests. For example, 3 requests give 4 rows.
        return when {
            mValues == null -> 0
            mValues.isNotEmpty() -> mValues.size + 1
            else -> 0
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0)
            ITEM_TYPE_HEADER
        else ITEM_TYPE_CONTENT
    }
}
