/*
 * Shows the brief feed: a paged, filterable and sortable list of briefs that a BriefViewModel
 * loads and a BriefAdapter renders. On attach it requires the parent fragment to implement
 * BriefFeedFragmentParentCallback. onCreate reads the current filter, registers for favourite
 * broadcasts and EventBus events, and obtains the view model. onViewCreated then builds the
 * toolbar, sort sheet and list, observes the view model and starts browsing. Results flow through
 * briefObservable into the adapter or into an error or empty view, and scrolling to the end asks
 * for the next page. Category picks, sort changes and swipe refresh all browse again, and
 * analytics for seen briefs build up until onPause logs them.
 */
package co.pridetix.tribeinfluencer.brief

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.categories.FeedFilterActivity
import co.pridetix.tribeinfluencer.databinding.FragmentCampaignListBinding
import co.pridetix.tribeinfluencer.global.App
import co.pridetix.tribeinfluencer.manager.FeatureManager
import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.manager.TribeNotificationManager
import co.pridetix.tribeinfluencer.models.BriefFilter
import co.pridetix.tribeinfluencer.models.BriefModel
import co.pridetix.tribeinfluencer.models.RemoveCampaignFeedBrief
import co.pridetix.tribeinfluencer.network.Validator
import co.pridetix.tribeinfluencer.ui.activities.BaseActivity
import co.pridetix.tribeinfluencer.ui.views.ToolbarIconNotification
import co.pridetix.tribeinfluencer.ui.views.dialogs.BriefSortBottomSheet
import co.pridetix.tribeinfluencer.ui.views.listeners.BottomOffsetScrollListener
import co.pridetix.tribeinfluencer.util.TooltipHelper
import co.pridetix.tribeinfluencer.v2.analytics.AnalyticEventContract
import co.pridetix.tribeinfluencer.v2.analytics.BriefAnalyticModel
import co.pridetix.tribeinfluencer.viewmodels.Resource
import co.pridetix.tribeinfluencer.viewmodels.Status
import it.sephiroth.android.library.tooltip.Tooltip
import java.io.Serializable
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat

/**
 * Acts as the swipe-refresh listener, the adapter's brief-loaded callback and the sort sheet's
 * selection listener, passing itself to each.
 */
class BriefFeedFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener,
    BriefAdapter.OnBriefLoadedCallback, BriefSortBottomSheet.SortSelectionListener {

    /**
     * Set in onCreateView; view access goes through safe calls, so calls made without a view do
     * nothing.
     */
    private var binding: FragmentCampaignListBinding? = null
    private var mAdapter: BriefAdapter? = null
    private var mListener: BriefFeedFragmentParentCallback? = null
    private var mScrollListener: BottomOffsetScrollListener? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Replaced by BriefFilterManager's current category in onCreate and again after a category is
     * picked.
     */
    private var briefFilter: BriefFilter? = BriefFilter.defaultFilter
    private var mBriefViewModel: BriefViewModel? = null
    /**
     * This is the list handed to the adapter constructor, and its size is the brief count sent to
     * analytics in logCampaignsFinish.
     */
    private val mBriefList: MutableList<BriefModel> = ArrayList()
    private var briefSortBS: BriefSortBottomSheet? = null
    /**
     * Filled through briefLoaded; emptied when a refresh ends, when the category changes and after
     * each analytics log.
     */
    private var loadedCampaigns: MutableList<BriefAnalyticModel> = ArrayList()
    private var toolTip: Tooltip.TooltipView? = null
    private var searchString: String? = null

    private var categoriesMenuView: ToolbarIconNotification? = null

    /**
     * Matches broadcasts with the FAV_INTENT action, which favReceiver handles.
     */
    private val favIntent = IntentFilter(FAV_INTENT)
    /**
     * Last item position that already asked for a page, where -1 means none. A new request needs a
     * new end position: with 20 items, reaching position 19 asks once, and further scroll events
     * at 19 do nothing. A starting refresh resets it.
     */
    private var mPreLastVisibleItem = -1

    /**
     * Ignores the argument and always passes true, so the options menu stays visible whatever the
     * host asks.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(true)
    }

    /**
     * Fills the activity's options menu. setupToolbar does the same for the fragment toolbar, and
     * whichever runs last owns categoriesMenuView. The !! throws if the filter item has no action
     * view.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (activity != null) {
            inflater.inflate(R.menu.menu_search, menu)
            val filterView = menu.findItem(R.id.action_filter).actionView
            categoriesMenuView = filterView!!.findViewById(R.id.tinCategories)
            // The badge shows the invite-only count from the notification summary.
            categoriesMenuView?.setNotificationCount(TribeNotificationManager.getNotificationSummary().inviteOnlyBriefActivated)
            categoriesMenuView?.setIconClickListener {
                displayCategories()
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The default filter shows the logo image; any other filter shows its label as text, with null
     * shown as empty.
     */
    private fun setToolbarContent(displayIcon: Boolean, title: String?) {
        if (displayIcon) {
            binding?.toolbarLayout?.img?.visibility = View.VISIBLE
            binding?.toolbarLayout?.lbltoolbarTitle?.visibility = View.GONE
        } else {
            binding?.toolbarLayout?.img?.visibility = View.GONE
            binding?.toolbarLayout?.lbltoolbarTitle?.visibility = View.VISIBLE
            binding?.toolbarLayout?.lbltoolbarTitle?.text = title?:""
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own inflater and no container, so the root is not attached
        // here.
        binding = FragmentCampaignListBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sort sheet wraps views from this layout and starts with the stored order. It must
        // exist before initListeners wires the header that opens it.
        briefSortBS = BriefSortBottomSheet(binding?.inBriefSortBS, binding?.vOverlay, BriefFilterManager.getCurrentBriefOrder(), this)

        setupToolbar()

        binding?.swipeRefLayout?.setOnRefreshListener(this)
        binding?.swipeRefLayout?.setColorSchemeColors(resources.getColor(R.color.colorPrimary))
        linearLayoutManager = LinearLayoutManager(activity)
        binding?.list?.layoutManager = linearLayoutManager
        binding?.list?.setHasFixedSize(true)

        setBottomScrollListener()
        // The adapter gets the filter from onCreate and the label from getParentViewValue.
        mAdapter = BriefAdapter(mBriefList, mListener, this, getParentViewValue(), briefFilter)
        binding?.list?.adapter = mAdapter
        // Zero change and add durations, so paged additions and favourite updates appear without
        // animation.
        binding?.list?.itemAnimator?.changeDuration = 0
        binding?.list?.itemAnimator!!.addDuration = 0

        // Observing comes first so that emissions caused by initDataSources and browse are
        // received. mBriefViewModel is set in onCreate, so the !! holds here.
        observeViewModel(mBriefViewModel!!)
        initViewModel(mBriefViewModel!!)
        startBriefModel(mBriefViewModel)

        // Wires the host's logo icon to scroll to top only if the fragment is added and visible at
        // this point. The cast throws if the host is not a BaseActivity.
        if (isAdded && this.isVisible) {
            (activity as BaseActivity).icon?.setOnClickListener{ _ -> scrollFeedToTop() }
        }

        // If the app-wide loading dialog is up, its animation starts in a post on the header,
        // after layout.
        if(App.getInstance().isApplicationLoadingVisible){
            binding?.ablHeader?.post {
                App.getInstance().getLoadingDialog(requireActivity()).startAnimation()
            }
        }

        initListeners()
    }

    private fun setupToolbar(){
        binding?.toolbarLayout?.toolbar?.inflateMenu(R.menu.menu_search)
        val filterView = binding?.toolbarLayout?.toolbar?.menu?.findItem(R.id.action_filter)?.actionView
        categoriesMenuView = filterView?.findViewById(R.id.tinCategories)
        categoriesMenuView?.setNotificationCount(TribeNotificationManager.getNotificationSummary().inviteOnlyBriefActivated)
        categoriesMenuView?.setIconClickListener {
            displayCategories()
        }

        // Every item returns false. The value of the when is discarded, including the false from
        // the filter branch.
        binding?.toolbarLayout?.toolbar?.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_filter -> {
                    displayCategories()
                    false
                }
                R.id.action_search -> {
                    val searchIntent = Intent(activity, ActiveSearchActivity::class.java)
                    startActivityForResult(searchIntent, SEARCH_REQUEST_CODE)
                }
            }

            false
        }

    }

    private fun setBottomScrollListener() {
        // The hide offset works against the bottom navigation's height in pixels.
        val bottomNavHeightPix = resources.getDimensionPixelOffset(R.dimen.bottom_navigation_height)
        mScrollListener = object : BottomOffsetScrollListener(bottomNavHeightPix) {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Pages are only requested while Validator reports a connection.
                if (Validator.isConnected(getString(R.string.lbl_no_network), false)) {
                    if (recyclerView.adapter != null) {
                        val totalItemCount = recyclerView.adapter!!.itemCount
                        val lastVisibleItem = linearLayoutManager!!.findLastVisibleItemPosition()
                        // True once the last visible position reaches the adapter's last index,
                        // e.g. itemCount 20 and position 19.
                        if (lastVisibleItem >= totalItemCount - 1) {
                            if (lastVisibleItem != mPreLastVisibleItem) {
                                mPreLastVisibleItem = lastVisibleItem
                                // Only the access to nextPageOfResults is made here; its value is
                                // discarded.
                                mBriefViewModel!!.nextPageOfResults
                            }
                        }
                    }
                }
            }

            override fun hideOffset(offset: Float) {
                if (mListener != null) {
                    //only update the offset of the toolbar/nav if the recyclerview actually has enough items for it to require scrolling
                    if (mAdapter!!.itemCount > ITEM_COUNT_SCROLL_THRESHOLD) {
                        if (mListener != null) mListener!!.onBottomScrollOffset(offset)
                    }
                }
            }
        }
        binding?.list?.addOnScrollListener(mScrollListener!!)

    }

    private fun initListeners() {
        binding?.bshView?.setOnClickListener {
            // Reads the order when tapped, so the sheet opens on the latest stored choice.
            val briefOrder = BriefFilterManager.getCurrentBriefOrder()
            briefSortBS?.openBottomSheet(briefOrder)
        }

        binding?.toolbarLayout?.img?.setOnClickListener {
            scrollFeedToTop()
        }
    }

    /**
     * Updates the sort header text each time. The one-off tooltip waits for the loading dialog's
     * post-load animation if that dialog is showing; otherwise it is posted after the header's
     * layout.
     */
    private fun setBriefSortAppBarEnabled() {
        binding?.bshView?.setSortOrder(BriefFilterManager.getBriefOrderDisplayString(activity))
        if (!FeatureManager.isFeatureSeen("sort_feature_seen")) {
            if (App.getInstance().isApplicationLoadingVisible) {
                App.getInstance().getLoadingDialog(requireActivity()).postLoadAnimation {
                    displaySortTooltip()
                }
            } else {
                binding?.ablHeader?.post { displaySortTooltip() }
            }
        }
    }

    private fun displaySortTooltip() {
        // The seen flag is set only when the tooltip is actually shown, so a hidden fragment tries
        // again on later calls. The !! on mListener requires the fragment to still be attached.
        if (mListener!!.isFragmentVisible(TAG) && activity != null) {
            FeatureManager.setFeatureSeen("sort_feature_seen")
            toolTip = TooltipHelper.getMediumToolTip(requireActivity(),
                binding?.bshView?.getTextView(), getString(R.string.sort_prompt_text),
                Tooltip.ClosePolicy.TOUCH_ANYWHERE_CONSUME, 0, Tooltip.Gravity.BOTTOM)
            toolTip?.show()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment must implement the callback. Hosting the fragment directly in an
        // activity, or in a parent that does not implement it, throws.
        if (parentFragment != null && parentFragment is BriefFeedFragmentParentCallback) {
            mListener = parentFragment as BriefFeedFragmentParentCallback?
        } else {
            throw RuntimeException("$context must implement CampaignParentFragmentCallback")
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        briefFilter = BriefFilterManager.getCurrentProductCategory()
        // The receiver is registered on the activity, not exported, and removed in onDestroy.
        ContextCompat.registerReceiver(requireActivity(), favReceiver, favIntent, ContextCompat.RECEIVER_NOT_EXPORTED)
        // The check avoids registering the same subscriber twice; onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The view model is scoped to this fragment, so it lasts as long as the fragment rather
        // than its view.
        mBriefViewModel = ViewModelProvider(this).get(BriefViewModel::class.java)
    }

    private fun initViewModel(model: BriefViewModel?) {
        model!!.initDataSources(BriefViewModel.BriefDataSource.API)
    }

    /**
     * Drops results once the activity is gone or finishing, and applies the rest on the UI thread.
     * Statuses other than the four handled are ignored.
     */
    private fun insertResource(result: Resource<List<BriefModel>>) {
        if (activity == null || requireActivity().isFinishing) {
            return
        }
        requireActivity().runOnUiThread {
            if (result.status === Status.LOADING) {
                mAdapter!!.setLoading(true)
            } else if (result.status === Status.SUCCESS) {
                addItemsToAdapter(result)
            } else if (result.status === Status.ERROR) {
                mAdapter!!.setLoading(false)
                displayError(result.message)
            } else if (result.status === Status.NO_DATA) {
                mAdapter!!.setLoading(false)
                setNoContent(result.message)
            }
        }
    }

    private fun addItemsToAdapter(result: Resource<List<BriefModel>>) {
        // The filter is applied again before adding items, so pages loaded after a category change
        // use the new filter.
        mAdapter!!.setBriefFilter(briefFilter)
        mAdapter!!.setLoading(false)
        mAdapter!!.addBriefs(result.data)
    }

    private fun observeViewModel(model: BriefViewModel) {
        model.briefObservable.observe(
            viewLifecycleOwner
        ) { result ->
            if (result == null) {
                return@observe
            }

            // While the loading dialog shows, insertion waits for its post-load animation. The
            // callback is registered before finishLoad is called.
            if(App.getInstance().isApplicationLoadingVisible){
                App.getInstance().getLoadingDialog(requireActivity()).postLoadAnimation {
                    insertResource(result)
                }

                App.getInstance().getLoadingDialog(requireActivity()).finishLoad()
            }else{
                insertResource(result)
            }
        }
        model.refreshingFeedObservable.observe(
            viewLifecycleOwner,
        ) { result ->
            if (result == null) {
                return@observe
            }
            // True marks a refresh starting: it sets the browse id for events, re-arms paging and
            // shows the list. False clears the adapter and the collected analytics.
            binding?.swipeRefLayout?.isRefreshing = result
            if (result) {
                logCampaignsStart()
                mPreLastVisibleItem = -1
                binding?.viewFlipperBriefFeed?.displayedChild = FEED_DISPLAY_CHILD
                binding?.list?.setEmpty(false)
            } else {
                mAdapter!!.clear()
                loadedCampaigns.clear()
            }
        }
    }

    /**
     * Used by the first load, refresh, category change and sort change. Each time it updates the
     * title and sort header, then browses with the current order and filter.
     */
    private fun startBriefModel(model: BriefViewModel?) {
        setPageTitle()
        setBriefSortAppBarEnabled()
        model!!.browse(BriefFilterManager.getBriefOrderApiParam(), briefFilter)
    }

    override fun onRefresh() {
        mAdapter?.notifyDataSetChanged()
        // Sets the page back to 1 before browsing again.
        mBriefViewModel!!.currentPage = 1
        startBriefModel(mBriefViewModel)
    }

    fun scrollFeedToTop() {
        if (binding?.list != null) {
            binding?.list?.smoothScrollToPosition(0)
        }
    }

    /**
     * Takes the first flag that matches, in this order: default, invite-only, new, favourite,
     * brand fans, relevant, then category (which uses its own label). A filter that is both new
     * and favourite gets the new label; a filter with none of these gets an empty string.
     */
    private fun getParentViewValue(): String? {
        val parent = if (briefFilter!!.isDefault) getString(R.string.lbl_campaigns) else if (briefFilter!!.isInviteOnly) getString(
            R.string.brief_filter_invite_only
        ) else if (briefFilter!!.isNew) getString(R.string.brief_filter_new) else if (briefFilter!!.isFavourite) getString(
            R.string.brief_filter_favourite
        ) else if (briefFilter!!.isBrandFans) getString(R.string.brief_filter_brand_fans) else if (briefFilter!!.isRelevant) getString(
            R.string.brief_filter_relevant
        ) else if (briefFilter!!.isCategory) briefFilter!!.label else
            ""
        return parent
    }

    private fun setPageTitle() {
        val displayIcon = briefFilter!!.isDefault
        val content = if (displayIcon) null else briefFilter!!.label
        setToolbarContent(displayIcon, content)
        // Rebuilds the activity menu, so onCreateOptionsMenu reads the badge count again.
        requireActivity().invalidateOptionsMenu()
    }

    private fun setNoContent(error: String?) {
        // Refreshes the sort header, then picks the empty view from the first flag that matches:
        // brand fans, invite-only, relevant, favourite, else the generic one.
        setBriefSortAppBarEnabled()
        binding?.list?.setEmpty(true)
        when {
            briefFilter!!.isBrandFans -> {
                setupBrandFansEmptyView()
            }
            briefFilter!!.isInviteOnly -> {
                setupInviteOnlyEmptyView()
            }
            briefFilter!!.isRelevant -> {
                setupRelevantEmptyView()
            }
            briefFilter!!.isFavourite -> {
                setupFavEmptyView()
            }
            else -> {
                setupEmptyView()
            }

        }
    }

    private fun setupEmptyView() {
        setupFilterBasedEmptyState(R.drawable.generic_empty, R.string.category_empty_title, R.string.category_empty_message)
    }

    private fun setupBrandFansEmptyView() {
        setupFilterBasedEmptyState(R.drawable.brand_fans_empty, R.string.brand_fans_empty_heading, R.string.brand_fans_empty_desc)
    }

    private fun setupInviteOnlyEmptyView() {
        setupFilterBasedEmptyState(R.drawable.invite_only_empty, R.string.invite_only_empty_heading, R.string.invite_only_empty_desc)
    }

    private fun setupFavEmptyView() {
        setupFilterBasedEmptyState(R.drawable.fav_empty, R.string.fav_empty_heading, R.string.fav_empty_desc)
    }

    private fun setupRelevantEmptyView() {
        setupFilterBasedEmptyState(R.drawable.empty_donut, R.string.relevant_empty_heading, R.string.relevant_empty_desc)
    }

    /**
     * Switches the flipper to the error child and fills in the heading icon and title. A message
     * of 0 hides the text line.
     */
    private fun setupFilterBasedEmptyState(imageRes: Int, title: Int, message: Int) {
        val flipper = binding?.viewFlipperBriefFeed
        flipper!!.displayedChild = ERROR_DISPLAY_CHILD
        binding?.inErrorView?.headingView?.setCompoundDrawablesWithIntrinsicBounds(0, imageRes, 0, 0)
        binding?.inErrorView?.headingView?.setText(title)
        if (message == 0) {
            binding?.inErrorView?.textViewErrorText?.visibility = View.GONE
        } else {
            binding?.inErrorView?.textViewErrorText?.visibility = View.VISIBLE
            binding?.inErrorView?.textViewErrorText?.setText(message)
        }
    }

    /**
     * Unlike the empty states, this sets only the message text and leaves the heading and icon as
     * they are.
     */
    private fun displayError(message: String?) {
        binding?.list?.setEmpty(true)
        val flipper = binding?.viewFlipperBriefFeed
        flipper?.displayedChild = ERROR_DISPLAY_CHILD
        binding?.inErrorView?.textViewErrorText?.text = message
    }

    private fun logCampaignsStart() {
        mBriefViewModel!!.setBrowseIdForEvents()
    }

    fun displayCategories() {
        val intent = Intent(activity, FeedFilterActivity::class.java)
        // The result comes back in onActivityResult under PICK_CATEGORY_REQUEST.
        startActivityForResult(intent, PICK_CATEGORY_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the category picker is handled. It resets the bottom offset, the
        // scroll state and the sort order, then reads the new filter.
        if (requestCode == PICK_CATEGORY_REQUEST && resultCode == Activity.RESULT_OK) {
            mListener?.onBottomScrollOffset(0f)
            mScrollListener?.resetScrollState()
            BriefFilterManager.resetBriefOrder()
            briefFilter = BriefFilterManager.getCurrentProductCategory()
            // The sort header shows only for the default filter.
            if (briefFilter != null && briefFilter!!.isDefault) {
                binding?.bshView?.visibility = View.VISIBLE
            } else {
                binding?.bshView?.visibility = View.GONE
            }
            if (isAdded && activity != null) {
                if (briefFilter != null) {
                    mAdapter!!.setParentTag(getParentViewValue())
                }
                // Old items and analytics are cleared before browsing, so the two categories do
                // not mix.
                mAdapter!!.clear()
                loadedCampaigns.clear()
                startBriefModel(mBriefViewModel)
            }
        }
    }

    override fun onPause() {
        // Logs before super.onPause, so analytics are flushed on every pause.
        logCampaignsFinish()
        super.onPause()
    }

    fun logCampaignsFinish() {
        if (Session.getInstance() == null) {
            return
        }
        // Needs both a Session and an influencer. After logging it starts a new analytics list
        // instead of clearing the one just passed.
        if (mAdapter != null && Session.getInstance()!!.getInfluencer() != null) {
            logEvent(mBriefList.size, convertToArray(loadedCampaigns))
            loadedCampaigns = ArrayList()
        }
    }

    private fun logEvent(briefCount: Int, seenBriefs: Array<BriefAnalyticModel?>) {
        // The !! throws if the filterType is null. Only "feed_type" and "category" send an event;
        // any other type logs nothing, though the caller still resets the list.
        when (briefFilter!!.filterType!!) {
            "feed_type" -> {
                mBriefViewModel!!.logBrowseEvent(AnalyticEventContract.EventType.CAMPAIGN, briefFilter!!.label, null, briefCount, seenBriefs)
            }
            "category" -> {
                mBriefViewModel!!.logBrowseEvent(AnalyticEventContract.EventType.CATEGORY, briefFilter!!.label, null, briefCount, seenBriefs)
            }
        }
    }

    private fun convertToArray(analyticModels: List<BriefAnalyticModel>): Array<BriefAnalyticModel?> {
        // Builds a nullable array of the same size, with each model placed at the index returned
        // by indexOf.
        val models = arrayOfNulls<BriefAnalyticModel>(analyticModels.size)
        for (model in analyticModels) {
            models[analyticModels.indexOf(model)] = model
        }
        return models
    }

    /**
     * EventBus delivers this on the main thread; it removes the brief with the given id from the
     * adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshFeed(refreshBriefs: RemoveCampaignFeedBrief) {
        mAdapter?.removeBrief(refreshBriefs.briefId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering from the activity is wrapped so that an exception is printed and the rest
        // of onDestroy still runs.
        try {
            requireActivity().unregisterReceiver(favReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // mListener is null from here on. hideOffset checks for null, and the result handler uses
        // a safe call.
        mListener = null
    }

    override fun onChoice(choice: Int?) {
        val currentChoice: Int = BriefFilterManager.getCurrentBriefOrder()
        // A null choice, or a choice equal to the stored one, changes nothing.
        if (choice == null || currentChoice == choice) {
            // selection hasn't changed, do nothing.
            return
        }
        BriefFilterManager.setCurrentBriefOrder(choice)
        // Stores the order, logs the sort event with the influencer's relevant-feed flag, and
        // browses again. The !!s require a Session, an influencer and that flag.
        mBriefViewModel!!.logSortEvent(BriefFilterManager.getSortOrderEventString(), Session.getInstance()!!.getInfluencer()!!.hasRelevantBriefsFeed!!,)
        startBriefModel(mBriefViewModel)
    }

    /**
     * Entries arrive through the adapter callback interface and are logged on the next pause.
     */
    override fun briefLoaded(analyticModel: BriefAnalyticModel) {
        loadedCampaigns.add(analyticModel)
    }

    override fun onResume() {
        super.onResume()
        // Requests focus on the root, then resets the adapter's reported brief ids.
        binding?.vgRoot?.requestFocus()
        mAdapter?.resetReportedBriefIds()
    }

    companion object {
        const val TAG = "BriefFeedFragment"
        private val ITEM_COUNT_SCROLL_THRESHOLD = 3
        /**
         * These match the child order in viewFlipperBriefFeed: 0 is the feed, 1 is the error or
         * empty view.
         */
        private const val ERROR_DISPLAY_CHILD = 1
        private const val EMPTY_DISPLAY_CHILD = 2
        private const val FEED_DISPLAY_CHILD = 0
        /**
         * PICK_CATEGORY_REQUEST and SEARCH_REQUEST_CODE tell the two activities started with
         * startActivityForResult apart.
         */
        private const val PICK_CATEGORY_REQUEST = 95
        const val FAV_MODEL = "FAV_MODEL"
        const val FAV_INTENT = "FAV_INTENT"
        private const val SEARCH_REQUEST_CODE = 2828

        @JvmStatic
        fun browseInstance(): BriefFeedFragment {
            val browseCampaignsFragment = BriefFeedFragment()
            val args = Bundle()
            args.putInt(App.getInstance().getString(R.string.arg_brief_filter), BriefFilterManager.BROWSE)
            val briefCategory = BriefFilterManager.getCurrentProductCategory()
            args.putSerializable(App.getInstance().getString(R.string.arg_brief_category), briefCategory as Serializable?)
            browseCampaignsFragment.arguments = args
            return browseCampaignsFragment
        }

        @JvmStatic
        fun searchInstance(search: String?): BriefFeedFragment {
            val browseCampaignsFragment = BriefFeedFragment()
            browseCampaignsFragment.searchString = search
            val args = Bundle()
            args.putInt(App.getInstance().getString(R.string.arg_brief_filter), BriefFilterManager.SEARCH)
            browseCampaignsFragment.arguments = args
            return browseCampaignsFragment
        }

    }

    // Keeps the favourite state of listed briefs in sync with changes made elsewhere
    private val favReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The !! on model requires the broadcast to carry FAV_MODEL.
            val model = intent.getSerializableExtra(FAV_MODEL) as BriefModel?
            if (mAdapter != null) {
                // Copies the favourite state onto the first brief with a matching id, then redraws
                // the whole list, even when no id matched.
                for (i in 0 until mAdapter!!.campaignCount) {
                    if (mAdapter!!.getItem(i).id == model!!.id){
                        mAdapter!!.getItem(i).isFavorited = model.isFavorited
                        break
                    }
                }
                mAdapter!!.notifyDataSetChanged()
            }
        }
    }
}
