/*
 * Shared base for v2 activities, with helpers to style the status bar and toolbar, test network
 * connectivity, and open media viewers with a transition animation. Subclasses call the protected
 * helpers directly. The media launchers choose between FullScreenMediaActivity,
 * MediaPreviewActivity and MultimediaPreviewActivity based on the media they are given. The
 * companion holds string keys for extras and actions that subclasses share.
 */
package co.pridetix.tribeinfluencer.v2.ui

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.dashboard.contentrights.FullScreenMediaActivity
import co.pridetix.tribeinfluencer.network.model.MediaObject
import co.pridetix.tribeinfluencer.util.IntentUtils
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.SubmittedPostEventHandler

import java.io.Serializable

open class BaseActivityV2 : AppCompatActivity() {

    /**
     * Replaces every system UI flag with the light status and navigation bar flags. Dark icons are
     * then drawn over the white bar set just before.
     */
    protected fun setStatusBarLight() {
        val decorView = window.decorView
        setStatusBarColor()
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
    }

    /**
     * Does nothing for a null toolbar. Otherwise the back icon calls onBackPressed.
     */
    protected fun setupDefaultIndicatorDark(toolbar: Toolbar?) {
        if (toolbar == null)
            return
        toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_nav_back_android_dark)
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    protected fun setupDefaultIndicatorClose(toolbar: Toolbar?) {
        toolbar?.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_close_dark)
        toolbar?.setNavigationOnClickListener { onBackPressed() }
    }

    protected fun hideToolbarTitle(toolbar: Toolbar?) {
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }
    }

    private fun setStatusBarColor() {
        // Window.statusBarColor exists only from API 21, so older devices keep their default
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window.statusBarColor = ContextCompat.getColor(this, android.R.color.white)
        }
    }

    /**
     * On API 23 and up, a network counts only if it uses Wi-Fi, cellular or Ethernet transport;
     * any other transport returns false. This tests transport only, not whether the network
     * reaches the internet. Older versions use the active NetworkInfo's connected state.
     */
    protected fun isConnectedToInternet(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork ?: return false
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            return when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        } else {
            val activeNetwork = connectivityManager.activeNetworkInfo
            return activeNetwork != null && activeNetwork.isConnected
        }
    }

    protected fun launchVideoPlayerActivity(media: MediaObject?, view: View?) {
        // Null media goes to FullScreenMediaActivity as IMAGE, and a video whose file has no
        // streaming URL goes there as VIDEO. An image, or a video with a streaming URL, goes to
        // MediaPreviewActivity.
        if (media == null || (media.isVideo() && media.file?.streamingUrl == null)) {
            val displayType = if (media != null && media.isVideo()) FullScreenMediaActivity.DisplayType.VIDEO else FullScreenMediaActivity.DisplayType.IMAGE
            val intent = Intent(this, FullScreenMediaActivity::class.java)
            intent.putExtra("media", media as Serializable?)
            intent.putExtra("display_type", displayType as Serializable)
            ActivityCompat.startActivity(this, intent, IntentUtils.getTransitionAnimationBundle(view, this))
        } else {
            val playerIntent = MediaPreviewActivity.newMediaObjectInstance(this, media)
            ActivityCompat.startActivity(this, playerIntent, IntentUtils.getTransitionAnimationBundle(view, this))
        }
    }

    /*
    A single media file opens the media preview activity,
    several open the multimedia preview activity
    */

    protected open fun launchMediaPreviewActivity(
        mediaObjectList: ArrayList<MediaObject>,
        view: View?,
        parentView: String?
    ) {
        // An empty list opens nothing and logs no event.
        if (mediaObjectList.isEmpty()) return

        if (mediaObjectList.size == 1) {
            val mediaObject = mediaObjectList[0]
            val displayType = if (mediaObject.isVideo()) FullScreenMediaActivity.DisplayType.VIDEO else FullScreenMediaActivity.DisplayType.IMAGE
            val intent = MediaPreviewActivity.newMediaObjectInstance(this, mediaObject)

            // The view event is logged only on the single-item path, with the display type name
            // such as VIDEO.
            SubmittedPostEventHandler().sendMediaViewEvent(displayType.name, parentView)

            ActivityCompat.startActivity(
                this,
                intent,
                IntentUtils.getTransitionAnimationBundle(view, this)
            )
        } else {
            // Several items always open at index 0, with no transition bundle and no view event.
            MultimediaPreviewActivity.launch(this, mediaObjectList, 0)
        }
    }

    companion object {
        const val EXTRA_SUBMISSION = "submission"
        const val SUBMISSION_ACTION = "action"
        const val ACTION_WITHDRAWN = "withdrawn"
        const val ACTION_EDITED = "edited"
        const val ACTION_PUBLISHED = "published"
    }
}
