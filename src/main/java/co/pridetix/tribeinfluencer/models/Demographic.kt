/*
 * Audience demographic parsed by Gson. Every field carries @Expose, so all of them survive a Gson
 * that skips unexposed fields, and the ages default to 0 when absent.
 */
package co.pridetix.tribeinfluencer.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Demographic : Serializable {
    @Expose
    @SerializedName("gender")
    var genderList: List<String>? = null

    @Expose
    @SerializedName("min_age")
    var minAge = 0

    @Expose
    @SerializedName("max_age")
    var maxAge = 0

    @Expose
    @SerializedName("id")
     var id = 0
}
