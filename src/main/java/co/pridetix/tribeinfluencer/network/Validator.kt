/*
 * Reports whether the device has a usable network, showing a long toast with the given message in
 * some offline cases when displayToast is true. It uses NetworkCapabilities on API 23 and later
 * and the older NetworkInfo below that.
 */
package co.pridetix.tribeinfluencer.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.widget.Toast

import co.pridetix.tribeinfluencer.global.App

object Validator {

    fun isConnected(message: String? = "Please check your internet connection\n and try again", displayToast: Boolean = false): Boolean {
        var result = false
        val connManager = App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = connManager.activeNetwork
            // No active network returns false at once, without the toast even when displayToast is
            // true.
            if (activeNetwork == null) {
                return false
            } else {
                val networkCapabilities = connManager.getNetworkCapabilities(activeNetwork)
                if (networkCapabilities != null) {
                    // Only Wi-Fi, cellular or Ethernet transport counts; a network with none of
                    // them yields false and, if requested, the toast.
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        result = true
                    } else if (displayToast) {
                        Toast.makeText(App.getInstance(), message, Toast.LENGTH_LONG).show()
                    }
                    return result
                }
                // Null capabilities also return false silently.
                return false
            }
        } else {
            val activeNetwork = connManager.activeNetworkInfo
            // The toast appears only for a known but disconnected network; a null NetworkInfo
            // returns false without it.
            if (activeNetwork != null && !activeNetwork.isConnected) {
                if (displayToast) {
                    Toast.makeText(App.getInstance(), message, Toast.LENGTH_LONG).show()
                }
            }
            return activeNetwork != null && activeNetwork.isConnected
        }
    }
}
