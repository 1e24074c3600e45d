/*
 * Holds an API error that Gson fills from JSON, or that is built locally through the two-argument
 * constructor.
 */
package co.pridetix.tribeinfluencer.network.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ApiError() : Serializable {

    @SerializedName("errors")
    var error = ""
    var displayError = ""
    var message : String? = ""

    @SerializedName("error_code")
    var errorCode : String? = ""

    /**
     * Sets only the two texts, so message and errorCode keep their empty-string defaults.
     */
    constructor(error: String, displayError: String) : this() {
        this.error = error
        this.displayError = displayError
    }
}
