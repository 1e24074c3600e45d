/*
 * Gson model of one conversation: ids, timestamps, status, its messages and a context whose kind
 * is named by a DataTypes tag. The socialSubmission getter returns that context only for the brief
 * submission tag, and null for any other tag.
 */
package co.pridetix.tribeinfluencer.network.model.conversation

import co.pridetix.tribeinfluencer.network.model.conversation.message.Message

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Conversation : Serializable {

    @SerializedName("context_id")
    var contextId: Int = 0

    @SerializedName("context_type")
    var contextType: String? = null

    @SerializedName("context")
    var conversationData: DataContext<*>? = null

    @SerializedName("conversation_type")
    var conversationType: String? = null

    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("updated_at")
    var lastUpdatedAt: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("conversation_messages")
    var messages: List<Message>? = null

    // The context object when the conversation is about a brief submission
    val socialSubmission: SocialSubmission?
        get() = if (conversationData!!.dataType!!.type == DataTypes.BRIEF_SUBMITTION.type) {
            // Both conversationData and its dataType are dereferenced with !!, so reading this
            // getter throws if either is null.
            conversationData!!.`object` as SocialSubmission?
        } else {
            null
        }
}
