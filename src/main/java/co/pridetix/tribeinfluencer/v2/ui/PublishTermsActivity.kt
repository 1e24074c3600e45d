/*
 * Shows the terms a user must accept before publishing a submission and reports the choice as the
 * activity result. onCreate requires a SubmissionV5 extra and builds tick-marked rule rows from a
 * string array chosen by submission type. It also loads a terms page into a WebView that hands
 * every tapped link to another app. Accept returns RESULT_OK, while cancel and back return
 * RESULT_CANCELED. Both buttons send a view-terms analytics event first; back sends none. The
 * companion's launch starts the screen for a result with the caller's request code.
 */
package co.pridetix.tribeinfluencer.v2.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.HtmlCompat

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.ActivityTermsConditionBinding
import co.pridetix.tribeinfluencer.models.SubmissionV5
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.AppEventHandler
import co.pridetix.tribeinfluencer.v2.models.SocialSubmissionType

class PublishTermsActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var submission: SubmissionV5
    /**
     * Filled once by setupRules from a single string array; each entry becomes one row in llRules.
     */
    private val rulesToRemember: MutableList<String> = mutableListOf()

    private var binding: ActivityTermsConditionBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTermsConditionBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // Without the extra, the screen throws instead of showing rules for no submission.
        if (!intent.hasExtra(EXTRA_SUBMISSION))
            throw IllegalArgumentException("Require submission object")

        // The cast throws if the extra holds a different type.
        submission = intent.getSerializableExtra(EXTRA_SUBMISSION) as SubmissionV5
        setupRules()

        binding?.btnCancel?.setOnClickListener(this)
        binding?.btnAccept?.setOnClickListener(this)

        binding?.wvTerms?.loadUrl("https://static.example/mobile/assets/general_terms.html")
        binding?.wvTerms?.webViewClient = object : WebViewClient() {
            // Returning true stops the WebView from loading the link itself; every link is passed
            // to an ACTION_VIEW intent instead.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The flipper moves to its second child only after the page finishes loading.
                binding?.viewFlipperWebView?.displayedChild = 1
            }
        }
    }

    private fun setupRules() {
        // Exact, case-sensitive comparison with the literal "instagram".
        val isInstagram = submission.identity.identityType == "instagram"
        // Checks run in a fixed order: story, then carousel, then the rest. Only stories reveal
        // the story message. For example, an Instagram post gets the carousel rules, while a
        // non-Instagram post gets the other rules.
        if (SocialSubmissionType.isSubmissionParentStory(submission.socialSubmissionType)) {
            val rules = resources.getStringArray(R.array.story_rules_array)
            rulesToRemember.addAll(rules)

            binding?.tvStoryMessage?.visibility = View.VISIBLE
        } else if (SocialSubmissionType.isSubmissionParentCarousel(submission.socialSubmissionType)) {
            val rules = resources.getStringArray(R.array.carousel_rules_array)
            rulesToRemember.addAll(rules)
        } else {
            if (isInstagram) {
                if (SocialSubmissionType.isSubmissionParentPost(submission.socialSubmissionType)) {
                    val rules = resources.getStringArray(R.array.carousel_rules_array)
                    rulesToRemember.addAll(rules)
                } else {
                    val rules = resources.getStringArray(R.array.other_rules_array)
                    rulesToRemember.addAll(rules)
                }
            } else {
                val rules = resources.getStringArray(R.array.other_rules_array)
                rulesToRemember.addAll(rules)
            }
        }

        // An empty array hides the heading and divider and adds no rows.
        if (rulesToRemember.size == 0) {
            binding?.tvRulesHeading?.visibility = View.GONE
            binding?.dividerHeading?.visibility = View.GONE
        } else {
            for (rule in rulesToRemember) {
                // The row is inflated with llRules as parent but not attached, so it gets that
                // parent's layout params. The txtDescription view found in it is what gets added
                // below.
                val rowView: TextView = layoutInflater.inflate(
                    R.layout.terms_rules_text_view,
                    binding?.llRules,
                    false
                )
                    .findViewById(R.id.txtDescription)

                // The tick is fetched for each row and tinted with the primary colour before it is
                // set as the row's left drawable.
                val imgTick = ContextCompat.getDrawable(this, R.drawable.ic_tick_small)
                imgTick?.let { drawable ->
                    DrawableCompat.setTint(
                        drawable,
                        ContextCompat.getColor(this, R.color.colorPrimary)
                    )
                }
                rowView.setCompoundDrawablesWithIntrinsicBounds(imgTick, null, null, null)
                // Lets links inside the HTML rule text respond to taps; legacy mode parses the
                // rule's tags.
                rowView.movementMethod = LinkMovementMethod.getInstance()
                rowView.text = HtmlCompat.fromHtml(rule, HtmlCompat.FROM_HTML_MODE_LEGACY)

                binding?.llRules?.addView(rowView)
            }
        }

    }

    private fun sentReadTermsEvent() {
        // A new handler is created on each call, once per button tap.
        val appEventHandler = AppEventHandler()
        appEventHandler.sendViewPublishTermsEvent()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnCancel -> {
                sentReadTermsEvent()
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
            R.id.btnAccept -> {
                sentReadTermsEvent()
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Back reports cancelled but, unlike the cancel button, sends no analytics event.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    companion object {
        private const val EXTRA_SUBMISSION = "submission"

        /**
         * The outcome comes back to the caller's onActivityResult under the request code given
         * here.
         */
        fun launch(context: Activity, submission: SubmissionV5, requestCode: Int) {
            val intent = Intent(context, PublishTermsActivity::class.java)
            intent.putExtra(EXTRA_SUBMISSION, submission)
            context.startActivityForResult(intent, requestCode)
        }
    }
}
