/*
 * Holds one rate-card row as integers, where the upper bounds may be null.
 */
package co.pridetix.tribeinfluencer.models

data class RateCardRowRaw(
    var followerLow: Int,
    var followHigh: Int?,
    var rateLow: Int,
    var rateHigh: Int?
)
