/*
 * Holds the signed-in creator's state (influencer, identities, JWT token and bootstrap data) in
 * memory, backed by the default Paper book, and reloads each part from Paper when its field is
 * null. The network methods subscribe on the io scheduler, handle results on the main thread,
 * store the response body, and then report to a CreatorCallback with getCreator() or an error
 * message. Sign-in through the five-argument setCreator stores the token, then the influencer,
 * then fetches identities. refreshCreator and fetchCreator likewise load the influencer first and
 * call the callback only after the identities arrive. clearUser wipes the persisted stores and the
 * in-memory fields.
 */
package co.pridetix.tribeinfluencer.manager

import android.content.Context

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.cleanarcwithcompose.iterable.IterableHelper
import co.pridetix.tribeinfluencer.global.App
import co.pridetix.tribeinfluencer.global.SharedPrefManager
import co.pridetix.tribeinfluencer.models.JsonWebToken
import co.pridetix.tribeinfluencer.models.User
import co.pridetix.tribeinfluencer.network.ApiService
import co.pridetix.tribeinfluencer.network.call.IdentityApiCall
import co.pridetix.tribeinfluencer.network.call.InfluencerApiCall
import co.pridetix.tribeinfluencer.network.call.ObservableApiCall
import co.pridetix.tribeinfluencer.network.model.AddIdentityRequests
import co.pridetix.tribeinfluencer.network.model.response.Bootstrap
import co.pridetix.tribeinfluencer.ui.notifications.NotificationHelper
import co.pridetix.tribeinfluencer.v2.business.PortfolioImageRepository
import co.pridetix.tribeinfluencer.v2.models.Creator
import co.pridetix.tribeinfluencer.v2.models.CreatorCallback
import co.pridetix.tribeinfluencer.v2.models.Identities
import co.pridetix.tribeinfluencer.v2.models.IdentityV5
import co.pridetix.tribeinfluencer.v2.models.Influencer
import co.pridetix.tribeinfluencer.v2.models.InfluencerRequest
import co.pridetix.tribeinfluencer.v2.models.PortfolioItem

import com.iterable.iterableapi.IterableApi

import io.intercom.android.sdk.Intercom
import io.paperdb.Paper

import kotlin.jvm.JvmStatic

import retrofit2.Response

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

open class Session {

    private var user: User? = null
    /**
     * Starts as an empty Creator so that getCreator can fill it from Paper. After clearUser it is
     * null, and getCreator returns null until setCreator or setInfluencer makes a new one.
     */
    private var mCreator: Creator? = Creator()
    private var token: JsonWebToken? = null
    private var bootstrap: Bootstrap? = null

    private var portfolioRepo = PortfolioImageRepository()

    /**
     * Both checks are true only when an influencer is in memory or in Paper. isValidCreator's
     * nullable result is never null here.
     */
    fun isUserSet(): Boolean {
        return getCreator()?.influencer != null
    }

    fun isValidCreator(): Boolean? {
        return getCreator()?.influencer != null
    }

    /**
     * Stored in the default book, so clearUser's destroy also removes it.
     */
    fun saveCreatorCode(name: String?) {
        Paper.book().write("tiktok_key", name)
    }

    val creatorCode: String?
        get() = Paper.book().read("tiktok_key")

