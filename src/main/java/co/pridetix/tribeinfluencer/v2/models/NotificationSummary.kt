package co.pridetix.tribeinfluencer.v2.models

import co.pridetix.tribeinfluencer.models.NotificationsSummary
import com.google.gson.annotations.SerializedName

/**
 * Either flag stays null when its key is absent from the JSON. The unread counts by notification
 * type come in the same object.
 */
data class NotificationSummary(@SerializedName("unread_inbox_notifications_any")var unreadInboxNotifications:Boolean?=null,
                               @SerializedName("unseen_briefs_notification_any")var unseenBriefsNotification:Boolean?=null) : NotificationsSummary()
