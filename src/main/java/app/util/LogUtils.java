package app.util;

import android.util.Log;

/**
 * Debug logging of the app.
 */
public class LogUtils {

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
