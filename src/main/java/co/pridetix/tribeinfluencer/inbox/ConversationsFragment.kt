/*
 * Shows a paged list of conversations in a swipe-to-refresh ListView and loads each page through
 * an InboxViewModel scoped to the parent fragment. getConversations sends a request for mApiPage,
 * and the observer set up in attachToViewModel sends each result to a handler: success, no data or
 * error. Those handlers switch the view flipper between its list child (0), error child (1) and
 * empty child (2). While the swipe layout's refreshing flag is set, the next successful page
 * replaces the list; otherwise it is appended. Reaching the end of the list requests the next
 * page, but only after the user has touch-scrolled once. Tapping a row opens the conversation's
 * detail screen.
 */
package co.pridetix.tribeinfluencer.inbox

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AdapterView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.dashboard.HomeActivity
import co.pridetix.tribeinfluencer.databinding.FragmentFeedbackBinding
import co.pridetix.tribeinfluencer.manager.TribeNotificationManager
import co.pridetix.tribeinfluencer.network.Validator
import co.pridetix.tribeinfluencer.network.model.Conversation
import co.pridetix.tribeinfluencer.network.model.RecordsResponseMeta
import co.pridetix.tribeinfluencer.network.model.response.RecordsListResponse
import co.pridetix.tribeinfluencer.v2.ui.customviews.SuccessfulSubmitDialog
import co.pridetix.tribeinfluencer.viewmodels.Resource
import co.pridetix.tribeinfluencer.viewmodels.Status

class ConversationsFragment : Fragment(), AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener {

    /**
     * Set in onCreateView; every later use is null-safe because observer results can arrive when
     * no view exists.
     */
    private var binding: FragmentFeedbackBinding? = null
    private var vmInbox: InboxViewModel? = null
    private var recordsMeta: RecordsResponseMeta? = null
    private var mConversationsAdapter: ConversationsAdapter? = null
    private var listFooter: View? = null
    /**
     * The 1-based page last requested: reloadData resets it to 1, onScroll raises it and
     * conversationError lowers it.
     */
    private var mApiPage = 1
    /**
     * Stays true until the first touch scroll, so a short first page that already reaches the
     * list's end does not trigger paging by itself.
     */
    private var isInitialUpdate = true
    /**
     * Set by getConversations and cleared by the next result of any status; it stops onScroll and
     * onResume from sending overlapping requests.
     */
    private var isLoading = false
    /**
     * The launcher is registered as a field because the Activity Result API requires registration
     * before the fragment is started.
     */
    private val openSubmission = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Without any result data the dialog is still shown, just without an end date
            if (result.data == null || result.data!!.hasExtra("campaign_end_date")) {
                val campaignEndDate = result.data?.getStringExtra("campaign_end_date")
                SuccessfulSubmitDialog(requireActivity(), true, campaignEndDate).show()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFeedbackBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is attached here, not in onViewCreated, so its lifetime follows the
        // fragment rather than its view.
        attachToViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val inflater = LayoutInflater.from(activity)
        // Inflated against the ListView without attaching, so the footer gets list layout params;
        // it stays hidden until a later page is loading.
        listFooter = inflater.inflate(R.layout.item_list_loading_footer, binding?.lvFeedback, false)
        binding?.lvFeedback?.addFooterView(listFooter)
        listFooter?.visibility = View.GONE
        binding?.swpRoot?.setOnRefreshListener(this)
        binding?.swpRoot?.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        binding?.lvFeedback?.onItemClickListener = this
        // The adapter outlives the view, so a recreated ListView gets the same rows back.
        if (mConversationsAdapter != null) {
            binding?.lvFeedback?.adapter = mConversationsAdapter
        }
        // Setting the refreshing flag makes the next successful page clear the list instead of
        // appending to it.
        binding?.swpRoot?.isRefreshing = true
    }


    private fun attachToViewModel() {
        vmInbox = ViewModelProvider(requireParentFragment()).get(InboxViewModel::class.java)
        vmInbox?.conversationsMediator?.observe(this, Observer { resource: Resource<RecordsListResponse<Conversation>> ->
            listFooter?.visibility = View.GONE
            isLoading = false
            when (resource.status) {
                Status.SUCCESS -> {
                    recordsMeta = (resource.data as RecordsListResponse<Conversation>?)?.meta
                    checkNotificationsRead((resource.data as RecordsListResponse<Conversation>?)?.records)
                    binding?.errorView?.textViewErrorText?.visibility = View.GONE
                    conversationsAvailable((resource.data as RecordsListResponse<Conversation>?)?.records)
                    //Start listening for scroll events once the first page is loaded
                    if (recordsMeta?.page!! > 0) {
                        binding?.lvFeedback?.setOnScrollListener(this)
                    }
                }
                Status.NO_DATA -> {
                    conversationsEmpty()
                }
                Status.ERROR -> {
                    conversationError(resource.message)
                }
                else -> {
                }
            }
        })
    }

    private fun autoRefresh() {
        binding?.swpRoot?.isRefreshing = true
        reloadData()
    }

    /**
     * Restarts from page 1: if offline it shows the error screen and stops; otherwise it shows the
     * list child and drops in-flight requests.
     */
    private fun reloadData() {

        if (!Validator.isConnected(getString(R.string.lbl_no_network), false)) {
            displayError(resources.getString(R.string.lbl_no_network))
            return
        }

        binding?.viewFlipperConvoFragment?.displayedChild = 0

        // Cancelling first keeps a late older page from arriving and being appended to the fresh
        // list.
        vmInbox?.cancelPendingConversationCalls()

        mApiPage = 1
        getConversations()
    }

