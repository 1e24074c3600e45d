/*
 * Shows one content-rights request and lets the creator accept or decline it. onCreate inflates
 * the screen, and initializeUserInterface inserts the request item view, observes the view model's
 * mediator, asks for details by the ARG_ID extra and shows a progress dialog. A success result
 * binds the request into the toolbar title, price, brand, attachment, expiry line and creator
 * identity, and an error result shows an alert. Accept and decline each open another activity for
 * a result. When either returns OK, the bound request goes back to the caller and this screen
 * finishes.
 */
package co.pridetix.tribeinfluencer.ui.activities

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.dashboard.contentrights.ContentRightsListViewModel
import co.pridetix.tribeinfluencer.dashboard.contentrights.accept.ContentRightsAcceptActivity
import co.pridetix.tribeinfluencer.dashboard.contentrights.decline.ContentRightsDeclineActivity
import co.pridetix.tribeinfluencer.databinding.ActivitySubmissionDetailBinding
import co.pridetix.tribeinfluencer.databinding.ItemContentRightRequestBinding
import co.pridetix.tribeinfluencer.global.App
import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.models.ContentRightsRequest
import co.pridetix.tribeinfluencer.network.model.MediaObject
import co.pridetix.tribeinfluencer.util.DateTimeUtils
import co.pridetix.tribeinfluencer.util.DisplayUtils
import co.pridetix.tribeinfluencer.util.SubmissionViewHelper
import co.pridetix.tribeinfluencer.util.TextFormatting
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.ContentRightsEventHandler
import co.pridetix.tribeinfluencer.v2.ui.BaseActivityV2
import co.pridetix.tribeinfluencer.viewmodels.Status
import com.bumptech.glide.Glide
import androidx.lifecycle.ViewModelProvider
import java.io.Serializable

class ContentRightsDetailActivity : BaseActivityV2() {

    private var binding: ActivitySubmissionDetailBinding? = null
    private var contentRightReqBinding: ItemContentRightRequestBinding? = null

    lateinit var vm: ContentRightsListViewModel

