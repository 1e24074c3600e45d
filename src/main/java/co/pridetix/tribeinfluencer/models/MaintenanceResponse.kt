/*
 * Wraps the maintenance settings found under the android key of the response.
 */
package co.pridetix.tribeinfluencer.models

import java.io.Serializable

data class MaintenanceResponse(
    val android: MaintenanceData
) : Serializable
