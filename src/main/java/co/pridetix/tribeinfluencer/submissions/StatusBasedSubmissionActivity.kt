/*
 * Shows the user's submissions for the one status passed in the "status" intent extra. Pages come
 * from SubmissionViewModel and are displayed through SubmissionRecycleViewAdapter and
 * SubmissionListDelegate. onCreate builds the list, view model and toolbar. onResume asks for the
 * first page, and the LiveData observer routes each resource status to the row builder, the error
 * snackbar or the empty view. mSubmissions is handed to the adapter and refilled in place, and the
 * delegate's reset flag decides whether a page replaces the rows or is appended. Results from the
 * detail screen remove published or withdrawn rows, or pass an edit back to the caller.
 */
package co.pridetix.tribeinfluencer.submissions

import android.app.Activity
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.ActivityStatusBasedPostBinding
import co.pridetix.tribeinfluencer.global.App
import co.pridetix.tribeinfluencer.models.SubmissionV5
import co.pridetix.tribeinfluencer.models.Submissions
import co.pridetix.tribeinfluencer.network.Validator
import co.pridetix.tribeinfluencer.network.call.FileDownloader
import co.pridetix.tribeinfluencer.ui.activities.WebContentPreviewActivity
import co.pridetix.tribeinfluencer.util.PlayStoreRateApplication
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.SubmittedPostEventHandler
import co.pridetix.tribeinfluencer.v2.ui.BaseActivityV2
import co.pridetix.tribeinfluencer.v2.ui.customviews.SuccessfulPublishedDialog
import co.pridetix.tribeinfluencer.viewmodels.Resource
import co.pridetix.tribeinfluencer.viewmodels.Status
import com.google.android.material.snackbar.Snackbar
import java.util.Locale
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class StatusBasedSubmissionActivity : BaseActivityV2(), SwipeRefreshLayout.OnRefreshListener, SubmissionListDelegate.OnNextPageListener, OnViewClickListener {
    /**
     * Becomes true once a non-empty page arrives and false when the empty view is shown. onResume
     * only fetches while it is false, so coming back to a filled list does not reload it.
     */
    var postLoaded = false
    /**
     * Raw value of the "status" extra, null when the extra is absent. It drives the toolbar text,
     * the row grouping, the empty-state choice and the query value.
     */
    var status: String? = null
    private var binding: ActivityStatusBasedPostBinding? = null
    private var mPostAdapter: SubmissionRecycleViewAdapter? = null
    private lateinit var viewModel: SubmissionViewModel
    private val mSubmissions = ArrayList<SubmissionRowItem>()
    private var mSubmissionListDelegate: SubmissionListDelegate? = null
    /**
     * Kept in a field so a REFERRAL_REQUEST_CODE result can dismiss the dialog that is showing.
     */
    private var dialog: SuccessfulPublishedDialog? = null


    private val eventHandler = SubmittedPostEventHandler()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStatusBasedPostBinding.inflate(layoutInflater)
        setContentView(binding?.getRoot())
        // Read before initializeUserInterface, because the adapter and the analytics event both
        // take status.
        status = intent.getStringExtra(EXTRA_STATUS)
        initializeUserInterface()
        // Must run before setupToolbar, which reads the lateinit viewModel and would throw if it
        // were not yet assigned.
        setupViewModels()
        setupToolbar()
        // The !! throws if getTRIBEDirPath returns null.
        MediaScannerConnection.scanFile(this, arrayOf(FileDownloader.getTRIBEDirPath()!!.toString()), null, null)
    }

    private fun setupToolbar() {
        binding?.tvStatusHeading?.let {

            // A pre-approved status is shown unchanged. Any other status is lowercased and its
            // first letter title-cased, so "APPROVED" becomes "Approved"; a null status leaves the
            // text null.
            it.text = if (viewModel.isStatusPreApproved()) status else status?.lowercase(Locale.ENGLISH)
                    ?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        }
        binding?.tvBetaLabel?.let {
            it.visibility = if (viewModel.isStatusPreApproved()) View.VISIBLE else View.GONE
        }
        setSupportActionBar(binding?.toolbar)
        getSupportActionBar()?.setDisplayShowTitleEnabled(false)
        setupDefaultIndicatorDark(binding?.toolbar)
    }

    private fun setupViewModels() {
        viewModel = ViewModelProvider(this).get(SubmissionViewModel::class.java)
        viewModel.setStatus(status)
        subscribeToViewModelEvents()
    }

    private fun subscribeToViewModelEvents() {
        // SUCCESS casts data with !!, so a success with null data throws. LOADED is ignored; the
        // other three states only toggle the delegate's loading flag and choose a view.
        viewModel.socialSubmissionListMediator.observe(this, Observer{ submissionResource: Resource<*> ->
            when (submissionResource.status) {
                Status.SUCCESS -> onSubmissionsLoaded(submissionResource.data!! as Submissions)
                Status.ERROR -> {
                    mSubmissionListDelegate?.setLoading(false)
                    onPostError()
                }
                Status.NO_DATA -> {
                    mSubmissionListDelegate?.setLoading(false)
                    displayEmptyMessage()
                }
                Status.LOADING -> mSubmissionListDelegate?.setLoading(true)
                Status.LOADED -> {}
            }
        })
    }

    private fun initializeUserInterface() {
        binding?.swipeRefLayout?.setOnRefreshListener(this)
        binding?.swipeRefLayout?.setColorSchemeColors(resources.getColor(R.color.colorPrimary))
        // The header flag is computed once here from the intent and fixed for the adapter's
        // lifetime.
        mPostAdapter = SubmissionRecycleViewAdapter(status, mSubmissions,shouldDisplayHeader(), this)
        // Links the recycler view and adapter, and registers this activity as the listener for
        // loadPage and onEmpty.
        mSubmissionListDelegate = SubmissionListDelegate.initializeWithView(binding?.rvPosts, mPostAdapter, this)
        sendEventViewEvent()
    }

    private fun shouldDisplayHeader(): Boolean {
        // A missing extra becomes "unknown" and an extra present with a null value stays null;
        // both give false. "Pending" lowercases to "pending" and gives true.
        val status = if (intent.hasExtra(EXTRA_STATUS)) {intent.getStringExtra(EXTRA_STATUS)} else {"unknown"}
        return status?.lowercase(Locale.ENGLISH) == "pending" || status?.lowercase(Locale.ENGLISH) == "pre-approved"
    }

    override fun onResume() {
        super.onResume()
        if (!postLoaded) {
            // When offline, view-flipper child 1 shows the error text and no request is made.
            // postLoaded stays false, so the next onResume tries again.
            val isConnected = Validator.isConnected(getString(R.string.lbl_no_network), false)
            if (isConnected) {
                binding?.viewFlipperSubmissions?.displayedChild = 0
                getPost(status)
            } else {
                binding?.viewFlipperSubmissions?.displayedChild = 1
                binding?.inErrorView?.textViewErrorText?.text = getString(R.string.lbl_no_network)
            }
        }
    }

    private fun sendEventViewEvent() {
        eventHandler.sendFilterSelectedEvent(status, "Social")
    }

    private fun onSubmissionWithdrawn(submission: SubmissionV5) {
        App.getInstance().hideLoading()
        mPostAdapter?.removePost(submission.id)
        eventHandler.sendWithdrawEvent(submission,null, true,"Social")
    }

    private fun onSubmissionPublished(submission: SubmissionV5) {
        App.getInstance().hideLoading()
        mPostAdapter?.removePost(submission.id)
          // The published row is removed locally with no refetch. The rating prompt after
          // dismissal appears only on the approved list and only if the app is not already rated.
          // It is anchored to App's current activity.
          dialog = SuccessfulPublishedDialog(this, submission)
        dialog!!.show()
        dialog?.setOnDismissListener {
            if (status.equals(SubmissionState.APPROVED.value, ignoreCase = true) && !PlayStoreRateApplication.isRatedAlready()) {
                PlayStoreRateApplication(App.getInstance().currentActivity).showRatingDialog()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            DETAIL_REQUEST_CODE -> {
                // This return also leaves before the super call at the end of the method.
                if (resultCode != RESULT_OK) {
                    return
                }
                // A missing or unknown action does nothing. "published" and "withdrawn" cast the
                // serialized "submission" extra, which must be a SubmissionV5. "edited" forwards
                // the same Intent as this screen's result and closes it.
                when (data?.getStringExtra("action")) {
                    "published" -> {
                        val publishedSubmission = data!!.getSerializableExtra("submission") as SubmissionV5
                        onSubmissionPublished(publishedSubmission)
                    }
                    "withdrawn" -> {
                        val withdrawSubmission = data!!.getSerializableExtra("submission") as SubmissionV5
                        onSubmissionWithdrawn(withdrawSubmission)
                    }
                    "edited" -> {
                        setResult(Activity.RESULT_OK, data)
                        finish()
                    }
                }
            }
            // The referral result closes the published dialog and offers the rating prompt under
            // the same rule as the dialog's dismiss listener.
            SuccessfulPublishedDialog.REFERRAL_REQUEST_CODE -> {
                dialog?.dismiss()
                if (status.equals(SubmissionState.APPROVED.value, ignoreCase = true) && !PlayStoreRateApplication.isRatedAlready()) {
                    PlayStoreRateApplication(App.getInstance().currentActivity).showRatingDialog()
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun getPost(status: String?) {

        // The order matters. The delegate reset makes the next successful page replace the rows
        // instead of appending to them, and the view model is reset before the request.
        binding?.swipeRefLayout?.setRefreshing(true)
        mSubmissionListDelegate?.reset()
        viewModel.reset()
        // The PRE_APPROVED value is swapped for a resource string before querying. This comparison
        // is case-sensitive, unlike the empty-state checks.
        viewModel.getSubmissions(if (status.equals(SubmissionState.PRE_APPROVED.value)) getString(R.string.be_pre_approved_status) else status)
    }


    private fun onSubmissionsLoaded(results: Submissions?) {
        // Runs when items is null or non-empty. With an empty, non-null list nothing here runs, so
        // the refresh spinner and loading flag stay as they were.
        if (results?.items==null || !results.items!!.isEmpty()) {
            postLoaded = true
            binding?.swipeRefLayout?.setRefreshing(false)
            val posts = if (status?.lowercase(Locale.ENGLISH) == "approved") {
                getSubmissionRowItemsForApproved(results)
            } else {
                getSubmissionRowItemsForStatus(results)
            }
            binding?.viewFlipperSubmissions?.displayedChild = 0
            // A reset page replaces the rows and hands the metadata to the delegate. Later pages
            // pass the raw results to addSubmissions, so the posts built above are unused for
            // them.
            if (mSubmissionListDelegate != null && mSubmissionListDelegate!!.isReset) {
                mSubmissions.clear()
                mSubmissions.addAll(posts)
                mPostAdapter?.notifyDataSetChanged()
                mSubmissionListDelegate?.setIsReset(false,results?.metadata)
            } else {
                mSubmissionListDelegate?.addSubmissions(mSubmissions, results)
            }

            mSubmissionListDelegate?.setLoading(false)
        }
    }

    /**
     * Splits items by publishNow. Items to publish now come first under the post_within header,
     * then the rest under the scheduled header, and a header is left out when its group is empty.
     * For example, [A now, B later, C now] becomes [within header, A, C, scheduled header, B].
     * Null results give an empty list.
     */
    private fun getSubmissionRowItemsForApproved(results: Submissions?): List<SubmissionRowItem> {
        val posts = ArrayList<SubmissionRowItem>()
        val within48hr: List<SubmissionV5?>? = results?.items?.filter { it.publishNow }
        val later: List<SubmissionV5?>? =  results?.items?.filter { !it.publishNow }
        if (!within48hr.isNullOrEmpty()) {
            posts.add(0, SubmissionRowItem(true,null, getString(R.string.post_within)))
            for (globalCampaign in within48hr) {
                posts.add(SubmissionRowItem(false, globalCampaign))
            }
        }

        if (!later.isNullOrEmpty()) {
            posts.add(SubmissionRowItem(true, null, getString(R.string.scheduled)))
            for (publicCampaign in later) {
                posts.add(SubmissionRowItem(false, publicCampaign))
            }
        }
        return posts
    }

    /**
     * Always starts with the influencer_campaigns header, followed by every item in order. For
     * pending or pre-approved, a header row with no text is put at index 0, so pending with two
     * items gives [blank header, campaigns header, item1, item2]. The field check and
     * shouldDisplayHeader both come from the same extra.
     */
    private fun getSubmissionRowItemsForStatus(results: Submissions?): List<SubmissionRowItem> {
        val posts: MutableList<SubmissionRowItem> = ArrayList()
        posts.add(SubmissionRowItem(true,null, getString(R.string.influencer_campaigns)))
        if (results != null) {
            results.items?.forEach {posts.add(SubmissionRowItem(false,it))}
        }
        val showHeader = status?.lowercase(Locale.ENGLISH) == "pending" || status?.lowercase(Locale.ENGLISH) == "pre-approved"
        if (showHeader && shouldDisplayHeader()) {
            posts.add(0, SubmissionRowItem(true, null))
        }
        return posts
    }

    private fun onPostError() {
        // The indefinite snackbar stays until OK is tapped. No snackbar is shown when the binding
        // or recycler view is null.
        val snackbar = binding?.rvPosts?.let { Snackbar.make(it, R.string.err_posts, Snackbar.LENGTH_INDEFINITE) }
        if (snackbar != null) {
            snackbar.setAction(R.string.lbl_ok) { snackbar.dismiss() }.show()
        }

    }

    private fun displayEmptyMessage() {
        // Branches are checked case-insensitively and the first match wins. Withdrawn and unknown
        // statuses keep the generic_empty image, and an unknown status gets empty title and
        // message.
        var message: String
        var title: String
        var image = R.drawable.generic_empty
        when {
            status.equals(SubmissionState.PENDING.value, ignoreCase = true) -> {
                title = getString(R.string.pending_empty_state_title)
                message = getString(R.string.pending_empty_state_message)
                image = R.drawable.empty_idea
            }
            status.equals(SubmissionState.DECLINED.value, ignoreCase = true) -> {
                message = getString(R.string.declined_empty_state_message)
                title = getString(R.string.declined_empty_state_title)
                image = R.mipmap.empty_sad
            }
            status.equals(SubmissionState.PUBLISHED.value, ignoreCase = true) -> {
                message = getString(R.string.published_empty_state_message)
                title = getString(R.string.published_empty_state_title)
                image = R.drawable.empty_rocket
            }
            status.equals(SubmissionState.APPROVED.value, ignoreCase = true) -> {
                message = getString(R.string.approved_empty_state_message)
                title = getString(R.string.approved_empty_state_title)
                image = R.drawable.empty_donut
            }
            // Both the PRE_APPROVED and PREAPPROVED spellings lead here. Only this branch makes
            // the learn-more link visible and wires it to the web preview.
            status.equals(SubmissionState.PRE_APPROVED.value, ignoreCase = true) || status.equals(SubmissionState.PREAPPROVED.value, ignoreCase = true) ->  {
                message = getString(R.string.pre_approved_empty_state_message)
                title = getString(R.string.pre_approved_empty_state_title)
                image = R.drawable.empty_donut
                binding?.inEmptyView?.tvLearnMore?.setVisibility(View.VISIBLE)
                binding?.inEmptyView?.tvLearnMore?.setOnClickListener {
                    WebContentPreviewActivity.launch(this, getString(R.string.pre_approved_learn_more_url),SubmissionState.PRE_APPROVED.value,false)
                }
            }
            status.equals(SubmissionState.WITHDRAWN.value, ignoreCase = true) -> {
                message = getString(R.string.withdrawn_empty_state_message)
                title = getString(R.string.withdrawn_empty_state_title)
            }
            else -> {
                message = ""
                title = ""
            }
        }
        binding?.inEmptyView?.textViewEmptyText?.setText(title)
        binding?.inEmptyView?.tvEmptyMessage?.setText(message)
        binding?.inEmptyView?.textViewEmptyText?.setCompoundDrawablesWithIntrinsicBounds(0, image, 0, 0)
        // Resetting postLoaded makes the next onResume request again. The view-flipper children
        // are 0 for the list, 1 for the network error and 2 for this empty view.
        postLoaded = false
        binding?.swipeRefLayout?.setRefreshing(false)
        binding?.viewFlipperSubmissions?.displayedChild = 2
    }

    //SwipeRefreshLayout.OnRefreshListener
    override fun onRefresh() {
        // A refresh does nothing while status is null or empty.
        if (!TextUtils.isEmpty(status)) {
            getPost(status)
        }
    }

    //SubmissionListDelegate.OnNextPageListener
    override fun loadPage(pageNum: Int) {
        // pageNum is not passed on. This makes the same call as getPost but without any resets, so
        // the view model decides which page comes back.
        viewModel.getSubmissions(if (status.equals(SubmissionState.PRE_APPROVED.value)) getString(R.string.be_pre_approved_status) else status)
    }

    override fun onViewClick(submission: SubmissionV5) {
        eventHandler.sendFilterSubmissionViewEvent(submission)
        val newIntent = Intent(this, SubmissionDetailActivity::class.java)
        newIntent.putExtra("id", submission.id.toInt())
        newIntent.putExtra("show_send_bm_message", true)
        // The detail screen's result returns to onActivityResult under DETAIL_REQUEST_CODE.
        startActivityForResult(newIntent, DETAIL_REQUEST_CODE)
    }

    override fun onEmpty() {
        // The delegate's empty callback reuses the same status-specific empty view and also clears
        // postLoaded.
        displayEmptyMessage()
    }

    companion object {
        const val DETAIL_REQUEST_CODE = 1838
        const val EXTRA_STATUS = "status"
    }
}
