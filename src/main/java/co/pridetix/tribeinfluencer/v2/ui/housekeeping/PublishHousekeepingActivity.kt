/*
 * Runs a short pager shown before a submission is published. It reads the required submission from
 * the launching intent and builds an adapter with an optional personal-details page followed by
 * the terms page. It moves forward when a child fragment calls navigateNext. Fragments get their
 * navigation callback in onAttachFragment as they attach. Finishing the last page reports
 * RESULT_OK to whoever called launch, and backing out reports RESULT_CANCELED.
 */
package co.pridetix.tribeinfluencer.v2.ui.housekeeping

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import co.pridetix.tribeinfluencer.databinding.ActivityViewpagerBinding
import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.models.SubmissionV5
import co.pridetix.tribeinfluencer.ui.listener.PagerNavigationCallback
import co.pridetix.tribeinfluencer.v2.ui.BaseActivityV2
import co.pridetix.tribeinfluencer.v2.ui.you.PaymentDetailsFragmentV2
import co.pridetix.tribeinfluencer.v2.ui.you.PersonalDetailsFragment

class PublishHousekeepingActivity : BaseActivityV2(), PagerNavigationCallback {

    /**
     * navigateNext reads its page count to tell whether the current page is the last one.
     */
    private var adapter: PublishPagerAdapter? = null
    private var binding: ActivityViewpagerBinding? = null
    private var submission: SubmissionV5? = null
    /**
     * Set only in onAttachFragment and kept so onBackPressed can hand back presses to the details
     * page.
     */
    private var personalDetailsFragment: PersonalDetailsFragment? = null

    companion object {
        private const val EXTRA_SUBMISSION = "submission"

        /**
         * The submission is serialized into the intent, and the result comes back to the caller's
         * onActivityResult under requestCode.
         */
        fun launch(activity: Activity, submission: SubmissionV5?, requestCode: Int) {
            val intent = Intent(activity, PublishHousekeepingActivity::class.java)
            intent.putExtra(EXTRA_SUBMISSION, submission)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityViewpagerBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // The binding must exist before initializeUserInterface attaches the adapter. The
        // submission must be read first because the terms page is built from it.
        getValuesFromIntent(intent)
        initializeUserInterface()
    }

    private fun getValuesFromIntent(intent: Intent?) {
        // A null intent skips this check, but an intent without the extra throws, so callers must
        // go through launch.
        if (intent != null && intent.hasExtra(EXTRA_SUBMISSION).not()) {
            throw IllegalArgumentException("Requires submission object")
        }

        submission = intent?.getSerializableExtra(EXTRA_SUBMISSION) as SubmissionV5
    }

    private fun initializeUserInterface() {
        adapter = PublishPagerAdapter(supportFragmentManager, submission)
        binding?.viewpager?.adapter = adapter
    }

    override fun navigateNext() {
        // With two pages, a call on index 0 moves to index 1, and a call on index 1 (count - 1)
        // finishes with RESULT_OK. With only the terms page, the first call finishes.
        if (binding?.viewpager?.currentItem!! < adapter?.count!! - 1) {
            binding?.viewpager?.currentItem = binding?.viewpager?.currentItem!! + 1
        } else {
            setResult(RESULT_OK)
            finish()
        }
    }

    class PublishPagerAdapter(
        fragmentManager: FragmentManager?,
        submission: SubmissionV5?
    ) : FragmentPagerAdapter(fragmentManager!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        private val fragmentList: MutableList<Fragment> = ArrayList()

        /**
         * Page order drives navigation: when the details page is added it is index 0, which
         * onBackPressed relies on.
         */
        init {
            // Add fragments
            val influencer = Session.getInstance()?.creator?.influencer
            // With no session or no influencer, the details page is skipped and the pager holds
            // only the terms page.
            if ((influencer != null) && (influencer.isRequiredDetailsMissing())) {
                // Add personal details fragment to pager if required fields are missing
                fragmentList.add(getPersonalDetailsFragment())
            }

            // Add terms fragment
            fragmentList.add(PublishTermsFragment.getInstance(submission))
        }

        private fun getPersonalDetailsFragment(): PersonalDetailsFragment {
            val bundle = Bundle()
            bundle.putString("launch_from", "launch_from_content_post")
            return PersonalDetailsFragment.getInstance(bundle, false)
        }

        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }
    }

    override fun onAttachFragment(fragment: Fragment) {
        if (fragment is PersonalDetailsFragment) {
            personalDetailsFragment = fragment
            fragment.pagerNavigationCallback = this
        } else if (fragment is PaymentDetailsFragmentV2) {
            fragment.pagerNavigationCallback = this
        }

        super.onAttachFragment(fragment)
    }

    override fun onBackPressed() {
        // On the first page, with a details fragment attached, back is given to that fragment
        // instead of closing the flow.
        if ((binding?.viewpager?.currentItem == 0) && (personalDetailsFragment != null)) {
            personalDetailsFragment?.onBackPressed()
        } else {
            setResult(RESULT_CANCELED)
            super.onBackPressed()
        }
    }
}
