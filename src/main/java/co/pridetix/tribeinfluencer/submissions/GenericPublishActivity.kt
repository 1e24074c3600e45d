/*
 * Shows the publish-instructions screen for an approved submission passed in through the launching
 * intent. On creation it copies the caption to the clipboard, fills the earnings and header text
 * with the channel name, and shows or hides the paid-partnership block. Pressing the open button
 * logs an approved-publish event. It then hands the same submission back to the caller as a
 * RESULT_OK result before closing.
 */
package co.pridetix.tribeinfluencer.submissions

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.DialogInstgramPublishBinding
import co.pridetix.tribeinfluencer.models.SubmissionV5
import co.pridetix.tribeinfluencer.util.CurrencyUtils
import co.pridetix.tribeinfluencer.util.DisplayUtils
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.SubmittedPostEventHandler
import co.pridetix.tribeinfluencer.v2.business.TextViewUtils
import java.util.Locale

class GenericPublishActivity : AppCompatActivity() {

    private var binding: DialogInstgramPublishBinding? = null

    /**
     * Set once in onCreate from the intent extra; later steps read it with !! or with safe calls.
     */
    private var mSubmissionModel: SubmissionV5? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogInstgramPublishBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // The channel comes from the EXTRA_CHANNEL string extra and is computed before the
        // submission is read.
        val channel = capitaliseChannel()
        // The caller must put a SubmissionV5 under EXTRA_SUBMISSION_MODEL; otherwise this non-null
        // cast throws.
        mSubmissionModel = intent.getSerializableExtra(EXTRA_SUBMISSION_MODEL) as SubmissionV5

        copyCaption()

        val submissionModel = mSubmissionModel!!
        var currency = submissionModel.amountCurrency
        // The text becomes the currency code followed by its symbol, which then prefixes the
        // amount.
        currency += CurrencyUtils.getCurrencySymbol(submissionModel.amountCurrency)
        // getString substitutes the channel first, then String.format fills the remaining slot
        // with that prefix plus amountCents divided by 100.
        val cents = getString(R.string.lbl_publish_instructions, channel)
                .format(currency + (submissionModel.amountCents / 100))
        binding!!.lblEarnedMsg.text = cents
        setHandlePromptText()

        binding!!.textHeader.text = getString(R.string.lbl_publish_msg, channel)
        findViewById<View>(R.id.btnOpenInstagram).setOnClickListener {
            SubmittedPostEventHandler().sendApprovedPublishEvent(mSubmissionModel)
            onDone()
        }
    }

    private fun capitaliseChannel(): String {
        return intent.getStringExtra(EXTRA_CHANNEL)?.let { channelsString ->
            if (channelsString == "tiktok") {
                DisplayUtils.tiktokCaps(this@GenericPublishActivity)
            } else channelsString.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault())
                else it.toString()
            }
        } ?: ""
    }

    private fun copyCaption() {
        mSubmissionModel?.caption?.let {
            TextViewUtils.copyToClipboard(this,
                    it, getString(R.string.caption_copied))
        }
    }

    private fun setHandlePromptText() {
        val handle = mSubmissionModel?.paidPartnershipHandle
        // Without a handle the partnership block is hidden. In either branch the top and bottom
        // elastic views are toggled so that exactly one of them is visible.
        if (handle.isNullOrEmpty()) {
            binding?.llPaidPartnership?.visibility = View.GONE
            binding?.topElasticView?.visibility = View.GONE
            binding?.bottomElasticView?.visibility = View.VISIBLE
        } else {
            binding?.topElasticView?.visibility = View.VISIBLE
            binding?.bottomElasticView?.visibility = View.GONE
            binding?.tvLearnHow?.text = HtmlCompat.fromHtml(
                    getString(R.string.ig_paid_partnership_learn_how),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            // LinkMovementMethod makes the links in the HTML learn-how text respond to taps.
            binding?.tvLearnHow?.movementMethod = LinkMovementMethod.getInstance()
            binding?.tvInstaHandle?.text = handle
        }
    }

    private fun onDone() {
        val data = Intent()
        // The result carries back the same model the activity received.
        data.putExtra(EXTRA_SUBMISSION_MODEL, mSubmissionModel)
        setResult(RESULT_OK, data)
        finish()
    }

    companion object {
        /**
         * Key shared by the launching intent and the result intent.
         */
        const val EXTRA_SUBMISSION_MODEL = "EXTRA_SUBMISSION_MODEL"
        const val EXTRA_CHANNEL = "channel"
    }
}
