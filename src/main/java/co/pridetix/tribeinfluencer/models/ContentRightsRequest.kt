/*
 * Serializable Gson model of a content rights request, with two helpers that turn its raw status
 * and its amount in cents into display text. The other string fields are kept as the server sends
 * them.
 */
package co.pridetix.tribeinfluencer.models

import android.content.Context
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.network.model.MediaObject
import co.pridetix.tribeinfluencer.util.CurrencyUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ContentRightsRequest : Serializable {

    @SerializedName("amount")
    var amount: String? = null

    @SerializedName("amount_cents")
    var amountCents: Long = 0

    @SerializedName("amount_currency")
    var amountCurrency: String? = null

    @SerializedName("amount_with_currency")
    var amountWithCurrency: String? = null

    var brand: Brand? = null

    @SerializedName("declined_reason")
    var declineReason: String? = null

    var id: Int = 0

    @SerializedName("media_object")
    var postAttachment: MediaObject? = null

    @SerializedName("request_expires_at")
    var requestExpiresAt: String? = null

    var status: String? = null

    /**
     * Only "completed", in any letter case, maps to the sold label. Every other status is returned
     * unchanged, so status must be non-null here.
     */
    fun getDisplayStatus(context: Context): String {
        return if (status.equals("completed", ignoreCase = true)) {
            context.resources.getString(R.string.lbl_content_rights_sold)
        } else {
            status!!
        }
    }

    fun getDisplayAmount(): String {
        // Joins the symbol for amountCurrency with the dollar text for amountCents. The cents
        // value is narrowed from Long to Int before conversion.
        return CurrencyUtils.getCurrencySymbol(amountCurrency) + CurrencyUtils.centsToDollars(amountCents.toInt())
    }

}
