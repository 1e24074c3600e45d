/*
 * Serializable holder for an access token, a refresh token and an expiry, all nullable.
 */
package co.pridetix.tribeinfluencer.models

import java.io.Serializable

open class JsonWebToken(var token:String? = null, var refreshToken:String? = null, var tokenExpiry:Long? = null) : Serializable
