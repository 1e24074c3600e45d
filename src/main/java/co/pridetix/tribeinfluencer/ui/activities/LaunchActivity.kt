/*
 * Decides where the app opens at launch by chaining asynchronous steps, each of which starts the
 * next from its own callback. startLoad checks Play Services, may hand off to a notification task
 * stack, then checks maintenance. It then fetches remote config, which drives the update checker,
 * and the checker's callbacks or a failed fetch lead to fetchAppLink. fetchAppLink leads to
 * navigateNext, which either opens sign-up or refreshes the creator and bootstrap before
 * navigateReturnUser picks onboarding, an app-link target or home. Shared state lives outside the
 * class: AppLinkHelper holds the link stored by fetchAppLink and read in navigateReturnUser, and
 * Session holds the creator and cached bootstrap.
 */
package co.pridetix.tribeinfluencer.ui.activities

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.ViewModelProvider

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.dashboard.HomeActivity
import co.pridetix.tribeinfluencer.extensions.queryParamsAsMap
import co.pridetix.tribeinfluencer.global.AppLinkHelper
import co.pridetix.tribeinfluencer.global.EnvironmentConfiguration
import co.pridetix.tribeinfluencer.global.SharedPrefManager
import co.pridetix.tribeinfluencer.inbox.InboxViewModel
import co.pridetix.tribeinfluencer.maintenance.MaintenanceManager
import co.pridetix.tribeinfluencer.manager.PermissionManager
import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.manager.TribeNotificationManager
import co.pridetix.tribeinfluencer.network.call.ObservableApiCall
import co.pridetix.tribeinfluencer.network.model.response.Bootstrap
import co.pridetix.tribeinfluencer.signup.SocialLoginActivity
import co.pridetix.tribeinfluencer.util.ApplicationUpdateChecker
import co.pridetix.tribeinfluencer.util.DisplayUtils
import co.pridetix.tribeinfluencer.util.ExternalIntents
import co.pridetix.tribeinfluencer.util.PackageUtils
import co.pridetix.tribeinfluencer.util.storage.IntercomViewModel
import co.pridetix.tribeinfluencer.v2.analytics.MixpanelTweakHelper
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.AppEventHandler
import co.pridetix.tribeinfluencer.v2.models.Creator
import co.pridetix.tribeinfluencer.v2.models.CreatorCallback
import co.pridetix.tribeinfluencer.v2.referral.ReferralActivity
import co.pridetix.tribeinfluencer.v2.ui.BriefDetailActivity
import co.pridetix.tribeinfluencer.v2.ui.OnboardingActivityV2

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.crashes.Crashes

import io.branch.referral.Branch

import retrofit2.Response

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Implements UpdateCheckerCallback so that the checker built in fetchRemoteConfig reports back
 * through onUpdateAvailable or onNoUpdateAvailable, and both continue the launch chain.
 */
class LaunchActivity : AppCompatActivity(), ApplicationUpdateChecker.UpdateCheckerCallback {
    /**
     * Request code given to the Play Services error dialog; onActivityResult matches it to retry
     * startLoad.
     */
    private val playServicesResolutionRequest: Int = 100

    private val appEventHandler: AppEventHandler = AppEventHandler()

    /**
     * Assigned in onCreate before startLoad runs, and read only in navigateReturnUser, which is
     * reached later through callbacks.
     */
    private lateinit var intercomViewModel: IntercomViewModel

    /**
     * Branch listener for deep linking
     */
    private val branchReferralInitListener = Branch.BranchReferralInitListener { _, _ -> }

