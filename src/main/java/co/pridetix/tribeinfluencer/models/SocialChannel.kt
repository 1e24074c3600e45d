/*
 * Gson-mapped social channel whose tags getter guarantees a #ad tag and whose isActive treats a
 * null active flag as inactive.
 */
package co.pridetix.tribeinfluencer.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

@KeepClass
open class SocialChannel : Serializable {
    private var relatedIdentity: String? = null
    private fun setIdentity(identity: String) {
        relatedIdentity = identity
    }

    // Adds the "#ad" tag when it is missing
    @Expose
    @SerializedName("tags")
    var tags: MutableList<Tag> = ArrayList()
        get() {
            // The match ignores case, so #AD counts; a missing tag is appended to the stored list
            // itself, so repeated reads add it only once.
            var i = 0
            for (tag in field) {
                if (tag.value.toLowerCase().equals("#ad", ignoreCase = true)) i = 1
            }
            if (i == 0) field.add(Tag("#ad", "#ad"))
            return field
        }

    @Expose
    @SerializedName("active")
    var active: Boolean? = false

    fun isActive(): Boolean {
        return active == true
    }
}
