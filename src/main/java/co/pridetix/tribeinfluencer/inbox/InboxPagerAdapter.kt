/*
 * Supplies the inbox's two ViewPager pages with fixed titles: notifications at index 0 and
 * conversations at index 1.
 */
package co.pridetix.tribeinfluencer.inbox

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class InboxPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    /**
     * Each fragment that getItem creates is added here, and none is ever removed.
     */
    val items: MutableList<Fragment> = ArrayList()
    override fun getItem(position: Int): Fragment {
        // Any position other than INDEX_MESSAGES gives a NotificationFragment.
        val fragment: Fragment = if (position == INDEX_MESSAGES) ConversationsFragment() else NotificationFragment()
        items.add(fragment)
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            INDEX_NOTIFICATIONS -> "Notifications"
            INDEX_MESSAGES -> "Messages"
            else -> ""
        }
    }

    override fun getCount(): Int {
        // The count is fixed, so the pager only asks for positions 0 and 1.
        return FRAGMENT_COUNT
    }

    companion object {
        const val FRAGMENT_COUNT = 2
        const val INDEX_NOTIFICATIONS = 0
        const val INDEX_MESSAGES = 1
    }
}
