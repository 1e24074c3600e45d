/*
 * Shows the session-expired text in the transparent base layout and makes both ways of leaving
 * this screen, the cancel icon and the back key, run one sign-out through YouViewModel.logout; a
 * touch outside the content does nothing.
 */
package co.pridetix.tribeinfluencer.ui.activities

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.ActivityTransparentBaseActvityBinding
import co.pridetix.tribeinfluencer.v2.viewmodels.YouViewModel

/**
 * Opened over whatever is on screen when the session token could not be refreshed. The stored
 * session is no longer usable, so closing the message signs the user out to the login screen.
 */
class ErrorMessageTransparentActivity : AppCompatActivity() {

    private var binding: ActivityTransparentBaseActvityBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransparentBaseActvityBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // Without this, a touch outside would finish the activity and skip the sign-out.
        setFinishOnTouchOutside(false)

        val message = TextView(this)
        message.text = getString(R.string.error_session_expired)
        binding?.vgChildContainer?.addView(message)
        binding?.ivCancel?.setOnClickListener { signOut() }
    }

    override fun onBackPressed() {
        signOut()
    }

    private fun signOut() {
        // ViewModelProvider(this) hands back the same YouViewModel on repeated presses, and logout
        // gets this activity as its context.
        ViewModelProvider(this).get(YouViewModel::class.java).logout(this)
    }
}
