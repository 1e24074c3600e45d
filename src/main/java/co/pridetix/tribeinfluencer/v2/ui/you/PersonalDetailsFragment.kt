/*
 * Screen for editing a creator's personal details. It reads its arguments to pick the toolbar
 * style and the launch source, then connects a PersonalDetailsViewModel to a
 * PersonalDetailsHelper, which fills the form from the user, state-list and error LiveData and
 * performs the save. Ethnicity choices are made in EthnicityActivity and come back through
 * onActivityResult. The view model reports a save through the InfluencerUpdateListener callbacks.
 * On success the screen either advances a pager or finishes the activity with a result. Set-up
 * order in onViewCreated matters because the observers and click handlers all use the helper.
 */
package co.pridetix.tribeinfluencer.v2.ui.you

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.cleanarcwithcompose.iterable.IterableHelper
import co.pridetix.tribeinfluencer.databinding.FragmentPersonalDetailsBinding
import co.pridetix.tribeinfluencer.global.App
import co.pridetix.tribeinfluencer.network.model.response.State
import co.pridetix.tribeinfluencer.ui.listener.PagerNavigationCallback
import co.pridetix.tribeinfluencer.util.DisplayUtils
import co.pridetix.tribeinfluencer.v2.models.Creator
import co.pridetix.tribeinfluencer.v2.ui.EthnicityActivity
import co.pridetix.tribeinfluencer.v2.ui.uihelpers.PersonalDetailsHelper
import co.pridetix.tribeinfluencer.v2.uihelper.ActionBottomSheetManager
import co.pridetix.tribeinfluencer.v2.uihelper.GenericDataModelBSManager
import co.pridetix.tribeinfluencer.v2.viewmodels.BaseUserDetailsViewModel
import co.pridetix.tribeinfluencer.v2.viewmodels.PersonalDetailsViewModel

class PersonalDetailsFragment : Fragment(), BaseUserDetailsViewModel.InfluencerUpdateListener {

    /**
     * When set, a successful save calls navigateNext on it instead of finishing the host activity.
     */
    var pagerNavigationCallback: PagerNavigationCallback? = null

    /**
     * It stays empty unless the arguments carry "launch_from". It is passed to the view model and
     * the helper, and onBackPressed checks it for "launch_from_you".
     */
    private var launchedFrom: String? = ""
    private lateinit var personalDetailsViewModel: PersonalDetailsViewModel
    private lateinit var personalDetailsHelper: PersonalDetailsHelper

    private lateinit var genericBSManager: GenericDataModelBSManager
    private var actionSheetManager: ActionBottomSheetManager? = null

    private var _binding: FragmentPersonalDetailsBinding? = null
    /**
     * This is a read-only alias of _binding, so callers use safe calls. The helper constructor is
     * the one place that forces it non-null.
     */
    private val binding: FragmentPersonalDetailsBinding? get() = _binding

