/*
 * Base lookup entry with a code, plus displayName and flagUrl read from the display_name and flag
 * keys.
 */
package co.pridetix.tribeinfluencer.network.model.response

import com.google.gson.annotations.SerializedName

open class GenericDataModel {
    open var code: String? = null
    @SerializedName("display_name")
    open var displayName: String? = null
    @SerializedName("flag")
    var flagUrl: String? = null
}
