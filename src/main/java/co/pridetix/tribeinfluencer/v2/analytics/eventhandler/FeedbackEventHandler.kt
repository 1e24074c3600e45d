/*
 * Sends feedback-screen analytics events through EventRouter. Chat events attach properties built
 * from a nullable Conversation by FeedbackEventPropertyBuilder. The plain view event sends only
 * its name. The handler keeps no session state, and building it calls
 * AnalyticsInstance.initAnalyticsInstance first.
 */
package co.pridetix.tribeinfluencer.v2.analytics.eventhandler

import co.pridetix.tribeinfluencer.network.model.Conversation
import co.pridetix.tribeinfluencer.v2.analytics.AnalyticsInstance
import co.pridetix.tribeinfluencer.v2.analytics.EventRouter
import co.pridetix.tribeinfluencer.v2.analytics.datamanagers.FeedbackEventPropertyBuilder

class FeedbackEventHandler {

    private val feedbackEventPropertyBuilder = FeedbackEventPropertyBuilder()

    init {
        AnalyticsInstance.initAnalyticsInstance()
    }

    fun sendFeedbackViewEvent() {
        EventRouter.sendEvent("Feedback.View")
    }

    fun sendFeedbackChatViewEvent(conversation: Conversation?) {
        // conversation may be null and goes to the builder unchanged.
        val properties = feedbackEventPropertyBuilder.getBaseConversationProperties(conversation)
        EventRouter.sendEvent("Feedback.Chat.View", properties)
    }

    fun sendFeedbackChatSendMessageEvent(
        conversation: Conversation?,
        success: Boolean,
        context: String?,
        firstMessage: Boolean
    ) {
        // The properties combine the conversation with the send outcome, a caller-given context
        // string that may be null, and whether this was the first message.
        val properties = feedbackEventPropertyBuilder.getFeedbackChatSendEventProperties(
            conversation,
            success,
            context,
            firstMessage
        )
        EventRouter.sendEvent("Feedback.Chat.SendMessage", properties)
    }

    fun sendFeedbackChatEditPostEvent(conversation: Conversation?) {
        // This uses the same base properties as the chat view event, so the two events differ only
        // by name.
        val properties = feedbackEventPropertyBuilder.getBaseConversationProperties(conversation)
        EventRouter.sendEvent("Feedback.Chat.EditPost", properties)
    }
}
