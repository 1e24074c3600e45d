/*
 * Tells whether one permission is granted right now by comparing
 * ContextCompat.checkSelfPermission's answer with PERMISSION_GRANTED.
 */
package co.pridetix.tribeinfluencer.manager

import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

object PermissionManager {

    /**
     * Whether the app holds the permission now; nothing is requested.
     */
    fun checkPermission(context: Context, permission: String): Boolean {
        // Denied and never-asked permissions both give false.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
}
