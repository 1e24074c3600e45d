/*
 * Maintenance window bounds as unparsed strings, read by Gson from start_time and end_time keys.
 */
package co.pridetix.tribeinfluencer.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MaintenanceInterval(
    @SerializedName("start_time")
    val startTime: String,
    @SerializedName("end_time")
    val endTime: String
) : Serializable
