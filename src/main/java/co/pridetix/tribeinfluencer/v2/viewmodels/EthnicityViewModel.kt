/*
 * Loads the ethnicity options for the payout country of the session's influencer and publishes the
 * outcome through two LiveData fields: a list of items on success, and an error string otherwise.
 * The request runs on the IO scheduler and its result is handled on the main thread, so the screen
 * only needs to observe both fields and then call fetchEthnicities.
 */
package co.pridetix.tribeinfluencer.v2.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.network.ApiService
import co.pridetix.tribeinfluencer.network.call.ObservableApiCall
import co.pridetix.tribeinfluencer.v2.models.EthnicityListItem

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class EthnicityViewModel : ViewModel() {
    var ethnicitiesLiveData = MutableLiveData<List<EthnicityListItem>?>()
    var errorLiveData = MutableLiveData<String?>()
    fun fetchEthnicities() {
        // When there is no session or no influencer, null is passed as the country.
        ObservableApiCall.getInstance()
                .getEthnicities(Session.getInstance()?.getInfluencer()?.payoutCountryAlpha)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        // A successful response with a null body posts null rather than an empty
                        // list, so observers must handle null.
                        ethnicitiesLiveData.postValue(response.body()?.let { EthnicityListItem.buildEthnicityListItems(it) })
                    } else {
                        // Server-side failures post the parsed displayError, while thrown errors
                        // post an empty string, so an empty value still means an error with no
                        // message.
                        errorLiveData.postValue(ApiService.parseError(response).displayError)
                    }
                }) { throwable ->
                    errorLiveData.postValue("")
                    throwable.printStackTrace()
                }
    }
}
