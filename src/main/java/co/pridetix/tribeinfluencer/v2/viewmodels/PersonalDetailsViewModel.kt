/*
 * Supports the personal details screen. It exposes the states of a chosen country and an error
 * message as LiveData, sends influencer edits through patchInfluencer, and checks whether the
 * residential address is blank. fetchState needs a country code, loads states on a background
 * thread, and sets either the list or an error on the main thread. setUserData does nothing here,
 * so the address check reads currentUserData directly.
 */
package co.pridetix.tribeinfluencer.v2.viewmodels

import android.content.Context

import androidx.lifecycle.MutableLiveData

import co.pridetix.tribeinfluencer.network.call.ObservableApiCall
import co.pridetix.tribeinfluencer.network.model.response.State
import co.pridetix.tribeinfluencer.v2.models.Creator
import co.pridetix.tribeinfluencer.v2.models.InfluencerRequest

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PersonalDetailsViewModel : BaseUserDetailsViewModel() {

    private val stateList = MutableLiveData<List<State>?>()
    val error = MutableLiveData<String>()

    var launchedFrom: String? = null

    fun getStates() = stateList
    fun getErrorMessage() = error

    // True only when every residential address field is blank
    fun isResidentialAddressFilledBefore(): Boolean {
        // Returns false when there is no user data or no influencer.
        currentUserData?.let {
            return it.influencer?.let { influencer ->
                influencer.residentialAddressSuburb.isNullOrEmpty() &&
                        influencer.residentialAddressState.isNullOrEmpty() &&
                        influencer.residentialAddressPostcode.isNullOrEmpty() &&
                        influencer.residentialAddressStreet.isNullOrEmpty() &&
                        influencer.residentialAddressCountry.isNullOrEmpty()
            } ?: false
        } ?: return false
    }

    fun saveData(context: Context?, influencer: InfluencerRequest?) {
        // A null request is ignored, with no error reported.
        if (influencer == null) {
            return
        }
        patchInfluencer(influencer)
    }

    fun fetchState(countryCode: String?) {
        if(countryCode.isNullOrEmpty()){
            // Set through value, so this call must be made on the main thread.
            error.value = "Country can't be null"
            return
        }
        ObservableApiCall.getInstance().getStates(countryCode)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ states ->
                if(states?.items.isNullOrEmpty())
                    // A null response, null items or an empty list all yield the NO_STATES marker,
                    // and stateList keeps its previous value.
                    error.value = NO_STATES
                else
                     stateList.value = states?.items
            }, { exception ->
                exception.printStackTrace()
                // The posted message can be null.
                error.value = exception.message
            })
    }

    override fun setUserData(user: Creator?) {}

    companion object{
        /**
         * A marker code rather than display text; observers compare error values against it.
         */
        const val NO_STATES = "no_states"
    }
}
