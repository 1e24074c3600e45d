/*
 * Realm-persisted image URLs in three sizes, with a helper that makes the original URL absolute.
 */
package co.pridetix.tribeinfluencer.models

import co.pridetix.tribeinfluencer.global.EnvironmentConfiguration

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

import java.io.Serializable

open class HeroImage : RealmObject(), Serializable {
    @SerializedName("original_url")
    var originalUrl: String? = null

    @SerializedName("thumbnail_url")
    var thumbnailUrl: String? = null

    @SerializedName("large_thumbnail_url")
    var largeThumbnailUrl: String? = null

    // Relative URLs are prefixed with the current environment's host
    fun getAbsoluteOriginalUrl(): String? {
        val url = originalUrl
        // Any value starting with "http", including "https", is returned untouched and null stays
        // null, while "/a.jpg" becomes the host followed by "/a.jpg".
        if (url != null && !url.startsWith("http")) {
            return EnvironmentConfiguration.getEnv().getHost() + url
        }
        return url
    }
}
