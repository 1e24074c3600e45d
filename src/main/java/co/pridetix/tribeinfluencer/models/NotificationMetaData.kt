/*
 * Unread counts for notifications and conversation messages; the zero defaults also give Kotlin a
 * no-argument constructor.
 */
package co.pridetix.tribeinfluencer.models

import com.google.gson.annotations.SerializedName

data class NotificationMetaData(
    @SerializedName("unread_api_notifications")
    var unreadApiNotifications: Int = 0,
    @SerializedName("unread_conversation_messages")
    var unreadConversationMessages: Int = 0
)
