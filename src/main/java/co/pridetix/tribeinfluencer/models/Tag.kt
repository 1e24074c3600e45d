/*
 * Gson fills key and value through the no-argument constructor, so value keeps its default when
 * the JSON lacks it. tagType is worked out again on every read.
 */
package co.pridetix.tribeinfluencer.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A handle, hashtag or link a channel asks to be put in a post. The key is the prefix ("@" or
 * "#") or the tag itself, and the value is the text shown and copied.
 */
class Tag() : Serializable {
    @Expose
    @SerializedName("key")
    var key: String? = null

    @Expose
    @SerializedName("value")
    var value: String = ""

    constructor(key: String?, value: String) : this() {
        this.key = key
        this.value = value
    }

    /**
     * "@" for a handle, "#" for a hashtag and "http" for a link, read from the start of the key,
     * or of the value when the key tells neither. Null for anything else.
     */
    val tagType: String?
        get() = typeOf(key) ?: typeOf(value.trim())

    /**
     * The checks are case-sensitive and "@" is tested first, so "HTTP" gives null.
     */
    private fun typeOf(text: String?): String? {
        return when {
            text == null -> null
            text.startsWith("@") -> "@"
            text.startsWith("#") -> "#"
            text.startsWith("http") -> "http"
            else -> null
        }
    }
}
