/*
 * String helpers for display text. They scale a leading run of characters with
 * TopAlignedRelativeSpan, capitalise the first character, and split text into alternating runs of
 * separators and other characters.
 */
package co.pridetix.tribeinfluencer.util;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.ArrayList;
import java.util.List;

public class TextFormatting {
    public static Spannable getRelativeSpan(String text, int upTo, float proportion) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        // upTo must lie between 0 and the text length. The first upTo characters are scaled by
        // proportion and stay top-aligned with the rest.
        spannableStringBuilder.setSpan(new TopAlignedRelativeSpan(proportion), 0, upTo, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    public static String capitilizeFirstLetter(String input) {
        // Needs at least one character, because on an empty string substring(0, 1) throws.
        return input.substring(0, 1).toUpperCase() + input.substring(1);
    }

    public static List<String> splitStringWithSpaces(String input) {
        List<String> result = new ArrayList<>();
        StringBuilder workingResult = new StringBuilder();
        // null until the first character has been classified
        Boolean doneLastIteration = null;
        for (int pos = 0; pos < input.length(); pos++) {
            boolean doneNow = input.charAt(pos) == ' ' || input.charAt(pos) == '\n';
            // A new piece starts whenever the class flips between space-or-newline and anything
            // else. So "ab  c" yields "ab", "  ", "c", and joining the pieces gives back the
            // input. An empty input yields one empty string.
            if (doneLastIteration != null && doneNow != doneLastIteration) {
                result.add(workingResult.toString());
                workingResult = new StringBuilder();
            }
            workingResult.append(input.charAt(pos));
            doneLastIteration = doneNow;
        }
        result.add(workingResult.toString());
        return result;
    }
}
