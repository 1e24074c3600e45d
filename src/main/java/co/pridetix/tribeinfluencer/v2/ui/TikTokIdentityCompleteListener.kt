/*
 * Two callbacks, one per finished step: metrics uploaded and theme completed.
 */
package co.pridetix.tribeinfluencer.v2.ui

/**
 * Lets the TikTok metrics and theme pages report back to the activity that hosts them.
 */
interface TikTokIdentityCompleteListener {
    fun onMetricsUpload()
    fun onThemeComplete()
}