    /**
     * Failures are only printed, and a non-successful response is ignored, so any earlier
     * bootstrap stays in place.
     */
    fun fetchBootstrap() {
        ObservableApiCall.getInstance().bootstrap
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bootstrapResponse -> handleBootstrapSuccess(bootstrapResponse) }
            ) { obj: Throwable -> obj.printStackTrace() }
    }

    private fun handleBootstrapSuccess(bootstrapResponse: Response<Bootstrap>) {
        if (bootstrapResponse.isSuccessful) {
            saveBootstrap(bootstrapResponse.body())
        }
    }

    /**
     * A null body is ignored, keeping the previous bootstrap both in memory and in Paper.
     */
    fun saveBootstrap(bootstrap: Bootstrap?) {
        if (bootstrap == null) return
        this.bootstrap = bootstrap
        Paper.book().delete(BOOTSTRAP_KEY)
        Paper.book().write(BOOTSTRAP_KEY, bootstrap)
    }

    /**
     * The Paper fallback is not stored in the field, so each call reads from Paper until
     * saveBootstrap runs. clearUser does not reset the field, so a bootstrap loaded before logout
     * is still returned afterwards.
     */
    fun getBootstrap(): Bootstrap? {
        return if (bootstrap == null) {
            Paper.book().read(BOOTSTRAP_KEY)
        } else bootstrap
    }


    fun setCreator(creator: Creator) {
        this.mCreator = creator
    }

    /**
     * Each part is loaded only while it is null, so an empty identities list in memory is not
     * reloaded. When mCreator itself is null, nothing is loaded and null is returned.
     */
    fun getCreator(): Creator? {
        if (mCreator?.influencer == null) {
            mCreator?.influencer = Paper.book().read(INFLUENCER_KEY)
        }
        if (mCreator?.identities == null) {
            mCreator?.identities = Paper.book().read(IDENTITIES_KEY)
        }
        return mCreator
    }

    fun setInfluencer(influencer: Influencer?) {
        if (mCreator == null) {
            setCreator(Creator())
        }

        // The Iterable and preference updates happen before the in-memory and Paper updates, and
        // they also run when influencer is null.
        IterableHelper.setIterableEmail(influencer?.contactEmail)
        IterableHelper.setBaseUserFields(influencer)
        SharedPrefManager.getInstance()
            .putLong(
                App.getInstance().resources.getString(R.string.preference_influencer_id),
                influencer?.id
            )
        SharedPrefManager.getInstance().putString("HEADER_EMAIL", influencer?.email)

        mCreator?.influencer = influencer

        setInfluencerInDB(influencer)

    }

    /**
     * Deletes, then writes. The portfolio media store is wiped when the influencer has no
     * portfolios; otherwise it gets the primary portfolio.
     */
    private fun setInfluencerInDB(influencer: Influencer?) {
        Paper.book().delete(INFLUENCER_KEY)
        Paper.book().write(INFLUENCER_KEY, influencer)

        if (influencer?.portfolios.isNullOrEmpty()) {
            portfolioRepo.wipeMediaFromDB()
        } else {
            portfolioRepo.saveExistingMediaToDB(influencer?.primaryPortfolio)
        }
    }

    /**
     * Changes only the in-memory influencer. Paper keeps the old portfolios until the next
     * setInfluencer.
     */
    fun wipeInfluencerPortfolio() {
        getInfluencer()?.portfolios = arrayListOf()
    }

    // Replaces the primary portfolio's items in memory only; nothing is written to the DB
    fun updateInfluencerPortfolio(portfolioItems: ArrayList<PortfolioItem>) {
        getInfluencer()?.primaryPortfolio?.portfolioItems = portfolioItems
    }

    /**
     * Builds a new request on each access from the current influencer, so edits to one request do
     * not affect the session.
     */
    val currentInfRequestObject: InfluencerRequest
        get() {
            val request = InfluencerRequest()
            request.copyInfluencer(getInfluencer())
            return request
        }

    fun patchInfluencer(influencer: InfluencerRequest?, callback: CreatorCallback?) {
        // A null request or null id throws NullPointerException before any network call. On
        // success the returned influencer replaces the stored one. A failed response passes on the
        // server's parsed message, and a transport error passes GENERIC_ERROR.
        InfluencerApiCall.getInstance().patchInfluencer(influencer?.id!!, influencer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccessful) {
                    setInfluencer(response.body())
                    callback?.onSuccess(getCreator())
                } else {
                    callback?.onError(ApiService.parseError(response).displayError)
                }
            }) { e ->
                callback?.onError(GENERIC_ERROR)
            }
    }

    fun connectIdentities(addIdentityRequests: AddIdentityRequests, callback: CreatorCallback?) {
        IdentityApiCall.getInstance().addIdentities(addIdentityRequests)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccessful) {
                    // The response replaces all stored identities rather than adding to them.
                    setIdentitiesInDB(response.body())
                    callback?.onSuccess(getCreator())
                } else {
                    callback?.onError(GENERIC_ERROR)
                }
            }) { e -> callback?.onError(GENERIC_ERROR) }
    }

    /**
     * Writes the current identities plus the new one to Paper only. mCreator's own list is left
     * unchanged.
     */
    private fun addIdentity(identity: IdentityV5) {
        val identities = mutableIdentities
        identities.add(identity)
        Paper.book().write(IDENTITIES_KEY, identities)
    }

    /**
     * Returns a new list on each access, so changes to it do not touch mCreator.identities. It
     * reads mCreator directly, so no Paper reload happens here.
     */
    private val mutableIdentities: MutableList<IdentityV5>
        get() {
            val identities: List<IdentityV5>? = mCreator?.identities
            val mutableIdentities: MutableList<IdentityV5> = ArrayList()
            if (identities != null) {
                mutableIdentities.addAll(identities)
            }
            return mutableIdentities
        }

    /**
     * Puts the new identity at the same index as the one with the same id, so list order is kept.
     * Only Paper is written; the in-memory identities stay as they were.
     */
    private fun updateIdentity(identity: IdentityV5) {
        val identities = mutableIdentities
        identities.forEachIndexed { index, identityV5 ->
            if (identity.id == identityV5.id) {
                identities.removeAt(index)
                identities.add(index, identity)
            }
        }
        Paper.book().write(IDENTITIES_KEY, identities)
    }

    fun refreshCreator(callback: CreatorCallback?) {
        // With no influencer, no request is made and the callback is never called.
        if (getCreator() != null && getCreator()?.influencer != null) {
            InfluencerApiCall.getInstance()
                .getInfluencerV5(getCreator()?.influencer?.id!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        setInfluencer(response.body())
                        fetchIdentities(callback)
                    } else {
                        callback?.onError(GENERIC_ERROR)
                    }
                }) { e -> callback?.onError(GENERIC_ERROR) }
        }
    }

    /**
     * Unlike refreshCreator, this works with any id and does not need an existing influencer. The
     * fetched one replaces whatever is stored.
     */
    fun fetchCreator(userId: Long, callback: CreatorCallback?) {
        InfluencerApiCall
            .getInstance().getInfluencerV5(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccessful) {
                    setInfluencer(response.body())
                    fetchIdentities(callback)
                } else {
                    callback?.onError(GENERIC_ERROR)
                }
            }) { e -> callback?.onError(GENERIC_ERROR) }
    }

    fun setCreator(
        influencer: Influencer?,
        token: String,
        refreshToken: String,
        tokenExpiry: Long,
        callback: CreatorCallback?
    ) {
        // A null influencer returns before the token is stored, and the callback is never called.
        if (influencer == null) return
        setToken(token, refreshToken, tokenExpiry)
        setInfluencer(influencer)
        fetchIdentities(callback)
    }

    fun fetchIdentities(callback: CreatorCallback?) {
        IdentityApiCall.getInstance().allIdentities
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccessful && response.body() != null) {
                    IterableHelper.setIdentitiesConnected(response.body()?.identitiesV5)
                    setIdentitiesInDB(response.body())
                    callback?.onSuccess(getCreator())
                } else {
                    callback?.onError(GENERIC_ERROR)
                }
            }) { e -> callback?.onError(GENERIC_ERROR) }
    }

    fun deactivateIdentity(
        context: Context?,
        identityId: Long?,
        creatorCallback: CreatorCallback?
    ) {
        // Throws synchronously for a null id rather than reporting through the callback.
        if (identityId == null) throw IllegalArgumentException("Identity id cannot be null")
        // The subscribeOn placement after observeOn still makes the request run on the io
        // scheduler, and results still arrive on the main thread. A transport error uses the
        // context's string, which is null when context is null.
        IdentityApiCall.getInstance().deactivate(identityId.toString())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                if (response.isSuccessful) {
                    onIdentityDeactivated(identityId)
                    creatorCallback?.onSuccess(getCreator())
                } else {
                    creatorCallback?.onError(ApiService.parseError(response).displayError)
                }
            }) { creatorCallback?.onError(context?.getString(R.string.lbl_error_server)) }
    }

    /**
     * Removes only the first identity with that id, then updates both memory and Paper.
     */
    private fun onIdentityDeactivated(identityId: Long?) {
        val mutableIdentities = mutableIdentities
        for (identity in mutableIdentities) {
            if (identity.id == identityId) {
                mutableIdentities.remove(identity)
                break
            }
        }
        getCreator()?.identities = mutableIdentities
        Paper.book().write(IDENTITIES_KEY, mutableIdentities)
    }

    private fun setIdentitiesInDB(body: Identities?) {
        // Memory always takes the response list, even when it is null or empty. In that case the
        // Paper entry is deleted, so a later reload yields null.
        mCreator?.identities = body?.identitiesV5
        if (body != null && !body.identitiesV5.isNullOrEmpty()) {
            body.sortIdentitiesBasedOnType()
            Paper.book().delete(IDENTITIES_KEY)
            Paper.book().write(IDENTITIES_KEY, mCreator?.identities)
        } else {
            Paper.book().delete(IDENTITIES_KEY)
        }
    }

    fun setToken(token: String?, refreshToken: String?, tokenExpiry: Long) {
        setTokenInDB(token, refreshToken, tokenExpiry)
    }

    /**
     * The token is both cached in the field and persisted, so getToken does not read Paper again
     * until the field is cleared.
     */
    private fun setTokenInDB(token: String?, refreshToken: String?, tokenExpiry: Long) {
        Paper.book().delete(TOKEN_KEY)
        this.token =
            JsonWebToken(token, refreshToken, tokenExpiry)
        Paper.book().write(TOKEN_KEY, this.token)
    }


    fun clearUser(context: Context?) {
        // Destroying the default book removes the influencer, identities, token, bootstrap and
        // creator code keys. Realm is emptied inside a single transaction. The device id lives in
        // its own "device_id" preferences file, which is not touched here.
        Paper.book().destroy()
        Paper.book("PORTFOLIO_MEDIA").destroy()
        SharedPrefManager.getInstance().clear()
        Intercom.client().reset()
        val realm = App.getRealm()
        realm.beginTransaction()
        realm.deleteAll()
        realm.commitTransaction()
        NotificationHelper.dismissAllNotifications(context)
        user = null
        mCreator = null
        token = null
        App.getInstance().mixpanel().resetSession()
    }

    fun getInfluencer(): Influencer? {
        return getCreator()?.influencer
    }

    /**
     * getCreator() and getInfluencer()/setInfluencer() for Kotlin callers that use them as
     * properties.
     */
    val creator: Creator?
        @JvmName("creatorProperty") get() = getCreator()
    var influencer: Influencer?
        @JvmName("getInfluencerProperty") get() = getInfluencer()
        @JvmName("setInfluencerProperty") set(value) = setInfluencer(value)

    /**
     * Does nothing without an influencer. The email is set before registering for push.
     */
    fun registerIterable() {
        if (getInfluencer() == null) return
        IterableApi.getInstance().setEmail(getInfluencer()?.email)
        IterableApi.getInstance().registerForPush()
    }

    /**
     * Returns an empty string when no device id has been saved.
     */
    fun getDeviceId(): String? {
        return App.getInstance().getSharedPreferences("device_id", Context.MODE_PRIVATE)
            .getString(App.getInstance().resources.getString(R.string.sp_device_id), "")
    }

    fun setDeviceId(deviceId: String?) {
        App.getInstance().getSharedPreferences("device_id", Context.MODE_PRIVATE).edit()
            .putString(App.getInstance().resources.getString(R.string.sp_device_id), deviceId)
            .apply()
    }

    fun getToken(): JsonWebToken? {
        // After clearUser the field is null and the destroyed book is read again, which yields
        // null unless a token has been stored since.
        if (token == null) {
            token = Paper.book().read(TOKEN_KEY)
        }
        return token
    }

    companion object {

        /**
         * Keys in the default Paper book.
         */
        const val IDENTITIES_KEY = "Identities"
        const val INFLUENCER_KEY = "Influencer"
        const val TOKEN_KEY = "jwt_auth"
        const val BOOTSTRAP_KEY = "bootstrap_v2"
        const val PAYOUT_KEY = "payout"

        /**
         * Created on first access; every later call returns that same object, so the nullable
         * instance is never null in practice.
         */
        private var sInstance: Session? = null

        /**
         * Static function to get single instance of the class
         */
        @JvmStatic
        val instance: Session?
            get() {
                if (sInstance == null) {
                    sInstance =
                        Session()
                }
                return sInstance
            }

        /** The same instance for Kotlin callers, which call it as a function. */
        @JvmName("instanceForKotlin")
        fun getInstance(): Session? = instance

        /**
         * Used for transport errors and most failed responses. patchInfluencer and
         * deactivateIdentity pass the server's parsed message for failed responses instead.
         */
        const val GENERIC_ERROR = "Unable to fetch required data, please try again"
    }
}
