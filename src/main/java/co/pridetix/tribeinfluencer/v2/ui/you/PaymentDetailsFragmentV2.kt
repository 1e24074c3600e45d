/*
 * Screen for editing a creator's payout details. It inflates a binding, sets up a toolbar with a
 * save menu, and builds a PaymentDetailsHelper over that binding before the view model loads the
 * user. The observed Creator goes to both the helper, which adjusts the layout by region, and the
 * view model. Saving checks connectivity, then sends the ABN/VAT and GST values to the view model,
 * which answers through the onSaved or onError callbacks. Back navigation closes an open action
 * sheet first and asks about unsaved changes only when launched with "launch_from_you".
 */
package co.pridetix.tribeinfluencer.v2.ui.you

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.FragmentPaymentDetailsV2Binding
import co.pridetix.tribeinfluencer.global.App
import co.pridetix.tribeinfluencer.ui.listener.PagerNavigationCallback
import co.pridetix.tribeinfluencer.util.DisplayUtils
import co.pridetix.tribeinfluencer.v2.models.Creator
import co.pridetix.tribeinfluencer.v2.models.PayoutDetails
import co.pridetix.tribeinfluencer.v2.ui.BaseFragment
import co.pridetix.tribeinfluencer.v2.ui.uihelpers.PaymentDetailsHelper
import co.pridetix.tribeinfluencer.v2.uihelper.ActionBottomSheetManager
import co.pridetix.tribeinfluencer.v2.viewmodels.PaymentDetailsViewModel

class PaymentDetailsFragmentV2 : BaseFragment(), PaymentDetailsViewModel.PaymentMethodListener {

    private var binding: FragmentPaymentDetailsV2Binding? = null

    private var paymentDetailsViewModel: PaymentDetailsViewModel? = null
    private var actionSheetManager: ActionBottomSheetManager? = null
    private var paymentDetailsHelper: PaymentDetailsHelper? = null

    /**
     * Stays empty unless the arguments contain "launch_from". A null value read from there only
     * makes the comparison in onBackPressed fail.
     */
    private var launchedFrom: String? = ""

    companion object {
        private const val DISPLAY_TOOLBAR = "display_toolbar"

        /**
         * Extras are copied first and DISPLAY_TOOLBAR is written afterwards, so showToolbar
         * overrides any same-named key in extras.
         */
        fun getInstance(extras: Bundle?, showToolbar: Boolean): PaymentDetailsFragmentV2 {
            val fragment = PaymentDetailsFragmentV2()
            val bundle = Bundle()
            bundle.putAll(extras)
            bundle.putBoolean(DISPLAY_TOOLBAR, showToolbar)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * When this is set, a successful save moves to the next page instead of finishing the
     * activity.
     */
    var pagerNavigationCallback: PagerNavigationCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPaymentDetailsV2Binding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            if (containsKey("launch_from")) {
                launchedFrom = getString("launch_from")
            }
        }
        // initLayout must run first so paymentDetailsHelper exists when userObserver fires.
        // Otherwise the safe call silently skips the region layout.
        initLayout()
        initViewModel()
    }

    private fun initViewModel() {
        paymentDetailsViewModel = ViewModelProvider(this).get(PaymentDetailsViewModel::class.java)
        paymentDetailsViewModel?.setPaymentMethodListener(this)
        // The observer is bound to the view lifecycle, so updates stop once the view is destroyed.
        paymentDetailsViewModel?.userLiveData?.observe(viewLifecycleOwner, userObserver)
        paymentDetailsViewModel?.fetchUser()
        // Wraps the bottom sheet and overlay views. Taps on its generic actions are routed to
        // onGenericActionClicked.
        actionSheetManager = ActionBottomSheetManager(
            binding?.inActionsBS?.bsActions,
            binding?.vOverlay,
            ActionBottomSheetManager.Companion.getGenericActions(activity as Context?) { action ->
                onGenericActionClicked(
                    action
                )
            }
        )
    }

