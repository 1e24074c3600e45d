/*
 * Gson wrapper pairing a DataTypes tag with its payload, which is read from the JSON key object.
 */
package co.pridetix.tribeinfluencer.network.model.conversation

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DataContext<T> : Serializable {
    @SerializedName("type")
    var dataType: DataTypes? = null

    var `object`: T? = null
}
