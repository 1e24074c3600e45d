/*
 * Renders a menu from a list of YouMenuItem entries. Each entry is shown as a header row or a
 * clickable item row, depending on its itemType. getItemViewType maps HEADER to MENU_TYPE_HEADER
 * and everything else to MENU_TYPE_ITEM. Holders read their item straight from items by adapter
 * position. Taps report only the item's name to OnYouMenuItemClickListener.
 */
package co.pridetix.tribeinfluencer.v2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.YouMenuHeaderViewBinding
import co.pridetix.tribeinfluencer.databinding.YouMenuItemBinding
import co.pridetix.tribeinfluencer.v2.models.YouMenuItem

class YouMenuAdapter(
    val items: List<YouMenuItem>?,
    val itemClickListener: OnYouMenuItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Headers clear any click listener, so they stay non-interactive even when a holder is reused.
     */
    inner class ViewHolderHeader(val view: YouMenuHeaderViewBinding) : RecyclerView.ViewHolder(view.root){
        fun bindView(position: Int){
            val item = items?.get(position)
            view.tvHeaderText.text = item?.itemName
            view.root.setOnClickListener(null)
        }
    }

    inner class ViewHolderMenuItem(val view: YouMenuItemBinding): RecyclerView.ViewHolder(view.root){
        fun bindView(position: Int){
            val item = items?.get(position)
            view.tvText.text = item?.itemName
            // Items without an image resource fall back to the ic_tip drawable.
            if (item?.imageRes != null){
                view.ivLogo.setImageResource(item.imageRes!!)
            } else {
                view.ivLogo.setImageResource(R.drawable.ic_tip)
            }

            // The selection is passed as the item's display name, so the listener has to tell
            // items apart by that text. Items with a null name do nothing when tapped.
            view.root.setOnClickListener { item?.itemName?.let { it1 -> itemClickListener.onItemClick(it1) } }
        }
    }

    interface OnYouMenuItemClickListener{
        fun onItemClick(selection: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == MENU_TYPE_HEADER){
            val view = YouMenuHeaderViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = ViewHolderHeader(view)
        } else {
            val view = YouMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = ViewHolderMenuItem(view)
        }
        return holder
    }

    /**
     * A null list gives zero rows, so binding and getItemViewType are never called with a null
     * list.
     */
    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Both holder types take the position and look up their own item rather than receiving it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderHeader){
            holder.bindView(position)
        } else if(holder is ViewHolderMenuItem){
            holder.bindView(position)
        }
    }

    companion object{
        const val MENU_TYPE_HEADER = 0
        const val MENU_TYPE_ITEM = 1
    }

    /**
     * Any itemType other than HEADER, including a null one, is rendered as a menu item.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items?.get(position)
        return if (item?.itemType == YouMenuItem.ItemType.HEADER){
            MENU_TYPE_HEADER
        }else{
            MENU_TYPE_ITEM
        }
    }

}
