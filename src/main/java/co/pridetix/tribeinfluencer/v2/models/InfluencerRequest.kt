/*
 * Carries the fields of an influencer profile update under the server's JSON names, mapped through
 * Gson's SerializedName. A screen either sets only the fields it changes or calls copyInfluencer
 * to start from the whole profile and then writes its edits over it. Either way this request is
 * serialized, not the Influencer model, and every field starts as null.
 */
package co.pridetix.tribeinfluencer.v2.models

import com.google.gson.annotations.SerializedName

/**
 * Body of a PATCH of the influencer. Gson leaves null fields out, so a request only changes what is
 * set on it; copyInfluencer fills it from the current profile first when a screen sends the whole
 * profile back.
 */
class InfluencerRequest {
    @SerializedName("id")
    var id: Long? = null
    @SerializedName("first_name")
    var firstName: String? = null
    @SerializedName("last_name")
    var lastName: String? = null
    @SerializedName("contact_email")
    var contactEmail: String? = null
    @SerializedName("phone_number")
    var phoneNumber: String? = null
    @SerializedName("date_of_birth")
    var dateOfBirth: String? = null
    @SerializedName("age")
    var age: String? = null
    @SerializedName("gender_code")
    var genderCode: String? = null
    /**
     * Holds codes only, as strings, while the profile holds ethnicity objects; copyInfluencer maps
     * them through their code property.
     */
    @SerializedName("ethnicity_codes")
    var ethnicityCodes: List<String>? = null
    /**
     * Sent under product_categories as plain integers, taken from the profile's categoriesList as
     * they are.
     */
    @SerializedName("product_categories")
    var categoriesList: List<Int>? = null
    @SerializedName("payout_country_alpha3")
    var payoutCountryAlpha: String? = null
    @SerializedName("payout_schedule")
    var payoutSchedule: String? = null
    @SerializedName("tax_number")
    var taxNumber: String? = null
    @SerializedName("tax_registered")
    var taxRegistered: Boolean? = null
    @SerializedName("consented_to_terms")
    var consentedToTerms: Boolean? = null
    @SerializedName("consented_to_terms_text")
    var consentedToTermsText: String? = null
    @SerializedName("consented_to_marketing")
    var consentedToMarketing: Boolean? = null
    @SerializedName("consented_to_marketing_text")
    var consentedToMarketingText: String? = null
    @SerializedName("residential_address_street_address")
    var residentialAddressStreet: String? = null
    @SerializedName("residential_address_suburb")
    var residentialAddressSuburb: String? = null
    @SerializedName("residential_address_postcode")
    var residentialAddressPostcode: String? = null
    @SerializedName("residential_address_country_alpha3")
    var residentialAddressCountryAlpha3: String? = null
    @SerializedName("residential_address_state_code")
    var residentialAddressStateCode: String? = null
    /**
     * copyInfluencer does not set bio, so it is sent only when a caller sets it on the request
     * itself.
     */
    @SerializedName("bio")
    var bio: String? = null

    /**
     * Takes every field this request shares with the profile; ethnicities are taken by their
     * codes. A null influencer leaves the request as it is.
     */
    fun copyInfluencer(influencer: Influencer?) {
        // A null profile returns before any field is touched, so values already on the request
        // stay.
        influencer ?: return
        id = influencer.id
        firstName = influencer.firstName
        lastName = influencer.lastName
        contactEmail = influencer.contactEmail
        phoneNumber = influencer.phoneNumber
        dateOfBirth = influencer.dateOfBirth
        age = influencer.age
        genderCode = influencer.genderCode
        // A null ethnicity list stays null and is left out of the body; an empty one becomes an
        // empty list and is sent as [].
        ethnicityCodes = influencer.ethnicityCodes?.map { it.code }
        categoriesList = influencer.categoriesList
        payoutCountryAlpha = influencer.payoutCountryAlpha
        payoutSchedule = influencer.payoutSchedule
        taxNumber = influencer.taxNumber
        // The profile exposes this as isTaxRegistered, while the JSON name stays tax_registered.
        taxRegistered = influencer.isTaxRegistered
        consentedToTerms = influencer.consentedToTerms
        consentedToTermsText = influencer.consentedToTermsText
        consentedToMarketing = influencer.consentedToMarketing
        consentedToMarketingText = influencer.consentedToMarketingText
        residentialAddressStreet = influencer.residentialAddressStreet
        residentialAddressSuburb = influencer.residentialAddressSuburb
        residentialAddressPostcode = influencer.residentialAddressPostcode
        residentialAddressCountryAlpha3 = influencer.residentialAddressCountryAlpha3
        residentialAddressStateCode = influencer.residentialAddressStateCode
    }
}
