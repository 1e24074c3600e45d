/*
 * Gson model of a submission to a brief, holding both the id and the embedded object for the
 * brief, influencer, root post and latest post.
 */
package co.pridetix.tribeinfluencer.network.model.conversation

import co.pridetix.tribeinfluencer.models.BriefModel
import co.pridetix.tribeinfluencer.network.model.Post

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SocialSubmission : Serializable {

    /**
     * Has no SerializedName, so Gson matches it to the JSON key id by field name.
     */
    var id: Int = 0

    @SerializedName("brief")
    var brief: BriefModel? = null

    @SerializedName("influencer")
    var influencer: Influencer? = null

    @SerializedName("briefId")
    var briefId: Int = 0

    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("influencer_id")
    var influencerId: Int = 0

    @SerializedName("latest_post_id")
    var latestPostId: Int = 0

    @SerializedName("latest_post")
    var latestpost: Post? = null

    @SerializedName("root_post")
    var rootPost: Post? = null

    @SerializedName("root_post_id")
    var rootPostId: Int = 0

    @SerializedName("updated_at")
    var updatedAt: String? = null

}
