/*
 * Exchanges a TikTok authorization code for a linked identity and reports the outcome to
 * observers. sendCodeToBackend builds the request and runs the call off the main thread. The
 * result goes to either the success or the failure handler. Each handler records a connect
 * analytics event and then publishes a TikTokIdentityResponse through addIdentityLiveData.
 */
package co.pridetix.tribeinfluencer.v2.viewmodels

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.network.ApiService
import co.pridetix.tribeinfluencer.network.call.IdentityApiCall
import co.pridetix.tribeinfluencer.network.model.AddIdentityRequest
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.ConnectEventHandler
import co.pridetix.tribeinfluencer.v2.models.Identities
import co.pridetix.tribeinfluencer.v2.models.IdentityV5

import retrofit2.Response

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class TikTokAuthViewModel : ViewModel() {

    /**
     * Each result of sendCodeToBackend lands here: success carries the identity, and failure
     * carries the error message with a null identity.
     */
    val addIdentityLiveData = MutableLiveData<TikTokIdentityResponse>()
    private val connectEventHandler: ConnectEventHandler = ConnectEventHandler()

    fun sendCodeToBackend(context: Context?, code: String?) {
        val addIdentityRequest = AddIdentityRequest()
        addIdentityRequest.provider = "tiktok"
        addIdentityRequest.code = code
        IdentityApiCall.getInstance().addIdentity(addIdentityRequest)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A response that is present but has a non-2xx status takes the failure path, with
                // the message parsed from the error body.
                if (it != null && it.isSuccessful) {
                    handleAddIdentitySuccess(context, it)
                } else {
                    handleAddIdentityFailed(ApiService.parseError(it).message)
                }
            }, {
                // Transport errors use a generic localized message; when context is null the
                // message is null.
                handleAddIdentityFailed(context?.getString(R.string.lbl_error_server))
            })
    }

    /**
     * handles the identityResponse and sends the relevant information out to subscribers
     *
     * @param identityResponse
     */
    private fun handleAddIdentitySuccess(context: Context?, identityResponse: Response<Identities>) {
        // Only the first identity in the body is used, both for the analytics event and for the
        // published response; a null body yields a null identity.
        connectEventHandler.sendConnectIdentityEvent(
            identityResponse.body()?.identitiesV5?.get(0)
        )
        val tikTokIdentityResponse = TikTokIdentityResponse(
            true,
            null,
            identityResponse.body()?.identitiesV5?.get(0)
        )
        addIdentityLiveData.value = tikTokIdentityResponse
    }

    private fun handleAddIdentityFailed(errorMessage: String?) {
        val identityResponse = TikTokIdentityResponse(false, errorMessage, null)
        connectEventHandler.sendConnectIdentityEvent(null, errorMessage)
        addIdentityLiveData.value = identityResponse
    }

    /**
     * The failure path builds (false, message, null) and the success path builds (true, null,
     * identity).
     */
    data class TikTokIdentityResponse(var success: Boolean, var error: String?, val identity: IdentityV5?)
}
