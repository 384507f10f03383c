/*
 * Pins the behavior of the app's utility classes under Robolectric. It covers DateUtils day keys,
 * offsets and labels, the Monday-to-Sunday range from TimeRangeUtil, and number text from BmiUtil,
 * DateFormatUtil and PriceFormatUtils. It also covers the request sign from SignUtil and the typed
 * getters and setters of PreferenceUtils. Expected values are either literals or are computed from
 * the current clock in the same way the code under test must compute them. The preferences test
 * writes keys and reads them back in the same run.
 */
package com.soltano.lightfasting.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import prefs.PreferenceUtils;
import util.BmiUtil;
import util.DateUtils;

@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {

    @Test
    public void dayKeysAndOffsetsMeetAtMidnight() {
        String today = DateUtils.getTodayString();
        assertTrue(today.matches("\\d{4}-\\d{2}-\\d{2}"));
        // The day string converts back to the same millis that offset 0 gives, so getDateByOffset
        // must return midnight of that day, not the current time.
        assertEquals(DateUtils.dateToMillis(today), DateUtils.getDateByOffset(0).getTime());
        assertEquals(DateUtils.getDateByOffset(-1), DateUtils.getPreviousDay(DateUtils.getDateByOffset(0)));
        assertEquals(DateUtils.getDateByOffset(1), DateUtils.getNextDay(DateUtils.getDateByOffset(0)));
        // Text that does not parse as a date gives 0 rather than an exception.
        assertEquals(0, DateUtils.dateToMillis("今天"));

        // formatDisplayDate has a word only for today, and yesterday already falls back to
        // dateFormat. formatDayLabel also has a word for yesterday, and formats earlier days with
        // dateTimeFormat.
        assertEquals("今天", DateUtils.formatDisplayDate(new Date()));
        Date yesterday = DateUtils.getDateByOffset(-1);
        assertEquals(DateUtils.dateFormat.get().format(yesterday), DateUtils.formatDisplayDate(yesterday));
        assertEquals("昨天", DateUtils.formatDayLabel(yesterday));
        assertEquals(DateUtils.dateTimeFormat.get().format(DateUtils.getDateByOffset(-2)),
                DateUtils.formatDayLabel(DateUtils.getDateByOffset(-2)));

        // clear() zeroes seconds and milliseconds so the expected value matches a parse with
        // minute precision; the zero-padded and unpadded month and day must give the same time.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(2024, Calendar.MARCH, 5, 8, 5);
        assertEquals(calendar.getTimeInMillis(), DateUtils.parseDateTime("2024年03月05日 08:05"));
        assertEquals(calendar.getTimeInMillis(), DateUtils.parseDateTime("2024年3月5日 08:05"));
    }

    @Test
    public void weekRangeRunsMondayToSundayAroundNow() {
        // range[0] is the start and range[1] the end of the current week, in millis.
        long[] range = TimeRangeUtil.getTimeRange();
        long now = System.currentTimeMillis();
        assertTrue(range[0] <= now && now <= range[1]);
        // Seven days minus one millisecond, since the end is the last millisecond of Sunday; the
        // one-hour tolerance allows for a week that crosses a daylight-saving change, which has a
        // 23- or 25-hour day.
        assertEquals(7L * 24 * 60 * 60 * 1000 - 1, range[1] - range[0], 60 * 60 * 1000);
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(range[0]);
        assertEquals(Calendar.MONDAY, start.get(Calendar.DAY_OF_WEEK));
        // getDayCount must be the number of days from Monday to today, so stepping back that many
        // days from today's midnight lands on the range start; on a Wednesday, for example, it is
        // 2.
        assertEquals(DateUtils.getDateByOffset(-TimeRangeUtil.getDayCount()).getTime(), range[0]);
    }

    @Test
    public void bmiAndWeightTextsUseOneDecimalWithADotInAnyLocale() {
        Locale saved = Locale.getDefault();
        // Germany uses a comma as decimal separator, so these checks fail if any formatter follows
        // the default locale; the finally block restores the locale for the tests that follow.
        Locale.setDefault(Locale.GERMANY);
        try {
            // 70 / 1.75² = 22.857..., rounded to one place.
            assertEquals("22.9", BmiUtil.calculateBmi(70f, 1.75f));
            // 18.5 × 1.7² = 18.5 × 2.89 = 53.465, shown as 53.5.
            assertEquals("53.5", BmiUtil.formatWeightAtBmi(18.5f, 1.7f));
            // From 17 and 10 the expected scale is 170, which format still prints with one
            // decimal.
            assertEquals("170.0", BmiUtil.format(BmiUtil.convertScale(17f, 10f)));
            // 72.2 - 72.5 is not exactly -0.3 as a double, and new BigDecimal(double) keeps the
            // whole binary value, so the format must round it to one place.
            assertEquals("-0.3", DateFormatUtil.DECIMAL_FORMAT.format(new BigDecimal(72.2 - 72.5)));
            // An exact half must round up to 72.3, so a half-even rounding mode, which would give
            // 72.2, fails this check.
            assertEquals("72.3", DateFormatUtil.DECIMAL_FORMAT.format(new BigDecimal("72.25")));
        } finally {
            Locale.setDefault(saved);
        }
        // These run after the locale is restored; trailing zeros are dropped while the significant
        // digits stay.
        assertEquals("0.01", PriceFormatUtils.format("0.010"));
        assertEquals("19.9", PriceFormatUtils.format("19.90"));
    }

    @Test
    public void signCoversEveryOtherParameterInAnyOrder() {
        // The LinkedHashMap keeps insertion order and the HashMap uses its own, so equal signs
        // from both show the sign does not depend on map order.
        Map<String, Object> first = new LinkedHashMap<>();
        first.put("appChannel", "xshouqdshi");
        first.put("deviceId", "abc");
        first.put("timestamp", 1700000000000L);
        Map<String, Object> second = new HashMap<>();
        second.put("timestamp", 1700000000000L);
        second.put("deviceId", "abc");
        second.put("appChannel", "xshouqdshi");

        String sign = SignUtil.sign(first);
        // A 128-bit digest written as 32 lowercase hex digits.
        assertTrue(sign.matches("[0-9a-f]{32}"));
        assertEquals(sign, SignUtil.sign(second));
        // An existing sign entry is left out of the input, so signing an already signed map gives
        // the same value; changing any other value changes it.
        second.put("sign", sign);
        assertEquals(sign, SignUtil.sign(second));
        second.put("deviceId", "abd");
        assertNotEquals(sign, SignUtil.sign(second));
    }

    @Test
    public void preferencesRoundTripWithTheirDefaults() {
        // The keys are unset at this point, so the given defaults come back.
        assertEquals(45.0, PreferenceUtils.getDouble("init_weight", 45.0), 0);
        assertFalse(PreferenceUtils.getBoolean("app_privacy", false));

        PreferenceUtils.putDouble("init_weight", 72.5);
        PreferenceUtils.putBoolean("app_privacy", true);
        // Each type has its own setter; the getters below pass defaults that differ from the
        // stored values, so a match proves the stored value was read.
        PreferenceUtils.putInt("total_capacity", 2500);
        PreferenceUtils.putLong("start_time", 1700000000000L);
        PreferenceUtils.putString("user_token", "t1");
        assertEquals(72.5, PreferenceUtils.getDouble("init_weight", 45.0), 0);
        assertTrue(PreferenceUtils.getBoolean("app_privacy", false));
        assertEquals(2500, PreferenceUtils.getInt("total_capacity", 2000));
        assertEquals(1700000000000L, PreferenceUtils.getLong("start_time", 0L));
        assertEquals("t1", PreferenceUtils.getString("user_token", ""));

        // After remove the key reads as unset again and gives the default.
        PreferenceUtils.remove("user_token");
        assertEquals("", PreferenceUtils.getString("user_token", ""));
    }
}
