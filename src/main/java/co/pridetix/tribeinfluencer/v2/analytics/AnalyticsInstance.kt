/*
 * Builds one Segment Analytics client from the app context and a string-resource token, then
 * registers it as the library singleton that Analytics.with returns.
 */
package co.pridetix.tribeinfluencer.v2.analytics

import android.annotation.SuppressLint
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.global.App
import com.segment.analytics.Analytics

object AnalyticsInstance {
    var analytics: Analytics? = null

    @SuppressLint("StaticFieldLeak")
    fun initAnalyticsInstance() {
        // Later calls do nothing once a client exists.
        if (analytics == null) {
            analytics = Analytics.Builder(App.instance, App.instance!!.getString(R.string.segment_token)).build()
            Analytics.setSingletonInstance(analytics!!)
        }
    }
}
