/*
 * Holds the result of checking an Instagram handle. It carries the flags for an invalid handle and
 * a private account, and nullable profile details. Followers arrives as a string, not a number.
 */
package co.pridetix.tribeinfluencer.network.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class InstagramValidateHandleResponse : Serializable{

    @SerializedName("invalid_handle")
    var isInvalidHandle : Boolean = false

    @SerializedName("uid")
    var uId : String? = null
    @SerializedName("full_name")
    var fullName : String? = null
    @SerializedName("profile_pic")
    var profilePic : String? = null
    @SerializedName("followers")
    var followers : String? = null
    @SerializedName("is_private")
    var isPrivate : Boolean = false
}
