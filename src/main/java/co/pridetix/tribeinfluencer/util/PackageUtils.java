/*
 * Reads the app's own version code from the package manager.
 */
package co.pridetix.tribeinfluencer.util;

import android.content.Context;
import android.content.pm.PackageManager;

import co.pridetix.tribeinfluencer.BuildConfig;

public class PackageUtils {

    /**
     * The installed version code; the one this build was made with when the package manager does
     * not know the app.
     */
    public static int getBuildVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return BuildConfig.VERSION_CODE;
        }
    }
}
