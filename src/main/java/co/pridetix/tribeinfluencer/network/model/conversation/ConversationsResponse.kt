/*
 * Gson envelope for the conversation list: participations plus the count of conversations with
 * unread messages, 0 when absent.
 */
package co.pridetix.tribeinfluencer.network.model.conversation

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ConversationsResponse : Serializable {

    @SerializedName("conversation_participations")
    var conversations: List<ConversationParticipation>? = null

    @SerializedName("total_conversations_with_unread_messages_count")
    var totalUnread: Int = 0
}
