/*
 * Shows the content-rights hub screen. Each label opens ContentRightsListActivity with a status
 * under "content_status". On creation it logs a view event and sets up the toolbar. A one-time
 * licensing tutorial header is added until the header reports it was seen. If the activity is
 * started with a Bundle extra under "status" that holds a non-empty "content_status", it forwards
 * to the list right away.
 */
package co.pridetix.tribeinfluencer.dashboard.contentrights

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.FragmentContentRightsBinding
import co.pridetix.tribeinfluencer.manager.FeatureManager
import co.pridetix.tribeinfluencer.submissions.SubmissionState
import co.pridetix.tribeinfluencer.ui.views.NewFeatureHeaderView
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.ContentRightsEventHandler
import co.pridetix.tribeinfluencer.v2.ui.BaseActivityV2

class ContentRightsActivity : BaseActivityV2(), NewFeatureHeaderView.OnHeadViewSeenListener {
    /**
     * Assigned only in insertTutorial, so it must not be read when the feature was already marked
     * seen.
     */
    private lateinit var nfhContentRights: NewFeatureHeaderView
    private var binding: FragmentContentRightsBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentContentRightsBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ContentRightsEventHandler().sendContentRightsViewEvent()
        binding?.lbltoolbarTitle?.text = getString(R.string.lbl_content_rights)
        setSupportActionBar(binding!!.toolbar)
        setupDefaultIndicatorDark(binding!!.toolbar)
        // The same key is written in headerViewSeen, which ties the tutorial display to that
        // callback.
        val isFeatureSeen =
            FeatureManager.isFeatureSeen("content_rights_feature_seen")
        if (!isFeatureSeen) {
            insertTutorial()
        }
        // The status is read from a nested Bundle stored under EXTRA_STATUS, not from a plain
        // string extra. A missing Bundle or an empty status skips the forward.
        val submitBundle = intent.getBundleExtra(EXTRA_STATUS)
        if (submitBundle != null) {
            val status = submitBundle.getString(EXTRA_CONTENT_STATUS)
            if (!TextUtils.isEmpty(status)) {
                handleNavigation(status)
            }
        }

        binding!!.lblRequested?.setOnClickListener {
            handleNavigation(SubmissionState.CONTENT_RIGHTS_REQUESTED.value)
        }

        binding!!.lblDeclined?.setOnClickListener {

            handleNavigation(SubmissionState.DECLINED.value)
        }
        binding!!.lblAccepted?.setOnClickListener {

            handleNavigation(SubmissionState.CONTENT_RIGHTS_ACCEPTED.value)
        }

        binding!!.lblSold?.setOnClickListener {
            handleNavigation(SubmissionState.CONTENT_RIGHTS_SOLD.value)
        }

    }

    private fun insertTutorial() {
        nfhContentRights = NewFeatureHeaderView(this)
        nfhContentRights.setOnHeaderViewSeenListener(this)
        nfhContentRights.setHeader("Content licensing")
        nfhContentRights.setContentText(resources.getString(R.string.lbl_feature_content_licensing))
        // Index 1 places the header directly after the first child of llSubmitted.
        binding!!.llSubmitted?.addView(nfhContentRights, 1)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Finishes on the toolbar's up arrow, yet still defers to the superclass for the
            // returned value.
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun handleNavigation(status: String?) {
        val intent = Intent(this@ContentRightsActivity, ContentRightsListActivity::class.java)
        intent.putExtra(EXTRA_CONTENT_STATUS, status)
        startActivity(intent)
    }

    /**
     * Called by the header view. Once recorded, insertTutorial is skipped on every later onCreate.
     */
    override fun headerViewSeen(headerView: NewFeatureHeaderView) {
       FeatureManager.setFeatureSeen("content_rights_feature_seen")
    }

    companion object {
        const val EXTRA_CONTENT_STATUS = "content_status"
        const val EXTRA_STATUS = "status"
    }
}
