/*
 * Fills a RecyclerView with submission rows, section headings, an optional tip header at the top
 * and a loading footer at the end. getItemViewType picks each position's type, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder fills it from the mutable SubmissionRowItem
 * list. The adapter shares that list with its caller and edits it in place. The caller toggles the
 * footer through setLoading and drops rows through removePost, which reports a list left without
 * submissions to the OnViewClickListener.
 */
package co.pridetix.tribeinfluencer.submissions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.ItemListLoadingFooterBinding
import co.pridetix.tribeinfluencer.databinding.SubmissionHeadingViewBinding
import co.pridetix.tribeinfluencer.databinding.SubmissionRowViewBinding
import co.pridetix.tribeinfluencer.databinding.TipsHeaderLayoutBinding
import co.pridetix.tribeinfluencer.models.SubmissionV5
import co.pridetix.tribeinfluencer.ui.activities.WebContentPreviewActivity
import co.pridetix.tribeinfluencer.v2.adapters.SubmissionListViewHolder

/**
 * The list is held by reference, so removePost also removes rows from the caller's list.
 */
class SubmissionRecycleViewAdapter(
    private val status: String?,
    private val mSubmissions: MutableList<SubmissionRowItem>?,
    private var showHeader: Boolean,
    private val onViewClickListener: OnViewClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mIsLoading = false

    override fun getItemCount(): Int {
        // Adds one slot for the footer, and a null or empty list yields zero, so not even the
        // footer shows. Example: 4 rows give 5 positions, with the footer at 4.
        return if (null == mSubmissions || mSubmissions.size == 0) 0 else mSubmissions.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_FOOTER -> {
                return ViewHolderLoading(
                    ItemListLoadingFooterBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            VIEW_TYPE_HEADING ->
                return ViewHolderListHeading(
                    SubmissionHeadingViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            VIEW_TYPE_ITEM -> {
                val view = SubmissionRowViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return SubmissionListViewHolder(view, onViewClickListener)
            }
            VIEW_TYPE_HEADER ->
                return ViewHolderTipHeader(
                    TipsHeaderLayoutBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            else -> throw IllegalArgumentException("Invalid viewType : $viewType")
        }
    }

    fun setLoading(isLoading: Boolean) {
        mIsLoading = isLoading
        // Only the footer uses the flag, yet the whole list is rebound.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Checks run in order: an enabled tip header takes position 0, and the last position is
        // always the footer. Otherwise the row's isHeader flag chooses between heading and
        // submission. Positions index mSubmissions directly.
        return when {
            showHeader && position == 0 -> VIEW_TYPE_HEADER
            position == itemCount - 1 -> VIEW_TYPE_FOOTER
            else -> if (getItem(position)?.isHeader == true) VIEW_TYPE_HEADING else VIEW_TYPE_ITEM
        }
    }

    override fun onBindViewHolder(vHolder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_ITEM -> {
                val holder = vHolder as SubmissionListViewHolder
                holder.bindView(getItem(position)?.submission)
            }
            VIEW_TYPE_FOOTER -> {
                val view = (vHolder as ViewHolderLoading).binding
                view.vgRoot.visibility = (if (mIsLoading) View.VISIBLE else View.GONE)
            }
            VIEW_TYPE_HEADER -> {
                val holder = vHolder as ViewHolderTipHeader
                holder.bindView(status)
            }
            // The heading layout's root must be a TextView, since itemView is cast to one.
            VIEW_TYPE_HEADING -> {
                ((vHolder as ViewHolderListHeading).itemView as TextView).text =
                    getItem(position)?.heading
            }
        }
    }

    /**
     * Returns null only when the list is null, and positions past the end throw.
     */
    private fun getItem(position: Int): SubmissionRowItem? =
        mSubmissions?.get(position)

    /**
     * Removes only the first row whose submission id matches, and if none matches, nothing
     * changes.
     */
    fun removePost(submissionsId: Long) {
        mSubmissions?.let { list ->
            if (list.size != 0) {
                list.forEachIndexed { index, item ->
                    if (item.submission?.id == submissionsId) {
                        val oldSize = itemCount
                        list.remove(item)
                        // Rows left holding only headings count as empty, so the listener gets
                        // onEmpty and the whole list redraws.
                        if (isListContainsSubmissions()) {
                            notifyItemRemoved(index)
                            // Rebinds from the removed index on, so later rows refresh for their
                            // shifted positions.
                            notifyItemRangeChanged(index, oldSize)
                        } else {
                            onViewClickListener.onEmpty()
                            notifyDataSetChanged()
                        }
                        // Returning right after the removal stops the loop before it walks the
                        // changed list.
                        return
                    }
                }
            }
        }
    }

    /**
     * True when any row is not a heading, and a null or empty list gives false. Example: [heading,
     * heading] gives false.
     */
    private fun isListContainsSubmissions(): Boolean {
        val list: ArrayList<Boolean> = ArrayList()
        mSubmissions?.map { list.add(it.isHeader) }
        return list.any { !it } // if list contains any false then true
    }

    class ViewHolderLoading(val binding: ItemListLoadingFooterBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ViewHolderTipHeader(val binding: TipsHeaderLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView(status: String?) {
            // The action buttons are always hidden in this header.
            binding.llActions.visibility = View.GONE
            // Kotlin's null-safe equals with ignoreCase makes a null status match neither case.
            if (status.equals("pending", true)) {
                binding.tvLearnMore.visibility = View.GONE
            }

            if (status.equals("pre-approved", true)) {
                binding.tvHeader.text = binding.root.context.getString(R.string.pre_approved_tip_header)
                binding.tvContent.text = binding.root.context.getString(R.string.pre_approved_tip_info)

                // Passes the pre_approved_learn_more_url and lbl_post_pre_approved strings to
                // WebContentPreviewActivity.
                binding.tvLearnMore.setOnClickListener {
                    WebContentPreviewActivity.launch(
                        binding.root.context,
                        binding.root.context.getString(R.string.pre_approved_learn_more_url),
                        binding.root.context.getString(R.string.lbl_post_pre_approved),
                        false
                    )
                }
            }
        }
    }

    class ViewHolderListHeading(view: SubmissionHeadingViewBinding) :
        RecyclerView.ViewHolder(view.root) {
    }

    /**
     * These codes are distinct and shared by getItemViewType and onCreateViewHolder, and any other
     * code makes onCreateViewHolder throw.
     */
    companion object {
        const val VIEW_TYPE_FOOTER = 0
        const val VIEW_TYPE_ITEM = 1
        const val VIEW_TYPE_HEADER = 2
        const val VIEW_TYPE_HEADING = 3
    }
}
