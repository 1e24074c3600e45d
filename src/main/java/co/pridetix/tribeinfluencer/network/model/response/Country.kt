/*
 * Country entry that adds alpha-2 and alpha-3 codes, currency and payout currency codes, and a
 * launched flag defaulting to false.
 */
package co.pridetix.tribeinfluencer.network.model.response

import com.google.gson.annotations.SerializedName

open class Country : GenericDataModel() {
    @SerializedName("country_alpha3")
    var countryAlpha3: String? = null

    @SerializedName("country_alpha2")
    var countryAlpha2: String? = null

    @SerializedName("currency_code")
    var currencyCode: String? = null

    @SerializedName("payout_currency_code")
    var payoutCurrencyCode: String? = null
    var launched = false
}
