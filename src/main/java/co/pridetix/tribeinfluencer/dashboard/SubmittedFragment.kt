/*
 * Shows the submissions dashboard, where each status label opens a list screen filtered by that
 * status. ButterKnife routes label clicks to one of three handlers, which turn the view ID into a
 * SubmissionState value and start the matching activity. Social and content-only lists are
 * launched through the openSubmission launcher, so an OK result can show the success dialog;
 * content-rights lists are started without a result. A status type in the arguments opens the
 * content-rights list as soon as the view is created, and the fragment stays on EventBus from
 * onCreate to onDestroy.
 */
package co.pridetix.tribeinfluencer.dashboard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

import butterknife.ButterKnife
import butterknife.OnClick

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.dashboard.contentrights.ContentRightsListActivity
import co.pridetix.tribeinfluencer.databinding.FragmentSubmittedBinding
import co.pridetix.tribeinfluencer.global.SharedPrefManager
import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.manager.TribeNotificationManager
import co.pridetix.tribeinfluencer.models.NotificationsSummary
import co.pridetix.tribeinfluencer.submissions.StatusBasedSubmissionActivity
import co.pridetix.tribeinfluencer.submissions.SubmissionState
import co.pridetix.tribeinfluencer.submissions.contentonly.ContentOnlyListActivity
import co.pridetix.tribeinfluencer.util.Log
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.SubmittedPostEventHandler
import co.pridetix.tribeinfluencer.v2.business.FirebaseRemoteConfigHelper
import co.pridetix.tribeinfluencer.v2.ui.UploadProgressActivity
import co.pridetix.tribeinfluencer.v2.ui.customviews.SuccessfulSubmitDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SubmittedFragment : Fragment() {
    private var fragmentSubmittedBinding: FragmentSubmittedBinding? = null
    private var mCallback: FragmentNavigationCallback? = null

    /**
     * Registered as a field so it exists before the fragment is created. Only RESULT_OK is
     * handled. If the result data lacks "campaign_end_date", no dialog is shown. If the data holds
     * that extra, its value is passed to the dialog.
     */
    private val openSubmission = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            Log.e("Something", "Test")
            // Without result data the dialog is still shown, just without an end date
            val isEndDate = result.data?.hasExtra("campaign_end_date") ?: true
            if (!isEndDate) return@registerForActivityResult
            val campaignEndDate = result.data?.getStringExtra("campaign_end_date")
            SuccessfulSubmitDialog(requireActivity(), true, campaignEndDate).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
        // Registration here is matched by the unregister in onDestroy, so events reach the
        // fragment while its view is gone or being rebuilt.
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a preference changed on another screen shows the next time this
        // fragment returns. The influencer's own flag is only the default when the preference is
        // unset. The session, its influencer and that flag must all be non-null, or the !!
        // operators throw.
        val isContentBriefsDisabled =
            SharedPrefManager.getInstance().getBoolean("content_briefs_disabled", Session.getInstance()!!.getInfluencer()!!.contentBriefsDisabled!!)
        fragmentSubmittedBinding?.vgContentCampaigns?.visibility =
            if (isContentBriefsDisabled) View.GONE else View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Connects the @OnClick methods below to the views with those IDs inside this fragment's
        // view.
        ButterKnife.bind(this, view)

        if (FirebaseRemoteConfigHelper.isPreApprovedEnabled()) {
            fragmentSubmittedBinding?.tvSocialPreApproved?.visibility = View.VISIBLE
        } else {
            fragmentSubmittedBinding?.tvSocialPreApproved?.visibility = View.GONE
        }

        SubmittedPostEventHandler().sendPostViewEvent()
        fragmentSubmittedBinding?.toolbarLayout?.lbltoolbarTitle?.text =
            getString(R.string.tab_fragment_posts)

        // Calls the subscriber directly with the summary that is current now, besides the calls
        // EventBus makes when a summary is posted.
        onNotificationSummaryReceived(TribeNotificationManager.getNotificationSummary())

        // newInstance always sets an empty Bundle, so this check passes for that path. Navigation
        // happens only if a caller stored a non-empty type under the arg_submitted_type key. It
        // repeats each time the view is recreated while the arguments still hold it.
        if (arguments != null) {
            val type = requireArguments().getString(getString(R.string.arg_submitted_type))
            if (!TextUtils.isEmpty(type)) {
                handleContentRightsNavigation(type)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before onViewCreated, so the binding used there and in onResume is already set.
        fragmentSubmittedBinding = FragmentSubmittedBinding.inflate(inflater)
        return fragmentSubmittedBinding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check keeps unregister from being called for a fragment that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment that implements FragmentNavigationCallback is required. Attaching
        // directly to an activity throws.
        mCallback = if (parentFragment != null && parentFragment is FragmentNavigationCallback) {
            parentFragment as FragmentNavigationCallback?
        } else {
            throw RuntimeException(
                "$context must implement FragmentNavigationCallback"
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
    }

    @OnClick(
        R.id.tvSocialApproved,
        R.id.tvSocialDeclined,
        R.id.tvSocialPending,
        R.id.tvSocialPreApproved,
        R.id.tvSocialPublished,
        R.id.tvSocialUploadProgress,
        R.id.tvSocialWithdrawn
    )
    fun socialClicked(view: View) {
        var status = ""
        when (view.id) {
            R.id.tvSocialApproved -> status = SubmissionState.APPROVED.value
            R.id.tvSocialDeclined -> status = SubmissionState.DECLINED.value
            R.id.tvSocialPending -> status = SubmissionState.PENDING.value
            R.id.tvSocialPreApproved -> status = SubmissionState.PRE_APPROVED.value
            R.id.tvSocialPublished -> status = SubmissionState.PUBLISHED.value
            R.id.tvSocialUploadProgress -> status = SubmissionState.UPLOAD_PROGRESS.value
            R.id.tvSocialWithdrawn -> status = SubmissionState.WITHDRAWN.value
        }
        handleSocialNavigation(status)
    }

    @OnClick(
        R.id.tvContentDeclined,
        R.id.tvContentLicensed,
        R.id.tvContentPending,
        R.id.tvContentWithdrawn
    )
    /**
     * Uses the same pattern as socialClicked, but with four content-only IDs, and PENDING,
     * DECLINED and WITHDRAWN share values with the social labels.
     */
    fun contentOnlyClicked(view: View) {
        var status = ""
        when (view.id) {
            R.id.tvContentDeclined -> status = SubmissionState.DECLINED.value
            R.id.tvContentLicensed -> status = SubmissionState.LICENSED.value
            R.id.tvContentPending -> status = SubmissionState.PENDING.value
            R.id.tvContentWithdrawn -> status = SubmissionState.WITHDRAWN.value
        }
        handleContentNavigation(status)
    }

    @OnClick(
        R.id.tvContentRightsAccepted,
        R.id.tvContentRightsDeclined,
        R.id.tvContentRightsRequested,
        R.id.tvContentRightsSold
    )
    /**
     * Nullable because handleContentRightsNavigation also receives the argument string, which may
     * be null.
     */
    fun contentRightsClicked(view: View) {
        var status: String? = ""
        when (view.id) {
            R.id.tvContentRightsAccepted -> status = SubmissionState.CONTENT_RIGHTS_ACCEPTED.value
            R.id.tvContentRightsDeclined -> status = SubmissionState.CONTENT_RIGHTS_DECLINED.value
            R.id.tvContentRightsRequested -> status = SubmissionState.CONTENT_RIGHTS_REQUESTED.value
            R.id.tvContentRightsSold -> status = SubmissionState.CONTENT_RIGHTS_SOLD.value
        }
        handleContentRightsNavigation(status)
    }

    private fun handleContentNavigation(status: String) {
        val intent = Intent(requireContext(), ContentOnlyListActivity::class.java)
        // The key comes from a string resource, unlike the literal "status" key used for social
        // lists.
        intent.putExtra(resources.getString(R.string.arg_post_status), status)
        openSubmission.launch(intent)
    }

    private fun handleSocialNavigation(status: String) {
        val intent: Intent
        // The upload-progress screen gets no status extra. Every other status goes to
        // StatusBasedSubmissionActivity under the key "status".
        if (status.equals(SubmissionState.UPLOAD_PROGRESS.value)) {
            intent = Intent(requireContext(), UploadProgressActivity::class.java)
        } else {
            intent = Intent(requireContext(), StatusBasedSubmissionActivity::class.java)
            intent.putExtra("status", status)
        }
        openSubmission.launch(intent)
    }

    private fun handleContentRightsNavigation(status: String?) {
        val intent = Intent(activity, ContentRightsListActivity::class.java)
        intent.putExtra("content_status", status)
        // Uses startActivity instead of openSubmission, so returning from this list never shows
        // the success dialog.
        startActivity(intent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotificationSummaryReceived(notificationsSummary: NotificationsSummary?) { //DO nothing.
    }

    companion object {
        /**
         * Sets an empty argument Bundle so requireArguments succeeds later, but the Bundle holds
         * no type, so no screen opens on its own.
         */
        fun newInstance(): SubmittedFragment {
            val fragment = SubmittedFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
