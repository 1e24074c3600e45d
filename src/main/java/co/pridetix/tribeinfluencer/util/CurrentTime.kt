/*
 * Records the wall-clock time in milliseconds once, at construction.
 */
package co.pridetix.tribeinfluencer.util

import java.util.Calendar

open class CurrentTime {
    var currentTimeInMills: Long = 0

    init {
        currentTimeInMills = Calendar.getInstance().timeInMillis
    }
}
