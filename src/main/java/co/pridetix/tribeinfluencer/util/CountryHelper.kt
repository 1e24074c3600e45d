/*
 * Finds countries, states and flag drawables in lists of response models. Each lookup scans in
 * order and returns the first case-insensitive match, or null when the key or list is null or
 * nothing matches. getCountryFlags maps display names to drawable ids through
 * getDrawableByIdentifier.
 */
package co.pridetix.tribeinfluencer.util

import android.content.Context

import co.pridetix.tribeinfluencer.network.model.response.Country
import co.pridetix.tribeinfluencer.network.model.response.GenericDataModel
import co.pridetix.tribeinfluencer.network.model.response.State

object CountryHelper {
    fun getCountryFromName(displayName: String?, data: List<Country>?): Country? {
        if (displayName == null) return null
        data?.let {
            for (country in it) {
                val countryName: String? = country.displayName
                if (displayName.equals(countryName, ignoreCase = true)) {
                    return country
                }
            }
        }
        return null
    }

    /**
     * Matches on the three-letter code.
     */
    fun getCountryFromCode(code: String?, data: List<Country>?): Country? {
        if (code == null) return null
        data?.let {
            for (country in it) {
                val countryCode = country.countryAlpha3
                if (code.equals(countryCode, ignoreCase = true)) {
                    return country
                }
            }
        }
        return null
    }

    fun getStateForName(name: String?, data: List<State>?): State? {
        // An empty name also returns null here.
        if (name.isNullOrEmpty()) return null
        data?.let {
            for (state in it) {
                val stateName = state.displayName
                if (name.equals(stateName, ignoreCase = true)) {
                    return state
                }
            }
        }
        return null
    }

    @JvmStatic
    fun getCountryFlags(context: Context, countries: List<GenericDataModel>?): HashMap<String?, Int> {
        val countryMap = HashMap<String?, Int>()
        // Entries that are not Country are skipped; a missing two-letter code becomes an empty
        // identifier, and a repeated display name keeps the later drawable.
        countries?.forEach { country ->
            if (country is Country) {
                val identifier = country.countryAlpha2?.lowercase()
                val flagDrawableId = getDrawableByIdentifier(context, identifier ?: "")
                countryMap[country.displayName] = flagDrawableId
            }
        }
        return countryMap
    }

    fun getDrawableByIdentifier(context: Context, identifier: String?): Int {
        // getIdentifier returns 0 for an unknown name, so a nonzero first lookup is returned as
        // is; "do" is looked up as "dom" since a Java keyword cannot name a resource.
        return if (identifier == "do") context.resources.getIdentifier(
            "dom",
            "drawable",
            context.packageName
        ) else
            if (context.resources.getIdentifier(
                    identifier,
                    "drawable",
                    context.packageName
                ) != 0
            ) context.resources.getIdentifier(
                identifier,
                "drawable",
                context.packageName
            ) else context.resources.getIdentifier(
                "R.drawable.zz",
                "drawable",
                context.packageName
            )
    }

    fun getListWithoutStickiedCountries(context: Context, list: List<GenericDataModel?>): ArrayList<GenericDataModel?> {
        // Returns only the countries whose launched flag is false; each element must be a non-null
        // Country for the cast.
        val pair = list.partition {
            (it as Country).launched
        }
        return pair.second as ArrayList<GenericDataModel?>
    }
}
