/*
 * Shows a paged list of content-only submissions for one status and lets the creator open,
 * withdraw or edit them. loadPage records the page it asks for and requests it from
 * SubmissionViewModel. The contentOnlyResponse observer then clears the adapter for page 1 and
 * appends for later pages, so the shared page field decides both what is fetched next and how
 * results are merged. Scrolling to the bottom requests page + 1 until getTotalContentOnlyPages is
 * reached, and pull-to-refresh restarts at page 1. Withdrawals update the list in place, while the
 * detail and edit screens report back through onActivityResult.
 */
package co.pridetix.tribeinfluencer.submissions.contentonly

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.ActivityStatusBasedPostBinding
import co.pridetix.tribeinfluencer.models.ContentSubmission
import co.pridetix.tribeinfluencer.network.Validator
import co.pridetix.tribeinfluencer.submissions.ContentSubmissionActionCallback
import co.pridetix.tribeinfluencer.submissions.SubmissionState
import co.pridetix.tribeinfluencer.submissions.SubmissionViewModel
import co.pridetix.tribeinfluencer.ui.views.dialogs.ContentSubmissionActionsDialog
import co.pridetix.tribeinfluencer.util.DisplayUtils
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.SubmittedPostEventHandler
import co.pridetix.tribeinfluencer.v2.ui.BaseActivityV2
import co.pridetix.tribeinfluencer.v2.ui.ResubmissionActivity
import co.pridetix.tribeinfluencer.viewmodels.Status
import java.util.Locale

/**
 * Lists the content-only submissions of the status passed under R.string.arg_post_status, a page
 * at a time. An edited submission closes the list and hands the result up to the caller.
 */
