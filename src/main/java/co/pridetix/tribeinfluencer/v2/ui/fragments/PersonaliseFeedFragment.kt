package co.pridetix.tribeinfluencer.v2.ui.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.ConfigurationCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.FragmentPersonaliseFeedBinding
import co.pridetix.tribeinfluencer.global.App
import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.models.BriefFilter
import co.pridetix.tribeinfluencer.network.model.response.Gender
import co.pridetix.tribeinfluencer.network.model.response.GenericDataModel
import co.pridetix.tribeinfluencer.util.DisplayUtils
import co.pridetix.tribeinfluencer.v2.adapters.CategoriesAdapter
import co.pridetix.tribeinfluencer.v2.models.EthnicityListItem
import co.pridetix.tribeinfluencer.v2.ui.EthnicityActivity
import co.pridetix.tribeinfluencer.v2.uihelper.BottomSheetListener
import co.pridetix.tribeinfluencer.v2.uihelper.CategoryBottomSheetListener
import co.pridetix.tribeinfluencer.v2.uihelper.CategorySelectionListener
import co.pridetix.tribeinfluencer.v2.uihelper.ClearErrorTextInputWatcher
import co.pridetix.tribeinfluencer.v2.uihelper.DataSelectionListener
import co.pridetix.tribeinfluencer.v2.viewmodels.CategoryViewModel
import co.pridetix.tribeinfluencer.v2.viewmodels.CreateAccountViewModel
import co.pridetix.tribeinfluencer.v2.viewmodels.CreateAccountViewModel.ValueState.INVALID_AGE
import co.pridetix.tribeinfluencer.v2.viewmodels.CreateAccountViewModel.ValueState.INVALID_CATEGORY
import co.pridetix.tribeinfluencer.v2.viewmodels.CreateAccountViewModel.ValueState.VALID
import co.pridetix.tribeinfluencer.v2.viewmodels.factory.CategoryViewModelFactory
import co.pridetix.tribeinfluencer.v2.viewmodels.factory.CreateAccountViewModelFactory

