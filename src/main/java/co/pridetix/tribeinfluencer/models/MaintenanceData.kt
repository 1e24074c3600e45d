/*
 * Pairs a mutable maintenance-active flag with its start/end interval; Java-serializable.
 */
package co.pridetix.tribeinfluencer.models

import java.io.Serializable

data class MaintenanceData(
    var active : Boolean,
    val interval: MaintenanceInterval
) : Serializable
