/*
 * Attaches the influencer's numeric id to Firebase Crashlytics reports as a decimal string. A null
 * id leaves the stored user id unchanged.
 */
package co.pridetix.tribeinfluencer.util

import com.google.firebase.crashlytics.FirebaseCrashlytics

object TribeCrashlytics {

    fun identifyInfluencer(userId: Long?) {
        userId ?: return
        val firebaseCrashlytics = FirebaseCrashlytics
            .getInstance()
        firebaseCrashlytics.setUserId(userId.toString())
    }
}
