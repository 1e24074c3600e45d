package co.pridetix.tribeinfluencer.dashboard.contentrights

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.FragmentContentRightsListBinding
import co.pridetix.tribeinfluencer.models.ContentRightsRequest
import co.pridetix.tribeinfluencer.network.Validator
import co.pridetix.tribeinfluencer.submissions.SubmissionState
import co.pridetix.tribeinfluencer.ui.activities.ContentRightsDetailActivity
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.ContentRightsEventHandler
import co.pridetix.tribeinfluencer.v2.ui.BaseActivityV2
import co.pridetix.tribeinfluencer.viewmodels.Status
import java.util.Locale

/**
 * Lists the content licensing requests of the status passed under "content_status"; a request
 * opens its detail screen, and a request handled there reloads the list.
 */
class ContentRightsListActivity : BaseActivityV2(), ContentRightsAdapter.OnItemClickListener,
    SwipeRefreshLayout.OnRefreshListener {

    private var binding: FragmentContentRightsListBinding? = null
    private lateinit var viewModel: ContentRightsListViewModel
    private val contentRights = ArrayList<ContentRightsRequest>()
    private var status: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentContentRightsListBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        status = intent.getStringExtra(ContentRightsActivity.EXTRA_CONTENT_STATUS)

        binding?.inToolbarLayout?.lbltoolbarTitle?.text = getString(R.string.lbl_content_rights)
        hideToolbarTitle(binding?.inToolbarLayout?.toolbar)
        setupDefaultIndicatorDark(binding?.inToolbarLayout?.toolbar)
        // The sold state comes from the server as "completed", so it gets its own label.
        binding?.tvStatusHeading?.text =
            if (status.equals(SubmissionState.CONTENT_RIGHTS_SOLD.value, ignoreCase = true)) {
                getString(R.string.lbl_content_rights_sold)
            } else {
                status?.lowercase(Locale.ENGLISH)
                    ?.replaceFirstChar { it.titlecase(Locale.getDefault()) }
            }

        binding?.rvContentRights?.layoutManager = LinearLayoutManager(this)
        binding?.rvContentRights?.adapter = ContentRightsAdapter(this, this, contentRights)
        binding?.srlContentRights?.setOnRefreshListener(this)

        viewModel = ViewModelProvider(this)[ContentRightsListViewModel::class.java]
        viewModel.contentRightsListMediator.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> showContentRights(resource.data)
                Status.NO_DATA -> showEmptyMessage()
                Status.ERROR -> showError(getString(R.string.msg_api_error_listing))
                else -> {}
            }
        }
        ContentRightsEventHandler().sendContentRightsStatusViewEvent(status)
        loadContentRights()
    }

    private fun loadContentRights() {
        if (Validator.isConnected(getString(R.string.lbl_no_network), false)) {
            binding?.viewFlipperContentRights?.displayedChild = 0
            binding?.srlContentRights?.isRefreshing = true
            viewModel.requestContentRights(status)
        } else {
            showError(getString(R.string.lbl_no_network))
        }
    }

    private fun showContentRights(requests: List<ContentRightsRequest>?) {
        binding?.srlContentRights?.isRefreshing = false
        binding?.viewFlipperContentRights?.displayedChild = 0
        contentRights.clear()
        requests?.let { contentRights.addAll(it) }
        binding?.rvContentRights?.adapter?.notifyDataSetChanged()
    }

    private fun showEmptyMessage() {
        binding?.srlContentRights?.isRefreshing = false
        binding?.inEmptyView?.textViewEmptyText?.text = getString(R.string.no_results)
        binding?.inEmptyView?.tvEmptyMessage?.text = ""
        binding?.viewFlipperContentRights?.displayedChild = 2
    }

    private fun showError(message: String) {
        binding?.srlContentRights?.isRefreshing = false
        binding?.inErrorView?.textViewErrorText?.text = message
        binding?.viewFlipperContentRights?.displayedChild = 1
    }

    override fun onRefresh() {
        loadContentRights()
    }

    override fun onItemClicked(contentRights: ContentRightsRequest?) {
        if (contentRights == null) return
        val intent = Intent(this, ContentRightsDetailActivity::class.java)
        intent.putExtra(ContentRightsDetailActivity.ARG_ID, contentRights.id.toString())
        startActivityForResult(intent, DETAIL_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An accepted or declined request has left this status, so the list is fetched again.
        if (requestCode == DETAIL_REQUEST_CODE && resultCode == RESULT_OK) {
            loadContentRights()
        }
    }

    companion object {
        private const val DETAIL_REQUEST_CODE = 1840
    }
}
