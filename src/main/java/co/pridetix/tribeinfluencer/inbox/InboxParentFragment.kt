/*
 * Builds the pager, the tabs and the action sheet in onViewCreated and drops the binding in
 * onDestroyView, so every view access goes through the nullable binding. A page-view analytics
 * event is sent for the start page and then for each page the pager selects. The sheet's single
 * handler always closes the sheet and opens NotificationPreferencesActivity only when the settings
 * row was chosen.
 */
package co.pridetix.tribeinfluencer.inbox

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.dashboard.BaseTabFragment
import co.pridetix.tribeinfluencer.databinding.FragmentInboxBinding
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.FeedbackEventHandler
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.NotificationEventHandler
import co.pridetix.tribeinfluencer.v2.uihelper.ActionBottomSheetManager
import co.pridetix.tribeinfluencer.v2.uihelper.ActionItem

/**
 * Hosts the inbox tab: a notifications page and a messages page under tabs. The pages share one
 * InboxViewModel scoped to this fragment. SHOW_MESSAGE_TAB in the arguments opens on messages.
 * The toolbar's menu opens an action sheet that leads to the notification settings.
 */
class InboxParentFragment : BaseTabFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentInboxBinding? = null
    private var actionSheetManager: ActionBottomSheetManager? = null

    /**
     * Held in a field so the same instance can be removed in onDestroyView.
     */
    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            sendPageViewEvent(position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so the pages, which look it up through their parent, find this instance.
        ViewModelProvider(this).get(InboxViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentInboxBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.toolbarLayout?.lbltoolbarTitle?.text = getString(R.string.tab_fragment_feedback)
        // childFragmentManager makes the pages children of this fragment, which is how they reach
        // its view model.
        binding?.vpgInbox?.adapter = InboxPagerAdapter(childFragmentManager)
        // The tab labels come from the adapter's page titles.
        binding?.tabInbox?.setupWithViewPager(binding?.vpgInbox)
        binding?.vpgInbox?.addOnPageChangeListener(pageChangeListener)
        actionSheetManager = ActionBottomSheetManager(binding?.inActionsBS?.bsActions, binding?.vOverlay, getActions())
        binding?.toolbarLayout?.toolbar?.inflateMenu(R.menu.menu_drawer)
        binding?.toolbarLayout?.toolbar?.setOnMenuItemClickListener {
            actionSheetManager?.openBottomSheet()
            true
        }

        // No arguments, or no flag, means the notifications page; the null-safe comparison turns a
        // missing Bundle into false.
        val startPage = if (arguments?.getBoolean(SHOW_MESSAGE_TAB, false) == true)
            InboxPagerAdapter.INDEX_MESSAGES else InboxPagerAdapter.INDEX_NOTIFICATIONS
        binding?.vpgInbox?.currentItem = startPage
        // Reports the start page directly; pages chosen later are reported by pageChangeListener.
        sendPageViewEvent(startPage)
    }

    /**
     * Both rows share onActionClicked, which tells them apart only by their label text.
     */
    private fun getActions(): List<ActionItem> = listOf(
        ActionItem(ActionItem.ActionType.ACTION, getString(R.string.lbl_notification_settings), ::onActionClicked),
        ActionItem(ActionItem.ActionType.ACTION, getString(R.string.lbl_cancel), ::onActionClicked)
    )

    private fun onActionClicked(action: String) {
        actionSheetManager?.closeBottomSheet()
        // Every other action, cancel included, only closes the sheet.
        if (action == getString(R.string.lbl_notification_settings)) {
            startActivity(Intent(activity, NotificationPreferencesActivity::class.java))
        }
    }

    private fun sendPageViewEvent(position: Int) {
        // Any position other than messages sends the notifications event.
        if (position == InboxPagerAdapter.INDEX_MESSAGES) {
            FeedbackEventHandler().sendFeedbackViewEvent()
        } else {
            NotificationEventHandler().sendNotificationsViewEvent()
        }
    }

    override fun onDestroyView() {
        // Removed before the binding is cleared; after that the pager could no longer be reached.
        binding?.vpgInbox?.removeOnPageChangeListener(pageChangeListener)
        binding = null
        super.onDestroyView()
    }

    /**
     * The inbox does nothing when its tab is entered, left or tapped again.
     */
    override fun navigatedFrom() {
    }

    override fun navigatedTo() {
    }

    override fun tabClicked() {
    }

    companion object {
        /**
         * Read with getBoolean in onViewCreated; only true opens messages.
         */
        val SHOW_MESSAGE_TAB = "show_message_tab"
    }
}
