/*
 * Binds one notification row: the data-bound layout, a thumbnail with rounded corners loaded by
 * Glide, and a background that sets unread rows apart.
 */
package co.pridetix.tribeinfluencer.inbox

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.LayoutNotificationRowBinding
import co.pridetix.tribeinfluencer.models.Notification
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class NotificationsViewHolder(private val binding: LayoutNotificationRowBinding) : RecyclerView.ViewHolder(binding.root) {
    var root: View = binding.root

    fun bind(notification: Notification) {
        binding.notification = notification
        // Applies the bound values now rather than on the next frame, so a reused view does not
        // briefly show the previous notification.
        binding.executePendingBindings()
        Glide.with(root.context).load(notification.image.thumbnailUrl)
                .skipMemoryCache(false)
                .dontAnimate()
                .fitCenter()
                .transform(RoundedCorners(root.context.resources.getDimension(R.dimen.margin_8dp).toInt()))
                .into(binding.ivNotification)

        val white = root.context.resources.getColor(R.color.white)
        // The background is set on every bind because views are reused: readAt null gets the
        // unread colour and anything else gets white.
        val backgroundColor = if (notification.readAt == null) root.context.resources.getColor(R.color.color_notification_unread_bg) else white
        root.setBackgroundColor(backgroundColor)
    }
}
