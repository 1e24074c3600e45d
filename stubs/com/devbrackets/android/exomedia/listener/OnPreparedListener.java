// Stands in for ExoMedia 4's com.devbrackets.android.exomedia.listener.OnPreparedListener (ExoMedia 4 is not served on
// Maven Central): told when the VideoView's media is ready to play.
package com.devbrackets.android.exomedia.listener;

public interface OnPreparedListener {
    void onPrepared();
}
