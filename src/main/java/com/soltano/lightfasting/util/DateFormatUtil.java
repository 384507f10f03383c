/*
 * Shared formatter instances that callers use directly: a one-decimal number format and four date
 * patterns in the device's default locale.
 */
package com.soltano.lightfasting.util;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateFormatUtil {

    /**
     * One decimal with a '.', so the text parses back as a number.
     */
    public static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * 24-hour clock with zero padding, e.g. 09:05.
     */
    public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm", Locale.getDefault());
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault());
    public static final SimpleDateFormat RANGE_DATE_FORMAT = new SimpleDateFormat("MM月dd日", Locale.getDefault());
    public static final SimpleDateFormat DAY_KEY_FORMAT = new SimpleDateFormat("MM-dd", Locale.getDefault());

    static {
        // HALF_UP turns 2.25 into 2.3, where the default HALF_EVEN would give 2.2.
        DECIMAL_FORMAT.setRoundingMode(RoundingMode.HALF_UP);
    }
}
