/*
 * Reads the link, title and share flag that launch puts in the intent, adds the toolbar above the
 * page, and loads the link into a web view. The web view's two clients drive one progress bar: the
 * page client shows and hides it, and the chrome client sets its value. A missing or empty link
 * leaves the page blank and hides the share row, while the close button finishes the activity.
 */
package co.pridetix.tribeinfluencer.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import co.pridetix.tribeinfluencer.databinding.ActivityWebcontentPreviewBinding
import co.pridetix.tribeinfluencer.databinding.WebcontentToolbarBinding

/**
 * Shows a web page (terms, FAQs, help articles) inside the app under a toolbar with its title and
 * a close button. The share button, when enabled, hands the page link to other apps.
 */
class WebContentPreviewActivity : AppCompatActivity() {

    /**
     * Both bindings are set in onCreate and read through safe calls afterwards.
     */
    private var binding: ActivityWebcontentPreviewBinding? = null
    private var toolbarBinding: WebcontentToolbarBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebcontentPreviewBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        val link = intent.getStringExtra(EXTRA_LINK)
        // Callers that leave the extra out keep sharing on; every caller that passes it turns it off.
        val enabledShare = intent.getBooleanExtra(EXTRA_ENABLED_SHARE, true)

        initToolbar(intent.getStringExtra(EXTRA_TITLE))
        // The share row needs both conditions, e.g. a launch with enabledShare true but a null url
        // still hides it.
        binding?.vgShare?.visibility = if (enabledShare && !link.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding?.btnShare?.setOnClickListener { shareLink(link) }
        initWebView()
        if (!link.isNullOrEmpty()) binding?.wvLinkpreview?.loadUrl(link)
    }

    private fun initToolbar(title: String?) {
        // The page layout holds no toolbar, so the web content toolbar goes on top of it.
        toolbarBinding = WebcontentToolbarBinding.inflate(layoutInflater, binding?.root, false)
        // Index 0 makes the toolbar the root's first child, ahead of the page content.
        binding?.root?.addView(toolbarBinding?.root, 0)
        // A null title shows as empty text, which is also the heading the share chooser gets.
        toolbarBinding?.lblTitle?.text = title ?: ""
        toolbarBinding?.btnClose?.setOnClickListener { finish() }
    }

    private fun initWebView() {
        // JavaScript is on for every page loaded here, including links followed from inside it.
        binding?.wvLinkpreview?.settings?.javaScriptEnabled = true
        // Links inside the page open in this view rather than in a browser.
        binding?.wvLinkpreview?.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding?.progress?.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding?.progress?.visibility = View.GONE
            }
        }
        binding?.wvLinkpreview?.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // newProgress runs from 0 to 100 and only sets the bar's value; visibility is left
                // to onPageStarted and onPageFinished.
                binding?.progress?.progress = newProgress
            }
        }
    }

    private fun shareLink(link: String?) {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_TEXT, link)
        // The chooser uses the toolbar title as its heading, and other apps receive only the link
        // as plain text.
        startActivity(Intent.createChooser(sharingIntent, toolbarBinding?.lblTitle?.text))
    }

    companion object {
        const val EXTRA_LINK = "link"
        const val EXTRA_TITLE = "title"
        const val EXTRA_ENABLED_SHARE = "enabled_share"

        /**
         * JvmStatic lets Java callers write WebContentPreviewActivity.launch without going through
         * Companion.
         */
        @JvmStatic
        fun launch(context: Context?, url: String?, title: String?, enabledShare: Boolean) {
            // A null context starts nothing and gives the caller no sign of it.
            if (context == null) return
            val intent = Intent(context, WebContentPreviewActivity::class.java)
            intent.putExtra(EXTRA_LINK, url)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_ENABLED_SHARE, enabledShare)
            // Adapters and dialogs may hold a non-activity context, which needs a new task.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
