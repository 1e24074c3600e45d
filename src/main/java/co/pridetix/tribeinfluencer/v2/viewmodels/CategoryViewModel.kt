/*
 * Loads brief categories from CampaignApiCall into productCategories, and two MediatorLiveData
 * lists are derived from it. The feed list puts feed-type entries first, then an explore header,
 * then the other categories ordered by favourite and label. The onboarding list puts selected
 * entries first. Toggling a selection writes the flag back into productCategories, which runs both
 * derivations again. Empty or failed loads set error to true, and selections and favourites are
 * also reported to analytics and IterableHelper.
 */
package co.pridetix.tribeinfluencer.v2.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.brief.BriefFilterManager
import co.pridetix.tribeinfluencer.cleanarcwithcompose.iterable.IterableHelper
import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.models.BriefFilter
import co.pridetix.tribeinfluencer.models.BriefFilters
import co.pridetix.tribeinfluencer.network.call.CampaignApiCall
import co.pridetix.tribeinfluencer.util.Log
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.AppEventHandler
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.FeedEventHandler
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class CategoryViewModel(context: Application, session: Session) : AndroidViewModel(context) {

    private val TAG = "CategoryViewModel"

    /**
     * The single source for both derived lists: every assignment reruns both addSource lambdas in
     * init.
     */
    private val productCategories: MutableLiveData<BriefFilters> = MutableLiveData()

    private val categoryList = MediatorLiveData<List<BriefFilter>>()
    /**
     * Outlives refetches; markSelectedCategories reapplies these selections to newly loaded
     * filters by equality.
     */
    private val _selectedCategories = ArrayList<BriefFilter>()
    private val _onboardingCategoryList = MediatorLiveData<List<BriefFilter>>()
    private val _error = MutableLiveData<Boolean>()
    var context = context
    var session = session


    var campaignApiCall: CampaignApiCall = CampaignApiCall()
    private val appEventHandler = AppEventHandler()

    init {
        categoryList.addSource(productCategories) { videos ->
            categoryList.value = addExploreHeader(sortCategoriesByPinned(videos?.briefFilters))
        }
        // Marking runs before sorting, so selections made before a refetch still count as selected
        // and sort to the top.
        _onboardingCategoryList.addSource(productCategories) { filters ->
            if (_selectedCategories.isNotEmpty()) {
                markSelectedCategories(filters?.briefFilters)
            }

            _onboardingCategoryList.value = sortCategoriesBySelected(filters?.briefFilters)
        }
    }

    val appendedCategoryList: LiveData<List<BriefFilter>>
        get() = categoryList

    val onboardingCategoryList: LiveData<List<BriefFilter>>
        get() = _onboardingCategoryList

    val error: LiveData<Boolean>
        get() = _error

    val selectedCategories: List<BriefFilter>
        get() = _selectedCategories

    /**
     * Worked cases: an empty list gives null, one entry gives its name, and three entries give the
     * formatted label with 3.
     */
    fun getCategorySelectedLabel(selectedCategories: List<BriefFilter>): String? {
        if (selectedCategories.isEmpty()) {
            return null
        }

        if (selectedCategories.size == 1) {
            return selectedCategories[0].name.toString()
        }

        return context.getString(R.string.onboarding_categories_label, selectedCategories.size)
    }

    /**
     * Keeps only entries flagged isSelected, in list order; a null list gives an empty result.
     */
    fun getCategoryIdList(categories: List<BriefFilter>?): List<Int> {
        val categoryIdList = ArrayList<Int>()
        categories?.forEach {
            if (it.isSelected) {
                categoryIdList.add(it.id)

            }

        }
        return categoryIdList
    }

    /**
     * The caller sets isSelected before calling, and this mirrors the flag into
     * _selectedCategories; ArrayList.add keeps duplicates, so each call with isSelected true adds
     * another entry.
     */
    fun toggleCategorySelected(briefFilter: BriefFilter) {
        if (briefFilter.isSelected) {
            _selectedCategories.add(briefFilter)
        } else {
            _selectedCategories.remove(briefFilter)
        }
        findSelectedCategory(briefFilter)
    }

    /**
     * Matches by name rather than identity and copies the flag onto every entry with that name,
     * then reassigns productCategories so both derived lists recompute. With no loaded categories
     * it assigns an empty list.
     */
    private fun findSelectedCategory(briefFilter: BriefFilter) {
        val updatedList = mutableListOf<BriefFilter>()
        productCategories.value?.briefFilters?.let {
            for (category in it) {
                if (category.name == briefFilter.name) {
                    category.isSelected = briefFilter.isSelected
                }
                updatedList.add(category)
            }
        }

        val updatedCategories = BriefFilters()
        updatedCategories.briefFilters = updatedList
        productCategories.value = updatedCategories
    }

    /**
     * Clears only the local selection; the isSelected flags on loaded filters are left as they
     * are.
     */
    fun clearSelectedCategory() {
        _selectedCategories.clear()
    }

    /**
     * fetchFilters and fetchCategories differ only in endpoint. Results arrive on the main thread,
     * so the value setter runs there, and a null or empty result sets the error while keeping the
     * previous categories.
     */
    fun fetchFilters() {
        campaignApiCall.feedFilters
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ filters ->
                if (filters?.briefFilters.isNullOrEmpty()) {
                    _error.value = true
                    return@subscribe
                }
                productCategories.value = filters
            }, { error ->
                _error.value = true
                error.printStackTrace()
                Log.e(TAG, "${error.message} :::::")
            })
    }

    fun fetchCategories() {
        campaignApiCall.categories
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ filters ->
                if (filters?.briefFilters.isNullOrEmpty()) {
                    _error.value = true
                    return@subscribe
                }

                productCategories.value = filters

            }, { error ->
                _error.value = true
                error.printStackTrace()
                Log.e(TAG, "${error.message} :::::")
            })

    }

    /**
     * Runs only when briefFilter.value is non-null. On success it re-sorts the current list using
     * each filter's isFavourited as it already stands, since this method does not change that
     * flag, and then sends all favourites to IterableHelper. Failures are only logged and do not
     * set error.
     */
    fun toggleCategoryFavourite(briefFilter: BriefFilter, favourite: Boolean) {
        briefFilter.value?.let {
            campaignApiCall.toggleCategoryFavourite(it.toInt(), favourite)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    FeedEventHandler().sendCategoryFavouriteEvent(briefFilter, favourite)
                    val updatedCategories = BriefFilters()
                    updatedCategories.briefFilters = sortCategoriesByPinned(productCategories.value?.briefFilters)
                    productCategories.value = updatedCategories
                    productCategories.value?.briefFilters?.filter { brief -> brief.isFavourited }?.let { favourites ->
                        IterableHelper.setCategoriesSelected(favourites.toMutableList())
                    }
                }, { error ->
                    error.printStackTrace()
                    Log.e(TAG, "${error.message} :::::")
                })
        }
    }

    /**
     * Maps a header tab index to a numeric filter type. For example, index 1 gives 6, and index 4
     * gives 7 only when the creator's influencer has showInviteOnly true, otherwise 4; any other
     * index, such as 5, gives 4.
     */
    fun getProductCategoryFilterType(index: Int): Int {
        return when (index) {
            HEADER_INDEX_ALL -> 3
            HEADER_INDEX_NEW -> 6
            HEADER_INDEX_FAV -> 5
            HEADER_INDEX_BRAND_FANS -> 8
            else -> {
                if (session.creator?.influencer?.showInviteOnly == true) {
                    if (HEADER_INDEX_INVITE == index) 7 else 4
                } else {
                    4
                }
            }
        }
    }

    /**
     * Only sets flags to true and never clears them; map is used here just for its side effect.
     */
    private fun markSelectedCategories(data: List<BriefFilter>?) {
        data?.map {
            if (_selectedCategories.contains(it)) {
                it.isSelected = true
            }
        }
    }




    /**
     * Descending on a Boolean puts true first; the sort is stable, so the original order is kept
     * within each group.
     */
    private fun sortCategoriesBySelected(data: List<BriefFilter>?): List<BriefFilter>? {
        return data?.sortedByDescending { it.isSelected }
    }

    /**
     * Counts the feed-type entries, which is how many segments come before the explore header.
     */
    fun getHeaderCount(): Int {
        val categories = productCategories.value?.briefFilters
        return if (categories.isNullOrEmpty()) 0 else categories.count { brief -> brief.isFilterTypeFeed }
    }

    /**
     * Example: [feedA, cat1, feedB, cat2] becomes [feedA, feedB, explore, cat1, cat2]; a null
     * input gives null.
     */
    private fun addExploreHeader(data: List<BriefFilter>?): List<BriefFilter>? {
        val newData = data?.filterNot { it.isFilterTypeFeed }?.toMutableList()
        val headerSegments = data?.filter { it.isFilterTypeFeed }?.toMutableList()
        val explore = BriefFilter()
        explore.label = context.getString(R.string.lbl_explore_by_category)
        explore.filterType = "header"
        headerSegments?.add(explore)
        headerSegments?.addAll(newData.orEmpty())
        return headerSegments
    }

    /**
     * Feed entries keep their order at the front. For non-feed entries b, a and c where only c is
     * favourited, sorting by label gives a, b, c, and the stable favourite sort then gives c, a,
     * b.
     */
    fun sortCategoriesByPinned(data: List<BriefFilter>?): List<BriefFilter>? {
        val newData = data?.filterNot { it.isFilterTypeFeed }?.toMutableList()
        val headerSegments = data?.filter { it.isFilterTypeFeed }?.toMutableList()
        val filtered = newData?.sortedBy { it.label }?.sortedByDescending { it.isFavourited }
        headerSegments?.addAll(filtered.orEmpty())
        return headerSegments
    }

     private fun setSelectedCategory(categories: ArrayList<BriefFilter>) {
        BriefFilterManager.getCurrentProductCategory()

    }

    fun logPersonaliseCategoriesViewEvent() {
        appEventHandler.sendPersonaliseCategoryViewEvent()
    }

    /**
     * Sends the selected filters to IterableHelper, then their ids to analytics.
     */
    fun logPersonaliseCategoriesDoneEvent() {
        IterableHelper.setCategoriesSelected(_selectedCategories)
        appEventHandler.sendPersonaliseCategoryDoneEvent(getSelectedCategoriesIds())
    }

    /**
     * Ids follow selection order, and duplicates in _selectedCategories are kept.
     */
    private fun getSelectedCategoriesIds(): List<Int> {
        val selectedIds = mutableListOf<Int>()
        if (_selectedCategories.isEmpty()) {
            return selectedIds
        }

        _selectedCategories.forEach {
            selectedIds.add(it.id)
        }

        return selectedIds
    }

    /**
     * Header tab positions read by getProductCategoryFilterType.
     */
    companion object {
        const val HEADER_INDEX_ALL = 0
        const val HEADER_INDEX_NEW = 1
        const val HEADER_INDEX_FAV = 2
        const val HEADER_INDEX_BRAND_FANS = 3
        const val HEADER_INDEX_INVITE = 4
    }

    /**
     * A successful result is ignored, and failures are only logged.
     */
    fun markFilterNotificationsAsRead(filter: String?) {
        campaignApiCall.markFilterAsRead(filter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { error ->
                error.printStackTrace()
                Log.e(TAG, "${error.message} :::::")
            })
    }

}
