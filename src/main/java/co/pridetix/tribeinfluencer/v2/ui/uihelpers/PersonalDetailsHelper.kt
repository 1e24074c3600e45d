/*
 * Drives the personal-details form in FragmentPersonalDetailsBinding: it fills the fields from a
 * Creator's influencer, keeps those first values in a PersonalDetails snapshot, and lets pickers
 * change the fields along with the current gender, country and state selections. Bottom sheets
 * from GenericDataModelBSManager and a date dialog are the pickers. preFillUserData should run
 * first, because it adds the text watchers and, when an influencer exists, the click listeners.
 * Choosing a shipping country calls fetchStates on the view model, and the states only become
 * pickable once they come back through setStateList. saveData validates, may ask to confirm a
 * payout-country change, then builds an InfluencerRequest and hands it to the view model.
 */
package co.pridetix.tribeinfluencer.v2.ui.uihelpers

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.FragmentPersonalDetailsBinding
import co.pridetix.tribeinfluencer.global.App
import co.pridetix.tribeinfluencer.global.SharedPrefManager
import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.network.model.response.Bootstrap
import co.pridetix.tribeinfluencer.network.model.response.Country
import co.pridetix.tribeinfluencer.network.model.response.Gender
import co.pridetix.tribeinfluencer.network.model.response.GenericDataModel
import co.pridetix.tribeinfluencer.network.model.response.State
import co.pridetix.tribeinfluencer.util.CountryHelper
import co.pridetix.tribeinfluencer.util.CurrencyUtils
import co.pridetix.tribeinfluencer.util.DateTimeUtils
import co.pridetix.tribeinfluencer.util.DisplayUtils
import co.pridetix.tribeinfluencer.util.GenderHelper
import co.pridetix.tribeinfluencer.v2.helpers.PersonalDetailsValidator
import co.pridetix.tribeinfluencer.v2.helpers.PersonalDetailsValidatorForPost
import co.pridetix.tribeinfluencer.v2.models.Creator
import co.pridetix.tribeinfluencer.v2.models.EthnicityListItem
import co.pridetix.tribeinfluencer.v2.models.Influencer
import co.pridetix.tribeinfluencer.v2.models.InfluencerRequest
import co.pridetix.tribeinfluencer.v2.uihelper.DataSelectionListener
import co.pridetix.tribeinfluencer.v2.uihelper.GenericDataModelBSManager
import co.pridetix.tribeinfluencer.v2.viewmodels.PersonalDetailsViewModel
import com.google.android.material.textfield.TextInputLayout
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Implements DataSelectionListener so that, once setOnClickListeners registers it, the bottom
 * sheet reports choices back through onDataSelected.
 */
