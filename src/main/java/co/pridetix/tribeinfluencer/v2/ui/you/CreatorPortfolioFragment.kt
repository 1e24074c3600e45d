/*
 * Shows the signed-in creator's profile tab: social accounts, portfolio images, headshot, bio,
 * referral card, earnings, and a menu with logout. The data comes from two fragment-scoped view
 * models that publish it as LiveData. onViewCreated wires the view models and bottom sheets, and
 * each influencer emission from YouViewModel then chooses between the empty and the filled layout
 * and fills every section. Child screens are started with request codes from the companion object,
 * and onActivityResult matches those codes to refetch the influencer, refresh portfolio media,
 * apply a new bio or upload a picked headshot. Several bottom sheets share one overlay view that
 * fades in when a sheet expands and out when it collapses, and the shouldDismissOverlay flag lets
 * the menu hand the overlay straight to the logout sheet.
 */
package co.pridetix.tribeinfluencer.v2.ui.you

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.dashboard.BaseTabFragment
import co.pridetix.tribeinfluencer.databinding.FragmentCreatorPortfolioBinding
import co.pridetix.tribeinfluencer.global.App
import co.pridetix.tribeinfluencer.global.EnvironmentConfiguration
import co.pridetix.tribeinfluencer.global.SharedPrefManager
import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.network.call.InfluencerApiCall
import co.pridetix.tribeinfluencer.social.ui.SelectChannelActivity
import co.pridetix.tribeinfluencer.util.CurrencyUtils
import co.pridetix.tribeinfluencer.util.DateTimeUtils
import co.pridetix.tribeinfluencer.util.DisplayUtils
import co.pridetix.tribeinfluencer.util.TooltipHelper
import co.pridetix.tribeinfluencer.util.storage.IntercomViewModel
import co.pridetix.tribeinfluencer.v2.adapters.EarningAdapter
import co.pridetix.tribeinfluencer.v2.adapters.OnImageBlockClickListener
import co.pridetix.tribeinfluencer.v2.adapters.OnSocialAccountClickListener
import co.pridetix.tribeinfluencer.v2.adapters.PortfolioImageAdapter
import co.pridetix.tribeinfluencer.v2.adapters.PortfolioSocialAccountAdapter
import co.pridetix.tribeinfluencer.v2.adapters.YouMenuAdapter
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.YouEventHandler
import co.pridetix.tribeinfluencer.v2.business.ErrorResponse
import co.pridetix.tribeinfluencer.v2.business.PortfolioDatabaseModel
import co.pridetix.tribeinfluencer.v2.models.Creator
import co.pridetix.tribeinfluencer.v2.models.Earning
import co.pridetix.tribeinfluencer.v2.models.IdentityV5
import co.pridetix.tribeinfluencer.v2.models.YouMenuItems
import co.pridetix.tribeinfluencer.v2.referral.ReferralActivity
import co.pridetix.tribeinfluencer.v2.ui.InstagramEducationalActivity
import co.pridetix.tribeinfluencer.v2.ui.TikTokAuthActivity
import co.pridetix.tribeinfluencer.v2.ui.TikTokMetricsActivity
import co.pridetix.tribeinfluencer.v2.ui.customviews.SuccessfulTikTokConnect
import co.pridetix.tribeinfluencer.v2.ui.uihelpers.ImageUtils
import co.pridetix.tribeinfluencer.v2.ui.uihelpers.OnImageLoadedCallback
import co.pridetix.tribeinfluencer.v2.ui.uihelpers.YouMenuItemClickListener
import co.pridetix.tribeinfluencer.v2.uihelper.ActionBottomSheetManager
import co.pridetix.tribeinfluencer.v2.uihelper.AnimationUtils
import co.pridetix.tribeinfluencer.v2.viewmodels.CreatorPortfolioViewModel
import co.pridetix.tribeinfluencer.v2.viewmodels.PaymentDetailsViewModel
import co.pridetix.tribeinfluencer.v2.viewmodels.YouViewModel

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dranorex.mediapicker.MediaPickerActivity
import com.dranorex.mediapicker.MediaPickerResult
import com.dranorex.mediapicker.MediaType
import com.dranorex.mediapicker.ValidationOptionsFactory

import io.intercom.android.sdk.Intercom

import it.sephiroth.android.library.tooltip.Tooltip

import java.io.Serializable
import java.util.Locale

/**
 * Acts as the click listener for the social account, portfolio image and earning adapters it
 * creates, so taps in those lists come back to the override methods below.
 */
