/*
 * Bootstrap payload parsed by Gson. It holds genders, countries, payment preferences, TikTok
 * themes, a rating floor and a marketing-consent default, and its lookups scan these lists for a
 * code.
 */
package co.pridetix.tribeinfluencer.network.model.response

import co.pridetix.tribeinfluencer.manager.Session

import com.google.gson.annotations.SerializedName

class Bootstrap {
    var genders: List<Gender>? = null
    @SerializedName("influencer_rating_floor")
    var influencerRatingFloor: Float? = null
    var countries: List<Country>? = null
    @SerializedName("payment_preferences")
    var paymentPreferences: List<PaymentPreference>? = null

    @SerializedName("tiktok_themes")
    var tiktokThemes: List<TikTokTheme>? = null
    @SerializedName("marketing_consent_default")
    var marketingConsentDefault = false

    /**
     * Returns the Bootstrap stored in Session, not this instance, and is null when
     * Session.instance is null.
     */
    val bootStrapData: Bootstrap?
        get() = Session.instance?.getBootstrap()

    fun getGenderDisplayName(code: String?): String? {
        genders?.forEach {
            if (it.code == code)
                return it.displayName
        }
        // No match or null genders gives an empty string, but a match whose displayName is null
        // gives null.
        return ""
    }

    fun getPaymentPreferenceForCode(code: String?): PaymentPreference? {
        paymentPreferences?.forEach {
            if (it.code == code)
                return it
        }
        return null
    }
}
