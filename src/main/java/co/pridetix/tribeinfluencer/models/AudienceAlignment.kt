/*
 * Pairs a key with a yes/no value and picks a bullet drawable from the value; the companion
 * reports whether any entry has a value.
 */
package co.pridetix.tribeinfluencer.models

import co.pridetix.tribeinfluencer.R
import java.io.Serializable

data class AudienceAlignment(
    var key: String?,
    var value: String?
) : Serializable {

    val colorResource: Int
        get() = when (value) {
            "yes" -> R.drawable.bullet_point_green
            "no" -> R.drawable.bullet_point_red
            else -> R.drawable.bullet_point_grey
        }

    companion object {
        /**
         * Returns false for an empty list or one where every value is null.
         */
        fun shouldShowStats(audReq: List<AudienceAlignment>): Boolean {
            val list = arrayListOf<Boolean>()
            audReq.forEach { list.add(it.value != null) }

            return list.contains(true)
        }
    }
}
