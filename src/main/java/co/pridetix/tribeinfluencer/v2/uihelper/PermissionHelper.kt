/*
 * Wraps checks and requests for the write-external-storage permission, from either an activity or
 * a fragment. When the system would not show a rationale, checkPermissionRationale offers a dialog
 * whose confirm button opens this app's settings page, where the user can grant the permission by
 * hand.
 */
package co.pridetix.tribeinfluencer.v2.uihelper

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.util.DisplayUtils

class PermissionHelper {

    fun isWriteStoragePermissionGranted(context: Context?): Boolean {
        // A null context skips the check and reports the permission as not granted.
        context?.run {
            return ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
        return false
    }

    fun askForWriteStoragePermission(activity: Activity?, code: Int) {
        activity?.run {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                code
            )
        }
    }

    /**
     * Requesting through the fragment routes the result to the fragment's own result callback
     * rather than the activity's.
     */
    fun askForWriteStoragePermission(fragment: Fragment?, code: Int) {
        fragment?.run {
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                code
            )
        }
    }

    fun checkPermissionRationale(activity: AppCompatActivity?) {
        activity?.run {
            // The rationale flag is false both before the first request and after the user chose
            // not to be asked again, so the dialog appears in either case.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                DisplayUtils.showAlertDialog(
                    this,
                    true,
                    "",
                    getString(R.string.media_permission_copy),
                    getString(R.string.take_me_there),
                    getString(R.string.alert_cancel),
                    { dialog, which ->
                        openAppInfoForPermission(activity)
                        dialog.dismiss()
                    }, { dialog, which ->
                        dialog.dismiss()
                    }).show()

            }
        }
    }

    private fun openAppInfoForPermission(activity: Activity?) {
        // Create an intent to open the application's settings screen
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // A package URI built from the app's own package name points the details screen at
            // this app.
            data = Uri.fromParts("package", activity?.packageName, null)
        }

        // Start the intent
        activity?.startActivity(intent)
    }

}
