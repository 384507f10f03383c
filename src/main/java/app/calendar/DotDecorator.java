/*
 * Calendar decorator that marks each day found in a fixed set of dates with a DotSpan built from
 * 6.0F and one color.
 */
package app.calendar;

import com.soltano.commonlib.calendar.CalendarDay;
import com.soltano.commonlib.calendar.DayDecorator;
import com.soltano.commonlib.calendar.DayViewFacade;

import spans.DotSpan;

import java.util.Collection;
import java.util.HashSet;

public class DotDecorator implements DayDecorator{

    public int color;
    public HashSet<CalendarDay> dates;

    public DotDecorator(int color, Collection<CalendarDay> dates) {
        this.color = color;
        // Copied into a HashSet, so shouldDecorate is a hash lookup and later edits to the
        // caller's collection are not seen.
        this.dates = new HashSet<>(dates);
    }

    @Override public boolean shouldDecorate(CalendarDay day) {
        return dates.contains(day);
    }

    @Override public void decorate(DayViewFacade view) {
        view.addSpan(new DotSpan(6.0F, color));
    }
}
