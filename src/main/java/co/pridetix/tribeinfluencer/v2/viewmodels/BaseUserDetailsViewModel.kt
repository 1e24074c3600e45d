/*
 * Holds the signed-in creator for user-detail screens and sends influencer edits through the
 * session. fetchUser posts the session's creator into userLiveData. patchInfluencer sends an
 * InfluencerRequest through Session, and each callback first sends a detail-set analytics event
 * and then notifies the registered InfluencerUpdateListener. Subclasses implement setUserData and
 * fill currentUserData, which influencerId reads. If no listener is set before a callback arrives,
 * the callback only sends the analytics event.
 */
package co.pridetix.tribeinfluencer.v2.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.YouEventHandler
import co.pridetix.tribeinfluencer.v2.models.Creator
import co.pridetix.tribeinfluencer.v2.models.CreatorCallback
import co.pridetix.tribeinfluencer.v2.models.InfluencerRequest

abstract class BaseUserDetailsViewModel() : ViewModel() {

    val userLiveData: MutableLiveData<Creator> = MutableLiveData()
    private val errorLiveData: MutableLiveData<String> = MutableLiveData()

    private var influencerUpdateListener: InfluencerUpdateListener? = null

    protected var currentUserData: Creator? = null

    /**
     * Null when currentUserData is null or has no influencer; otherwise that influencer's id.
     */
    val influencerId: Long?
        get() = if (currentUserData?.influencer != null) currentUserData?.influencer?.id else null

    fun fetchUser() {
        // postValue lets this be called off the main thread, and observers get the value later on
        // the main thread; if there is no session instance, null is posted.
        userLiveData.postValue(Session.getInstance()?.creator)
    }

    protected fun patchInfluencer(influencer: InfluencerRequest) {
        Session.getInstance()?.patchInfluencer(influencer, object : CreatorCallback {
            override fun onSuccess(creator: Creator?) {
                YouEventHandler().sendDetailSetEvent(creator, "", true)
                influencerUpdateListener?.onSaved(creator)
            }

            override fun onError(errorMessage: String?) {
                YouEventHandler().sendDetailSetEvent(null, errorMessage, false)
                // The error path never has a creator, so the listener always gets null as its
                // first argument.
                influencerUpdateListener?.onError(null, errorMessage)
            }
        })
    }

    abstract fun setUserData(user: Creator?)

    interface InfluencerUpdateListener {
        fun onSaved(creator: Creator?)
        fun onError(creator: Creator?, error: String?)
    }

    fun setInfluencerUpdateListener(listener: InfluencerUpdateListener) {
        this.influencerUpdateListener = listener
    }

    fun getInfluencerUpdateListener(): InfluencerUpdateListener? {
        return influencerUpdateListener
    }

}
