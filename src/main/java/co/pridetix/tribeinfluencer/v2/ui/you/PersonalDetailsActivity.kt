/*
 * Hosts PersonalDetailsFragment in frameContainer, passing it the launch intent's extras, and
 * hands back presses to it. The fragment is added only on first creation; after a restore the
 * existing one is re-attached, and onAttachFragment captures either instance so back presses reach
 * it.
 */
package co.pridetix.tribeinfluencer.v2.ui.you

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.v2.ui.BaseActivityV2

class PersonalDetailsActivity : BaseActivityV2() {


    var fragment: PersonalDetailsFragment? = null

    companion object {

        const val EXTRA_LAUNCH_FROM = "launch_from"
        const val EXTRA_LAUNCH_FROM_SUBMISSION = "launch_from_content_post"
        const val EXTRA_LAUNCH_FROM_SOCIAL_PUBLISH = "launch_from_content_post"
        const val EXTRA_LAUNCH_FROM_YOU = "launch_from_you"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_details)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (savedInstanceState == null) fragmentTransaction.add(R.id.frameContainer, PersonalDetailsFragment.getInstance(intent.extras, true))
        // The commit runs even after a restore, when the transaction has nothing added.
        fragmentTransaction.commit()
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is PersonalDetailsFragment)
            this.fragment = fragment
    }
    override fun onBackPressed() {
       // Until a fragment attaches, back press does nothing, since super is never called.
       fragment?.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
