/*
 * Collects three screenshots (bio, followers, gender) from the device gallery, previews them, and
 * passes their file paths to TikTokMetricsViewModel for upload under the identity id stored in the
 * fragment arguments. Tapping an add button either records the chosen slot in metricsSelected and
 * goes through the storage-permission check to the picker, or clears a slot that is already
 * filled. The picker result returns through onActivityResult and is routed to the recorded slot.
 * The view model's uploadProgress strings drive the loading dialog, analytics events, error
 * snackbars and the completion listener, so setListener has to be called before an upload can
 * succeed.
 */
package co.pridetix.tribeinfluencer.v2.ui.fragments

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.FragmentTiktokMetricsBinding
import co.pridetix.tribeinfluencer.global.App
import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.ui.activities.WebContentPreviewActivity
import co.pridetix.tribeinfluencer.util.DisplayUtils
import co.pridetix.tribeinfluencer.util.FileUtil
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.ConnectEventHandler
import co.pridetix.tribeinfluencer.v2.ui.TikTokIdentityCompleteListener
import co.pridetix.tribeinfluencer.v2.uihelper.PermissionHelper
import co.pridetix.tribeinfluencer.viewmodels.TikTokMetricsViewModel
import co.pridetix.tribeinfluencer.viewmodels.factory.InsightViewModelFactory
import com.bumptech.glide.Glide

class TikTokMetricsFragment : Fragment(), View.OnClickListener {
    private val permHelper: PermissionHelper = PermissionHelper()
    /**
     * A null URI means the slot is empty. A non-null URI means the slot is filled and its button
     * acts as a remove button.
     */
    private var bioImage: Uri? = null
    private var followerImage: Uri? = null
    private var genderImage: Uri? = null
    /**
     * Holds the slot chosen for the pending picker request. It is set before the permission check
     * and read again when the picker result arrives.
     */
    private var metricsSelected: MetricsType? = null
    private lateinit var myInsightViewModel: TikTokMetricsViewModel
    private lateinit var tikTokIdentityCompleteListener: TikTokIdentityCompleteListener
    /**
     * Assigned in onCreateView. Most uses are safe calls, so a missing binding silently skips
     * those UI updates.
     */
    private var binding: FragmentTiktokMetricsBinding? = null
    private val connectEventHandler = ConnectEventHandler()

