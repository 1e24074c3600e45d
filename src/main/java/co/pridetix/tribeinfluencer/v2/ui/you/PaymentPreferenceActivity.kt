/*
 * Lets the user pick a payout schedule and saves it by patching the session's influencer. onCreate
 * reads the stored schedule from the session creator, fills the list from the bootstrap payment
 * preferences, and wires a discard/keep-editing bottom sheet and a toolbar save item. Each adapter
 * selection goes through onCheckedChanged, which records the chosen code and marks the screen as
 * changed. Saving copies the old influencer into an InfluencerRequest with the new schedule and
 * sends it, closing on success or showing the error in a snackbar. Back press opens the bottom
 * sheet only once a change has been made.
 */
package co.pridetix.tribeinfluencer.v2.ui.you

import android.app.Activity
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.ActivityPaymentPreferenceBinding
import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.util.DisplayUtils
import co.pridetix.tribeinfluencer.v2.adapters.PaymentPreferenceAdapter
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.YouEventHandler
import co.pridetix.tribeinfluencer.v2.models.Creator
import co.pridetix.tribeinfluencer.v2.models.CreatorCallback
import co.pridetix.tribeinfluencer.v2.models.Influencer
import co.pridetix.tribeinfluencer.v2.models.InfluencerRequest
import co.pridetix.tribeinfluencer.v2.ui.BaseActivityV2
import co.pridetix.tribeinfluencer.v2.uihelper.ActionBottomSheetManager
import co.pridetix.tribeinfluencer.v2.viewmodels.PaymentDetailsViewModel

class PaymentPreferenceActivity : BaseActivityV2() {

    private var creator: Creator? = null
    private var binding: ActivityPaymentPreferenceBinding? = null
    private var actionSheetManager: ActionBottomSheetManager? = null
    /**
     * Schedule stored on the influencer when the screen opened; it is also passed to the adapter.
     */
    private var prevSelectedPref: String? = null
    /**
     * Schedule that will be saved; it stays null until the user picks one if the stored value was
     * null or NO_FEE, and while null it blocks saving.
     */
    private var currentSelectedPref: String? = null
    /**
     * Set by any adapter selection, even re-picking the stored schedule, and decides whether back
     * press asks before leaving.
     */
    private var isChangedMade = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentPreferenceBinding.inflate(layoutInflater)
        val rootView = binding?.root
        setContentView(rootView)

        creator = Session.getInstance()?.creator
        prevSelectedPref = creator?.influencer?.payoutSchedule
        // A stored NO_FEE schedule does not count as a current selection
        if(prevSelectedPref!=PaymentDetailsViewModel.PaymentSchedule.NO_FEE.option){
            currentSelectedPref = prevSelectedPref
        }

        binding?.rvPaymentPreference?.layoutManager = LinearLayoutManager(this)
        // If the session, the bootstrap or its paymentPreferences is null, the adapter is set to
        // null and the list stays empty.
        binding?.rvPaymentPreference?.adapter = Session.getInstance()?.getBootstrap()?.paymentPreferences?.let {
            PaymentPreferenceAdapter(
                it, { code -> onCheckedChanged(code) },prevSelectedPref
            )
        }

        actionSheetManager = ActionBottomSheetManager(
            binding?.inActionsBS?.bsActions,
            binding?.vOverlay,
            ActionBottomSheetManager.getGenericActions(this) { action -> onGenericActionClicked(action) }
        )

        setupMainAction()

        binding?.tvPaymentOptionsWhy?.text = HtmlCompat.fromHtml(getString(R.string.payout_schedule_here_why), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding?.tvPaymentOptionsWhy?.isClickable = true
        binding?.tvPaymentOptionsWhy?.movementMethod = LinkMovementMethod.getInstance()
    }
    /**
     * Matches the action string literally; any other value is ignored.
     */
    private fun onGenericActionClicked(action: String) {
        when (action) {
            "Discard Changes" -> {
                DisplayUtils.hideKeyboard(this)
                // Discarding ends the screen with RESULT_CANCELED and sends nothing.
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
            "Keep Editing" -> {
                actionSheetManager?.closeBottomSheet()
            }
        }
    }
    fun onCheckedChanged(code: String?) {
        isChangedMade = true
        currentSelectedPref = code
    }
    private fun setupMainAction() {
        binding?.toolbar?.navigationIcon = AppCompatResources.getDrawable(this, R.drawable.ic_nav_back_android_dark)
        binding?.toolbar?.setNavigationOnClickListener { onBackPressed() }
        binding?.toolbar?.inflateMenu(R.menu.menu_save)
        binding?.toolbar?.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_save -> initiateSavingProfile()
                else -> {}
            }
            // Returning true marks every menu click as handled, including ids other than save.
            true
        }
    }

    private fun isPaymentScheduleSelected(): Boolean {
        return (currentSelectedPref!=null)
    }


    private fun initiateSavingProfile() {

        // Example: a stored NO_FEE schedule with no tap leaves currentSelectedPref null, so the
        // snackbar shows and no request is sent.
        if(!isPaymentScheduleSelected()) {
            DisplayUtils.showSnackbar(binding?.clPaymentPreference, getString(R.string.error_payment_option))
            return
        }

        val influencer = creator?.influencer
        // Runs even if creator or its influencer is null, in which case copyInfluencer is given
        // null.
        val influencerRequest = buildInfluencerData(influencer)
        patchInfluencer(influencerRequest)
    }

    private fun patchInfluencer(influencerRequest: InfluencerRequest) {
        Session.getInstance()?.patchInfluencer(influencerRequest, object : CreatorCallback {
            override fun onSuccess(creator: Creator?) {
                YouEventHandler().sendDetailSetEvent(creator, "" ,true)
                // Success closes the screen without setting an explicit result code.
                finish()
            }
            override fun onError(errorMessage: String?) {
                YouEventHandler().sendDetailSetEvent(null, errorMessage ,false)
                // On error the screen stays open with the selection kept, so save can be tried
                // again.
                DisplayUtils.showSnackbar(binding?.clPaymentPreference, errorMessage)
            }
        })
    }

    private fun buildInfluencerData(prevInfluencer: Influencer?): InfluencerRequest {
        val influencer = InfluencerRequest()
        influencer.copyInfluencer(prevInfluencer)
        influencer.payoutSchedule = currentSelectedPref
        return influencer
    }

    override fun onBackPressed() {
        if (isChangedMade) {
            actionSheetManager?.openBottomSheet()
        } else {
            super.onBackPressed()
        }
    }
}
