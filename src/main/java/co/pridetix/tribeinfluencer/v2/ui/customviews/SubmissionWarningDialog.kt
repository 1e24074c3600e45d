/*
 * Warns before a submission of the given type goes ahead. The heading names the type through
 * SocialSubmissionType.getDisplayNameForType. The back button only dismisses, while the continue
 * button passes submissionType to continueSub before dismissing.
 */
package co.pridetix.tribeinfluencer.v2.ui.customviews

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.SubmissionBlockDialogBinding
import co.pridetix.tribeinfluencer.v2.models.SocialSubmissionType

class SubmissionWarningDialog(context: Context,
                              val submissionType: String,
                              var continueSub: (type: String) -> Unit) : CustomDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        val binding = SubmissionBlockDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvHeading.text = context.getString(R.string.submission_warn_heading, SocialSubmissionType.getDisplayNameForType(submissionType))
        binding.tvMessage.text = context.getString(R.string.submission_warn_message)

        binding.btnBack.setOnClickListener(View.OnClickListener {
            dismiss()
        })

        binding.btnContinue.setOnClickListener {
            continueSub(submissionType)
            dismiss()
        }
    }
}
