/*
 * Builds Segment properties for feedback chat events. getFeedbackChatSendEventProperties starts
 * from the conversation keys of getBaseConversationProperties, merges in the response keys from
 * the inherited getCommonResponseProperties, and then adds FirstMessage.
 */
package co.pridetix.tribeinfluencer.v2.analytics.datamanagers

import co.pridetix.tribeinfluencer.network.model.Conversation
import com.segment.analytics.Properties

class FeedbackEventPropertyBuilder : BaseEventPropertyBuilder() {

    /**
     * A null conversation yields an empty map instead of failing. Submission.Id and
     * Submission.Type are read from the conversation's context fields.
     */
    fun getBaseConversationProperties(conversation: Conversation?): Properties{
        val properties = Properties()
        if (conversation != null) {
            properties.put("Conversation.Id", conversation.id)
            properties.put("Submission.Id", conversation.contextId)
            properties.put("Brief.Id", conversation.briefId)
            properties.put("Submission.Type", conversation.contextType)
        }

        return properties
    }

    fun getFeedbackChatSendEventProperties(conversation: Conversation?, success : Boolean, context: String?, firstMessage: Boolean): Properties{
        val properties = getBaseConversationProperties(conversation)
        properties.putAll(getCommonResponseProperties(context, success))
        properties.put("FirstMessage", firstMessage)
        return properties

    }
}
