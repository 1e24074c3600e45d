/*
 * Shows one brief's detail screen. It reads the brief id and origin from the launching intent,
 * fetches the brief through BriefViewModel, and builds the content once the brief LiveData emits,
 * using BriefDetailViewHelper, the submission-type sheet and the supply-indicator sheet. Toolbar
 * colours and the brand logo follow the app bar offset and the scroll position, while the
 * favourite and share menu items follow view-model state. The create button opens the post
 * builder, either directly or through the submission-type sheet, and the builder's result comes
 * back through onActivityResult. The back key closes any open sheet, one per press, before
 * leaving.
 */
package co.pridetix.tribeinfluencer.v2.ui

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.brief.BriefFilterManager
import co.pridetix.tribeinfluencer.databinding.ActivityBriefDetailV2Binding
import co.pridetix.tribeinfluencer.models.BriefModel
import co.pridetix.tribeinfluencer.models.Identity
import co.pridetix.tribeinfluencer.ui.activities.WebContentPreviewActivity
import co.pridetix.tribeinfluencer.util.TooltipHelper
import co.pridetix.tribeinfluencer.v2.business.FirebaseRemoteConfigHelper
import co.pridetix.tribeinfluencer.v2.ui.customviews.SubmissionWarningDialog
import co.pridetix.tribeinfluencer.v2.ui.customviews.SuccessfulSubmitDialog
import co.pridetix.tribeinfluencer.v2.uihelper.AnimationUtils
import co.pridetix.tribeinfluencer.v2.uihelper.BottomSheetActionListener
import co.pridetix.tribeinfluencer.v2.uihelper.BriefDetailViewHelper
import co.pridetix.tribeinfluencer.v2.uihelper.PermissionHelper
import co.pridetix.tribeinfluencer.v2.uihelper.SubmissionTypeBottomSheetManager
import co.pridetix.tribeinfluencer.v2.viewmodels.BriefViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import it.sephiroth.android.library.tooltip.Tooltip
import java.util.ArrayList
import java.util.Locale
import kotlin.math.abs

