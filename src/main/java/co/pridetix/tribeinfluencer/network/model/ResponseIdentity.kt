/*
 * Models a linked social identity that Gson fills from JSON, including a flag that asks for
 * reconnection. getFormattedHandle builds the display handle from identityType and username.
 */
package co.pridetix.tribeinfluencer.network.model

import com.google.gson.annotations.SerializedName

class ResponseIdentity : Record() {

    val id: Long? = null
    var avatar: String? = null
    @SerializedName("thumbnail_url")
    var thumbnailUrl: String? = null
    @SerializedName("identity_type")
    var identityType: String? = null
    @SerializedName("follower_count")
    var followerCount: Long? = null
    var bio: String? = null

    @SerializedName("username")
    var username: String? = null

    // Field indicates user needs to go through the reconnect flow for this Identity
    @SerializedName("reconnect_required")
    var isReconnectRequired: Boolean? = false

    @SerializedName("created_at")
    var createdAt: String? = null
    @SerializedName("uid")
    var uid: String? = null

    fun getFormattedHandle(): String {
        return if (identityType == "instagram" || identityType == "twitter" || identityType == "tiktok") {
            "@$username"
        } else {
            username!!
        }
    }
}
