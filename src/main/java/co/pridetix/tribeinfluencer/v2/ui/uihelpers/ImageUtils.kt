/*
 * Loads URLs into ImageViews through Glide as circle-cropped images with a placeholder. The second
 * loader also reports the outcome to an OnImageLoadedCallback and hides the App loading indicator
 * on success. A null context skips any load.
 */
package co.pridetix.tribeinfluencer.v2.ui.uihelpers

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.global.App

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

object ImageUtils {

    fun loadImage(context: Context?, imageView: ImageView, url: String?){
        context?.let {
            Glide.with(it)
                .load(url)
                .fitCenter()
                .placeholder(R.drawable.user_placeholder)
                .circleCrop()
                .into(imageView)
        }
    }

    /**
     * A null imageView or url starts no request, so the callback is never invoked.
     */
    fun loadImageWithCallback(context: Context?, imageView: ImageView?, url: String?, onImageLoadedCallback: OnImageLoadedCallback?) {
        context?.let {
            if (imageView != null && url != null) {
                Glide.with(it)
                    .load(url)
                    .listener(object : RequestListener<Drawable?> {
                        // Returning false lets Glide still apply its own error handling to the
                        // view. hideLoading is not called on this path.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable?>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            onImageLoadedCallback?.onException(e)
                            return false
                        }

                        // Returning false lets Glide still set the drawable on the view after the
                        // callback runs.
                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable?>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            onImageLoadedCallback?.onImageLoaded(resource)
                            App.getInstance().hideLoading()
                            return false
                        }
                    })

                    .fitCenter()
                    .placeholder(R.drawable.user_placeholder)
                    .circleCrop()
                    .into(imageView)
            }
        }
    }


}
