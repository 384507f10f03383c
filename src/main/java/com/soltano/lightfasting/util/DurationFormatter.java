/*
 * Turns a count of seconds into a zero-padded hours, minutes and seconds string.
 */
package com.soltano.lightfasting.util;

import java.util.Locale;

public class DurationFormatter {

    /**
     * Seconds as "HH:mm:ss", e.g. 7500 gives "02:05:00".
     */
    public static String format(long seconds) {
        // Hours do not wrap at 24: 90000 gives 25:00:00.
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