class PersonaliseFeedFragment: Fragment(),
                               DataSelectionListener,
                               CategorySelectionListener,
                               CategoriesAdapter.OnCategoryClickListener {
    private lateinit var viewModel: CreateAccountViewModel
    private lateinit var bottomSheetListener: BottomSheetListener
    private lateinit var categoryViewModel: CategoryViewModel
    private lateinit var categoryBottomSheetListener: CategoryBottomSheetListener

    private var binding: FragmentPersonaliseFeedBinding? = null

    private val selectedEthnicities = arrayListOf<EthnicityListItem>()

    companion object {
        const val ETHNICITY_REQUEST_CODE = 2382
        fun newInstance(newsletter: Boolean): PersonaliseFeedFragment {
            val fragment = PersonaliseFeedFragment()
            val args = Bundle()
            args.putBoolean("prefill_marketing", newsletter)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host activity must implement both listener interfaces, and a failed cast is
            // rethrown with a message naming the activity.
            bottomSheetListener = activity as BottomSheetListener
            categoryBottomSheetListener = activity as CategoryBottomSheetListener

        } catch (e: ClassCastException) {
            throw RuntimeException(activity.toString() + " must implement BottomSheetListener and CategoryBottomSheetListener")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPersonaliseFeedBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeInterface()
    }

    override fun onDataSelected(selectedDataType: DataSelectionListener.SelectedDataType,
                                selected: GenericDataModel?) {
        // The gender field changes only when a non-empty name is chosen, but the bottom sheet is
        // closed in every case.
        if (selectedDataType == DataSelectionListener.SelectedDataType.GENDER && (selected?.displayName?.isNotEmpty() == true)) {
            binding?.etGender?.setText(selected.displayName)
        }
        bottomSheetListener.closeBottomSheet()
    }

    override fun onCategoriesView() {
        categoryViewModel.logPersonaliseCategoriesViewEvent()
    }

    override fun onCategoriesSelected() {
        categoryViewModel.logPersonaliseCategoriesDoneEvent()
        setCategoriesText()
    }

    override fun onCategoryDismiss() {
        categoryViewModel.clearSelectedCategory()
        setCategoriesText()
    }

    override fun onCategoryClick(category: BriefFilter?) {
        // The adapter's callback takes a nullable category, but a null here throws.
        categoryViewModel.toggleCategorySelected(category!!)
    }

    private fun setCategoriesText() {
        binding?.etCategories?.setText(categoryViewModel.getCategorySelectedLabel(categoryViewModel.selectedCategories))
    }

    private fun initializeInterface() {
        hideAllErrorViews()
        binding?.lHeader?.tvHeader?.text = getText(R.string.onboarding_header_personalise)
        binding?.lHeader?.ivLogo?.setImageDrawable(activity?.getDrawable(R.drawable.logo_onboarding_personalise))

        binding?.etEthnicity?.setOnClickListener {
            openEthnicityScreen()
        }

        binding?.etAge?.addTextChangedListener(ClearErrorTextInputWatcher(binding?.tilAge))
        binding?.etGender?.setOnClickListener {
            viewModel.fetchGender()
        }

        binding?.etCategories?.addTextChangedListener(ClearErrorTextInputWatcher(binding?.tilCategory))
        binding?.etCategories?.setOnClickListener {
            categoryViewModel.fetchCategories()
        }

        binding?.btnDone?.setOnClickListener {
            hideAllErrorViews()
            DisplayUtils.hideKeyboard(this.activity)
            // The 50 ms delay lets the keyboard hide before the form is read and submitted, so any
            // layout change from the keyboard closing has settled first.
            binding?.btnDone?.postDelayed({
                                              viewModel.personaliseAccountClick(activity, getFormContentValues())
                                          }, 50L)
        }
    }

    private fun openEthnicityScreen() {
        val intent = Intent(activity, EthnicityActivity::class.java)
        // The current selection is passed in so the ethnicity screen opens with those items
        // already checked.
        intent.putParcelableArrayListExtra("prev_selected", selectedEthnicities)
        intent.putExtra("parent", getString(R.string.parent_signup))
        startActivityForResult(intent, ETHNICITY_REQUEST_CODE)
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun onActivityResult(requestCode: Int,
                                  resultCode: Int,
                                  data: Intent?) {
        // Clearing the movement method stops the field from scrolling its own text, so the lines
        // set below show as laid out.
        binding?.etEthnicity?.setMovementMethod(null)
        if (requestCode == ETHNICITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            data?.let {
                if (it.hasExtra("items")) {
                    // The result list replaces the previous selection wholesale rather than
                    // merging, so deselections in the ethnicity screen are kept.
                    val resultEthnicities = it.getParcelableArrayListExtra<EthnicityListItem>("items") as List<EthnicityListItem>
                    selectedEthnicities.clear()
                    selectedEthnicities.addAll(resultEthnicities)

                    val stringBuilder = StringBuilder()
                    // Names are joined with a comma and line break, except after the last one,
                    // giving one ethnicity per line, e.g. three items produce "A,\nB,\nC".
                    selectedEthnicities.forEachIndexed { index, item ->
                        if (index == selectedEthnicities.size - 1) {
                            stringBuilder.append(item.displayName)
                        } else {
                            stringBuilder.append(item.displayName?.plus(",\n"))
                        }
                    }
                    // Max lines matches the number of selected items so each one gets its own
                    // visible line. An empty result leaves the previous limit in place.
                    if (resultEthnicities.isNotEmpty()) {
                        binding?.etEthnicity?.setMaxLines(resultEthnicities.size)
                    }
                    binding?.etEthnicity?.setText(stringBuilder)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun openGenderBottomSheet(genderList: List<Gender>) {
        // The current gender text is passed in so the sheet can show the existing choice, and it
        // cannot be dismissed without making a choice.
        bottomSheetListener.openBottomSheet(cancellable = false, selectedDataType = DataSelectionListener.SelectedDataType.GENDER, modelList = genderList, selectedData = binding?.etGender?.text.toString())
    }

    private fun openCategoriesBottomSheet(categoryList: List<BriefFilter>) {
        categoryBottomSheetListener.openCategoryBottomSheet(categoryList)
    }

    private fun initializeViewModel() {
        val owner = activity ?: throw Exception("Invalid Activity")
        // The account view model is scoped to the activity, so other fragments of the same
        // activity share its state. The category view model below is scoped to this fragment only.
        viewModel = ViewModelProvider(
            owner,
            CreateAccountViewModelFactory(
                Session.instance?.getBootstrap(),
                ConfigurationCompat
                    .getLocales(owner.resources.configuration)[0],
                Session.instance!!)).get(CreateAccountViewModel::class.java)
        // Observers use viewLifecycleOwner so they stop when the view is destroyed and are
        // registered again when it is recreated.
        viewModel.getMainError().observe(viewLifecycleOwner, mainErrorObserver)
        viewModel.getGenderList().observe(viewLifecycleOwner, { genderList ->
            openGenderBottomSheet(genderList)
        })
        categoryViewModel = ViewModelProvider(
            this,
            CategoryViewModelFactory(
                App.getInstance(),
                Session.instance!!)).get(CategoryViewModel::class.java)
        categoryViewModel.onboardingCategoryList.observe(viewLifecycleOwner, { categoryList ->
            openCategoriesBottomSheet(categoryList)
        })

        // "provider" is read here but only "prefill_marketing" is put by newInstance, so the
        // provider is null unless the arguments were set elsewhere.
        arguments?.let { with ->
            val marketing = with.getBoolean("prefill_marketing")
            val social = with.getString("provider")
            preFillForm(marketing, social)
        }
    }

    /**
     * One emission can hold several states. Age and category errors are shown independently, and
     * VALID clears both.
     */
    private val mainErrorObserver = Observer<List<CreateAccountViewModel.ValueState>> {
        if (it.contains(INVALID_AGE)) {
            binding?.tilAge?.error = context?.getString(R.string.error_age)
            binding?.tilAge?.errorIconDrawable = null
        }
        if (it.contains(INVALID_CATEGORY)) {
            binding?.tilCategory?.error = context?.getString(R.string.error_categories)
            binding?.tilCategory?.errorIconDrawable = null
        }
        if (it.contains(VALID)) {
            hideAllErrorViews()
        }
    }

    private fun preFillForm(marketing: Boolean?,
                            externalProvider: String?) {
        val preFillData: ContentValues = viewModel.getPreFillData(marketing, externalProvider)
        binding?.checkboxSubscribe?.let {
            // getAsBoolean returns a nullable Boolean, and assigning it to isChecked fails if the
            // prefill data has no "consent_marketing" entry.
            it.isChecked = preFillData.getAsBoolean("consent_marketing")
        }
    }

    private fun getFormContentValues(): Bundle {
        val args = Bundle()
        val categoryIdList = categoryViewModel.getCategoryIdList(categoryViewModel.selectedCategories)
        // toString on a null text gives "null", so the age and gender values are never null in the
        // bundle.
        args.putString("age", binding?.etAge?.text.toString())
        args.putString("gender", binding?.etGender?.text.toString())
        args.putBoolean("consent_marketing", binding?.checkboxSubscribe?.isChecked ?: false)
        args.putString("consent_marketing_text", binding?.checkboxSubscribe?.text.toString())
        // Category ids are sent as a single comma-separated string, e.g. ids 3 and 7 become "3,7".
        // No selection gives an empty string.
        args.putString("categories", categoryIdList.joinToString(separator = ","))
        // The "ethnicities" key is left out entirely when nothing is selected, rather than sent as
        // an empty list.
        if (selectedEthnicities.isNotEmpty()) {
            args.putStringArrayList("ethnicities", getEthnicitiesCodes())
        }
        return args
    }

    private fun getEthnicitiesCodes(): ArrayList<String> {
        val temp = arrayListOf<String>()
        // Items without a code are skipped, so the list returned can be shorter than the
        // selection.
        selectedEthnicities.forEach { item ->
            item.code?.let {
                temp.add(it)
            }
        }
        return temp
    }

    private fun hideAllErrorViews() {
        with(binding?.tilAge) {
            this?.error = null
            // Error display stays enabled so the layout keeps its space for an error, and later
            // errors do not shift the fields.
            this?.isErrorEnabled = true
        }
        with(binding?.tilCategory) {
            this?.error = null
            this?.isErrorEnabled = true
        }
    }
}
