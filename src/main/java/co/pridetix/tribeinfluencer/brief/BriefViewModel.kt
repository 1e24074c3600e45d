/*
 * Fetches pages of briefs through one BriefApi and republishes each response through a lazily
 * created MediatorLiveData, alongside a refreshing flag for the UI. The data flow runs in a fixed
 * order. initDataSources routes the API's briefLiveData into the mediator. browse stores the
 * request type, filter and sort, then initCampaigns resets paging and starts the fetch.
 * handleApiBriefs interprets each response on a background thread. nextPageOfResults requests
 * further pages while the API reports more. briefObservable must be read before initDataSources,
 * because every use of briefMediator goes through ?. and does nothing while it is null.
 */
package co.pridetix.tribeinfluencer.brief

import android.app.Application
import android.os.AsyncTask
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.global.SingleLiveEvent
import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.models.BriefFilter
import co.pridetix.tribeinfluencer.models.BriefModel
import co.pridetix.tribeinfluencer.network.ApiService
import co.pridetix.tribeinfluencer.network.Validator
import co.pridetix.tribeinfluencer.v2.analytics.AnalyticEventContract.EventType
import co.pridetix.tribeinfluencer.v2.analytics.BriefAnalyticModel
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.FeedEventHandler
import co.pridetix.tribeinfluencer.viewmodels.Resource
import co.pridetix.tribeinfluencer.viewmodels.Status

/**
 * The nullable argument is forced non-null, so a null application throws at construction.
 */
class BriefViewModel(application: Application?) : AndroidViewModel(application!!) {

    /**
     * Created on first use by getBriefApi and then reused, so requests and the observed
     * briefLiveData belong to one instance.
     */
    private var briefApi: BriefApi? = null

    //region Monitoring brief sources
    //____________________________________
    enum class BriefDataSource {
        API
    }

    /**
     * briefs only fetches when this is API.
     */
    private var briefDataSource = BriefDataSource.API

    //___________________________________
    //endregion Monitoring brief sources

    //region Variables to Check state of response
    //____________________________________
    private var searchQuery: String? = null
    /**
     * Set by browse; it selects the request in apiBriefs, the empty-page message and the analytics
     * event type, and while null no request is made.
     */
    private var briefApiType: BriefApiType? = null
    /**
     * Only false means more pages remain; true and null both stop paging in hasMoreResults.
     */
    private var noMoreResults: Boolean? = false
    //___________________________________
    //endregion Variables to Check state of response

    //region Variables for required arguments
    //___________________________________
    private var sortOrder: String? = null
    /**
     * browse may replace this with null, and it is passed as-is to getBrowseBriefs.
     */
    private var briefFilter: BriefFilter? = BriefFilter.defaultFilter
    private var category = 0
    //___________________________________
    //endregion Variables for required arguments

    //region Models
    //___________________________________
    private var briefMediator: MediatorLiveData<Resource<List<BriefModel>>>? = null
    //___________________________________
    //endregion Models

    //region Booleans
    //____________________________________
    private var refreshingFeed: MutableLiveData<Boolean>? = SingleLiveEvent()
    /**
     * Holds browse id and timer state across events until setBrowseIdForEvents resets it.
     */
    private val feedEventHandler: FeedEventHandler = FeedEventHandler()
    /**
     * One-based; initCampaigns resets it to 1 and nextPageOfResults increments it, while
     * handleApiBriefs uses 1 to detect the first page.
     */
    var currentPage = 1

    companion object {
        /**
         * A shorter page is treated as the last: 7 results set noMoreResults, exactly 10 leave it
         * unchanged.
         */
        const val BRIEF_RESPONSE_PAGE_SIZE = 10
    }

    private fun getBriefApi(): BriefApi? {
        if (briefApi == null) {
            briefApi = BriefApi()
        }
        return briefApi
    }

    /**
     * Until this getter runs once, initDataSources and every post are no-ops.
     */
    val briefObservable: MediatorLiveData<Resource<List<BriefModel>>>
        get() {
            if (briefMediator == null) {
                briefMediator = MediatorLiveData()
            }
            return briefMediator!!
        }

    /**
     * Returns the SingleLiveEvent created with the object; the branch creates a plain
     * MutableLiveData preset to false.
     */
    val refreshingFeedObservable: MutableLiveData<Boolean>
        get() {
            if (refreshingFeed == null) {
                refreshingFeed = MutableLiveData()
                refreshingFeed!!.value = false
            }
            return refreshingFeed!!
        }

    fun initDataSources(dataSource: BriefDataSource) {
        if (dataSource == BriefDataSource.API) {
            // Responses pass through handleApiBriefs before observers see them; MediatorLiveData
            // rejects re-adding a source with a different observer, so this is meant to be called
            // once.
            briefMediator?.addSource(getBriefApi()!!.briefLiveData) { results: Resource<List<BriefModel>> -> handleApiBriefs(results) }
        }
        briefDataSource = dataSource
    }

    private fun handleApiBriefs(results: Resource<List<BriefModel>>) {
        // Runs off the main thread, hence postValue; the refreshing flag is cleared before any
        // outcome is examined.
        AsyncTask.execute {
            if (refreshingFeed?.value != null) {
                if (refreshingFeed?.value!!) refreshingFeed?.postValue(false)
            }
            if (results.status == Status.SUCCESS && results.data != null) {
                if (results.data!!.isEmpty() || results.data!!.size < BRIEF_RESPONSE_PAGE_SIZE) {
                    noMoreResults = true
                }
                // Only an empty first page becomes noData with a type-specific message; an empty
                // later page is posted and logged like any success.
                if (currentPage == 1 && results.data!!.isEmpty()) {
                    briefMediator?.postValue(Resource.noData(noBriefsString, null))
                    return@execute
                }
            } else if (results.status == Status.ERROR
                && results.requestCode == ApiService.UNPROCESSABLE_ENTITY_CODE) {
                noMoreResults = true
                return@execute
            }
            briefMediator?.postValue(results)
            // Error results carry null data, giving a logged count of 0.
            logBrowsePageEvent(results.data, currentPage)
        }
    }

