/*
 * Warns before a pending submission is edited. The companion show builds the dialog with a title,
 * message and button text that default to string resources, shows it and returns it. onCreate
 * binds those strings to the layout. The continue button hands the submission to the listener
 * overload that matches its runtime type and then dismisses, while the learn-more link opens a web
 * page.
 */
package co.pridetix.tribeinfluencer.v2.ui.customviews

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.PendingSubmissionEditDialogBinding
import co.pridetix.tribeinfluencer.models.BaseSubmission
import co.pridetix.tribeinfluencer.models.Submission
import co.pridetix.tribeinfluencer.models.SubmissionV5
import co.pridetix.tribeinfluencer.submissions.SubmissionState
import co.pridetix.tribeinfluencer.ui.activities.WebContentPreviewActivity

class PendingEditWarningDialog(context: Context?, val submission: BaseSubmission?, private val onEditWarningActionListener: OnEditWarningActionListener?,
     val title: String?,
     val message: String?,
     private val buttonText: String?) : CustomDialog(context!!) {
    interface OnEditWarningActionListener {
        fun onEditWarningContinue(submission: Submission)
        fun onEditWarningContinue(submission: SubmissionV5?)
    }

    companion object {
        fun show(
                context: Context?,
                submission: BaseSubmission?,
                editWarningActionListener: OnEditWarningActionListener?,
                title: String? = context?.getString(R.string.pending_sub_edit_warning_title),
                desc: String? = context?.getString(R.string.pending_sub_edit_warning_message),
                positiveLabel: String? = context?.getString(R.string.lbl_continue)) : Dialog {

            val dialog = PendingEditWarningDialog(context, submission, editWarningActionListener, title, desc, positiveLabel)
            dialog.show()
            return dialog
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContentView, since Android rejects window features requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        val binding = PendingSubmissionEditDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvHeading.text = title
        binding.tvMessage.text = message
        binding.btnContinue.text = buttonText
        binding.btnContinue.setOnClickListener {
            // Without a listener, the button only closes the dialog.
            if (onEditWarningActionListener == null) {
                dismiss()
                return@setOnClickListener
            }

            // Smart casts pick the overload. A null submission, or any other BaseSubmission
            // subtype, gets no callback, but the dialog is still dismissed.
            if (submission is SubmissionV5) {
                onEditWarningActionListener.onEditWarningContinue(submission)
            } else if (submission is Submission){
                onEditWarningActionListener.onEditWarningContinue(submission)
            }
            dismiss()
        }

        binding.tvLearnMore.setOnClickListener {
            // The dialog stays open while the page is launched.
            WebContentPreviewActivity.launch(context, context.getString(R.string.pre_approved_learn_more_url), SubmissionState.PRE_APPROVED.value, false)

        }
    }
}
