/*
 * Holds a Twitter user's OAuth token and secret, name and numeric uid, which defaults to 0.
 */
package co.pridetix.tribeinfluencer.models

class TwitterUserDetails {
    var oAuthSecret: String? = null
    var oAuthToken: String? = null
    var name: String? = null
    var uid: Long = 0
}
