package com.soltano.commonlib.calendar;

import java.util.ArrayList;
import java.util.List;

/**
 * What a {@link DayDecorator} may change on a day: spans laid over the day's number.
 */
public class DayViewFacade {

    final List<Object> spans = new ArrayList<>();

    public void addSpan(Object span) {
        if (span != null) {
            spans.add(span);
        }
    }
}
