/*
 * Formats a playback position as minutes and seconds.
 */
package util;

import java.util.Locale;

public class TimeFormatUtils {

    /**
     * Milliseconds as "mm:ss", e.g. 65000 gives "01:05".
     */
    public static String formatTime(int millis) {
        // Integer division drops any part of a second, and minutes are not capped at 59, so
        // 3700000 ms gives "61:40".
        int seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
