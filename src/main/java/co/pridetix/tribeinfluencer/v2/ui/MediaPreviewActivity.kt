/*
 * Shows one photo or video full screen, choosing ImagePreviewFragment or VideoPreviewFragment from
 * whichever extra the launching intent carries. Each of the three factory methods puts exactly one
 * extra. onCreate checks them in the order media object, media file, uri, and throws when none is
 * present. The handlers resolve a URL string and hand it to replaceFragment, which places the
 * fragment in the container view. The cancel button and the back key both finish the activity with
 * a zoom animation.
 */
package co.pridetix.tribeinfluencer.v2.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.ActivityMediaPreviewBinding
import co.pridetix.tribeinfluencer.network.model.MediaObject
import co.pridetix.tribeinfluencer.v2.ui.fragments.ImagePreviewFragment
import co.pridetix.tribeinfluencer.v2.ui.fragments.VideoPreviewFragment
import com.dranorex.mediapicker.MediaFile
import com.dranorex.mediapicker.MediaType

class MediaPreviewActivity : AppCompatActivity() {

    private var binding: ActivityMediaPreviewBinding? = null

    /**
     * Only the lateinit field matching the received extra is assigned; reading either of the
     * others throws UninitializedPropertyAccessException.
     */
    private lateinit var mediaObject: MediaObject
    private lateinit var mediaFile: MediaFile
    private lateinit var uri: Uri

    companion object {
        private const val EXTRA_MEDIA_OBJECT = "extra_media"
        private const val EXTRA_MEDIA_FILE = "extra_file"
        private const val EXTRA_URI = "extra_uri"

        fun newMediaObjectInstance(context: Context, mediaObject: MediaObject): Intent {
            return Intent(
                context,
                MediaPreviewActivity::class.java
            ).apply {
                putExtra(EXTRA_MEDIA_OBJECT, mediaObject)
            }
        }

        fun newUriInstance(context: Context, uri: Uri): Intent {
            return Intent(
                context,
                MediaPreviewActivity::class.java
            ).apply {
                putExtra(EXTRA_URI, uri)
            }
        }

        fun newMediaFileInstance(context: Context, mediaFile: MediaFile): Intent {
            return Intent(
                context,
                MediaPreviewActivity::class.java
            ).apply {
                putExtra(EXTRA_MEDIA_FILE, mediaFile)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMediaPreviewBinding.inflate(
            layoutInflater
        ).also {
            setContentView(it.root)
        }

        binding?.apply {
            ivCancel?.setOnClickListener { onBackPressed() }
        }

        when {
            // If several extras are present, the media object wins, since only the first matching
            // branch runs.
            intent.hasExtra(EXTRA_MEDIA_OBJECT) -> handleMediaObject()
            intent.hasExtra(EXTRA_MEDIA_FILE) -> handleMediaFile()
            intent.hasExtra(EXTRA_URI) -> handleUri()
            else -> throw IllegalArgumentException(getString(R.string.error_media_missing))
        }
    }

    private fun handleUri() {
        // Any uri is treated as a video; this path has no image check.
        uri = intent.getParcelableExtra(EXTRA_URI)!!
        replaceFragment(
            VideoPreviewFragment.newInstance(
                uri.toString()
            )
        )
    }

    private fun handleMediaObject() {
        // The cast throws if the extra is not a MediaObject.
        mediaObject = intent.getSerializableExtra(EXTRA_MEDIA_OBJECT) as MediaObject

        if (mediaObject.isVideo()) {
            launchVideoPlayback()
        } else {
            // The original URL is preferred. For images the fallback is the file's originalUrl,
            // and when both are null no fragment is shown.
            if (mediaObject.originalMediaUrl != null) {
                launchImagePreview(mediaObject.originalMediaUrl)
            } else {
                launchImagePreview(mediaObject.file?.originalUrl)
            }
        }
    }

    private fun launchVideoPlayback() {
        if (mediaObject.originalMediaUrl != null) {
            launchVideoPreview(mediaObject.originalMediaUrl)
        } else {
            // For videos the fallback is the file's streaming URL rather than its original URL.
            launchVideoPreview(mediaObject.file?.streamingUrl)
        }
    }

    private fun handleMediaFile() {
        mediaFile = intent.getParcelableExtra<MediaFile>(EXTRA_MEDIA_FILE) as MediaFile

        // anything but an image is played as video
        if (mediaFile.type == MediaType.MEDIA_TYPE_IMAGE) {
            launchImagePreview(mediaFile.uri.toString())
        } else {
            launchVideoPreview(mediaFile.uri.toString())
        }
    }

    private fun launchVideoPreview(data: String?) {
        // A null string skips the fragment entirely and leaves the container empty.
        data?.let {
            replaceFragment(
                VideoPreviewFragment.newInstance(
                    data
                )
            )
        }
    }

    private fun launchImagePreview(data: String?) {
        data?.let {
            replaceFragment(
                ImagePreviewFragment.newInstance(
                    data
                )
            )
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            binding?.container?.let { replace(it.id, fragment) }
            // Added to the back stack, though back presses never pop it because onBackPressed
            // finishes the activity instead.
            addToBackStack(null)
        }.commit()
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        finish()
        // Called right after finish so the zoom animations replace the default exit transition.
        overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out)
    }
}
