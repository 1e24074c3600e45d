/*
 * Checks through the API whether an id is registered and, when it is, passes the returned Intercom
 * user id with the session's creator to IntercomRegisterHelper. Both public methods run the API
 * call on the io scheduler and handle replies on the main thread. They report state through two
 * LiveData flags. initializeChat also opens and closes a progress dialog and shows an alert on
 * failure.
 */
package co.pridetix.tribeinfluencer.util.storage

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.global.App
import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.network.call.ObservableApiCall
import co.pridetix.tribeinfluencer.util.DisplayUtils
import co.pridetix.tribeinfluencer.util.Log
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class IntercomViewModel(val context: Application) : AndroidViewModel(context) {
    private val TAG = "IntercomViewModel"

    /**
     * Set only to true, and only by fetchRegistration when the reply says registered; nothing
     * posts false.
     */
    private val _isRegistered = MutableLiveData<Boolean>()
    fun getIsRegistered(): LiveData<Boolean> = _isRegistered
    private val _registrationComplete = MutableLiveData<Boolean>()
    fun getIsRegistrationComplete(): LiveData<Boolean> = _registrationComplete

    /**
     * A null or unregistered reply changes no state, and errors are only logged, so observers may
     * get no value at all.
     */
    public fun fetchRegistration(id: Long) {
        val observable = ObservableApiCall.getInstance().getRegister(id)
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it != null) {
                    if (it.registered) {
                        _isRegistered.postValue(it.registered)
                        val intercomUserId = it.intercomUserId!!;
                        registerIntercom(intercomUserId)
                    }
                }
            }, {
                Log.e(TAG, it.message)
            })
    }

    fun initializeChat(activity: Activity?, id: Long?) {
        if (id == null)
            return;
        App.getInstance().showProgressDialog(activity, "", false)
        // Reset before the call so observers can tell a new attempt from an earlier success;
        // postValue delivers it later on the main thread, not at once.
        _registrationComplete.postValue(false)
        val observable = ObservableApiCall.getInstance().getRegister(id)
        // Registered replies are handled here and then dropped by the filter, so flatMap sees only
        // unregistered ones, which register with Intercom and then call registerId on the server.
        observable.doOnNext {
            if (it.registered) {
                val intercomUserId = it.intercomUserId!!;
                registerIntercom(intercomUserId)
                _registrationComplete.postValue(true)
            }
        }.filter { !it.registered }
            .flatMap {
                val intercomUserId = it.intercomUserId!!;
                registerIntercom(intercomUserId)
                ObservableApiCall.getInstance().registerId(id)
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<Void>() {
                override fun onCompleted() {
                    App.getInstance().hideLoading()
                    _registrationComplete.postValue(true)
                }

                // Both outcomes hide the dialog shown above, but only success posts true, so after
                // an error _registrationComplete stays false.
                override fun onError(e: Throwable) {
                    App.getInstance().hideLoading()
                    DisplayUtils.showAlertDialog(
                        activity, activity?.resources?.getString(R.string.lbl_dialog_api_error_header), e.message
                    );
                }

                override fun onNext(aVoid: Void?) {
                }
            })
    }

    /**
     * Returns silently when the session has no creator, so no registration happens and no error is
     * raised.
     */
    private fun registerIntercom(id: String) {
        val creator = Session.getInstance()?.creator ?: return
        val registerHelper = IntercomRegisterHelper(context, creator, id)
        registerHelper.registerUser()
    }
}
