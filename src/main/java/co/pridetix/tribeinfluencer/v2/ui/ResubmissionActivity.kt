/*
 * Runs a resubmission of an existing submission through the shared post builder screen. launch
 * puts the brief id, the submission (a Submission is first converted to SubmissionV5), prefill
 * data and a submission type into the Intent. fetchBriefModel then asks ResubmissionViewModelV2
 * for the brief and observes its brief, error and media-list LiveData. setupComplete locks the
 * account, prefills fields and hands the stored submission to the view model, which reloads its
 * earlier media once storage permission is granted. Submitting is refused while nothing changed,
 * and media is re-uploaded only when the media or the notes differ.
 */
package co.pridetix.tribeinfluencer.v2.ui

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.global.SharedPrefManager
import co.pridetix.tribeinfluencer.models.BaseSubmission
import co.pridetix.tribeinfluencer.models.BriefModel
import co.pridetix.tribeinfluencer.models.PostUploadTask
import co.pridetix.tribeinfluencer.models.Submission
import co.pridetix.tribeinfluencer.models.SubmissionV5
import co.pridetix.tribeinfluencer.submissions.SubmissionState
import co.pridetix.tribeinfluencer.util.DisplayUtils
import co.pridetix.tribeinfluencer.v2.models.SocialSubmissionType
import co.pridetix.tribeinfluencer.v2.uihelper.PermissionHelper
import co.pridetix.tribeinfluencer.v2.viewmodels.ResubmissionViewModelV2
import com.dranorex.mediapicker.Media
import com.dranorex.mediapicker.MediaFile

