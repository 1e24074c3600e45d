/*
 * Hosts a two-page pager that first collects TikTok metrics and then themes for one identity,
 * whose id must arrive as an intent extra. The activity registers itself as the listener on each
 * page fragment when it attaches. A metrics upload moves the pager to the theme page, and
 * finishing themes ends the activity with RESULT_OK. Back presses close an open action sheet
 * first. If either page holds user input, they offer a discard sheet. Otherwise they leave with
 * RESULT_CANCELED.
 */
package co.pridetix.tribeinfluencer.v2.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.ActivityTiktokMetricsThemeBinding
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.ConnectEventHandler
import co.pridetix.tribeinfluencer.v2.ui.fragments.TikTokMetricsFragment
import co.pridetix.tribeinfluencer.v2.ui.fragments.TikTokThemeFragment
import co.pridetix.tribeinfluencer.v2.uihelper.ActionBottomSheetManager
import co.pridetix.tribeinfluencer.v2.viewmodels.BSActionGenerator

class TikTokMetricsActivity : BaseActivityV2(), TikTokIdentityCompleteListener {

    private var tikTokMetricsFragment: TikTokMetricsFragment? = null
    private var tikTokThemeFragment: TikTokThemeFragment? = null
    /**
     * Read by the pager adapter when it creates each page, so it must be set before the adapter is
     * installed.
     */
    private var identityId: Long? = null
    private val connectEventHandler = ConnectEventHandler()
    private var binding: ActivityTiktokMetricsThemeBinding? = null
    private var actionSheetManager: ActionBottomSheetManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTiktokMetricsThemeBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        connectEventHandler.sendTikTokMetricsEvent()
        // A missing extra makes error() throw IllegalStateException, so callers must always put a
        // Long under EXTRA_SELECTED_IDENTITY.
        identityId = if (intent.hasExtra(EXTRA_SELECTED_IDENTITY)) {
            intent.getLongExtra(
                EXTRA_SELECTED_IDENTITY,
                0L
            )
        } else error("Required identity id")

        // Set after identityId because getItem passes identityId to both fragment factories.
        binding?.vpTikTokMetricsTheme?.adapter = TikTokMetricsViewPagerAdapter(supportFragmentManager)
        setupDefaultIndicatorClose(binding?.toolbar)
        // The discard sheet sends the label of the tapped action to onGenericActionClicked.
        actionSheetManager = ActionBottomSheetManager(
            binding?.inActionsBS?.bsActions,
            binding?.vOverlay,
            BSActionGenerator.getDiscardActions(this, ::onGenericActionClicked)
        )


    }

    /**
     * Matches the tapped action by its resource text. Any other label does nothing.
     */
    internal fun onGenericActionClicked(action: String) {
        when (action) {
            getString(R.string.discard_changes) -> finishActivity()
            getString(R.string.cancel) -> actionSheetManager?.closeBottomSheet()
        }
    }

    /**
     * Keeps references to the pager's fragments so that onBackPressed can ask them about unsaved
     * input.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is TikTokMetricsFragment) {
            tikTokMetricsFragment = fragment
            tikTokMetricsFragment?.setListener(this)
        } else if (fragment is TikTokThemeFragment) {
            tikTokThemeFragment = fragment
            tikTokThemeFragment?.setListener(this@TikTokMetricsActivity)
        }
    }

    /**
     * Moves the pager from page 0 (metrics) to page 1 (themes).
     */
    override fun onMetricsUpload() {
        binding?.vpTikTokMetricsTheme?.currentItem = THEME_INDEX
    }

    override fun onThemeComplete() {
        setResult(RESULT_OK)
        finish()
    }

    private fun finishActivity() {
        this.setResult(RESULT_CANCELED)
        this.finish()
    }

    // Asks for confirmation before leaving when the user has unsaved input
    override fun onBackPressed() {
        // When the sheet is showing, back only closes it and stays on the screen.
        if (actionSheetManager != null && actionSheetManager!!.isBottomSheetOpened()) {
            actionSheetManager!!.closeBottomSheet()
            return
        }

        // A page that has not attached yet counts as having no input.
        var hasScreenshot = false
        if (tikTokMetricsFragment != null) {
            hasScreenshot = tikTokMetricsFragment!!.didUserHasScreenshotAttached()
        }

        var hasThemes = false
        if (tikTokThemeFragment != null) {
            hasThemes = tikTokThemeFragment!!.didUserHasSelectedThemes()
        }

        // For example, an attached screenshot with no themes still opens the discard sheet instead
        // of leaving.
        if (hasScreenshot || hasThemes) {
            actionSheetManager?.openBottomSheet()
            return
        } else {
            setResult(RESULT_CANCELED)
            super.onBackPressed()
        }
    }

    inner class TikTokMetricsViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(
        fm,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
        /**
         * Position 0 gives the metrics page, and any other position gives the theme page. With a
         * count of 2, that means only position 1.
         */
        override fun getItem(position: Int): Fragment {
            return if (position == METRICS_INDEX)
                TikTokMetricsFragment.getInstance(identityId)
            else
                TikTokThemeFragment.getInstance(identityId)
        }

        override fun getCount(): Int {
            return 2
        }
    }

    companion object {
        const val EXTRA_SELECTED_IDENTITY = "identity_id"
        const val REQUEST_IMAGE_OPEN = 189
        const val PERMISSIONS_REQUEST_READ_STORAGE = 2
        const val TYPE_ALL_IMAGES = "image/*"

        const val METRICS_INDEX = 0
        const val THEME_INDEX = 1
    }
}
