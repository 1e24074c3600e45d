package co.pridetix.tribeinfluencer.dashboard.contentrights

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import co.pridetix.tribeinfluencer.databinding.ActivityPhotoViewerBinding
import co.pridetix.tribeinfluencer.databinding.ItemPhotoBinding
import co.pridetix.tribeinfluencer.databinding.LayoutVideoFulscreenBinding
import co.pridetix.tribeinfluencer.network.model.MediaObject
import co.pridetix.tribeinfluencer.v2.ui.BaseActivityV2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Shows the media object passed under "media" full screen, as an image or as a video according to
 * the DisplayType under "display_type".
 */
class FullScreenMediaActivity : BaseActivityV2() {

    enum class DisplayType {
        VIDEO, IMAGE
    }

    private var binding: ActivityPhotoViewerBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhotoViewerBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        val media = intent.getSerializableExtra("media") as MediaObject?
        val displayType = intent.getSerializableExtra("display_type") as DisplayType? ?: DisplayType.IMAGE

        binding?.imgClose?.setOnClickListener { supportFinishAfterTransition() }
        binding?.vpPhotos?.adapter = MediaPagerAdapter(media, displayType)
        // A single media object needs no page indicator.
        binding?.vgBottomBar?.visibility = View.GONE
    }

    private inner class MediaPagerAdapter(private val media: MediaObject?, private val displayType: DisplayType) :
        PagerAdapter() {

        override fun getCount(): Int = 1

        override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = if (displayType == DisplayType.VIDEO) {
                LayoutVideoFulscreenBinding.inflate(layoutInflater, container, false).apply {
                    // Videos come here only when the server has no streaming url yet, so the
                    // original upload is played.
                    val url = media?.originalMediaUrl ?: media?.file?.originalUrl
                    url?.let { vidFull.setVideoURI(Uri.parse(it), true, media?.identifier) }
                }.root
            } else {
                ItemPhotoBinding.inflate(layoutInflater, container, false).apply {
                    Glide.with(this@FullScreenMediaActivity)
                        .load(media?.file?.originalUrl ?: media?.originalMediaUrl)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean
                            ): Boolean {
                                pbLoading.visibility = View.GONE
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable?, model: Any?, target: Target<Drawable>?,
                                dataSource: DataSource?, isFirstResource: Boolean
                            ): Boolean {
                                pbLoading.visibility = View.GONE
                                return false
                            }
                        })
                        .into(pvImage)
                }.root
            }
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }
}
