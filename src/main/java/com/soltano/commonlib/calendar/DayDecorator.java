package com.soltano.commonlib.calendar;

/**
 * Decorates the days of a {@link MaterialCalendarView} it chooses.
 */
public interface DayDecorator {

    boolean shouldDecorate(CalendarDay day);

    /**
     * Called for each day {@link #shouldDecorate} accepted.
     */
    void decorate(DayViewFacade view);
}
