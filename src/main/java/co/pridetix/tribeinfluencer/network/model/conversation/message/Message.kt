/*
 * Gson model of one chat message with two tagged contexts: dataContext for what the message
 * carries and senderData for who sent it. The feedback and post members inspect the content tag,
 * and each dereferences dataContext and its tag with !!, so a message without a tagged context
 * throws on any of them.
 */
package co.pridetix.tribeinfluencer.network.model.conversation.message

import co.pridetix.tribeinfluencer.network.model.Post
import co.pridetix.tribeinfluencer.network.model.conversation.DataContext
import co.pridetix.tribeinfluencer.network.model.conversation.DataTypes

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Message : Serializable {

    @SerializedName("conversation_id")
    var conversationId: Int = 0

    @SerializedName("context_id")
    var contextId: Int = 0

    @SerializedName("context_type")
    var contextType: String? = null

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("message_body")
    var messageBody: String? = null

    @SerializedName("message_type")
    var messageType: String? = null


    @SerializedName("sender_id")
    var senderId: Int = 0

    @SerializedName("sender_type")
    var senderType: String? = null

    @SerializedName("created_at")
    var created_at: String? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null

    @SerializedName("context")
    var dataContext: DataContext<*>? = null

    @SerializedName("sender")
    var senderData: DataContext<*>?=null


    val isFeedback: Boolean
        get() = dataContext!!.dataType!!.type == DataTypes.FEEDBACK.type

    val feedback: Feedback?
        get() = if (dataContext!!.dataType!!.type == DataTypes.FEEDBACK.type) {
            // Nullable cast: a FEEDBACK tag with a null payload yields null rather than throwing.
            dataContext!!.`object` as Feedback?
        } else {
            null
        }

    /**
     * The comparison ignores case, so a sender type of brandmanager also counts as incoming;
     * throws if senderType is null.
     */
    fun isIncomingMesage()= senderType!!.equals("BrandManager",true)

    fun isPost()=dataContext!!.dataType!!.type == DataTypes.POST.type

    fun getPost() :Post?{

        // Example: a context tagged Post yields the Post payload, while one tagged Feedback
        // returns null.
        return if (dataContext!!.dataType!!.type == DataTypes.POST.type) {
            dataContext!!.`object` as Post?
        } else {
            null
        }
    }

    companion object {

        val POST_MESSAGE_APPROVED = "post_approved"
        val POST_MESSAGE_DECLINED = "post_declined"
        val POST_MESSAGE_PUBLISHED = "post_published"
    }


}
