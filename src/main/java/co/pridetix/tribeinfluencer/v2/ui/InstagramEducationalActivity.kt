/*
 * Explains Instagram linking to the user and runs the connection through Facebook, then returns
 * the new identity to the screen that launched it. Continue asks FacebookApi for Instagram access.
 * The onInstagramSuccess callback then shows a progress dialog and passes the pages to
 * InstagramAuthViewModel. After that, onAuthSuccess finishes with a result, while onError leaves
 * the screen open. Facebook's login result reaches FacebookApi's callback manager through
 * onActivityResult, and an analytics event goes out at each step.
 */
package co.pridetix.tribeinfluencer.v2.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.ActivityInstagramEducationBinding
import co.pridetix.tribeinfluencer.global.App
import co.pridetix.tribeinfluencer.social.facebook.FacebookApi
import co.pridetix.tribeinfluencer.ui.activities.WebContentPreviewActivity
import co.pridetix.tribeinfluencer.util.DisplayUtils
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.ConnectEventHandler
import co.pridetix.tribeinfluencer.v2.viewmodels.InstagramAuthViewModel
import com.facebook.internal.CallbackManagerImpl

class InstagramEducationalActivity : AppCompatActivity(), FacebookApi.OnInstagramAuthListener {

    private var binding: ActivityInstagramEducationBinding? = null
    private var instagramAuthViewModel: InstagramAuthViewModel? = null
    /**
     * Nullable and starts as true. It is set in onInstagramSuccess and reported in the completion
     * event, so an onAuthSuccess that was not preceded by onInstagramSuccess reports true.
     */
    private var doAllFacebookPagesHaveInstagram: Boolean? = true
    private val connectEventHandler = ConnectEventHandler()
    private var launchFrom: String? = ""

    companion object {
        /**
         * Request code the caller sees in its own onActivityResult when this screen finishes.
         */
        const val GRAPH_INSTAGRAM_REQUEST_CODE = 1829
        const val EXTRA_LAUNCHED_FROM = "LaunchedFrom"

        fun launch(
            activity: Activity,
            launchFrom: String?,
        ) {
            Intent(activity, InstagramEducationalActivity::class.java).apply {
                putExtra(EXTRA_LAUNCHED_FROM, launchFrom)

                // Started for a result so the caller receives RESULT_OK and the identity id that
                // onAuthSuccess puts in the result intent.
                activity.startActivityForResult(this, GRAPH_INSTAGRAM_REQUEST_CODE)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInstagramEducationBinding.inflate(
            layoutInflater
        ).also {
            setContentView(it.root)
        }
        binding?.apply {
            toolbar?.setNavigationOnClickListener {
                finish()
            }
        }
        launchFrom = intent.getStringExtra(EXTRA_LAUNCHED_FROM)
        connectEventHandler.sendInstagramEducationEvent()
        // Scoped to this activity, so the same view model instance survives configuration changes
        // while the token upload runs.
        instagramAuthViewModel = ViewModelProvider(this)[InstagramAuthViewModel::class.java]
        binding?.apply {
            btnContinue?.setOnClickListener {
                connectEventHandler.sendInstagramEducationContinueEvent()
                // This activity is passed for both parameters; it implements
                // OnInstagramAuthListener, whose callbacks appear further down.
                FacebookApi.getInstagramAccess(
                    this@InstagramEducationalActivity,
                    this@InstagramEducationalActivity
                )
            }
        }
        binding?.apply{
            tvHereHow?.setOnClickListener {
                val link = getString(R.string.step_one_link)
                // The label only tags the analytics event; the page that opens comes from the
                // string resource.
                val linkType = "Here's How"
                openEducationLinks(link, linkType)
            }
        }

        binding?.apply{
            tvHowToConnect?.setOnClickListener {
                val link = getString(R.string.step_two_link)
                val linkType = "How To Connect Them"
                openEducationLinks(link, linkType)
            }
        }
    }

    private fun openEducationLinks(link: String, linkType: String){
        this.connectEventHandler.sendInstagramEducationLinkEvent(linkType)
        Intent(this, WebContentPreviewActivity::class.java).apply {
            putExtra("link", link)
            // Sharing is turned off in the preview for these help pages.
            putExtra("enabled_share", false)
            startActivity(this)
        }
    }

    override fun onInstagramSuccess(
        facebookPages: List<FacebookApi.FacebookAccountData>,
        doAllFacebookPagesHaveInstagram: Boolean
    ) {
        // The progress dialog shown here is hidden again in onAuthSuccess or onError.
        App.getInstance().showProgressDialog(this, getString(R.string.adding_identities), false)
        // Kept so the completion event in onAuthSuccess can report whether every page had an
        // Instagram account.
        this.doAllFacebookPagesHaveInstagram = doAllFacebookPagesHaveInstagram
        instagramAuthViewModel?.sendTokenToBackend(this, this, facebookPages)
    }

    override fun onAuthSuccess(firstIdentityId: Long?, identityCount: Int) {
        App.getInstance().hideLoading()
        val data = Intent()
        // The id extra is only added when it is non-null, so the caller must handle the case where
        // it is absent.
        firstIdentityId?.let {
            data.putExtra("extra_identity_id", it)
        }
        // The result is set before finish so that it is delivered to the launching activity.
        setResult(RESULT_OK, data)
        connectEventHandler.sendInstagramAuthCompleteEvent(true, null,  identityCount, this.doAllFacebookPagesHaveInstagram)
        finish()
    }

    /**
     * The screen stays open after an error so Continue can be tapped again. Loading is hidden only
     * when visible, because a failure before onInstagramSuccess never showed the dialog.
     */
    override fun onError(error: String) {
        DisplayUtils.showSnackbar(binding?.coordinatorLayout, error)
        if(App.getInstance().isLoadingVisible){
            App.getInstance().hideLoading()
        }
        connectEventHandler.sendInstagramAuthCompleteEvent(false, error)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only Facebook login results are forwarded to the shared callback manager, which
        // completes the access request started from Continue; all other codes go straight to
        // super.
        if (requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) {
            FacebookApi.callbackManager.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

}
