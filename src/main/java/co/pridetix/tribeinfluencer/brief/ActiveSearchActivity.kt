/*
 * Runs a live search screen for briefs. Each query change resets paging and posts a SearchEvent on
 * the EventBus, which this activity receives itself. It then cancels an executed request and
 * schedules a new one after a short delay. Results reach the activity only through its bus
 * subscribers, as a list of BriefModel or as an ApiError, both handled on the main thread. A
 * first-page result builds a new BriefAdapter and attaches the scroll listener; later pages are
 * appended when scrolling reaches the last item. Registration with the bus happens in onCreate and
 * is undone in onDestroy.
 */
package co.pridetix.tribeinfluencer.brief

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.ActivityActiveSearchBinding
import co.pridetix.tribeinfluencer.models.BriefFilter
import co.pridetix.tribeinfluencer.models.BriefModel
import co.pridetix.tribeinfluencer.models.SearchResponseModel
import co.pridetix.tribeinfluencer.models.error.ApiError
import co.pridetix.tribeinfluencer.network.Validator
import co.pridetix.tribeinfluencer.network.call.SearchApiCall
import co.pridetix.tribeinfluencer.search.SearchEvent
import co.pridetix.tribeinfluencer.ui.views.listeners.BottomOffsetScrollListener
import co.pridetix.tribeinfluencer.util.DisplayUtils
import co.pridetix.tribeinfluencer.v2.analytics.AnalyticEventContract
import co.pridetix.tribeinfluencer.v2.analytics.BriefAnalyticModel
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.FeedEventHandler
import co.pridetix.tribeinfluencer.v2.ui.BaseActivityV2
import co.pridetix.tribeinfluencer.v2.ui.BriefDetailActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call

