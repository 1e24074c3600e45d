/*
 * Hosts PaymentDetailsFragmentV2 in frameContainer for a caller that starts it for a result and
 * names where it was launched from. launch stores that origin under EXTRA_LAUNCH_FROM, and
 * onCreate forwards the whole extras bundle to the fragment. onAttachFragment keeps a reference to
 * the fragment so that back presses can be handed to it.
 */
package co.pridetix.tribeinfluencer.v2.ui.you

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.v2.ui.BaseActivityV2

class PaymentDetailsActivity : BaseActivityV2() {

    private var fragmentV2: PaymentDetailsFragmentV2? = null

    companion object {
        const val EXTRA_LAUNCH_FROM = "launch_from"

        const val EXTRA_LAUNCH_FROM_YOU = "launch_from_you"
        const val EXTRA_LAUNCH_FROM_CONTENT_POST = "launch_from_content_post"
        const val EXTRA_LAUNCH_FROM_SOCIAL_PUBLISH = "launch_from_social_post"

        /**
         * Does nothing for a null activity; the result comes back to the caller's onActivityResult
         * under requestCode.
         */
        fun launch(activity: Activity?, requestCode: Int, launchFrom: String) {
            activity ?: return
            val intent = Intent(activity, PaymentDetailsActivity::class.java)
            intent.putExtra(EXTRA_LAUNCH_FROM, launchFrom)
            activity.startActivityForResult(intent, requestCode)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_details_v2)

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            val fm = supportFragmentManager
            val ft = fm.beginTransaction()
            ft.add(R.id.frameContainer, PaymentDetailsFragmentV2.getInstance(intent.extras, true))
            ft.commit()
        }

    }

    /**
     * Also runs for a fragment restored after recreation, so fragmentV2 is set on both paths.
     */
    override fun onAttachFragment(fragment: Fragment) {
        if (fragment is PaymentDetailsFragmentV2)
            fragmentV2 = fragment

        super.onAttachFragment(fragment)
    }

    /**
     * super is not called, so finishing is left entirely to the fragment; while fragmentV2 is
     * null, back does nothing.
     */
    override fun onBackPressed() {
        fragmentV2?.onBackPressed()
    }


}
