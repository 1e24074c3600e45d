/*
 * Holds the request body for linking an account identity, which Gson serializes with the
 * snake_case keys shown. Provider and uid are sent with whichever credential fields are set. Gson
 * by default leaves out fields that stay null.
 */
package co.pridetix.tribeinfluencer.network.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AddIdentityRequest : Serializable {
    @SerializedName("provider")
    var provider: String? = null

    @SerializedName("uid")
    var uid: String? = null

    // OAuth 2.0 identities send a code
    @SerializedName("code")
    var code: String? = null

    // OAuth 1.0 identities send an oauth_token & oauth_token_secret
    @SerializedName("oauth_token")
    var oAuthToken: String? = null
    @SerializedName("oauth_token_secret")
    var oauthTokenSecret: String? = null

    @SerializedName("oauth_tokens")
    var oAuthTokens: List<String>? = null
}
