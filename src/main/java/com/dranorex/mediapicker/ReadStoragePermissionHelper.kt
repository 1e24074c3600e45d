/*
 * Checks, requests and handles denial of READ_EXTERNAL_STORAGE for the picker's activity. A caller
 * first uses isPermissionGranted, and if that fails calls askForPermission with a request code
 * whose result the activity receives. After a denial, checkPermissionRationale either shows a
 * dialog offering the app's settings screen, with both buttons finishing the activity, or runs the
 * caller's cancelAction.
 */
package com.dranorex.mediapicker

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.ContextThemeWrapper
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

internal class ReadStoragePermissionHelper {

    fun isPermissionGranted(context: Context): Boolean =
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED

    fun askForPermission(activity: Activity, requestCode: Int) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
            requestCode
        )
    }

    /**
     * shouldShowRequestPermissionRationale returns false both before the first request and after
     * the user chose not to be asked again, so in those cases the dialog appears instead of
     * cancelAction.
     */
    fun checkPermissionRationale(activity: Activity, cancelAction: () -> Unit) {
        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            val builder = AlertDialog.Builder(ContextThemeWrapper(activity, R.style.AppTheme))
            builder.apply {
                setCancelable(true)
                setMessage(activity.getString(R.string.permission_not_granted_rationale))
                setPositiveButton(activity.getString(R.string.permission_not_granted_positive_button)) { _, _ ->
                    openAppInfoForPermission(activity)
                    activity.finish()
                }
                setNegativeButton(activity.getString(R.string.permission_not_granted_negative_button)) { d, _ ->
                    d.dismiss()
                    activity.finish()
                }
            }.create().show()
        } else {
            cancelAction()
        }
    }

    private fun openAppInfoForPermission(activity: Activity) {
        val intent = Intent()
        intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // A "package" URI with the app's own package name makes the settings screen open this
        // app's details page.
        val uri = Uri.fromParts("package", activity.packageName, null)
        intent.data = uri
        activity.startActivity(intent)
    }
}
