/*
 * Runs a two-page onboarding flow in a view pager: a contact-details page, then a personalisation
 * page. A CreateAccountViewModel drives the flow, and the activity observes its loading flag and
 * its update result. A "create_account_success" result on the first page marks the user as created
 * and moves to personalisation. The same result on the second page shows a welcome dialog and,
 * after a delay, opens the home screen. The activity also hosts two bottom sheets for its pages: a
 * generic data picker and a category picker. Back presses close those sheets before leaving.
 */
package co.pridetix.tribeinfluencer.v2.ui

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.os.ConfigurationCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.dashboard.HomeActivity
import co.pridetix.tribeinfluencer.databinding.ActivityOnboardingV2Binding
import co.pridetix.tribeinfluencer.global.App
import co.pridetix.tribeinfluencer.global.SharedPrefManager
import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.models.BriefFilter
import co.pridetix.tribeinfluencer.network.model.response.GenericDataModel
import co.pridetix.tribeinfluencer.v2.analytics.MixpanelHelper
import co.pridetix.tribeinfluencer.v2.ui.fragments.CreateAccountFragmentV2
import co.pridetix.tribeinfluencer.v2.ui.fragments.PersonaliseFeedFragment
import co.pridetix.tribeinfluencer.v2.uihelper.BottomSheetListener
import co.pridetix.tribeinfluencer.v2.uihelper.CategoryBottomSheetListener
import co.pridetix.tribeinfluencer.v2.uihelper.CategoryBottomSheetManager
import co.pridetix.tribeinfluencer.v2.uihelper.DataSelectionListener
import co.pridetix.tribeinfluencer.v2.uihelper.GenericDataModelBSManager
import co.pridetix.tribeinfluencer.v2.viewmodels.CreateAccountViewModel
import co.pridetix.tribeinfluencer.v2.viewmodels.factory.CreateAccountViewModelFactory
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.google.android.material.snackbar.Snackbar
import com.segment.analytics.Analytics
import java.util.Timer
import java.util.TimerTask

/**
 * Implements both sheet listener interfaces, so the pages can ask the activity to open or close
 * the sheets that live in its layout.
 */
class OnboardingActivityV2 : BaseActivityV2(), BottomSheetListener, CategoryBottomSheetListener {

    companion object {
        /**
         * Must match the positions handled in OnboardingPagerAdapter.getItem; these are positions
         * 0 and 1.
         */
        const val NUM_PAGES = 2
        const val INDEX_CONTACT_DETAILS = 0
        const val INDEX_PERSONALISATION = 1
        const val DEFAULT_MARKETING = false
        const val PREFILL_MARKETING = "prefill_marketing"
        const val EXTRA_PROVIDER = "provider"
        /**
         * Milliseconds the welcome dialog stays up before the home screen opens, so 3000 means
         * three seconds.
         */
        const val DELAY_DURATION = 3000L
        /**
         * Thread name given to the Timer that waits out DELAY_DURATION.
         */
        const val DELAY_NAME = "SettingUp"
    }

    /**
     * Set in onCreate; later access uses safe calls.
     */
    private var binding: ActivityOnboardingV2Binding? = null
    private var dialog: Dialog? = null
    private lateinit var pagerAdapter: OnboardingPagerAdapter
    private lateinit var fragCreateAccountV2: CreateAccountFragmentV2
    private lateinit var fragPersonaliseFeed: PersonaliseFeedFragment
    private lateinit var bottomSheetManager: GenericDataModelBSManager
    private lateinit var categoryBottomSheetManager: CategoryBottomSheetManager
    private lateinit var createAccountViewModel: CreateAccountViewModel


    /**
     * A null value fails the == true check, so it hides the progress dialog rather than showing
     * it.
     */
    private val loadingObserver = Observer<Boolean> { _isLoading ->
        if (_isLoading == true) showLoading() else hideLoading()
    }

    /**
     * Compared case-insensitively; any other string is shown to the user as an error message.
     */
    private val updateInfluencerObserver = Observer<String> { result ->
        if (result.equals("create_account_success", true)) handleSuccessResponse()
        else showError(result.toString())
    }

