/*
 * Serializable Gson model of a named ethnic group and its ethnicities, which may be null.
 */
package co.pridetix.tribeinfluencer.v2.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class EthnicityGroup(@SerializedName("ethnic_group_name") var ethnicityGroupName: String,
                     var ethnicities: List<Ethnicity>? = null): Serializable
