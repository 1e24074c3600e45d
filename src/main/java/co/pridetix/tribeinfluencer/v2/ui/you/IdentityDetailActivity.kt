/*
 * Shows the detail screen for one social account, picked by an id from the launching intent, and
 * lets the user switch accounts, request a handle update, reconnect, or remove the account.
 * onCreate sets up the view binding and edit sheet, then initViewModel registers LiveData
 * observers before it sets the selected id and fetches identities, so every result reaches an
 * observer that fills the views. Picking an account in the sheet goes back through
 * onAccountSelected into the view model, whose selected-identity LiveData redraws the screen
 * through initIdentity. Both bottom sheets share one overlay view, which the sheet callbacks fade
 * in and out and which closes whichever sheet is open when tapped. A confirmed removal, or a
 * reconnect that returns RESULT_OK, hands RESULT_OK back to the caller.
 */
package co.pridetix.tribeinfluencer.v2.ui.you

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.ActivityIdentityDetailBinding
import co.pridetix.tribeinfluencer.global.App
import co.pridetix.tribeinfluencer.util.DisplayUtils
import co.pridetix.tribeinfluencer.util.IdentityUtils
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.SocialAccountEventHandler
import co.pridetix.tribeinfluencer.v2.business.ErrorResponse
import co.pridetix.tribeinfluencer.v2.models.IdentityV5
import co.pridetix.tribeinfluencer.v2.ui.BaseActivityV2
import co.pridetix.tribeinfluencer.v2.ui.InstagramEducationalActivity
import co.pridetix.tribeinfluencer.v2.ui.TikTokAuthActivity
import co.pridetix.tribeinfluencer.v2.ui.uihelpers.IdentityUIHelper
import co.pridetix.tribeinfluencer.v2.uihelper.AnimationUtils
import co.pridetix.tribeinfluencer.v2.uihelper.BaseIdentityBottomSheetManager
import co.pridetix.tribeinfluencer.v2.uihelper.BottomSheetActionListener
import co.pridetix.tribeinfluencer.v2.uihelper.YouIdentityBottomSheetManager
import co.pridetix.tribeinfluencer.viewmodels.YouIdentityViewModel

/**
 * Implements the listener interfaces of both sheet managers, so the managers call back here for
 * opening, closing, account picks and edit actions.
 */
