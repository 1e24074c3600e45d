/*
 * Plays one video, given by URL in the arguments, through an ExoPlayerManager that onViewCreated
 * creates with this fragment as its buffering and ready listener. Each onResume sets the player up
 * on the video view and mutes it, onPause resets it and onDestroy releases it. The audio button
 * toggles the volume between 0 and 1 and swaps its icon to match.
 */
package co.pridetix.tribeinfluencer.v2.ui.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.FragmentVideoPreviewBinding
import co.pridetix.tribeinfluencer.v2.uihelper.ExoPlayerManager
import co.pridetix.tribeinfluencer.v2.uihelper.ExoPlayerManager.OnPlayerReadyListener

class VideoPreviewFragment : Fragment(), OnPlayerReadyListener {
	private var binding: FragmentVideoPreviewBinding? = null
	private var videoUri: String? = null
	var exoPlayerManager: ExoPlayerManager? = null
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = FragmentVideoPreviewBinding.inflate(inflater)
		exoAudio = binding?.videoView?.findViewById(R.id.exoAudio);
		return binding?.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		arguments?.apply {
			this@VideoPreviewFragment.videoUri = getString(EXTRA_URL)
		}
		exoPlayerManager =
			ExoPlayerManager(requireActivity(), Uri.parse(videoUri), this)

		exoAudio?.setOnClickListener {
			// The muted state is read from the manager, not kept in a flag here, so the toggle
			// follows whatever volume was last set.
			if (exoPlayerManager?.isMuted == true)
				unMuteAudio() else muteAudio()
		}
	}

	private var exoAudio: ImageButton? = null

	override fun onResume() {
		super.onResume()
		activity?.let { act ->
			exoPlayerManager?.init(act, binding?.videoView)
			// Every resume starts muted, whatever the user chose before pausing, and the icon is
			// reset to match.
			muteAudio()
		}
	}

	override fun onPause() {
		exoPlayerManager?.reset()
		super.onPause()
	}

	override fun onDestroy() {
		exoPlayerManager?.release()
		super.onDestroy()
	}

	private fun muteAudio() {
		exoPlayerManager?.setVolume(0f)
		exoAudio?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_audio_off))
	}

	private fun unMuteAudio() {
		exoPlayerManager?.setVolume(1f)
		exoAudio?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_audio_on))
	}

	/**
	 * The progress bar is shown while the player buffers and hidden once it reports ready.
	 */
	override fun onPlayerBuffering() {
		binding?.pbLoading?.visibility = View.VISIBLE
	}

	override fun onPlayerReady() {
		binding?.pbLoading?.visibility = View.GONE
	}

	companion object {
		private const val EXTRA_URL = "extra_url"

		fun newInstance(streamUrl: String): VideoPreviewFragment {
			return VideoPreviewFragment().apply {
				arguments = Bundle().apply {
					putString(EXTRA_URL, streamUrl)
				}
			}
		}
	}
}
