/*
 * Wraps android.util.Log so that debug output depends on the build, read from
 * EnvironmentConfiguration on every call.
 */
package co.pridetix.tribeinfluencer.util;

import co.pridetix.tribeinfluencer.global.EnvironmentConfiguration;

/**
 * The app's logging, on top of android.util.Log. Debug messages are written only in debug or
 * staging builds; errors always are. A null message is logged as "null".
 */
public class Log {

    public static void d(String tag, String msg) {
        if (EnvironmentConfiguration.INSTANCE.isDebugOrStaging()) {
            // android.util.Log rejects a null message, so String.valueOf first turns it into the
            // text "null".
            android.util.Log.d(tag, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg, Throwable tr) {
        if (EnvironmentConfiguration.INSTANCE.isDebugOrStaging()) {
            android.util.Log.d(tag, String.valueOf(msg), tr);
        }
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable tr) {
        android.util.Log.e(tag, String.valueOf(msg), tr);
    }
}
