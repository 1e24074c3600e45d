/*
 * Gson model of a feedback payload: message text, an optional post and a sender context whose
 * DataTypes tag tells whether the sender is a brand manager or an influencer. The two getters
 * unwrap that sender according to the tag.
 */
package co.pridetix.tribeinfluencer.network.model.conversation.message

import co.pridetix.tribeinfluencer.network.model.Post
import co.pridetix.tribeinfluencer.network.model.conversation.DataContext
import co.pridetix.tribeinfluencer.network.model.conversation.DataTypes
import co.pridetix.tribeinfluencer.network.model.conversation.Influencer

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Feedback : Serializable {

    @SerializedName("created_at")
    var created_at: String? = null

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("message_body")
    var messageBody: String? = null

    @SerializedName("sender")
    var senderData: DataContext<*>? = null

    @SerializedName("sender_id")
    var senderId: Int=0

    @SerializedName("sender_type")
    var senderType: String?=null

    @SerializedName("updated_at")
    var updatedAt: String? = null

    @SerializedName("post")
    var post: Post?=null

    @SerializedName("filtered_body")
    var filtered_body: String? = null


    fun getBrandManager():BrandManager?{
        // Throws if senderData or its tag is null; with a matching tag, the non-null cast also
        // throws when the payload is null.
        return if (senderData!!.dataType!!.type == DataTypes.BRAND_MANAGER.type) {
            senderData!!.`object` as BrandManager
        } else {
            null
        }
    }

    fun getInfluencer():Influencer?{

        // Uses the same kind of check as getBrandManager, so at most one of the two getters
        // returns non-null.
        return if (senderData!!.dataType!!.type == DataTypes.INFLUENCER.type) {
            senderData!!.`object` as Influencer
        } else {
            null
        }
    }
}
