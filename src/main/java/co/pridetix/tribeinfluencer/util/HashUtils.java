/*
 * Computes MD5 hex digests of strings and of file contents; the file variant streams its input and
 * turns read failures into null.
 */
package co.pridetix.tribeinfluencer.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as 32 lowercase hex characters, or null when the input cannot be read.
 */
public class HashUtils {

    public static String md5(String text) {
        return MD5.INSTANCE.hexDigest(text);
    }

    /**
     * Reads the file in chunks, so large videos are never held in memory whole.
     */
    public static String md5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) > 0) {
                digest.update(buffer, 0, length);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // "%02x" keeps the leading zero and prints the byte as unsigned, so 0x0a gives
                // "0a" and -1 gives "ff"; the 16 digest bytes make 32 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            Log.e("HashUtils", e.getMessage(), e);
            return null;
        }
    }
}
