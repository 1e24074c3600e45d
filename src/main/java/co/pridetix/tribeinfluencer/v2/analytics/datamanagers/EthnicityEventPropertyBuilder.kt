/*
 * Builds Segment properties for ethnicity selection events. Every event carries ParentView, and
 * the done event adds the chosen display names as one JSON-like text list, e.g. ["X","Y"], or []
 * when none were chosen.
 */
package co.pridetix.tribeinfluencer.v2.analytics.datamanagers

import co.pridetix.tribeinfluencer.v2.models.EthnicityListItem

import com.segment.analytics.Properties

class EthnicityEventPropertyBuilder {

    fun getBaseEventProperties(parent: String?): Properties {
        return Properties().also {
            it.put("ParentView", parent)
        }
    }

    fun getDoneEventProperties(
        parent: String?,
        ethnicities: List<EthnicityListItem>
    ): Properties {
        return Properties().also {
            it.putAll(getBaseEventProperties(parent))
            it.put("Ethnicities", "[${ethnicities.joinToString(",") { str -> "\"${str.displayName}\"" }}]")
        }
    }
}
