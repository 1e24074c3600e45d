/*
 * Gson fills the country list from the "countries" key.
 */
package co.pridetix.tribeinfluencer.network.model

import co.pridetix.tribeinfluencer.models.Country

class CountriesResponse {
    var countries: List<Country>? = null
}