    companion object {
        const val REQUEST_IMAGE_OPEN = 189
        const val PERMISSIONS_REQUEST_READ_STORAGE = 2
        const val TYPE_ALL_IMAGES = "image/*"

        // The id is stored only when it is non-null. With a null id the key is absent, and
        // Bundle.getLong in commenceUpload then returns 0.
        fun getInstance(id: Long?): TikTokMetricsFragment {
            val fragment = TikTokMetricsFragment()
            val args = Bundle()
            id?.let { args.putLong("identity_id", it) }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTiktokMetricsBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeInterface()
        myInsightViewModel = ViewModelProvider(this, InsightViewModelFactory(Session.getInstance()))
            .get(TikTokMetricsViewModel::class.java)

        // The observer is bound to the view lifecycle, so it stops receiving updates once the view
        // is destroyed.
        myInsightViewModel.uploadProgress.observe(viewLifecycleOwner, uploadProgressObserver)

        // Sends the analytics event first, then opens the learn-more URL in the web preview
        // screen.
        binding?.tvLearnMore?.setOnClickListener {
            // Send event
            connectEventHandler.sendTikTokMetricsLinkEvent("link_not_yet_ready")

            WebContentPreviewActivity.launch(
                context,
                getString(R.string.tiktok_metrics_learn_more_url),
                getString(R.string.lbl_tiktok_metrics),
                false
            )
        }
    }

    private fun initializeInterface() {
        binding?.btnSubmit?.setOnClickListener(this)
        binding?.imgAddBioScreenshot?.setOnClickListener(this)
        binding?.imgAddFollowersScreenshot?.setOnClickListener(this)
        binding?.imgAddGenderScreenshot?.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // Branches match the clicked view's id against the binding's ids. If binding is null,
        // every branch value is null and nothing matches.
        when (view?.id) {
            binding?.imgAddBioScreenshot?.id -> {
                // Each add button toggles. An empty slot starts the permission/picker flow; a
                // filled slot is cleared and re-rendered as the placeholder.
                if (bioImage == null) checkPermissionAndOpenPicker(MetricsType.BIO)
                else {
                    bioImage = null
                    loadBioMedia()
                }
            }

            binding?.imgAddFollowersScreenshot?.id -> {
                if (followerImage == null) checkPermissionAndOpenPicker(MetricsType.FOLLOWERS)
                else {
                    followerImage = null
                    loadFollowersMedia()
                }
            }

            binding?.imgAddGenderScreenshot?.id -> {
                if (genderImage == null) checkPermissionAndOpenPicker(MetricsType.GENDER)
                else {
                    genderImage = null
                    loadGenderMedia()
                }
            }

            binding?.btnSubmit?.id -> {
                commenceUpload()
            }
        }

    }

    private fun commenceUpload() {

        // All three screenshots are required; if any one is missing, the upload is not started.
        if (bioImage == null || genderImage == null || followerImage == null) {
            showError(getString(R.string.error_mertics_image_missing))
            return
        }

        // Resolves each content URI to a file path. If any of the three cannot be resolved, a
        // not-found error is shown instead of uploading.
        val bioPath = FileUtil.getPathFromURI(context, bioImage)
        val followersPath = FileUtil.getPathFromURI(context, followerImage)
        val genderPath = FileUtil.getPathFromURI(context, genderImage)

        if (bioPath == null || followersPath == null || genderPath == null) {
            showError(getString(R.string.error_mertics_image_file_not_found))
        } else {

            // Reads the identity id; with getInstance(null) this yields 0.
            val identityId = arguments?.getLong("identity_id")
            val bioPathVal = FileUtil.getPathFromURI(context, bioImage)
            val followersPathVal = FileUtil.getPathFromURI(context, followerImage)
            val genderPathVal = FileUtil.getPathFromURI(context, genderImage)

            myInsightViewModel.uploadMetrics(identityId, bioPathVal, followersPathVal, genderPathVal)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for the picker request with data is handled. A cancelled pick
        // leaves every slot unchanged.
        if (requestCode == REQUEST_IMAGE_OPEN && resultCode == Activity.RESULT_OK && data != null) {

            val imageUri = data.data
            // The URI goes to whichever slot metricsSelected recorded when the picker was opened.
            loadImageToView(imageUri!!, metricsSelected)

        }
    }

    private fun checkPermissionAndOpenPicker(metricsType: MetricsType?) {

        // The slot must be recorded before either branch, because the permission-granted path in
        // onRequestPermissionsResult opens the picker without knowing the slot.
        metricsSelected = metricsType
        if (permHelper.isWriteStoragePermissionGranted(context)) {
            openImagePicker()
        } else {
            // The request code passed here is the one onRequestPermissionsResult matches before
            // reopening the picker.
            permHelper.askForWriteStoragePermission(this, PERMISSIONS_REQUEST_READ_STORAGE)
        }
    }

    private fun openImagePicker() {
        // ACTION_PICK limited to image MIME types. REQUEST_IMAGE_OPEN ties the result back to
        // onActivityResult.
        val selectImageIntent = Intent(Intent.ACTION_PICK)
        selectImageIntent.type = TYPE_ALL_IMAGES
        startActivityForResult(selectImageIntent, REQUEST_IMAGE_OPEN)
    }

    private fun loadImageToView(uri: Uri, metricsSelected: MetricsType?) {

        // The else branch runs only when no slot was recorded, so no URI is stored.
        when (metricsSelected) {
            MetricsType.BIO -> {
                this.bioImage = uri
                loadBioMedia()
            }

            MetricsType.FOLLOWERS -> {
                this.followerImage = uri
                loadFollowersMedia()
            }

            MetricsType.GENDER -> {
                this.genderImage = uri
                loadGenderMedia()
            }

            else -> showError(getString(R.string.lbl_error_server))
        }
    }

    /**
     * Renders the bio slot from bioImage. When it is null, the placeholder and plus icon are
     * restored and a remove event is sent. Otherwise Glide shows the picked image, the button
     * switches to a close icon and an attach event is sent.
     */
    private fun loadBioMedia() {

        if (bioImage == null) {
            // Send event
            connectEventHandler.sendTikTokMetricsRemoveMediaEvent("bio")

            binding?.imgBio?.setImageResource(R.drawable.ic_tiktok_metrics_first)
            binding?.imgAddBioScreenshot?.setImageResource(R.drawable.ic_circle_plus)
        } else {
            // Send event
            connectEventHandler.sendTikTokMetricsAttachMediaEvent("bio")

            // The preview loads only while the fragment has an activity; the button icon below is
            // updated either way.
            activity?.let {
                Glide.with(it)
                    .load(bioImage)
                    .into(binding!!.imgBio)
            }
            binding?.imgAddBioScreenshot?.setImageResource(R.drawable.ic_close_dark)
        }
    }

    /**
     * Same pattern as loadBioMedia for the followers slot, with its own placeholder image.
     */
    private fun loadFollowersMedia() {

        if (followerImage == null) {
            // Send event
            connectEventHandler.sendTikTokMetricsRemoveMediaEvent("followers")

            binding?.imgFollowers?.setImageResource(R.drawable.img_tiktok_metrics_first)
            binding?.imgAddFollowersScreenshot?.setImageResource(R.drawable.ic_circle_plus)
        } else {
            // Send event
            connectEventHandler.sendTikTokMetricsAttachMediaEvent("followers")

            activity?.let {
                Glide.with(it)
                    .load(followerImage)
                    .into(binding!!.imgFollowers)
            }
            binding?.imgAddFollowersScreenshot?.setImageResource(R.drawable.ic_close_dark)
        }
    }

    /**
     * Same pattern as loadBioMedia for the gender slot, with its own placeholder image.
     */
    private fun loadGenderMedia() {

        if (genderImage == null) {
            // Send event
            connectEventHandler.sendTikTokMetricsRemoveMediaEvent("gender")

            binding?.imgGender?.setImageResource(R.drawable.img_tiktok_metrics_second)
            binding?.imgAddGenderScreenshot?.setImageResource(R.drawable.ic_circle_plus)
        } else {
            // Send event
            connectEventHandler.sendTikTokMetricsAttachMediaEvent("gender")

            activity?.let {
                Glide.with(it)
                    .load(genderImage)
                    .into(binding!!.imgGender)
            }
            binding?.imgAddGenderScreenshot?.setImageResource(R.drawable.ic_close_dark)
        }
    }

    private fun showError(errorMessage: String) {
        // Shows the message in a snackbar on the fragment's coordinator layout.
        DisplayUtils.showSnackbar(binding?.coordinatorLayout, errorMessage)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == PERMISSIONS_REQUEST_READ_STORAGE) {
            // Only an explicit denial of the first permission shows the rationale. Any other
            // outcome opens the picker, including an empty grantResults array (for example, an
            // interrupted request).
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                permHelper.checkPermissionRationale(activity as AppCompatActivity)
            } else {
                openImagePicker()
            }
        }
    }

