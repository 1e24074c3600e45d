/*
 * Shows a dialog confirming a TikTok connection: onCreate removes the title bar, inflates the
 * layout as content and makes the dismiss icon close the dialog.
 */
package co.pridetix.tribeinfluencer.v2.ui.customviews

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.Window
import co.pridetix.tribeinfluencer.databinding.DialogTiktokConnectSuccessBinding

class SuccessfulTikTokConnect(val activity: Activity): CustomDialog(activity) {
    companion object {
        const val REFERRAL_REQUEST_CODE = 1938
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede setContentView, or the feature request is rejected.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DialogTiktokConnectSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivDismiss.setOnClickListener { dismiss() }
    }
}
