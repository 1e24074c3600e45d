/*
 * Shows the creator's profile tab: name, join date, rating, a referral card, a horizontal list of
 * linked social identities, a settings menu and logout. On view creation it gets a YouViewModel,
 * observes its influencer, error and identity-update LiveData, and asks it to fetch the
 * influencer. The influencer observer refills the shared identities list, which the identity
 * adapter holds by reference, and then notifies the adapter. A ViewFlipper shows child 0 while
 * loading and child 1 after either success or failure. Screens opened for a result trigger a
 * refetch when they return RESULT_OK, and logout goes through a bottom action sheet before the
 * device is disabled and the session cleared.
 */
package co.pridetix.tribeinfluencer.v2.ui.you

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.dashboard.BaseTabFragment
import co.pridetix.tribeinfluencer.databinding.FragmentYouV2Binding
import co.pridetix.tribeinfluencer.global.App
import co.pridetix.tribeinfluencer.global.SharedPrefManager
import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.network.call.InfluencerApiCall
import co.pridetix.tribeinfluencer.signup.SocialLoginActivity
import co.pridetix.tribeinfluencer.social.ui.SelectChannelActivity
import co.pridetix.tribeinfluencer.ui.activities.WebContentPreviewActivity
import co.pridetix.tribeinfluencer.util.CurrencyUtils
import co.pridetix.tribeinfluencer.util.DateTimeUtils
import co.pridetix.tribeinfluencer.util.DisplayUtils
import co.pridetix.tribeinfluencer.util.storage.IntercomViewModel
import co.pridetix.tribeinfluencer.v2.adapters.YouIdentityAdapter
import co.pridetix.tribeinfluencer.v2.adapters.YouMenuAdapter
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.AppEventHandler
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.YouEventHandler
import co.pridetix.tribeinfluencer.v2.business.CannyTokenCreator
import co.pridetix.tribeinfluencer.v2.business.ErrorResponse
import co.pridetix.tribeinfluencer.v2.models.Creator
import co.pridetix.tribeinfluencer.v2.models.IdentityV5
import co.pridetix.tribeinfluencer.v2.models.YouMenuItems
import co.pridetix.tribeinfluencer.v2.referral.ReferralActivity
import co.pridetix.tribeinfluencer.v2.ui.InstagramEducationalActivity
import co.pridetix.tribeinfluencer.v2.uihelper.ActionBottomSheetManager
import co.pridetix.tribeinfluencer.v2.viewmodels.PaymentDetailsViewModel
import co.pridetix.tribeinfluencer.v2.viewmodels.YouViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.intercom.android.sdk.Intercom

/**
 * Implements both adapter listener interfaces, so the menu and identity adapters call back into
 * this fragment for clicks.
 */
