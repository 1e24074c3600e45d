// Stands in for ExoMedia 4's com.devbrackets.android.exomedia.ui.widget.VideoView (ExoMedia 4 is not served on Maven
// Central; 5.x has another API): a FrameLayout playing one video through ExoPlayer (the served 2.14.2 SimpleExoPlayer,
// drawing on a TextureView). setVideoURI loads and prepares a video (null stops and unloads); start and pause play and
// pause it. Listeners hear when it is prepared, when it ends and when the player fails. When measuring by aspect ratio
// the view takes the video's proportions within the space it is given. With release on detach, leaving the window
// releases the player and unloads the video.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnErrorListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.video.VideoSize;

public class VideoView extends FrameLayout {
    private final TextureView surface;
    private SimpleExoPlayer player;
    private Uri videoUri;
    private boolean prepared;
    private boolean releaseOnDetachFromWindow = true;
    private boolean measureBasedOnAspectRatio;
    private float videoAspectRatio;
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;

    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int state) {
            if (state == Player.STATE_READY && !prepared) {
                prepared = true;
                if (onPreparedListener != null) onPreparedListener.onPrepared();
            } else if (state == Player.STATE_ENDED && onCompletionListener != null) {
                onCompletionListener.onCompletion();
            }
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            if (onErrorListener != null) onErrorListener.onError(error);
        }

        @Override
        public void onVideoSizeChanged(VideoSize videoSize) {
            if (videoSize.width == 0 || videoSize.height == 0) return;
            videoAspectRatio = videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height;
            if (measureBasedOnAspectRatio) requestLayout();
        }
    };

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * XML attributes are ignored and ExoPlayer is always used with no controls, unlike ExoMedia's
     * VideoView, which reads attributes such as useDefaultControls.
     */
    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        surface = new TextureView(context);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setReleaseOnDetachFromWindow(boolean releaseOnDetach) {
        releaseOnDetachFromWindow = releaseOnDetach;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setMeasureBasedOnAspectRatioEnabled(boolean enabled) {
        measureBasedOnAspectRatio = enabled;
        requestLayout();
    }

    public void setVideoURI(Uri uri) {
        videoUri = uri;
        prepared = false;
        if (uri == null) {
            if (player != null) {
                player.stop();
                player.clearMediaItems();
            }
            return;
        }
        if (player == null) {
            player = new SimpleExoPlayer.Builder(getContext()).build();
            player.setVideoTextureView(surface);
            player.addListener(playerListener);
        }
        player.setMediaItem(MediaItem.fromUri(uri));
        player.prepare();
    }

    public Uri getVideoUri() {
        return videoUri;
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void start() {
        if (player != null) player.setPlayWhenReady(true);
    }

    public void pause() {
        if (player != null) player.setPlayWhenReady(false);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (releaseOnDetachFromWindow && player != null) {
            player.release();
            player = null;
            videoUri = null;
            prepared = false;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!measureBasedOnAspectRatio || videoAspectRatio <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (widthMode == MeasureSpec.UNSPECIFIED) {
            width = (int) (height * videoAspectRatio);
        } else if (heightMode == MeasureSpec.UNSPECIFIED || width / videoAspectRatio <= height) {
            height = (int) (width / videoAspectRatio);
        } else {
            width = (int) (height * videoAspectRatio);
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
