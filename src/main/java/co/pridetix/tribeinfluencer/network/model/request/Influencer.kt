/*
 * Request body that Gson serializes for influencer data. Annotated fields are sent under their
 * snake_case keys, while name, location and email are sent under their own names.
 */
package co.pridetix.tribeinfluencer.network.model.request

import co.pridetix.tribeinfluencer.models.Agent
import co.pridetix.tribeinfluencer.models.BankInfo
import co.pridetix.tribeinfluencer.network.model.InfluencerProfile
import co.pridetix.tribeinfluencer.network.model.PriceIdentity

import com.google.gson.annotations.SerializedName

import io.realm.RealmList

class Influencer {
    var name: String? = null
    var location: String? = null
    var email: String? = null
    @SerializedName("contact_email")
    var contactEmail: String? = null
    @SerializedName("influencer_profile_ship_attributes")
    var shipAddress: InfluencerProfile? = null
    @SerializedName("interest_list")
    var interestsList: List<String>? = null
    @SerializedName("product_categories")
    var categoriesList: List<Int>? = null
    @SerializedName("identities_attributes")
    var priceIdentity:PriceIdentity? = null
    @SerializedName("agents_attributes")
    var agentList: RealmList<Agent>?=null
    @SerializedName("bank_detail_attributes")
    var bankDetailAttributes: BankInfo? = null
    @SerializedName("payout_schedule")
    var payoutSchedule: String? = null
    @SerializedName("influencer_profile_attributes")
    var influencerProfileUpdateAttributes: InfluencerProfile? = null
    @SerializedName("verification_code")
    var verificationCode: String?=null
    @SerializedName("consented_to_marketing")
    var consentedToMarketing: Boolean? = null
    @SerializedName("consented_to_marketing_text")
    var consentedToMarketingText: String? = null
    @SerializedName("consented_to_terms")
    var consentedToTerms: Boolean? = null
    @SerializedName("consented_to_terms_text")
    var consentedToTermsText: String? = null
}
