/*
 * Shown after a submission is published. It displays the amount earned, adds a message for
 * stories, and offers a referral screen that the host activity opens for a result.
 */
package co.pridetix.tribeinfluencer.v2.ui.customviews

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import co.pridetix.tribeinfluencer.databinding.SubmissionPublishedCustomDialogBinding
import co.pridetix.tribeinfluencer.models.SubmissionV5
import co.pridetix.tribeinfluencer.util.CurrencyUtils
import co.pridetix.tribeinfluencer.v2.referral.ReferralActivity
import java.util.Locale

class SuccessfulPublishedDialog(val activity: Activity, val submission: SubmissionV5?) : CustomDialog(activity) {

    companion object {
        const val REFERRAL_REQUEST_CODE = 1938
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        val binding = SubmissionPublishedCustomDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A null submission leaves the layout's default text and no click listeners, so the
        // dismiss icon does nothing.
        if (submission == null) return

        binding.ivDismiss.setOnClickListener {
            dismiss()
        }
        binding.btnCheckOut.setOnClickListener {
            val intent = Intent(context, ReferralActivity::class.java)
            // Started from the activity, so the result returns to it with this request code; the
            // dialog stays open.
            activity.startActivityForResult(intent, REFERRAL_REQUEST_CODE)
        }

        // %d prints whole units, so 12345 cents shows as the currency code, its symbol, then 123,
        // with the cents dropped.
        binding.tvAmountEarned.text = String.format(Locale.ENGLISH, "%s%s%d",
                submission.amountCurrency, CurrencyUtils.getCurrencySymbol(submission.amountCurrency),
                submission.amountCents / 100)

        if (submission.socialSubmissionType == "story") {
            binding.tvStoryMessage.visibility = View.VISIBLE
        }
    }
}
