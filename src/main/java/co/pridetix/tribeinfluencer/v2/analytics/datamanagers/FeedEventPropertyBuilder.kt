/*
 * Builds Segment Properties maps for feed analytics events: browsing, browsing search results,
 * sorting, searching and favouriting a category. Every method creates a fresh Properties and keeps
 * no state, so callers can use them in any order. The two browse methods pass the seen briefs
 * array to BriefAnalyticModels for an id list and brief objects. They add optional keys only when
 * their inputs are present, and they report an elapsed duration when a start time is given.
 */
package co.pridetix.tribeinfluencer.v2.analytics.datamanagers

import co.pridetix.tribeinfluencer.models.BriefFilter
import co.pridetix.tribeinfluencer.v2.analytics.BriefAnalyticModel
import co.pridetix.tribeinfluencer.v2.analytics.BriefAnalyticModels
import com.segment.analytics.Properties
import java.util.Arrays

class FeedEventPropertyBuilder {

    /**
     * Briefs.Seen is the array length, so null slots in seenBriefs still count toward it. Category
     * and search term are skipped when null or empty. browseId and pageNumber are skipped only
     * when null, so an empty browseId is still sent.
     */
    fun getBrowseEventProperties(
        category: String? = null,
        searchTerm: String? = null,
        browseId: String?,
        loadedBriefs: Int,
        seenBriefs: Array<BriefAnalyticModel?>,
        sortOrder: String,
        sortAvailable: Boolean,
        startTime: Long? = null,
        pageNumber: Int? = null,
    ): Properties {
        val properties = Properties()

        properties.put("Briefs.Loaded", loadedBriefs)
        properties.put("Briefs.Seen", seenBriefs.size)
        properties.put("SortOrder", sortOrder)
        properties.put("SortAvailable", sortAvailable)
        // Arrays.toString sends the ids as a single text value, such as "[12, 34]", rather than as
        // an array.
        properties.put("Briefs.Ids", Arrays.toString(BriefAnalyticModels.getAllIdsForEvent(seenBriefs)))
        properties.put("Briefs.Objects", BriefAnalyticModels.getBriefObjects(seenBriefs))

        if (!category.isNullOrEmpty()) {
            properties.put("Category.Name", category)
        }

        if (!searchTerm.isNullOrEmpty()) {
            properties.put("Search.Term", searchTerm)
        }

        if(pageNumber != null)
            properties.put("Briefs.PageIndex", pageNumber)

        if (browseId != null) {
            properties.put("Browse.Id", browseId)
        }

        // Elapsed time since startTime, in seconds
        if (startTime != null && startTime != 0L) {
            // A startTime of 0 counts as unset. For a start 2500 ms ago this sends "2.500".
            // The decimal separator is a point whatever the default locale.
            val duration: Float = (System.currentTimeMillis() - startTime) / 1000f
            val roundedDuration: String = String.format(java.util.Locale.US, "%.3f", duration)
            properties.put("\$duration", roundedDuration)
        }
        return properties
    }

    /**
     * Builds the same keys as getBrowseEventProperties, without the sort and category keys, and
     * gives the same treatment to search term, page, browse id and duration.
     */
    fun getSearchBrowseEventProperties(
        searchTerm: String? = null,
        browseId: String?,
        loadedBriefs: Int,
        seenBriefs: Array<BriefAnalyticModel?>,
        startTime: Long? = null,
        pageNumber: Int? = null,
    ): Properties {
        val properties = Properties()

        properties.put("Briefs.Loaded", loadedBriefs)
        properties.put("Briefs.Seen", seenBriefs.size)
        properties.put("Briefs.Ids", Arrays.toString(BriefAnalyticModels.getAllIdsForEvent(seenBriefs)))
        properties.put("Briefs.Objects", BriefAnalyticModels.getBriefObjects(seenBriefs))

        if (!searchTerm.isNullOrEmpty()) {
            properties.put("Search.Term", searchTerm)
        }

        if(pageNumber != null)
            properties.put("Briefs.PageIndex", pageNumber)

        if (browseId != null) {
            properties.put("Browse.Id", browseId)
        }

        // Elapsed time since startTime, in seconds
        if (startTime != null && startTime != 0L) {
            val duration: Float = (System.currentTimeMillis() - startTime) / 1000f
            val roundedDuration: String = String.format(java.util.Locale.US, "%.3f", duration)
            properties.put("\$duration", roundedDuration)
        }
        return properties
    }

    /**
     * Carries only the two sort keys that the browse event also sends, with no brief data.
     */
    fun getSortEventProperties(sortOrder: String, sortAvailable: Boolean): Properties {
        val properties = Properties()
        properties.put("SortOrder", sortOrder)
        properties.put("SortAvailable", sortAvailable)
        return properties
    }

    fun getSearchEventProperties(searchTerm: String?, searchResults: Int): Properties {
        val properties = Properties()
        // Unlike the browse methods, the search term is put with no null or empty check.
        properties.put("Search.Term", searchTerm)
        properties.put("Search.Results", searchResults)
        return properties
    }

    fun getCategoryFavouriteEventProperties(
        briefFilter: BriefFilter,
        favourite: Boolean,
    ): Properties {
        val properties = Properties()
        // A null filter value gives a null Category.Id. Otherwise the value goes through toInt.
        // Action is "On" when favourite is true and "Off" otherwise.
        properties.put("Category.Id", briefFilter.value?.toInt())
        properties.put("Category.Name", briefFilter.label)
        properties.put("Action", if (favourite) "On" else "Off")
        return properties
    }


}
