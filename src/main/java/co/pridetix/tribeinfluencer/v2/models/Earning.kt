/*
 * Gson model of earnings held as preformatted strings, with a check for a zero total.
 */
package co.pridetix.tribeinfluencer.v2.models

import com.google.gson.annotations.SerializedName

data class Earning(
    var currency: String?,
    var total: String?,
    @SerializedName("content_licensing")
    var contentLicensing: String?,
    @SerializedName("social_submissions")
    var socialSubmissions: String?,
    @SerializedName("branded_content_ad")
    var brandedContentAd: String?
) {

    fun isTotalEarningZero(): Boolean {
        // Exact, case-sensitive matches only: "£0" gives true, while "£0.00" or a null total gives
        // false.
        return (total.equals(
            "£0",
            false
        ) || total.equals("$0", false) || total.equals(
            "€0",
            false
        ))
    }
}
