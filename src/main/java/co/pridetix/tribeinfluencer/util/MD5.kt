/*
 * Computes MD5 digests as lowercase 32-character hex strings, returning null instead of throwing
 * when any step fails.
 */
package co.pridetix.tribeinfluencer.util

import java.security.MessageDigest

object MD5 {
    private val hexDigits = charArrayOf(
        '0','1','2','3','4','5','6','7','8','9','a','b','c','d','e','f'
    )

    fun hexDigest(input: String): String? {
        return try {
            hexDigest(input.toByteArray(charset("UTF-8")))
        } catch (e: Exception) {
            null
        }
    }

    fun hexDigest(data: ByteArray?): String? {
        return try {
            val digester = MessageDigest.getInstance("MD5")
            // A null array throws here and, like any failure, yields null.
            digester.update(data!!)
            val hash = digester.digest()
            val hexChars = CharArray(32)
            var i = 0
            var v: Int
            for (j in 0..15) {
                // Masking undoes sign extension: byte -1 becomes 255, written as high nibble f
                // then low nibble f.
                v = hash[j].toInt() and 0xFF
                hexChars[i++] = hexDigits[v ushr 4]
                hexChars[i++] = hexDigits[v and 0x0F]
            }
            String(hexChars)
        } catch (e: Exception) {
            null
        }
    }
}
