/*
 * Shows a referral screen whose reward text and invite button depend on the ReferralProperties
 * loaded from YouViewModel in onCreate. Tapping invite records an analytics event and, when
 * online, builds a long link that carries the session's influencer id, the amount and the
 * currency. It asks Firebase Dynamic Links to shorten that link and passes the short link to the
 * system share sheet. Tapping learn more opens a web preview screen. Every handler reads the
 * referralProperties field, so it must be filled before any of them runs.
 */
package co.pridetix.tribeinfluencer.v2.referral

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.ActivityReferralBinding
import co.pridetix.tribeinfluencer.global.App
import co.pridetix.tribeinfluencer.global.EnvironmentConfiguration
import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.ui.activities.WebContentPreviewActivity
import co.pridetix.tribeinfluencer.util.CurrencyUtils
import co.pridetix.tribeinfluencer.util.DisplayUtils
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.ReferralEventHandler
import co.pridetix.tribeinfluencer.v2.ui.BaseActivityV2
import co.pridetix.tribeinfluencer.v2.viewmodels.YouViewModel
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import androidx.lifecycle.ViewModelProvider

class ReferralActivity: BaseActivityV2() {
    /**
     * Set only in the success listener of createDynamicLink; it holds the most recent shortened
     * link.
     */
    private var mInvitationUrl: Uri? = null
    private var referralProperties: ReferralProperties? = null
    private val referralEventHandler = ReferralEventHandler()
    private var binding: ActivityReferralBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReferralBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // Must run before the view event and the reward text below, since both read
        // referralProperties. If the view model returns null, the event receives null and the
        // amount shows as "null".
        buildReferralProperties()
        referralEventHandler.sendReferralViewEvent(referralProperties)
        binding?.tlReferral?.setNavigationOnClickListener {
            onBackPressed()
        }
        binding?.btnInvite?.setOnClickListener {
            referralEventHandler.sendReferralInviteEvent(referralProperties)
            if(isConnectedToInternet()){
                createDynamicLink()
            }else{
                displayNetworkError()
            }
        }
        // Hides the button only when the properties exist and the program is off. With null
        // properties the comparison is false, so the button stays visible, but createDynamicLink
        // then returns at once.
        if(referralProperties?.isSet == false){
            binding?.btnInvite?.visibility = View.GONE
        }
        val currencySymbol = CurrencyUtils.getCurrencySymbol(referralProperties?.currency)
        // With a symbol of "$" and an amount of "10", this yields "$10", which fills the
        // referral_intro_2 template.
        val amount = "$currencySymbol${referralProperties?.amount}"
        binding?.tvScoreReward?.text = getString(R.string.referral_intro_2, amount)
        binding?.tvLearnMore?.setOnClickListener {
            referralEventHandler.sendReferralLearnMoreEvent(referralProperties)
            if(isConnectedToInternet()){
                val intent = Intent(this, WebContentPreviewActivity::class.java)
                intent.putExtra("link", getString(R.string.creator_referral_link))
                intent.putExtra("title",getString(R.string.creator_referral_title))
                startActivity(intent)
            }else{
                displayNetworkError()
            }

        }
    }

    private fun displayNetworkError() {
        DisplayUtils.showSnackbar(binding?.clReferral, getString(R.string.lbl_error_network))
    }

    private fun createDynamicLink(){
        // Returns before the progress dialog appears, so no loading UI is left open.
        if (referralProperties == null) return
        // Shown before the asynchronous request. Both the success and the failure listener call
        // hideLoading to end it.
        App.getInstance().showProgressDialog(
            this,
            getString(R.string.generating_link),
            false
        )
        val session = Session.getInstance()
        val referredBy = session?.creator?.influencer?.id
        val amount = referralProperties?.amount
        val currency = referralProperties?.currency

        // Produces e.g. "referredBy=42&amount=10&currency=AUD"; values are inserted without URL
        // encoding, and a missing id or value becomes "null".
        val referralParameters =
            """${URL_REFERRED_BY}=${referredBy}&amount=${amount}&currency=${currency}"""
        // The prefix already ends with "?", so the parameters are added directly as the query
        // string.
        val invitationLink: String = getPrefixLink() + referralParameters
        Log.e("Invi link", invitationLink)
        val packageName: String = this.packageName
        val androidParams: DynamicLink.AndroidParameters = DynamicLink.AndroidParameters.Builder(
            packageName
        )
            .build()
        val socialMediaParams = getSocialMediaTagParams()
        if (null != packageName && null != androidParams && null != socialMediaParams) {
            // Link building is asynchronous. The listeners below run after the onCreate work is
            // done, once Firebase returns a result.
            FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse(invitationLink))
                .setSocialMetaTagParameters(socialMediaParams)
                .setDomainUriPrefix(EnvironmentConfiguration.firebaseDynamicLinkPrefix)
                .setAndroidParameters(androidParams)
                .setIosParameters(
                    DynamicLink.IosParameters.Builder(getIOSBundleId())
                        .setAppStoreId("APP_STORE_ID")
                        .setMinimumVersion("1.42.0").build()
                )
                .buildShortDynamicLink()
                .addOnSuccessListener { shortDynamicLink: ShortDynamicLink ->
                    App.getInstance().hideLoading()
                    // Stored before it is used in the share text.
                    mInvitationUrl = shortDynamicLink.shortLink
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND
                    intent.putExtra(
                        Intent.EXTRA_TEXT, getShareText(mInvitationUrl.toString())
                    )
                    intent.type = "text/plain"
                    // A null chooser title lets the system pick its default heading.
                    startActivity(Intent.createChooser(intent, null))
                }
                .addOnFailureListener { e: Exception ->
                    App.getInstance().hideLoading()
                    // Shows the exception's localized message for a long duration, and the user
                    // stays on this screen.
                    Toast.makeText(this, e.localizedMessage, Toast.LENGTH_LONG).show()
                }
        }
    }

    /**
     * Debug and staging builds point iOS receivers at the beta bundle id; all other builds use the
     * production id.
     */
    private fun getIOSBundleId() = if(EnvironmentConfiguration.isDebugOrStaging())
        getString(R.string.ios_bundle_id_beta)
    else
        getString(R.string.ios_bundle_id_prod)

    // Socials tags which will be displayed on the other user's side
    private fun getSocialMediaTagParams(): DynamicLink.SocialMetaTagParameters {
        return DynamicLink.SocialMetaTagParameters.Builder()
            .setTitle(getString(R.string.invited_to_join_tribe))
            .setDescription(getString(R.string.referral_share_link_text))
            .setImageUrl(Uri.parse("https://assets-host.example/assets/refer-a-friend-image.png"))
            .build()
    }

    /**
     * Inserts the shortened link into the referral_share_link_text format string. The social tag
     * description uses the same resource without an argument.
     */
    private fun getShareText(invitationLink: String) =
        getString(R.string.referral_share_link_text, invitationLink)


    private fun buildReferralProperties() {
        // The provider is scoped to this activity, so the same YouViewModel instance survives
        // configuration changes.
        val viewModel = ViewModelProvider(this).get(YouViewModel::class.java)
        referralProperties = viewModel.getReferralProperties(this)
    }

    private fun getPrefixLink() = "https://referral-host.example/referral?"


    companion object {
        /**
         * Query key for the referrer's influencer id in the invitation link.
         */
        const val URL_REFERRED_BY = "referredBy"
        const val URL_REFERRED_AMOUNT = "amount"
        const val URL_REFERRED_CURRENCY = "currency"
    }

}
