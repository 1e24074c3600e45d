package co.pridetix.tribeinfluencer.v2.models

import com.google.gson.annotations.SerializedName

/**
 * Either flag stays null when its key is absent from the JSON.
 */
data class NotificationSummary(@SerializedName("unread_inbox_notifications_any")var unreadInboxNotifications:Boolean?=null,
                               @SerializedName("unseen_briefs_notification_any")var unseenBriefsNotification:Boolean?=null)
