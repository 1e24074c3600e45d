/*
 * Gson response whose getBriefResults converts each SearchResponse into a BriefModel list.
 */
package co.pridetix.tribeinfluencer.models

import com.google.gson.annotations.Expose

import java.util.ArrayList

class SearchResponseModel {

    @Expose
    var results: List<SearchResponse>? = null

    val items: MutableList<BriefModel>? = null

    fun getBriefResults(): MutableList<BriefModel>? {

        val array = ArrayList<BriefModel>()

        // Throws if results is null; an empty list yields an empty result.
        results!!.forEach {
            array.add(it.getObject())
        }

        return array
    }

}
