/*
 * Shows a terms page in a web view with an accept button and a close icon, inside a pager whose
 * host activity receives next-step calls. The factory methods set the arguments, and onCreate
 * reads them. Once the view exists the page is loaded, and the view model is observed only when a
 * content rights request was passed. Accepting either moves straight to the next page or, with a
 * request, sends it through the view model. The observed result then hides the progress dialog and
 * either navigates on or shows an error dialog.
 */
package co.pridetix.tribeinfluencer.brief.detail.contentonly

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.dashboard.contentrights.accept.ContentRightsTermsViewModel
import co.pridetix.tribeinfluencer.databinding.FragmentTermsBinding
import co.pridetix.tribeinfluencer.global.App
import co.pridetix.tribeinfluencer.models.ContentRightsRequest
import co.pridetix.tribeinfluencer.ui.listener.PagerNavigationCallback
import co.pridetix.tribeinfluencer.util.DisplayUtils
import co.pridetix.tribeinfluencer.util.Log
import co.pridetix.tribeinfluencer.viewmodels.Status

/**
 * A simple [Fragment] subclass.
 * Use the [TermsFragment.getInstance] factory method to
 * create an instance of this fragment.
 */
class TermsFragment : Fragment() {

    private var url: String? = null
    private var buttonShown: Boolean = true

    private var contentRightsRequest: ContentRightsRequest? = null

    private var fragmentTermsBinding: FragmentTermsBinding? = null

    private var mCallback: PagerNavigationCallback? = null

    private var viewModel: ContentRightsTermsViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments, url stays null and the button stays shown; the button flag also
        // defaults to true when the key is absent.
        if (arguments != null) {
            url = arguments?.getString(ARG_URL)
            contentRightsRequest = arguments?.getSerializable(ARG_CONTENT_REQUEST) as ContentRightsRequest?

            buttonShown = requireArguments().getBoolean(ARG_BUTTON_SHOW, true)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentTermsBinding = FragmentTermsBinding.inflate(inflater)

        return fragmentTermsBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClose()

        val btnAccept = fragmentTermsBinding?.btnAccept
        val wvTerms = fragmentTermsBinding?.wvTerms
        // The client is set before loading so that the page-finished and link callbacks apply to
        // this first load.
        wvTerms?.webViewClient = webViewClient
        fragmentTermsBinding?.wvTerms?.loadUrl(url.toString())
        // Without a request the view model is never created, so viewModel stays null and
        // acceptance takes the direct path.
        if (contentRightsRequest != null) {
            bindViewModel()
        }

        btnAccept?.isVisible = buttonShown
        btnAccept?.setOnClickListener {
            acceptTerms()
        }
    }

    private fun setupClose() {
        fragmentTermsBinding?.apply {
            ivCancel.setOnClickListener {
                DisplayUtils.hideKeyboard(activity)
                // Closing reports a cancelled result to the host activity and ends the whole
                // activity, not only this page.
                activity?.setResult(Activity.RESULT_CANCELED)
                activity?.finish()
            }
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // When the host does not implement the callback, the cast failure is only logged and
            // mCallback stays null, so navigateNext calls do nothing.
            mCallback = context as PagerNavigationCallback
        } catch (e: ClassCastException) {
            Log.d(TAG, e.message, e)
        }

    }


    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            // Accepting is enabled and the loading indicator hidden only once the page has
            // finished loading.
            fragmentTermsBinding?.btnAccept?.isEnabled = true
            fragmentTermsBinding?.pbLoading?.visibility = View.GONE
        }

        // Links inside the terms page open outside the app
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(request?.url.toString()))
            startActivity(intent)
            // Returning true stops the web view from loading the link itself after it has been
            // handed to an outside activity.
            return true
        }
    }

    private fun bindViewModel() {
        viewModel = ViewModelProvider(this).get(ContentRightsTermsViewModel::class.java)
        viewModel?.contentRightsRequestMediator?.observe(viewLifecycleOwner, { resource ->
            when (resource?.status) {
                Status.SUCCESS -> onContentRightsAccepted()
                Status.ERROR, Status.NO_DATA -> {
                    onContentRightsAcceptedError(resource.message)
                }
                else -> { }
            }
        })
    }

    private fun onContentRightsAccepted() {
        App.getInstance().hideLoading()
        mCallback?.navigateNext()
    }

    private fun onContentRightsAcceptedError(message: String?) {
        Log.e(TAG, message)
        App.getInstance().hideLoading()
        DisplayUtils.getAlertDialog(activity, true,
            resources.getString(R.string.lbl_dialog_api_error_header),
            message) { dialog, i ->
            dialog.dismiss()
        }.show()
    }

    private fun acceptTerms() {
        // Copied to a local val so that the null check smart-casts for the call below.
        val rightsAcceptRequest = contentRightsRequest
        if (rightsAcceptRequest == null) {
            mCallback?.navigateNext()
        } else {
            // The dialog shown here is hidden by either observed outcome, success or error.
            App.getInstance().showProgressDialog(activity, "", true )
            viewModel?.acceptContentRights(rightsAcceptRequest)

        }
    }

    companion object {

        val TAG: String = TermsFragment::class.java.simpleName
        private const val ARG_URL = "arg_url"
        private const val ARG_CONTENT_REQUEST = "arg_content_request"
        private const val ARG_BUTTON_SHOW = "arg_button_show"

        /**
         * Factory method to return a new instance of the
         * [TermsFragment]
         */
        fun getInstance(buttonShown: Boolean, url: String?) = TermsFragment().apply {
            // Only the button flag and a fixed page address are stored; no content request is set,
            // so accepting navigates directly.
            arguments = Bundle().apply {
                putString(ARG_URL, "https://cdn.example/mobile/assets/content_only_terms.html")
                putBoolean(ARG_BUTTON_SHOW, buttonShown)
            }
        }

        /**
         * Factory method to return a new instance of the
         * [TermsFragment]
         */
        fun getContentRequestInstance(request: ContentRightsRequest?) = TermsFragment().apply {
            // No button flag is stored, so the button is shown by default.
            arguments = Bundle().apply {
                putString(ARG_URL, "https://cdn.example/mobile/assets/content_only_terms.html")
                putSerializable(ARG_CONTENT_REQUEST, request)
            }
        }
    }
}
