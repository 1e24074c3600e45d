/*
 * Wraps the "items" list of brief filters from a Gson response. The field is exposed to Java by
 * @JvmField and also has an explicit getter and setter.
 */
package co.pridetix.tribeinfluencer.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BriefFilters : Serializable {

    @SerializedName("items")
    @JvmField var briefFilters: List<BriefFilter>? = null

    fun getBriefFilters(): List<BriefFilter>? {
        return briefFilters
    }

    fun setBriefFilters(briefFilters: List<BriefFilter>?) {
        this.briefFilters = briefFilters
    }
}
