// Stands in for ExoPlayer <=2.11's com.google.android.exoplayer2.source.ExtractorMediaSource, which the served ExoPlayer
// 2.14.2 no longer has: its Factory makes the media source of a plain media file (mp4, …) with 2.14's
// ProgressiveMediaSource, which replaced it.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DataSource;

public final class ExtractorMediaSource {
    private ExtractorMediaSource() {
    }

    public static final class Factory {
        private final ProgressiveMediaSource.Factory factory;

        public Factory(DataSource.Factory dataSourceFactory) {
            factory = new ProgressiveMediaSource.Factory(dataSourceFactory);
        }

        public MediaSource createMediaSource(Uri uri) {
            return factory.createMediaSource(MediaItem.fromUri(uri));
        }
    }
}
