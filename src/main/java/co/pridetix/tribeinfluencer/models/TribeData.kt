/*
 * Carries user data decoded by Gson: an optional Intercom user id and a registration flag that
 * defaults to false.
 */
package co.pridetix.tribeinfluencer.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TribeData : Serializable {
    @SerializedName("intercom_user_id")
    var intercomUserId: String? = null

    @SerializedName("registered")
    var registered = false
}
