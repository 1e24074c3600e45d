/*
 * Shows a dialog confirming a submission or resubmission. onCreate inflates the layout and sets it
 * as content, then fills every view once: the headings depend on the resubmit flag, and an
 * optional date drives the expected-response line.
 */
package co.pridetix.tribeinfluencer.v2.ui.customviews

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.DialogSubmitResubmitSuccessBinding
import co.pridetix.tribeinfluencer.util.DateTimeUtils

class SuccessfulSubmitDialog(
    val c: Context,
    private val isResubmit: Boolean,
    val date: String?
) : CustomDialog(c) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DialogSubmitResubmitSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivDismiss.setOnClickListener {
            dismiss()
        }

        binding.tvMainHeading.text = if (isResubmit) context.getString(R.string.resubmitted)
                else context.getString(R.string.submitted)

        // A null date hides the response line instead of formatting a date into the
        // submit_dialog_expect_resp string.
        date?.let {
            binding.tvExpectRespMessage.text = context.getString(R.string.submit_dialog_expect_resp, DateTimeUtils.getDayDateAndMonth(it))
        }?: kotlin.run {
            binding.tvExpectRespMessage.visibility = View.GONE
        }
        binding.tvSubHeading.text = if (isResubmit) context.getString(R.string.resubmit_dialog_sub_heading)
        else context.getString(R.string.submit_dialog_sub_heading)

    }
}
