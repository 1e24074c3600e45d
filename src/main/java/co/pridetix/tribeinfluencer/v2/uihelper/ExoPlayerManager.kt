/*
 * Plays one content URI through ExoPlayer and forwards ready and buffering state changes to an
 * optional listener. The media source is picked from the URI as DASH, SmoothStreaming, HLS or
 * progressive. init builds a new player, attaches it to the view, seeks to the saved position,
 * prepares it and starts playback. reset saves the position and releases the player, so a later
 * init resumes there; release also removes the listener but leaves the saved position as it was.
 * The same source builder also serves as the ads media source factory.
 */
package co.pridetix.tribeinfluencer.v2.uihelper

import android.content.Context
import android.net.Uri
import co.pridetix.tribeinfluencer.R
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ads.LegacyAdsMediaSource as AdsMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

class ExoPlayerManager(context : Context, private var contentUri : Uri, private var playerListener : OnPlayerReadyListener? = null)
    : AdsMediaSource.MediaSourceFactory, Player.EventListener {

    interface OnPlayerReadyListener {
        fun onPlayerReady()
        fun onPlayerBuffering()
    }

    /**
     * Position in milliseconds that reset saves and the next init restores; it starts at 0.
     */
    private var contentPosition: Long = 0

    private var player: SimpleExoPlayer? = null

    /**
     * One factory is shared by every source built here, with a user agent built from the app name.
     */
    private val dataSourceFactory : DataSource.Factory =
            DefaultDataSourceFactory(context, Util.getUserAgent(context, context.getString(R.string.app_name)), DefaultBandwidthMeter())

    fun init(context : Context, playerView: PlayerView?) {

        player = ExoPlayerFactory.newSimpleInstance(context, DefaultRenderersFactory(context),
                DefaultTrackSelector(), DefaultLoadControl())
        playerView?.player = player

        // Seeking before prepare makes playback start at the saved position instead of at 0.
        player?.seekTo(contentPosition)
        player?.prepare(buildMediaSource(contentUri))
        player?.addListener(this)
        player?.playWhenReady = true
    }

    /**
     * Whole seconds, truncated: 65,900 ms gives 65. Returns null when there is no player.
     */
    fun getCurrentPlaybackDuration(): Long? = player?.currentPosition?.div(1000)

    fun reset() {
        player?.apply {
            // The label is needed because inside apply a bare contentPosition refers to the
            // player's property; this copies the player's value into the manager's field.
            this@ExoPlayerManager.contentPosition = this.contentPosition
            // player here is the manager's field, which is non-null because apply only runs on a
            // non-null player.
            player!!.release()
            player = null
        }
    }

    fun release() {
        player?.apply {
            this.removeListener(this@ExoPlayerManager)
            player!!.release()
            player = null
        }
    }

    fun setVolume(volume: Float) {
        player?.volume = volume
    }

    val isMuted: Boolean get() {
        // True only when a player exists and its volume is exactly 0; with no player it is false.
        return player?.volume == 0F
    }

    private fun buildMediaSource(uri: Uri): MediaSource {
        // The type is inferred from the URI, so for example a path ending in .m3u8 gives HLS and
        // one ending in .mpd gives DASH; a type with no branch throws from init.
        val type: Int = Util.inferContentType(uri)
        val mediaSource: MediaSource
        when (type) {
            C.TYPE_DASH -> mediaSource = DashMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
            C.TYPE_SS -> mediaSource = SsMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
            C.TYPE_HLS -> mediaSource = HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
            C.TYPE_OTHER -> mediaSource = ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
            else -> {
                throw IllegalStateException("Unsupported type: $type")
            }
        }
        return mediaSource
    }

    override fun createMediaSource(uri: Uri): MediaSource {
        return buildMediaSource(uri)
    }

    override fun getSupportedTypes(): IntArray {
        // This reports DASH, HLS and other; SmoothStreaming is absent from the array even though
        // buildMediaSource has a branch for it.
        return intArrayOf(C.TYPE_DASH, C.TYPE_HLS, C.TYPE_OTHER)
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Idle and ended states are ignored; ready can fire again after each seek or rebuffer.
        when (playbackState) {
            Player.STATE_READY -> playerListener?.onPlayerReady()
            Player.STATE_BUFFERING -> playerListener?.onPlayerBuffering()
        }
    }
}
