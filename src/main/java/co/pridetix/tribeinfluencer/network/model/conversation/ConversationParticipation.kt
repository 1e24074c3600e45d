/*
 * Gson model linking one participant to a conversation. isConversationRead compares the
 * conversation's last update time with the participant's last read time, and nullForSerialization
 * clears rate data nested in the submission's posts.
 */
package co.pridetix.tribeinfluencer.network.model.conversation

import co.pridetix.tribeinfluencer.util.DateTimeUtils
import co.pridetix.tribeinfluencer.util.Log

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ConversationParticipation : Serializable {
    private val TAG = "ConversationParticipation"

    @SerializedName("conversation_id")
    var conversationId: Int = 0

    @SerializedName("conversation")
    var conversation: Conversation? = null

    @SerializedName("conversation_last_updated_at")
    var conversationLastUpdatedAt: String? = null

    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("last_read_at")
    var lastReadAt: String? = null

    @SerializedName("participant_id")
    var participantId: Int = 0

    @SerializedName("updated_at")
    var updatedAt: String? = null


    val isConversationRead: Boolean
        get() {
            try {
                // Both strings are parsed to dates and compared as epoch milliseconds; equal times
                // count as unread because the check is strict.
                val conversationUpdateDate = DateTimeUtils.parseStringToDate(conversationLastUpdatedAt)
                val lastReadUpdateDate = DateTimeUtils.parseStringToDate(lastReadAt)
                //if the (last message read) was after (last conversation update) then it is read
                return lastReadUpdateDate.time > conversationUpdateDate.time
            } catch (e: Exception) {
                Log.e(TAG, e.toString())
            }

            // Reached only after a parse error was logged, so unparseable timestamps mark the
            // conversation as unread.
            return false
        }

    fun nullForSerialization(){
        // Conversation, its social submission and both posts must be non-null; any null in the
        // chain throws before anything is cleared.
        conversation!!.socialSubmission!!.latestpost!!.identity.defaultRates = null
        conversation!!.socialSubmission!!.rootPost!!.identity.defaultRates = null
    }
}
