/*
 * Splits the create-account form between fragment and view model. The fragment fills and reads the
 * fields. CreateAccountViewModel, shared with the host activity, holds the bootstrap data, fetches
 * countries and states, and checks the submission. The host activity owns the country and state
 * pickers; the fragment opens them through BottomSheetListener and gets the choice back in
 * onDataSelected. Check results come back as a list of ValueState values that mark single fields,
 * and editing a field clears its mark. The view model has to exist before the form is prefilled,
 * because prefill and the state lookup both go through it.
 */
package co.pridetix.tribeinfluencer.v2.ui.fragments

import android.content.ContentValues
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.ConfigurationCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.FragmentCreateAccountV2Binding
import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.network.model.response.GenericDataModel
import co.pridetix.tribeinfluencer.ui.activities.WebContentPreviewActivity
import co.pridetix.tribeinfluencer.util.DisplayUtils
import co.pridetix.tribeinfluencer.v2.uihelper.BottomSheetListener
import co.pridetix.tribeinfluencer.v2.uihelper.ClearErrorTextInputWatcher
import co.pridetix.tribeinfluencer.v2.uihelper.DataSelectionListener
import co.pridetix.tribeinfluencer.v2.viewmodels.CreateAccountViewModel
import co.pridetix.tribeinfluencer.v2.viewmodels.CreateAccountViewModel.ValueState
import co.pridetix.tribeinfluencer.v2.viewmodels.factory.CreateAccountViewModelFactory

/**
 * First onboarding page: name, contact email, country and state, prefilled from the signed-in
 * influencer. Create account validates and patches the influencer through the view model shared
 * with the onboarding activity, which moves on to personalisation on success.
 */
class CreateAccountFragmentV2 : Fragment(), DataSelectionListener {
    private lateinit var viewModel: CreateAccountViewModel
    /**
     * Set in onAttach from the host activity, so the fragment can only be attached to an activity
     * implementing BottomSheetListener.
     */
    private lateinit var bottomSheetListener: BottomSheetListener

    /**
     * Set in onCreateView; all uses go through ?., so they do nothing when no view is bound.
     */
    private var binding: FragmentCreateAccountV2Binding? = null

