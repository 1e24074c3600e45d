/*
 * Holds one page of briefs with its metadata and relation links. hasNext scans those links to tell
 * whether another page follows.
 */
package co.pridetix.tribeinfluencer.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Briefs : Serializable {

    @SerializedName("items")
    lateinit var briefModels: List<BriefModel>

    @SerializedName("metadata")
    lateinit var metaData: FeedMetaData

    @SerializedName("links")
    lateinit var links: List<RelatedLinks>

    /**
     * Stops at the first link whose relation equals "next". An empty list gives false. Reading
     * links before they are set throws, because the property is lateinit.
     */
    fun hasNext(): Boolean {
        var hasNext = false
        for (relatedLink in links) {
            hasNext = relatedLink.getRelation() == "next"
            if (hasNext)
                break
        }
        return hasNext
    }
}
