/*
 * Turns a tapped You-menu label into an action. It first sends an analytics event for the label.
 * It then launches a details activity for a result, opens a page in the in-app web preview, opens
 * the community profile in the Instagram app with a web fallback, or starts a chat. Labels must
 * match the when branches exactly; any other label only sends the event.
 */
package co.pridetix.tribeinfluencer.v2.ui.uihelpers

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.ui.activities.WebContentPreviewActivity
import co.pridetix.tribeinfluencer.util.storage.IntercomViewModel
import co.pridetix.tribeinfluencer.v2.adapters.YouMenuAdapter
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.YouEventHandler
import co.pridetix.tribeinfluencer.v2.business.CannyTokenCreator
import co.pridetix.tribeinfluencer.v2.ui.you.CreatorPortfolioFragment
import co.pridetix.tribeinfluencer.v2.ui.you.PaymentDetailsActivity
import co.pridetix.tribeinfluencer.v2.ui.you.PaymentPreferenceActivity
import co.pridetix.tribeinfluencer.v2.ui.you.PersonalDetailsActivity

class YouMenuItemClickListener(val activity: Activity?, val intercomViewModel: IntercomViewModel?) : YouMenuAdapter.OnYouMenuItemClickListener {
    override fun onItemClick(selection: String) {
        val youEventHandler = YouEventHandler()
        youEventHandler.sendYouMenuClickEvent(selection)
        when (selection) {
            "Personal Details" -> {
                val intent = Intent(activity, PersonalDetailsActivity::class.java)
                intent.putExtra("launch_from","launch_from_you")
                // Results are delivered to this activity's onActivityResult with request codes
                // defined on CreatorPortfolioFragment, so the matching handler sits on the
                // activity side.
                activity?.startActivityForResult(intent, CreatorPortfolioFragment.REQUEST_PERSONAL_DETAIL)
            }
            "Payment Setup" -> {
                val intent = Intent(activity, PaymentDetailsActivity::class.java)
                intent.putExtra("launch_from","launch_from_you")
                activity?.startActivityForResult(intent, CreatorPortfolioFragment.REQUEST_PAYMENT_DETAIL)
            }
            "Payment Preference" -> {
                val intent = Intent(activity, PaymentPreferenceActivity::class.java)
                intent.putExtra("launch_from","launch_from_you")
                activity?.startActivityForResult(intent, CreatorPortfolioFragment.REQUEST_PAYMENT_PREFERENCE)
            }
            "FAQs" -> {
                val faqLink = "https://www.company.example/faq"
                val title = activity?.getString(R.string.lbl_menu_faqs)
                openWebView(faqLink, title)
            }
            "Terms & Conditions" -> {
                val tCLink = "https://www.company.example/toc"
                val title = activity?.getString(R.string.lbl_terms_and_conditions)
                openWebView(tCLink, title)
            }
            "Help Center" -> {
                val helpLink = "https://help.company.example/en/collections/223478-creators"
                val title = activity?.getString(R.string.lbl_help_centre)
                openWebView(helpLink, title)
            }
            "Creator Community" -> {
                openCreatorCommunity()
            }
            "TRIBE Blog" -> {
                val blogLink = "https://www.company.example/blog/topic/influencer-resources"
                val title = activity?.getString(R.string.lbl_tribe_blog)
                openWebView(blogLink, title)
            }
            "Suggest a Feature" -> {
                // The board URL is built from the session creator; the title is a fixed string
                // here, not a resource.
                val url = CannyTokenCreator.getBoardURL(Session.getInstance()?.creator)
                val title = "Suggest a Feature"
                openWebView(url, title)
            }
            "Chat with Us" -> {
                // Passes the session influencer id, which is null when the session has no creator.
                intercomViewModel?.initializeChat(activity, Session.getInstance()?.creator?.influencer?.id )
            }
        }
    }

    /**
     * Every in-app page opens with sharing turned off through enabled_share.
     */
    private fun openWebView(url: String, title: String?) {
        val intent = Intent(activity, WebContentPreviewActivity::class.java)
        intent.putExtra("link", url)
        intent.putExtra("enabled_share",false)
        intent.putExtra("title", title)
        activity?.startActivity(intent)
    }

    private fun openCreatorCommunity() {
        // The VIEW intent with the app's URI scheme needs the Instagram app to handle it;
        // otherwise startActivity throws ActivityNotFoundException and the catch opens the profile
        // in the web preview instead.
        try {
            activity?.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("instagram://user?username=sample.collective")
                )
            )
        } catch (e: ActivityNotFoundException) {
            // With a null activity, neither the app intent nor this fallback runs, since no call
            // is made that could throw.
            openWebView("https://www.instagram.com/sample.collective/", activity?.getString(R.string.lbl_menu_community))
        }

    }
}
