/*
 * Gson fills the three nullable fields from name, text and where_to_find; any missing key leaves
 * its field null.
 */
package co.pridetix.tribeinfluencer.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The product a brief promotes: its name, a description and where creators can get it.
 */
class Product : Serializable {
    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("text")
    var text: String? = null

    @Expose
    @SerializedName("where_to_find")
    var whereToFind: String? = null
}
