/*
 * Serves a profile screen: fetchInfluencer and updateHandle fill three LiveData fields (creator,
 * error, updated identity) from the Session and IdentityApiCall, which the UI observes. Pure
 * helpers filter and sort identities, map them to an analytics warning type and build the log-out
 * sheet's action list. getReferralProperties combines remote config with hard-coded fallbacks for
 * the referral amount and currency. logout clears the session and preferences and restarts the app
 * at SocialLoginActivity.
 */
package co.pridetix.tribeinfluencer.v2.viewmodels

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.global.App
import co.pridetix.tribeinfluencer.global.SharedPrefManager
import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.network.ApiService
import co.pridetix.tribeinfluencer.network.call.IdentityApiCall
import co.pridetix.tribeinfluencer.signup.SocialLoginActivity
import co.pridetix.tribeinfluencer.v2.analytics.AnalyticEventContract
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.AppEventHandler
import co.pridetix.tribeinfluencer.v2.business.ErrorResponse
import co.pridetix.tribeinfluencer.v2.business.FirebaseRemoteConfigHelper
import co.pridetix.tribeinfluencer.v2.business.IdentityMigrateHelper
import co.pridetix.tribeinfluencer.v2.models.Creator
import co.pridetix.tribeinfluencer.v2.models.CreatorCallback
import co.pridetix.tribeinfluencer.v2.models.IdentityV5
import co.pridetix.tribeinfluencer.v2.referral.ReferralProperties
import co.pridetix.tribeinfluencer.v2.uihelper.ActionItem
import java.io.IOException
import retrofit2.Response
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class YouViewModel : ViewModel() {

    /**
     * Replaced by a new instance on every getReferralProperties call.
     */
    private var referralProperties: ReferralProperties? = null

    companion object {
        const val LOG_OUT_ACTION = "Log Out"
        const val KEEP_EDITING_ACTION = "Keep Editing"
    }

    val influencerData: MutableLiveData<Creator> = MutableLiveData()
    /**
     * Both failure paths post here: code 0 for a failed creator fetch, 1 for a failed identity
     * update.
     */
    val errorData: MutableLiveData<ErrorResponse> = MutableLiveData()

    /**
     * Assigned with value rather than postValue, so it must only be written on the main thread.
     */
    val updateIdentityResponse: MutableLiveData<IdentityV5> = MutableLiveData()


    /**
     * Throws a NullPointerException when context is null. Returns an empty string if the package
     * lookup fails. Otherwise it formats the version name and version code into the full-version
     * string resource.
     */
    fun getAppVersion(context: Context?): String {
        var version = ""
        try {
            val pInfo = context!!.packageManager.getPackageInfo(context.packageName, 0)
            version = context.getString(R.string.lbl_string_version_full, pInfo.versionName, pInfo.versionCode)
        } catch (e: PackageManager.NameNotFoundException) {
            // version stays empty
        }
        return version
    }

    /**
     * The logout event is sent before the session is cleared. The new-task and clear-task flags
     * make the login screen the only activity left. With a null activity the session is still
     * cleared, but no navigation happens.
     */
    fun logout(activity: Activity?) {
        AppEventHandler().sendLogoutEvent()
        Session.getInstance()?.clearUser(activity)
        SharedPrefManager.getInstance().putBoolean("user_created", false)
        SharedPrefManager.getInstance().remove("arg_parent_view")
        App.getInstance().hideLoading()
        activity?.startActivity(Intent(activity, SocialLoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        activity?.finish()
    }

    /**
     * The alert check runs first, so identities that meet both conditions report grace rather than
     * blocked.
     */
    fun getWarningType(identities: List<IdentityV5>): AnalyticEventContract.WarningType {
        val alert = IdentityMigrateHelper.shouldDisplayAccountAlert(identities)
        return if (alert) {
            AnalyticEventContract.IdentityWarningTypes.warningTypeGrace
        } else {
            if (IdentityMigrateHelper.shouldDisplayAccountWarning(identities)) {
                AnalyticEventContract.IdentityWarningTypes.warningTypeBlocked
            } else {
                AnalyticEventContract.IdentityWarningTypes.warningTypeNone
            }
        }
    }

    /**
     * Does nothing, and posts nothing, when the session holds no creator id. On failure, the
     * callback's message is dropped and replaced by the generic server-error string.
     */
    fun fetchInfluencer(context: Context?) {
        val id = Session.getInstance()?.getCreator()?.influencer?.id
        if (id != null) {
            Session.getInstance()?.fetchCreator(id, object : CreatorCallback {
                override fun onSuccess(creator: Creator?) {
                    onInfluencerFetchSuccess(creator)
                }

                override fun onError(errorMessage: String?) {
                    this@YouViewModel.onError(ErrorResponse(context?.getString(R.string.lbl_error_server), 0))
                }
            })
        }
    }


    /**
     * Decodes the whole error body as UTF-8. Returns an empty string when there is no body or
     * reading it fails.
     */
    private fun getErrorFromResponse(response: Response<*>): String? {
        return if (response.errorBody() != null) {
            try {
                String(response.errorBody()!!.bytes())
            } catch (e: IOException) {
                e.printStackTrace()
                ""
            }
        } else {
            ""
        }
    }

    private fun onInfluencerFetchSuccess(creator: Creator?) {
        // A successful callback with a null creator throws here.
        influencerData.postValue(creator!!)
    }

    private fun onError(error: ErrorResponse) {
        errorData.postValue(error)
    }

    private fun onIdentityUpdateRequestSuccess(identity: IdentityV5?) {
        updateIdentityResponse.value = identity!!
    }

    /**
     * A null id returns without emitting any result.
     */
    fun updateHandle(context: Context?, identityId: Long?) {
        if (identityId == null) {
            return
        }

        // The request runs on the IO scheduler and results are delivered on the main thread, which
        // the direct value assignment in onIdentityUpdateRequestSuccess relies on.
        IdentityApiCall.getInstance().updateInstagramIdentity(identityId)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(
                {
                    if (it.isSuccessful && it.body() != null) {
                        onIdentityUpdateRequestSuccess(it.body())
                    } else {
                        // This covers both an HTTP error and a successful response with no body;
                        // the message comes from ApiService.parseError.
                        onError(ErrorResponse(ApiService.parseError(it).message, 1))
                    }

                }
            ) { t: Throwable? ->
                onError(ErrorResponse(context?.getString(R.string.lbl_error_server), 1))
            }
    }


    /**
     * A null list yields an empty list. Identities typed exactly "facebook" are dropped, and the
     * rest are ordered by follower count, highest first.
     */
    fun getFilteredIdentities(identities: List<IdentityV5>?): MutableList<IdentityV5> {
        val filteredList = ArrayList<IdentityV5>()
        identities?.forEach {
            if (it.identityType != "facebook") {
                filteredList.add(it)
            }
        }
        if (filteredList.size > 1) {
            // The sort is stable, so identities with equal follower counts keep their input order.
            filteredList.sortByDescending {
                it.followersCount
            }
        }
        return filteredList
    }

    /**
     * Builds three items: a header, a log-out action tinted with the error color, and a cancel
     * action, all sharing one click callback. A null context gives null labels.
     */
    fun getActions(context: Context?, onGenericActionClicked: (String) -> Unit): MutableList<ActionItem> {
        val actions = ArrayList<ActionItem>()
        actions.add(ActionItem(ActionItem.ActionType.HEADER, context?.getString(R.string.bs_header_log_out), onGenericActionClicked))
        actions.add(ActionItem(ActionItem.ActionType.ACTION, context?.getString(R.string.log_out), onGenericActionClicked, R.color.error_color))
        actions.add(ActionItem(ActionItem.ActionType.ACTION, context?.getString(R.string.lbl_cancel), onGenericActionClicked))

        return actions
    }

    fun getReferralProperties(context: Context?): ReferralProperties? {
        referralProperties = ReferralProperties()
        val influencer = Session.getInstance()?.getCreator()

        referralProperties?.amount = getAmount(influencer, context)
        referralProperties?.currency = getCurrency(influencer, context)

        return referralProperties
    }

    /**
     * The remote-config value for the payout currency wins when it is non-empty. Otherwise the
     * fallback is GBP 50, AUD 100, and 75 for USD or any other code. For example, an AUD payout
     * code with no remote value gives "100".
     */
    private fun getAmount(influencer: Creator?, context: Context?): String? {
        var amount = FirebaseRemoteConfigHelper.getReferralAmountForCurrency(influencer?.influencer?.payoutCurrencyCode)
        if (amount.isNullOrEmpty()) {
            amount = if (influencer?.influencer?.payoutCurrencyCode == context?.getString(R.string.gbp)) "50"
            else if (influencer?.influencer?.payoutCurrencyCode == context?.getString(R.string.aud)) "100"
            else if (influencer?.influencer?.payoutCurrencyCode == context?.getString(R.string.usd)) "75"
            else "75"
        }

        return amount
    }

    /**
     * Any other code, or null when there is no creator, is returned unchanged.
     */
    private fun getCurrency(influencer: Creator?, context: Context?): String? {
        // EUR payout currency is reported as USD
        return if (influencer?.influencer?.payoutCurrencyCode == context?.getString(R.string.eur))
            context?.getString(R.string.usd)
        else influencer?.influencer?.payoutCurrencyCode
    }
}
