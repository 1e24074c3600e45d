/*
 * Holds one feed filter option read from JSON by Gson, with flags that compare filterType or value
 * against fixed strings. Equality and hashing rest only on id. The companion builds a fresh "all"
 * feed filter each time it is read.
 */
package co.pridetix.tribeinfluencer.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BriefFilter : Serializable {

    @SerializedName("label")
    var label: String? = null
    var isSelected: Boolean = false
    @SerializedName("notify_influencer")
    var isNotifyInfluencer: Boolean = false
    @SerializedName("value")
    var value: String? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("favourited")
    var isFavourited: Boolean = false

    /**
     * Defaults to an empty string rather than null, so isFilterTypeFeed and isCategory are false
     * until a type is set.
     */
    @SerializedName("filter_type")
    var filterType: String? = ""
    var id: Int = 0

    val isFilterTypeFeed: Boolean
        get() = filterType == "feed_type"

    val isBrandFans: Boolean
        get() = value == "brand_fans"

    val isInviteOnly: Boolean
        get() = value == "invite_only"

    val isFavourite: Boolean
        get() = value == "favourites"

    val isRelevant: Boolean
        get() = value == "relevant"

    val isDefault: Boolean
        get() = value == "all"

    val isNew: Boolean
        get() = value == "recent"

    val isCategory: Boolean
        get() = filterType == "category"

    /**
     * Two filters with the same id are equal whatever their label or value, so a set or map of
     * filters keeps only one per id. For example, defaultFilter has id 0 and so equals any other
     * filter whose id is 0.
     */
    override fun hashCode(): Int {
        return this.id
    }

    override fun equals(other: Any?): Boolean {
        return if (other === this) {
            true
        } else if (other is BriefFilter) {
            if (this.id != other.id) false else true
        } else {
            false
        }
    }

    companion object {

        /**
         * A getter, so each read returns a new instance with id 0 and null label and name.
         */
        val defaultFilter: BriefFilter
            get() {
                val briefFilter = BriefFilter()
                briefFilter.filterType = "feed_type"
                briefFilter.value = "all"
                return briefFilter
            }
    }
}
