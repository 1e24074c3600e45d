/*
 * Registers the Instagram professional accounts obtained through Facebook login as identities on
 * the backend, then refreshes the session's creator before reporting to the caller.
 * sendTokenToBackend builds one request per account and sends them all as one batch. On success,
 * refreshIdentities runs with the id of the first returned identity. Every failure path ends in
 * callback.onError with a message. identityCount is set per call and read only when the refresh
 * finishes, so overlapping calls report the latest count.
 */
package co.pridetix.tribeinfluencer.v2.viewmodels

import android.content.Context

import androidx.lifecycle.ViewModel

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.network.ApiService
import co.pridetix.tribeinfluencer.network.call.IdentityApiCall
import co.pridetix.tribeinfluencer.network.model.AddIdentityRequest
import co.pridetix.tribeinfluencer.network.model.AddIdentityRequests
import co.pridetix.tribeinfluencer.social.facebook.FacebookApi
import co.pridetix.tribeinfluencer.v2.models.Creator
import co.pridetix.tribeinfluencer.v2.models.CreatorCallback
import co.pridetix.tribeinfluencer.v2.models.Identities

import retrofit2.Response

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class InstagramAuthViewModel : ViewModel() {

    /**
     * Number of accounts sent in the latest batch, passed to onAuthSuccess.
     */
    internal var identityCount: Int = 0

    fun sendTokenToBackend(
        context: Context,
        callback: FacebookApi.OnInstagramAuthListener,
        instagramProAccount: List<FacebookApi.FacebookAccountData>
    ) {
        // An empty list fails at once, with no network call, and leaves identityCount unchanged.
        if (instagramProAccount.isEmpty()) {
            callback.onError(context.getString(R.string.error_instagram_account))
            return
        }
        val addIdentityRequests = AddIdentityRequests()
        identityCount = instagramProAccount.size
        for (account in instagramProAccount) {
            val addIdentityRequest = AddIdentityRequest()
            // A missing access token sends a null oAuthToken for that account.
            addIdentityRequest.oAuthToken = account.accessToken?.token
            addIdentityRequest.uid = account.instagramId
            addIdentityRequest.provider = "instagram"
            addIdentityRequests.items.add(addIdentityRequest)
        }
        IdentityApiCall.getInstance().addInstagramIdentity(addIdentityRequests)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ identitiesIdentitiesResponse ->
                    if (identitiesIdentitiesResponse != null && identitiesIdentitiesResponse.isSuccessful) {
                        // For a body whose identitiesV5 holds ids 42 then 7, 42 is passed on.
                        refreshIdentities(context, callback, getFirstIdentityId(identitiesIdentitiesResponse.body()))
                    } else {
                        callback.onError(getErrorMessageFromResponse(identitiesIdentitiesResponse))
                    }
                }) { throwable -> callback.onError(context.getString(R.string.lbl_error_server)) }
    }

    /**
     * Returns null for a null body or an empty identitiesV5 list; otherwise the first element's
     * id.
     */
    private fun getFirstIdentityId(identities: Identities?): Long? {
        if (identities?.identitiesV5.isNullOrEmpty()) return null
        return identities?.identitiesV5?.first()?.id
    }

    private fun getErrorMessageFromResponse(response: Response<Identities>): String {
        return ApiService.parseError(response).displayError
    }

    private fun refreshIdentities(
        context: Context,
        callback: FacebookApi.OnInstagramAuthListener,
        id: Long?
    ) {
        // With no session instance, neither callback method is ever called.
        Session.getInstance()?.refreshCreator(object : CreatorCallback {
            override fun onSuccess(creator: Creator?) {
                // The refreshed creator is ignored; only the identity id and count reach the
                // listener.
                callback.onAuthSuccess(id, identityCount)
            }

            override fun onError(errorMessage: String?) {
                callback.onError(context.getString(R.string.error_identity_fetch))
            }
        })

    }
}
