/*
 * Gson-mapped serializable settings holding a marketing-consent default and a rating floor, false
 * and 0.0 unless the JSON supplies them.
 */
package co.pridetix.tribeinfluencer.models.config

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Configuration : Serializable {

    @SerializedName("marketing_consent_default")
    var marketingConsentDefault: Boolean = false

    @SerializedName("influencer_rating_floor")
    var ratingFloor: Double = 0.0
}
