/*
 * Sends feed-browsing analytics events. Each send method picks an event name, either from
 * FeedEvents by event type or a fixed string, gets a property map from FeedEventPropertyBuilder,
 * and hands both to EventRouter. The browse and search-browse events also carry a browse id and
 * start time held in this handler. These are set when the handler is built and changed only by
 * resetBrowseIdAndTimer, so callers must reset them when a new browse session starts. Otherwise
 * events from separate sessions share one id and elapsed time.
 */
package co.pridetix.tribeinfluencer.v2.analytics.eventhandler

import co.pridetix.tribeinfluencer.models.BriefFilter
import co.pridetix.tribeinfluencer.v2.analytics.AnalyticEventContract.EventType
import co.pridetix.tribeinfluencer.v2.analytics.AnalyticEventContract.FeedEvents
import co.pridetix.tribeinfluencer.v2.analytics.AnalyticsInstance
import co.pridetix.tribeinfluencer.v2.analytics.BriefAnalyticModel
import co.pridetix.tribeinfluencer.v2.analytics.EventRouter
import co.pridetix.tribeinfluencer.v2.analytics.datamanagers.FeedEventPropertyBuilder
import java.util.UUID

class FeedEventHandler {

    /**
     * Starts empty, but the init block replaces it before any send method can run, so events never
     * carry an empty id.
     */
    private var browseId = ""
    private val feedEventDataManager = FeedEventPropertyBuilder()
    /**
     * Epoch milliseconds taken with browseId. The browse and search-browse events pass it to the
     * builder.
     */
    private var startTime: Long = 0

    init {
        // Runs first so that browseId and startTime hold real values from the moment the handler
        // exists.
        resetBrowseIdAndTimer()
        AnalyticsInstance.initAnalyticsInstance()
    }

    fun resetBrowseIdAndTimer() {
        // A random UUID's 36-character form, such as 8-4-4-4-12 hex groups, loses its four hyphens
        // and becomes a 32-character hex string.
        browseId = UUID.randomUUID().toString().replace("-", "")
        startTime = System.currentTimeMillis()
    }

    /**
     * It sends browse event to segment with output props
     */
    fun sendBrowseEvent(eventType: EventType,
                        category: String? = null,
                        searchTerm: String? = null,
                        loadedBriefs: Int,
                        seenBriefs: Array<BriefAnalyticModel?>,
                        sortOrder: String,
                        sortAvailable: Boolean) {
        // The same eventType maps to a different name here than in the page methods, which use
        // getBrowsePageEventName.
        val event = FeedEvents.getBrowseEventName(eventType)
        // After the named category, the arguments are positional and must stay in the builder's
        // parameter order. searchTerm and browseId are both strings, so a reordered builder
        // signature would swap them without a compile error.
        EventRouter.sendEvent(
            AnalyticEventName = event,
            properties = feedEventDataManager.getBrowseEventProperties(
                category = category, searchTerm, browseId, loadedBriefs, seenBriefs, sortOrder, sortAvailable, startTime
            )
        )
    }

    /**
     * It sends search browse event to segment with output props
     */
    fun sendSearchBrowseEvent(eventType: EventType,
                              searchTerm: String? = null,
                              loadedBriefs: Int,
                              seenBriefs: Array<BriefAnalyticModel?>) {
        val event = FeedEvents.getBrowseEventName(eventType)
        // These are positional arguments in the builder's order, with startTime last, the same as
        // in sendBrowseEvent.
        EventRouter.sendEvent(
            AnalyticEventName = event,
            properties = feedEventDataManager.getSearchBrowseEventProperties(
                searchTerm, browseId, loadedBriefs, seenBriefs, startTime)
        )
    }

    /**
     * It sends exclusively browse page event to segment with output props
     */
    fun sendBrowsePageEvent(eventType: EventType,
                            loadedBriefs: Int,
                            seenBriefs: Array<BriefAnalyticModel?>,
                            sortOrder: String,
                            sortAvailable: Boolean,
                            pageNumber: Int?) {
        // The name comes from the page-specific lookup, so page events stay apart from the plain
        // browse events sent for the same eventType.
        val event = FeedEvents.getBrowsePageEventName(eventType)
        // Named arguments leave out category, searchTerm and startTime, so the builder's defaults
        // fill them. pageNumber may be null.
        EventRouter.sendEvent(
            AnalyticEventName = event,
            properties = feedEventDataManager.getBrowseEventProperties(
                browseId = browseId,
                loadedBriefs = loadedBriefs,
                seenBriefs = seenBriefs,
                sortOrder = sortOrder,
                sortAvailable = sortAvailable,
                pageNumber = pageNumber,
            )
        )
    }

    /**
     * It sends exclusively search browse page event to segment with output props
     */
    fun sendSearchBrowsePageEvent(eventType: EventType,
                                  searchTerm: String?,
                                  loadedBriefs: Int,
                                  seenBriefs: Array<BriefAnalyticModel?>,
                                  pageNumber: Int?) {
        val event = FeedEvents.getBrowsePageEventName(eventType)
        // No startTime is passed here, unlike sendSearchBrowseEvent, so this event depends on the
        // builder's default for that field.
        EventRouter.sendEvent(
            AnalyticEventName = event,
            properties = feedEventDataManager.getSearchBrowseEventProperties(
                searchTerm = searchTerm,
                browseId = browseId,
                loadedBriefs = loadedBriefs,
                seenBriefs = seenBriefs,
                pageNumber = pageNumber
            )
        )
    }

    /**
     * The name is fixed, and no browse id or timer value is attached, so sort events are not tied
     * to a browse session.
     */
    fun sendSortEvent(sortOrder: String,
                      sortAvailable: Boolean) {
        val event = "Campaigns.Sort"
        EventRouter.sendEvent(
            AnalyticEventName = event,
            properties = feedEventDataManager.getSortEventProperties(
                sortOrder = sortOrder,
                sortAvailable = sortAvailable
            )
        )
    }

    fun sendCategoriesViewEvent() {
        val event = "Categories.Browse"
        // Sends only the event name, with no properties.
        EventRouter.sendEvent(event)
    }

    fun sendSearchEvent(searchTerm: String?,
                        searchResults: Int) {
        val event = "Search"
        // searchResults is the caller's count of results for searchTerm. searchTerm may be null.
        EventRouter.sendEvent(
            AnalyticEventName = event,
            properties = feedEventDataManager.getSearchEventProperties(
                searchTerm = searchTerm,
                searchResults = searchResults
            )
        )
    }

    fun sendCategoryFavouriteEvent(briefFilter: BriefFilter,
                                   favourited: Boolean) {
        val event = "Category.Favorite"
        // The favourited flag goes to the builder's favourite parameter, together with the whole
        // BriefFilter.
        val properties = feedEventDataManager.getCategoryFavouriteEventProperties(
            briefFilter = briefFilter,
            favourite = favourited
        )
        EventRouter.sendEvent(event, properties)
    }
}
