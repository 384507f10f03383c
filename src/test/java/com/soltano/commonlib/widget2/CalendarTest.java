/*
 * Robolectric tests for the calendar widget, built on the bare application. One test sets a month
 * and a min/max range, clicks day cells found by their text, and checks the date-change listener
 * and the selection. The other adds a DotDecorator and counts the DotSpan spans on day cells. The
 * two private helpers find a cell by its number and count its dots.
 */
package com.soltano.commonlib.widget2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soltano.commonlib.calendar.CalendarDay;
import com.soltano.commonlib.calendar.MaterialCalendarView;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.calendar.DotDecorator;
import spans.DotSpan;

@RunWith(RobolectricTestRunner.class)
// the app's own Application class is not in the build yet
public class CalendarTest {

    /** Days outside the minimum and maximum dates can't be picked; a picked day is reported. */
    @Test
    public void onlyDaysInsideTheBoundsCanBePicked() {
        MaterialCalendarView calendar = new MaterialCalendarView(RuntimeEnvironment.getApplication());
        // Showing May 2024 gives the day cells of that month to click.
        calendar.setCurrentDate(CalendarDay.from(2024, 5, 15));
        // Bounds set through the state editor take effect on commit. Both ends are inclusive, as
        // the click on 20 shows.
        calendar.state().edit()
                .setMinimumDate(CalendarDay.from(2024, 5, 10))
                .setMaximumDate(CalendarDay.from(2024, 5, 20))
                .commit();
        List<CalendarDay> picked = new ArrayList<>();
        calendar.setOnDateChangedListener((widget, date, selected) -> picked.add(date));

        // Days 9 and 21 lie just outside the bounds, so clicking them fires no listener and leaves
        // no selection.
        day(calendar, "9").performClick();
        day(calendar, "21").performClick();
        assertTrue(picked.isEmpty());
        assertNull(calendar.getSelectedDate());

        day(calendar, "20").performClick();
        // 20, the maximum itself, is reported once and becomes the selected date.
        assertEquals(List.of(CalendarDay.from(2024, 5, 20)), picked);
        assertEquals(CalendarDay.from(2024, 5, 20), calendar.getSelectedDate());
    }

    /** DotDecorator puts a dot on its days only. */
    @Test
    public void decoratorDotsItsDays() {
        MaterialCalendarView calendar = new MaterialCalendarView(RuntimeEnvironment.getApplication());
        calendar.setCurrentDate(CalendarDay.from(2024, 5, 15));
        // Only May 12 is decorated, in red.
        calendar.addDecorator(new DotDecorator(Color.RED, Collections.singletonList(CalendarDay.from(2024, 5, 12))));

        assertEquals(1, dots(day(calendar, "12")));
        // The next day, 13, gets no dot, so the decorator marks only its listed days.
        assertEquals(0, dots(day(calendar, "13")));
    }

    private static int dots(TextView day) {
        CharSequence text = day.getText();
        // Counts DotSpan spans over the whole text. Text that is not Spanned cannot carry spans,
        // so it counts 0.
        return text instanceof Spanned ? ((Spanned) text).getSpans(0, text.length(), DotSpan.class).length : 0;
    }

    /** The day cell with this number (numbers 9 to 27 occur once in May 2024's six weeks). */
    private static TextView day(View view, String number) {
        // Depth-first search that returns a TextView whose text equals the number. Otherwise
        // children are searched in order and the first match wins, and null comes back when
        // nothing matches.
        if (view instanceof TextView && number.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = day(((ViewGroup) view).getChildAt(i), number);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
