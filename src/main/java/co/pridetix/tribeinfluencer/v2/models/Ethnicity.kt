/*
 * Serializable Gson model of one ethnicity, holding its display name and code.
 */
package co.pridetix.tribeinfluencer.v2.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Ethnicity(@SerializedName("display_name")
                     var displayName: String,
                     @SerializedName("code")
                     var code: String): Serializable
