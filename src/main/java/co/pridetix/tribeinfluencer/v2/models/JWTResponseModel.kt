/*
 * Holds an access token and its expiry duration, each null when absent.
 */
package co.pridetix.tribeinfluencer.v2.models

import com.google.gson.annotations.SerializedName

class JWTResponseModel {
    @SerializedName("access_token")
    var accessToken: String? = null

    @SerializedName("access_token_expiry_duration")
    var duration:Long? = null
}
