/*
 * Reads and writes single values in the private SharedPreferences file "preferences", fetched from
 * the application context on each call. Writes go through apply, so they reach memory at once and
 * disk in the background. Doubles have no SharedPreferences type of their own and are stored as
 * the raw bits of a long, so putDouble and getDouble must be used as a pair on the same key.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.soltano.lightfasting.LossWeightApplication;

/**
 * The app's saved settings, in the application's SharedPreferences.
 */
public class PreferenceUtils {

    private static SharedPreferences preferences() {
        return LossWeightApplication.getContext().getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return preferences().getInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return preferences().getLong(key, defaultValue);
    }

    /**
     * Doubles are kept as the bits of a long.
     */
    public static double getDouble(String key, double defaultValue) {
        // contains is checked first because a missing key would otherwise decode the 0L fallback
        // into 0.0 instead of the caller's default.
        SharedPreferences preferences = preferences();
        return preferences.contains(key) ? Double.longBitsToDouble(preferences.getLong(key, 0L)) : defaultValue;
    }

    public static String getString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public static void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public static void putLong(String key, long value) {
        preferences().edit().putLong(key, value).apply();
    }

    public static void putDouble(String key, double value) {
        // Raw bits keep the double exactly; getDouble reverses this. A key written with putLong
        // instead would read back as an unrelated double.
        preferences().edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
    }

    public static void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public static void remove(String key) {
        preferences().edit().remove(key).apply();
    }
}
