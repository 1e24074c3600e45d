/*
 * Turns a bitmap into a byte array by compressing it to JPEG at the top quality of 100.
 */
package co.pridetix.tribeinfluencer.util

import android.graphics.Bitmap

import java.io.ByteArrayOutputStream

object BitmapUtils {
    fun bitmapToByte(bitmap: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        return stream.toByteArray()
    }
}
