/*
 * Shows the inbox notification list, loads it a page at a time from the shared InboxViewModel and
 * opens the screen each tapped notification points to. initLoaders must run first: it binds vm and
 * observes its notificationsMediator. onLoadMore and onListRefresh then only ask vm for a page,
 * and every reply comes back through that observer. pageNum and isLoading hold the paging state:
 * the observer advances pageNum after each page it reads and clears isLoading, and reset returns
 * both to the start. NotificationsAdapter holds the rows, and this fragment sets its LOADER_OFFSET
 * to show or remove the loading footer.
 */
package co.pridetix.tribeinfluencer.inbox

import android.content.Intent
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.global.App
import co.pridetix.tribeinfluencer.manager.TribeNotificationManager
import co.pridetix.tribeinfluencer.models.Notification
import co.pridetix.tribeinfluencer.network.call.NotificationApiCall
import co.pridetix.tribeinfluencer.submissions.SubmissionDetailActivity
import co.pridetix.tribeinfluencer.submissions.contentonly.ContentSubmissionDetailActivity
import co.pridetix.tribeinfluencer.ui.activities.BadgeDetailsActivity
import co.pridetix.tribeinfluencer.ui.activities.ContentRightsDetailActivity
import co.pridetix.tribeinfluencer.ui.base.RefreshableListFragment
import co.pridetix.tribeinfluencer.util.DateTimeUtils
import co.pridetix.tribeinfluencer.util.DisplayUtils
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.NotificationEventHandler
import co.pridetix.tribeinfluencer.v2.ui.BriefDetailActivity
import co.pridetix.tribeinfluencer.v2.ui.you.IdentityDetailActivity
import co.pridetix.tribeinfluencer.viewmodels.Status
import rx.schedulers.Schedulers

