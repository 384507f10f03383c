package com.soltano.commonlib.calendar;

import androidx.annotation.NonNull;

/**
 * Called when the user taps a day.
 */
public interface OnDateChangedListener {

    void onDateChanged(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected);
}
