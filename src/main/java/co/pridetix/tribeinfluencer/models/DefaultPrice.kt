/*
 * Price parsed from JSON as an integer cent amount plus a currency that throws if read before
 * assignment.
 */
package co.pridetix.tribeinfluencer.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DefaultPrice : Serializable {
    @SerializedName("amount_cents")
     var amountCents: Int = 0
    @SerializedName("amount_currency")
     lateinit var amountCurrency: String
}
