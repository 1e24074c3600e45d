/*
 * Holds a payee's payout settings, mapped to and from snake_case JSON keys by Gson's
 * SerializedName annotations.
 */
package co.pridetix.tribeinfluencer.v2.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor for this
 * class.
 */
data class PayoutDetails(
    @SerializedName("payout_method")
    var payoutMethod: String? = null,

    @SerializedName("tax_registered")
    var isTaxRegistered: Boolean = false,

    @SerializedName("tax_number")
    var taxNumber: String? = null,

    @SerializedName("account_name")
    var accountName: String? = null,

    @SerializedName("account_number")
    var accountNumber: String? = null,

    @SerializedName("bank_code")
    var bankCode: String? = null,

    @SerializedName("paypal_account")
    var paypalAccount: String? = null
)