    fun setBrowseIdForEvents() {
        feedEventHandler.resetBrowseIdAndTimer()
    }

    fun logSortEvent(sortOrder: String?, hasRelevant: Boolean) {
        feedEventHandler.sendSortEvent(sortOrder!!, hasRelevant)
    }

    fun logBrowseEvent(eventType: EventType?,
                       category: String?,
                       searchTerm: String?,
                       briefCount: Int,
                       seenBriefs: Array<BriefAnalyticModel?>?) {
        // A missing session, creator or influencer counts as false.
        val personalizedCampaigns =
            Session.instance?.creator?.influencer?.hasRelevantBriefsFeed == true
        val sortOrder = BriefFilterManager.getSortOrderEventString()
        // eventType and seenBriefs are forced non-null, so null arguments throw.
        feedEventHandler.sendBrowseEvent(eventType!!,
            category,
            searchTerm,
            briefCount,
            seenBriefs!!,
            sortOrder,
            personalizedCampaigns)
    }

    private fun logBrowsePageEvent(results: List<BriefModel>?, currentPage: Int) {
        val sortOrder = BriefFilterManager.getSortOrderEventString()
        val personalizedCampaigns =
            Session.instance?.creator?.influencer?.hasRelevantBriefsFeed == true
        feedEventHandler.sendBrowsePageEvent(getEventTypeForBriefApiType(briefApiType),
            results?.size ?: 0,
            getBriefAnalyticModels(results),
            sortOrder,
            personalizedCampaigns,
            currentPage
        )
    }

    /**
     * FAVOURITE, INVITE_ONLY and null all map to CATEGORY.
     */
    private fun getEventTypeForBriefApiType(briefApiType: BriefApiType?): EventType {
        return when (briefApiType) {
            BriefApiType.BROWSE -> EventType.CAMPAIGN
            BriefApiType.SEARCH -> EventType.SEARCH
            else -> EventType.CATEGORY
        }
    }

    private fun getBriefAnalyticModels(results: List<BriefModel>?): Array<BriefAnalyticModel?> {
        // Slots are filled by each brief's position in the list.
        val models = arrayOfNulls<BriefAnalyticModel>(results?.size ?: 0)
        if (results == null) return models
        for (brief in results) {
            val model = BriefAnalyticModel(
                brief.id,
                (if (brief.isCampaignHungry) brief.campaignLabel else "")!!,
                results.indexOf(brief)
            )
            models[model.position] = model
        }
        return models
    }

    /**
     * BROWSE and null fall to the generic message.
     */
    private val noBriefsString: String
        get() = when (briefApiType) {
            BriefApiType.SEARCH -> getApplication<Application>().getString(R.string.no_results)
            BriefApiType.FAVOURITE -> getApplication<Application>().getString(R.string.msg_no_favourites)
            BriefApiType.CATEGORY -> getApplication<Application>().getString(R.string.msg_no_category_campaigns)
            BriefApiType.INVITE_ONLY -> getApplication<Application>().getString(R.string.msg_no_invite_only)
            else -> getApplication<Application>().getString(R.string.msg_no_campaigns)
        }

    fun browse(sortOrder: String?, briefFilter: BriefFilter?) {
        // A null or non-category filter means BROWSE.
        briefApiType = if (briefFilter != null && briefFilter.isCategory) {
            BriefApiType.CATEGORY
        } else {
            BriefApiType.BROWSE
        }
        this.briefFilter = briefFilter
        this.sortOrder = sortOrder
        initCampaigns()
    }

    /**
     * Paging state is reset before the connectivity check, so a failed refresh still starts from
     * page 1.
     */
    private fun initCampaigns() {
        currentPage = 1
        noMoreResults = false
        if (Validator.isConnected(
                getApplication<Application>().getString(R.string.lbl_no_network), false)) {
            refreshingFeed?.postValue(true)
            // Reading this property issues the request.
            briefs
        } else {
            refreshingFeed?.postValue(false)
            briefMediator?.postValue(Resource.error(
                    getApplication<Application>().resources.getString(R.string.lbl_no_network),
                    null))
        }
    }

    private val briefs: Unit
        get() {
            if (briefDataSource == BriefDataSource.API) apiBriefs
        }

    private val apiBriefs: Unit
        get() {
            // SEARCH pages use searchQuery; any other type fetches nothing.
            when (briefApiType) {
                BriefApiType.SEARCH -> { getBriefApi()?.getSearchBriefs(searchQuery, currentPage) }
                BriefApiType.BROWSE, BriefApiType.CATEGORY -> {
                    getBriefApi()?.getBrowseBriefs(currentPage, sortOrder, briefFilter)
                }
                else -> {}
            }
        }

    // The API's paging state takes precedence over the flag set from the last response
    private fun hasMoreResults(): Boolean {
        // getBriefApi creates the instance when absent, so this branch is always taken and a null
        // isAllPagesLoaded counts as no more results.
        if (getBriefApi() != null) {
            noMoreResults = getBriefApi()?.isAllPagesLoaded
        }
        return noMoreResults == false
    }

    /**
     * Each read has side effects: it either posts loading and requests the next page, or posts
     * loaded.
     */
    val nextPageOfResults: Unit
        get() {
            if (hasMoreResults()) {
                currentPage = currentPage.inc()
                briefMediator?.postValue(Resource.loading(null))
                briefs
            } else {
                briefMediator?.postValue(Resource.loaded(null))
            }
        }
}
