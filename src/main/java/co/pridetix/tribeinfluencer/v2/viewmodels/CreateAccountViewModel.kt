/*
 * Drives the create-account and personalise steps of influencer signup. Each click validates its
 * form values, publishes the failed checks through getMainError, and only when none fail builds an
 * InfluencerRequest and patches it through the shared Session. Country and gender lists come
 * synchronously from bootstrap, while the state list is fetched per country from the API; state
 * validation and state-code lookup read that list, so fetchState must finish before a
 * create-account submit for a state code to resolve. Each request gets its own SignupCallback,
 * which clears the loading flag, posts the outcome on influencerUpdateEvent and, once signup is
 * completed, records the user's identity.
 */
package co.pridetix.tribeinfluencer.v2.viewmodels

import android.content.ContentValues
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Patterns
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.global.App
import co.pridetix.tribeinfluencer.global.AppLinkHelper
import co.pridetix.tribeinfluencer.global.SharedPrefManager
import co.pridetix.tribeinfluencer.global.SingleLiveEvent
import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.models.User
import co.pridetix.tribeinfluencer.network.call.ObservableApiCall
import co.pridetix.tribeinfluencer.network.model.response.Bootstrap
import co.pridetix.tribeinfluencer.network.model.response.Country
import co.pridetix.tribeinfluencer.network.model.response.Gender
import co.pridetix.tribeinfluencer.network.model.response.GenericDataModel
import co.pridetix.tribeinfluencer.util.CountryHelper
import co.pridetix.tribeinfluencer.util.Log
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.AppEventHandler
import co.pridetix.tribeinfluencer.v2.models.Creator
import co.pridetix.tribeinfluencer.v2.models.CreatorCallback
import co.pridetix.tribeinfluencer.v2.models.InfluencerRequest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * bootstrap supplies the country and gender lists. locale gives the fallback prefill country when
 * the session's influencer has no payout country.
 */
