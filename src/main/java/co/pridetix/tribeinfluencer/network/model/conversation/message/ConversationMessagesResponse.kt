/*
 * Gson envelope for a list of conversation messages, with the fetched_at time kept as a raw
 * string.
 */
package co.pridetix.tribeinfluencer.network.model.conversation.message

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ConversationMessagesResponse : Serializable {
    @SerializedName("conversation_messages")
    var conversationMessages: MutableList<Message>? = null

    @SerializedName("fetched_at")
    var fetchedAt: String? = null

}