class ActiveSearchActivity : BaseActivityV2(), SearchView.OnQueryTextListener,
    BriefFeedFragmentParentCallback {

    /**
     * Holds the last query event so that analytics can report the text that produced each result
     * list.
     */
    private var currentSearchEvent: SearchEvent? = null
    /**
     * Replaced on every queued request, so removing its callbacks only drops the request scheduled
     * most recently.
     */
    private var mRequestHandler: Handler? = null
    private var mSearchCall: Call<SearchResponseModel>? = null
    /**
     * One-based page index. It is reset to 1 on every query change, and that reset decides whether
     * a result replaces the adapter or is appended to it.
     */
    private var pageResult = 1
    private var linearLayoutManager: LinearLayoutManager? = null
    private lateinit var adapter: BriefAdapter
    private lateinit var scrollListener: RecyclerView.OnScrollListener
    /**
     * Last visible position that already triggered a page load, so the same position cannot queue
     * a second load. -1 means none yet.
     */
    private var mPreLastVisibleItem = -1
    private var binding: ActivityActiveSearchBinding? = null

    companion object {
        const val EXTRA_FINAL_SEARCH_QUERY = "final_search_query"
        private const val LOAD_MORE_FILTER = 3
        /**
         * Debounce delay in milliseconds between the last keystroke and the network call.
         */
        private const val REQUEST_DELAY = 300
        /**
         * hideOffset forwards the scroll offset only when the adapter holds more than this many
         * items.
         */
        private const val ITEM_COUNT_SCROLL_THRESHOLD = 3
    }

    private var feedEventHandler: FeedEventHandler? = null

    override fun setToolbarContent(displayIcon: Boolean, title: String?) {

    }

    override fun onListFragmentInteraction(item: BriefModel?, index: Int, parentView: String?, heroView: View?) {
        val briefDetailIntent = Intent(this, BriefDetailActivity::class.java)
        // A null item puts a null brief id into the extra.
        briefDetailIntent.putExtra("brief_id", item?.id)
        // Tags the detail screen with the live-search parent view so it knows where it was opened
        // from.
        briefDetailIntent.putExtra(resources.getString(R.string.arg_brief_parentview), getString(R.string.tag_live_search))
        startActivity(briefDetailIntent)
        dismissKeyboard()
    }

    override fun onBrandMatchPillClicked() {}
    override fun isFragmentVisible(fragmentTag: String?): Boolean { return false }
    override fun onBottomScrollOffset(scrollBottomOffset: Float) {}

    /**
     * Submitting does not start a search, because searches already run on every text change; it
     * only hides the keyboard.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        dismissKeyboard()
        return true
    }

    private fun dismissKeyboard() {
        DisplayUtils.hideKeyboard(this)
        // Moving focus to the root layout takes it away from the search view so the keyboard stays
        // closed.
        binding?.rootLayout?.requestFocus()
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Resetting both paging fields makes the next result rebuild the list from page one.
        pageResult = 1
        mPreLastVisibleItem = -1
        currentSearchEvent = SearchEvent("querychange", newText)
        EventBus.getDefault().post(currentSearchEvent)
        return true
    }

    /**
     * Registration must come before any query text changes, otherwise the posted SearchEvent has
     * no subscriber here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityActiveSearchBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        EventBus.getDefault().register(this)
        feedEventHandler = FeedEventHandler()
        linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding?.lstResult?.layoutManager = linearLayoutManager
        binding?.lstResult?.setHasFixedSize(true)
        binding?.editTextSearch?.setOnQueryTextListener(this)
        binding?.editTextSearch?.requestFocus()
    }

    /**
     * POSTING runs on the thread that posted the event, which is the UI thread for query changes
     * from the SearchView.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onSearchEvent(event: SearchEvent) {
        // Drops a request that is still waiting out its delay, so fast typing sends only the last
        // query.
        mRequestHandler?.removeCallbacksAndMessages(null)
        if (event.name == "querychange") {
            binding?.viewFlipperSearchResult?.displayedChild = 0
            binding?.pbSearch?.visibility = View.VISIBLE
            cancelSearch()
            val value = event.value
            // An empty query shows no spinner and clears the list instead of sending a request.
            if (value.isNotEmpty()) {
                queueSearchRequest(event.value)
            } else {
                binding?.viewFlipperSearchResult?.displayedChild = 0
                binding?.pbSearch?.visibility = View.INVISIBLE
                binding?.lstResult?.adapter = null
            }
        }
    }

    fun getCurrentResultCount(): Int {
        // Returns 0 when no adapter is attached, for example after the query was cleared.
        return binding?.lstResult?.adapter?.itemCount ?: 0
    }

    private fun cancelSearch() {
        // Only a call that has already been executed is cancelled.
        if (mSearchCall != null && mSearchCall!!.isExecuted) {
            mSearchCall!!.cancel()
        }
    }

    private fun queueSearchRequest(request: String) {
        mRequestHandler = Handler()
        mRequestHandler?.postDelayed({
            // The trim removes leading and trailing characters up to and including the space
            // character. The returned call is kept so cancelSearch can stop it.
            mSearchCall = SearchApiCall.getInstance().searchCampaign(request.trim { it <= ' ' }, pageResult)
        }, REQUEST_DELAY.toLong())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchError(apiError: ApiError) {
        if (!isFinishing && !isDestroyed) {
            // The adapter only exists once a first page of results has arrived
            if (::adapter.isInitialized) {
                adapter.setLoading(false)
            }
            // Only a failed first page switches the flipper to the other child; a failed later
            // page just stops the loading indicator.
            if (pageResult == 1) {
                binding?.pbSearch?.visibility = View.INVISIBLE
                binding?.viewFlipperSearchResult?.displayedChild = 1
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchResult(briefs: List<BriefModel>) {
        // Skips view updates once the activity is finishing or destroyed, since a response can
        // arrive late.
        if (!isFinishing && !isDestroyed) {
            binding?.viewFlipperSearchResult?.displayedChild = 0
            binding?.pbSearch?.visibility = View.INVISIBLE
            // An empty first page shows the "try another" message. The adapter is still created
            // below with the empty list.
            if (briefs.isEmpty() && pageResult == 1) {
                setEmptyState()
            }
            logSearchEvents(briefs)
            if (pageResult == 1) {
                // A new adapter replaces any earlier list, and the scroll listener is attached for
                // paging.
                adapter = BriefAdapter(briefs, this, /*feedBriefsCallBack*/ null, getString(R.string.tag_live_search), /*defaultBriefFilter*/ BriefFilter())
                binding?.lstResult?.adapter = adapter
                setBottomScrollListener()
            } else {
                adapter.setLoading(false)
                adapter.addBriefs(briefs)
            }
        }
    }

    private fun logSearchEvents(briefs: List<BriefModel>) {
        feedEventHandler?.sendSearchEvent(currentSearchEvent?.value, briefs.size)
        if (pageResult == 1) {
            feedEventHandler?.sendSearchBrowseEvent(AnalyticEventContract.EventType.SEARCH, currentSearchEvent?.value, briefs.size,
                getBriefAnalyticModels(briefs))
        } else {
            feedEventHandler?.sendSearchBrowsePageEvent(AnalyticEventContract.EventType.SEARCH, currentSearchEvent?.value, briefs.size,
            getBriefAnalyticModels(briefs), pageResult)
        }
    }

    private fun setEmptyState() {
        binding?.viewFlipperSearchResult?.displayedChild = 1
        binding?.inEmptyView?.tvEmptyMessage?.visibility = View.VISIBLE
        binding?.inEmptyView?.tvEmptyMessage?.text = getString(R.string.try_another)
    }

    /**
     * Builds one analytics entry per brief, with the label set only for campaign-hungry briefs.
     * Each position comes from indexOf, so it is the index of the first element equal to that
     * brief.
     */
    private fun getBriefAnalyticModels(results: List<BriefModel>?): Array<BriefAnalyticModel?> {
        // The array is sized to the results, and null results give an empty array.
        val briefs = arrayOfNulls<BriefAnalyticModel?>(results?.size ?: 0)
        if (results == null) return briefs
        results.forEach { briefResult ->
            val label = if (briefResult.isCampaignHungry) briefResult.campaignLabel else ""
            val briefAnalyticModel = BriefAnalyticModel(briefResult.id, label!!, results.indexOf(briefResult))
            briefs[briefAnalyticModel.position] = briefAnalyticModel
        }
        return briefs
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun setBottomScrollListener() {
        val bottomOffset = resources.getDimensionPixelOffset(R.dimen.bottom_navigation_height)
        scrollListener = object : BottomOffsetScrollListener(bottomOffset) {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (Validator.isConnected(getString(R.string.lbl_no_network), false)) {
                    if (recyclerView.adapter != null) {
                        val totalItemCount = recyclerView.adapter!!.itemCount
                        val lastVisibleItem = linearLayoutManager?.findLastVisibleItemPosition()!!
                        // Example: with 10 items and position 9 visible, 9 >= 9 and 9 differs from
                        // -1, so page 2 is queued. A later scroll-state change while 9 is still
                        // last visible is ignored.
                        if (lastVisibleItem >= totalItemCount - 1 && lastVisibleItem != mPreLastVisibleItem) {
                            mPreLastVisibleItem = lastVisibleItem
                            pageResult++
                            adapter.setLoading(true)
                            // The next page reuses the current query text, and the already
                            // incremented pageResult selects the page.
                            queueSearchRequest(binding?.editTextSearch?.query?.trim().toString())
                        }
                    }
                }
            }

            override fun hideOffset(offset: Float) {
                // onBottomScrollOffset has an empty body in this class, so this forwarding has no
                // visible effect here.
                if (adapter.itemCount > ITEM_COUNT_SCROLL_THRESHOLD)
                    onBottomScrollOffset(offset)
            }
        }
        binding?.lstResult?.addOnScrollListener(scrollListener)
    }

}
