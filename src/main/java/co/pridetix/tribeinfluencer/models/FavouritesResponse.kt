/*
 * Response wrapper for the favourite briefs list, which is null if absent.
 */
package co.pridetix.tribeinfluencer.models

import com.google.gson.annotations.Expose

class FavouritesResponse {
    @Expose
    var briefs: List<BriefModel>? = null
}