    companion object {
        const val DISPLAY_TOOLBAR = "display_toolbar"

        const val ETHNICITY_REQUEST_CODE = 27373

        /**
         * The caller's extras are copied into a new bundle before DISPLAY_TOOLBAR is added, so
         * that flag overrides any value of the same key in the extras.
         */
        fun getInstance(extras: Bundle?, displayToolbar: Boolean): PersonalDetailsFragment {
            val personalDetailsFragment = PersonalDetailsFragment()
            val args = Bundle()
            args.putAll(extras)
            args.putBoolean(DISPLAY_TOOLBAR, displayToolbar)
            personalDetailsFragment.arguments = args
            return personalDetailsFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPersonalDetailsBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Nothing is wired up when the fragment has no host activity.
        activity ?: return

        setupMainAction()

        genericBSManager = GenericDataModelBSManager(
            requireActivity(),
            binding?.bsCountries?.countryBottomSheet,
            binding?.vOverlay
        )

        // The provider is scoped to this fragment, so the view model is tied to the fragment
        // rather than shared with the activity.
        personalDetailsViewModel = ViewModelProvider(this).get(PersonalDetailsViewModel::class.java)

        personalDetailsViewModel.run {
            setInfluencerUpdateListener(this@PersonalDetailsFragment)

            // LiveData delivers values only once the view lifecycle is started, which is after
            // onViewCreated returns and personalDetailsHelper below has been assigned.
            getStates().observe(viewLifecycleOwner, stateObserver)

            // Display error
            getErrorMessage().observe(viewLifecycleOwner, errorObserver)
        }

        //If launched from different screen
        if (arguments?.containsKey("launch_from") == true) {
            launchedFrom = arguments?.getString("launch_from")
        }

        // The view model and the helper must both receive launchedFrom before the helper is built.
        personalDetailsViewModel.launchedFrom = launchedFrom
        personalDetailsHelper =
            PersonalDetailsHelper(
                binding!!,
                genericBSManager,
                personalDetailsViewModel,
                launchedFrom
            )

        binding?.etEthnicity?.setOnClickListener {
            val intent = Intent(activity, EthnicityActivity::class.java)
            // The helper's current selection is sent under "prev_selected", and the result is
            // handled in onActivityResult.
            intent.putParcelableArrayListExtra("prev_selected", personalDetailsHelper.selectedEthnicities)
            intent.putExtra("parent", getString(R.string.parent_personal_details))
            startActivityForResult(intent, ETHNICITY_REQUEST_CODE)
        }

        setupViewModel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result for the ethnicity request is applied, and a result without an "items"
        // extra is ignored.
        if (requestCode == ETHNICITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            data?.let {
                if(it.hasExtra("items"))
                    personalDetailsHelper.setSelectedEthnicitiesOnView(it)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun setupMainAction() {
        // With no arguments the toolbar mode is used. For example, getInstance(extras, false)
        // gives the cross icon with the subtitle shown, while true gives the back arrow with the
        // subtitle hidden.
        val showToolbar = arguments == null || requireArguments().getBoolean(DISPLAY_TOOLBAR)
        if (!showToolbar) {
            binding?.toolbar?.navigationIcon = activity?.getDrawable(R.drawable.ic_cross_light)
            binding?.tvSubTitle?.visibility = View.VISIBLE
        } else {
            binding?.toolbar?.navigationIcon =
                activity?.getDrawable(R.drawable.ic_nav_back_android_dark)
            binding?.tvSubTitle?.visibility = View.GONE
        }

        binding?.toolbar?.setNavigationOnClickListener {
            onBackPressed()
        }

        binding?.toolbar?.inflateMenu(R.menu.menu_save)
        // The listener returns true for every item, so all menu clicks are consumed, but only
        // action_save starts a save.
        binding?.toolbar?.setOnMenuItemClickListener {
            if (it?.itemId == R.id.action_save) {
                initiateSave()
            }

            true
        }
    }


    override fun onResume() {
        super.onResume()
        setHasOptionsMenu(isVisible)
    }

    private val userObserver = Observer<Creator> { creator ->
        App.getInstance().hideLoading()
        personalDetailsHelper.preFillUserData(creator)
    }

    private val stateObserver = Observer<List<State>?> { states ->
        App.getInstance().hideLoading()
        personalDetailsHelper.setStateList(states)
    }

    private val errorObserver = Observer<String> { errorMessage ->
        App.getInstance().hideLoading()

        // The literal "no_states" means the state list is cleared instead of a snackbar being
        // shown.
        if (errorMessage == "no_states") {
            personalDetailsHelper.setStateList(null)
        } else {
            DisplayUtils.showSnackbar(binding?.clPersonalDetailsFragment, errorMessage)
        }
    }

    private fun setupViewModel() {
        // This observer's owner is the activity, not viewLifecycleOwner as for the other
        // observers, so it stays registered for the activity's lifetime. The user is fetched right
        // after observing starts.
        personalDetailsViewModel.userLiveData.observe(requireActivity(), userObserver)
        personalDetailsViewModel.fetchUser()

        // actionSheetManager remains null until this point, which is why onBackPressed and
        // onGenericActionClicked reach it through safe calls.
        actionSheetManager =
            ActionBottomSheetManager(
                binding?.bsPersonalDetailActions?.bsActions,
                binding?.vOverlay,
                ActionBottomSheetManager.getGenericActions(requireActivity()) { action ->
                    onGenericActionClicked(action)
                })
    }

    private fun initiateSave() {
        DisplayUtils.hideKeyboard(activity)
        personalDetailsHelper.saveData()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    internal fun onGenericActionClicked(action: String) {
        // Actions are matched by exact string. Discarding finishes the activity as cancelled,
        // keeping the form closes the sheet, and any other string does nothing.
        if (action == "Discard Changes")  {
            DisplayUtils.hideKeyboard(requireActivity())
            activity?.run {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        } else if (action == "Keep Editing")  {
            actionSheetManager?.closeBottomSheet()
        }
    }

    override fun onSaved(creator: Creator?) {
        // The contact email is forwarded even when creator or its influencer is null.
        IterableHelper.updateIterableEmail(creator?.influencer?.contactEmail)

        // Hide loading
        if (App.getInstance().isLoadingVisible)
            App.getInstance().hideLoading()

        // Without a pager callback, the activity is finished with RESULT_OK.
        pagerNavigationCallback?.run {
            navigateNext()
        } ?: run {
            // Close the activity
            activity?.run {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun onError(creator: Creator?, error: String?) {
        App.getInstance().hideLoading()
        DisplayUtils.showSnackbar(binding?.clPersonalDetailsFragment, error)
    }

    fun onBackPressed() {
        // Each back press undoes one thing: the generic sheet closes first, then the action sheet,
        // and only after that is leaving considered.
        if (genericBSManager.isBottomSheetOpen()) {
            genericBSManager.closeBottomSheet()
        } else if (actionSheetManager?.isBottomSheetOpened() == true) {
            actionSheetManager?.closeBottomSheet()
        } else {
            // Because of lazy and the && short-circuit below, isDetailsUnchanged is evaluated only
            // when launchedFrom is "launch_from_you".
            val personalDetailsChanged by lazy { !personalDetailsHelper.isDetailsUnchanged() }

            // Only when the screen was launched from "launch_from_you" and has edits does the
            // discard/keep sheet open. Every other case finishes the activity as cancelled.
            if (launchedFrom == "launch_from_you" && personalDetailsChanged) {
                actionSheetManager?.openBottomSheet()
            } else {
                activity?.run {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }
        }
    }

}