class NotificationFragment : RefreshableListFragment(),
    NotificationsAdapter.NotificationInteractionListener {

    /**
     * Taken from the parent fragment's ViewModelProvider in initLoaders, so the parent and this
     * list share one InboxViewModel and its notification stream; being lateinit, any use before
     * initLoaders throws.
     */
    private lateinit var vm: InboxViewModel
    /**
     * Next page to request, starting at 1; the observer raises it after each page it reads, and a
     * value of 1 there means the adapter's rows are replaced rather than appended.
     */
    private var pageNum: Int = 1
    override var adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder?> = NotificationsAdapter(this)

    override fun onLoadMore() {
        // isLoading stops a second request while one is pending, and hasMoreNotifications stops
        // paging once the last page has arrived.
        if (!isLoading) {
            if (vm.hasMoreNotifications()) {
                isLoading = true
                vm.requestNotifications(pageNum)
                // The footer spinner is turned on in a posted message, so the adapter is notified
                // after the current call returns rather than inside it.
                Handler().post {
                    (adapter as NotificationsAdapter).isLoading = true
                    adapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Sends paging back to its start so that the next reply replaces the rows; the scroll listener
     * stays off until a non-empty first page turns it back on.
     */
    fun reset() {
        if (adapter is NotificationsAdapter) {
            (adapter as NotificationsAdapter).LOADER_OFFSET = 1
        }
        pageNum = 1
        isLoading = false
        enableScrollListener(false)
    }

    override fun onNotificationInteraction(notification: Notification) {
        //send analytics
        NotificationEventHandler().sendNotificationClickEvent("Notifications",notification.notificationType,
            notification.targetType,notification.targetId.toString())
        //Mark Notification as read and display appropiate screen
        if (notification.readAt == null) {
            // The read request is fire-and-forget: it is not awaited and errors are ignored, so
            // the row is marked read locally even if the server call fails.
            NotificationApiCall.getInstance().markNotificationAsRead(notification.id).subscribeOn(Schedulers.io())
                .subscribe({ }, { })
            // Setting readAt here is what gives the row the white read background the next time
            // NotificationsViewHolder binds it.
            notification.readAt = DateTimeUtils.convertMessageTimeToString(System.currentTimeMillis())
            adapter!!.notifyDataSetChanged()
        }
        when (notification.targetType) {
            "SocialSubmission" -> {
                val intent = Intent(activity, SubmissionDetailActivity::class.java)
                intent.putExtra("id", notification.targetId)
                intent.putExtra("show_send_bm_message", true)
                startActivity(intent)
                requireActivity().overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_new_out)
            }
            "Identity" -> {
                if (notification.notificationType == "identity_redemption_under_review"
                    || notification.notificationType == "identity_redemption_failed_review"
                    || notification.notificationType == "identity_redemption_passed_review") {
                    // Redemption review notifications open no detail screen
                } else {
                    val intent = Intent(activity, IdentityDetailActivity::class.java)
                    // This screen takes the id as a Long under selected_identity, while the other
                    // screens get targetId as it is or as a String.
                    intent.putExtra("selected_identity", notification.targetId.toLong())
                    intent.putExtra(activity?.getString(R.string.arg_channel), notification.targetType)
                    startActivity(intent)
                }
            }
            "Brief" -> {
                val briefIntent = Intent(activity, BriefDetailActivity::class.java)
                briefIntent.putExtra("brief_id", notification.targetId)
                briefIntent.putExtra(getString(R.string.arg_brief_parentview),
                        getString(R.string.parent_view_notification))
                startActivity(briefIntent)
                requireActivity().overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_new_out)
            }
            "ContentSubmission" -> {
                startActivity(Intent(activity, ContentSubmissionDetailActivity::class.java)
                        .putExtra("SUBMISSION_ID", notification.targetId))
                requireActivity().overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_new_out)
            }
            "ContentLicensing" -> {
                startActivity(Intent(activity, ContentRightsDetailActivity::class.java)
                        .putExtra("id", notification.targetId.toString()))
                requireActivity().overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_new_out)
            }
            "BadgeAssignment" -> {
                // Badge screens are keyed by contextId rather than targetId and open without the
                // slide transition used in the other branches.
                startActivity(Intent(activity, BadgeDetailsActivity::class.java)
                        .putExtra("badgeId", notification.contextId)
                        .putExtra(requireActivity().getString(R.string.arg_status_bar_color),requireActivity().getResources().getColor(R.color.transparent)))
            }
            else -> {

            }
        }
    }

    override fun initLoaders() {
        vm = ViewModelProvider(requireParentFragment()).get(InboxViewModel::class.java)
        // Every emission, whatever its status, ends the pending load: the refresh indicator,
        // isLoading and the footer spinner are all switched off before the result is read.
        vm!!.notificationsMediator.observe(this) { result ->
            isListRefreshing = false
            isLoading = false
            (adapter as NotificationsAdapter).isLoading = false
            adapter!!.notifyDataSetChanged()
            if (result == null) return@observe
            if (result.status == Status.SUCCESS) {
                // For example, after a refresh pageNum is 1, so the old rows are cleared, the new
                // ones are added and pageNum becomes 2 for the next scroll.
                if (pageNum == 1) {
                    (adapter as NotificationsAdapter).clear()
                }
                pageNum++
                if (result.data!!.size > 0) {
                    // ViewFlipper child 0 is the list; displayError shows child 1 and
                    // displayEmptyState shows child 2.
                    binding.viewFlipperRefreshableList.setDisplayedChild(0)
                    // On the last page the footer slot goes away, so itemCount falls from
                    // items.size + 1 to items.size.
                    if (!vm.hasMoreNotifications()) {
                        (adapter as NotificationsAdapter).LOADER_OFFSET = 0
                    }
                    (adapter as NotificationsAdapter).addAll(result.data)
                    rvMain!!.background = ContextCompat.getDrawable(requireActivity().baseContext!!, R.drawable.list_background)
                    // Scroll paging starts only once a non-empty page is on screen.
                    enableScrollListener(true)
                }
            } else if (result.status == Status.NO_DATA) {
                if (pageNum == 1) {
                    // An empty first page shows the empty state, using the result's message in
                    // place of the default text when there is one.
                    displayEmptyState(result.message)
                } else {
                    // The page was read but held only feedback notifications, so the next one is
                    // asked for from here on.
                    pageNum++
                    if (!vm.hasMoreNotifications()) {
                        (adapter as NotificationsAdapter).LOADER_OFFSET = 0
                        adapter!!.notifyDataSetChanged()
                    }
                }
            } else if (result.status == Status.ERROR) {
                if (pageNum == 1) {
                    displayError(result.message)
                } else {
                    // The loaded rows stay, and no further page is asked for until a refresh: the
                    // layout pass of a list that fits on screen would ask again at once.
                    isLoading = true
                    DisplayUtils.showSnackbar(binding.clRefreshList, getString(R.string.lbl_error_server))
                }
            }
        }
    }

    private fun displayError(error: String?) {
        binding.viewFlipperRefreshableList.setDisplayedChild(1)
        binding.errorView.textViewErrorText.text = error
    }

    /**
     * Resets the title, icon and default message each time, so an earlier custom message does not
     * carry over.
     */
    private fun displayEmptyState(message: String? = null) {
        binding.emptyView.textViewEmptyText.text = getString(R.string.all_clear)
        binding.emptyView.textViewEmptyText.setCompoundDrawablesWithIntrinsicBounds(
            0, R.drawable.generic_empty, 0, 0)
        binding.emptyView.tvEmptyMessage.visibility = View.VISIBLE
        binding.emptyView.tvEmptyMessage.text = getString(R.string.empty_notifications)
        binding.viewFlipperRefreshableList.setDisplayedChild(2)
        if (message != null) {
            binding.emptyView.tvEmptyMessage.text = message
        }
    }

    /**
     * Pull to refresh: resets paging, then asks for page 1, whose reply replaces the current rows.
     */
    override fun onListRefresh() {
        reset()
        vm!!.requestNotifications(pageNum)
    }

    /**
     * Empties the list only on this side and sends nothing to the server; isLoading and the scroll
     * listener are left as they are.
     */
    fun clearAll() {
        pageNum = 1
        (adapter as NotificationsAdapter).clear()
        displayEmptyState()
    }

    fun hasItems(): Boolean {
        // The adapter reports 0 when it holds no notifications, so the footer slot alone never
        // makes this true.
        return adapter!!.itemCount > 0
    }

    fun markAllAsRead() {
        App.getInstance().showProgressDialog(getActivity(), getString(R.string.lbl_we_on_it), false)
        // On success every loaded row is marked read locally; both outcomes hide the progress
        // dialog, and a failure leaves the rows unread and shows a snackbar.
        TribeNotificationManager.markEventTypesRead(object : MarkAsReadCallback {
            override fun onSuccess() {
                (adapter as NotificationsAdapter).markAllAsRead()
                App.getInstance().hideLoading()
            }

            override fun onFailed(error: String?) {
                App.getInstance().hideLoading()
                DisplayUtils.showSnackbar(binding.clRefreshList, getString(R.string.lbl_error_server))
            }
        })
    }
}
