/*
 * Integer colour helpers that scale HSV brightness or alpha, and map a scroll offset to an alpha
 * value.
 */
package co.pridetix.tribeinfluencer.util;

import android.graphics.Color;

public class ColorUtils {

    /**
     * Multiplies only the HSV value; factor 0.8 turns a value of 0.5 into 0.4.
     */
    public static int darkenColor(int color, float factor) {
        float[] hsvColor = new float[3];
        Color.colorToHSV(color, hsvColor);
        hsvColor[2] *= factor;
        return Color.HSVToColor(hsvColor);
    }

    /**
     * Divides the HSV value, so factor 0.8 raises 0.5 to 0.625.
     */
    public static int lightenColor(int color, float factor) {
        float[] hsvColor = new float[3];
        Color.colorToHSV(color, hsvColor);
        hsvColor[2] /= factor;
        return Color.HSVToColor(hsvColor);
    }

    public static int adjustAlpha(int color, float factor) {
        int alpha = Math.round(Color.alpha(color) * factor);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Scales y linearly to 0–255; y 50 with maxHeight 200 gives (255/200)*50 = 63.75, truncated to
     * 63. When maxHeight and y are both 0, the division yields NaN, which casts to 0.
     */
    public static int getScrollAlpha(int y, int maxHeight) {
        int alpha = 0;

        if (y > maxHeight) {
            alpha = 255;
        } else if (y < 0) {
            alpha = 0;
        } else {
            alpha = (int) ((255.0 / maxHeight) * y);
        }

        return alpha;
    }

}