class PersonalDetailsHelper(
    val view: FragmentPersonalDetailsBinding,
    private val genericBSManager: GenericDataModelBSManager,
    private val personalDetailsViewModel: PersonalDetailsViewModel,
    launchedFrom: String?
) : DataSelectionListener {

    /**
     * Snapshot of the values loaded by preFillUserData, read by isDetailsUnchanged and the
     * validator. Every field starts as an empty string, so a field that had no saved value still
     * compares equal to a blank input.
     */
    private var prevPersonDetails = PersonalDetails()
    /**
     * Holds the payout country's display name rather than a code: it is set from displayName and
     * resolved with getCountryFromName. It stays null until a payout country is loaded or picked.
     */
    private var currentPayoutCountryCode: String? = null
    private var currentShipCountryCode: String? = ""
    var selectedEthnicities: ArrayList<EthnicityListItem> = ArrayList()
    /**
     * Display name of the payout country as loaded. saveData and buildInfluencerData compare it
     * with currentPayoutCountryCode to detect a change.
     */
    private var prevCountryCode: String? = null
    private var currentGenderCode: String? = null
    private var currentShipStateCode: String? = ""
    /**
     * Filled only by preFillUserData and never cleared, so it is the baseline that
     * isEthnicityChanged compares against.
     */
    private val prevSelectedEthnicities = ArrayList<EthnicityListItem>()
    /**
     * States of the current shipping country. When the list is empty, the state field has no
     * picker and the validator is told that no states are loaded.
     */
    private val stateList: MutableList<State> = mutableListOf()
    /**
     * Source of the gender and country lists used for every name and code lookup in this class.
     */
    private var bootstrap: Bootstrap? = Bootstrap().bootStrapData
    private var personalDetailsValidator: PersonalDetailsValidator = PersonalDetailsValidatorForPost()

    init {
        // Any other value, null included, switches the header text and hides the home-country
        // field and the currency hint.
        if (launchedFrom != "launch_from_you") {
            view.tvHeader.text = context?.getString(R.string.label_housekeeping)
            view.tilHomeCountry.visibility = View.GONE
            view.tvCurrencyHint.visibility = View.GONE
        }
    }

    private fun fillEthnicities() {
        // Joins the display names with ",\n" after every item but the last, e.g. A, B, C becomes
        // "A,\nB,\nC".
        val stringBuilder = StringBuilder()
        for ((i, element) in selectedEthnicities.withIndex()) {
            if (i == selectedEthnicities.size - 1)
                stringBuilder.append(element.displayName)
            else
                stringBuilder.append(element.displayName?.let { "$it,\n" })
        }
        view.etEthnicity.setText(stringBuilder)
    }

    /**
     * Replaces the current selection with the "items" extra. A null intent or a missing extra
     * leaves the list and the field empty. The prefill baseline is not touched, so
     * isEthnicityChanged then reports the difference.
     */
    fun setSelectedEthnicitiesOnView(data: Intent?) {
        selectedEthnicities.clear()
        data?.getParcelableArrayListExtra<EthnicityListItem>("items")
            ?.let { selectedEthnicities.addAll(it) }
        fillEthnicities()
    }

    fun setStateList(states: List<State>?) {
        // The flag is written from stateList as it stands before this call replaces it.
        SharedPrefManager.getInstance().putBoolean("inf_state_unavailable", stateList.isEmpty())
        // A null or empty result clears the list, and setStateListener then removes the state
        // field's click listener.
        if (states.isNullOrEmpty()) {
            stateList.clear()
            setStateListener()
            return
        }
        stateList.clear()
        stateList.addAll(states)
        setStateListener()
    }

    private val context: Context?
        get() = view.root.context


    /**
     * Stores the flag from the current stateList before validating. An invalid form scrolls to the
     * top and focuses the root layout so the field errors can be seen.
     */
    fun saveData() {
        SharedPrefManager.getInstance().putBoolean("inf_state_unavailable", stateList.isEmpty())
        if (!isFormValid()) {
            view.svPersonalDetails.fullScroll(ScrollView.FOCUS_UP)
            view.clPersonalDetailsFragment.requestFocus()
            return
        }
        // A changed payout country needs confirmation, because buildInfluencerData then clears the
        // tax number and tax registration.
        if (prevCountryCode != currentPayoutCountryCode) {
            showAlertDialog()
        } else initiateSavingProfile()
    }

    /**
     * Only the positive button saves. Cancel just closes the dialog, so the edited fields stay as
     * they are and nothing is sent.
     */
    private fun showAlertDialog() {
        DisplayUtils.showAlertDialog(
            context,
            true,
            context?.getString(R.string.title_before_date_alert),
            context?.getString(R.string.message_country_alert),
            context?.getString(R.string.lbl_ok),
            context?.getString(R.string.lbl_cancel),
            { dialog, _ ->
                initiateSavingProfile()
                dialog?.dismiss()
            }) { dialog, _ ->
            dialog.dismiss()
        }.show()
    }

    private fun initiateSavingProfile() {
        // Shows a progress dialog before the save call is made. Nothing in this class hides it.
        App.getInstance().showProgressDialog(
            context,
            context?.getString(R.string.lbl_saving_profile),
            false
        )
        // The request starts from the session's influencer, so values not edited on this form are
        // carried over.
        personalDetailsViewModel.saveData(context, buildInfluencerData(Session.getInstance()?.influencer))
    }

    private fun isFormValid(): Boolean {
        // Both checks run so that every field shows its error
        val isPersonalDetailsValid = isPersonalDetailsValid()
        val isResidentialAddressValid = isResidentialAddressValid()
        return isPersonalDetailsValid && isResidentialAddressValid
    }

    /**
     * If the view model reports that the address was filled before, the address fields are not
     * validated at all and count as valid.
     */
    private fun isResidentialAddressValid(): Boolean {
        if (personalDetailsViewModel.isResidentialAddressFilledBefore()) return true
        else
            personalDetailsValidator.apply {
                return isShippingAddressValid(context, view, stateList.isNotEmpty())
            }
    }

    private fun isPersonalDetailsValid(): Boolean {
        personalDetailsValidator.apply {
            // Passes the snapshot so the validator can compare the fields with their loaded
            // values.
            return isPersonalDetailsValid(context, view, prevPersonDetails)
        }
    }

    private fun validateMinimumAge(): Boolean {
        //validation for minimum age of 13
        val dob = DateTimeUtils.getFormattedUserDOB(view.etDOB.text.toString())?.time
            ?: return false
        val currentDate = System.currentTimeMillis()
        val diffInMillis: Long = currentDate - dob
        // Age is the whole number of 365-day blocks. Leap days are ignored, so 4746 days, about
        // two days before a 13th birthday, already gives 4746 / 365 = 13.
        val days = TimeUnit.DAYS.convert(diffInMillis, TimeUnit.MILLISECONDS)
        val age: Long = days / 365
        return age >= 13
    }


    //Pre Fill User Data
    fun preFillUserData(user: Creator?) {
        // Adds watchers on every call, before any text is set, so the setText calls below also
        // clear errors. A second call adds a second set of watchers.
        setTextWatchers()

        // With a null user or influencer, only the watchers are added. No click listeners are set
        // and the snapshot keeps its empty strings.
        user?.influencer?.let {
            // Each field is set, and copied into the snapshot, only when the saved value is
            // non-empty. Otherwise the snapshot keeps "".
            it.firstName.let { firstName ->
                if (!firstName.isNullOrEmpty()) {
                    view.etFirstName.setText(it.firstName)
                    prevPersonDetails.firstName = it.firstName
                }
            }
            it.lastName.let { lastName ->
                if (!lastName.isNullOrEmpty()) {
                    view.etLastName.setText(it.lastName)
                    prevPersonDetails.lastName = it.lastName
                }
            }
            it.phoneNumber.let { contactNumber ->
                if (!contactNumber.isNullOrEmpty()) {
                    view.etContactNumber.setText(it.phoneNumber)
                    prevPersonDetails.contactNumber = it.phoneNumber
                }
            }
            it.email.let { contactEmail ->
                if (!contactEmail.isNullOrEmpty()) {
                    view.etContactEmail.setText(it.email)
                    prevPersonDetails.contactEmail = it.email
                }
            }
            it.gender.let { gender ->
                if (!gender.isNullOrEmpty()) {
                    // The field and currentGenderCode hold the bootstrap display name, while the
                    // snapshot keeps the raw saved gender string.
                    currentGenderCode = GenderHelper.getGenderFromName(
                        it.gender,
                        bootstrap?.genders
                    )?.displayName
                    view.etGender.setText(currentGenderCode)
                    prevPersonDetails.gender = it.gender
                }
            }
            it.dateOfBirth.let { dateOfBirth ->
                if (!dateOfBirth.isNullOrEmpty()) {
                    view.etDOB.setText(it.dateOfBirth)
                    prevPersonDetails.dob = it.dateOfBirth
                }
            }
            // The payout country is found by its saved alpha code. Its display name then seeds the
            // baseline, the current value, the snapshot and the field.
            val payoutCountry =
                CountryHelper.getCountryFromCode(
                    it.payoutCountryAlpha,
                    bootstrap?.countries
                )

            payoutCountry?.let { countryModel ->
                prevCountryCode = countryModel.displayName
                currentPayoutCountryCode = countryModel.displayName
                prevPersonDetails.homeCountry = countryModel.displayName
                view.etHomeCountry.setText(countryModel.displayName)
                setContactNumberHint(countryModel)
            }

            // Runs even when no country matched, with a null currency code.
            setPayoutCurrencyHint(payoutCountry)
            it.residentialAddressCountry.let { residentialAddressCountry ->
                if (!residentialAddressCountry.isNullOrEmpty()) {
                    // The field holds the saved country value as-is. fetchStates later resolves it
                    // by name against the bootstrap countries.
                    view.etCountry.setText(it.residentialAddressCountry)
                    currentShipCountryCode = it.residentialAddressCountry
                    prevPersonDetails.shipCountry = it.residentialAddressCountry
                    // States are fetched only if none are loaded yet, which avoids a second
                    // request when states arrived earlier.
                    if (stateList.isEmpty())
                        fetchStates()
                }
            }
            it.residentialAddressStreet.let { residentialAddressStreet ->
                if (!residentialAddressStreet.isNullOrEmpty()) {
                    view.etStreet.setText(it.residentialAddressStreet)
                    prevPersonDetails.shipStreet = it.residentialAddressStreet
                }
            }
            it.residentialAddressPostcode.let { residentialAddressPostcode ->
                if (!residentialAddressPostcode.isNullOrEmpty()) {
                    view.etPostcode.setText(it.residentialAddressPostcode)
                    prevPersonDetails.shipPostcode = it.residentialAddressPostcode
                }
            }
            it.residentialAddressState.let { residentialAddressState ->
                if (!residentialAddressState.isNullOrEmpty()) {
                    currentShipStateCode = it.residentialAddressState
                    view.etState.setText(it.residentialAddressState)
                    prevPersonDetails.shipState = it.residentialAddressState
                }
            }
            it.residentialAddressSuburb.let { residentialAddressCity ->
                if (!residentialAddressCity.isNullOrEmpty()) {
                    view.etCity.setText(it.residentialAddressSuburb)
                    prevPersonDetails.shipCity = it.residentialAddressSuburb
                }
            }
            it.ethnicityCodes.let { ethnicities ->
                if (!ethnicities.isNullOrEmpty()) {
                    // Both lists receive the same items, so isEthnicityChanged starts out false.
                    EthnicityListItem.buildEthnicityListItemsFromEthnicityList(it.ethnicityCodes)
                        .let { list ->
                            prevSelectedEthnicities.addAll(list)
                            selectedEthnicities.addAll(list)
                        }
                    fillEthnicities()
                }
            }
            // Registers the pickers only after the prefill, so their preselected values are
            // already set.
            setOnClickListeners()
        }
    }

    private fun setPayoutCurrencyHint(payoutCountry: Country?) {
        // Fills the message with the payout currency code and its symbol, both null when the
        // country is null.
        view.tvCurrencyHint.text = context?.getString(
            R.string.lbl_payout_msg,
            payoutCountry?.payoutCurrencyCode, CurrencyUtils.getCurrencySymbol(payoutCountry?.payoutCurrencyCode)
        )
    }

    //Listeners
    private fun setTextWatchers() {
        // Each watcher clears only its own layout's error, on any edit, including programmatic
        // setText.
        view.etCountry.addTextChangedListener(PersonalTextWatcher(view.tilCountry))
        view.etStreet.addTextChangedListener(PersonalTextWatcher(view.tilStreet))
        view.etPostcode.addTextChangedListener(PersonalTextWatcher(view.tilPostcode))
        view.etState.addTextChangedListener(PersonalTextWatcher(view.tilState))
        view.etCity.addTextChangedListener(PersonalTextWatcher(view.tilCity))
        view.etFirstName.addTextChangedListener(PersonalTextWatcher(view.tilFirstName))
        view.etLastName.addTextChangedListener(PersonalTextWatcher(view.tilLastName))
        view.etDOB.addTextChangedListener(PersonalTextWatcher(view.tilDOB))
        view.etContactNumber.addTextChangedListener(PersonalTextWatcher(view.tilContactNumber))
        view.etContactEmail.addTextChangedListener(PersonalTextWatcher(view.tilContactEmail))
        view.etGender.addTextChangedListener(PersonalTextWatcher(view.tilGender))
        view.etHomeCountry.addTextChangedListener(PersonalTextWatcher(view.tilHomeCountry))
    }

    private fun setContactNumberHint(payoutCountry: Country) {
        // Compares the country's currencyCode, not its payout currency, with the usd string to
        // choose the hint.
        if (payoutCountry.currencyCode == context?.getString(R.string.usd)) {
            view.tilContactNumber.hint = context?.getString(R.string.contact_cell)
        } else {
            view.tilContactNumber.hint = context?.getString(R.string.hint_contact_mobile)
        }
    }

    private fun setOnClickListeners() {
        // Registers this class as the callback before any sheet can be opened.
        genericBSManager.setDataSelectionListener(this)
        view.etGender.setOnClickListener {
            genericBSManager.openBottomSheet(
                false,
                DataSelectionListener.SelectedDataType.GENDER,
                bootstrap?.genders,
                currentGenderCode
            )
        }
        view.etHomeCountry.setOnClickListener {
            genericBSManager.openBottomSheet(
                true,
                DataSelectionListener.SelectedDataType.PAYOUT_COUNTRY,
                bootstrap?.countries,
                currentPayoutCountryCode
            )
        }
        view.etCountry.setOnClickListener {
            genericBSManager.openBottomSheet(
                true,
                DataSelectionListener.SelectedDataType.COUNTRY,
                bootstrap?.countries,
                currentShipCountryCode
            )
        }
        view.etDOB.setOnClickListener {
            displayDatePicker()
        }
    }

    private fun setStateListener() {
        // Without states, tapping the state field does nothing. The listener is re-evaluated on
        // every setStateList call.
        if (stateList.isEmpty()) {
            view.etState.setOnClickListener(null)
        } else {
            view.etState.setOnClickListener {
                // The list is checked again at tap time and a snackbar is shown if it is empty by
                // then.
                if (stateList.isEmpty()) {
                    DisplayUtils.showSnackbar(
                        view.clPersonalDetailsFragment,
                        view.root.context.getString(R.string.select_country_before_state)
                    )
                    return@setOnClickListener
                }
                showStateList()
            }
        }
    }

    private fun showStateList() {
        genericBSManager.openBottomSheet(
            true,
            DataSelectionListener.SelectedDataType.STATE,
            stateList,
            currentShipStateCode
        )
    }

    private fun displayDatePicker() {
        // The picker opens on the parsed date of birth, or on today minus 18 years when the field
        // is empty or unparseable.
        val calendar: Calendar = Calendar.getInstance()
        val currentDateSelected = DateTimeUtils.getFormattedUserDOB(view.etDOB.text.toString())
        if (currentDateSelected != null) calendar.time = currentDateSelected
        else
            calendar.add(Calendar.YEAR, -18)
        val day = calendar[Calendar.DAY_OF_MONTH]
        val month = calendar[Calendar.MONTH]
        val year = calendar[Calendar.YEAR]
        val datePicker =
            DatePickerDialog(view.root.context, { _, mYear, monthOfYear, dayOfMonth ->
                val monthOfTheYear = monthOfYear + 1
                val date =
                    "${if (dayOfMonth.toString().length == 1) "0$dayOfMonth" else "$dayOfMonth"}" +
                            "/${if (monthOfTheYear.toString().length == 1) "0$monthOfTheYear" else "$monthOfTheYear"}" +
                            "/$mYear"
                view.etDOB.setText(date)
                validateMinimumAge()
            }, year, month, day)
        // The buttons only exist once the dialog is shown, so their colours are set in the show
        // listener.
        datePicker.setOnShowListener {
            datePicker.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(
                    ContextCompat.getColor(
                        view.root.context,
                        R.color.charcoal_grey
                    )
                )
            datePicker.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(
                    ContextCompat.getColor(
                        view.root.context,
                        R.color.charcoal_grey
                    )
                )
        }
        datePicker.show()
    }

    override fun onDataSelected(
        selectedDataType: DataSelectionListener.SelectedDataType,
        selected: GenericDataModel?
    ) {
        // The sheet is closed first. A null selection writes null into the current value and
        // empties the matching field.
        genericBSManager.closeBottomSheet()
        val displayValue = selected?.displayName
        when (selectedDataType) {
               DataSelectionListener.SelectedDataType.GENDER -> {
                   currentGenderCode = displayValue
                   view.etGender.setText(displayValue)
               }
               DataSelectionListener.SelectedDataType.PAYOUT_COUNTRY -> {
                   // Only the current value changes. prevCountryCode stays as loaded, so saveData
                   // still sees the change and asks for confirmation.
                   currentPayoutCountryCode = displayValue
                   val countryFromName = CountryHelper.getCountryFromName(
                       displayValue,
                       bootstrap?.countries
                   )
                   // The currency hint is updated only when the name resolves to a bootstrap
                   // country.
                   countryFromName?.let {
                       setPayoutCurrencyHint(it)
                   }
                   view.etHomeCountry.setText(displayValue)
               }
               DataSelectionListener.SelectedDataType.COUNTRY -> {
                   currentShipCountryCode = displayValue
                   view.etCountry.setText(displayValue)
                   // The old state text is cleared before new states are requested. stateList
                   // itself keeps the old states until setStateList replaces them.
                   view.etState.setText("")
                   fetchStates()
               }
               DataSelectionListener.SelectedDataType.STATE -> {
                   currentShipStateCode = displayValue
                   view.etState.setText(displayValue)
               }
               else -> {

               }
           }
    }

    private fun fetchStates() {
        // Shows a progress dialog, and nothing in this class hides it.
        App.getInstance()
            .showProgressDialog(view.root.context, view.root.context.getString(R.string.loading_states), false)
        // Resolves the country from the field text, not from currentShipCountryCode. A name with
        // no match sends a null code to fetchState.
        val shippingCountryCode = CountryHelper.getCountryFromName(
            view.etCountry.text.toString(),
            bootstrap?.countries
        )?.countryAlpha3
        personalDetailsViewModel.fetchState(shippingCountryCode)
    }

    /**
     * The contact number has spaces removed before comparison, e.g. "04 1234 5678" matches a saved
     * "0412345678". The first name is compared untrimmed, the other fields trimmed.
     */
    fun isDetailsUnchanged(): Boolean = view.etContactNumber.text.toString().trim()
        .replace(" ", "")
        .let {
            view.etFirstName.text.toString() == prevPersonDetails.firstName &&
                    view.etLastName.text.toString().trim() == prevPersonDetails.lastName &&
                    it == prevPersonDetails.contactNumber?.trim() &&
                    view.etContactEmail.text.toString().trim() == prevPersonDetails.contactEmail &&
                    view.etGender.text.toString().trim() == prevPersonDetails.gender &&
                    view.etDOB.text.toString().trim() == prevPersonDetails.dob &&
                    view.etHomeCountry.text.toString()
                        .trim() == prevPersonDetails.homeCountry &&
                    view.etStreet.text.toString().trim() == prevPersonDetails.shipStreet &&
                    view.etCity.text.toString().trim() == prevPersonDetails.shipCity &&
                    view.etState.text.toString().trim() == prevPersonDetails.shipState &&
                    view.etPostcode.text.toString().trim() == prevPersonDetails.shipPostcode &&
                    view.etCountry.text.toString()
                        .trim() == prevPersonDetails.shipCountry && !isEthnicityChanged()
        }

    private fun isEthnicityChanged(): Boolean {
        // A different count is always a change. With equal counts, containsAll ignores order, so
        // [A, B] against [B, A] counts as unchanged. Item matching uses EthnicityListItem's
        // equality.
        if (prevSelectedEthnicities.size != selectedEthnicities.size)
            return true
        return !(prevSelectedEthnicities.size == selectedEthnicities.size && prevSelectedEthnicities.containsAll(
            selectedEthnicities
        ))
    }

    /**
     * Plain holder of the loaded form values. It is declared inner but uses nothing from the outer
     * class.
     */
    inner class PersonalDetails {
        var firstName: String? = ""
        var lastName: String? = ""
        var dob: String? = ""
        var gender: String? = ""
        var contactNumber: String? = ""
        var contactEmail: String? = ""
        var homeCountry: String? = ""
        var shipCountry: String? = ""
        var shipCity: String? = ""
        var shipState: String? = ""
        var shipPostcode: String? = ""
        var shipStreet: String? = ""

    }

    private fun buildInfluencerData(prevInfluencer: Influencer?): InfluencerRequest {
        // Starts from a copy of the previous influencer, then overwrites only what the form
        // controls.
        val newInfluencer = InfluencerRequest()
        newInfluencer.copyInfluencer(prevInfluencer)
        // Email and names are trimmed. Date of birth is sent exactly as displayed.
        newInfluencer.contactEmail = view.etContactEmail.text.toString().trim()
        newInfluencer.firstName = view.etFirstName.text.toString().trim()
        newInfluencer.lastName = view.etLastName.text.toString().trim()

        // Without a current gender, the copied gender code is kept. A name with no bootstrap match
        // sets it to null.
        currentGenderCode?.let {
            val gender: Gender? =
                GenderHelper.getGenderFromName(
                    it,
                    bootstrap?.genders
                )
            newInfluencer.genderCode = gender?.code
        }

        // Spaces are removed but other characters stay, e.g. "04 1234 5678" is sent as
        // "0412345678".
        newInfluencer.phoneNumber = view.etContactNumber.text.toString().replace(" ", "")
        newInfluencer.dateOfBirth = view.etDOB.text.toString()

        val payoutCountry = CountryHelper.getCountryFromName(
            currentPayoutCountryCode,
            bootstrap?.countries
        )
        // An unmatched or null payout name gives a null alpha code.
        newInfluencer.payoutCountryAlpha = payoutCountry?.countryAlpha3
        // A changed payout country clears the tax fields, which is why saveData asks for
        // confirmation first.
        if (currentPayoutCountryCode != prevCountryCode) {
            newInfluencer.taxNumber = ""
            newInfluencer.taxRegistered = false
        }

        // Street, suburb and postcode overwrite the copied values only when non-blank, so a
        // cleared field keeps the previous value.
        if (view.etStreet.text.toString().trim().isNotEmpty())
            newInfluencer.residentialAddressStreet = view.etStreet.text.toString().trim()

        if (view.etCity.text.toString().trim().isNotEmpty())
            newInfluencer.residentialAddressSuburb = view.etCity.text.toString().trim()

        if (view.etPostcode.text.toString().trim().isNotEmpty())
            newInfluencer.residentialAddressPostcode = view.etPostcode.text.toString().trim()

        if (view.etCountry.text.toString().trim().isNotEmpty()) {
            val shipCountry: Country? =
                CountryHelper.getCountryFromName(
                    view.etCountry.text.toString(),
                    bootstrap?.countries
                )
            // Assigned even when the name has no match, which sets the alpha code to null.
            shipCountry?.countryAlpha3.let {
                newInfluencer.residentialAddressCountryAlpha3 = it
            }
        }

        if (view.etState.text.toString().trim().isNotEmpty()) {
            // The state name is resolved against the loaded stateList. If the states are not
            // loaded or the name is missing from them, the code becomes null. A blank field also
            // clears it.
            newInfluencer.residentialAddressStateCode =
                CountryHelper.getStateForName(view.etState.text.toString(), stateList)?.code
        } else {
            newInfluencer.residentialAddressStateCode = null
        }

        // A blank ethnicity field sends an empty list. Otherwise the codes come from
        // selectedEthnicities, not from the displayed text.
        if (view.etEthnicity.text?.trim().toString().isNotEmpty()) {
            newInfluencer.ethnicityCodes =
                EthnicityListItem.getEthnicityCodes(selectedEthnicities)
        } else newInfluencer.ethnicityCodes = ArrayList()
        return newInfluencer
    }

    inner class PersonalTextWatcher(private val textInputLayout: TextInputLayout) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        /**
         * Any edit clears this layout's error, so a message set by validation disappears once the
         * user types.
         */
        override fun afterTextChanged(s: Editable?) {
            textInputLayout.error = null
        }

    }
}
