/*
 * Builds the JSONObject field sets sent as Iterable user data: profile fields from an Influencer,
 * social-connection flags from identities, and selected category names. Each builder starts from a
 * fresh JSONObject and returns it, so results share no state. The companion constants are the
 * field keys written. Profile fields are written only when non-null, while name and the OS object
 * are added unconditionally.
 */
package co.pridetix.tribeinfluencer.cleanarcwithcompose.iterable.domain.use_case

import android.os.Build
import co.pridetix.tribeinfluencer.models.BriefFilter
import co.pridetix.tribeinfluencer.v2.models.IdentityV5
import co.pridetix.tribeinfluencer.v2.models.Influencer
import org.json.JSONArray
import org.json.JSONObject

class BuildUserFieldsUseCase {
    companion object {
        const val FIRST_NAME: String = "firstName"
        const val LAST_NAME: String = "lastName"
        const val DOB: String = "dOB"
        const val CITY: String = "city"
        const val STATE: String = "state"
        const val COUNTRY: String = "country"
        const val GENDER: String = "gender"
        const val PHONE: String = "phone"
        const val PAYOUT_COUNTRY: String = "payoutCountry"
        const val PAYOUT_SCHEDULE: String = "payoutSchedule"
        const val ETHNICITIES: String = "ethnicities"
        const val AGE: String = "age"
        const val NAME: String = "name"
        const val OS: String = "os"
        const val SIGN_UP_DATE: String = "signUpDate"
        const val SIGN_UP_COMPLETED: String = "signupCompleted"
        const val TT_CONNECTED: String = "ttConnected"
        const val IG_CONNECTED: String = "igConnected"
        const val FB_CONNECTED: String = "fbConnected"
        const val TW_CONNECTED: String = "twConnected"
        const val CATEGORIES: String = "categories"
        const val SUBMITTED_TO_PRACTICE_CAMPAIGN: String = "submittedToPracticeCampaign"
    }
    /**
     * Each nullable property is copied only when present. For example, an influencer with just a
     * first name yields firstName alongside the unconditional name and os entries.
     */
    fun buildUserFields(influencer: Influencer): JSONObject {
        influencer.let {
            val userFields = JSONObject()
            it.firstName?.let { firstName ->
                userFields.put(FIRST_NAME, firstName)
            }
            it.lastName?.let { lastName ->
                userFields.put(LAST_NAME, lastName)
            }
            it.age?.let { age ->
                userFields.put(AGE, age)
            }
            it.dateOfBirth?.let { dob ->
                userFields.put(DOB, dob)
            }
            it.residentialAddressSuburb?.let { city ->
                userFields.put(CITY, city)
            }
            it.residentialAddressState?.let { state ->
                userFields.put(STATE, state)
            }
            it.residentialAddressCountry?.let { country ->
                userFields.put(COUNTRY, country)
            }
            it.gender?.let { gender ->
                userFields.put(GENDER, gender)
            }
            it.phoneNumber?.let { phone ->
                userFields.put(PHONE, phone)
            }
            it.payoutCountry?.let { payoutCountry ->
                userFields.put(PAYOUT_COUNTRY, payoutCountry)
            }
            it.payoutSchedule?.let { payoutSchedule ->
                userFields.put(PAYOUT_SCHEDULE, payoutSchedule)
            }
            it.ethnicityCodes?.let { ethnicityCodes ->
                val ethnicities = JSONArray()
                // Only displayName is kept, in the order of ethnicityCodes. An empty list still
                // writes an empty array.
                ethnicityCodes.forEach { ethnicity -> ethnicities.put(ethnicity.displayName) }
                userFields.put(ETHNICITIES, ethnicities)
            }
            it.joiningDate?.let { signUpDate ->
                userFields.put(SIGN_UP_DATE, signUpDate)
            }
            it.signupCompleted?.let { signUpCompleted ->
                userFields.put(SIGN_UP_COMPLETED, signUpCompleted)
            }
            // Written regardless of the other fields, unlike the guarded entries above.
            userFields.put(NAME, it.name)
            userFields.put(OS, getOSObject())
            return userFields
        }
    }
    /**
     * Produces {"name": "Android", "version": Build.VERSION.RELEASE}, the release string of the
     * device OS.
     */
    private fun getOSObject(): JSONObject {
        val osObject = JSONObject()
        osObject.put("name", "Android")
        osObject.put("version", Build.VERSION.RELEASE)
        return osObject
    }

    /**
     * An empty or null list returns {} with no flags. Otherwise all four booleans are set: a
     * single "instagram" identity gives igConnected true and the other three false. Matching on
     * identityType is exact, so any other type string sets no flag.
     */
    fun buildIdentities(identities: MutableList<IdentityV5>?): JSONObject {
        val userFields = JSONObject()
        if (identities.isNullOrEmpty()) return userFields
        userFields.put(TT_CONNECTED, identities.any { identity -> identity.identityType == "tiktok" })
        userFields.put(IG_CONNECTED, identities.any { identity -> identity.identityType == "instagram" })
        userFields.put(FB_CONNECTED, identities.any { identity -> identity.identityType == "facebook_page" })
        userFields.put(TW_CONNECTED, identities.any { identity -> identity.identityType == "twitter" })
        return userFields
    }

    /**
     * Each category contributes its name, or its label when the name is null or empty. For
     * example, name "" with label "Food" adds "Food". An empty list still writes an empty
     * categories array.
     */
    fun buildCategories(categories: MutableList<BriefFilter>): JSONObject {
        categories.let {
            val userFields = JSONObject()
            val categoriesArray = JSONArray()
            categories.forEach { category ->
                categoriesArray.put(if (category.name.isNullOrEmpty()) category.label else category.name)
            }
            userFields.put(CATEGORIES, categoriesArray)
            return userFields
        }
    }
}
