/*
 * Format checks for user input; a null email counts as invalid without reaching the pattern.
 */
package co.pridetix.tribeinfluencer.util;

import android.util.Patterns;

public class InputValidation {

    /**
     * Checks the address against Android's email pattern; surrounding spaces make it invalid.
     */
    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