class YouFragmentV2 : BaseTabFragment(), YouMenuAdapter.OnYouMenuItemClickListener,
    YouIdentityAdapter.OnIdentityClickListener  {

    private val eventHandler: YouEventHandler = YouEventHandler()
    /**
     * Set in onCreateView and read with safe calls everywhere, so a call that arrives without a
     * view does nothing.
     */
    private var binding: FragmentYouV2Binding? = null
    private var mInvitationUrl: Uri? = null
    private var youViewModel: YouViewModel? = null
    /**
     * The same list instance is handed to YouIdentityAdapter in setupIdentities; it is mutated in
     * place and must not be reassigned, or the adapter would keep showing the old list.
     */
    private val identities: MutableList<IdentityV5> = mutableListOf()

    private var intercomViewModel: IntercomViewModel?=null
    /**
     * Stays null when the view model returns no actions, and then the logout label does nothing.
     */
    private var actionSheetManager : ActionBottomSheetManager? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?{
        // Inflates with the fragment's own layoutInflater and does not attach to the container;
        // the parent adds the root view.
        binding = FragmentYouV2Binding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Keeps the soft keyboard hidden while this tab's activity is shown.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //init Viewmodel
        youViewModel = ViewModelProvider(this).get(YouViewModel::class.java)
        // The view model builds the action list with onGenericActionClicked as its callback, and
        // the manager binds it to the sheet view and the dimming overlay.
        actionSheetManager = youViewModel?.getActions(context, this::onGenericActionClicked)?.let {
            ActionBottomSheetManager(
                binding?.inActionsBS?.bsActions,binding?.vOverlay,it
            )
        }

        // The menu is first built with the flag off, then rebuilt by the influencer observer once
        // the payout schedule is known.
        setupMenu(false)
        setupIdentities()
        setupIntercom()

        val version = youViewModel?.getAppVersion(context)
        // A null or empty version hides the label instead of showing blank text.
        if (version.isNullOrEmpty()) {
            binding?.tvVersionName?.visibility = View.GONE
        } else {
            binding?.tvVersionName?.text = version
        }

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are not stacked if the view is recreated.
        youViewModel?.influencerData?.observe(viewLifecycleOwner, influencerObserver)
        youViewModel?.errorData?.observe(viewLifecycleOwner, errorObserver)
        youViewModel?.updateIdentityResponse?.observe(viewLifecycleOwner, updateObserver)

        // The first fetch uses the default flipView, showing the loading child until a result or
        // error arrives.
        getInfluencer()

        binding?.tvLogout?.setOnClickListener {onLogoutClicked()}

        binding?.ivAddAccount?.setOnClickListener {
            eventHandler.sendSocialAccountAddEvent()
            launchSelectChannel()
        }
        setupSwipeToRefresh()
    }

    /**
     * Runs on each successful fetch: enableSuccessState runs before setJoiningDate, so the join
     * date and rating visibility chosen there win over the blanket VISIBLE set in the success
     * state.
     */
    private val influencerObserver: Observer<Creator> = Observer { influencer ->
        enableSuccessState()
        setJoiningDate(influencer)
        binding?.tvInfluencerName?.text = influencer.influencer?.firstName
        identities.clear()
        identities.addAll(influencer.identities!!)
        // Sorted by follower count, highest first; for example counts 10, 500 and 80 become 500,
        // 80, 10.
        if (identities.size > 1) identities.sortByDescending{ it.followersCount }
        setupReferralView()
        // The menu's payment entries are turned on whenever the schedule differs from the NO_FEE
        // option.
        influencer.influencer?.payoutSchedule.let {
            setupMenu(
                it != PaymentDetailsViewModel.PaymentSchedule.NO_FEE.option
            )
        }
        // A full refresh is used because the list contents were replaced wholesale.
        binding?.rvIdentities?.adapter?.notifyDataSetChanged()
    }

    /**
     * Answers a successful update request from onIdentityUpdateClicked: hides the progress dialog
     * shown there and confirms with the identity's username.
     */
    private val updateObserver: Observer<IdentityV5> = Observer {
        if(App.getInstance().isLoadingVisible) App.getInstance().hideLoading()
        DisplayUtils.showSnackbar(binding?.clRoot, resources.getString(R.string.update_requested_msg, it.username))
    }

    private fun setJoiningDate(influencer: Creator) {
        // Resets the colour because handleInfluencerFetchError turns this label into an error
        // message in the error colour.
        binding?.tvJoinDate?.setTextColor(ContextCompat.getColor(requireContext(), R.color.charcoal_grey))
        val joinDate = influencer.influencer?.joiningDate
        if (joinDate.isNullOrEmpty()) {
            binding?.tvJoinDate?.visibility = View.GONE
        } else {
            binding?.tvJoinDate?.visibility = View.VISIBLE
            binding?.tvJoinDate?.text =
                resources.getString(
                    R.string.joining_date,
                    DateTimeUtils.getPostFormattedDate(joinDate)
                )
        }
        // Rating is shown only when the remote flag is on, the rating string is non-empty and its
        // value is at least 3; for example "4.5" is shown and "2.9" is hidden.
        if (FirebaseRemoteConfig.getInstance().getBoolean("is_influencer_rating_enabled")
            && !influencer.influencer?.rating.isNullOrEmpty()
            && !((influencer.influencer?.rating?.toFloat() ?: 0F) < 3F)
        ) {
            binding?.tvRating?.visibility = View.VISIBLE
            binding?.tvRating?.text = influencer.influencer?.rating
        } else {
            binding?.tvRating?.visibility = View.GONE
        }
    }

    /**
     * A null error still dismisses the loading dialog but shows no snackbar.
     */
    private fun handleIdentityUpdateFailed(error: String?) {
        if(App.getInstance().isLoadingVisible) App.getInstance().hideLoading()
        error ?: return
        DisplayUtils.showSnackbar(
            binding?.clRoot,
            error
        )
    }

    /**
     * On fetch failure the join date label is reused to show the error text, and the rating is
     * hidden.
     */
    private fun handleInfluencerFetchError() {
        enableErrorState()
        binding?.tvJoinDate?.setTextColor(ContextCompat.getColor(requireContext(), R.color.error_color))
        binding?.tvJoinDate?.text = resources.getString(R.string.error_join_date)
        binding?.tvRating?.visibility = View.GONE
    }

    // Error type 0: influencer fetch failed, 1: identity update failed
    private val errorObserver: Observer<ErrorResponse> =
        Observer { errorResponse ->
            when (errorResponse.type) {
                0 -> {
                    handleInfluencerFetchError()
                }
                // Any other error type is ignored.
                1 -> {
                    handleIdentityUpdateFailed(errorResponse.error)
                }
            }
        }

    /**
     * Both success and error show child 1; this state also re-shows the join date, rating and
     * add-account button that the error state may have hidden.
     */
    private fun enableSuccessState() {
        binding?.vfYou?.displayedChild = 1
        binding?.tvJoinDate?.visibility = View.VISIBLE
        binding?.tvRating?.visibility = View.VISIBLE
        binding?.ivAddAccount?.visibility = View.VISIBLE
        if (App.getInstance().isLoadingVisible) App.getInstance()
            .hideLoading()
        // Stops the swipe-to-refresh spinner if the fetch came from a pull.
        if (binding?.srlInfluencer?.isRefreshing == true) binding?.srlInfluencer?.isRefreshing = false
    }

    private fun setupReferralView() {
        val referralProperties = youViewModel?.getReferralProperties(context)
        // The referral card and its title are shown only when the view model reports the
        // properties as set.
        if (referralProperties?.isSet == true) {
            binding?.tvReferTitle?.visibility = View.VISIBLE
            binding?.inLayoutReferral?.cvReferral?.visibility = View.VISIBLE
            val currency = referralProperties.currency
            val currencySymbol = CurrencyUtils.getCurrencySymbol(currency)
            binding?.inLayoutReferral?.tvDetailText?.text =
                resources.getString(R.string.referral_info, "$currencySymbol$currencySymbol")
            // Reward text is the currency symbol followed by the amount, for example a "$" symbol
            // and amount 20 give "$20".
            binding?.inLayoutReferral?.tvRewardMoney?.text =
                "${CurrencyUtils.getCurrencySymbol(currency)}${referralProperties.amount}"
            binding?.inLayoutReferral?.tvRewardCurrency?.text = currency
            binding?.inLayoutReferral?.cvReferral?.setOnClickListener {
                startActivity(
                    Intent(
                        context,
                        ReferralActivity::class.java
                    )
                )
            }
        } else {
            binding?.tvReferTitle?.visibility = View.GONE
            binding?.inLayoutReferral?.cvReferral?.visibility = View.GONE
        }
    }

    /**
     * Hides the add-account button; the join date and rating are dealt with in
     * handleInfluencerFetchError.
     */
    private fun enableErrorState() {
        binding?.vfYou?.displayedChild = 1
        binding?.ivAddAccount?.visibility = View.GONE
        if (App.getInstance().isLoadingVisible) App.getInstance()
            .hideLoading()
        if (binding?.srlInfluencer?.isRefreshing == true) binding?.srlInfluencer?.isRefreshing = false
    }

    private fun setupSwipeToRefresh() {
        context?.let {
            val color = ContextCompat.getColor(it, R.color.colorAccent)
            binding?.srlInfluencer?.setColorSchemeColors(color)
        }
        // Passes false so the current content stays visible during a pull refresh instead of
        // flipping back to the loading child.
        binding?.srlInfluencer?.setOnRefreshListener { getInfluencer(false) }
    }

    /**
     * Opens the channel picker; returning with RESULT_OK under REQUEST_ADD_ACCOUNT refetches the
     * influencer in onActivityResult.
     */
    private fun launchSelectChannel() {
        val intent: Intent = Intent(activity, SelectChannelActivity::class.java)
        intent.putExtra("launched_from", "You")
        intent.putExtra(
            "resultOnBackStack",
            true
        )
        startActivityForResult(
            intent,
            REQUEST_ADD_ACCOUNT
        )
    }

    /**
     * With flipView true the loading child is shown first; the result arrives through the LiveData
     * observers, not a return value.
     */
    private fun getInfluencer(flipView: Boolean =true) {
        if (flipView) binding?.vfYou?.displayedChild = 0
        youViewModel?.fetchInfluencer(context)
    }

    private fun setupIntercom() {
        intercomViewModel = ViewModelProvider(this).get(IntercomViewModel::class.java)
        // When the registration flag emits true, any loading dialog from the activity is dismissed
        // and the messenger is opened.
        intercomViewModel?.getIsRegistrationComplete()?.observe(viewLifecycleOwner, Observer {
            if (it) {
                if (App.getInstance().getLoadingDialog(this.requireActivity())  != null) App.getInstance().getLoadingDialog(
                    this.requireActivity()
                ).dismiss()
                displayIntercom()
            }
        })
    }

    private fun displayIntercom() {
        val intercomClient = Intercom.client()
        intercomClient.displayMessenger()
    }

    private fun setupIdentities() {
        // Identities scroll horizontally, in the order the influencer observer sorted them.
        binding?.rvIdentities?.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding?.rvIdentities?.adapter = YouIdentityAdapter(identities, this)
    }

    /**
     * Builds a fresh adapter on every call; the flag is passed to YouMenuItems.getYouMenuListItems
     * to choose the items.
     */
    private fun setupMenu(visible: Boolean) {
        binding?.rvYouMenu?.layoutManager = LinearLayoutManager(activity)
        binding?.rvYouMenu?.adapter = YouMenuAdapter(YouMenuItems.getYouMenuListItems(visible), this)
    }

    /**
     * Matches exact label strings; a label not listed here only sends the analytics event.
     */
    override fun onItemClick(selection: String) {
        YouEventHandler().sendYouMenuClickEvent(selection)
        when (selection) {
            "Payment Setup" -> {
                val intent = Intent(activity, PaymentDetailsActivity::class.java)
                intent.putExtra("launch_from", "launch_from_you")
                // The request code lets onActivityResult refetch the profile when this screen
                // returns RESULT_OK.
                startActivityForResult(intent, REQUEST_PAYMENT_DETAIL)
            }
            "Payment Preference" -> {
                val intent = Intent(activity, PaymentPreferenceActivity::class.java)
                intent.putExtra("launch_from", "launch_from_you")
                // This request code is not among those handled in onActivityResult, so returning
                // from this screen does not refetch.
                startActivityForResult(intent, REQUEST_PAYMENT_PREFERENCE)
            }
            "Suggest a Feature" -> openWebView(
                CannyTokenCreator.getBoardURL(Session.getInstance()?.getCreator()),
                "Suggest a Feature"
            )
            "Personal Details" -> {
                val intent = Intent(context, PersonalDetailsActivity::class.java)
                intent.putExtra("launch_from", "launch_from_you")
                startActivityForResult(intent, REQUEST_PERSONAL_DETAIL)
            }
            "Chat with Us" -> {
                // Passes the influencer id from the session, which may be null if there is no
                // session or creator.
                intercomViewModel?.initializeChat(requireActivity(), Session.getInstance()?.getCreator()?.influencer?.id)
            }
            "Help Center" -> openWebView("https://help.creatorhub.example/en/collections/223478-creators", getString(R.string.lbl_help_centre))
            "FAQs" -> openWebView("https://www.creatorhub.example/faq", getString(R.string.lbl_menu_faqs))
            "Terms & Conditions" -> openWebView("https://www.creatorhub.example/toc", getString(R.string.lbl_terms_and_conditions))
            "Creator Community" -> openCreatorCommunity()
            "TRIBE Blog" -> openWebView(
                "https://www.creatorhub.example/blog/topic/influencer-resources",
                getString(R.string.lbl_tribe_blog)
            )
        }
    }

    private fun openCustomTab(url: String) {
        val builder = CustomTabsIntent.Builder()
        context?.let {
            builder.setToolbarColor(
                ContextCompat.getColor(
                    it,
                    R.color.white
                )
            )
        }
        builder.setShowTitle(false)
        val customTabsIntent = builder.build()
        customTabsIntent.launchUrl(requireActivity(), Uri.parse(url))
    }

    /**
     * Opens links in the in-app preview screen with sharing turned off and the given title.
     */
    private fun openWebView(url: String, title: String) {
        val intent = Intent(activity, WebContentPreviewActivity::class.java)
        intent.putExtra("link", url)
        intent.putExtra("enabled_share", false)
        intent.putExtra("title", title)
        startActivity(intent)
    }

    /**
     * Tries the Instagram app's profile link first; if no activity can handle that scheme,
     * startActivity throws ActivityNotFoundException and the web profile opens in the in-app
     * viewer.
     */
    private fun openCreatorCommunity() {
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("instagram://user?username=creatorhub.community")
            )
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            openWebView("https://www.instagram.com/creatorhub.community/", getString(R.string.lbl_menu_community))
        }
    }

    /**
     * Shows a progress dialog, asks the server to disable this device, and only logs out locally
     * once that call's callback runs.
     */
    private fun initiateLogout() {
        App.getInstance().showProgressDialog(activity, "", false)
        InfluencerApiCall.getInstance().disableDevice(Session.getInstance()?.getDeviceId()
        ) {
            logout()
        }
    }

    /**
     * Only opens the sheet; logging out happens when the user picks the log-out action.
     */
    private fun onLogoutClicked() {
        actionSheetManager?.openBottomSheet()
    }

    /**
     * Clears the session and local flags, then starts the login screen with CLEAR_TASK and
     * NEW_TASK so the whole back stack is dropped, and finishes this activity.
     */
    private fun logout() {
        AppEventHandler().sendLogoutEvent()
        Session.getInstance()?.clearUser(activity)
        SharedPrefManager.getInstance().putBoolean("user_created", false)
        SharedPrefManager.getInstance().remove("arg_parent_view")
        App.getInstance().hideLoading()
        startActivity(
            Intent(activity, SocialLoginActivity::class.java).addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            )
        )
        activity?.finish()
        App.getInstance().hideLoading()
    }

    /**
     * Warning types are worked out only for the analytics event; an identity that needs a
     * reconnect, or is not yet migrated, goes through the auth flow, otherwise an update request
     * is sent and answered through updateObserver or error type 1.
     */
    override fun onIdentityUpdateClicked(identity: IdentityV5?) {
        val issueList = identity?.let { youViewModel?.getWarningType(listOf(it)) }
        eventHandler.sendSocialAccountUpdateEvent(identity, issueList)
        if(identity?.isReconnectRequired == true || identity?.isMigratedToInstaConnect == false) {
            launchAuthProcess()
        } else {
            App.getInstance().showProgressDialog(
                activity,
                getString(R.string.requesting_update),
                false
            )
            youViewModel?.updateHandle(context, identity?.id)
        }
    }

    private fun launchAuthProcess() {
        val intent = Intent(activity, InstagramEducationalActivity::class.java)
        intent.putExtra("LaunchedFrom", "You")
        // The result comes back under GRAPH_INSTAGRAM_REQUEST_CODE, which onActivityResult treats
        // as a reason to refetch.
        startActivityForResult(intent, InstagramEducationalActivity.GRAPH_INSTAGRAM_REQUEST_CODE)
    }

    /**
     * The detail screen receives only the identity id, or null if the identity is null.
     */
    override fun onIdentityClick(identity: IdentityV5?) {
        val intent = Intent(context, IdentityDetailActivity::class.java)
        intent.putExtra("selected_identity", identity?.id)
        startActivityForResult(intent, REQUEST_IDENTITY_DETAIL)
    }

    /**
     * For the listed request codes, only a RESULT_OK return refetches the influencer and scrolls
     * the identity list back to its start; cancelled returns change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            InstagramEducationalActivity.GRAPH_INSTAGRAM_REQUEST_CODE,
            REQUEST_ADD_ACCOUNT,
            REQUEST_IDENTITY_DETAIL,
            REQUEST_PAYMENT_DETAIL,
            REQUEST_PERSONAL_DETAIL->
                if (resultCode == Activity.RESULT_OK) {
                    getInfluencer()
                    binding?.rvIdentities?.scrollTo(0, 0)
                }
        }
        // The super call runs for every request code, handled here or not.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Actions are compared with localized string resources, so the sheet's labels must come from
     * these same resources to match.
     */
    private fun onGenericActionClicked(action : String){
        when (action){
            getString(R.string.log_out) -> {initiateLogout()}
            getString(R.string.lbl_cancel) -> {actionSheetManager?.closeBottomSheet()}
        }
    }

    /**
     * Distinct codes let onActivityResult tell the returning screens apart.
     */
    companion object {
        const val REQUEST_ADD_ACCOUNT = 1020
        const val REQUEST_IDENTITY_DETAIL = 1021
        const val REQUEST_PAYMENT_DETAIL = 1022
        const val REQUEST_PERSONAL_DETAIL = 1023
        const val REQUEST_PAYMENT_PREFERENCE = 1024
    }

    /**
     * The tab navigation callbacks need no work on this tab.
     */
    override fun navigatedFrom() {}

    override fun navigatedTo() {}

    override fun tabClicked() {}
}