class ContentOnlyListActivity : BaseActivityV2(), ContentSubmissionActionCallback,
    SwipeRefreshLayout.OnRefreshListener {

    private var binding: ActivityStatusBasedPostBinding? = null
    private lateinit var viewModel: SubmissionViewModel
    private lateinit var adapter: ContentOnlyAdapter
    /**
     * Status filter taken from the launching intent. It is empty when the extra is missing, and
     * the empty state then falls to the generic no-results text.
     */
    private var status: String = ""
    /**
     * Last page requested, starting at 1. loadPage sets it before sending the request, so the
     * observer knows whether to replace the list or append to it.
     */
    private var page = 1
    private val eventHandler = SubmittedPostEventHandler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStatusBasedPostBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        status = intent.getStringExtra(getString(R.string.arg_post_status)) ?: ""

        // The status is lowercased and its first letter titlecased, so "PENDING" becomes
        // "Pending".
        binding?.tvStatusHeading?.text = status.lowercase(Locale.ENGLISH)
            .replaceFirstChar { it.titlecase(Locale.getDefault()) }
        binding?.tvBetaLabel?.visibility = View.GONE
        hideToolbarTitle(binding?.toolbar)
        setupDefaultIndicatorDark(binding?.toolbar)

        // Computed once, because the status stays the same for the life of the screen.
        adapter = ContentOnlyAdapter(this, status.equals(SubmissionState.PENDING.value, ignoreCase = true))
        binding?.rvPosts?.layoutManager = LinearLayoutManager(this)
        binding?.rvPosts?.adapter = adapter
        binding?.rvPosts?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The next page is asked for once the end of the list is reached.
                if (!adapter.isLoading && !recyclerView.canScrollVertically(1)
                    && page < viewModel.getTotalContentOnlyPages()
                ) {
                    // With page = 2 and 3 total pages this requests page 3; once page = 3 the
                    // bound fails and scrolling stops requesting. Because LOADING sets isLoading,
                    // scroll events that arrive while a load is running send no second request.
                    loadPage(page + 1)
                }
            }
        })
        binding?.swipeRefLayout?.setOnRefreshListener(this)

        viewModel = ViewModelProvider(this)[SubmissionViewModel::class.java]
        viewModel.contentOnlyResponse.observe(this) { resource ->
            when (resource.status) {
                Status.LOADING -> adapter.isLoading = true
                Status.SUCCESS -> {
                    binding?.swipeRefLayout?.isRefreshing = false
                    // Child 0 of the flipper is the list. loadPage shows child 1 (the error view)
                    // and displayEmptyMessage shows child 2 (the empty view).
                    binding?.viewFlipperSubmissions?.displayedChild = 0
                    adapter.isLoading = false
                    // Page 1 replaces the list, on the first load or a refresh; later pages
                    // append.
                    if (page == 1) adapter.clear()
                    resource.data?.items?.let { adapter.addMore(it) }
                }
                Status.NO_DATA -> {
                    adapter.isLoading = false
                    // An empty later page only refreshes the adapter, so the items already shown
                    // stay. Only an empty first page switches to the empty state.
                    if (page == 1) displayEmptyMessage() else adapter.notifyDataSetChanged()
                }
                Status.ERROR -> {
                    adapter.isLoading = false
                    binding?.swipeRefLayout?.isRefreshing = false
                    // A failed page keeps whatever is already listed; only a snackbar reports the
                    // failure.
                    DisplayUtils.showSnackbar(binding?.rvPosts, getString(R.string.err_posts))
                }
                else -> {}
            }
        }
        viewModel.withdrawContentSubmissoinResponse.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    // The withdrawn item is removed from the adapter by its id, without reloading
                    // any page.
                    adapter.removeSubmission(resource.data?.id)
                    eventHandler.sendWithdrawEvent(resource.data, null, true, "Content")
                }
                Status.ERROR -> {
                    eventHandler.sendWithdrawEvent(null, resource.message, false, "Content")
                    DisplayUtils.showSnackbar(binding?.rvPosts, getString(R.string.lbl_error_server))
                }
                else -> {}
            }
        }
        eventHandler.sendFilterSelectedEvent(status, "Content")
        // First load. The same entry point also serves refresh and paging.
        loadPage(1)
    }

    private fun loadPage(pageNumber: Int) {
        // When offline, the error view (child 1) replaces the list and page is left unchanged, so
        // no request is sent.
        if (!Validator.isConnected(getString(R.string.lbl_no_network), false)) {
            binding?.swipeRefLayout?.isRefreshing = false
            binding?.viewFlipperSubmissions?.displayedChild = 1
            binding?.inErrorView?.textViewErrorText?.text = getString(R.string.lbl_no_network)
            return
        }
        page = pageNumber
        // Only a first-page load shows the refresh spinner; later pages show loading through the
        // adapter's isLoading flag.
        if (pageNumber == 1) binding?.swipeRefLayout?.isRefreshing = true
        viewModel.getContentOnlySubmissions(status, pageNumber)
    }

    /**
     * Picks the empty-state text by status, ignoring case. Any other status, including an empty
     * one, gets the generic no-results title with no message.
     */
    private fun displayEmptyMessage() {
        val title: String
        val message: String
        when {
            status.equals(SubmissionState.PENDING.value, ignoreCase = true) -> {
                title = getString(R.string.pending_empty_state_title)
                message = getString(R.string.pending_empty_state_message)
            }
            status.equals(SubmissionState.DECLINED.value, ignoreCase = true) -> {
                title = getString(R.string.declined_empty_state_title)
                message = getString(R.string.declined_empty_state_message)
            }
            status.equals(SubmissionState.WITHDRAWN.value, ignoreCase = true) -> {
                title = getString(R.string.withdrawn_empty_state_title)
                message = getString(R.string.withdrawn_empty_state_message)
            }
            else -> {
                title = getString(R.string.no_results)
                message = ""
            }
        }
        binding?.inEmptyView?.textViewEmptyText?.text = title
        binding?.inEmptyView?.tvEmptyMessage?.text = message
        binding?.swipeRefLayout?.isRefreshing = false
        binding?.viewFlipperSubmissions?.displayedChild = 2
    }

    override fun onRefresh() {
        loadPage(1)
    }

    override fun showSubmissionActions(v: View, contentSubmission: ContentSubmission) {
        // Only a pending submission can still be withdrawn or updated; the others open their
        // detail.
        if (contentSubmission.status.equals(SubmissionState.PENDING.value, ignoreCase = true)) {
            ContentSubmissionActionsDialog(this, contentSubmission, this).show()
        } else {
            submissionActionSelected(contentSubmission)
        }
    }

    override fun submissionActionSelected(contentSubmission: ContentSubmission) {
        // The detail screen reports a withdrawal or an update with RESULT_OK, which arrives under
        // DETAIL_REQUEST_CODE.
        eventHandler.sendFilterSubmissionViewEvent(contentSubmission)
        val intent = Intent(this, ContentSubmissionDetailActivity::class.java)
        intent.putExtra(ContentSubmissionDetailActivity.EXTRA_SUBMISSION_ID, contentSubmission.id)
        intent.putExtra(getString(R.string.arg_brief_parentview), getString(R.string.parentview_submitted))
        startActivityForResult(intent, DETAIL_REQUEST_CODE)
    }

    /**
     * Content-only submissions are licensed to the brand, not published by the creator.
     */
    override fun publishSubmissionSelected(contentSubmission: ContentSubmission) {}

    override fun withdrawSubmission(contentSubmission: ContentSubmission) {
        // The result arrives in the withdrawContentSubmissoinResponse observer, which removes the
        // row or shows an error.
        viewModel.withdrawContentSubmission(contentSubmission.id)
    }

    override fun updateSubmission(contentSubmission: ContentSubmission) {
        eventHandler.sendEditPostEvent(contentSubmission, "Content")
        // Started with UPDATE_REQUEST_CODE; a successful edit also closes this list, as handled in
        // onActivityResult.
        ResubmissionActivity.launch(
            this, contentSubmission.briefId, contentSubmission,
            getString(R.string.parentview_submitted), UPDATE_REQUEST_CODE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            // A withdrawn or edited submission has left this list, so it is loaded again.
            DETAIL_REQUEST_CODE -> loadPage(1)
            // The edit result is passed up unchanged, so the screen that opened this list can
            // react to it.
            UPDATE_REQUEST_CODE -> {
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
    }

    companion object {
        /**
         * The two codes must stay distinct, because onActivityResult tells the detail and edit
         * results apart by them alone.
         */
        private const val DETAIL_REQUEST_CODE = 1839
        private const val UPDATE_REQUEST_CODE = 1841
    }
}
