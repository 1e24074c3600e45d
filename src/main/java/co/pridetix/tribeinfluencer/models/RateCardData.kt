/*
 * Holds a rate card's currency and its rows, both as integers and as strings, and can be
 * serialized.
 */
package co.pridetix.tribeinfluencer.models

import java.io.Serializable

class RateCardData: Serializable {
    var currencySymbol: String? = null
    var currencyCode: String? = null
    var rateCardRowsRaw: List<RateCardRowRaw>? = null
    var rateCardRows: List<RateCardRow>? = null

    companion object {
        const val MAX_US_INF = 5000000
    }
}
