/*
 * Request body holding only a refresh token, serialized as refresh_token.
 */
package co.pridetix.tribeinfluencer.v2.models

import com.google.gson.annotations.SerializedName

class JWTRequestModel {
    @SerializedName("refresh_token")
    var refreshToken: String? = null
}
