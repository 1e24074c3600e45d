/*
 * Three pieces pass the sign-in along. The authorise button launches TikTokEntryActivity. That
 * activity's broadcast wakes authCodeReceiver. The receiver hands Session's creatorCode to
 * TikTokAuthViewModel, whose addIdentityLiveData closes the screen or shows an error. The receiver
 * stays registered from onCreate to onDestroy, so a broadcast that arrives while TikTok's own
 * screen is in front is still caught. The receiver shows a progress dialog and the observer hides
 * it, so each request needs both halves to run.
 */
package co.pridetix.tribeinfluencer.v2.ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.ActivityTiktokAuthBinding
import co.pridetix.tribeinfluencer.global.App
import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.tiktokapi.TikTokEntryActivity
import co.pridetix.tribeinfluencer.util.DisplayUtils
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.ConnectEventHandler
import co.pridetix.tribeinfluencer.v2.viewmodels.TikTokAuthViewModel

/**
 * Connects (or reconnects) a TikTok account: starts the TikTok sign-in, waits for the broadcast
 * TikTokEntryActivity sends once the auth code is saved in the session, hands the code to the
 * backend and returns RESULT_OK when the identity was added.
 */
class TikTokAuthActivity : AppCompatActivity() {

    /**
     * Set only in onCreate; every use goes through ?., so calls made without a view do nothing.
     */
    private var binding: ActivityTiktokAuthBinding? = null
    private var tikTokAuthViewModel: TikTokAuthViewModel? = null
    private val connectEventHandler = ConnectEventHandler()

    companion object {
        // The caller reads the outcome under requestCode: RESULT_OK after a successful add. A null
        // activity starts nothing.
        fun launch(activity: Activity?, requestCode: Int) {
            activity?.startActivityForResult(Intent(activity, TikTokAuthActivity::class.java), requestCode)
        }
    }

    /**
     * TikTokEntryActivity sends the broadcast even when no code came back, so the code is read
     * from the session here and checked.
     */
    private val authCodeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val code: String? = Session.instance?.creatorCode
            if (code.isNullOrEmpty()) {
                DisplayUtils.showSnackbar(binding?.clTikTokAuth, getString(R.string.lbl_error_server))
                return
            }
            // Stays up until the addIdentityLiveData observer below hides it.
            App.getInstance().showProgressDialog(this@TikTokAuthActivity, getString(R.string.adding_identities), false)
            tikTokAuthViewModel?.sendCodeToBackend(this@TikTokAuthActivity, code)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTiktokAuthBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        connectEventHandler.sendTikTokEducationEvent()
        tikTokAuthViewModel = ViewModelProvider(this)[TikTokAuthViewModel::class.java]
        // Observed with the activity as owner; a failed add keeps the screen open so the user can
        // authorise again.
        tikTokAuthViewModel?.addIdentityLiveData?.observe(this) { response ->
            if (App.getInstance().isLoadingVisible) {
                // Runs whatever the outcome, since the receiver showed the dialog before sending
                // the code.
                App.getInstance().hideLoading()
            }
            if (response.success) {
                setResult(RESULT_OK)
                finish()
            } else {
                // Falls back to the generic server message when the response carries no error
                // text.
                DisplayUtils.showSnackbar(binding?.clTikTokAuth, response.error ?: getString(R.string.lbl_error_server))
            }
        }
        // The sender must use the same tiktok_auth_receiver action string, and
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        ContextCompat.registerReceiver(
            this, authCodeReceiver, IntentFilter(getString(R.string.tiktok_auth_receiver)),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        binding?.ivClose?.setOnClickListener { finish() }
        binding?.btnAuthoriseTikTok?.setOnClickListener {
            connectEventHandler.sendTikTokEducationAuthorizeEvent()
            // Null when the screen was started through launch(), which adds no extras.
            connectEventHandler.sendConnectTikTokEvent(intent.getStringExtra("LaunchedFrom"))
            TikTokEntryActivity.launch(this)
        }
    }

    override fun onDestroy() {
        // Matches the registration in onCreate, so the receiver does not outlive the activity.
        unregisterReceiver(authCodeReceiver)
        super.onDestroy()
    }
}
