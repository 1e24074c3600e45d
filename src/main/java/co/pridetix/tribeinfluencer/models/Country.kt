/*
 * Realm-stored country whose currency codes map from snake_case JSON keys, while the other fields
 * map by their own names.
 */
package co.pridetix.tribeinfluencer.models

import com.google.gson.annotations.SerializedName

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class Country : RealmModel {
    /**
     * As the primary key, each name identifies one stored country.
     */
    @PrimaryKey
     var name: String? = null

     var alpha2: String? = null

     var alpha3: String? = null

    @SerializedName("currency_code")
     var currencyCode: String? = null

    @SerializedName("payout_currency_code")
     var payoutCurrencyCode: String? = null
}