class BriefDetailActivity : BaseActivityV2(), BottomSheetActionListener,
    SubmissionTypeBottomSheetManager.OnSubmissionTypeSelectedListener, BriefDetailViewHelper.BriefDetailActionLister {

    /**
     * Origin screen and list position from the intent; they are passed on to the events handler,
     * the view helper and the post builder.
     */
    private var parentView: String? = ""
    private var parentViewIndex = 0
    /**
     * Holds the data of the last successful submission result; onBackPressed sets RESULT_OK only
     * while this is non-null.
     */
    private var prevData: Intent? = null
    private var menuItemShare: MenuItem? = null
    private var menuItemFav: MenuItem? = null
    private var brandMatchSheetManager: BottomSheetBehavior<LinearLayout>? = null
    private var supplyIndicatorSheetManager: BottomSheetBehavior<LinearLayout>? = null
    /**
     * Guards the scroll listener so the logo fade runs once per crossing, not on every scroll
     * tick. fadeOutOverlay sets it to true and fadeInOverlay sets it to false.
     */
    private var isToolbarLogoVisible: Boolean = false
    private var briefUID: String? = ""
    private var prevSubmissionType: String? = "post"
    private var permHelper: PermissionHelper? = null
    var binding: ActivityBriefDetailV2Binding? = null
    private var submissionTypeSheetManager: SubmissionTypeBottomSheetManager? = null

    private var viewHelper: BriefDetailViewHelper? = null
    private var sortOrder: String? = null
    /**
     * Built fresh on each read from the default display, so it reflects the current size. It is
     * read once, when the view helper lays out the brief.
     */
    private val displayMetrics: DisplayMetrics
        get() {
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            return metrics
        }
    private var launchManager: ActivityResultLauncher<Intent>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher must be registered in onCreate, before the activity is started. Its result
        // carries the pitch video's "end_duration" extra, and the callback logs 0 when no data
        // comes back.
        launchManager = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            val duration: Long =
                if (result.data != null) result.data!!.getLongExtra("end_duration", 0)
                else 0
            viewModel?.logPitchVideoDurationEvent(duration)
        }
        binding = ActivityBriefDetailV2Binding.inflate(
            layoutInflater
        )
        setContentView(binding?.root)
        // The light navigation bar flag only exists from API 26. Assigning it replaces any other
        // system UI flags set on the decor view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }

        permHelper = PermissionHelper()
        initializeUserInterface()
    }

    private fun initializeUserInterface() {
        setSupportActionBar(binding?.toolbarBrief)
        setStatusBarLight()
        // The create button is hidden only when SHOW_AS_INFO is present and true. The companion
        // launch always sets it to true.
        if (intent.hasExtra(SHOW_AS_INFO) && intent.getBooleanExtra(
                SHOW_AS_INFO,
                false
            )
        ) binding?.buttonCreatePost?.visibility = View.GONE
        if (intent.hasExtra(resources.getString(R.string.arg_brief_parentview))) {
            parentView =
                intent.getStringExtra(resources.getString(R.string.arg_brief_parentview))
        }
        if (intent.hasExtra(resources.getString(R.string.arg_list_index))) {
            parentViewIndex =
                intent.getIntExtra(resources.getString(R.string.arg_list_index), 0)
        }
        // Read once at start-up from BriefFilterManager and kept in sortOrder.
        sortOrder = BriefFilterManager.getSortOrderEventString()


        val supportActionBar = supportActionBar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_nav_back_android_light)
        // -1 means no id was supplied, and initViewModel then shows the server error instead of
        // fetching.
        briefId = intent.getIntExtra(EXTRA_BRIEF_ID, -1)
        initViewModel()
        // The view model is set up before the scroll view and the sheets, so the observers are
        // registered early.
        binding?.buttonCreatePost?.setSupportAllCaps(true)
        setupNestedScrollView()
        setupBottomSheet()
    }

    private fun showTooltip() {
        // Only the presence of the extra is checked here, not its value. Any info-mode launch
        // therefore suppresses the tooltip.
        if (intent.hasExtra(SHOW_AS_INFO)) return
        if (viewModel != null && viewModel!!.displayTooltipForContentOnly()) {
            TooltipHelper
                .getToolTip(
                    this,
                    binding?.buttonCreatePost!!,
                    getString(R.string.content_only_info),
                    TooltipHelper.getFadeClosePolicy(),
                    12000,
                    Tooltip.Gravity.TOP
                ).show()
            // The flag is saved right after showing, so displayTooltipForContentOnly can decide
            // whether the tooltip appears again.
            viewModel?.saveTooltipFlag(true)
        }
    }

    private fun setupBottomSheet() {
        // The shared dim overlay closes whichever sheet is in front. The submission-type sheet
        // takes priority, and otherwise the supply-indicator sheet collapses.
        binding?.viewBottomSheetOverlay?.setOnClickListener {
            if (submissionTypeSheetManager?.isSubmissionTypeSheetOpen() == true) {
                submissionTypeSheetManager?.closeSubmissionTypeSheet()
            } else {
                supplyIndicatorSheetManager?.setState(BottomSheetBehavior.STATE_COLLAPSED)
            }
        }
    }

    private fun displayMainError(error: String?) {
        // Child 2 of the flipper is the full-screen error view. The brief observer switches back
        // to child 0 once content arrives.
        binding?.viewFlipper?.displayedChild = 2
        binding?.inErrorView?.textViewErrorText?.text = error
    }

    private fun displayCommonError(error: String?) {
        // Unlike displayMainError, this keeps the content on screen and shows a long snackbar. A
        // null message throws here.
        Snackbar.make(binding?.rootLayout as View, error!!, Snackbar.LENGTH_LONG)
            .show()
    }

    private fun setupNestedScrollView() {
        binding?.nestedScrollView?.viewTreeObserver?.addOnScrollChangedListener {
            val rect = Rect()
            binding?.nestedScrollView?.getHitRect(rect)
            // Swap the toolbar logo state depending on whether the brand logo card is on screen
            if (binding?.cardViewBrandLogo?.getLocalVisibleRect(rect) == true) {
                if (!isToolbarLogoVisible) {
                    fadeOutOverlay(binding?.toolbarBrandLogo, 500)
                }
            } else if (isToolbarLogoVisible) {
                fadeInOverlay(binding?.toolbarBrandLogo, 500)
            }
        }
    }

    private fun fadeInOverlay(view: View?, duration: Long) {
        // Only the toolbar logo updates the flag. The bottom-sheet overlay reuses these helpers
        // without touching logo state.
        if (view == binding?.toolbarBrandLogo) {
            isToolbarLogoVisible = false
        }
        // A new AnimationUtils is created on each call, so no animation state is kept between
        // fades.
        AnimationUtils().fadeInView(view, duration)
    }

    private fun fadeOutOverlay(view: View?, duration: Long) {
        if (view == binding?.toolbarBrandLogo) {
            isToolbarLogoVisible = true
        }
        AnimationUtils().fadeOutView(view, duration)
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(BriefViewModel::class.java)
        // When offline, no observers are attached and no fetch runs, so the screen stays on the
        // error view until it is reopened.
        if (!isConnectedToInternet()) {
            displayMainError(getString(R.string.no_internet_connection))
            return
        }
        // Every observer is tied to this activity's lifecycle. Emissions are delivered only while
        // it is at least started.
        viewModel?.briefLive?.observe(this, briefModelObserver)
        viewModel?.getFavourite()?.observe(this, favouriteObserver)
        viewModel?.briefError?.observe(this, errorObserver)
        viewModel?.commonError?.observe(this, commonErrorObserver)
        // A valid id triggers the fetch, whose results arrive through the observers above.
        if (briefId != -1) {
            viewModel?.fetchBrief(this, briefId!!)
            return
        }
        displayCommonError(getString(R.string.lbl_error_server))
    }

    private val briefModelObserver = Observer { model: BriefModel ->
        binding?.llProgressBar?.visibility = View.GONE
        binding?.viewFlipper?.displayedChild = 0
        briefModel = model
        briefUID = viewModel?.getBriefUID(briefModel)
        viewModel?.initBriefEventsHandler(briefModel, parentView, parentViewIndex)
        // Tutorial briefs load tutorial identities. Other briefs load the normal list with a null
        // first argument and false.
        if (briefModel?.isTutorial == true) {
            viewModel?.fetchTutorialIdentities()
        } else {
            viewModel?.fetchIdentities(null, false)
        }
        // A new helper is built on each emission. It receives the view model and this activity as
        // its action listener, so pitch-info taps return to onPitchInfoClicked.
        viewHelper = BriefDetailViewHelper(
            this,
            binding,
            briefModel,
            parentView,
            parentViewIndex,
            briefUID,
            viewModel,
            this
        )
        viewHelper!!.setupViews(displayMetrics)
        submissionTypeSheetManager = SubmissionTypeBottomSheetManager(this,
            viewModel!!,
            binding,
            this,
            this
        )
        // The share item is hidden when the brief has no share URL, whether that URL is null or
        // empty. setupActions can hide it again on a separate rule.
        if (model.firebaseUrl == null || model.firebaseUrl?.isEmpty() == true) {
            menuItemShare?.isVisible = false
        }
        setupActions(model)
        showTooltip()
        setupSupplyIndicator()
        sendBriefViewEvent()
    }

    var identities: List<Identity> = ArrayList()
    private val favouriteObserver = Observer { state: Boolean? ->
        toggleFavouriteMenuIcon()
        val intent = Intent("FAV_INTENT")
        sendBroadcast(intent.putExtra("FAV_MODEL", viewModel?.briefModel))
    }
    private val errorObserver = Observer { error: String? ->
        displayMainError(
            error
        )
    }
    private val commonErrorObserver = Observer { errorMsg: String? ->
        displayCommonError(
            errorMsg
        )
    }

    private fun setupSupplyIndicator() {
        // The indicator shows only when the brief does not mark it unavailable and remote config
        // enables it. Otherwise the whole block is hidden.
        if (
            briefModel?.isSupplyIndicatorUnavailable != true &&
            FirebaseRemoteConfigHelper.isSupplyIndicatorEnabled()
        ) {

            // keeps taps on the sheet from reaching the views behind it
            binding?.inSupplyIndicatorBS?.llSupplyIndicatorBottomSheet?.setOnClickListener(null)
            binding?.inSupplyIndicatorBS?.tvBudgetSizeInfo?.text = viewModel?.getBudgetSizeInfo(this)

            // The behaviour is taken from the included sheet layout. Building it when no such
            // layout is present would throw.
            supplyIndicatorSheetManager = BottomSheetBehavior
                .from(binding?.inSupplyIndicatorBS?.llSupplyIndicatorBottomSheet!!)

            // to open bottom sheet
            binding?.tvSupplyIndicatorInfo?.setOnClickListener {
                setupSupplyIndicatorClick()
            }

            // Expanding the sheet logs an event and fades the overlay in, and collapsing it fades
            // the overlay out. Other states, such as dragging or settling, are ignored.
            supplyIndicatorSheetManager?.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            viewModel?.logSupplyIndicatorEvent()
                            onOpenBottomSheet()
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            onCloseBottomSheet()
                        }
                    }
                }

                override fun onSlide(p0: View, p1: Float) {}
            }
            )

            // Each metric is filled only when the brief provides it. Missing values leave the
            // layout's defaults in place.
            if (briefModel?.budgetSizeIndicator != null) {
                binding?.tvBudgetSize?.text =
                    getString(R.string.budget_size, briefModel?.budgetSizeIndicator)
            }

            if (briefModel?.budgetSpentPercentage != null) {
                binding?.progressSpentIndicator?.progress =
                    briefModel?.budgetSpentPercentage!!
                binding?.tvBudgetSpentText?.text = "${briefModel?.budgetSpentPercentage}%"
            }

            if (briefModel?.submissionReceivedPercentage != null) {
                // The progress bar takes the converted integer, but the label prints the original
                // value. For example, 100 shows the "full" label, while 40 shows "40%".
                val percentageReceived =
                    briefModel?.submissionReceivedPercentage?.toInt()
                if (percentageReceived != null) {
                    binding?.progressSubIndicator?.progress = percentageReceived
                    if (percentageReceived == 100) {
                        binding?.tvSubReceived?.text = getString(R.string.lbl_full)
                    } else {
                        binding?.tvSubReceived?.text = "${briefModel?.submissionReceivedPercentage}%"
                    }
                }
            }

        } else {
            binding?.rlSupplyIndicator?.visibility = View.GONE
        }
    }

    private fun setupSupplyIndicatorClick() {
        supplyIndicatorSheetManager?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Returning from adding an account reloads identities only on RESULT_OK. A submission
        // result is handled whatever its result code.
        if (requestCode == ADD_ACCOUNT_REQUEST_CODE && resultCode == RESULT_OK) {
            viewModel?.fetchIdentities(null, false)
        } else if (requestCode == NEW_SUBMISSION_REQUEST_CODE) {
            handleSubmissionResult(resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_brief, menu)
        menuItemShare = menu.findItem(R.id.action_share)
        menuItemFav = menu.findItem(R.id.action_fav)
        // The app bar listener is added here because it tints the menu items, which exist only
        // after inflation.
        setupAppBarScrollListener()

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Every menu selection returns true, so no item falls through to the default handling.
            android.R.id.home -> onBackPressed()
            R.id.action_fav -> {
                viewModel?.toggleFav(this)
            }

            // A chooser is shown around the share intent the view model builds from the current
            // brief.
            R.id.action_share -> startActivity(
                Intent.createChooser(
                    viewModel?.launchShareIntent(this, briefModel),
                    getString(R.string.lbl_brief_share_chooser_text)
                )
            )
        }
        return true
    }

    private fun setupAppBarScrollListener() {
        // This is captured by the listener lambda and persists across offset callbacks, so a
        // repeat of offset, scroll range and favourite state does nothing.
        var lastLayout: Triple<Int, Int, Boolean?>? = null
        binding?.appbarLayout?.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                // Every layout tells the offset; redoing the same toolbar state would ask for another layout.
                val layout = Triple(verticalOffset, appBarLayout.totalScrollRange, viewModel?.isBriefFavourite)
                if (layout == lastLayout) return@OnOffsetChangedListener
                lastLayout = layout
                val scrollRange =
                    appBarLayout.totalScrollRange.toFloat()

                when {
                    // This branch means fully collapsed. With a range of 300, an offset of -300
                    // lands here and the dark icons are used. If the range is 0, an offset of 0
                    // also lands here, because this check runs before the expanded check.
                    abs(verticalOffset.toFloat()) == scrollRange -> {
                        // A favourite brief keeps its icon in the primary colour, while the other
                        // icons switch to charcoal.
                        if (viewModel?.isBriefFavourite == true) {
                            toggleToolbarState(
                                R.color.charcoal_grey,
                                R.color.colorPrimary,
                                R.drawable.ic_nav_back_android_dark
                            )
                        } else {
                            toggleToolbarState(
                                R.color.charcoal_grey,
                                R.color.charcoal_grey, R.drawable.ic_nav_back_android_dark
                            )
                        }
                        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
                    }

                    // This branch means fully expanded over the header, so light icons and a
                    // transparent status bar are used.
                    verticalOffset == 0 -> {
                        if (viewModel?.isBriefFavourite == true) {
                            toggleToolbarState(
                                R.color.white,
                                R.color.colorPrimary,
                                R.drawable.ic_nav_back_android_light
                            )
                        } else {
                            toggleToolbarState(
                                R.color.white,
                                R.color.white, R.drawable.ic_nav_back_android_light
                            )
                        }
                        window.statusBarColor = ContextCompat.getColor(this, R.color.transparent)
                    }

                    else -> {
                        // Between the two extremes, for example an offset of -150 with a range of
                        // 300, only the logo is hidden and the icon tints stay as they were.
                        binding?.toolbarBrandLogo?.visibility = View.INVISIBLE
                    }
                }
            })
    }

    private fun toggleToolbarState(shareIconRes: Int, favIconRes: Int, upIcon: Int) {
        // The favourite icon is replaced first so the colour filter below is applied to the new
        // drawable. Setting the icon afterwards would drop the tint.
        toggleFavouriteMenuIcon()
        menuItemShare?.icon?.setColorFilter(
            ContextCompat.getColor(
                this,
                shareIconRes
            ), PorterDuff.Mode.SRC_ATOP
        )
        menuItemFav?.icon?.setColorFilter(
            ContextCompat.getColor(
                this,
                favIconRes
            ), PorterDuff.Mode.SRC_ATOP
        )
        supportActionBar?.setHomeAsUpIndicator(upIcon)
    }

    private fun toggleFavouriteMenuIcon() {
        if (viewModel?.isBriefFavourite == true) {
            menuItemFav?.setIcon(R.drawable.ic_fav_selected_white)
        } else {
            menuItemFav?.setIcon(R.drawable.ic_fav)
        }
    }

    fun setupActions(briefModel: BriefModel?) {
        when {
            viewModel?.shouldHideShareIcon() == true -> {
                menuItemShare?.isVisible = false
            }
        }

        when {
            viewModel?.isTutorial() == true -> {
                menuItemFav?.isVisible = false
            }
        }

        when {
            // A paused or expired brief disables creation and shows its status in uppercase.
            // Locale.ENGLISH keeps the casing the same on every device locale, so "paused" becomes
            // "PAUSED".
            viewModel?.isBriefPaused() == true || viewModel?.isBriefExpired() == true -> {
                binding?.buttonCreatePost?.isEnabled = false
                binding?.buttonCreatePost?.text = briefModel?.status?.uppercase(Locale.ENGLISH)
            }
        }
        setupSubmissionProcess()
    }

    private fun setupSubmissionProcess() {
        binding?.buttonCreatePost?.setOnClickListener {
            // When the brief supports a single route, the builder opens with that type. Otherwise
            // the user picks a type on the sheet, which calls back onSubmissionTypeSelected.
            if (viewModel != null && viewModel!!.shouldOpenBuilderDirectly()) {
                startSubmission(
                    viewModel?.getSupportedSubmissionType().toString()
                )
            } else {
                submissionTypeSheetManager?.openSubmissionTypeSheet()
            }
        }
    }

    internal fun startSubmission(submissionType: String) {
        // The sheet is closed before the builder opens, so it is not left open when the user
        // returns.
        submissionTypeSheetManager?.closeSubmissionTypeSheet()
        viewModel?.logCreateSubmissionEvent()
        launchPostBuilder(submissionType)
    }

    private fun launchPostBuilder(submissionType: String) {
        // The request code routes the builder's result back to handleSubmissionResult through
        // onActivityResult.
        NewPostActivity.launch(
            this, submissionType, briefModel, briefUID,
            parentView, NEW_SUBMISSION_REQUEST_CODE
        )
    }

    override fun onBackPressed() {
        // Each press closes one open layer, checked in this order: submission-type sheet, supply
        // indicator, brand match, then the helper's info sheet. Only when none is open does the
        // activity finish.
        if (
            submissionTypeSheetManager != null &&
            submissionTypeSheetManager?.isSubmissionTypeSheetOpen() == true
        ) {
            submissionTypeSheetManager?.closeSubmissionTypeSheet()
            return
        }
        if (
            supplyIndicatorSheetManager != null &&
            supplyIndicatorSheetManager?.state == BottomSheetBehavior.STATE_EXPANDED
        ) {
            supplyIndicatorSheetManager?.state = BottomSheetBehavior.STATE_COLLAPSED
            return
        }

        if (
            brandMatchSheetManager != null &&
            brandMatchSheetManager?.state == BottomSheetBehavior.STATE_EXPANDED
        ) {
            brandMatchSheetManager?.state = BottomSheetBehavior.STATE_COLLAPSED
            return
        }

        if (
            viewHelper != null && viewHelper!!.infoBottomSheetManager != null &&
            viewHelper!!.infoBottomSheetManager?.isBottomSheetOpen() == true
        ) {
            viewHelper!!.infoBottomSheetManager?.closeBottomSheet()
            return
        }
        // A successful submission made in this session is reported to the caller as RESULT_OK.
        if (prevData != null) setResult(RESULT_OK)
        super.onBackPressed()
    }

    private fun dismissBottomSheet(bottomSheetBehavior: BottomSheetBehavior<LinearLayout>) {
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        submissionTypeSheetManager?.closeSubmissionTypeSheet()
    }

    var briefModel: BriefModel? = null
    private var briefId: Int? = -1

    private fun sendBriefViewEvent() {
        // The view event is skipped without a brief, without a view model, with no UID, or when
        // the view model reports a Robolectric unit test.
        if (
            briefModel == null || viewModel == null ||
            viewModel!!.isRoboUnitTest() || briefUID == null
        ) return
        viewModel?.logBriefViewEvent()
    }

    var viewModel: BriefViewModel? = null
    override fun onResume() {
        super.onResume()
        // This stamps the session start on every resume, so each foreground period is measured
        // separately and logged in onPause.
        viewModel?.briefSessionStartTime = System.currentTimeMillis()
    }

    override fun onPause() {
        viewModel?.logSessionEvent(briefModel)
        super.onPause()
    }

    private fun handleSubmissionResult(resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            // A success dialog with the brief's end date is shown first. Tutorial briefs then
            // close the screen.
            SuccessfulSubmitDialog(this, false, briefModel?.endDate).show()
            if (viewModel != null && viewModel!!.isTutorial()) {
                finish()
            }
            // A success without data leaves prevData as it was. Any other result code clears it,
            // so back no longer reports RESULT_OK.
            if (data == null) {
                return
            }
            prevData = data
            if (data.hasExtra("submission_type")) {
                // The type of the last submission is remembered from the "submission_type" extra.
                prevSubmissionType = data.getStringExtra("submission_type").toString()
            }
        } else {
            prevData = null
        }
    }


    override fun onSubmissionTypeSelected(submissionType: String, showWarnDialog: Boolean) {
        // When a warning is needed, the dialog calls startSubmission with the chosen type only if
        // the user confirms. The event below is logged right away either way, with the second flag
        // true only when no warning was shown.
        if (!showWarnDialog) {
            startSubmission(submissionType)
        } else
            SubmissionWarningDialog(this, submissionType) {
                startSubmission(
                    it
                )
            }.show()
        viewModel?.logSocialSubmissionTypeEvent(submissionType, !showWarnDialog)
    }

    override fun onOpenBottomSheet() {
        // Sheets report open and close here so the shared overlay dims the content behind them,
        // using a faster fade than the logo's.
        fadeInOverlay(binding?.viewBottomSheetOverlay, 250)
    }

    override fun onCloseBottomSheet() {
        fadeOutOverlay(binding?.viewBottomSheetOverlay, 250)
    }

    override fun onPitchInfoClicked(pitchEnabled: Boolean) {
        val viewModel = viewModel
        viewModel?.logPitchInfoEvent()
        // With pitching enabled, the pitch screen opens through launchManager, and its returned
        // duration is logged in onCreate's callback. Otherwise a static web page explains that no
        // pitch is available.
        if (pitchEnabled) {
            launchManager?.launch(PitchInfoActivity.getLaunchIntent(this))
        } else {
            WebContentPreviewActivity.launch(
                this, getString(R.string.no_pitch_info_url),
                getString(R.string.no_pitch_info_title), false
            )
        }
    }

    companion object {
        const val NEW_SUBMISSION_REQUEST_CODE = 1003
        const val EXTRA_BRIEF_ID = "brief_id"
        const val SHOW_AS_INFO = "show_as_info"
        const val ADD_ACCOUNT_REQUEST_CODE = 1001

        /**
         * This opens the screen in info mode from the submission builder. The create button is
         * hidden, the tooltip is suppressed, and the builder is recorded as the parent view.
         */
        fun launch(activity: Activity, briefId: Int?) {
            val intent = Intent(activity, BriefDetailActivity::class.java)
            intent.putExtra(EXTRA_BRIEF_ID, briefId)
            intent.putExtra(
                activity.getString(R.string.arg_brief_parentview),
                activity.getString(R.string.submission_builder_parent_view)
            )
            intent.putExtra(SHOW_AS_INFO, true)
            activity.startActivity(intent)
        }
    }
}
