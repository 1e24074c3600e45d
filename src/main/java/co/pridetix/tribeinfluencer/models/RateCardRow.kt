/*
 * Holds one rate-card row's follower and rate bounds as nullable strings.
 */
package co.pridetix.tribeinfluencer.models

class RateCardRow {
    var followerLow: String? = null
    var followHigh: String? = null
    var rateLow: String? = null
    var rateHigh: String? = null
}
