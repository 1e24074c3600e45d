/*
 * Base fragment that gives subclasses the same connectivity test as BaseActivityV2. On API 23 and
 * up a network counts only with Wi-Fi, cellular or Ethernet transport; otherwise the active
 * NetworkInfo decides.
 */
package co.pridetix.tribeinfluencer.v2.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {
    protected fun isConnectedToInternet(): Boolean {
        // activity!! throws if the fragment is not attached, so call this only while it is
        // attached to an activity.
        val connectivityManager =
            activity!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork ?: return false
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            return when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        } else {
            @Suppress("DEPRECATION")
            val networkInfo = connectivityManager.activeNetworkInfo
            @Suppress("DEPRECATION")
            return networkInfo != null && networkInfo.isConnected
        }
    }
}
