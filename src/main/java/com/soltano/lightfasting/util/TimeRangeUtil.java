package com.soltano.lightfasting.util;

import java.util.Calendar;

/**
 * The current week, Monday to Sunday, and today.
 */
public class TimeRangeUtil {

    /**
     * The first and the last millisecond of this week.
     */
    public static long[] getTimeRange() {
        return days(-getDayCount(), 7);
    }

    /**
     * The first and the last millisecond of today.
     */
    public static long[] getDefaultRange() {
        return days(0, 1);
    }

    /** From the start of the day firstDay days from today, count days to their last millisecond. */
    private static long[] days(int firstDay, int count) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, firstDay);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long start = calendar.getTimeInMillis();
        calendar.add(Calendar.DAY_OF_MONTH, count);
        return new long[]{start, calendar.getTimeInMillis() - 1};
    }

    /**
     * The days of this week before today: 0 on Monday, 6 on Sunday.
     */
    public static int getDayCount() {
        return (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
    }
}
