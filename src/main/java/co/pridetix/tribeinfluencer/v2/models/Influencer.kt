/*
 * Holds an influencer profile that Gson fills from snake_case JSON keys named by the annotations,
 * and derives onboarding and payout checks from it. The required-details check joins a
 * personal-details check with an address check, and the address check asks a shared preference
 * whether state may be skipped. The portfolio and earnings helpers scan their lists in order and
 * take the first match. Almost every field is nullable, so each helper treats null and empty input
 * as not present rather than failing.
 */
package co.pridetix.tribeinfluencer.v2.models

import co.pridetix.tribeinfluencer.global.SharedPrefManager
import com.google.gson.annotations.SerializedName

data class Influencer(
    var id: Long? = null,
    var email: String? = null,
    @SerializedName("contact_email")
    var contactEmail: String? = null,
    @SerializedName("avatar_url")
    var avatarUrl: String? = null,
    @SerializedName("joining_date")
    var joiningDate: String? = null,
    var banned: Boolean? = false,
    @SerializedName("signup_completed")
    var signupCompleted: Boolean? = false,
    @SerializedName("has_relevant_briefs_feed")
    var hasRelevantBriefsFeed: Boolean? = false,
    @SerializedName("show_invite_only")
    var showInviteOnly: Boolean? = false,
    @SerializedName("content_briefs_disabled")
    var contentBriefsDisabled: Boolean? = false,
    @SerializedName("consented_to_terms")
    var consentedToTerms: Boolean? = false,
    @SerializedName("consented_to_terms_text")
    var consentedToTermsText: String? = null,
    @SerializedName("consented_to_marketing")
    var consentedToMarketing: Boolean? = false,
    @SerializedName("consented_to_marketing_text")
    var consentedToMarketingText: String? = null,
    @SerializedName("cannyio_sso_token")
    var cannyIOSSOToken: String? = null,
    @SerializedName("creator_reference_id")
    var creatorReferenceId: String? = null,
    @SerializedName("payout_country")
    var payoutCountry: String? = null,
    @SerializedName("payout_currency_code")
    var payoutCurrencyCode: String? = null,
    @SerializedName("payout_country_alpha3")
    var payoutCountryAlpha: String? = null,
    @SerializedName("payout_schedule")
    var payoutSchedule: String? = null,
    @SerializedName("first_name")
    var firstName: String? = null,
    @SerializedName("last_name")
    var lastName: String? = null,
    @SerializedName("age")
    var age: String? = null,
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("gender_code")
    var genderCode: String? = null,
    @SerializedName("date_of_birth")
    var dateOfBirth: String? = null,
    @SerializedName("phone_number")
    var phoneNumber: String? = null,
    @SerializedName("is_payout_details_set")
    var isPayoutDetailsSet: Boolean? = false,
    @SerializedName("residential_address_street_address")
    var residentialAddressStreet: String? = null,
    @SerializedName("residential_address_suburb")
    var residentialAddressSuburb: String? = null,
    @SerializedName("residential_address_state_code")
    var residentialAddressStateCode: String? = null,
    @SerializedName("residential_address_postcode")
    var residentialAddressPostcode: String? = null,
    @SerializedName("residential_address_country_alpha3")
    var residentialAddressCountryAlpha3: String? = null,
    @SerializedName("residential_address_country")
    var residentialAddressCountry: String? = null,
    @SerializedName("residential_address_state")
    var residentialAddressState: String? = null,
    @SerializedName("product_categories")
    var categoriesList: List<Int>? = null,
    @SerializedName("rating")
    var rating: String? = null,
    @SerializedName("tax_registered")
    var isTaxRegistered: Boolean = false,
    @SerializedName("tax_number")
    var taxNumber: String? = null,
    @SerializedName("notification_summary")
    var notificationSummary: NotificationSummary? = null,
    @SerializedName("ethnicities")
    var ethnicityCodes: List<Ethnicity>? = null,
    @SerializedName("bio")
    var bio: String? = null,
    @SerializedName("headshot_uploaded")
    var isHeadshotUploaded: Boolean = false,
    @SerializedName("headshot")
    var headshot: Headshot? = null,
    @SerializedName("portfolios")
    var portfolios: ArrayList<PortfolioModel>? = null,
    @SerializedName("earnings")
    var earnings: ArrayList<Earning>? = null

) {

    // Recomputed on every read. Null entries are skipped by the safe call, and only the first
    // portfolio flagged primary is returned. The result is null when the list is null, empty or
    // has no primary entry.
    val primaryPortfolio: PortfolioModel? get() {
        portfolios?.let {
            for (portfolio in it) {
                if (portfolio?.isPrimary == true) {
                    return portfolio
                }
            }
        }
        return null
    }

    // These four checks need an exact, case-sensitive match on an upper-case code, and a null code
    // gives false. The earnings lookups below compare lower-case currency strings instead.
    fun isPayoutCurrencyUK(): Boolean {
        return this.payoutCurrencyCode == "GBP"
    }

    fun isPayoutCurrencyUS(): Boolean {
        return this.payoutCurrencyCode == "USD"
    }

    fun isPayoutCurrencyAU(): Boolean {
        return this.payoutCurrencyCode == "AUD"
    }

    fun isPayoutCurrencyEU(): Boolean {
        return this.payoutCurrencyCode == "EUR"
    }

    // Kotlin's nullable string plus turns a null into the text "null". For example, firstName
    // "Ana" with a null lastName gives "Ana null", so this value is never empty even when both
    // parts are missing.
    val name: String get() {
        return firstName + " " + lastName
    }

    // An empty string counts as missing just as null does. A string of only spaces passes.
    fun isUserDetailMissing(): Boolean {
        return this.firstName.isNullOrEmpty() ||
                this.lastName.isNullOrEmpty() ||
                this.phoneNumber.isNullOrEmpty() ||
                this.dateOfBirth.isNullOrEmpty() ||
                this.gender.isNullOrEmpty()
    }

    // The street, country, postcode and suburb are checked directly. The state code and country
    // alpha3 are not checked, and the state goes through isStateMissing.
    private fun isShippingAddressMissing(): Boolean {
        return this.residentialAddressStreet.isNullOrEmpty() ||
                this.residentialAddressCountry.isNullOrEmpty() ||
                this.residentialAddressPostcode.isNullOrEmpty() ||
                this.isStateMissing() || this.residentialAddressSuburb.isNullOrEmpty()
    }

    // The result depends on a shared preference as well as on this object. When
    // "inf_state_unavailable" is stored as true, state is never reported missing whatever
    // residentialAddressState holds.
    private fun isStateMissing(): Boolean {
        return when {
            SharedPrefManager.getInstance()
                .getBoolean("inf_state_unavailable", false) -> false
            this.residentialAddressState.isNullOrEmpty() -> true
            else -> false
        }
    }

    // The check short-circuits, so the address and the preference are read only when the personal
    // details are complete.
    fun isRequiredDetailsMissing(): Boolean {
        return isUserDetailMissing() || isShippingAddressMissing()
    }

    // True for any non-empty list, even one with no primary portfolio, so this can be true while
    // isPortfolioReady is false.
    fun hasExistingPortfolio(): Boolean {
        return !portfolios.isNullOrEmpty()
    }

    // Ready means a primary portfolio exists and has at least one item, and every item has status
    // exactly "ready". A null or empty item list gives false.
    fun isPortfolioReady(): Boolean {
        val portfolio = primaryPortfolio ?: return false
        portfolio.portfolioItems?.let {
            if (it.isEmpty()) {
                return false
            }
            // Each status comparison is recorded, and any false makes the answer false. For
            // example, statuses "ready" and "pending" give true and false, so the method returns
            // false.
            val results = ArrayList<Boolean>()
            for (portfolioItem in it) {
                results.add(portfolioItem.status == "ready")
            }
            return !results.contains(false)
        }
        return false
    }

    // Returns the first earning whose currency is exactly lower-case "aud". Null entries are
    // skipped, and the result is null when the list is null or has no match.
    fun getAUDEarnings(): Earning? {
        var audPortfolioEarning: Earning? = null
        // The labeled break stops at the first match, so any later duplicate entry for the same
        // currency is ignored.
        earnings?.let { loop@ for (earning in it) {
            if (earning?.currency == "aud") {
                audPortfolioEarning = earning
                break@loop
            }
        }
        }
        return audPortfolioEarning
    }

    // Same first-match scan as getAUDEarnings, matching lower-case "usd".
    fun getUSDEarnings(): Earning? {
        var usdPortfolioEarning: Earning? = null
        earnings?.let { loop@ for (earning in it) {
            if (earning?.currency == "usd") {
                usdPortfolioEarning = earning
                break@loop
            }
        }
        }
        return usdPortfolioEarning
    }

    // Same first-match scan, matching lower-case "eur".
    fun getEUREarnings(): Earning? {
        var eurPortfolioEarning: Earning? = null
        earnings?.let { loop@ for (earning in it) {
            if (earning?.currency == "eur") {
                eurPortfolioEarning = earning
                break@loop
            }
        }
        }
        return eurPortfolioEarning
    }

    // Same first-match scan, matching lower-case "gbp". An upper-case "GBP" entry would not match
    // here.
    fun getGBPEarnings(): Earning? {
        var gbpPortfolioEarning: Earning? = null
        earnings?.let { loop@ for (earning in it) {
            if (earning?.currency == "gbp") {
                gbpPortfolioEarning = earning
                break@loop
            }
        }
        }
        return gbpPortfolioEarning
    }
}
