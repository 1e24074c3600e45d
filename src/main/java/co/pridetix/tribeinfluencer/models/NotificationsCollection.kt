/*
 * Holds one page of parsed notifications with its metadata and related links.
 */
package co.pridetix.tribeinfluencer.models

import com.google.gson.annotations.SerializedName

data class NotificationsCollection(
    @SerializedName("items") var notifications: List<Notification>,
    @SerializedName("metadata") var metadata: NotificationMetaData,
    @SerializedName("links") var links: List<RelatedLinks>) {

    /**
     * True once any link has relation "next"; the loop stops there, and an empty links list gives
     * false.
     */
    fun hasNextPage(): Boolean {
        var hasNextPage = false
        for (link in links) {
            hasNextPage = link.relation == "next"
            if (hasNextPage) {
                break
            }
        }
        return hasNextPage
    }

}
