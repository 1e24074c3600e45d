/*
 * Formats follower counts in a short form for display.
 */
package co.pridetix.tribeinfluencer.util

import java.text.DecimalFormat

import kotlin.math.ln
import kotlin.math.pow

object IdentityUtils {
    /**
     * Suffixes for thousands, millions and so on; index 0 is thousands.
     */
    val suffixArray = arrayOf("K", "M", "B", "T", "P", "E")

    fun formatFollowerCount(count: Int): String = formatFollowerCount(count.toLong())

    /**
     * Counts below 10000 are shown in full; larger ones with one decimal at most and a suffix,
     * e.g. 25400 -> "25.4K" and 1500000 -> "1.5M".
     */
    fun formatFollowerCount(count: Long): String {
        if (count < 10000) return count.toString()
        // The floor of log base 1000 picks the suffix. For 1234567 that is 2.03, so 1.234567 is
        // shown as "1.2M". Even Long.MAX_VALUE gives 6, the last suffix, as "9.2E".
        val suffixIndex = (ln(count.toDouble()) / ln(1000.0)).toInt()
        return DecimalFormat("0.#").format(count / 1000.0.pow(suffixIndex.toDouble())) +
                suffixArray[suffixIndex - 1]
    }
}