    companion object {
        private const val ARG_PROVIDER = "provider"

        /**
         * The provider goes in the arguments bundle, so it survives the fragment being recreated;
         * preFillForm reads it back, and null is allowed.
         */
        fun newInstance(provider: String?): CreateAccountFragmentV2 {
            val fragment = CreateAccountFragmentV2()
            val args = Bundle()
            args.putString(ARG_PROVIDER, provider)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A wrong host becomes an error that names the activity, instead of a bare cast
            // failure.
            bottomSheetListener = activity as BottomSheetListener
        } catch (e: ClassCastException) {
            throw RuntimeException(activity.toString() + " must implement BottomSheetListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCreateAccountV2Binding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is built and the form prefilled first. initializeInterface then clears
        // errors and attaches listeners whose lambdas use the lateinit viewModel.
        initializeViewModel()
        initializeInterface()
        viewModel.logSignUpViewEvent()
    }

    override fun onDataSelected(selectedDataType: DataSelectionListener.SelectedDataType,
                                selected: GenericDataModel?) {
        // A selection with no display name, including a null item, changes no field and only
        // closes the sheet.
        val name = selected?.displayName
        if (!name.isNullOrEmpty()) {
            when (selectedDataType) {
                // A new country makes the old state invalid, so it is cleared and the new
                // country's states are fetched.
                DataSelectionListener.SelectedDataType.COUNTRY -> {
                    binding?.etCountry?.setText(name)
                    binding?.etState?.setText("")
                    fetchStates(name)
                }
                DataSelectionListener.SelectedDataType.STATE -> binding?.etState?.setText(name)
                else -> {
                }
            }
        }
        // Runs for every selection type, including the ignored ones, so the sheet always closes.
        bottomSheetListener.closeBottomSheet()
    }

    private fun initializeInterface() {
        hideAllErrorViews()
        binding?.lHeader?.tvHeader?.text = getText(R.string.onboarding_header_create_account)

        // Each watcher clears only its own field's error when that field is edited.
        binding?.etFirstName?.addTextChangedListener(ClearErrorTextInputWatcher(binding?.tilFirstName))
        binding?.etLastName?.addTextChangedListener(ClearErrorTextInputWatcher(binding?.tilLastName))
        binding?.etEmail?.addTextChangedListener(ClearErrorTextInputWatcher(binding?.tilContactEmail))
        binding?.etState?.addTextChangedListener(ClearErrorTextInputWatcher(binding?.tilState))

        // The click only starts the fetch; the getCountryList observer opens the sheet when the
        // list arrives.
        binding?.etCountry?.setOnClickListener { viewModel.fetchCountry() }
        // States are not fetched on click but read from what fetchStates loaded when a country was
        // set.
        binding?.etState?.setOnClickListener { openStateBottomSheet() }
        binding?.tvTerms?.setOnClickListener {
            WebContentPreviewActivity.launch(activity, "https://www.app.example/toc",
                getString(R.string.lbl_terms_and_conditions), false)
        }

        binding?.btnCreateAccount?.setOnClickListener {
            // Old errors are cleared first, so only the fresh ValueState list marks fields.
            hideAllErrorViews()
            DisplayUtils.hideKeyboard(this.activity)
            // Lets the keyboard close before the form is read and sent.
            binding?.btnCreateAccount?.postDelayed({
                // The fields are read when the delay ends, not at the moment of the click.
                viewModel.createAccountClick(activity, getFormContentValues())
            }, 50L)
        }
    }

    private fun initializeViewModel() {
        // Without an activity there is no scope for the shared view model, so setup fails at once.
        val owner = activity ?: throw Exception("Invalid Activity")
        // Scoped to the activity, which observes the same view model for loading and the result.
        viewModel = ViewModelProvider(
            owner,
            CreateAccountViewModelFactory(
                Session.instance?.getBootstrap(),
                ConfigurationCompat.getLocales(owner.resources.configuration)[0]!!,
                Session.instance!!)).get(CreateAccountViewModel::class.java)
        // Observed on viewLifecycleOwner, so a recreated view does not leave an observer tied to
        // the old one.
        viewModel.getMainError().observe(viewLifecycleOwner, mainErrorObserver)
        // Each new country list opens the picker and passes along the country text currently
        // shown.
        viewModel.getCountryList().observe(viewLifecycleOwner, Observer { countries ->
            bottomSheetListener.openBottomSheet(true, DataSelectionListener.SelectedDataType.COUNTRY,
                countries, binding?.etCountry?.text.toString())
        })

        preFillForm(arguments?.getString(ARG_PROVIDER))
    }

    private fun preFillForm(provider: String?) {
        // The first argument is null; only the provider from newInstance is passed.
        val preFillData = viewModel.getPreFillData(null, provider)
        binding?.etFirstName?.setText(preFillData.getAsString(CreateAccountViewModel.ARG_FIRST_NAME))
        binding?.etLastName?.setText(preFillData.getAsString(CreateAccountViewModel.ARG_LAST_NAME))
        binding?.etEmail?.setText(preFillData.getAsString(CreateAccountViewModel.ARG_CONTACT_EMAIL))
        val country = preFillData.getAsString(CreateAccountViewModel.ARG_COUNTRY)
        // States are fetched only when a country is prefilled; otherwise the state picker stays
        // empty until a country is chosen.
        if (!country.isNullOrEmpty()) {
            binding?.etCountry?.setText(country)
            fetchStates(country)
        }
    }

    private fun fetchStates(countryName: String) {
        // Maps the displayed country name to a code through the bootstrap's country list before
        // asking for states.
        viewModel.fetchState(viewModel.getCountryCode(countryName, viewModel.bootstrap?.countries))
    }

    private fun openStateBottomSheet() {
        val states = viewModel.getFetchedStateList()
        if (states.isNullOrEmpty()) {
            // Without a country there is nothing to list; a country without states needs none.
            if (binding?.etCountry?.text.isNullOrEmpty()) {
                DisplayUtils.showSnackbar(binding?.root, getString(R.string.select_country_before_state))
            }
            return
        }
        bottomSheetListener.openBottomSheet(true, DataSelectionListener.SelectedDataType.STATE,
            states, binding?.etState?.text.toString())
    }

    /**
     * One emission can hold several states; each marks its own field. VALID clears them all.
     */
    private val mainErrorObserver = Observer<List<ValueState>> { states ->
        states.forEach { state ->
            when (state) {
                ValueState.EMPTY_FIRST_NAME -> showError(binding?.tilFirstName, R.string.error_empty_field)
                ValueState.INVALID_FIRST_NAME -> showError(binding?.tilFirstName, R.string.error_invalid_name)
                ValueState.EMPTY_LAST_NAME -> showError(binding?.tilLastName, R.string.error_empty_field)
                ValueState.INVALID_LAST_NAME -> showError(binding?.tilLastName, R.string.error_invalid_name)
                // Empty and invalid email share one message.
                ValueState.EMPTY_EMAIL, ValueState.INVALID_EMAIL -> showError(binding?.tilContactEmail, R.string.lbl_email_err)
                ValueState.INVALID_STATE -> showError(binding?.tilState, R.string.err_state_add)
                // States are handled in list order, so a VALID after an error clears marks set
                // earlier in the same emission.
                ValueState.VALID -> hideAllErrorViews()
                else -> {
                }
            }
        }
    }

    private fun showError(textInputLayout: com.google.android.material.textfield.TextInputLayout?, messageId: Int) {
        textInputLayout?.error = context?.getString(messageId)
        // Removes the error icon so only the message text shows.
        textInputLayout?.errorIconDrawable = null
    }

    /**
     * Creating the account accepts the terms shown under the form, so their text goes with the
     * request.
     */
    private fun getFormContentValues(): ContentValues {
        val values = ContentValues()
        values.put(CreateAccountViewModel.ARG_FIRST_NAME, binding?.etFirstName?.text.toString())
        values.put(CreateAccountViewModel.ARG_LAST_NAME, binding?.etLastName?.text.toString())
        // Only the email is trimmed; names, country and state are sent as typed.
        values.put(CreateAccountViewModel.ARG_CONTACT_EMAIL, binding?.etEmail?.text.toString().trim())
        values.put(CreateAccountViewModel.ARG_COUNTRY, binding?.etCountry?.text.toString())
        values.put(CreateAccountViewModel.ARG_STATE, binding?.etState?.text.toString())
        values.put(CreateAccountViewModel.ARG_TERMS, true)
        values.put(CreateAccountViewModel.ARG_TERMS_TEXT, binding?.tvTerms?.text.toString())
        return values
    }

    private fun hideAllErrorViews() {
        listOf(binding?.tilFirstName, binding?.tilLastName, binding?.tilContactEmail, binding?.tilState).forEach {
            it?.error = null
            // The error text is cleared but the error slot stays enabled, so the layout keeps its
            // space and does not shift when the next error appears.
            it?.isErrorEnabled = true
        }
    }
}
