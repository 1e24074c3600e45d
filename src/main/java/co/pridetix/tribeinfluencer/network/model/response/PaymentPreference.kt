/*
 * Gson model for one payout schedule option. code and note use their Kotlin names as JSON keys and
 * only displayName is renamed; displayName and note stay null when missing.
 */
package co.pridetix.tribeinfluencer.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * A payout schedule the creator can choose, by code and display name, with an optional note shown
 * under it. The code is what is saved as the influencer's payout schedule.
 */
class PaymentPreference {
    var code: String = ""
    @SerializedName("display_name")
    var displayName: String? = null
    var note: String? = null
}
