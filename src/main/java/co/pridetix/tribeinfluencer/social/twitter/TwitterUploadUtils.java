/*
 * Helpers for building OAuth 1.0 signed request headers: percent-encoding of parameter names and
 * values, an HMAC-SHA1 signature returned as Base64 text, and a random alphanumeric string used as
 * a nonce. All methods are static and keep no state.
 */
package co.pridetix.tribeinfluencer.social.twitter;

import android.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class TwitterUploadUtils {
    /**
     * Uses keyString as the HMAC key to sign baseString and returns the Base64 text; any exception
     * is printed and the method returns null instead of throwing.
     */
    public static String computeHmac(String baseString, String keyString) {
        String digest = null;
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            SecretKeySpec key = new SecretKeySpec((keyString).getBytes("UTF-8"), "HMAC-SHA1");
            mac.init(key);

            byte[] bytes = mac.doFinal(baseString.getBytes());

            // Base64.DEFAULT ends the output with a line break, which is why callers trim the
            // signature before using it.
            digest = Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return digest;
    }

    //custom encoding
    public static String encode(String s) {
        if (s == null) {
            return "";
        }
        char c;
        StringBuilder buf = new StringBuilder();
        char[] cArray = s.toCharArray();
        for (int i = 0; i < cArray.length; i++) {
            c = cArray[i];

            // Each unsafe char becomes '%' plus two hex digits; a space (32) gives 32/16=2 and
            // 32%16=0, so "%20".
            if (isUnsafe(c)) {
                buf.append('%');
                buf.append(toHex((int) c / 16));
                buf.append(toHex((int) c % 16));
            } else
                buf.append(c);
        }
        // The trim strips leading or trailing control characters that were not escaped, such as
        // the line break Base64.DEFAULT puts at the end of a nonce.
        return buf.toString().trim();
    }

    private static char toHex(int ch) {
        // Maps 0–9 to '0'–'9' and 10–15 to 'A'–'F', so 12 becomes 'C'.
        return (char) (ch < 10 ? '0' + ch : 'A' + ch - 10);
    }

    public static boolean isUnsafe(char ch) {
        if (ch > 128 || ch < 0)
            return true;
        return " %$&+,/:;=?@<>#%".indexOf(ch) >= 0;
    }

    // TODO: change String builder/buffer when not necessary
    //random string
    public static String generateRandomString(int length) {
        String alpha = "abcdefghijklmnopqrstuvwxyz";
        String alphaUpperCase = alpha.toUpperCase();
        String digits = "1234567890";
        String ALPHA_NUMERIC = alpha + alphaUpperCase + digits;

        StringBuffer randStr = new StringBuffer();
        for (int x = 0; x < length; x++) {
            int l = ALPHA_NUMERIC.length();
            // Math.random() is in [0,1), so with 62 characters the index runs from 0 to 61.
            int i = (int) (Math.random() * l);
            char ch = ALPHA_NUMERIC.charAt(i);
            randStr.append(ch);
        }
        return randStr.toString();
    }
}
