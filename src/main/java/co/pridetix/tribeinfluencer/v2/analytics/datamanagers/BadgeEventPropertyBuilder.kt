/*
 * Builds properties for badge detail and badge assigned events, creating a new map on every call
 * and keeping no state.
 */
package co.pridetix.tribeinfluencer.v2.analytics.datamanagers

import co.pridetix.tribeinfluencer.models.InfluencerBadge

import com.segment.analytics.Properties

/**
 * Remarks: This builder is used for all badge based event properties
 */
class BadgeEventPropertyBuilder {

    fun getBadgeDetailViewEventProperties(badge: InfluencerBadge?): Properties{
        val properties = Properties()
        badge?.also {
            // The name can still be stored as null here.
            properties["Badge.Id"] = badge.id
            properties["Badge.Name"] = badge.name
            // Assignment is sent as the string "T" or "F", depending on whether badgeAssignment is
            // present.
            properties["Badge.Assigned"] = if (badge.badgeAssignment != null) "T" else "F"
        }
        return properties
    }

    fun getBadgeAssignedEventProperties(badges: List<InfluencerBadge>?): Properties {
        val properties = Properties()
        badges?.also {
            val badgeIds = ArrayList<Int>()
            it.forEach {
                badgeIds.add(it.id)
            }
            // The ids go in as the list's string form, so badges 4 and 7 give "[4, 7]" with a
            // count of 2, and an empty list gives "[]" with 0. A null list adds neither key.
            properties["Badges.Ids"] = "$badgeIds"
            properties["Badges.Count"] = badgeIds.size
        }
        return properties
    }
}
