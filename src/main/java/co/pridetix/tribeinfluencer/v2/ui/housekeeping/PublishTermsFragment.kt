/*
 * Shows the terms step of the publish flow. It takes the submission from its arguments and picks a
 * rules list from string-array resources based on the submission type. Each rule is rendered as
 * HTML with a tinted tick icon, and the terms document is loaded into a web view. Links tapped
 * inside the web view open outside it, and the flipper switches to child 1 when a page finishes
 * loading. Both buttons send the same analytics event and finish the host activity, Accept with
 * RESULT_OK and Cancel with RESULT_CANCELED, which ends the whole pager flow.
 */
package co.pridetix.tribeinfluencer.v2.ui.housekeeping

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.ActivityTermsConditionBinding
import co.pridetix.tribeinfluencer.models.SubmissionV5
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.AppEventHandler
import co.pridetix.tribeinfluencer.v2.models.SocialSubmissionType

class PublishTermsFragment : Fragment(), View.OnClickListener {

    private var binding: ActivityTermsConditionBinding? = null
    /**
     * Assigned in onViewCreated before setupRules reads it. Reading it earlier throws because it
     * is lateinit.
     */
    private lateinit var submission: SubmissionV5
    /**
     * setupRules appends to this list, and its size decides whether the rules heading is shown.
     */
    private val rulesToRemember: MutableList<String> = mutableListOf()

    companion object {
        private const val EXTRA_SUBMISSION = "submission"

        // The submission is stored as Serializable under the same key that onViewCreated reads
        // back.
        fun getInstance(submission: SubmissionV5?): PublishTermsFragment {
            val fragment = PublishTermsFragment()
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_SUBMISSION, submission)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ActivityTermsConditionBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null arguments skip this check, but arguments without the key throw, so instances must
        // come from getInstance.
        if (arguments != null && arguments!!.containsKey(EXTRA_SUBMISSION).not()) {
            throw IllegalArgumentException("Require submission object")
        }
        submission = arguments?.getSerializable(EXTRA_SUBMISSION) as SubmissionV5

        // This runs after the submission is read because setupRules branches on its type and
        // identity.
        setupRules()

        binding?.btnCancel?.setOnClickListener(this)
        binding?.btnAccept?.setOnClickListener(this)
        binding?.wvTerms?.loadUrl("https://cdn.example/assets/general_terms.html")
        binding?.wvTerms?.webViewClient = object : WebViewClient() {
            // Returning true stops the web view from following the link itself. Instead, the URL
            // goes to whatever activity handles ACTION_VIEW.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(browserIntent)
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The flipper shows child 1 only after a page finishes loading, and until then its
                // other child stays visible.
                binding?.viewFlipperWebView?.displayedChild = 1
            }
        }
    }

    private fun setupRules() {
        // Branch order matters: story is checked before carousel. A plain post uses the carousel
        // rules only when the identity type equals the string compared here, so a post with any
        // other identity type falls through to the other rules.
        val isInstagramSubmission =
            (submission.identity.identityType == "instagram")
        if (SocialSubmissionType.isSubmissionParentStory(submission.socialSubmissionType)) {
            val rules = resources.getStringArray(R.array.story_rules_array)
            rules.toCollection(rulesToRemember)
            // Only the story branch makes the extra story message visible.
            binding?.tvStoryMessage?.visibility = View.VISIBLE
        } else if (SocialSubmissionType.isSubmissionParentCarousel(submission.socialSubmissionType)) {
            val rules = resources.getStringArray(R.array.carousel_rules_array)
            rules.toCollection(rulesToRemember)
        } else if (isInstagramSubmission &&
            SocialSubmissionType.isSubmissionParentPost(submission.socialSubmissionType)
        ) {
            val rules = resources.getStringArray(R.array.carousel_rules_array)
            rules.toCollection(rulesToRemember)
        } else {
            val rules = resources.getStringArray(R.array.other_rules_array)
            rules.toCollection(rulesToRemember)
        }

        // When the chosen array is empty, the heading and its divider are hidden so no title
        // appears without rules under it.
        if (rulesToRemember.size == 0) {
            binding?.tvRulesHeading?.visibility = View.GONE
            binding?.dividerHeading?.visibility = View.GONE
        } else {
            rulesToRemember.forEach {
                // Passing llRules as the parent with false supplies its layout params without
                // attaching the view yet.
                val view: View = layoutInflater.inflate(
                    R.layout.terms_rules_text_view,
                    binding?.llRules,
                    false
                )
                val txtDescription: TextView = view.findViewById(R.id.txtDescription)
                // The tick drawable is built only while the fragment has an activity. Otherwise
                // img is null and the rule text gets no start icon.
                val img = activity?.let { it1 ->
                    ContextCompat.getDrawable(
                        it1,
                        R.drawable.ic_tick_small
                    )
                }
                activity?.let { it1 ->
                    if (img != null) {
                        DrawableCompat.setTint(
                            img,
                            ContextCompat.getColor(it1, R.color.colorPrimary)
                        )
                    }
                }
                txtDescription.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null)
                // LinkMovementMethod makes anchor tags in the HTML rule text respond to taps.
                txtDescription.movementMethod = LinkMovementMethod.getInstance()
                // Legacy mode separates block-level HTML elements with blank lines.
                txtDescription.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
                binding?.llRules?.addView(txtDescription)
            }
        }
    }

    /**
     * Both buttons send this same event, whichever choice the user makes.
     */
    private fun sentReadTermsEvent() {
        AppEventHandler().sendViewPublishTermsEvent()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnCancel -> {
                // Send analytics event
                sentReadTermsEvent()

                // Finishing the host activity closes the pager, so the caller of launch receives
                // this result directly.
                activity?.setResult(RESULT_CANCELED)
                activity?.finish()
            }

            R.id.btnAccept -> {
                // Send analytics event
                sentReadTermsEvent()

                activity?.setResult(RESULT_OK)
                activity?.finish()
            }
        }
    }
}
