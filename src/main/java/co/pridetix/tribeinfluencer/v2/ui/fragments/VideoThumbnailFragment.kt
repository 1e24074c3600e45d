/*
 * Shows a thumbnail for a video and opens MediaPreviewActivity with the video URL when the
 * thumbnail is tapped. newInstance puts the video URL and an optional thumbnail URL in the
 * arguments. onViewCreated reads them, shows the loader and starts a Glide load into the image
 * view, and the loader is hidden again on either success or failure.
 */
package co.pridetix.tribeinfluencer.v2.ui.fragments

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import co.pridetix.tribeinfluencer.databinding.FragmentVideoThumbnailBinding
import co.pridetix.tribeinfluencer.v2.ui.MediaPreviewActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class VideoThumbnailFragment : Fragment() {
	private var binding: FragmentVideoThumbnailBinding? = null
	private var videoUrl: String? = null
	private var thumbnailUrl: String? = null
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		binding = FragmentVideoThumbnailBinding.inflate(inflater)
		return binding?.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Without arguments, no URL is read, no load starts and the loader is not shown here.
		if (arguments != null) handleDataBundle()
		binding?.imageView?.setOnClickListener { launchMediaPreview() }
	}

	private fun handleDataBundle() {
		videoUrl = arguments?.getString(EXTRA_URL)
		thumbnailUrl = arguments?.getString(EXTRA_THUMBNAIL)
		binding?.loader?.visibility = View.VISIBLE
		loadThumbnail()
	}

	private fun launchMediaPreview() {
		// Taps do nothing when no video URL was given; the thumbnail URL is never used to open the
		// preview.
		videoUrl ?: return
		val intent = context?.let {
			MediaPreviewActivity.newUriInstance(it, Uri.parse(videoUrl))
		}
		intent?.apply { activity?.startActivity(this) }
	}

	private fun loadThumbnail() {
		// The thumbnail URL is used when present; otherwise the video URL itself is handed to
		// Glide, and with neither no load starts.
		val url = if (thumbnailUrl != null) thumbnailUrl else videoUrl
		url ?: return

		activity?.apply {
			Glide.with(this)
				.load(url)
				.listener(object : RequestListener<Drawable?> {
					override fun onLoadFailed(
						e: GlideException?,
						model: Any,
						target: Target<Drawable?>,
						isFirstResource: Boolean
					): Boolean {
						binding?.loader?.visibility = View.GONE
						// Returning false lets Glide go on with its own failure handling for the
						// target; the listener only hides the loader.
						return false
					}

					override fun onResourceReady(
						resource: Drawable?,
						model: Any,
						target: Target<Drawable?>?,
						dataSource: DataSource,
						isFirstResource: Boolean
					): Boolean {
						binding?.loader?.visibility = View.GONE
						// This also returns false, so Glide still places the drawable into
						// imageView itself.
						return false
					}
				})
				.into(binding!!.imageView)
		}
	}

	companion object {
		private const val EXTRA_URL = "extra_uri"
		private const val EXTRA_THUMBNAIL = "extra_thumbnail"

		fun newInstance(videoUrl: String?, thumbnailUrl: String? = null): VideoThumbnailFragment {
			return VideoThumbnailFragment().apply {
				arguments = Bundle().apply {
					putString(EXTRA_URL, videoUrl)
					putString(EXTRA_THUMBNAIL, thumbnailUrl)
				}
			}
		}
	}
}