class ResubmissionActivity : BasePostBuilderActivity() {
    /**
     * Assigned only in handleSubmissionData; being lateinit, any read before that assignment, such
     * as in briefModelObserver, throws.
     */
    lateinit var submission: BaseSubmission
    private lateinit var resubmissionViewModel: ResubmissionViewModelV2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.btnSubmit?.setText(R.string.lbl_resubmit)
    }

    override fun fetchBriefModel() {
        // Child 1 holds the loading status text; the error, media-error and media observers switch
        // back to child 0.
        binding?.vlPostBuilder?.displayedChild = 1
        binding?.tvPostBuilderLoadingStatus?.text = getString(R.string.fetching_details)
        // Fails fast instead of fetching with the -1 default below; launch always adds this extra.
        if (!intent.hasExtra("brief_id")) {
            throw IllegalArgumentException("Required brief id")
        }
        resubmissionViewModel = ViewModelProvider(this).get(ResubmissionViewModelV2::class.java)
        resubmissionViewModel.getBriefModel().observe(this, briefModelObserver)
        resubmissionViewModel.getError().observe(this, errorObserver)
        resubmissionViewModel.fetchBriefModel(this, intent.getIntExtra("brief_id", -1))
        resubmissionViewModel.getMediaPickerList().observe(this, mediaPickerFileObserver)
    }

    /**
     * Removing the listener and the check mark keeps the account fixed to the one the submission
     * was made with.
     */
    private fun lockAccountSelector() {
        binding?.accountViewFlipper?.setOnClickListener(null)
        binding?.ivCheck?.visibility = View.INVISIBLE
    }

    private val briefModelObserver = Observer<BriefModel> { briefModel ->
        initializeBriefModel(briefModel)
        // Looks up the identity the original submission was made under.
        submissionViewModel?.identityLookup(submission.getIdentityIdForSubmission())
    }

    private val errorObserver = Observer<String> { errorMessage ->
        binding?.vlPostBuilder?.displayedChild = 0
        // Any fetch error closes the activity once the dialog is answered.
        DisplayUtils.getAlertDialog(
            this@ResubmissionActivity,
            false,
            getString(R.string.title_deeplink_alert),
            errorMessage
        ) { _, _ -> finish() }.show()
    }

    override fun setupComplete() {
        lockAccountSelector()
        handlePreFillData()
        // launch always puts this extra, so this branch is skipped only for Intents built
        // elsewhere.
        if (intent.hasExtra(EXTRA_SUBMISSION))
            handleSubmissionData()
    }

    override fun initiateSubmission() {
        // An unchanged resubmission only shows a message and uploads nothing.
        if (isResubmissionUnchanged())
            showSnackbar(getString(R.string.update_submission_error))
        else {
            showResubmissionAlert()
        }
    }

    private fun showResubmissionAlert() {
        // Set once the user picked "don't show again"; the alert is skipped from then on
        val shouldShowAlert = SharedPrefManager.getInstance()
            .getBoolean("resubmit_alert", false)
        // A true flag skips the dialog and submits at once.
        if (shouldShowAlert) {
            super.initiateSubmission()
            return
        }
        // Only SubmissionV5 can carry a type, so every other class submits without the alert.
        if (submission !is SubmissionV5) {
            super.initiateSubmission()
            return
        }

        val submission = submission as SubmissionV5

        // A null type gives null.equals("post"), which is false, so it shows the alert; only
        // "post" skips it.
        if (submission.submissionType?.name.equals("post"))
            super.initiateSubmission()
        else
            showAlert()

    }

    private fun showAlert() {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setMessage(getString(R.string.resubmit_alert_message))
        builder.setTitle(getString(R.string.resubmit_alert_title))
        // Both buttons submit; only the negative one also stores the flag that skips this dialog
        // next time. super calls the base submit, so the unchanged check is not run again.
        builder.setPositiveButton(getString(R.string.label_okay)) { dialogInterface: DialogInterface, _: Int ->
            super.initiateSubmission()
            dialogInterface.dismiss()
        }
            .setNegativeButton(getString(R.string.dont_show_again)) { dialogInterface, which ->
                SharedPrefManager.getInstance()
                    .putBoolean("resubmit_alert", true);
                super.initiateSubmission()
                dialogInterface.dismiss()
            }
            .show()
    }

    private fun handleSubmissionData() {
        // The cast throws if the extra is missing or is not a BaseSubmission.
        submission = intent.getSerializableExtra(EXTRA_SUBMISSION) as BaseSubmission
        val submissionMedias = submission.getMediaObjectsForSubmission()
        // Carousel and story types show a single note in the preview; other types take the first
        // media's note and pass it to setNotes.
        if (intent.hasExtra("submission_type") &&
            (intent.getStringExtra("submission_type").equals(
                "carousel"
            ) ||
                    intent.getStringExtra("submission_type")
                        .equals("story"))
        ) {
            val notes =
                if (submission is SubmissionV5) {
                    val submission = submission as SubmissionV5
                    // A creator note wins; the plain note is the fallback, each taken from the
                    // first record where it is non-empty.
                    var note = submission.mediaRecords?.firstOrNull { it.creatorNote.isNullOrEmpty().not() }?.creatorNote
                    if (note.isNullOrEmpty()) {
                        note = submission.mediaRecords?.firstOrNull { media -> media.note.isNullOrEmpty().not() }?.note
                    }
                    note
                }
                else ""

            if (notes.isNullOrEmpty())
                binding?.txtNotePreview?.setText(getString(R.string.hint_add_notes))
            else
                binding?.txtNotePreview?.setText(notes)
        } else {
            // first() throws when the media list is empty; a null list gives a null note.
            var note = submissionMedias?.first()?.creatorNote
            if (note.isNullOrEmpty())
                note = submissionMedias?.first()?.note
            setNotes(note)
        }

        binding?.tvPostBuilderLoadingStatus?.text = getString(R.string.fetching_media)
        resubmissionViewModel.submission = submission
        // Without the extra, the view model keeps whatever submissionType it already had.
        if (intent.hasExtra("submission_type"))
            resubmissionViewModel.submissionType = (
                intent
                    .getStringExtra("submission_type").toString()
            )

        resubmissionViewModel.getMediaError().observe(this, mediaErrorObserver)
        val permissionHelper = PermissionHelper()

        // Media loads only with write-storage permission; otherwise the request is answered in
        // onRequestPermissionsResult under MEDIA_ACCESS_REQUEST.
        if (permissionHelper.isWriteStoragePermissionGranted(this)) {
            resubmissionViewModel.loadSubmissionMedia(this, submission)
        } else {
            permissionHelper.askForWriteStoragePermission(this, MEDIA_ACCESS_REQUEST)
        }
    }

    private val mediaErrorObserver = Observer<String> { s ->
        binding?.vlPostBuilder?.displayedChild = 0
        showSnackbar(s)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == MEDIA_ACCESS_REQUEST) {
            // An empty result (cancelled request) or a denial leaves the screen without the
            // earlier media.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                resubmissionViewModel.loadSubmissionMedia(this, submission)
            } else {
                binding?.vlPostBuilder?.displayedChild = 0
            }
        }
    }

    private val mediaPickerFileObserver = Observer<List<MediaFile>> { mediaFileList ->
        binding?.vlPostBuilder?.displayedChild = 0
        val medias: MutableList<Media> = mutableListOf()

        // Selection order is 1-based in list order: three files get 1, 2 and 3.
        mediaFileList.forEachIndexed { index, mediaFile ->
            val media = Media(mediaFile)
            media.selectionOrder = index + 1
            medias.add(media)
        }
        // Notes from the original submission are matched to the reloaded files before the media is
        // handed on.
        getSubmissionViewModel()?.restoreNotes(
            resubmissionViewModel.getPreviousNotes(
                mediaFileList,
                submission
            )
        )
        resubmissionViewModel.setPreviousSelectedMedia(medias)
        // A pitch counts as multi-media only with more than one file: a single file in a
        // carousel_pitch gives false.
        if (submissionViewModel?.getSubmissionType() == "carousel_pitch"
            || submissionViewModel?.getSubmissionType() == "story_pitch"
        ) {
            setTreatPitchLikeMultiMedia(medias.size > 1)
            handleMediaPick(medias)
        } else {
            setTreatPitchLikeMultiMedia(false)
            handleMediaPick(medias)
        }
    }

    override fun buildPostUploadTask(): PostUploadTask {
        // The trailing !! throws if no submission view model exists; true and the stored
        // submission mark this task as a resubmission.
        return getSubmissionViewModel()?.generateUploadTask(
            getBriefModel(),
            binding?.edtRate?.text.toString(),
            binding?.txtCaption?.text.toString(),
            true,
            resubmissionViewModel.submission,
            getParentView()
        )!!
    }

    override fun isResubmissionUnchanged(): Boolean {
        val caption = binding?.txtCaption?.text.toString()
        // The rate is read in whole units and turned into cents: "12" gives 1200, an empty field
        // 0; text that is not an integer makes toInt throw.
        val rate = (if (binding?.edtRate?.length() == 0) 0 else binding?.edtRate?.text.toString()
            .toInt()) * 100

        // Caption, rate, media and notes are compared against the original submission.
        return resubmissionViewModel.isResubmissionUnchanged(
            caption,
            rate,
            getSubmissionViewModel()?.mediaList,
            getSubmissionViewModel()?.getCurrentNotes()!!
        )
    }

    override fun shouldUploadMedia(): Boolean {
        // Caption or rate edits alone do not re-upload media; only a media or notes change does.
        if (resubmissionViewModel.isMediaChanged(getSubmissionViewModel()?.mediaList) ||
            resubmissionViewModel.isNotesSectionChanged(getSubmissionViewModel()?.getCurrentNotes()!!)
        ) {
            return true
        }
        return false
    }

    override fun isResubmission(): Boolean = true

    companion object {

        const val EXTRA_SUBMISSION = "submission"
        /**
         * Request code matched in onRequestPermissionsResult.
         */
        const val MEDIA_ACCESS_REQUEST = 10122

        fun launch(
            activity: AppCompatActivity,
            briefId: Int,
            submission: BaseSubmission,
            parentView: String?,
            resultCode: Int,

            ) {
            val intent = Intent(activity, ResubmissionActivity::class.java)
            intent.putExtra("brief_id", briefId)
            intent.putExtra(activity.getString(R.string.arg_brief_parentview), parentView)

            // Converting here means the activity and the type logic below mostly see SubmissionV5.
            val modifiedSubmission = if (submission is Submission) {
                SubmissionV5.convertSubmissionToSubmissionV5(submission)
            } else {
                submission
            }
            intent.putExtra(EXTRA_SUBMISSION, modifiedSubmission)

            val notes =
                if (modifiedSubmission is SubmissionV5) modifiedSubmission.caption else null
            val identityId =
                if (modifiedSubmission is SubmissionV5) modifiedSubmission.identityId else null

            // The caption is passed as the notes argument. The amount uses integer division, so
            // 1250 cents becomes "12" and the cents are dropped.
            intent.putExtra(
                "data",
                BasePostBuilderActivity.getDataIntent(
                    notes,
                    (submission.amountCents / 100).toString(),
                    identityId
                )
            )

            if (modifiedSubmission is SubmissionV5) {
                // A pending submission with pitching enabled gets its pitch type, such as a
                // carousel becoming its pitch equivalent; otherwise its own social type is used.
                intent.putExtra(
                    "submission_type", if (modifiedSubmission.status.equals(
                            SubmissionState.PENDING.value, true) &&
                        modifiedSubmission.isPitchingEnabled) SocialSubmissionType.getPitchEquivalent(
                            modifiedSubmission.socialSubmissionType) else modifiedSubmission.socialSubmissionType
                )
            } else {
                // Any other submission class is treated as a plain post.
                intent.putExtra("submission_type", "post")
            }
            // The resultCode argument is used as the request code, so the caller's
            // onActivityResult receives that value.
            activity.startActivityForResult(intent, resultCode)
        }
    }
}
