/*
 * Tags for conversation context and sender payloads: Gson maps each JSON type string to a
 * constant, and each constant holds the class of its payload.
 */
package co.pridetix.tribeinfluencer.network.model.conversation

import co.pridetix.tribeinfluencer.network.model.Post
import co.pridetix.tribeinfluencer.network.model.conversation.message.Feedback

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.lang.reflect.Type

enum class DataTypes constructor(type: Type) : Serializable {
    @SerializedName("Feedback")
    FEEDBACK(Feedback::class.java),
    @SerializedName("Post")
    POST(Post::class.java),
    @SerializedName("SocialSubmission")
    BRIEF_SUBMITTION(SocialSubmission::class.java),
    @SerializedName("BrandManager")
    BRAND_MANAGER(co.pridetix.tribeinfluencer.network.model.conversation.message.BrandManager::class.java),
    @SerializedName("Influencer")
    INFLUENCER(co.pridetix.tribeinfluencer.network.model.conversation.Influencer::class.java);

    /**
     * Getters elsewhere compare this class rather than the constant itself; type can be reassigned
     * only from within the module.
     */
    var type: Type = type
        internal set
}