class CreatorPortfolioFragment : BaseTabFragment(), OnSocialAccountClickListener, OnImageBlockClickListener, EarningAdapter.OnEarningClickListener {
    /**
     * Assigned in onCreateView; most uses go through ?. so they skip silently while it is null.
     */
    private var binding: FragmentCreatorPortfolioBinding? = null
    /**
     * Assigned in initViewModel; because it is lateinit, any method that touches it before that
     * call, such as setupLogoutSheet, would throw.
     */
    lateinit var viewModel: YouViewModel
    /**
     * Behaviours for the menu, headshot and portfolio education sheets; each is given peekHeight 0
     * so that a collapsed sheet is fully hidden.
     */
    var menuBottomSheetBehaviour: BottomSheetBehavior<LinearLayout>? = null
    var headshotEduBSBehaviour: BottomSheetBehavior<LinearLayout>? = null
    var portfolioEduBSBehaviour: BottomSheetBehavior<LinearLayout>? = null
    private var actionSheetManager: ActionBottomSheetManager? = null
    private lateinit var creatorPortfolioViewModel: CreatorPortfolioViewModel
    /**
     * This is the same list object handed to PortfolioSocialAccountAdapter in onViewCreated, so
     * influencerObserver refills it in place and then notifies the adapter.
     */
    val identities: MutableList<IdentityV5> = ArrayList()
    private var earningBottomSheetBehaviour: BottomSheetBehavior<LinearLayout>? = null
    /**
     * Read by the menu sheet callback when the menu reaches STATE_COLLAPSED; false leaves the
     * shared overlay visible, which the logout button uses because the action sheet opens right
     * after the menu closes. Each dismissMenu call sets it.
     */
    private var shouldDismissOverlay = true
    /**
     * Replaced rather than mutated by mediaObserver, which is why that observer also builds a new
     * PortfolioImageAdapter around the new list.
     */
    private var portfolioMedia = arrayListOf<PortfolioDatabaseModel>()
    private var intercomViewModel: IntercomViewModel? = null
    private val eventHandler = YouEventHandler()
    private var tikTokSuccessDialog: SuccessfulTikTokConnect? = null
    /**
     * Toolbar view of the actionMenu item, looked up after the menu is inflated; while it is null,
     * displayMenuTooltip shows nothing.
     */
    private var tooltipAnchorView: View? = null
    private val animationUtils = AnimationUtils()

    /**
     * Runs on every influencer emission. Switches vfPortfolio to child 0, where onViewCreated and
     * getInfluencer had set child 1 while a fetch was pending. Also rebuilds the menu, showing the
     * payment preference entry only when the payout schedule differs from the NO_FEE option.
     */
    private val influencerObserver = Observer<Creator> {
        val influencer = it.influencer
        setupMenu(influencer?.payoutSchedule != PaymentDetailsViewModel.PaymentSchedule.NO_FEE.option)
        binding?.vfPortfolio?.displayedChild = 0
        // Cleared and refilled rather than reassigned, so the social account adapter keeps
        // pointing at it; a null identities field leaves the list empty.
        identities.clear()
        if(it.identities != null) {
            identities.addAll(it.identities!!)
        }
        // isStateNonEmpty decides the layout: child 1 of vfYouView is the empty view, which
        // receives only the influencer, and child 0 is the full portfolio filled below.
        if (!creatorPortfolioViewModel.isStateNonEmpty(it)) {
            binding?.vfYouView?.displayedChild = 1
            binding?.lYouEmptyView?.setCreatorData(it.influencer)
        } else {
            binding?.vfYouView?.displayedChild = 0
            // The swapped comparator arguments sort by followersCount in descending order; for
            // example, counts 120, 5000 and 40 become 5000, 120, 40.
            if (identities.size > 1) {
                identities.sortWith<IdentityV5> { o2, o1 -> compareValues(o1.followersCount, o2.followersCount) }
            }
            binding?.lYouNonEmpty?.rvSocialAccounts?.adapter?.notifyDataSetChanged()
            creatorPortfolioViewModel.buildPortfolioCompletionProgress(it, context)
            binding?.lYouNonEmpty?.tvInfluencerName?.text = influencer?.firstName
            setJoiningDate(it)
            loadHeadshot(it)
            setupReferralView()
            setupBioClickListeners()
            setBio(influencer?.bio)
            loadPortfolioMedia()
            // Null entries and entries whose total earning is zero are dropped before the list is
            // built; a null earnings field passes null to the adapter.
            loadEarnings(influencer?.earnings?.filter { earning ->
                earning != null && !earning.isTotalEarningZero()
            })
            displayMenuTooltip()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCreatorPortfolioBinding.inflate(inflater)
        return binding?.root
    }

    private fun displayMenuTooltip() {
        // The preference defaults to true, so the tooltip appears on the first filled load; the
        // flag is written false as soon as this branch runs, so later loads skip it.
        val showTooltip = SharedPrefManager.getInstance().getBoolean("display_menu_tooltip", true)
        if (showTooltip) {
            context?.let { ctx ->
                tooltipAnchorView?.let { anchor ->
                    val tToolTip = TooltipHelper.getMediumToolTip(
                            ctx,
                            anchor,
                            getString(R.string.menu_tooltip_message),
                            TooltipHelper.getFadeClosePolicy(),
                            12000,
                            Tooltip.Gravity.TOP
                    )

                    tToolTip.show()
                }
            }
            SharedPrefManager.getInstance().putBoolean("display_menu_tooltip", false)
        }
    }


    private fun loadEarnings(earning: List<Earning?>?) {
        // Binds the earnings sheet behaviour and adds its overlay callback, then gives the
        // earnings list a fresh EarningAdapter with this fragment as the click listener. It
        // requires binding and the earnings sheet view to be present, because the !! throws
        // otherwise.
        earningBottomSheetBehaviour = BottomSheetBehavior.from(binding?.bsEarnings?.llEarningBottomSheet!!)
        earningBottomSheetBehaviour?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Reads the behaviour's own state rather than newState: collapsed fades the shared
            // overlay out and expanded fades it in, each with a 250 duration argument, while
            // dragging or settling states leave the overlay alone.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (earningBottomSheetBehaviour?.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    animationUtils.fadeOutView(binding?.bottomSheetOverlay, 250)
                } else if (earningBottomSheetBehaviour?.state == BottomSheetBehavior.STATE_EXPANDED) {
                    animationUtils.fadeInView(binding?.bottomSheetOverlay, 250)
                }
            }

