/*
 * Offers the channels a creator can connect and turns whichever flow succeeds into one result for
 * the caller. Instagram and TikTok run as separate screens, and their RESULT_OK comes back through
 * onActivityResult. Facebook runs in place: FacebookApi loads the user's pages into onPageLoaded,
 * and the page dialog then calls onFacebookPagesAdded. All three successes end in
 * finishWithAccount, so a caller only needs to read the account type extra. The value read from
 * the launching intent is passed on to each flow and to the analytics events.
 */
package co.pridetix.tribeinfluencer.social.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import co.pridetix.tribeinfluencer.databinding.ActivityChooseSocialBinding
import co.pridetix.tribeinfluencer.models.FacebookPage
import co.pridetix.tribeinfluencer.social.IdentityType
import co.pridetix.tribeinfluencer.social.facebook.FacebookApi
import co.pridetix.tribeinfluencer.social.facebook.FacebookPageSelectionDialog
import co.pridetix.tribeinfluencer.util.DisplayUtils
import co.pridetix.tribeinfluencer.v2.analytics.AnalyticEventContract
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.ConnectEventHandler
import co.pridetix.tribeinfluencer.v2.models.IdentityV5
import co.pridetix.tribeinfluencer.v2.ui.BaseActivityV2
import co.pridetix.tribeinfluencer.v2.ui.InstagramEducationalActivity
import co.pridetix.tribeinfluencer.v2.ui.TikTokAuthActivity
import com.facebook.internal.CallbackManagerImpl

/**
 * Lets the creator pick a social channel to connect. Each channel runs its own connect flow;
 * a connected account returns RESULT_OK with the channel under "account_type".
 */
class SelectChannelActivity : BaseActivityV2(), FacebookApi.OnIdentityLoadedListener,
    FacebookPageSelectionDialog.FacebookPageConnectCallback {

    /**
     * Set once in onCreate. Every use goes through a safe call, so a callback that runs with no
     * binding does nothing.
     */
    private var binding: ActivityChooseSocialBinding? = null
    private val connectEventHandler = ConnectEventHandler()
    /**
     * Read from the "launched_from" extra and may be null. It is forwarded unchanged to analytics
     * and to the Instagram and TikTok screens; the TikTok screen receives it under the key
     * "LaunchedFrom".
     */
    private var launchedFrom: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChooseSocialBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        launchedFrom = intent.getStringExtra("launched_from")
        hideToolbarTitle(binding?.toolbar)
        setupDefaultIndicatorDark(binding?.toolbar)

        binding?.rlInstagram?.setOnClickListener {
            connectEventHandler.sendConnectInstagramEvent(launchedFrom, AnalyticEventContract.API_GRAPH)
            // The outcome comes back in onActivityResult under
            // InstagramEducationalActivity.GRAPH_INSTAGRAM_REQUEST_CODE, which is the only
            // Instagram code matched there.
            InstagramEducationalActivity.launch(this, launchedFrom)
        }
        binding?.rlTiktok?.setOnClickListener {
            val tikTokIntent = Intent(this, TikTokAuthActivity::class.java)
            tikTokIntent.putExtra("LaunchedFrom", launchedFrom)
            // Started for a result, so a RESULT_OK under REQUEST_TIKTOK_AUTH finishes this screen
            // with the TikTok type. Unlike the other rows, this row sends no analytics event.
            startActivityForResult(tikTokIntent, REQUEST_TIKTOK_AUTH)
        }
        binding?.rlFacebook?.setOnClickListener {
            connectEventHandler.sendConnectFacebookPageEvent(launchedFrom)
            // This activity is both the context and the listener. Loaded pages arrive in
            // onPageLoaded and failures in onError, possibly after a Facebook login whose result
            // is routed through onActivityResult.
            FacebookApi.getUserPages(this, this)
        }
        // The app has no Twitter sign-in, so the Twitter row is shown disabled.
        binding?.vTwitterDisable?.visibility = View.VISIBLE
    }

    override fun onPageLoaded(pageList: List<FacebookPage.PageData>) {
        // The dialog gets this activity as its callback, so a confirmed selection lands in
        // onFacebookPagesAdded and a failed one in onFacebookPagesError.
        FacebookPageSelectionDialog(this, pageList, this).show()
    }

    /**
     * The type argument is ignored; every load failure shows the same snackbar with the given
     * text.
     */
    override fun onError(type: Int, error: String) {
        DisplayUtils.showSnackbar(binding?.coordinatorLayout, error)
    }

    override fun onFacebookPagesAdded(identityList: List<IdentityV5>) {
        // The added identities are not passed on; the caller learns only that a Facebook page was
        // connected.
        finishWithAccount(IdentityType.FACEBOOK_PAGE)
    }

    override fun onFacebookPagesError(error: String) {
        DisplayUtils.showSnackbar(binding?.coordinatorLayout, error)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The Facebook login result must reach the shared callback manager, or the page list is
        // never loaded.
        if (requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) {
            FacebookApi.callbackManager.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed flow leaves this screen open so another channel can be tried.
        if (resultCode != RESULT_OK) return
        // Request codes not listed here, the Facebook login code among them, pass through without
        // finishing.
        when (requestCode) {
            InstagramEducationalActivity.GRAPH_INSTAGRAM_REQUEST_CODE -> finishWithAccount(IdentityType.INSTAGRAM)
            REQUEST_TIKTOK_AUTH -> finishWithAccount(IdentityType.TIKTOK)
        }
    }

    /**
     * Returns RESULT_OK with the IdentityType value under "account_type". For example, a TikTok
     * success returns account_type = IdentityType.TIKTOK.
     */
    private fun finishWithAccount(accountType: String) {
        val data = Intent()
        data.putExtra("account_type", accountType)
        setResult(RESULT_OK, data)
        finish()
    }

    companion object {
        /**
         * Must differ from the Facebook login code and the Instagram code matched in
         * onActivityResult, or a result would reach the wrong branch.
         */
        private const val REQUEST_TIKTOK_AUTH = 1039
    }
}
