/*
 * Sets a badge on a submission's thumbnail overlay and loads the thumbnail image into an ImageView
 * with Glide. loadThumbnail is the only public entry point: it picks the overlay icon from the
 * social submission type, then hands off to loadThumbnailForSubmission. That method tags the view
 * with the media and splits video from other media. Video without a file loads thumbnailMediaUrl,
 * video with a file but no streaming URL decodes a frame from a local temp file, and other video
 * loads streamingThumbnailUrl. The tag written before loading is checked when a decoded frame
 * arrives.
 */
package co.pridetix.tribeinfluencer.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.global.App
import co.pridetix.tribeinfluencer.network.model.MediaObject
import co.pridetix.tribeinfluencer.v2.models.SocialSubmissionType
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * ViewHelper to be used for getting submission-specific views
 */
object SubmissionViewHelper {

    fun loadThumbnail(media: MediaObject?, imageView: ImageView?, playButton: ImageView?, typeSocial: String? = null, context: Context? = null) {
        // The white tint is applied before branching, so every badge gets it. Each branch sets
        // both the icon and the visibility, because a reused view would otherwise keep the
        // previous item's badge.
        playButton?.setColorFilter(Color.argb(255, 255, 255, 255))
        // The checks run in this order, so a type matched by more than one check takes the
        // carousel, then story, then TikTok badge.
        if (SocialSubmissionType.isSubmissionParentCarousel(typeSocial)) {
            playButton?.setImageResource(R.drawable.ic_carousel)
            playButton?.visibility = View.VISIBLE
        } else if (SocialSubmissionType.isSubmissionParentStory(typeSocial)) {
            playButton?.setImageResource(R.drawable.ic_story)
            playButton?.visibility = View.VISIBLE
        } else if (SocialSubmissionType.isSubmissionParentTikTok(typeSocial)) {
            // The TikTok badge height changes to margin_32dp only when a context is passed.
            // Reassigning layoutParams makes the view re-measure, and with no context the existing
            // params stay.
            context?.apply {
                playButton?.layoutParams = playButton?.layoutParams?.apply {
                    height = resources.getDimensionPixelOffset(R.dimen.margin_32dp)
                }
            }
            playButton?.setImageResource(R.drawable.ic_social_tiktok_enabled)
            playButton?.visibility = View.VISIBLE
        } else {
            playButton?.setImageResource(R.drawable.ic_video)
            // A null media, or media that is not video, hides the video icon.
            playButton?.visibility =  if (media?.isVideo() == true) View.VISIBLE else View.GONE
        }
        // The image load runs after the badge is set up, whichever branch was taken.
        loadThumbnailForSubmission(media, imageView)
    }

    private fun loadThumbnailForSubmission(media: MediaObject?, imageView: ImageView?) {
        // Marks which media the view shows, so a late frame for a recycled row is dropped.
        imageView?.tag = media
        // Null media is not video, so it goes to the URL loader.
        if (media?.isVideo() == true) {
            loadVideoThumbnail(media, imageView)
        } else {
            loadUrlToImageView(media, imageView)
        }
    }

    private fun loadVideoThumbnail(media: MediaObject?, imageView: ImageView?) {
        // Also true for null media, but loadThumbnailForSubmission only calls this for video. The
        // `!!` throws if imageView is null.
        if (media?.file == null) {
            // No media file attached, fall back to the thumbnail URL
            Glide.with(imageView!!.context)
                    .load(media?.thumbnailMediaUrl)
                    .centerCrop()
                    .transition(DrawableTransitionOptions.withCrossFade(300))
                    .into(imageView)
            return
        }
        // isNullOrBlank is true for a null, empty or whitespace-only streaming URL.
        if (media?.file?.streamingUrl.isNullOrBlank()) {
            // Generate a video thumbnail offline
            imageView?.setBackgroundColor(ContextCompat.getColor(imageView.context, R.color.video_background))
            // The temp file name is built from the media identifier as a string plus the ".mp4"
            // extension.
            val file = MediaUtils.getTempVideoFile(App.getInstance(), "${media?.identifier}", ".mp4")
            // The identity check (===) drops a frame when the view has since been tagged with
            // other media, and a null bitmap is ignored.
            val callback = RetrieveVideoThumbnail.RetrieveVideoThumbnailCallback { bitmap ->
                if (bitmap != null && imageView?.tag === media) {
                    loadBitmapToImageView(bitmap, imageView)
                }
            }
            RetrieveVideoThumbnail(file, callback).execute()
        } else {
            // With a streaming URL present, the thumbnail loads with a 300 ms cross-fade.
            Glide.with(imageView!!.context)
                    .load(media?.file?.streamingThumbnailUrl)
                    .centerCrop()
                    .transition(DrawableTransitionOptions.withCrossFade(300))
                    .into(imageView)
        }
    }

    /**
     * The bitmap is turned into bytes and loaded back through Glide so centerCrop applies, and the
     * result is set directly on the view. The empty onLoadCleared leaves the image in place when
     * Glide releases the target.
     */
    private fun loadBitmapToImageView(bitmap: Bitmap?, imageView: ImageView?) {
        bitmap ?: return
        Glide.with(imageView!!.context)
                .asBitmap()
                .load(BitmapUtils.bitmapToByte(bitmap))
                .centerCrop()
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        imageView.setImageBitmap(resource)
                    }
                    override fun onLoadCleared(placeholder: Drawable?){}
                })
    }

    private fun loadUrlToImageView(media: MediaObject?, imageView: ImageView?) {

        // A non-empty thumbnailMediaUrl is preferred. If it is null or empty, the file's
        // largeThumbnailUrl is loaded instead, and that is also null when there is no file.
        if (media?.thumbnailMediaUrl.isNullOrEmpty()) {
            Glide.with(imageView!!.context)
                    .load(media?.file?.largeThumbnailUrl)
                    .centerCrop()
                    .transition(DrawableTransitionOptions.withCrossFade(300))
                    .into(imageView)
        } else {
            Glide.with(imageView!!.context)
                    .load(media?.thumbnailMediaUrl)
                    .centerCrop()
                    .transition(DrawableTransitionOptions.withCrossFade(300))
                    .into(imageView)
        }
    }
}