class IdentityDetailActivity : BaseActivityV2() , BottomSheetActionListener, BaseIdentityBottomSheetManager.OnAccountClickListener,
    EditIdentityBottomSheetManager.EditIdentityActionListener {
    private var binding: ActivityIdentityDetailBinding? = null
    private lateinit var editIdentityBottomSheetManager: EditIdentityBottomSheetManager
    private lateinit var youIdentityViewModel : YouIdentityViewModel
    private lateinit var identityBottomSheetManager: YouIdentityBottomSheetManager
    /**
     * Starts at 0L, is replaced by the intent extra (0 when the extra is absent), and becomes null
     * if an account pick passes a null identity.
     */
    private var selectedIdentity :Long? = 0L
    /**
     * Set after any RESULT_OK activity result and read in onBackPressed to return RESULT_OK to the
     * caller.
     */
    private var didUserFixedIdentity = false
    private var accountEventHandler : SocialAccountEventHandler? = SocialAccountEventHandler()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIdentityDetailBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        setSupportActionBar(binding?.inToolbarLayout?.toolbar)
        setupDefaultIndicatorDark(binding?.inToolbarLayout?.toolbar)

        binding?.inToolbarLayout?.lbltoolbarTitle?.text = getString(R.string.social_account)
        // Created before initViewModel, because initIdentity runs from the identity observer and
        // calls show or hide on this manager.
        editIdentityBottomSheetManager = EditIdentityBottomSheetManager(binding?.inEditIdentityBS?.bsEditIdentity, this)

        binding?.bottomSheetOverlay?.setOnClickListener {
            dismissBottomSheet()
        }

        initViewModel()
    }

    private fun initViewModel() {

        // ViewModelProvider(this) scopes the view model to this activity, so it outlives
        // configuration changes.
        youIdentityViewModel = ViewModelProvider(this).get(YouIdentityViewModel::class.java)
        selectedIdentity = intent.getLongExtra(EXTRA_SELECTED_IDENTITY,0)
        identityBottomSheetManager = YouIdentityBottomSheetManager(this, binding?.inIdentityBS?.bottomSheet, this,
            youIdentityViewModel,this)

        // Observers are registered before the selection is set and the fetch starts, so the first
        // results already have a receiver.
        youIdentityViewModel.getIdentities().observe(this, identitiesObserver)
        youIdentityViewModel.getIdentity().observe(this, identityObserver)
        youIdentityViewModel.updatedIdentity.observe(this, identityUpdateObserver)
        youIdentityViewModel.error.observe(this, errorObserver)
        youIdentityViewModel.deactivatedIdentity.observe(this, deactivationObserver)

        // The selection is set again in identitiesObserver once the list has arrived.
        youIdentityViewModel.setSelectedIdentity(selectedIdentity)
        youIdentityViewModel.fetchIdentities(null, false)
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_social_account, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_edit) {
            editIdentityBottomSheetManager.openBottomSheet()
        }
        // The edit action still falls through to super, which supplies the return value.
        return super.onOptionsItemSelected(item)
    }


    /**
     * Switches vfProgress to its second child, away from the loading state. With exactly one
     * identity the switch icon is hidden. With any other count, the icon opens the account sheet
     * with this list and the current selection.
     */
    private val identitiesObserver = Observer<List<IdentityV5>> { identities ->
        binding?.vfProgress?.displayedChild = 1
        youIdentityViewModel.setSelectedIdentity(selectedIdentity)

        if (identities.size == 1) {
            binding?.ivIdentitySwitch?.visibility = View.GONE
        } else {
            binding?.ivIdentitySwitch?.setOnClickListener {
                identityBottomSheetManager.showIdentitySheet(identities, youIdentityViewModel.getSelectedIdentityValue())
            }
        }
    }

    /**
     * Runs on every selection emission, including null: it sends a view event and then redraws.
     */
    private val identityObserver = Observer<IdentityV5?> { identity ->
        accountEventHandler?.sendSocialAccountViewEvent(identity,youIdentityViewModel.getWarningType(identity))
        initIdentity(identity)
    }

    /**
     * Hides the loading shown by the update request before the null check, so a null emission
     * still clears it.
     */
    private val identityUpdateObserver = Observer<IdentityV5?> { identity ->
        if (App.getInstance().isLoadingVisible) App.getInstance().hideLoading()
        if (identity == null) return@Observer
        DisplayUtils.showSnackbar(
            binding?.clRootIdentityDetail,
            getString(R.string.update_requested_msg, identity.username)
        )
    }

    /**
     * A null or blank error text is replaced with the generic server error string before the
     * snackbar is shown.
     */
    private val errorObserver = Observer<ErrorResponse?> { response ->
        val error = if (response!!.error.isNullOrEmpty()) getString(R.string.lbl_error_server) else response!!.error
        DisplayUtils.showSnackbar(
            binding?.clRootIdentityDetail,
            error
        )
        if (App.getInstance().isLoadingVisible) App.getInstance().hideLoading()
    }


    /**
     * Loading is hidden first. Any non-null value, true or false, sends the event with that flag,
     * sets RESULT_OK and closes the screen.
     */
    private val deactivationObserver = Observer<Boolean?> { deactivated ->
        if (App.getInstance().isLoadingVisible) App.getInstance().hideLoading()
        if (deactivated == null) return@Observer
        accountEventHandler?.sendSocialAccountDeactivateEvent(youIdentityViewModel.getSelectedIdentityValue(),deactivated,null,youIdentityViewModel.getWarningType(youIdentityViewModel.getSelectedIdentityValue()))
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * The update-handle option is offered only for the "instagram" type. A null identity gives a
     * null type, which does not equal "instagram", so the option is hidden.
     */
    private fun initIdentity(identity: IdentityV5?) {
        var uiHelper = IdentityUIHelper()

        if (identity?.identityType.equals("instagram")) {
            editIdentityBottomSheetManager.showUpdateHandleOption()
        } else editIdentityBottomSheetManager.hideUpdateHandleOption()

        binding?.tvInfluencerName?.text = identity?.username

        uiHelper.loadIdentityAvatar(binding?.ivAvatar,identity?.avatar)
        binding?.ivAccountLogo?.setImageDrawable(uiHelper.getAccountDrawable(this,identity))
        // The follower text is set to null when identity is null.
        binding?.tvFollowersCount?.text = identity?.let {
            IdentityUtils.formatFollowerCount(
                it.followersCount
            )
        }

        // A null or empty message hides the whole warning block. The icon and the reconnect button
        // are then left as they were.
        var alertErrorMessage = uiHelper.getAlertOrWarningMessage(this,identity)

        if(alertErrorMessage.isNullOrEmpty()){
            binding?.llWarning?.visibility = View.GONE
        }else {
            binding?.llWarning?.visibility = View.VISIBLE
            binding?.tvWarning?.text = alertErrorMessage

            var warningIconId = uiHelper.getAlertOrWarningIconRes(identity)
            // A zero resource id means no icon; an icon hidden for an earlier identity is shown
            // again for one that has it.
            if(warningIconId != 0){
                binding?.ivInstaAuthAlertIcon?.visibility = View.VISIBLE
                binding?.ivInstaAuthAlertIcon?.setImageResource(warningIconId)
            }else binding?.ivInstaAuthAlertIcon?.visibility = View.GONE

            // The button is hidden only when isReconnectRequired is exactly false. A null identity
            // or a null flag shows it. On click, a "tiktok" type opens TikTok auth under
            // REQUEST_TIKTOK_RECONNECT, and any other type opens the Instagram educational screen.
            if(identity?.isReconnectRequired==false) binding?.btnReconnect?.visibility = View.GONE
            else{
                    binding?.btnReconnect?.visibility = View.VISIBLE
                    binding?.btnReconnect?.setOnClickListener {
                        if(identity?.identityType.equals("tiktok")){
                            TikTokAuthActivity.launch(this,REQUEST_TIKTOK_RECONNECT)
                        }else{
                            InstagramEducationalActivity.launch(this,"You")
                        }
                    }
            }
        }

    }

    companion object{
        const val EXTRA_SELECTED_IDENTITY = "selected_identity"
        /**
         * Matched in onActivityResult to choose the fetch argument.
         */
        const val REQUEST_TIKTOK_RECONNECT = 3738
    }

    /**
     * Non-OK results go straight to super. Any OK result refetches and marks the identity as
     * fixed. Only the TikTok request code passes true as the first fetch argument; the others pass
     * false.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK)  {
            super.onActivityResult(requestCode, resultCode, data)
            return
        }

        var setInfluencerSelected = false
        when (requestCode) {
            REQUEST_TIKTOK_RECONNECT -> setInfluencerSelected = true
        }

        youIdentityViewModel.fetchIdentities(setInfluencerSelected, false)
        didUserFixedIdentity = true
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Overlay fade for the identity sheet; onBottomSheetOpened and onBottomSheetCollapsed do the
     * same for the other listener interface.
     */
    override fun onOpenBottomSheet() {
        AnimationUtils().fadeInView(binding?.bottomSheetOverlay)
    }

    override fun onCloseBottomSheet() {
        AnimationUtils().fadeOutView(binding?.bottomSheetOverlay)
    }

    /**
     * Each sheet is checked on its own, so this closes whichever is open and does nothing when
     * neither is.
     */
    private fun dismissBottomSheet(){
        if(identityBottomSheetManager.isBottomSheetOpen())
        {
            identityBottomSheetManager.dismissIdentitySheet()
        }

        if (editIdentityBottomSheetManager.isBottomSheetOpen()) {
            editIdentityBottomSheetManager.dismissBottomSheet()
        }
    }

    /**
     * The new id goes to the view model, whose identity LiveData then redraws the screen through
     * identityObserver.
     */
    override fun onAccountSelected(identity: IdentityV5?, defaultAccountSelection: Boolean) {
        selectedIdentity = identity?.id
        youIdentityViewModel.setSelectedIdentity(selectedIdentity)
        dismissBottomSheet()
    }

    override fun onInvalidAccountSelected(identity: IdentityV5?, defaultAccountSelection: Boolean) {

    }

    override fun onAddAccountSelected() {

    }

    /**
     * An open sheet takes the back press and closes. Only when no sheet is open does the screen
     * close, with RESULT_OK if a reconnect came back OK.
     */
    override fun onBackPressed() {
        if(identityBottomSheetManager.isBottomSheetOpen()) {
            dismissBottomSheet()
            return
        }else if(editIdentityBottomSheetManager.isBottomSheetOpen()){
            editIdentityBottomSheetManager.dismissBottomSheet()
            return
        }
        if(didUserFixedIdentity) setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    override fun onBottomSheetOpened() {
        AnimationUtils().fadeInView(binding?.bottomSheetOverlay)
    }

    override fun onBottomSheetCollapsed() {
        AnimationUtils().fadeOutView(binding?.bottomSheetOverlay)
    }

    /**
     * The update event is sent before the network check, so offline taps are also recorded. The
     * sheet closes in both cases.
     */
    override fun onUpdateAccountClicked() {
        accountEventHandler?.sendSocialAccountUpdateEvent(youIdentityViewModel.getSelectedIdentityValue(),
        youIdentityViewModel.getWarningType(youIdentityViewModel.getSelectedIdentityValue()))

        editIdentityBottomSheetManager.dismissBottomSheet()
        if (!isConnectedToInternet()) {
            DisplayUtils.showSnackbar(binding?.clRootIdentityDetail, getString(R.string.lbl_no_network))
            return
        }

        // The progress dialog and the update request are posted 250 ms later, after the edit
        // sheet's dismissal.
        Handler().postDelayed({
            App.getInstance().showProgressDialog(
                this,
                getString(co.pridetix.tribeinfluencer.R.string.requesting_update),
                false
            )
            // Reads selectedIdentity when the delayed block runs, not when the click happened.
            youIdentityViewModel.updateHandle(this,selectedIdentity)
        }, 250)
    }

    /**
     * The sheet closes first. When offline, a snackbar is shown and no dialog opens. When online,
     * the confirmation dialog decides whether deactivation is requested.
     */
    override fun onRemoveAccountClicked() {
        editIdentityBottomSheetManager.dismissBottomSheet()
        if (!isConnectedToInternet()) {
            DisplayUtils.showSnackbar(
                binding?.clRootIdentityDetail,
                getString(R.string.lbl_no_network)
            )
            return
        }
        deactivateIdentity()
    }

    private fun requestIdentityDeactivation() {
        // Bound to the main looper, with the same 250 ms delay as the update request.
        Handler(Looper.getMainLooper()).postDelayed({
            App.getInstance().showProgressDialog(
                this,
                getString(R.string.requesting_deactivation),
                false
            )
            youIdentityViewModel.deactivateIdentity(this,selectedIdentity)
        }, 250)
    }

    /**
     * Only the OK button goes on to requestIdentityDeactivation. Cancel just dismisses the dialog,
     * so nothing is sent.
     */
    private fun deactivateIdentity() {
        DisplayUtils.showAlertDialog(
            this, false,
            getString(R.string.lbl_dialog_are_you_sure),
            getString(R.string.lbl_dialog_remove_account_message),
            getString(R.string.lbl_ok),
            getString(R.string.lbl_cancel),
            DialogInterface.OnClickListener { _, _ ->
                requestIdentityDeactivation() },
            DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }).show()
    }

}
