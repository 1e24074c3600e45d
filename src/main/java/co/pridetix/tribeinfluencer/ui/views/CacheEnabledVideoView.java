/*
 * Shows one video as a tappable overlay with a thumbnail, a play icon and a loading spinner, and
 * cycles between loading, playing, paused and stopped. setVideoURI stores the URI in mUri, starts
 * a background thumbnail fetch and can start loading right away. Network URIs are swapped for a
 * caching proxy URL, or for a local cached file once the proxy holds the video. Player callbacks
 * and overlay taps feed the new state into setVideoPlaybackState, the one place that sets overlay
 * visibility and starts, pauses or loads the player from mUri.
 */
package co.pridetix.tribeinfluencer.ui.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.global.App;
import co.pridetix.tribeinfluencer.util.BitmapUtils;
import co.pridetix.tribeinfluencer.util.FileUtil;
import co.pridetix.tribeinfluencer.util.Log;
import co.pridetix.tribeinfluencer.util.RetrieveVideoThumbnail;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.danikula.videocache.HttpProxyCacheServer;
import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnErrorListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.ui.widget.VideoView;

import java.io.File;

public class CacheEnabledVideoView extends LinearLayout implements OnPreparedListener, OnErrorListener, OnCompletionListener {

    @BindView(R.id.vgRoot)
    FrameLayout vgRoot;

    @BindView(R.id.emvPost)
    VideoView vidAttachment;

    @BindView(R.id.ivPlay)
    ImageView ivPlay;

    @BindView(R.id.ivThumbnail)
    ImageView ivThumbnail;

    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;

    @BindView(R.id.vgOverlay)
    LinearLayout vgOverlay;


    /**
     * Holds only the latest thumbnail task, so cancelTasks can stop it before a new one starts.
     */
    private RetrieveVideoThumbnail mThumbnailTask;
    private final String TAG = "CacheEnabledVideoView";
    /**
     * Target name for moving a fully cached video out of the proxy cache; empty or null keeps the
     * proxy URL.
     */
    private String mCacheFileName;
    /**
     * What the player loads on the next LOADING state: the local URI, the proxy URL or the moved
     * cache file.
     */
    private Uri mUri;

    public CacheEnabledVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CacheEnabledVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CacheEnabledVideoView(Context context) {
        super(context);
        init(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.post_video_view, this);
        ButterKnife.bind(this);

        ivThumbnail.setImageBitmap(null);
        // Lets the player free its resources when the view leaves the window.
        vidAttachment.setReleaseOnDetachFromWindow(true);
        vidAttachment.setOnCompletionListener(this);
        vidAttachment.setBackgroundColor(getResources().getColor(R.color.divider_color));
        vidAttachment.setOnErrorListener(this);
        vidAttachment.setOnPreparedListener(this);
        vidAttachment.setMeasureBasedOnAspectRatioEnabled(true);
        // Starts with the play icon and thumbnail showing and nothing loaded into the player.
        setVideoPlaybackState(PlayState.STOPPED);
    }

    public void setVideoURI(Uri newUri, boolean startPlaying, String cacheFileName) {

        //if the new url is the same as the current url, just return
        if (mUri != null && mUri.getPath().equalsIgnoreCase(newUri.getPath())) return;

        // Unloading the player makes the next overlay tap see a null video URI and go to LOADING
        // with the new mUri.
        vidAttachment.setVideoURI(null);
        mCacheFileName = cacheFileName;
        mUri = FileUtil.isUrl(newUri) ? getProxyUri(newUri) : newUri;


        // The thumbnail is read from the original URI's path as a file, not from the proxy URL.
        retrieveThumbnail(newUri);

        if (startPlaying) {
            // With the player just unloaded, this tap resolves to LOADING, and onPrepared later
            // moves it to PLAYING.
            overlayClicked();
        }
    }

    public void setVideoBackground(int color) {
        vidAttachment.setBackgroundColor(color);
    }

    private void setVideoThumbnail(Bitmap bitmap) {
        loadBitmapToImageView(bitmap, ivThumbnail);
    }

    private void retrieveThumbnail(Uri uri) {
        cancelTasks();
        mThumbnailTask = new RetrieveVideoThumbnail(new File(uri.getPath()), this::setVideoThumbnail);
        mThumbnailTask.execute();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Runs for any visibility other than VISIBLE, including when an ancestor is hidden, so
        // playback never continues out of sight.
        if (visibility != VISIBLE) {
            setVideoPlaybackState(PlayState.PAUSED);
        }
    }