    override fun onRefresh() {
        reloadData()
    }


    private fun getConversations() {
        // The check uses the page number of the last response, not mApiPage: while page 2 loads,
        // meta.page is still 1, so the footer stays hidden.
        if (recordsMeta != null) {
            if (recordsMeta?.page!! > 1) {
                listFooter?.visibility = View.VISIBLE
            }
        }
        isLoading = true
        vmInbox?.requestConversation(mApiPage)
    }

    override fun onItemClick(adapterView: AdapterView<*>, view: View, i: Int, l: Long) {
        val intent = Intent(activity, ConversationDetailsActivity::class.java)
        intent.putExtra("arg_conversation", adapterView.getItemAtPosition(i) as Conversation)
        openSubmission.launch(intent)
        // Called right after launch so the new screen slides in with these animations.
        requireActivity().overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_new_out)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101) {
            mApiPage = 1
        }
    }

    /**
     * Stops the spinner and flips to the error child, then shows the given text.
     */
    private fun displayError(error: String?) {
        binding?.swpRoot?.isRefreshing = false
        binding?.viewFlipperConvoFragment?.displayedChild = 1
        binding?.errorView?.textViewErrorText?.text = error
    }

    /**
     * Stops the spinner and flips to the empty child with the "no conversations" text.
     */
    private fun displayEmptyState() {
        binding?.swpRoot?.isRefreshing = false
        binding?.emptyView?.textViewEmptyText?.text = getString(R.string.all_clear)
        binding?.emptyView?.tvEmptyMessage?.visibility = View.VISIBLE
        binding?.emptyView?.tvEmptyMessage?.text = getString(R.string.msg_no_conversations)
        binding?.viewFlipperConvoFragment?.displayedChild = 2
    }

    override fun onResume() {
        super.onResume()
        val activity = activity as HomeActivity?
        activity?.setScreenTitle(resources.getString(R.string.fragment_feedback_name))
        // The error screen appears here only if nothing has loaded yet; otherwise, unless a
        // request is running, every resume reloads from page 1.
        if (mConversationsAdapter == null && !Validator.isConnected(getString(R.string.lbl_no_network), false)) displayError(resources.getString(R.string.lbl_no_network)) else if (!isLoading) {
            autoRefresh()
        }
    }

    /**
     * Marks notification event types as read only when every conversation in this page is read; a
     * null or empty page also counts. Both callback outcomes are ignored.
     */
    private fun checkNotificationsRead(conversations: List<Conversation>?) {
        var shouldMark = true
        if (conversations != null) {
            for (conversation in conversations) {
                if (!conversation.isConversationRead()) {
                    shouldMark = false
                    break
                }
            }
        }

        if (shouldMark) {
            TribeNotificationManager.markEventTypesRead(object : MarkAsReadCallback {
                override fun onSuccess() {}
                override fun onFailed(error: String) {}
            })
        }
    }

    /**
     * The adapter is created on the first success. A refreshing flag marks a first load or reload,
     * so the old rows are cleared; otherwise the page is appended, as when page 2 follows page 1.
     */
    private fun conversationsAvailable(conversations: List<Conversation>?) {
        if (mConversationsAdapter == null) {
            mConversationsAdapter = ConversationsAdapter(activity, ArrayList())
            binding?.lvFeedback?.adapter = mConversationsAdapter
        }
        if (binding?.swpRoot?.isRefreshing == true) {
            binding?.swpRoot?.isRefreshing = false
            mConversationsAdapter?.clear()
        }
        if (conversations != null) {
            mConversationsAdapter?.addAll(conversations)
        }
        mConversationsAdapter?.notifyDataSetChanged()
    }

    private fun conversationsEmpty() {
        // The first load or a reload shows the empty state; an empty later page leaves the list as it is.
        if (mConversationsAdapter == null || binding?.swpRoot?.isRefreshing == true) {
            mConversationsAdapter?.clear()
            displayEmptyState()
        }
    }

    /**
     * Stepping the page back lets the failed page be retried: if page 3 fails, mApiPage becomes 2,
     * and the next scroll to the end asks for 3 again.
     */
    private fun conversationError(message: String?) {
        if (mApiPage > 1) {
            mApiPage--
        }
        if (isAdded) {
            // Once rows exist they stay on screen after an error; only the spinner stops.
            if (mConversationsAdapter == null) {
                displayError(message)
            }
            binding?.swpRoot?.isRefreshing = false
        }
    }


    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
            isInitialUpdate = false
        }
    }

    private var prevLastVisibleItem = -1
    override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {

        //This is based on an assumption that header view will always be 0 and will never be changed
        val currentLastVisibleItem = firstVisibleItem + visibleItemCount
        // totalItemCount includes the footer view. For example, first 10, visible 5 and total 15
        // gives 15, which means the end has been reached.
        if (currentLastVisibleItem == totalItemCount) {
            prevLastVisibleItem = currentLastVisibleItem
            // A new page is requested only when none is loading, more pages remain according to
            // the last meta and the user has scrolled by touch.
            if (!isLoading && mApiPage < recordsMeta?.totalPageCount!! && !isInitialUpdate) {
                mApiPage++
                getConversations()
            }
        }
    }

    companion object {
        private const val PAGINATION_OFFSET = 3
    }
}
