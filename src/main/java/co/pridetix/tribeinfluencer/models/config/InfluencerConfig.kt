/*
 * Serializable Gson model holding one rating floor, with value equality on that floor and a hash
 * that agrees with it.
 */
package co.pridetix.tribeinfluencer.models.config

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class InfluencerConfig : Serializable {

    @SerializedName("rating_floor")
    var ratingFloor: Double = 0.0

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is InfluencerConfig) return false
        if (!other.canEqual(this)) return false
        // compareTo rather than == makes NaN equal to itself and tells 0.0 from -0.0, consistent
        // with the bit-based hash below.
        return ratingFloor.compareTo(other.ratingFloor) == 0
    }

    override fun hashCode(): Int {
        val bits = ratingFloor.toBits()
        // Folds the 64 bits into 32 by xoring the high and low halves, then adds 59.
        return 59 + (bits xor (bits ushr 32)).toInt()
    }

    protected fun canEqual(other: Any): Boolean {
        return other is InfluencerConfig
    }

    override fun toString(): String {
        return "InfluencerConfig(ratingFloor=$ratingFloor)"
    }
}
