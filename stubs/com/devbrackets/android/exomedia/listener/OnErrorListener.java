// Stands in for ExoMedia 4's com.devbrackets.android.exomedia.listener.OnErrorListener: told when the VideoView's player
// fails; returns whether the listener handled the error.
package com.devbrackets.android.exomedia.listener;

public interface OnErrorListener {
    boolean onError(Exception e);
}