    /**
     * Set by bindContentView and read in onActivityResult. It stays null until a success result
     * has been bound.
     */
    var contentRights: ContentRightsRequest? = null
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubmissionDetailBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        initializeUserInterface()
    }

    private fun initializeUserInterface() {

        // Initialize Toolbar Title
        binding?.layoutToolbar?.lbltoolbarTitle?.text = ""

        setupDefaultIndicatorDark(binding?.layoutToolbar?.toolbar)

        /* Setup UI */
        contentRightReqBinding = ItemContentRightRequestBinding.inflate(layoutInflater, binding?.frameContainer, true)

        vm = ViewModelProvider(this).get(ContentRightsListViewModel::class.java)
        vm.contentLicensingMediator.observe(this) { resource ->

            App.getInstance().hideLoading()

            when (resource.status) {
                Status.SUCCESS -> {
                    bindContentView(resource.data)
                }
                Status.ERROR -> {
                    displayErrorMessage()
                }
                else -> {}
            }
        }

        if (intent.hasExtra(ARG_ID)) {
            // Without an ARG_ID extra no details are requested.
            vm.requestContentDetails(intent?.getStringExtra(ARG_ID))
        }

        // show Progress Dialog
        App.getInstance().showProgressDialog(this, null, true)
    }

    private fun displayErrorMessage() {

        DisplayUtils.showAlertDialog(this, true,
            getString(R.string.lbl_dialog_api_error_header),
            getString(R.string.msg_api_error_listing),
            getString(R.string.lbl_ok),
            null,
            object : DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    dialog?.dismiss()
                }

                override fun onCancel(dialog: DialogInterface?) {

                }
            }, null)
    }

    private fun bindContentView(contentRights: ContentRightsRequest?) {
        // Setup Header
        val headerTitle = contentRights?.getDisplayStatus(this)
        binding?.layoutToolbar?.lbltoolbarTitle?.text = TextFormatting.capitilizeFirstLetter(headerTitle)
        this.contentRights = contentRights

        // Show the content view
        if (contentRights != null) {
            // Child 1 of the flipper holds the content. A null request leaves the flipper as it
            // was.
            binding?.vfSubmission?.displayedChild = 1
        }
        else {
            // A success result with no data is shown as an error, but the bindings below still run
            // with null values.
            displayErrorMessage()
        }

        // Fills the expiry text only for requests still in the requested state.
        setDate(contentRights)

        // Setup Content View
        contentRightReqBinding?.tvCurrency?.text = contentRights?.amountCurrency
        contentRightReqBinding?.tvPrice?.text = contentRights?.getDisplayAmount()

        // Brand details
        contentRightReqBinding?.tvBrandName?.text = contentRights?.brand?.name
        contentRightReqBinding?.ivBrandLogo?.context?.let {
            Glide.with(it)
                .load(contentRights?.brand?.logo?.largeThumbnailUrl)
                .centerCrop()
                .into(contentRightReqBinding!!.ivBrandLogo)
        }

        // Set Attachment thumbnail
        contentRights?.postAttachment?.let { attachment ->
            SubmissionViewHelper.loadThumbnail(attachment, contentRightReqBinding?.ivContent,
            contentRightReqBinding?.ivPlay)
        }

        // Display Actions
        val isRequested = contentRights?.status.equals(getString(R.string.lbl_content_rights_requested), ignoreCase = true)
        // The status is matched against a string resource, ignoring case, so the accept and
        // decline buttons appear only while the request is still open.
        if (isRequested) {
            contentRightReqBinding?.vgContentRightsAction?.visibility = View.VISIBLE
        }
        else {
            contentRightReqBinding?.vgContentRightsAction?.visibility = View.GONE
        }

        // handle click
        contentRightReqBinding?.ivContent?.setOnClickListener {
            // The listeners capture this call's request, so a later binding replaces them with the
            // new one.
            contentClicked(contentRights, it)
        }

        contentRightReqBinding?.btnAccept?.setOnClickListener {
            contentRightsRequestAccepted(contentRights)
        }

        contentRightReqBinding?.btnDecline?.setOnClickListener {
            contentRightsRequestDeclined(contentRights)
        }

        // set identity
        setUserDetails()
    }

    private fun setDate(contentRights: ContentRightsRequest?) {
        // calculate days left
        val isRequested = contentRights?.status.equals(getString(R.string.lbl_content_rights_requested), ignoreCase = true)
        if (isRequested) {
            // This is a whole-day count until requestExpiresAt. For example, 0 or a negative value
            // shows the expires-today text, and 3 fills the expires-in text with "3".
            val daysLeft = DateTimeUtils.getDaysDifferenceISO8601(contentRights?.requestExpiresAt)
            // if last day then 'Expires today'
            // else 'Expires in $daysLeft'
            val dateString = if (daysLeft < 1) {
                getString(R.string.expires_today)
            }
            else {
                getString(R.string.expires_in, daysLeft.toString())
            }

            contentRightReqBinding?.tvExpiryDate?.text = dateString
        }
    }

    private fun setUserDetails() {
        val instance = Session.getInstance()

        // With no session or no creator, the identity block is hidden and the avatar is not
        // loaded.
        if (instance == null || instance.creator == null) {
            contentRightReqBinding?.llIdentity?.visibility = View.GONE
            return
        }

        // The account logo is always this fixed icon, whatever the creator's platform.
        contentRightReqBinding?.inProfilePicture?.ivAccountLogo?.setImageResource(R.drawable.ic_content_only)
        contentRightReqBinding?.tvHeaderText?.text = instance.creator?.influencer?.name

        // The placeholder shows while the avatar loads, and the fallback shows when avatarUrl is
        // null.
        Glide.with(this)
            .load(instance.creator?.influencer?.avatarUrl)
            .fitCenter()
            .fallback(R.drawable.ic_avatar_placeholder)
            .placeholder(R.drawable.ic_avatar_placeholder)
            .circleCrop()
            .into(contentRightReqBinding?.inProfilePicture?.ivProfilePicture!!)
    }

    private fun contentRightsRequestAccepted(request: ContentRightsRequest?) {
        val intent = Intent(this, ContentRightsAcceptActivity::class.java)
        // The accept screen reads the request under this key.
        intent.putExtra("content_licensing_request", request as Serializable?)
        startActivityForResult(intent, ACCEPT_CONTENT_RIGHTS_REQUEST_CODE)
    }

    private fun contentRightsRequestDeclined(request: ContentRightsRequest?) {

        // send decline event
        ContentRightsEventHandler().sendContentRightsDeclineEvent(request)

        val intent = Intent(this, ContentRightsDeclineActivity::class.java)
        intent.putExtra("content_licensing_request", request as Serializable?)
        startActivityForResult(intent, DECLINE_CONTENT_RIGHTS_REQUEST_CODE)
    }

    /**
     * Opens the request's attachment in the media preview.
     * */
    private fun contentClicked(request: ContentRightsRequest?, view: View) {
        // The list holds at most the one attachment and is empty when the request has none.
        val objects = ArrayList<MediaObject>()

        request?.postAttachment?.let { objects.add(it) }
        launchMediaPreviewActivity(objects, view, "")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Other request codes are left to the base class.
        if ((requestCode == DECLINE_CONTENT_RIGHTS_REQUEST_CODE
                    || requestCode == ACCEPT_CONTENT_RIGHTS_REQUEST_CODE)) {

            if (resultCode == Activity.RESULT_OK) {
                val intent = Intent()
                // Return the handled request to the caller
                intent.putExtra(ARG_ID, contentRights as Serializable?)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    companion object {
        /**
         * These codes tell onActivityResult which screen returned, and both are handled the same
         * way.
         */
        private const val DECLINE_CONTENT_RIGHTS_REQUEST_CODE = 14
        private const val ACCEPT_CONTENT_RIGHTS_REQUEST_CODE = 15

        const val ARG_ID = "id"
    }

}
