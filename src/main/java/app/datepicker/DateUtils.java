/*
 * Builds the day cells for a Sunday-first, seven-column month grid and turns dates into strings.
 * getDates pads the month with the last days of the previous month and the first days of the next,
 * so the grid begins on a Sunday and ends on a Saturday. getDayOffset repeats the same leading
 * padding count and adds today's day of month to find a cell index. joinDates and formatDatePart
 * turn a date list and the current time into strings.
 */
package app.datepicker;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateUtils {

    public static final String TAG = "DataUtils";


    /**
     * month is 1-based; cells come in grid order as previous-month padding (type 0), every day of
     * the month (type 1) and next-month padding (type 2).
     */
    public static List<DayItem> getDates(int year, int month) {
        List<DayItem> dateList = new ArrayList<DayItem>();

        //上月天数
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // January's previous month is December of the year before; otherwise month - 2 is the
        // previous month as Calendar's 0-based index.
        if (month - 1 == 0) {
            calendar.set(Calendar.YEAR, year - 1); // 年
            calendar.set(Calendar.MONTH, 11); // 月
        } else {
            calendar.set(Calendar.YEAR, year); // 年
            calendar.set(Calendar.MONTH, month - 2); // 月
        }
        int day = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        // DAY_OF_WEEK runs from Sunday (1) to Saturday (7) whatever the locale.
        int starDay = calendar.get(Calendar.DAY_OF_WEEK);

        // The previous month's last starDay days fill the row before the 1st, e.g. a 31-day month
        // ending on Tuesday (3) adds 29, 30 and 31; a Saturday end adds nothing because the 1st
        // then falls on a Sunday.
        if (starDay < 7) {
            for (int i = starDay - 1; i >= 0; i--) {
                Integer dayInt = new Integer(day - i);
                DayItem dayItem = new DayItem(dayInt.intValue(), false, 0);
                dateList.add(dayItem);
            }
        }

        //本月天数
        calendar.clear();
        calendar.set(Calendar.YEAR, year); // 年
        calendar.set(Calendar.MONTH, month - 1); // 月
        int daysOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        for (int i = 1; i <= daysOfMonth; i++) {
            Integer dayInt = new Integer(i);
            DayItem dayItem = new DayItem(dayInt.intValue(), true, 1);
            dateList.add(dayItem);
        }

        //下月的天数
        calendar.clear();
        // December rolls over to January of the next year; otherwise the 1-based month is already
        // the next month's 0-based index.
        if (month == 12) {
            calendar.set(Calendar.YEAR, year + 1); // 年
            calendar.set(Calendar.MONTH, 0); // 月
        } else {
            calendar.set(Calendar.YEAR, year); // 年
            calendar.set(Calendar.MONTH, month); // 月
        }

        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int endDay = calendar.get(Calendar.DAY_OF_WEEK);

        // endDay is the weekday of the next month's 1st. From Monday to Saturday it adds 8 -
        // endDay cells, e.g. Thursday (5) adds days 1 to 3.
        if (endDay > 1 && endDay < 8) {
            for (int i = 1; i <= 8 - endDay; i++) {
                DayItem dayItem = new DayItem(i, false, 2);
                dateList.add(dayItem);
            }
        }
        return dateList;
    }

    /**
     * Returns the grid index of the shown month's cell numbered with today's day of month: padding
     * count plus today's day minus 1, e.g. 3 padding cells and today the 5th gives 7. Today's day
     * comes from the clock whatever year and month are passed.
     */
    public static Integer getDayOffset(int year, int month) {
        List<Integer> dateList = new ArrayList<Integer>();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        if ((month - 1) == 0) {
            calendar.set(Calendar.YEAR, year - 1); // 年
            calendar.set(Calendar.MONTH, 11); // 月
        } else {
            calendar.set(Calendar.YEAR, year); // 年
            calendar.set(Calendar.MONTH, month - 2); // 月
        }

        int day = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        int starDay = calendar.get(Calendar.DAY_OF_WEEK);

        // Same padding rule as getDates, so dateList.size() equals the number of its type 0 cells.
        if (starDay < 7) {
            for (int i = starDay - 1; i >= 0; i--) {
                dateList.add(i);
            }
        }
        Log.e("DataUtils", "getLastMonth: " + Integer.parseInt(formatDatePart(0)));
        return dateList.size() + Integer.parseInt(formatDatePart(0)) - 1;
    }

    public static String joinDates(List<String> dates) {
        if (dates == null || dates.size() == 0) {
            return "";
        }
        // String.valueOf on a list gives [a, b]; removing spaces gives [a,b] and the substring
        // drops the brackets, leaving a,b. Spaces inside items are removed too.
        String selectData = String.valueOf(dates).replaceAll(" ", "");
        return selectData.substring(1, selectData.length() - 1);
    }

    /**
     * Formats the current time with one pattern: part 0 day of month, 1 year and unpadded month, 2
     * year, 3 two-digit month.
     */
    @TargetApi(Build.VERSION_CODES.N)
    public static String formatDatePart(int part) {
        String formatStr = null;
        SimpleDateFormat formatter = null;
        if (part == 0) {
            formatStr = "dd";
            formatter = new SimpleDateFormat(formatStr);
        } else if (part == 1) {
            formatStr = "yyyy-M";
            formatter = new SimpleDateFormat(formatStr);
        } else if (part == 2) {
            formatStr = "yyyy";
            formatter = new SimpleDateFormat(formatStr);
        } else if (part == 3) {
            formatStr = "MM";
            formatter = new SimpleDateFormat(formatStr);
        }
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        return formatter.format(date);
    }
}
