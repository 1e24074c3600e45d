/*
 * Runs two identity actions and reports their outcomes through three LiveData streams: the
 * refreshed identity, a deactivation flag and errors. updateHandle calls the identity API and
 * either sets the returned IdentityV5 or posts an ErrorResponse. deactivateIdentity hands the work
 * to the Session singleton and gets its result back through a CreatorCallback. Each private
 * handler is the only writer for its own stream.
 */
package co.pridetix.tribeinfluencer.viewmodels

import android.content.Context

import androidx.lifecycle.MutableLiveData

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.network.ApiService
import co.pridetix.tribeinfluencer.network.call.IdentityApiCall
import co.pridetix.tribeinfluencer.v2.business.ErrorResponse
import co.pridetix.tribeinfluencer.v2.models.Creator
import co.pridetix.tribeinfluencer.v2.models.CreatorCallback
import co.pridetix.tribeinfluencer.v2.models.IdentityV5
import co.pridetix.tribeinfluencer.v2.viewmodels.BaseSubmissionViewModel

import retrofit2.Response

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class YouIdentityViewModel : BaseSubmissionViewModel() {

    /**
     * The second ErrorResponse argument tells the sources apart: 1 for an unsuccessful update
     * response, 0 for a failed update call, 2 for a failed deactivation.
     */
    private val errorData = MutableLiveData<ErrorResponse>()
    private val updateIdentityData = MutableLiveData<IdentityV5>()
    private val deactivatedIdentityData = MutableLiveData<Boolean>()

    val updatedIdentity: MutableLiveData<IdentityV5>
        get() = updateIdentityData
    val error: MutableLiveData<ErrorResponse>
        get() = errorData
    val deactivatedIdentity: MutableLiveData<Boolean>
        get() = deactivatedIdentityData


    /**
     * Errors use postValue while the success handlers set value directly, and setting value
     * directly requires the main thread.
     */
    private fun onError(error: ErrorResponse) {
        errorData.postValue(error)
    }

    private fun onIdentityUpdateRequestSuccess(identity: IdentityV5) {
        updateIdentityData.value = identity
    }

    private fun onIdentityDeactivated(isDeactivated: Boolean) {
        deactivatedIdentityData.value = isDeactivated
    }

    fun updateHandle(context: Context?, identityId: Long?) {
        if (identityId == null)
            return

        // Results are observed on the main thread and the request is subscribed on the io
        // scheduler; where subscribeOn sits in the chain does not change that.
        IdentityApiCall.getInstance().updateInstagramIdentity(identityId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response: Response<IdentityV5?> ->
                if (response.isSuccessful && response.body() != null) {
                    // It needs both a 2xx status and a non-null body; a successful response with
                    // an empty body takes the error branch.
                    onIdentityUpdateRequestSuccess(response.body() as IdentityV5)
                } else {
                    // A thrown error instead posts the server error string with code 0, and that
                    // message is null when context is null.
                    onError(
                        ErrorResponse(
                            ApiService.parseError(response).message, 1
                        )
                    )
                }
            }) { onError(ErrorResponse(context?.getString(R.string.lbl_error_server), 0)) }
    }

    fun deactivateIdentity(context: Context?, identityId: Long?) {
        if (identityId == null)
            // Unlike updateHandle, a null id throws here instead of quietly returning.
            throw IllegalArgumentException("Identity id cannot be null")

        // If Session.getInstance() returns null, nothing runs and neither a result nor an error is
        // posted.
        Session.getInstance()?.deactivateIdentity(
            context,
            identityId,
            object : CreatorCallback {
                override fun onSuccess(creator: Creator?) {
                    onIdentityDeactivated(true)
                }

                override fun onError(errorMessage: String?) {
                    // This calls the outer private onError, not itself, because its argument is an
                    // ErrorResponse rather than a String.
                    onError(ErrorResponse(errorMessage, 2))
                }

            })
    }
}
