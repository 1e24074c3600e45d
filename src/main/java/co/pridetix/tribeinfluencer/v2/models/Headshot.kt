/*
 * Gson model of a headshot's original and small image URLs, with equality and hashing based on
 * both URLs.
 */
package co.pridetix.tribeinfluencer.v2.models

import com.google.gson.annotations.SerializedName

data class Headshot(
    @SerializedName("original_url")
    var originalUrl: String? = null,
    @SerializedName("small_url")
    var smallUrl: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Headshot) return false

        if (originalUrl != other.originalUrl) return false
        if (smallUrl != other.smallUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = originalUrl?.hashCode() ?: 0
        // Combines the two hashes as 31 × original + small, with a null URL counting as 0.
        result = 31 * result + (smallUrl?.hashCode() ?: 0)
        return result
    }
}