    /**
     * Sets the listener that uploadProgressObserver notifies on success. It is a lateinit field,
     * so a success reported before this call throws.
     */
    fun setListener(tikTokIdentityCompleteListener: TikTokIdentityCompleteListener) {
        this.tikTokIdentityCompleteListener = tikTokIdentityCompleteListener
    }

    /**
     * Returns true if at least one slot is filled; for example, only a gender screenshot attached
     * gives true.
     */
    fun didUserHasScreenshotAttached(): Boolean {
        return (bioImage != null) || (followerImage != null) || (genderImage != null)
    }

    enum class MetricsType {
        BIO,
        FOLLOWERS,
        GENDER
    }

    /**
     * "upload_success" sends a success event, hides the loading dialog and notifies the listener.
     * "upload_in_progress" shows the progress dialog. Any other value, null included, counts as a
     * failure: that text (or "null") is sent with the failure event and shown as the error.
     */
    private val uploadProgressObserver: Observer<String?> = Observer { uploadStatus ->
        // Send event
        if (uploadStatus == "upload_success") {

            connectEventHandler.sendTikTokMetricsContinueEvent(true, null)

            App.getInstance().hideLoading()
            tikTokIdentityCompleteListener.onMetricsUpload()
        } else if (uploadStatus == "upload_in_progress") {
            App.getInstance().showProgressDialog(context, "", false)
        } else {
            App.getInstance().hideLoading()

            connectEventHandler.sendTikTokMetricsContinueEvent(false, uploadStatus)
            showError(uploadStatus.toString())
        }
    }
}
