/*
 * Shows action items in a bottom sheet, using each row's layout resource id as its view type so
 * getItemViewType and onCreateViewHolder agree on header versus action rows. Action rows pass a
 * tap to the item's action with the row's text, and header rows only show styled text.
 */
package co.pridetix.tribeinfluencer.v2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.BottomSheetActionHeaderBinding
import co.pridetix.tribeinfluencer.databinding.BottomSheetActionViewBinding
import co.pridetix.tribeinfluencer.v2.uihelper.ActionItem

class ActionsBottomSheetAdapter(val items: List<ActionItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        // Any type other than the action layout gets a header holder; getItemViewType only returns
        // these two layout ids.
        return when (viewType) {
            R.layout.bottom_sheet_action_view -> {
                val inflater = BottomSheetActionViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ActionViewHolder(inflater)
            }
            else -> {
                val inflater = BottomSheetActionHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ActionHeaderHolder(inflater)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both holders bind the same way; the check only picks which binding class holds the
        // views.
        if (holder is ActionViewHolder)
            holder.bindView(items[position], position)
        else if (holder is ActionHeaderHolder)
            holder.bindView(items[position], position)
    }

    /**
     * For example, items [HEADER "Sort", ACTION "Delete"] give the header layout at 0 and the
     * action layout at 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].type) {
            ActionItem.ActionType.HEADER -> R.layout.bottom_sheet_action_header
            ActionItem.ActionType.ACTION -> R.layout.bottom_sheet_action_view
        }
    }

    inner class ActionViewHolder(val view: BottomSheetActionViewBinding) : RecyclerView.ViewHolder(view.root) {
        fun bindView(item: ActionItem, position: Int) {
            view.tvAction.text = item.text
            // colorRes is resolved through ContextCompat, so it must be a color resource id, not a
            // raw color value.
            view.tvAction.setTextColor(ContextCompat.getColor(view.root.context, item.colorRes))
            // Under getItemViewType this holder only gets ACTION items, so each bind replaces the
            // listener with one passing this item's text as a String.
            if (items[position].type != ActionItem.ActionType.HEADER) {
                view.root.setOnClickListener { item.action.invoke(item.text.toString()) }
            }
        }
    }

    inner class ActionHeaderHolder(val view: BottomSheetActionHeaderBinding) : RecyclerView.ViewHolder(view.root) {
        fun bindView(item: ActionItem, position: Int) {
            view.tvAction.text = item.text
            view.tvAction.setTextColor(ContextCompat.getColor(view.root.context, item.colorRes))
            // Header items never get a listener, so tapping a header does nothing.
            if (items[position].type != ActionItem.ActionType.HEADER) {
                view.root.setOnClickListener { item.action.invoke(item.text.toString()) }
            }
        }
    }
}
