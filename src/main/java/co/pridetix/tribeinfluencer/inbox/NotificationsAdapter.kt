/*
 * Backs the notification RecyclerView with a list of Notification rows and an optional loading
 * footer in the last slot. LOADER_OFFSET, set by the fragment, decides whether that footer slot
 * exists, and isLoading decides whether its spinner shows. Each row's binding gets the listener as
 * its interaction delegate, so a tap reaches
 * NotificationInteractionListener.onNotificationInteraction.
 */
package co.pridetix.tribeinfluencer.inbox

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.pridetix.tribeinfluencer.databinding.ItemListLoadingFooterBinding
import co.pridetix.tribeinfluencer.databinding.LayoutNotificationRowBinding
import co.pridetix.tribeinfluencer.models.Notification
import co.pridetix.tribeinfluencer.util.DateTimeUtils

class NotificationsAdapter(private val mNotificationListener: NotificationInteractionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface NotificationInteractionListener {
        fun onNotificationInteraction(notification: Notification)
    }

    private val ITEM_TYPE_NOTIFICATION = 0x01
    private var ITEM_TYPE_FOOTER = 0x00
    var items: MutableList<Notification> = mutableListOf()
    /**
     * Number of footer slots after the rows: 1 while more pages may come, 0 once the last page is
     * in.
     */
    var LOADER_OFFSET = 1
    var isLoading = false

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun markAsRead(notification: Notification) {
        for (item in items) {
            if (item.id == notification.id) {
                item.readAt = notification.readAt
                notifyDataSetChanged()
                break
            }
        }
    }

    fun markAllAsRead() {
        for (item in items) {
            item.readAt =  DateTimeUtils.convertMessageTimeToString(System.currentTimeMillis())
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_TYPE_NOTIFICATION) {
            val binding = LayoutNotificationRowBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
            binding.interactionDelegate = mNotificationListener
            NotificationsViewHolder(binding)
        } else {
            val footerBinding = ItemListLoadingFooterBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolderLoading(footerBinding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 is always a row, so a footer can only follow at least one row; with 3 rows
        // and LOADER_OFFSET 1, itemCount is 4 and only position 3 is the footer.
        return if (position == 0 || position != itemCount - 1 || LOADER_OFFSET <= 0) ITEM_TYPE_NOTIFICATION else ITEM_TYPE_FOOTER
    }

    override fun getItemCount(): Int {
        // An empty list gives 0 even when LOADER_OFFSET is 1, so a footer never shows without
        // rows.
        return if (!items.isNullOrEmpty()) items.size + LOADER_OFFSET else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NotificationsViewHolder) {
            holder.bind(items[position])
        } else {
            //This condition ensures not to show the loader footer on empty page no data.
            (holder as ViewHolderLoading).binding.pbLoading.visibility = if (isLoading && itemCount > 0) View.VISIBLE else View.GONE
        }
    }

    fun addAll(values: List<Notification>) {
        items.addAll(values)
        notifyDataSetChanged()
    }

    class ViewHolderLoading(val binding: ItemListLoadingFooterBinding) : RecyclerView.ViewHolder(binding.root)
}
