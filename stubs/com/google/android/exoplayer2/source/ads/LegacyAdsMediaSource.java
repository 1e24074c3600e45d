// Stands in for ExoPlayer <=2.11's nested interface com.google.android.exoplayer2.source.ads.AdsMediaSource
// .MediaSourceFactory, which the served ExoPlayer 2.14.2's AdsMediaSource no longer has (and which can't be added to that
// class without replacing it). ExoPlayerManager.kt imports this class under the name AdsMediaSource.
package com.google.android.exoplayer2.source.ads;

import android.net.Uri;

import com.google.android.exoplayer2.source.MediaSource;

public final class LegacyAdsMediaSource {
    private LegacyAdsMediaSource() {
    }

    /** Makes the media sources of content of the types it supports (C.TYPE_*). */
    public interface MediaSourceFactory {
        MediaSource createMediaSource(Uri uri);

        int[] getSupportedTypes();
    }
}
