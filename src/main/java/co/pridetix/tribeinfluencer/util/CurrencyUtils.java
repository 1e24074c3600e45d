package co.pridetix.tribeinfluencer.util;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

/**
 * Static helpers for currency symbols and whole-unit amounts; money moves between cents and
 * dollars by a factor of 100.
 */
public class CurrencyUtils {
    private static final String TAG = "CurrencyUtils";

    @Nullable
    public static String getCurrencySymbol(@Nullable String currencyCode) {
        // Null or empty codes return an empty string; an unknown non-empty code makes
        // Currency.getInstance throw.
        if (!TextUtils.isEmpty(currencyCode)) {
            String symbol = Currency.getInstance(currencyCode).getSymbol(Locale.US);
            // Strips letters, digits and underscores, so a symbol like "A$" becomes "$"; a symbol
            // made only of letters comes back empty.
            return symbol.replaceAll("\\w", ""); // remove all word characters
        } else {
            return "";
        }
    }

    public static String removeNonCurrencyChars(String text) {
        return text.replaceAll("[^0-9.]", "");
    }
    public static Integer centsToDollars(@Nullable Integer cents) {
        if (cents == null) {
            return 0;
        }
        // Integer division truncates toward zero: 199 cents gives 1, and -199 gives -1.
        return cents/100;
    }
    public static Integer dollarsToCents(Integer dollars) {
        // Null input throws on unboxing, and values above about 21 million overflow int.
        return dollars*100;
    }

    public static String convertPrice(String price) {
        String formatted = price;
        if (isNumeric(price)) {
            double number = Double.parseDouble(price);
            DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
            // The pattern has no fraction digits, so "1234.56" formats as "1,235"; text that fails
            // isNumeric is returned unchanged.
            formatter.applyPattern("#,###");
            formatted = formatter.format(number);
        }
        return formatted;
    }

    /**
     * check the string is number or not
     * e.g. "4.00" is a number, "4.236w2" is not
     * @param str the string to check
     * @return true if string is only number else false
     */
    public static boolean isNumeric(String str) {
        // Rejects "", ".5", "5." and exponent forms, so convertPrice leaves them as they are.
        return str.matches("-?\\d+(\\.\\d+)?");//match a number with optional '-' and decimal.
    }
}
