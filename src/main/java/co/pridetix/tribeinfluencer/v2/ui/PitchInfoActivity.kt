/*
 * Plays a pitch explainer video and hands back how far the viewer got. onCreate inflates the
 * layout and builds an ExoPlayerManager for a video URL picked by payout region. It also wires the
 * mute toggle, the learn-more link and the close button. The activity is the manager's listener,
 * so buffering and ready callbacks show and hide the spinner. Resume calls init and pause calls
 * reset; close and back both end through finishActivityWithResult, which returns RESULT_OK with
 * the manager's playback duration under EXTRA_WATCH_DURATION.
 */
package co.pridetix.tribeinfluencer.v2.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageButton

import androidx.appcompat.content.res.AppCompatResources

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.ActivityPitchInfoBinding
import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.ui.activities.WebContentPreviewActivity
import co.pridetix.tribeinfluencer.v2.uihelper.ExoPlayerManager

class PitchInfoActivity : BaseActivityV2(), ExoPlayerManager.OnPlayerReadyListener {
    var exoPlayerManager: ExoPlayerManager? = null

    private var binding: ActivityPitchInfoBinding? = null
    private var exoAudio: ImageButton? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPitchInfoBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // The mute button is looked up inside the player view, so the binding must be inflated
        // first; if it is not found, the null-safe calls below skip the toggle.
        exoAudio = binding?.exoPlayer?.findViewById(R.id.exoAudio)

        initializePlayer()

        binding?.tvLearnMore?.setOnClickListener {
            WebContentPreviewActivity.launch(
                this,
                getString(R.string.pitch_info_url),
                getString(R.string.pitch_submissions),
                false
            )
        }

        binding?.ivCancel?.setOnClickListener { finishActivityWithResult() }
    }

    private fun initializePlayer() {
        // The UK video is chosen only when the payout check returns true; a null session or
        // influencer falls through to the other URL.
        val url = if (Session.instance?.influencer?.isPayoutCurrencyUK() == true)
            getString(R.string.pitch_vide_url_uk)
        else
            getString(R.string.pitch_video_url_others)

        exoPlayerManager = ExoPlayerManager(this, Uri.parse(url), this)

        // The icon starts as audio-on, but the tap handler decides by the manager's isMuted flag,
        // not by the icon.
        exoAudio?.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_audio_on))
        exoAudio?.setOnClickListener {
            // With no manager this branch goes to muteAudio, whose null-safe calls then only swap
            // the icon.
            if (exoPlayerManager != null && exoPlayerManager?.isMuted == true)
                unMuteAudio()
            else
                muteAudio()
        }
    }

    private fun finishActivityWithResult() {
        val returnIntent = Intent().apply {
            putExtra(EXTRA_WATCH_DURATION, exoPlayerManager?.getCurrentPlaybackDuration())
        }
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    override fun onBackPressed() {
        finishActivityWithResult()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume and binds the player view again after the reset done in onPause.
        exoPlayerManager?.init(this, binding?.exoPlayer)
    }

    override fun onPause() {
        exoPlayerManager?.reset()
        super.onPause()
    }

    override fun onDestroy() {
        exoPlayerManager?.release()
        super.onDestroy()
    }

    override fun onPlayerBuffering() {
        binding?.progressBarCircular?.visibility = View.VISIBLE
    }

    override fun onPlayerReady() {
        binding?.progressBarCircular?.visibility = View.GONE
    }

    private fun muteAudio() {
        exoPlayerManager?.setVolume(0f)
        exoAudio?.setImageDrawable(
            AppCompatResources.getDrawable(
                this,
                R.drawable.ic_audio_off
            )
        )
    }

    private fun unMuteAudio() {
        exoPlayerManager?.setVolume(1f)
        exoAudio?.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_audio_on))
    }

    companion object {
        const val EXTRA_WATCH_DURATION = "end_duration"
        /**
         * getLaunchIntent only builds the intent; callers start it for a result themselves.
         */
        const val PITCH_ACTIVITY_REQUEST_CODE = 2792

        fun getLaunchIntent(context: Context): Intent {
            return Intent(context, PitchInfoActivity::class.java)
        }
    }
}
