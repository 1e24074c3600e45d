/*
 * Lists category filters, each with a pin icon showing whether it is selected, behind a
 * zero-height spacer at position 0. getItemViewType maps position 0 to the spacer type, and
 * onCreateViewHolder creates either a Space or an inflated category row. onBindViewHolder skips
 * position 0, so the submitted list's first element is never bound as a category. For other
 * positions it binds the BriefFilter at that position. A tap flips isSelected on that same list
 * item, redraws the pin and passes the item to OnCategoryClickListener. DiffUtil treats items with
 * the same label, ignoring case, as one item.
 */
package co.pridetix.tribeinfluencer.v2.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.RowCatFilterBinding
import co.pridetix.tribeinfluencer.models.BriefFilter

class CategoriesAdapter(
        val mContext: Context,
        val mListener: OnCategoryClickListener)
    : ListAdapter<BriefFilter, RecyclerView.ViewHolder>(
        ProductCategoryDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        //Create view and a ViewHolder that will be bind to the view
        return when (viewType) {
            VIEW_TYPE_BUFFER -> {
                // Full width and zero height, so the spacer fills a slot without taking visible
                // space.
                val emptyView = Space(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
                }

                EmptySpaceViewHolder(emptyView)
            }
            else -> {
                val binding = RowCatFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CategoryViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position 0 holds an EmptySpaceViewHolder, so returning here keeps the cast below from
        // failing.
        if (position == POSITION_BUFFER) return
        // Every other position was given VIEW_TYPE_CATEGORY by getItemViewType, so its holder is a
        // CategoryViewHolder.
        val categoryViewHolder = holder as CategoryViewHolder
        // The holder keeps the list item itself, so a click toggles isSelected on the object in
        // the adapter's current list.
        categoryViewHolder.category = getItem(position)
        categoryViewHolder.tvCategory.text = categoryViewHolder.category?.name
        categoryViewHolder.ivFav.visibility = View.VISIBLE
        // INVISIBLE rather than GONE, so the chevron still takes up its layout space.
        categoryViewHolder.ivNextIcon.visibility = View.INVISIBLE
        setLeftIcon(categoryViewHolder)

        // The listener is set again on each bind, so it acts on whatever category the recycled
        // holder now holds.
        categoryViewHolder.rowCategory.setOnClickListener { v: View? -> handleCategoryClick(categoryViewHolder) }
    }

    /**
     * Listen to on click event of the viewHolder
     * @param categoryViewHolder the current categoryViewHolder from the onBindViewHolder()
     */
    private fun handleCategoryClick(categoryViewHolder: CategoryViewHolder) {
        //toggle between selected and un-selected
        //Toggle to the opposite of category.isSelected return
        categoryViewHolder.category?.isSelected = !(categoryViewHolder.category?.isSelected!!)
        // The icon is redrawn on the holder straight away from the flipped flag.
        setLeftIcon(categoryViewHolder)
        // The listener gets the same instance, with isSelected already flipped.
        mListener.onCategoryClick(categoryViewHolder.category)
    }

    /**
     * Set left pin icon based on selected state
     * @param categoryViewHolder recycler view's viewHolder obj
     */
    private fun setLeftIcon(categoryViewHolder: CategoryViewHolder) {
        //base left icon whether the category_object selected or not
        if (categoryViewHolder.category != null && categoryViewHolder.category!!.isSelected) {
            //item is currently selected
            categoryViewHolder.ivFav.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_pin_solid))
            // A selected item shows the solid pin, tinted with colorPrimary.
            categoryViewHolder.ivFav.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary))
        } else {
            //item is currently unselected
            categoryViewHolder.ivFav.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_pin))
            // The tint is cleared so a recycled holder does not keep the selected colour on the
            // outline pin.
            categoryViewHolder.ivFav.setColorFilter(null)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            POSITION_BUFFER -> VIEW_TYPE_BUFFER
            else -> VIEW_TYPE_CATEGORY
        }
    }

    /***
     * ViewHolder for each item in the RecyclerView
     */
    inner class CategoryViewHolder(view: RowCatFilterBinding) : RecyclerView.ViewHolder(view.root) {
        /**
         * Set on every bind; it stays null only until the holder's first bind.
         */
        var category: BriefFilter? = null
        val rowCategory: RelativeLayout
        val ivFav: ImageView
        val tvCategory: TextView
        val ivNextIcon: ImageView

        init {
            rowCategory = view.rowCat
            ivFav = view.ivFav
            tvCategory = view.tvCategory
            ivNextIcon = view.ivChevron
        }
    }

    inner class EmptySpaceViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private class ProductCategoryDiffCallback : DiffUtil.ItemCallback<BriefFilter>() {
        override fun areItemsTheSame(oldItem: BriefFilter, newItem: BriefFilter): Boolean {
            // Items whose labels differ only in case, such as "Food" and "food", count as the same
            // item.
            return oldItem.label.equals(newItem.label, ignoreCase = true)
        }

        override fun areContentsTheSame(oldItem: BriefFilter, newItem: BriefFilter): Boolean {
            // A change in id, isFavourited or isSelected makes DiffUtil rebind the row, even
            // though isFavourited is not shown.
            return oldItem.label.equals(newItem.label, ignoreCase = true)
                    && oldItem.id == newItem.id
                    && oldItem.isFavourited == newItem.isFavourited
                    && oldItem.isSelected == newItem.isSelected
        }

    }

    companion object {
        /**
         * VIEW_TYPE_BUFFER is a view type and POSITION_BUFFER is an adapter position; both happen
         * to be 0.
         */
        private const val VIEW_TYPE_BUFFER = 0
        private const val VIEW_TYPE_CATEGORY = 1
        private const val POSITION_BUFFER = 0
    }

    interface OnCategoryClickListener {
        fun onCategoryClick(category: BriefFilter?)
    }

}