            override fun onSlide(view: View, v: Float) {
                // implementation is not required
            }
        })
        binding?.lYouNonEmpty?.rvTotalEarnings?.layoutManager = LinearLayoutManager(activity)
        binding?.lYouNonEmpty?.rvTotalEarnings?.adapter = EarningAdapter(earning, this)
    }

    private val youErrorObserver = Observer<ErrorResponse> { response ->
        if (response.type == 1) {
            displayError(response.error)
        }
    }

    private val errorObserver = Observer<String> { error ->
        displayError(error)
    }

    private fun displayError(error: String?) {
        // Hides the global loading dialog even for a null message, so a failure without text still
        // clears the spinner; only a non-null message produces a long Snackbar on clPortfolio.
        App.getInstance().hideLoading()
        if (error != null) {
            binding?.clPortfolio?.let { Snackbar.make(it, error, Snackbar.LENGTH_LONG).show() }
        }
    }

    private fun loadPortfolioMedia() {
        // The chevron opens the portfolio builder, whose result of any code triggers another media
        // fetch in onActivityResult.
        binding?.lYouNonEmpty?.ivPortfolioChevron?.setOnClickListener { startPortfolioBuilder() }
        // The observer is attached before the request so that the fetched media reaches
        // mediaObserver.
        creatorPortfolioViewModel.primaryPortfolio.observe(viewLifecycleOwner, mediaObserver)
        creatorPortfolioViewModel.getPortfolioMedia()
    }

    private fun loadHeadshot(creator: Creator) {
        // Without a small headshot URL the method returns and the avatar keeps whatever it already
        // shows; the success and failure callbacks passed to ImageUtils do nothing.
        val url = creator.influencer?.headshot?.smallUrl
                ?: return

        ImageUtils.loadImageWithCallback(activity, binding?.lYouNonEmpty?.imgInfAvatar, url, object : OnImageLoadedCallback {
            override fun onImageLoaded(resource: Drawable?) {}

            override fun onException(e: Exception?) {}
        })
    }

    private fun setupBioClickListeners() {
        binding?.lYouNonEmpty?.tvPortfolioBio?.setOnClickListener { showBioEditScreen() }
        binding?.lYouNonEmpty?.imgEdit?.setOnClickListener { showBioEditScreen() }
    }

    private fun showBioEditScreen() {
        eventHandler.sendBioEditEvent()
        val editBioIntent = Intent(context, EditBioActivity::class.java)
        // The currently shown bio goes to EditBioActivity as extra_bio; the edited text comes back
        // under bio_key and is applied in handleBioResult.
        editBioIntent.putExtra("extra_bio", binding?.lYouNonEmpty?.tvPortfolioBio?.text.toString())
        startActivityForResult(editBioIntent, EDIT_BIO_REQUEST)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Child 1 stays on screen until influencerObserver switches to child 0.
        binding?.vfPortfolio?.displayedChild = 1
        // Runs first because setupLogoutSheet reads the lateinit viewModel, and the fetch it
        // starts is what first fills the screen.
        initViewModel()
        setupHeadshotBottomSheet()
        setupIntercom()
        setupLogoutSheet()
        setupPortfolioEduBS()
        // Created only when the fragment has an activity; otherwise the ?.show() calls in
        // onActivityResult do nothing.
        tikTokSuccessDialog = activity?.let { SuccessfulTikTokConnect(it) }
        // Tapping the shared overlay closes the sheets handled by dismissAllBottomSheets.
        binding?.bottomSheetOverlay?.setOnClickListener { dismissAllBottomSheets() }
        // Portfolio images show in a three-column grid, while social accounts scroll horizontally
        // in a single row.
        binding?.lYouNonEmpty?.rvPortfolioImages?.layoutManager = GridLayoutManager(activity, 3)
        binding?.lYouNonEmpty?.rvPortfolioImages?.adapter = PortfolioImageAdapter(portfolioMedia, this)
        binding?.lYouNonEmpty?.rvSocialAccounts?.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding?.lYouNonEmpty?.rvSocialAccounts?.adapter = PortfolioSocialAccountAdapter(identities, this)
        binding?.toolbar?.inflateMenu(R.menu.menu_drawer)
        // Looked up after inflateMenu so that the actionMenu item view exists to anchor the
        // first-run tooltip.
        tooltipAnchorView = binding?.toolbar?.findViewById(R.id.actionMenu)
        // Only the actionMenu item opens the menu sheet and logs the menu event; every click still
        // returns true as consumed.
        binding?.toolbar?.setOnMenuItemClickListener { item: MenuItem ->
            if (item.itemId == R.id.actionMenu) {
                menuBottomSheetBehaviour?.state = BottomSheetBehavior.STATE_EXPANDED
                eventHandler.sendYouMenuEvent()
            }
            true
        }

        binding?.bsMenu?.tvLogout?.setOnClickListener {
            // Passing false keeps the overlay visible while the menu collapses, because the logout
            // action sheet opens on the same overlay next.
            dismissMenu(false)
            actionSheetManager?.openBottomSheet()
        }

        binding?.lYouNonEmpty?.imgAdd?.setOnClickListener { launchSelectChannel() }
        // The filled layout and the empty layout both start the same add-account flow.
        binding?.lYouEmptyView?.setImgAddEntryClickListener(::launchSelectChannel)
    }

    private fun setupPortfolioEduBS() {
        // peekHeight 0 makes the collapsed sheet disappear completely rather than leaving a strip
        // on screen.
        portfolioEduBSBehaviour = BottomSheetBehavior.from(binding?.bsPortfolio?.llEduPortfolio as LinearLayout)
        portfolioEduBSBehaviour?.peekHeight = 0
        // The info icon on both the filled and the empty layout opens this sheet.
        binding?.lYouNonEmpty?.imgEduPortfolio?.setOnClickListener { openProfileEduBottomSheet() }
        binding?.lYouEmptyView?.binding?.imgInfoEmpty?.setOnClickListener { openProfileEduBottomSheet() }
        binding?.bsPortfolio?.imgEduPortfolioClose?.setOnClickListener {
            portfolioEduBSBehaviour?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // setBottomSheetCallback replaces any earlier callback on this behaviour, whereas the
        // earnings sheet uses addBottomSheetCallback.
        portfolioEduBSBehaviour?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (portfolioEduBSBehaviour?.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    animationUtils.fadeOutView(binding?.bottomSheetOverlay, 250)
                } else if (portfolioEduBSBehaviour?.state == BottomSheetBehavior.STATE_EXPANDED) {
                    animationUtils.fadeInView(binding?.bottomSheetOverlay, 250)
                }
            }

            override fun onSlide(view: View, v: Float) {
                // implementation is not required
            }
        })
    }

    private fun openProfileEduBottomSheet() {
        eventHandler.sendPortfolioEduEvent()
        portfolioEduBSBehaviour?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setBio(bio: String?) {
        binding?.lYouNonEmpty?.tvPortfolioBio?.text = bio
    }

    private fun setupLogoutSheet() {
        // The action list comes from YouViewModel, and each tapped action label is passed back to
        // onGenericActionClicked; the sheet shares bottomSheetOverlay with the other sheets.
        actionSheetManager = ActionBottomSheetManager(binding?.bsGenericActions?.bsActions, binding?.bottomSheetOverlay, viewModel.getActions(context, ::onGenericActionClicked))
    }

    private fun setupIntercom() {
        intercomViewModel = ViewModelProvider(this).get(IntercomViewModel::class.java)
        // When registration completes, the loading dialog is dismissed and the Intercom messenger
        // opens; a false value does nothing.
        intercomViewModel?.getIsRegistrationComplete()?.observe(viewLifecycleOwner) { aBoolean ->
            if (aBoolean) {
                App.getInstance().getLoadingDialog(requireActivity())?.dismiss()
                displayIntercom()
            }
        }
    }

    private fun displayIntercom() {
        Intercom.client().displayMessenger()
    }

    private fun setupMenu(showPaymentPreference: Boolean) {
        // Runs on each influencer emission, so the behaviour, its callback, the menu adapter and
        // the labels are rebuilt with the latest payout schedule.
        menuBottomSheetBehaviour = BottomSheetBehavior.from(binding?.bsMenu?.llMenuBS as LinearLayout)
        menuBottomSheetBehaviour?.peekHeight = 0
        menuBottomSheetBehaviour?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The fade-out is skipped while shouldDismissOverlay is false, leaving the overlay
                // for the logout sheet that opens next.
                if (menuBottomSheetBehaviour?.state == BottomSheetBehavior.STATE_COLLAPSED && shouldDismissOverlay) {
                    animationUtils.fadeOutView(binding?.bottomSheetOverlay, 250)
                } else if (menuBottomSheetBehaviour?.state == BottomSheetBehavior.STATE_EXPANDED) {
                    animationUtils.fadeInView(binding?.bottomSheetOverlay, 250)
                }
            }

            override fun onSlide(view: View, v: Float) {
                // implementation is not required
            }
        })

        binding?.bsMenu?.imgMenuClose?.setOnClickListener {
            dismissMenu(true)
        }
        // intercomViewModel is assigned by setupIntercom in onViewCreated; the menu click listener
        // receives that instance.
        val youMenuClickListener = YouMenuItemClickListener(activity, intercomViewModel)
        binding?.bsMenu?.rvYouMenu?.layoutManager = LinearLayoutManager(activity)
        binding?.bsMenu?.rvYouMenu?.adapter = YouMenuAdapter(YouMenuItems.getYouMenuListItems(showPaymentPreference), youMenuClickListener)

        val version = viewModel.getAppVersion(context)
        // An empty version string hides the label instead of showing blank text.
        if (version.isEmpty()) {
            binding?.bsMenu?.tvVersionName?.visibility = View.GONE
        } else {
            binding?.bsMenu?.tvVersionName?.text = version
        }
        // The device id label is visible only when EnvironmentConfiguration reports a debug or
        // staging build.
        val isDebug = EnvironmentConfiguration.isDebugOrStaging()
        if (isDebug) {
            binding?.bsMenu?.tvDeviceToken?.visibility = View.VISIBLE
            binding?.bsMenu?.tvDeviceToken?.text = Session.getInstance()?.getDeviceId()
        } else {
            binding?.bsMenu?.tvDeviceToken?.visibility = View.GONE
        }
    }

    private fun initiateLogout() {
        // A progress dialog with an empty message stays up while the device is disabled on the
        // server; YouViewModel's logout runs from that call's callback.
        App.getInstance().showProgressDialog(activity, "", false)
        InfluencerApiCall.getInstance().disableDevice(Session.getInstance()?.getDeviceId()) { viewModel.logout(activity) }
    }

    private fun setupHeadshotBottomSheet() {
        headshotEduBSBehaviour = BottomSheetBehavior.from(binding?.bsHeadshot?.llHeadshotBS as LinearLayout)
        headshotEduBSBehaviour?.peekHeight = 0
        headshotEduBSBehaviour?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (headshotEduBSBehaviour?.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    animationUtils.fadeOutView(binding?.bottomSheetOverlay, 250)
                } else if (headshotEduBSBehaviour?.state == BottomSheetBehavior.STATE_EXPANDED) {
                    animationUtils.fadeInView(binding?.bottomSheetOverlay, 250)
                }
            }

            override fun onSlide(view: View, v: Float) {
                // implementation is not required
            }
        })

        // Tapping the avatar opens the headshot education sheet and logs the headshot event.
        binding?.lYouNonEmpty?.imgInfAvatar?.setOnClickListener {
            headshotEduBSBehaviour?.state = BottomSheetBehavior.STATE_EXPANDED
            eventHandler.sendHeadshotEvent()
        }
        binding?.bsHeadshot?.btnAddHeadshot?.setOnClickListener {
            // The picker is started with SELECT_HEADSHOT_REQUEST, the code onActivityResult checks
            // before handleHeadshotResult; the education sheet collapses as soon as the picker is
            // launched.
            MediaPickerActivity.launch(activity as Activity, MediaType.MEDIA_TYPE_IMAGE, 1, 1, 0, ArrayList(),
                    ValidationOptionsFactory.createHeadShotValidationOptions("File type not supported"), SELECT_HEADSHOT_REQUEST)
            headshotEduBSBehaviour?.state = BottomSheetBehavior.STATE_COLLAPSED
            eventHandler.sendHeadshotContinueEvent()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any of these codes with RESULT_OK refetches the influencer and flips vfPortfolio to
        // child 1 until the new data arrives. The checks below are separate, so one result can
        // trigger several of them; for example, REQUEST_TIKTOK_AUTH with RESULT_OK both refetches
        // and shows the TikTok success dialog.
        if ((requestCode == InstagramEducationalActivity.GRAPH_INSTAGRAM_REQUEST_CODE ||
                        requestCode == REQUEST_ADD_ACCOUNT ||
                        requestCode == REQUEST_IDENTITY_DETAIL ||
                        requestCode == REQUEST_PAYMENT_DETAIL ||
                        requestCode == REQUEST_PERSONAL_DETAIL ||
                        requestCode == REQUEST_TIKTOK_AUTH ||
                        requestCode == REQUEST_TIKTOK_METRICS)
                && resultCode == Activity.RESULT_OK) {
            getInfluencer()
        }
        if (requestCode == REQUEST_TIKTOK_AUTH || requestCode == REQUEST_TIKTOK_METRICS) {
            if (resultCode == Activity.RESULT_OK) {
                tikTokSuccessDialog?.show()
            }
        }
        // Runs for any result code; the dialog appears only when the returned intent carries
        // account_type equal to tiktok.
        if (requestCode == REQUEST_ADD_ACCOUNT) {
            handleTikTokConnect(data)
        }
        when {
            requestCode == EDIT_BIO_REQUEST && resultCode == Activity.RESULT_OK -> handleBioResult(data)

            requestCode == SELECT_HEADSHOT_REQUEST && resultCode == Activity.RESULT_OK -> {
                // A true return means nothing was picked and also skips super.onActivityResult; a
                // started upload returns false and falls through.
                if (handleHeadshotResult(data)) return
            }
            // Refreshes the influencer and the media for any result code, including a cancelled
            // builder.
            requestCode == PORTFOLIO_BUILDER_REQUEST -> {
                getInfluencer()
                creatorPortfolioViewModel.getPortfolioMedia()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun handleTikTokConnect(data: Intent?) = when {
        data != null && (data.hasExtra("account_type") && data.getStringExtra("account_type") == "tiktok") -> tikTokSuccessDialog?.show()
        else -> {
            // do nothing
        }
    }

    private fun handleHeadshotResult(data: Intent?) = when {
        // An intent without media_list, or one whose media list is empty, yields true and starts
        // no upload.
        data?.hasExtra("media_list") == false -> true
        data?.getParcelableExtra<MediaPickerResult>("media_list")?.mediaList?.isEmpty() == true -> true
        else -> {
            App.getInstance().showProgressDialog(context, getString(R.string.updating_headshot_progress), false)

            // Only the first picked item is used; its uri string goes to updateHeadshot, whose
            // result arrives through headshotUpdateLiveData and headshotObserver.
            val path = data?.getParcelableExtra<MediaPickerResult>("media_list")?.mediaList?.get(0)?.file?.uriString
            creatorPortfolioViewModel.updateHeadshot(path.toString(), context)
            false
        }
    }

    private fun handleBioResult(data: Intent?) = when {
        data != null && (data.hasExtra("bio_key")) -> {
            binding?.lYouNonEmpty?.tvPortfolioBio?.text = data.getStringExtra("bio_key")
            // The bio is applied locally from the returned text, and progress is rebuilt from
            // context alone without refetching the influencer.
            creatorPortfolioViewModel.buildPortfolioCompletionProgress(context)
        }
        else -> {
            // do nothing
        }
    }

    /**
     * flipView defaults to true, and every call in this class uses the default, so vfPortfolio
     * shows child 1 until influencerObserver sets child 0.
     */
    private fun getInfluencer(flipView: Boolean = true) {
        viewModel.fetchInfluencer(context)
        if (flipView) binding?.vfPortfolio?.displayedChild = 1
    }

    private fun setupReferralView() {
        val referralProperties = viewModel.getReferralProperties(context)
        // The referral section shows only when properties exist and isSet is true; otherwise both
        // the section and its card are hidden.
        if (referralProperties != null && referralProperties.isSet) {
            binding?.lYouNonEmpty?.llReferral?.visibility = View.VISIBLE

            val currency = referralProperties.currency
            val currencySymbol = CurrencyUtils.getCurrencySymbol(currency)

            // The symbol and the amount are joined directly; for example, symbol $ with amount 10
            // gives $10 in both the detail sentence and the reward label, with the currency code
            // shown beside it.
            binding?.lYouNonEmpty?.tvDetailText?.text = getString(R.string.referral_info, currencySymbol + referralProperties.amount)
            binding?.lYouNonEmpty?.inReferralV2?.tvRewardMoney?.text = CurrencyUtils.getCurrencySymbol(currency) + referralProperties.amount
            binding?.lYouNonEmpty?.inReferralV2?.tvRewardCurrency?.text = currency
            // The card and the chevron both open ReferralActivity.
            binding?.lYouNonEmpty?.cvReferral?.setOnClickListener { startActivity(Intent(context, ReferralActivity::class.java)) }
            binding?.lYouNonEmpty?.imgNext?.setOnClickListener { startActivity(Intent(context, ReferralActivity::class.java)) }
        } else {
            binding?.lYouNonEmpty?.llReferral?.visibility = View.GONE
            binding?.lYouNonEmpty?.cvReferral?.visibility = View.GONE
        }
    }

    private fun setJoiningDate(creator: Creator) {
        // The colour is reset on each load before visibility is decided.
        binding?.lYouNonEmpty?.tvMemberSince?.setTextColor(ContextCompat.getColor(requireContext(), R.color.charcoal_grey))
        val joiningDate = creator.influencer?.joiningDate
        if (joiningDate.isNullOrEmpty()) {
            binding?.lYouNonEmpty?.tvMemberSince?.visibility = View.GONE
        } else {
            binding?.lYouNonEmpty?.tvMemberSince?.visibility = View.VISIBLE
            // joiningDate was just checked as non-empty, so the !! cannot hit null here;
            // formatting is left to DateTimeUtils.
            binding?.lYouNonEmpty?.tvMemberSince?.text = getString(R.string.joining_date,
                    DateTimeUtils.getPostFormattedDate(creator.influencer?.joiningDate!!))
        }
        val enableRating = FirebaseRemoteConfig.getInstance().getBoolean("is_influencer_rating_enabled")
        val rating = creator.influencer?.rating
        // The rating is hidden when the remote config flag is off, when it is null or empty, or
        // when it parses below 3. For example, 2.9 is hidden, while 3.0 or 4.5 is shown as the raw
        // string.
        if (!enableRating || rating.isNullOrEmpty() || rating.toFloat() < 3F) {
            binding?.lYouNonEmpty?.tvRating?.visibility = View.GONE
        } else {
            binding?.lYouNonEmpty?.tvRating?.visibility = View.VISIBLE
            binding?.lYouNonEmpty?.tvRating?.text = creator.influencer?.rating
        }
    }

    private fun initViewModel() {
        // Both view models are scoped to this fragment, and their observers use viewLifecycleOwner
        // so they stop with the view.
        viewModel = ViewModelProvider(this).get(YouViewModel::class.java)
        viewModel.influencerData.observe(viewLifecycleOwner, influencerObserver)
        viewModel.updateIdentityResponse.observe(viewLifecycleOwner, updateObserver)
        viewModel.errorData.observe(viewLifecycleOwner, youErrorObserver)
        // The initial fetch, whose result arrives through influencerObserver.
        viewModel.fetchInfluencer(activity)

        creatorPortfolioViewModel = ViewModelProvider(this).get(CreatorPortfolioViewModel::class.java)
        // Each progress update sends the You analytics event with the warning type of the current
        // identities and the referral properties, then updates the status text and the fill bar.
        creatorPortfolioViewModel.progressBarStatus.observe(viewLifecycleOwner) { portfolioProgress ->
            eventHandler.sendYouEvent(viewModel.getWarningType(identities), viewModel.getReferralProperties(context), portfolioProgress)
            binding?.lYouNonEmpty?.tvProgressStatus?.text = portfolioProgress.message
            binding?.lYouNonEmpty?.pbSteps?.setFillBar(portfolioProgress.progress)
        }
        creatorPortfolioViewModel.headshotUpdateLiveData.observe(viewLifecycleOwner, headshotObserver)
        creatorPortfolioViewModel.error.observe(viewLifecycleOwner, errorObserver)
    }

    private val updateObserver = Observer<IdentityV5> { updateResponse ->
        if (App.getInstance().isLoadingVisible()) {
            App.getInstance().hideLoading()
        }
        DisplayUtils.showSnackbar(binding?.clPortfolio, getString(R.string.update_requested_msg, updateResponse.username))
    }

    private val mediaObserver = Observer<ArrayList<PortfolioDatabaseModel>> { media ->
        portfolioMedia = media
        // A new adapter is needed because portfolioMedia now refers to a different list from the
        // one the old adapter was given.
        binding?.lYouNonEmpty?.rvPortfolioImages?.adapter = PortfolioImageAdapter(portfolioMedia, this@CreatorPortfolioFragment)
    }

    private val headshotObserver: Observer<Creator> = Observer { creator ->
        creatorPortfolioViewModel.buildPortfolioCompletionProgress(creator, context)
        loadHeadshot(creator)
    }

    override fun tabClicked() {}

    fun onBackPressed() {
        // Delegates to dismissAllBottomSheets.
        dismissAllBottomSheets()
    }

    private fun dismissAllBottomSheets() {
        // Each helper collapses its sheet only if it is expanded, so with nothing open no sheet
        // state changes; the menu is dismissed with the overlay fade enabled.
        dismissHeadshotBS()
        dismissMenu(true)
        dismissLogoutMenu()
        dismissEarningBottomSheet()
    }

    private fun dismissMenu(shouldDismissOverlay: Boolean) {
        // The flag is stored even when the menu is not expanded, so it also governs the next
        // collapse callback of the menu.
        this.shouldDismissOverlay = shouldDismissOverlay
        if (menuBottomSheetBehaviour?.state == BottomSheetBehavior.STATE_EXPANDED) {
            menuBottomSheetBehaviour?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    private fun dismissHeadshotBS() {
        if (headshotEduBSBehaviour?.state == BottomSheetBehavior.STATE_EXPANDED) {
            headshotEduBSBehaviour?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    private fun dismissLogoutMenu() {
        if (actionSheetManager?.isBottomSheetOpened() == true) {
            actionSheetManager?.closeBottomSheet()
        }
    }

    private fun dismissEarningBottomSheet() {
        if (earningBottomSheetBehaviour?.state == BottomSheetBehavior.STATE_EXPANDED) {
            earningBottomSheetBehaviour?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * True when the headshot sheet or the menu is expanded, or when the action sheet reports
     * itself open.
     */
    val isBottomSheetOpened: Boolean
        get() = (headshotEduBSBehaviour?.state == BottomSheetBehavior.STATE_EXPANDED
                || menuBottomSheetBehaviour?.state == BottomSheetBehavior.STATE_EXPANDED
                || actionSheetManager?.isBottomSheetOpened() == true)

    fun onGenericActionClicked(action: String) {
        // Labels are compared with localized resource strings, so the actions from getActions have
        // to use these same strings; any other label does nothing.
        if (action == getString(R.string.log_out)) {
            initiateLogout()
        } else if (action == getString(R.string.lbl_cancel)) {
            actionSheetManager?.closeBottomSheet()
        }
    }

    /**
     * TikTok accounts go to the metrics or auth flow and Instagram accounts to
     * requestInstagramUpdate; other identity types are ignored.
     */
    override fun onSocialAccountUpdateClicked(identity: IdentityV5?) {
        if (identity?.identityType == "tiktok") {
            startMetricsActivity(identity)
        } else if (identity?.identityType == "instagram") {
            requestInstagramUpdate(identity)
        }
    }

    private fun requestInstagramUpdate(identity: IdentityV5?) {
        // The warning type is computed for this single identity; a null identity sends a null
        // warning type.
        eventHandler.sendSocialAccountUpdateEvent(identity, identity?.let { viewModel.getWarningType(listOf(it)) })

        when {
            // Instagram accounts that need to reconnect, or that have not moved to the new
            // connection, go through authentication, whose result comes back as
            // GRAPH_INSTAGRAM_REQUEST_CODE. All others request an update in place.
            identity?.isReconnectRequired == true || identity?.isMigratedToInstaConnect == false -> launchAuthProcess()
            else -> {
                App.getInstance().showProgressDialog(activity, getString(R.string.requesting_update), false)
                // The response arrives through updateIdentityResponse and updateObserver, which
                // hides this progress dialog.
                viewModel.updateHandle(context, identity?.id)
            }
        }
    }

    private fun launchAuthProcess() {
        val intent = Intent(activity, InstagramEducationalActivity::class.java)
        intent.putExtra("LaunchedFrom", "You")
        startActivityForResult(intent, InstagramEducationalActivity.GRAPH_INSTAGRAM_REQUEST_CODE)
    }

    override fun onSocialAccountClicked(identity: IdentityV5?) {
        // An identity whose connect is not completed goes to the TikTok metrics flow whatever its
        // type; any other identity, including null, opens the detail screen.
        if (identity != null && identity.isIdentityConnectNotCompleted) {
            startMetricsActivity(identity)
        } else {
            startDetailActivity(identity)
        }
    }

    private fun startDetailActivity(identity: IdentityV5?) {
        val identityDetailIntent = Intent(context, IdentityDetailActivity::class.java)
        // The id is sent as a Serializable extra; a null identity puts a null value.
        identityDetailIntent.putExtra("selected_identity", identity?.id as Serializable?)
        startActivityForResult(identityDetailIntent, REQUEST_IDENTITY_DETAIL)
    }

    private fun startMetricsActivity(identity: IdentityV5?) {
        // Accounts needing reconnect go to TikTok auth; both request codes are among those
        // onActivityResult answers with a refetch and the success dialog on RESULT_OK.
        if (identity?.isReconnectRequired == true) {
            TikTokAuthActivity.launch(activity, REQUEST_TIKTOK_AUTH)
        } else {
            val metricsIntent = Intent(context, TikTokMetricsActivity::class.java)
            metricsIntent.putExtra("identity_id", identity?.id as Serializable?)
            startActivityForResult(metricsIntent, REQUEST_TIKTOK_METRICS)
        }
    }

    /**
     * The model and the position are ignored, so every image and the empty block open the same
     * builder.
     */
    override fun onImageClicked(portfolioDatabaseModel: PortfolioDatabaseModel?, index: Int) {
        startPortfolioBuilder()
    }

    override fun onEmptyBlockClicked() {
        startPortfolioBuilder()
    }

    private fun startPortfolioBuilder() {
        eventHandler.sendPortfolioSetupEvent()
        // Its result, whatever the code, refetches the influencer and the portfolio media.
        startActivityForResult(Intent(context, PortfolioBuilderActivity::class.java), PORTFOLIO_BUILDER_REQUEST)
    }

    internal fun launchSelectChannel() {
        eventHandler.sendSocialAccountAddEvent()
        val launchIntent = Intent(activity, SelectChannelActivity::class.java)
        launchIntent.putExtra("launched_from", "You")
        launchIntent.putExtra("resultOnBackStack", true)
        // The result returns as REQUEST_ADD_ACCOUNT, which refetches on RESULT_OK and checks
        // account_type for the TikTok dialog.
        startActivityForResult(launchIntent, REQUEST_ADD_ACCOUNT)
    }

    override fun navigatedFrom() {}

    override fun navigatedTo() {}

    /**
     * Nullable fields pass straight through, so a null earning fills every label with null.
     */
    override fun onClick(earning: Earning?) {
        openEarningBottomSheet(
                earning?.currency,
                earning?.socialSubmissions,
                earning?.contentLicensing,
                earning?.brandedContentAd,
                earning?.total
        )
    }

    override fun onClickEmpty() {
        // An empty currency and dash placeholders fill the sheet when no earning is available.
        openEarningBottomSheet("", "-", "-", "-", "-")
    }

    private fun openEarningBottomSheet(currency: String?,
                                       socialSubmissions: String?,
                                       contentLicensing: String?,
                                       brandedContentAd: String?,
                                       total: String?) {
        // The currency is uppercased with Locale.ENGLISH so the heading does not vary with device
        // locale; for example, usd becomes USD, and a null currency stays null.
        binding?.bsEarnings?.tvSummary?.text = getString(R.string.earning_summary_heading, currency, CurrencyUtils.getCurrencySymbol(currency))
        binding?.bsEarnings?.tvTotalEarningsHeading?.text = getString(R.string.total_earnings_currency, currency?.toUpperCase(Locale.ENGLISH))
        binding?.bsEarnings?.tvInfCampaignEarning?.text = socialSubmissions
        binding?.bsEarnings?.tvContentLicensesEarnings?.text = contentLicensing
        binding?.bsEarnings?.tvBrandedContentAdsEarnings?.text = brandedContentAd
        binding?.bsEarnings?.tvTotalEarningsBS?.text = total

        // Expanding fires the callback registered in loadEarnings, which fades the overlay in.
        earningBottomSheetBehaviour?.state = BottomSheetBehavior.STATE_EXPANDED
    }


    companion object {
        /**
         * Request codes for the screens launched from here; onActivityResult matches results
         * against them.
         */
        const val REQUEST_ADD_ACCOUNT = 1020
        const val REQUEST_IDENTITY_DETAIL = 1021
        const val REQUEST_PAYMENT_DETAIL = 1022
        const val REQUEST_PERSONAL_DETAIL = 1023
        const val REQUEST_PAYMENT_PREFERENCE = 1024
        const val REQUEST_TIKTOK_AUTH = 1038
        const val REQUEST_TIKTOK_METRICS = 10398

        const val EDIT_BIO_REQUEST = 821
        const val SELECT_HEADSHOT_REQUEST = 823
        const val PORTFOLIO_BUILDER_REQUEST = 323

        /**
         * Holds ten codes and is read only by containsRequestCode.
         */
        private val allRequestCodes: ArrayList<Int> = ArrayList(listOf(EDIT_BIO_REQUEST, SELECT_HEADSHOT_REQUEST, PORTFOLIO_BUILDER_REQUEST, REQUEST_ADD_ACCOUNT,
                REQUEST_IDENTITY_DETAIL, REQUEST_PAYMENT_DETAIL, REQUEST_PERSONAL_DETAIL, REQUEST_PAYMENT_PREFERENCE, REQUEST_TIKTOK_AUTH, REQUEST_TIKTOK_METRICS))

        /**
         * This covers the request codes named here only; GRAPH_INSTAGRAM_REQUEST_CODE is not
         * included. A null input gives false.
         */
        fun containsRequestCode(requestCode: Int?): Boolean {
            return allRequestCodes.contains(requestCode)
        }
    }
}