    private Uri getProxyUri(Uri uri) {
        if (FileUtil.isUrl(uri)) {
            return getCachedVideoIfAvailable(Uri.parse(App.getInstance().getVideoCache().getProxyUrl(uri.toString())));
        }
        return uri;
    }

    private Uri getCachedVideoIfAvailable(Uri uri) {
        HttpProxyCacheServer proxy = App.getInstance().getVideoCache();
        // The cached copy is used only when the proxy reports the last path segment as cached and
        // a cache file name was given; otherwise the proxy URL itself is returned.
        if (proxy.isCached(uri.getLastPathSegment()) && !TextUtils.isEmpty(mCacheFileName)) {
            return FileUtil.moveFileToCache(getContext(), proxy.getProxyUrl(uri.toString()), mCacheFileName);
        }
        return uri;
    }

    @OnClick(R.id.vgOverlay)
    public void overlayClicked() {

        // For example, a first tap on a fresh view goes to LOADING, a tap during playback goes to
        // PAUSED, and a tap while paused goes to PLAYING.
        if (vidAttachment.getVideoUri() == null) {
            //user pressed play for the first time, load video
            setVideoPlaybackState(PlayState.LOADING);
        } else if (vidAttachment.isPlaying()) {
            //user pressed the video so toggle the state to paused
            setVideoPlaybackState(PlayState.PAUSED);
        } else {
            //state is not loading, is not null, and is not playing, so start playback
            setVideoPlaybackState(PlayState.PLAYING);
        }
    }


    public void setVideoPlaybackState(PlayState playState) {

        // PAUSED leaves the thumbnail as it is, so a paused frame stays visible, and STOPPED only
        // resets the overlay without touching the player.
        switch (playState) {
            case LOADING:
                ivPlay.setVisibility(GONE);
                ivThumbnail.setVisibility(GONE);
                pbLoading.setVisibility(VISIBLE);
                vidAttachment.setVideoURI(mUri);
                break;
            case PAUSED:
                ivPlay.setVisibility(VISIBLE);
                pbLoading.setVisibility(GONE);
                vidAttachment.pause();
                break;
            case PLAYING:
                ivPlay.setVisibility(GONE);
                ivThumbnail.setVisibility(GONE);
                pbLoading.setVisibility(GONE);
                vidAttachment.start();
                break;
            case STOPPED:
                ivPlay.setVisibility(VISIBLE);
                ivThumbnail.setVisibility(VISIBLE);
                pbLoading.setVisibility(GONE);
                break;
        }
    }

    @Override
    public void onPrepared() {
        // Called once the URI handed over in LOADING is ready, which hides the spinner and starts
        // playback.
        setVideoPlaybackState(PlayState.PLAYING);
    }

    @Override
    public void onCompletion() {
        // Clears the player so a later tap reloads from mUri.
        vidAttachment.setVideoURI(null);
        setVideoPlaybackState(PlayState.STOPPED);
        //ensure we have the cached version of the video if available
        mUri = FileUtil.isUrl(mUri) ? getCachedVideoIfAvailable(mUri) : mUri;
        //if thumbnail is null, reload thumbnail
        if (ivThumbnail.getDrawable() == null) {
            // mUri may now be a proxy URL or a moved cache file, so its path is what gets read as
            // a file.
            retrieveThumbnail(mUri);
        }
    }

    private void cancelTasks() {
        if (mThumbnailTask != null) {
            mThumbnailTask.cancel(true);
        }
    }

    @Override
    public boolean onError(Exception e) {
        Log.d(TAG, "ExoPlayer encountered an error: " + e.getLocalizedMessage());
        // Unloading the player lets the next tap reload from mUri.
        vidAttachment.setVideoURI(null);
        setVideoPlaybackState(PlayState.STOPPED);
        // Returning false leaves the error unhandled so the player's default handling still runs.
        return false;
    }

    private void loadBitmapToImageView(Bitmap bitmap, final ImageView imageView) {
        // A failed thumbnail fetch leaves the current image untouched.
        if (bitmap == null) return;

        // The bitmap goes through Glide as bytes so it can be center-cropped, and the result is
        // set only in onResourceReady.
        byte[] bitmapBytes = BitmapUtils.INSTANCE.bitmapToByte(bitmap);
        Glide.with(imageView.getContext())
                .asBitmap()
                .load(bitmapBytes)
                .centerCrop()
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                        imageView.setImageBitmap(resource);
                    }

                    // Nothing is cleared here, so the last thumbnail stays in the ImageView.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    /**
     * LOADING hands mUri to the player, PLAYING starts it, PAUSED pauses it, and STOPPED shows the
     * thumbnail again.
     */
    public enum PlayState {
        LOADING,
        PLAYING,
        PAUSED,
        STOPPED
    }
}