    /**
     * True only when extras exist and TribeNotificationManager can build a task stack from them;
     * handleNotificationLaunch builds that stack again rather than reusing this one.
     */
    private val isNotificationLaunch: Boolean
        get() = intent.extras != null && TribeNotificationManager().getNotificationTaskStack(this, intent.extras!!) != null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intercomViewModel = ViewModelProvider(this).get(IntercomViewModel::class.java)
        startAppCenterCrashTracker()
        MixpanelTweakHelper().initialise()
        // Runs last so the view model is already assigned before any launch callback can reach
        // navigateReturnUser.
        startLoad()
    }

    /**
     * Starts AppCenter crash reporting on debug and staging builds
     */
    private fun startAppCenterCrashTracker() {
        // Crash reporting starts only on debug or staging builds; other builds skip AppCenter
        // entirely.
        if (EnvironmentConfiguration.isDebugOrStaging()) {
            AppCenter.start(application, "YOUR_APP_CENTER_SECRET", Crashes::class.java)
        }
    }

    override fun onStart() {
        super.onStart()
        // Initialises a Branch session with the launch intent's data on every onStart; the
        // listener ignores the result.
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).withData(intent?.data).init()
    }

    private fun startLoad() {
        if (checkPlayServices()) {
            // The notification path is taken only when the "user_created" preference is true;
            // otherwise a notification launch goes through the normal flow.
            if (SharedPrefManager.getInstance().getBoolean("user_created", false) && isNotificationLaunch) {
                if (handleNotificationLaunch()) {
                    // Return as notification has handled the navigation
                    return
                }
            }

            // While in maintenance nothing further is called, so the user stays on this screen; a
            // failed maintenance check is treated as not in maintenance and the load continues.
            MaintenanceManager.checkShouldDisplayMaintenanceMessage(this, object : MaintenanceManager.MaintenanceListener {
                override fun onMaintenanceUpdate(isInMaintenance: Boolean) {
                    if (!isInMaintenance) {
                        fetchRemoteConfig()
                    }
                }

                override fun onMaintenanceError(error: String) {
                    fetchRemoteConfig()
                }
            })
        }
    }

    /**
     * Determine if GooglePlay services are present and supported on the device.
     */
    private fun checkPlayServices(): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(this)
        // Any result other than SUCCESS stops the load. A resolvable error shows Google's dialog,
        // whose result comes back through onActivityResult with request code 100. Any other error
        // shows a plain alert, and the flow ends there.
        if (resultCode != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(resultCode)) {
                googleApiAvailability.getErrorDialog(this, resultCode, playServicesResolutionRequest)?.show()
            } else {
                showAlertDialog(resources.getString(R.string.lbl_play_services_error))
            }
            return false
        }

        return true
    }


    fun fetchRemoteConfig() {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // Fetches with a cache expiration of 10 seconds, so a launch within 10 seconds of the last
        // fetch can reuse cached values.
        val remoteConfigFetchTask = firebaseRemoteConfig.fetch(10L)
        remoteConfigFetchTask.addOnCompleteListener(this) {
            if (it.isSuccessful) {
                // The update check waits for activate to complete so that the checker reads the
                // fetched values; it runs whether or not activation succeeded.
                firebaseRemoteConfig.activate().addOnCompleteListener(this) {
                    ApplicationUpdateChecker.Builder(baseContext, this, firebaseRemoteConfig)
                        .currentBuildVersion(PackageUtils.getBuildVersionCode(baseContext)).build().check()
                }
            } else {
                // A failed fetch skips the update check and goes straight to the app-link step.
                fetchAppLink()
            }
        }
    }

    /**
     * Navigates the activity back stack when the task stack includes a notification
     *
     * @return true if the task stack was executed, otherwise false
     */
    private fun handleNotificationLaunch(): Boolean {
        // The extras are non-null here because this method is only called after
        // isNotificationLaunch has checked them.
        val stackBuilder = TribeNotificationManager().getNotificationTaskStack(this, intent.extras!!)
        if (stackBuilder != null && stackBuilder.intentCount > 0) {
            if (intent.extras!!.containsKey("notification_id")) {
                ViewModelProvider(this).get(InboxViewModel::class.java)
                    .markAsRead(intent.extras!!.getString("notification_id")!!.toInt())
            }
            // Starts the notification's activity stack and finishes this activity so it is not
            // left underneath; returning true makes startLoad skip the maintenance check.
            stackBuilder.startActivities()
            finish()
            return true
        }
        return false
    }

    override fun onUpdateAvailable(isRequired: Boolean, updateVersion: Long) {
        // Prevent showing the same option dialog for the same version if user opted to not update it.
        val lastOptionalUpdate = SharedPrefManager.getInstance().getLong("pref_last_option_update", -1)
        // Example: the stored value defaults to -1. An optional version 42 differs from -1, so the
        // dialog shows; declining stores 42. The next launch with 42 skips straight to
        // fetchAppLink, while version 43 shows the dialog again. A required update always shows.
        if (isRequired || lastOptionalUpdate != updateVersion) {
            showUpdateDialog(isRequired, updateVersion)
        } else {
            fetchAppLink()
        }
    }

    private fun showUpdateDialog(isForced: Boolean, updateVersion: Long) {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setTitle(
            if (isForced) getString(R.string.update_dialog_title_forced) else
                resources.getString(R.string.update_dialog_title)
        )

        // The forced message comes from remote config under the key named by a string resource;
        // the optional message is a local string.
        builder.setMessage(
            if (isForced) FirebaseRemoteConfig.getInstance().getString(getString(R.string.firebase_key_force_update_message))
            else resources.getString(R.string.optional_dialog_update_message)
        )

        // The dialog cannot be cancelled by tapping outside it, and the back key is handled by the
        // key listener below, which finishes the activity.
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.dialog_force_update_positive, null)
        if (!isForced) {
            builder.setNegativeButton(R.string.dialog_optional_update_negative, null)
        }

        val dialog = builder.create()
        dialog.setOnKeyListener(DialogInterface.OnKeyListener { _, i, _ ->
            if (i == KeyEvent.KEYCODE_BACK) {
                if (!isFinishing || !isDestroyed) {
                    dialog.dismiss()
                }
                finish()
            }
            // Returns true for every key event, so all keys are consumed while the dialog is
            // shown.
            true
        })

        // Click handlers are attached in the show listener because getButton returns the buttons
        // only once the dialog is shown. Replacing the button's listener also keeps the dialog
        // open after a positive tap.
        dialog.setOnShowListener { di ->
            val dialogButton = (di as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
            dialogButton.setOnClickListener {
                val appPackageName = resources.getString(R.string.package_name)
                val playStoreIntent = ExternalIntents.getPlayStoreAppIntent(appPackageName)
                // Verify it resolves
                val isIntentSafe = playStoreIntent.resolveActivity(packageManager) != null

                // resolveActivity checks that something can open the store link. On a forced
                // update the session user is cleared in both branches, and the positive button
                // never continues the launch chain.
                if (isIntentSafe) {
                    startActivity(playStoreIntent)
                    if (isForced) {
                        Session.getInstance()?.clearUser(this)
                    }
                } else {
                    // With nothing to open the store, the launch screen closes.
                    finish()
                    di.dismiss()
                    if (isForced) {
                        Session.getInstance()?.clearUser(this)
                    }
                }
            }

            if (!isForced) {
                val dialogNegativeButton = di.getButton(AlertDialog.BUTTON_NEGATIVE)
                dialogNegativeButton.setOnClickListener {
                    // Records the declined version so that onUpdateAvailable skips the optional
                    // dialog for that version on later launches.
                    SharedPrefManager.getInstance().putLong(
                        "pref_last_option_update",
                        updateVersion
                    )
                    // Continues the launch chain only after the user declines the optional update.
                    fetchAppLink()
                    di.dismiss()
                }
            }
        }

        dialog.show()
    }

    /**
     * No update means the flow goes straight to the app-link step.
     */
    override fun onNoUpdateAvailable() {
        fetchAppLink()
    }

    private fun fetchAppLink() {
        // On success with a link, the link is stored in AppLinkHelper for navigateReturnUser and a
        // deeplink event is sent. Success without a link and failure both still call navigateNext,
        // so navigation always proceeds.
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent).addOnSuccessListener { pendingDynamicLinkData ->
            if (pendingDynamicLinkData != null && pendingDynamicLinkData.link != null) {
                AppLinkHelper.setAppLinkUri(pendingDynamicLinkData.link)
                appEventHandler.sendDeeplinkEvent(
                    pendingDynamicLinkData.link?.path,
                    pendingDynamicLinkData.link?.queryParamsAsMap()
                )
            }
            navigateNext()
        }.addOnFailureListener { _ -> navigateNext() }
    }

    private fun fetchBootstrap() {
        // Requests the bootstrap on the io scheduler and delivers the result on the main thread,
        // because the handlers start activities and show dialogs.
        ObservableApiCall.getInstance()
            .bootstrap
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bootstrapResponse ->
                handleBootstrapSuccess(bootstrapResponse)
            }, { throwable ->
                handleBootstrapError()
                // A thrown error takes the same cached-bootstrap fallback as an unsuccessful
                // response.
                throwable.printStackTrace()
            })
    }

    private fun handleBootstrapSuccess(bootstrapResponse: Response<Bootstrap>) {
        // A non-successful HTTP response is treated like a network error and falls back to the
        // cache.
        if (bootstrapResponse.isSuccessful) {
            // Save bootstrap after successful refresh creator
            Session.getInstance()?.saveBootstrap(bootstrapResponse.body())
            navigateReturnUser()
        } else {
            handleBootstrapError()
        }
    }

    private fun handleBootstrapError() {
        // A bootstrap cached by an earlier launch lets the user continue when the refresh fails;
        // without one, the error dialog is shown and navigation stops.
        val bootstrap = Session.getInstance()?.getBootstrap()
        if (bootstrap != null) {
            navigateReturnUser()
        } else {
            showAlertDialog(getString(R.string.error_bootstrap))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Retries the whole load whatever the resultCode is; if Play Services is still
        // unavailable, the error dialog appears again.
        if (requestCode == playServicesResolutionRequest) {
            // reattempt load now that user has tried to resolve play services error
            startLoad()
        }
    }

    private fun navigateNext() {
        // A stored influencer marks a returning user. Both refreshCreator callbacks call
        // fetchBootstrap, so a failed refresh does not block the launch.
        if (Session.getInstance()?.getInfluencer() != null) {
            // Make creator refresh the priority call before bootstrap
            Session.getInstance()?.refreshCreator(object : CreatorCallback {
                override fun onSuccess(creator: Creator?) {
                    // Fetch bootstrap data and render
                    fetchBootstrap()
                }

                override fun onError(errorMessage: String?) {
                    // Fetch bootstrap data from cache and render even if the priority call fails
                    fetchBootstrap()
                }
            })
        } else {
            // SignUp flow
            startActivity(Intent(this, SocialLoginActivity::class.java))
            // Passing 0 for both animations turns off the transition.
            overridePendingTransition(0, 0)
        }
    }

    private fun navigateReturnUser() {
        // The location permission state is sent along with the app load event.
        val currentLocationPermission =
            PermissionManager.checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        appEventHandler.sendAppLoadEvent(currentLocationPermission, true)

        // Check if user needs to complete Onboarding
        if (Session.getInstance()?.getCreator()?.influencer?.signupCompleted == false) {
            // Go to Sign Up Onboarding step
            startActivity(
                Intent(this, OnboardingActivityV2::class.java).putExtra(
                    "provider",
                    "facebook"
                )
            )
            // Returning here gives onboarding priority over app links and home. A null creator or
            // influencer yields null rather than false, so that case continues below.
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            return
        }

        // Acts on a stored app link before the default home screen; the link types are handled in
        // the branches below.
        if (AppLinkHelper.hasAppLink) {
            if (AppLinkHelper.type == AppLinkHelper.Type.BRIEF) {
                // consumeAppLink clears the link, so it is acted on at most once. If the last
                // segment is missing or not numeric the code falls through to home.
                AppLinkHelper.consumeAppLink()?.lastPathSegment?.toIntOrNull()?.let {
                    // Navigate to brief
                    navigateBrief(it)
                    return
                }
            } else if (AppLinkHelper.type == AppLinkHelper.Type.REFERRAL) {
                // Opens home on the You tab with the referral screen on top.
                navigateToReferral()
                return
            }
        }

        // Intercom registration and the identify event run only when a creator and influencer
        // exist; a null influencer id skips the registration alone.
        if (Session.getInstance()?.getCreator() != null && Session.getInstance()?.getCreator()?.influencer != null) {
            // Fetch intercom registration
            val influencerId = Session.getInstance()?.getCreator()?.influencer?.id
            if (influencerId != null) {
                intercomViewModel.fetchRegistration(influencerId)
            }
            AppEventHandler().sendAppOpenIdentify(Session.getInstance()?.getCreator())
        }

        // Start app
        startActivity(Intent(this, HomeActivity::class.java).putExtra("should_show_load", true))
        // The fade-out animation applies to this activity as home opens.
        overridePendingTransition(0, R.anim.fade_out)
    }

    /**
     * Launch the brief for app link
     */
    private fun navigateBrief(briefId: Int) {
        // Create an Intent for the desired Activity you want to navigate to
        val detailIntent = Intent(this, BriefDetailActivity::class.java)
        // BriefDetailActivity reads the brief id and parent view from these extras.
        detailIntent.putExtra("brief_id", briefId)
        detailIntent.putExtra(getString(R.string.arg_brief_parentview), "Deeplink")
        // Use TaskStackBuilder to build the back stack
        val taskStackBuilder = TaskStackBuilder.create(this)
        // Adds HomeActivity's manifest-declared parent chain below the brief, so that Back from
        // the brief walks that chain.
        taskStackBuilder.addParentStack(HomeActivity::class.java)
        taskStackBuilder.addNextIntent(detailIntent)
        // Start the activities
        taskStackBuilder.startActivities()
    }

    /**
     * Build backstack for referral
     */
    private fun navigateToReferral() {
        val intentList = ArrayList<Intent>()

        intentList.add(
            Intent(this, HomeActivity::class.java)
                .putExtra(getString(R.string.arg_home_start_tab), HomeActivity.YOU_TAB_INDEX)
        )

        intentList.add(Intent(this, ReferralActivity::class.java))

        // Use TaskStackBuilder to build the back stack
        val taskStackBuilder = TaskStackBuilder.create(this)

        // Add intents to the builder
        for (intent in intentList) {
            // The first intent added ends up at the bottom of the stack, so Back from the referral
            // screen lands on home's You tab.
            taskStackBuilder.addNextIntent(intent)
        }

        // Start the activities
        taskStackBuilder.startActivities()
    }

    private fun showAlertDialog(message: String) {
        // Posts to the UI thread because callers include async callbacks. The button only
        // dismisses the dialog, so the user stays on this screen.
        runOnUiThread {
            val dialog = DisplayUtils.getAlertDialog(this, true, resources.getString(R.string.lbl_dialog_api_error_header),
                message
            ) { dialog, _ ->
                dialog.dismiss()
            }
            dialog.show()
        }
    }
}
