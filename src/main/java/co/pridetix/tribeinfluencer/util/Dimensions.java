/*
 * Reads the status and navigation bar heights from the platform's own dimension resources, looked
 * up by name.
 */
package co.pridetix.tribeinfluencer.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * Sizes of the system bars, in pixels, as the system declares them; 0 where it declares none.
 */
public class Dimensions {

    public static int getNavigationBarHeight(Context context) {
        return getSystemDimension(context, "navigation_bar_height");
    }

    public static int getStatusBarHeight(Context context) {
        return getSystemDimension(context, "status_bar_height");
    }

    private static int getSystemDimension(Context context, String name) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the platform has no resource of that name, and the check
        // below turns that into a height of 0.
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
