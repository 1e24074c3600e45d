/*
 * Shows a list of ethnicity headings and rows and lets the user select up to four rows. Tapping a
 * row flips its isSelected flag, adjusts selectedCount, redraws the list and tells the optional
 * listener. selectedItemFromSelectedList and deselectedItemFromSelectedList let callers make the
 * same change on the item whose displayName matches, keeping the count in step. Each position's
 * view type comes from its item code, with "header_item" marking a heading.
 */
package co.pridetix.tribeinfluencer.v2.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.pridetix.tribeinfluencer.databinding.EthnicityHeadingViewBinding
import co.pridetix.tribeinfluencer.databinding.EthnicityRowViewBinding
import co.pridetix.tribeinfluencer.v2.models.EthnicityListItem

class EthnicityMainAdapter(
    private val ethnicitySelectedListener: OnEthnicitySelectedListener?,
    val items: List<EthnicityListItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class EthnicityMainViewHolder(val view: EthnicityRowViewBinding) :
        RecyclerView.ViewHolder(view.root) {
        fun bindView(position: Int) {
            val item = items[position]
            view.tvEthnicityDisplayName.text = item.displayName
            view.ivEthnicitySelected.visibility =
                if (item.isSelected) View.VISIBLE else View.GONE
            // A tap on a selected row always deselects it. An unselected row is selected only
            // while fewer than four are chosen, so with selectedCount at 4 the tap calls
            // onEthnicitySelectionLimitReached instead and nothing changes.
            view.llParent.setOnClickListener {
                if (item.isSelected) {
                    deselectItem(item)
                } else if (selectedCount < 4) {
                    selectItem(item)
                } else {
                    ethnicitySelectedListener?.onEthnicitySelectionLimitReached()
                }
            }
        }
    }

    inner class EthnicityHeaderViewHolder(val view: EthnicityHeadingViewBinding) :
        RecyclerView.ViewHolder(view.root) {
        fun bindView(position: Int) {
            view.root.text = items[position].displayName
        }
    }

    /**
     * Number of rows currently marked selected, checked against the limit of four. It is never
     * recounted from items, so every change to isSelected here is paired with an increment or
     * decrement.
     */
    var selectedCount = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_TYPE_HEADER) {
            val binding = EthnicityHeadingViewBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
            EthnicityHeaderViewHolder(binding)
        } else {
            val binding = EthnicityRowViewBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
            EthnicityMainViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EthnicityMainViewHolder) {
            holder.bindView(position)
        } else if (holder is EthnicityHeaderViewHolder) {
            holder.bindView(position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Only the code "header_item" yields the heading layout, and every other code gets a
     * selectable row. The returned number comes back as viewType in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position].code == "header_item")
            ITEM_TYPE_HEADER
        else
            ITEM_TYPE_ETHNICITY
    }

    companion object {
        const val ITEM_TYPE_HEADER = 23
        const val ITEM_TYPE_ETHNICITY = 24
    }

    /**
     * Decrements the count and clears isSelected on the first item whose displayName equals the
     * given one. Unlike a tap, it does not call the listener.
     */
    fun deselectedItemFromSelectedList(ethnicityListItem: EthnicityListItem) {
        selectedCount--
        val item = items.find {
            it.displayName == ethnicityListItem.displayName
        }
        item?.isSelected = false
        notifyDataSetChanged()
    }

    /**
     * Items are matched by displayName, not by instance. Here the listener hears only about a
     * reached limit, never about the selection itself.
     */
    fun selectedItemFromSelectedList(ethnicityListItem: EthnicityListItem) {
        // At most four ethnicities can be selected at once
        if (selectedCount < 4) {
            selectedCount++
            val item = items.find {
                it.displayName == ethnicityListItem.displayName
            }
            item?.isSelected = true
            notifyDataSetChanged()
        } else {
            ethnicitySelectedListener?.onEthnicitySelectionLimitReached()
        }
    }

    private fun deselectItem(
        ethnicityListItem: EthnicityListItem,
    ) {
        this.selectedCount--
        ethnicityListItem.isSelected = false
        // notifyDataSetChanged rebinds every row, because the checkmark visibility is set only in
        // bindView.
        notifyDataSetChanged()
        // The listener gets the same instance held in items, after its flag has already been
        // updated.
        ethnicitySelectedListener?.onEthnicityDeselected(ethnicityListItem)
    }

    private fun selectItem(
        ethnicityListItem: EthnicityListItem,
    ) {
        this.selectedCount++
        ethnicityListItem.isSelected = true
        notifyDataSetChanged()
        ethnicitySelectedListener?.onEthnicitySelected(ethnicityListItem)
    }
}
