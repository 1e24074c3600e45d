/*
 * Logs an MD5 hex hash of the app's first signing signature, read from its own package info.
 */
package co.pridetix.tribeinfluencer.util

import android.app.Activity
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

class MD5Generator {
     fun generateMD5(activity: Activity) {
        var info: PackageInfo?
        try {
            // GET_SIGNATURES asks for the signatures array to be filled in on the returned
            // PackageInfo.
            info = activity.packageManager.getPackageInfo(activity.packageName, PackageManager.GET_SIGNATURES)

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            info = null
        }

        val signatures = info!!.signatures
        // Only the first signature is hashed; a null hash from MD5 logs "no signature" instead.
        val hashed: String? = MD5.hexDigest(signatures[0].toByteArray())
        if (hashed != null)
        {
            Log.e("MD5", "signature $hashed")
        }
        else
        {
            Log.e("MD5", "no signature")
        }
    }
}
