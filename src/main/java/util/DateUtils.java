package util;

import org.threeten.bp.LocalDate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of the app. Records are kept under "yyyy-MM-dd" day keys; the date picker shows days as
 * "MM月dd日".
 */
public class DateUtils {

    public static final ThreadLocal<SimpleDateFormat> dateFormat = formatOf("yyyy-MM-dd");
    public static final ThreadLocal<SimpleDateFormat> timeFormat = formatOf("HH:mm");
    public static final ThreadLocal<SimpleDateFormat> dateTimeFormat = formatOf("MM月dd日");
    private static final ThreadLocal<SimpleDateFormat> fullFormat = formatOf("yyyy年M月d日 HH:mm");
    private static final ThreadLocal<SimpleDateFormat> dayTimeFormat = formatOf("MM月dd日 HH:mm");

    private static ThreadLocal<SimpleDateFormat> formatOf(String pattern) {
        return ThreadLocal.withInitial(() -> new SimpleDateFormat(pattern, Locale.getDefault()));
    }

    /**
     * Today's day key.
     */
    public static String getTodayString() {
        return dateFormat.get().format(new Date());
    }

    /**
     * The start of the day that is days away from today.
     */
    public static Date getDateByOffset(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return getDayStart(calendar.getTime());
    }

    public static Date getPreviousDay(Date date) {
        return addDays(date, -1);
    }

    public static Date getNextDay(Date date) {
        return addDays(date, 1);
    }

    private static Date addDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /**
     * "今天" for today, else the day key.
     */
    public static String formatDisplayDate(Date date) {
        String key = dateFormat.get().format(date);
        return key.equals(getTodayString()) ? "今天" : key;
    }

    /**
     * "今天", "昨天", else "MM月dd日".
     */
    public static String formatDayLabel(Date date) {
        String day = dateTimeFormat.get().format(date);
        if (day.equals(dateTimeFormat.get().format(getDateByOffset(0)))) {
            return "今天";
        }
        if (day.equals(dateTimeFormat.get().format(getDateByOffset(-1)))) {
            return "昨天";
        }
        return day;
    }

    /**
     * The first millisecond of a day key, or 0 when the text is not one.
     */
    public static long dateToMillis(String date) {
        return parse(dateFormat.get(), date);
    }

    /**
     * "HH:mm" for a time today, else "MM月dd日 HH:mm".
     */
    public static String formatTime(long time) {
        if (dateFormat.get().format(new Date(time)).equals(getTodayString())) {
            return timeFormat.get().format(new Date(time));
        }
        return dayTimeFormat.get().format(new Date(time));
    }

    /**
     * The time of day of a record, "HH:mm".
     */
    public static String formatDate(long time) {
        return timeFormat.get().format(new Date(time));
    }

    /**
     * Millis of "yyyy年M月d日 HH:mm" (two-digit months and days too), or 0 when the text is not one.
     */
    public static long parseDateTime(String text) {
        return parse(fullFormat.get(), text);
    }

    /**
     * Millis of "HH:mm" on 1 January 1970, or 0 when the text is not one.
     */
    public static long parseTimeOfDay(String text) {
        return parse(timeFormat.get(), text);
    }

    private static long parse(SimpleDateFormat format, String text) {
        try {
            return format.parse(text).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getCurrentMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static Date getDayStart(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static LocalDate toLocalDate(Date date) {
        // Read through Calendar, as CalendarDay.today() does: the no-tzdb threetenbp has no zone rules.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }
}