    /**
     * Chooses by the page on screen. On the first page, success records the created flag, sets
     * RESULT_OK and moves to personalisation. On the second page it completes onboarding. A null
     * first name is passed straight into the welcome string.
     */
    private fun handleSuccessResponse() {
        if (inContactDetailsScreen()) {
            setResult(RESULT_OK)
            SharedPrefManager.getInstance().putBoolean("user_created", true)
            showPersonalizationScreen()
            createAccountViewModel.logCreateAccountEvent(true)
        } else {
            showRegistrationCompleteDialog(Session.getInstance()?.getCreator()?.influencer?.firstName)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingV2Binding.inflate(layoutInflater)
        setContentView(binding?.root)
        // The view model is created and observed before the pages and sheets are built.
        initializeViewModel()
        initializeInterface()
    }

    /**
     * Order matters: the generic sheet is closed first, then the category sheet, discarding its
     * pending selections. Only with no sheet open does back leave the activity. Leaving from the
     * contact-details page also logs the user out.
     */
    override fun onBackPressed() {
        when {
            isBottomSheetOpen() -> closeBottomSheet()
            categoryBottomSheetManager.isBottomSheetOpen() -> {
                categoryBottomSheetManager.discardSelectedCategories()
                closeCategoryBottomSheet()
            }
            else -> {
                if (inContactDetailsScreen()) logOutUser()
                finish()
            }
        }
    }

    // region Private fun
    private fun inContactDetailsScreen() = binding?.viewpager?.currentItem == INDEX_CONTACT_DETAILS

    private fun initializeInterface() {
        // Pages restored with a recreated activity are reused, so the sheets' listeners are the
        // pages on screen. The provider extra may be absent; the null is passed on to the fragment
        // unchanged.
        fragCreateAccountV2 = supportFragmentManager.fragments.filterIsInstance<CreateAccountFragmentV2>().firstOrNull()
            ?: CreateAccountFragmentV2.newInstance(intent.getStringExtra(EXTRA_PROVIDER))
        fragPersonaliseFeed = supportFragmentManager.fragments.filterIsInstance<PersonaliseFeedFragment>().firstOrNull()
            ?: PersonaliseFeedFragment.newInstance(intent.getBooleanExtra(PREFILL_MARKETING, DEFAULT_MARKETING))
        // FragmentPagerAdapter gets its pages from getItem, which returns the two instances
        // resolved above.
        pagerAdapter = OnboardingPagerAdapter(supportFragmentManager)
        binding?.viewpager?.adapter = pagerAdapter

        val clCountryBottomSheet = binding?.inCountryBS?.countryBottomSheet
        val viewBSOverlay = binding?.viewBottomSheetOverlay
        // The data listener is not fixed here; openBottomSheet sets it each time to the page on
        // screen.
        bottomSheetManager = GenericDataModelBSManager(this, clCountryBottomSheet, viewBSOverlay)

        // The personalisation page serves as both the selection listener and the click listener of
        // the category sheet.
        val categorySelectionListener = fragPersonaliseFeed
        val categoryClickListener = fragPersonaliseFeed
        val llCategoriesBS = binding?.inCategoriesBS?.llCategories
        val ivTickCategoryBS = binding?.okSelect
        categoryBottomSheetManager = CategoryBottomSheetManager(this, categorySelectionListener, categoryClickListener, llCategoriesBS, ivTickCategoryBS)
    }

    private fun initializeViewModel() {
        val bootstrap = Session.getInstance()?.getBootstrap()
        // Takes the first locale of the current configuration. The !! below throws if the lookup
        // yields null.
        val currentLocale = ConfigurationCompat.getLocales(resources.configuration)[0]

        createAccountViewModel = ViewModelProvider(this, CreateAccountViewModelFactory(bootstrap, currentLocale!!, Session.getInstance()!!)).get(CreateAccountViewModel::class.java)
        createAccountViewModel.getLoadingShow().observe(this, loadingObserver)
        // The safe call skips observing when the event is null, and then no update result reaches
        // this activity.
        createAccountViewModel.influencerUpdateEvent?.observe(this, updateInfluencerObserver)
    }

    private fun showRegistrationCompleteDialog(name: String?) {
        val dialogView = LayoutInflater.from(applicationContext).inflate(R.layout.dialog_registration_complete, null)
        dialogView.findViewById<TextView>(R.id.tvHeader)?.text = getString(R.string.onboarding_complete_welcome, name)
        dialog = Dialog(this, R.style.Theme_DialogTheme_Transparent).apply { setContentView(dialogView) }
        dialog?.show()
        // A one-shot task: after DELAY_DURATION it calls launchHomeActivity, with the dialog still
        // shown until then.
        Timer(DELAY_NAME, false).schedule(object : TimerTask() {
            override fun run() {
                launchHomeActivity()
            }
        }, DELAY_DURATION)
    }

    private fun showLoading() {
        App.getInstance().showProgressDialog(this, "", false)
    }

    private fun hideLoading() {
        App.getInstance().hideLoading()
    }

    private fun showError(errorMessage: String) {
        // LENGTH_INDEFINITE keeps the message up until the user taps OK.
        val snackbar = Snackbar.make(binding?.coordinatorLayout as View, errorMessage, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(R.string.lbl_ok) {
            snackbar.dismiss()
        }.show()
    }

    private fun showPersonalizationScreen() {
        createAccountViewModel.logPersonaliseViewEvent()
        // The true argument animates the page change.
        binding?.viewpager?.setCurrentItem(INDEX_PERSONALISATION, true)
    }

    /**
     * Clears the session, resets Segment and Mixpanel, and sets the created flag back to false. It
     * also closes any progress dialog still showing.
     */
    private fun logOutUser() {
        Session.getInstance()?.clearUser(this)
        Analytics.with(App.getInstance()).reset()
        MixpanelHelper().resetSession()
        SharedPrefManager.getInstance().putBoolean("user_created", false)
        hideLoading()

        // The Facebook logout runs only once the SDK is initialized.
        if (FacebookSdk.isInitialized()) {
            LoginManager.getInstance().logOut()
        }
    }

    /**
     * The extra and the fade transition go to the home screen. finish() removes onboarding from
     * the back stack.
     */
    private fun launchHomeActivity() {
        startActivity(Intent(this, HomeActivity::class.java).putExtra("should_show_load", true))
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }
    // endregion

    // region Overriden fun
    override fun openBottomSheet(searchable: Boolean, selectedDataType: DataSelectionListener.SelectedDataType, data: List<GenericDataModel>?, prevSelectedValue: String?) {
        // Selections are sent to the page currently shown. For example, at position 0
        // CreateAccountFragmentV2 receives them. The cast throws if that page does not implement
        // DataSelectionListener.
        bottomSheetManager.setDataSelectionListener(binding?.viewpager?.let { pagerAdapter.getItem(it.currentItem) } as DataSelectionListener)
        bottomSheetManager.openBottomSheet(searchable, selectedDataType, data, prevSelectedValue)
    }

    override fun closeBottomSheet() {
        // Closing is skipped when the sheet is already closed.
        if (bottomSheetManager.isBottomSheetOpen()) bottomSheetManager.closeBottomSheet()
    }

    override fun isBottomSheetOpen() = bottomSheetManager.isBottomSheetOpen()

    override fun openCategoryBottomSheet(categoryList: MutableList<BriefFilter>) {
        categoryBottomSheetManager.openCategoryBottomSheet(categoryList)
    }

    override fun closeCategoryBottomSheet() {
        categoryBottomSheetManager.closeCategoryBottomSheet()
    }
    // endregion

    // region Inner Class
    private inner class OnboardingPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        /**
         * getCount is NUM_PAGES, so only positions 0 and 1 are requested; any other position
         * builds a fresh account page from the provider extra.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                INDEX_CONTACT_DETAILS -> fragCreateAccountV2
                INDEX_PERSONALISATION -> fragPersonaliseFeed
                else -> CreateAccountFragmentV2.newInstance(intent.getStringExtra(EXTRA_PROVIDER))
            }
        }

        override fun getCount() = NUM_PAGES
    }
    // endregion
}
