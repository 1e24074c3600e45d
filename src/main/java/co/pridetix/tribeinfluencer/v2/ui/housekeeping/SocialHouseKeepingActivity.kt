/*
 * Hosts a ViewPager of housekeeping pages shown before a submission, then returns RESULT_OK to the
 * caller. launch passes the brief as a serializable extra, and onCreate reads it back before the
 * adapter is built. The adapter decides the pages once, from the session and the brief. The
 * personal details page drives paging through PagerNavigationCallback, which onAttachFragment
 * wires up. Back presses on the first page go to that fragment.
 */
package co.pridetix.tribeinfluencer.v2.ui.housekeeping

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import co.pridetix.tribeinfluencer.brief.detail.BriefRulesFragment
import co.pridetix.tribeinfluencer.databinding.ActivityViewpagerBinding
import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.models.BriefModel
import co.pridetix.tribeinfluencer.ui.listener.PagerNavigationCallback
import co.pridetix.tribeinfluencer.v2.ui.BaseActivityV2
import co.pridetix.tribeinfluencer.v2.ui.you.PersonalDetailsFragment

class SocialHouseKeepingActivity : BaseActivityV2(), PagerNavigationCallback {
    /**
     * Set only in onAttachFragment, so it stays null when the personal details page is not in the
     * pager.
     */
    private var personalDetailsFragment: PersonalDetailsFragment? = null

    private var binding: ActivityViewpagerBinding? = null
    private var adapter: SocialSubmissionPagerAdapter? = null
    private var briefModel: BriefModel? = null

    /**
     * getValuesFromIntent must run before initializeUserInterface, because the adapter reads
     * briefModel only when it is constructed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewpagerBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        getValuesFromIntent(intent)
        initializeUserInterface()
    }

    private fun getValuesFromIntent(intent: Intent?) {
        // A missing or null brief extra leaves briefModel null, since launch accepts a null
        // brief.
        briefModel = intent?.getSerializableExtra(ARG_BRIEF_EXTRA) as? BriefModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun initializeUserInterface() {
        adapter = SocialSubmissionPagerAdapter(supportFragmentManager, briefModel)
        binding?.viewpager?.adapter = adapter
    }

    /**
     * Assumes onCreate has run, because the !! operators throw if binding or adapter is null. With
     * 2 pages, page 0 moves to page 1, and page 1 sets RESULT_OK and finishes. With 0 pages, 0 <
     * -1 is false, so the first call finishes at once.
     */
    override fun navigateNext() {
        if (binding?.viewpager?.currentItem!! < adapter?.count!! - 1) {
            binding?.viewpager?.run {
                currentItem += 1
            }
        } else { // last page reached
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Runs for each fragment attached to this activity. This includes fragments restored after
     * recreation, so the callback is set again on the live instance.
     */
    override fun onAttachFragment(fragment: Fragment) {
        if (fragment is PersonalDetailsFragment) {
            personalDetailsFragment = fragment
            fragment.pagerNavigationCallback = this
        }
        super.onAttachFragment(fragment)
    }

    companion object {
        const val ARG_BRIEF_EXTRA = "brief_extra"
        fun launch(activity: Activity, briefModel: BriefModel?, requestCode: Int) {
            Intent(activity, SocialHouseKeepingActivity::class.java).apply {
                putExtra(ARG_BRIEF_EXTRA, briefModel)
                activity.startActivityForResult(this, requestCode)
            }
        }
    }

    /**
     * On page 0 the fragment takes over the back press entirely, and the activity neither finishes
     * nor changes page. If page 0 is the rules page, personalDetailsFragment is null and default
     * back handling applies.
     */
    override fun onBackPressed() {
        if (binding?.viewpager?.currentItem == 0 && personalDetailsFragment != null) {
            personalDetailsFragment!!.onBackPressed()
            return
        }
        super.onBackPressed()
    }

    /**
     * fm must not be null, or !! throws. With this behaviour only the visible page reaches
     * RESUMED.
     */
    class SocialSubmissionPagerAdapter(fm: FragmentManager?, briefModel: BriefModel?) : FragmentPagerAdapter(fm!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Filled only in init, so page positions follow insertion order: personal details first,
         * then rules.
         */
        private val fragmentList: MutableList<Fragment> = ArrayList()

        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }

        /**
         * Each read builds a new fragment whose arguments carry the launch_from key.
         */
        private val personalDetailsFragment: PersonalDetailsFragment
            get() {
                val bundle = Bundle()
                bundle.putString("launch_from", "launch_from_content_post")
                return PersonalDetailsFragment.getInstance(bundle, false)
            }

        /**
         * The session check and the rules check are independent, so the pager can hold 0, 1 or 2
         * pages.
         */
        init {
            val currentSession = Session.getInstance()
            if (currentSession?.creator?.influencer?.isRequiredDetailsMissing() == true) {
                fragmentList.add(personalDetailsFragment)
            }
            if (briefModel != null) {
                if (briefModel.containsRules()) {
                    val briefRulesFragment = BriefRulesFragment.newInstance(briefModel)
                    fragmentList.add(briefRulesFragment)
                }
            }
        }
    }


}
