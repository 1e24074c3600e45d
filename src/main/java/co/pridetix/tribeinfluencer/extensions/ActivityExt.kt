package co.pridetix.tribeinfluencer.extensions

import android.app.Activity
import android.content.Intent

import co.pridetix.tribeinfluencer.maintenance.MaintenanceMessageActivity
import co.pridetix.tribeinfluencer.models.MaintenanceData

/**
 * Opens the maintenance screen with this maintenance. When that screen is already on top it is
 * not opened again; it follows later updates itself.
 */
fun Activity.showMaintenanceMessage(maintenance: MaintenanceData) {
    val intent = Intent(this, MaintenanceMessageActivity::class.java)
    intent.putExtra(MaintenanceMessageActivity.EXTRA_MAINTENCE, maintenance)
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    startActivity(intent)
}
