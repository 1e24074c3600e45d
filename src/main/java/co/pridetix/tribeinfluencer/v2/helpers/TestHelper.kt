package co.pridetix.tribeinfluencer.v2.helpers

import android.os.Build

object TestHelper {
    /**
     * Check if tests are being run from robolectric
     * @return true if running under robolectric
     */
    fun isRobolectricRunning() = Build.FINGERPRINT == "robolectric"
}
