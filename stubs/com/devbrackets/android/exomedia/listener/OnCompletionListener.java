// Stands in for ExoMedia 4's com.devbrackets.android.exomedia.listener.OnCompletionListener: told when the VideoView's
// media played to its end.
package com.devbrackets.android.exomedia.listener;

public interface OnCompletionListener {
    void onCompletion();
}