class CreateAccountViewModel(
    var bootstrap: Bootstrap?,
    var locale: Locale,
    var session: Session,
) : ViewModel() {

    private val TAG = "CreateAccountViewModel"

    /**
     * Set after every click to the full list of failed checks, so an empty list means the form
     * passed.
     */
    private val _mainError = MutableLiveData<List<ValueState>>()
    private val _showLoading: MutableLiveData<Boolean> = MutableLiveData()
    private val _countryList: MutableLiveData<List<Country>> = MutableLiveData()
    private val _genderList: MutableLiveData<List<Gender>> = MutableLiveData()
    /**
     * Filled only by fetchState. validateState and createInfluencerAccount read it, so its content
     * at submit time decides both the state check and the state code sent.
     */
    val stateList: MutableLiveData<List<co.pridetix.tribeinfluencer.network.model.response.State>> = MutableLiveData()
    private val appEventHandler: AppEventHandler = AppEventHandler()

    private val provider = ObservableField<String>().apply { set("") }

    /**
     * Receives either UPDATE_ACCOUNT_SUCCESS or an error message text; the setter is private, so
     * only this class posts to it.
     */
    var influencerUpdateEvent: MutableLiveData<String> = SingleLiveEvent()
        private set

    fun getMainError(): LiveData<List<ValueState>> = _mainError

    fun getLoadingShow(): LiveData<Boolean> = _showLoading

    fun getCountryList(): LiveData<List<Country>> = _countryList

    fun getGenderList(): LiveData<List<Gender>> = _genderList

    fun getStateLiveData(): LiveData<List<co.pridetix.tribeinfluencer.network.model.response.State>> = stateList

    /**
     * Returns the same State entries held in stateList, typed as GenericDataModel.
     */
    fun getFetchedStateList(): List<GenericDataModel>? = stateList.value

    fun createAccountClick(context: Context?, values: ContentValues) {
        // First Validate the fields.
        val invalidList = validateCreateAccountFields(values)
        // The request starts before _mainError is set, so a valid submit still publishes an empty
        // error list right after the call begins.
        if (invalidList.isEmpty()) createInfluencerAccount(context, values)
        _mainError.value = invalidList
    }

    fun personaliseAccountClick(context: Context?, values: Bundle) {
        // Validate the fields
        val invalidList = validatePersonaliseAccountFields(values)
        if (invalidList.isEmpty()) {
            personaliseInfluencerAccount(context, values)
        }
        _mainError.value = invalidList
    }

    /**
     * Each field is checked independently, so one submit can report several problems. For each
     * name, emptiness is checked first and the pattern only when text is present.
     */
    private fun validateCreateAccountFields(values: ContentValues): List<ValueState> {
        val invalidList: MutableList<ValueState> = mutableListOf()
        if (values.getAsString(ARG_FIRST_NAME).trim().isEmpty()) {
            invalidList.add(ValueState.EMPTY_FIRST_NAME)
        } else if (!validateName(values.getAsString(ARG_FIRST_NAME))) {
            invalidList.add(ValueState.INVALID_FIRST_NAME)
        }
        if (values.getAsString(ARG_LAST_NAME).trim().isEmpty()) {
            invalidList.add(ValueState.EMPTY_LAST_NAME)
        } else if (!validateName(values.getAsString(ARG_LAST_NAME))) {
            invalidList.add(ValueState.INVALID_LAST_NAME)
        }
        // isNullOrEmpty means a missing email key counts as EMPTY_EMAIL rather than INVALID_EMAIL.
        if (values.getAsString(ARG_CONTACT_EMAIL).isNullOrEmpty()) {
            invalidList.add(ValueState.EMPTY_EMAIL)
        } else if (!validateEmail(values.getAsString(ARG_CONTACT_EMAIL))) {
            invalidList.add(ValueState.INVALID_EMAIL)
        }
        if (!validateState(values.getAsString(ARG_STATE))) invalidList.add(ValueState.INVALID_STATE)

        return invalidList.toList()
    }

    /**
     * Age is checked only when its key is present, while categories are required: a missing, empty
     * or unparsable-to-empty list all give INVALID_CATEGORY.
     */
    private fun validatePersonaliseAccountFields(values: Bundle): List<ValueState> {
        val invalidList: MutableList<ValueState> = mutableListOf()
        val age = values.getString(ARG_AGE)
        if (age != null) {
            if (!validateAge(age)) invalidList.add(ValueState.INVALID_AGE)
        }

        if (values.getString(ARG_CATEGORIES).isNullOrEmpty()) {
            invalidList.add(ValueState.INVALID_CATEGORY)
        } else if (!validateCategories(contentStringToProductIdList(values.getString(ARG_CATEGORIES)))) {
            invalidList.add(ValueState.INVALID_CATEGORY)
        }

        return invalidList.toList()
    }

    /**
     * Allows only ASCII letters, spaces, hyphens and apostrophes: "Mary-Jane O'Neil" passes, while
     * digits or accented letters such as "é" fail.
     */
    fun validateName(name: String): Boolean {
        val NAME_PATTERN = "^[-' a-zA-Z]+$"
        val pattern = Pattern.compile(NAME_PATTERN)
        val matcher = pattern.matcher(name)
        return matcher.matches()
    }

    /**
     * Uses Android's built-in email pattern.
     */
    fun validateEmail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * An empty string passes, which leaves age optional on the personalise screen.
     */
    fun validateAge(age: String): Boolean {
        // Text that is not a valid int fails validation; "12" fails and "13"
        // passes against VALIDATION_AGE.
        return if (age.isEmpty()) true
        else return (age.toIntOrNull()?.let { it >= VALIDATION_AGE } ?: false)
    }

    /**
     * A loaded but empty list means the chosen country has no states, so any value passes; if the
     * list is still null, a non-empty state text is required.
     */
    fun validateState(state: String): Boolean {
        if (stateList.value?.isEmpty() == true) return true
        return state.isNotEmpty() && state.length > 0
    }

    fun validateCategories(categories: List<Int>?): Boolean {
        return !categories.isNullOrEmpty()
    }

    /**
     * Builds prefill values from the session's creator. The country is stored as a display name,
     * which createInfluencerAccount later maps back to an alpha-3 code through getCountryCode.
     */
    fun getPreFillData(subscribe: Boolean?, social: String?): ContentValues {
        val values = ContentValues()
        values.put(ARG_FIRST_NAME, session.getCreator()?.influencer?.firstName)
        values.put(ARG_LAST_NAME, session.getCreator()?.influencer?.lastName)
        values.put(ARG_CONTACT_EMAIL, session.getCreator()?.influencer?.contactEmail)
        val cc = session.getCreator()?.influencer?.payoutCountryAlpha
        // With no payout country on the influencer, the device locale's ISO3 code is used, e.g. a
        // US locale gives "USA", and looked up in bootstrap countries.
        if (cc.isNullOrBlank()) {
            val locCC = locale.getISO3Country()
            values.put(ARG_COUNTRY,
                CountryHelper.getCountryFromCode(locCC, bootstrap?.countries)?.displayName)
        } else {
            values.put(ARG_COUNTRY,
                CountryHelper.getCountryFromCode(session.getCreator()?.influencer?.payoutCountryAlpha,
                    bootstrap?.countries)?.displayName)
        }
        values.put(ARG_MARKETING, subscribe)

        provider.set(social);

        return values
    }

    // get matching state code from values display name against provided lists
    fun getStateCode(
        name: String?,
        data: List<co.pridetix.tribeinfluencer.network.model.response.State>?,
    ): String {
        // Linear, case-insensitive search where the first matching display name wins; no match or
        // a null code gives "". A null name matches an entry whose display name is also null.
        if (data != null && data.isNotEmpty()) {
            for (state in data) {
                if (name.equals(state.displayName, ignoreCase = true)) return state.code ?: ""
            }
        }
        return ""
    }

    // get matching gender code from values display name against provided lists
    fun getGenderCode(name: String?, data: List<Gender>?): String {
        if (data != null && data.isNotEmpty()) {
            for (gender in data) {
                if (name.equals(gender.displayName, ignoreCase = true)) return gender.code ?: ""
            }
        }
        return ""
    }

    // get matching country code from values display name against provided lists
    fun getCountryCode(name: String?, data: List<Country>?): String {
        if (data != null && data.isNotEmpty()) {
            for (country in data) {
                // Returns the alpha-3 code, the same form that payoutCountryAlpha and the locale
                // fallback in getPreFillData use.
                if (name.equals(country.displayName, ignoreCase = true)) return country.countryAlpha3 ?: ""
            }
        }
        return ""
    }

    /**
     * Copies straight from bootstrap, so the list is null when bootstrap is null.
     */
    fun fetchCountry() {
        _countryList.value = bootstrap?.countries
    }

    fun fetchGender() {
        _genderList.value = bootstrap?.genders
    }

    /**
     * The call runs on a new thread and results arrive on the main thread, which is why
     * stateList.value can be set directly. Loading is cleared on both success and error.
     */
    fun fetchState(countryCode: String) {
        _showLoading.postValue(true)
        ObservableApiCall.getInstance().getStates(countryCode)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ states ->
                stateList.value = states.items
                _showLoading.postValue(false)
            },
                { err ->
                    Log.e(TAG, err.message)
                    _showLoading.postValue(false)
                })
    }

    /**
     * The callback is flagged as personalised, so its results are also logged as personalise-done
     * analytics events.
     */
    private fun personaliseInfluencerAccount(context: Context?, values: Bundle) {
        val callback: SignupCallback = SignupCallback(true)

        // Offline is reported through the same callback path as a server error, so observers see
        // the no-internet message on influencerUpdateEvent and loading is never shown.
        if (!isConnectedToInternet(context)) {
            callback.onUserError(NO_INTERNET_CONNECTION,
                context?.getString(R.string.no_internet_connection)!!)
            return
        }

        _showLoading.postValue(true)

        // Set values in pojo for request call
        val influencerRequest = InfluencerRequest()
        if (session.getCreator() != null) influencerRequest.id =
            session.getCreator()?.influencer?.id

        val age = values.getString(ARG_AGE)
        if (age != null && age.isNotEmpty() && age.length > 0) influencerRequest.age = values.getString(
            ARG_AGE)

        // A gender code is resolved only when fetchGender has loaded the list; otherwise
        // genderCode is left unset even if a gender was chosen.
        if (_genderList.value != null && _genderList.value!!.isNotEmpty()) {
            val gender = values.getString(ARG_GENDER)
            if (gender != null && gender.isNotEmpty() && gender.length > 0) influencerRequest.genderCode =
                getGenderCode(values.getString(ARG_GENDER), _genderList.value)
        }

        // getBoolean gives false when the key is missing.
        influencerRequest.consentedToMarketing = values.getBoolean(ARG_MARKETING)
        influencerRequest.consentedToMarketingText = values.getString(ARG_MARKETING_TEXT)
        influencerRequest.categoriesList = contentStringToProductIdList(values.getString(
            ARG_CATEGORIES))
        // Ethnicity codes are set only when the key is present, so a missing key leaves the field
        // untouched.
        if (values.containsKey(ARG_ETHNICITIES)) influencerRequest.ethnicityCodes = values.getStringArrayList(
            ARG_ETHNICITIES)

        Session.getInstance()?.patchInfluencer(influencerRequest, callback)
    }

    /**
     * The create path uses an unflagged callback, so no personalise analytics are sent for its
     * results.
     */
    private fun createInfluencerAccount(context: Context?, values: ContentValues) {
        val callback: SignupCallback = SignupCallback(false)

        if (!isConnectedToInternet(context)) {
            callback.onUserError(NO_INTERNET_CONNECTION,
                context?.getString(R.string.no_internet_connection)!!)
            return
        }
        _showLoading.postValue(true)

        // Set values in pojo for request call
        val influencerRequest = InfluencerRequest()
        if (session.getInfluencer() != null) influencerRequest.id = session.getInfluencer()?.id
        influencerRequest.firstName = values.getAsString(ARG_FIRST_NAME)
        influencerRequest.lastName = values.getAsString(ARG_LAST_NAME)

        // get state code from state list
        val stateCode = getStateCode(values.getAsString(ARG_STATE), stateList.value)
        // An unmatched state, including when stateList has not loaded, leaves the state code null
        // rather than "".
        if (stateCode.isEmpty())
            influencerRequest.residentialAddressStateCode = null
        else
            influencerRequest.residentialAddressStateCode = getStateCode(values.getAsString(
                ARG_STATE), stateList.value)
        // The display name from the form is mapped back to an alpha-3 code; an unknown name gives
        // "".
        influencerRequest.payoutCountryAlpha = getCountryCode(values.getAsString(ARG_COUNTRY),
            bootstrap?.countries)
        influencerRequest.contactEmail = values.getAsString(ARG_CONTACT_EMAIL)
        // getAsBoolean returns null when the terms key is missing.
        influencerRequest.consentedToTerms = values.getAsBoolean(ARG_TERMS)
        influencerRequest.consentedToTermsText = values.getAsString(ARG_TERMS_TEXT)

        Session.getInstance()?.patchInfluencer(influencerRequest, callback)
    }

    /**
     * Runs only after signup is completed: analytics identity is set to the influencer id and the
     * account email is stored under HEADER_EMAIL.
     */
    private fun initUserDetails(user: Creator?) {
        setMixpanelIdentity(user)
        SharedPrefManager.getInstance()
            .putString("HEADER_EMAIL", user?.influencer?.email)
    }

    /**
     * Sets the value and returns the same LiveData so it can be chained at creation.
     */
    fun <T> MutableLiveData<T>.default(initialValue: T) = apply { setValue(initialValue) }

    enum class ValueState {
        EMPTY_FIRST_NAME, INVALID_FIRST_NAME, EMPTY_LAST_NAME, INVALID_LAST_NAME, EMPTY_EMAIL, INVALID_EMAIL, INVALID_AGE, INVALID_STATE, INVALID_CATEGORY, VALID
    }

    private fun setMixpanelIdentity(user: Creator?) {
        App.getInstance().mixpanel().identify(user?.influencer?.id)
    }

    /**
     * Skipped when the session has no creator yet.
     */
    fun logSignUpViewEvent() {
        if (session.getCreator() == null) return
        appEventHandler.sendSignupViewEvent(true, session.getCreator())
    }

    /**
     * Skipped without a creator; the event also carries the current app-link state and a local
     * timestamp.
     */
    fun logCreateAccountEvent(success: Boolean, message: String = "") {
        if (session.getCreator() == null) return
        appEventHandler.sendCreateAccountEvent(success,
            message,
            session.getCreator(),
            AppLinkHelper.hasAppLink,
            AppLinkHelper.appLinkUri,
            getEventDate())
    }

    fun logPersonaliseViewEvent() {
        appEventHandler.sendPersonaliseViewEvent()
    }

    fun logPersonaliseDoneEvent(success: Boolean, context: String? = null, creator: Creator? = null) {
        appEventHandler.sendPersonaliseDoneEvent(success, context, creator)
    }

    /**
     * Local time without a zone offset, formatted with the device's default locale.
     */
    private fun getEventDate(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        return sdf.format(Calendar.getInstance().time)
    }

    /**
     * One instance per request; implements both callback interfaces so Session can report through
     * either.
     */
    inner class SignupCallback(private val isPersonalised: Boolean = false) :
        User.UserCallback, CreatorCallback {

        override fun onSuccess(creator: Creator?) {
            if (isPersonalised) logPersonaliseDoneEvent(true, creator = creator)
            _showLoading.postValue(false)
            // The success event is posted only when the server marks signup completed; otherwise
            // only the loading flag is cleared.
            if (creator?.influencer?.signupCompleted == true) {
                initUserDetails(creator)
                influencerUpdateEvent?.postValue(UPDATE_ACCOUNT_SUCCESS)
            }
        }

        /**
         * Unlike onUserError, no personalise-done event is logged here, and a null error posts
         * nothing.
         */
        override fun onError(error: String?) {
            _showLoading.postValue(false)
            error?.let { influencerUpdateEvent?.postValue(it) }
        }

        override fun onUserError(type: Int, msg: String?) {
            if (isPersonalised) logPersonaliseDoneEvent(false, msg)
            _showLoading.postValue(false)
            msg?.let { influencerUpdateEvent?.postValue(it) }
        }

        /**
         * These User callbacks are not used by this flow.
         */
        override fun onUserCreated(requestCode: Int, user: User?) {
            return
        }

        override fun onUserLoaded(lstUser: List<User?>?) {
            return
        }
    }

    /**
     * Every part must be a bare integer: "3,7" gives [3, 7], while " 7" or an empty part makes
     * toInt throw NumberFormatException.
     */
    private fun contentStringToProductIdList(contentString: String?): List<Int>? {
        return contentString?.split(",")?.map { it.toInt() }
    }

    /**
     * False when there is no active network or it is not connected.
     */
    private fun isConnectedToInternet(context: Context?): Boolean {
        val connectivityManager =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    /**
     * Keys that the screens use to fill ContentValues and Bundle entries read by this class.
     */
    companion object {
        const val ARG_FIRST_NAME = "first_name"
        const val ARG_LAST_NAME = "last_name"
        const val ARG_CONTACT_EMAIL = "contact_email"
        const val ARG_COUNTRY = "country"
        const val ARG_STATE = "state"
        const val ARG_GENDER = "gender"
        const val ARG_AGE = "age"
        const val ARG_ETHNICITIES = "ethnicities"
        const val ARG_CATEGORIES = "categories"
        const val ARG_TERMS = "consent_terms"
        const val ARG_MARKETING = "consent_marketing"
        const val ARG_TERMS_TEXT = "consent_terms_text"
        const val ARG_MARKETING_TEXT = "consent_marketing_text"
        const val VALIDATION_NAME = "^[-' a-zA-Z]+$"
        const val VALIDATION_AGE = 13 //require minumum of 13 yrs to register
        /**
         * Type code passed to onUserError for the offline case.
         */
        const val NO_INTERNET_CONNECTION = 232

        /**
         * Observers tell success apart from error messages by comparing the posted string with
         * this value.
         */
        const val UPDATE_ACCOUNT_SUCCESS = "create_account_success"
    }
}
