/*
 * Receives the drawable or load error from ImageUtils.loadImageWithCallback.
 */
package co.pridetix.tribeinfluencer.v2.ui.uihelpers

import android.graphics.drawable.Drawable

interface OnImageLoadedCallback {
    fun onImageLoaded(resource: Drawable?)
    fun onException(e: Exception?)
}