    /**
     * The layout is adjusted for the creator's region before the data is handed to the view model.
     */
    private val userObserver = Observer<Creator> { creator ->
        paymentDetailsHelper?.modifyLayoutBasedOnRegion(activity as Context?, creator)
        paymentDetailsViewModel?.setUserData(creator)

    }


    private fun initLayout() {
        binding?.llRoot?.layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)
        setupMainAction()
        paymentDetailsHelper = binding?.let { PaymentDetailsHelper(activity as Activity?, it) }
        paymentDetailsHelper?.setupListeners()
    }

    private fun setupMainAction() {
        // getBoolean returns false for a missing key, so absent arguments keys show the cross
        // icon. Only null arguments (null == false is false) or a true flag show the back arrow.
        if (arguments?.getBoolean(DISPLAY_TOOLBAR) == false) {
            binding?.toolbar?.navigationIcon =
                context?.let { AppCompatResources.getDrawable(it, R.drawable.ic_cross_light) }
        } else {
            binding?.toolbar?.navigationIcon =
                context?.let {
                    AppCompatResources.getDrawable(
                        it,
                        R.drawable.ic_nav_back_android_dark
                    )
                }
        }

        binding?.toolbar?.setNavigationOnClickListener { onBackPressed() }
        binding?.toolbar?.inflateMenu(R.menu.menu_save)
        binding?.toolbar?.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.action_save) {
                onSaveClicked()
            }
            // Returning true consumes every menu click, not just save.
            true
        }
    }

    fun onBackPressed() {
        DisplayUtils.hideKeyboard(activity as Activity?)
        // An open sheet is closed before any exit or discard prompt is considered.
        if (actionSheetManager?.isBottomSheetOpened() == true) {
            actionSheetManager?.closeBottomSheet()
        } else if (launchedFrom == "launch_from_you" &&
            paymentDetailsViewModel?.isPaymentInfoSameAsBefore(paymentDetailsHelper) == false
        ) {
            // Unsaved changes: ask whether to discard or keep editing
            actionSheetManager?.openBottomSheet()
        } else {
            activity?.setResult(Activity.RESULT_CANCELED)
            activity?.finish()
        }
    }

    private fun onSaveClicked() {
        // The offline check comes before validation, so no validation or request happens without a
        // connection.
        if (!isConnectedToInternet()) {
            DisplayUtils.showSnackbar(
                binding?.clPaymentFragment,
                getString(R.string.lbl_no_network)
            )
            return
        }
        updatePaymentMethod()
    }

    private fun updatePaymentMethod() {
        // With the switch on, the request is sent only if validation passes. With it off, the
        // ABN/VAT value is cleared by sending false and null.
        if (binding?.swABN?.isChecked == true) {
            if (paymentDetailsHelper?.validateABNOrVAT() == true) {
                paymentDetailsViewModel?.updateInfluencer(
                    binding?.swGSTRegistered?.isChecked,
                    binding?.etABNOrVAT?.text.toString()
                )
            }
        } else {
            paymentDetailsViewModel?.updateInfluencer(false, null)
        }
    }

    override fun onSaved(payoutDetails: PayoutDetails?) {
        if (payoutDetails != null) {
            paymentDetailsViewModel?.sendPaymentSetEvent(
                payoutDetails,
                "",
                true
            )
        }
        // The loading indicator is hidden on both the success and the error callbacks.
        App.getInstance().hideLoading()
        // navigateNext returns Unit when the callback exists, so the run block finishes the
        // activity with RESULT_OK only when no pager callback is set.
        pagerNavigationCallback?.navigateNext() ?: run {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }

    override fun onError(error: String?) {
        App.getInstance().hideLoading()
        DisplayUtils.showSnackbar(binding?.clPaymentFragment, error)
    }

    private fun onGenericActionClicked(action: String) {
        // Labels are matched literally; any other label is ignored. Discard finishes without
        // setting a result.
        if (action == "Discard Changes") {
            DisplayUtils.hideKeyboard(activity as Activity?)
            activity?.finish()
        } else if (action == "Keep Editing") {
            actionSheetManager?.closeBottomSheet()
        }
    }
}
