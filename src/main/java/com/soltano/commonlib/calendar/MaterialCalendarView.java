/*
 * Draws a month grid, or a single week, of day cells that render() builds afresh from three pieces
 * of state: currentDate (any day on the shown page), selectedDate, and the State holding the mode
 * and the minimum and maximum dates. Paging through the top-bar buttons or a horizontal fling
 * moves currentDate by a month or a week, but only when canShow finds that the target page
 * overlaps the range. Each cell's visibility, colour and clickability come from the showOtherDates
 * flags and the range, and decorators then lay spans over its number. A tap selects the day,
 * re-renders and notifies the listener; range changes go through state().edit() and commit().
 */
package com.soltano.commonlib.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltano.commonlib.R;
import com.soltano.commonlib.databinding.CalendarViewBinding;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.TextStyle;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A month (or one week) of days with a top bar for paging. One day can be selected; days outside
 * the minimum and maximum dates cannot be. Decorators add spans to the days they choose.
 * A horizontal fling pages too.
 */
public class MaterialCalendarView extends LinearLayout {

    /** Only days of the shown month and inside the range are shown. */
    public static final int SHOW_NONE = 0;
    /** Days of the neighbouring months that fill the first and last rows are shown. */
    public static final int SHOW_OTHER_MONTHS = 1;
    /** Days outside the minimum and maximum dates are shown (but cannot be selected). */
    public static final int SHOW_OUT_OF_RANGE = 2;

    /**
     * Chooses both the row count (6 or 1) and the paging step (a month or a week) in page, canShow
     * and render.
     */
    public static final int MODE_MONTH = 0;
    public static final int MODE_WEEK = 1;

    /**
     * Used both for the weekday labels and by weekStart, so the header columns line up with the
     * day cells.
     */
    private static final DayOfWeek FIRST_DAY_OF_WEEK = DayOfWeek.SUNDAY;

    private final CalendarViewBinding topbar;
    private final LinearLayout weekdayRow;
    private final LinearLayout daysContainer;
    private final GestureDetector gestureDetector;
    /**
     * Applied in the order they were added, to every rendered cell.
     */
    private final List<DayDecorator> decorators = new ArrayList<>();

    /**
     * Replaced as a whole by StateBuilder.commit; render, canShow and dayView all read it.
     */
    private State state;
    /**
     * Any day inside the shown page, not necessarily its first day; render derives the page from
     * it.
     */
    private CalendarDay currentDate;
    private CalendarDay selectedDate;
    /**
     * Bit flags: SHOW_OTHER_MONTHS and SHOW_OUT_OF_RANGE can be OR-ed together.
     */
    private int showOtherDates;
    private int selectionColor;
    private OnDateChangedListener listener;

    public MaterialCalendarView(@NonNull Context context) {
        this(context, null);
    }

    public MaterialCalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // state and currentDate must both be set before render() runs at the end, because render
        // dereferences both.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaterialCalendarView);
        int mode = a.getInt(R.styleable.MaterialCalendarView_mcv_calendarMode, MODE_MONTH);
        showOtherDates = a.getInt(R.styleable.MaterialCalendarView_mcv_showOtherDates, SHOW_NONE);
        selectionColor = a.getColor(R.styleable.MaterialCalendarView_mcv_selectionColor, Color.GRAY);
        boolean topbarVisible = a.getBoolean(R.styleable.MaterialCalendarView_mcv_topbarVisible, true);
        a.recycle();
        state = new State(mode, null, null);

        // Inflated first, so the top bar is the first child, above the weekday row and the day
        // rows.
        topbar = CalendarViewBinding.inflate(LayoutInflater.from(context), this, true);
        topbar.previousButton.setOnClickListener(v -> page(-1));
        topbar.nextButton.setOnClickListener(v -> page(1));
        setTopbarVisible(topbarVisible);

        weekdayRow = new LinearLayout(context);
        addView(weekdayRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < 7; i++) {
            TextView label = new TextView(context);
            label.setGravity(Gravity.CENTER);
            label.setTextColor(Color.GRAY);
            // plus wraps around the week, so from Sunday the seven labels run Sunday to Saturday
            // in the default locale's short form.
            label.setText(FIRST_DAY_OF_WEEK.plus(i).getDisplayName(TextStyle.SHORT, Locale.getDefault()));
            weekdayRow.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        daysContainer = new LinearLayout(context);
        daysContainer.setOrientation(VERTICAL);
        addView(daysContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Only flings that are more horizontal than vertical page; e1 can be null when the
                // gesture's down event was not seen.
                if (e1 == null || Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                // A leftward fling (negative velocity) goes to the next page, a rightward one to
                // the previous page.
                page(velocityX < 0 ? 1 : -1);
                return true;
            }
        });
        currentDate = CalendarDay.today();
        render();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees every event before the children, because the day cells consume taps;
        // the super call still delivers them, so clicks keep working.
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public void setTopbarVisible(boolean visible) {
        topbar.getRoot().setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * @param showOtherDates SHOW_NONE, or SHOW_OTHER_MONTHS and/or SHOW_OUT_OF_RANGE
     */
    public void setShowOtherDates(int showOtherDates) {
        this.showOtherDates = showOtherDates;
        render();
    }

    public void setSelectionColor(int color) {
        selectionColor = color;
        render();
    }

    /**
     * Shows the month (or week) holding this day.
     */
    public void setCurrentDate(CalendarDay day) {
        // A null day is ignored and the page stays where it is.
        if (day != null) {
            currentDate = day;
            render();
        }
    }

    public void setSelectedDate(CalendarDay day) {
        selectedDate = day;
        render();
    }

    public CalendarDay getSelectedDate() {
        return selectedDate;
    }

    public void setOnDateChangedListener(OnDateChangedListener listener) {
        this.listener = listener;
    }

    public void addDecorator(DayDecorator decorator) {
        decorators.add(decorator);
        render();
    }

    public State state() {
        return state;
    }

    private void page(int direction) {
        LocalDate date = currentDate.getDate();
        // LocalDate clamps the day of month, so moving a month from the 31st lands on the last day
        // of a shorter month; canShow only cares which page that is.
        LocalDate next = state.calendarMode == MODE_WEEK ? date.plusWeeks(direction) : date.plusMonths(direction);
        // When the target page lies wholly outside the range, nothing changes; render disables the
        // matching button by the same test.
        if (canShow(next)) {
            currentDate = CalendarDay.from(next);
            render();
        }
    }

    /**
     * A page can be shown when one of its days lies inside the range.
     */
    private boolean canShow(LocalDate inPage) {
        // A page is allowed if it overlaps the range: for a month page with minDate on the 15th of
        // that month, the page's last day is not before minDate, so the page is shown.
        LocalDate first = pageFirstDay(inPage);
        // Month pages end at the day before the first of the next month, for example the 30th for
        // a 30-day month.
        LocalDate last = state.calendarMode == MODE_WEEK ? first.plusDays(6) : first.plusMonths(1).minusDays(1);
        return !(state.minDate != null && last.isBefore(state.minDate.getDate()))
                && !(state.maxDate != null && first.isAfter(state.maxDate.getDate()));
    }

    /** The first day of the week or month that holds this day. */
    private LocalDate pageFirstDay(LocalDate date) {
        // Works for any day on the page, so currentDate need not be the page's first day.
        return state.calendarMode == MODE_WEEK ? weekStart(date) : date.withDayOfMonth(1);
    }

    private static LocalDate weekStart(LocalDate date) {
        // DayOfWeek values run Monday=1 to Sunday=7; for a Wednesday, (3 - 7 + 7) % 7 = 3, so it
        // steps back three days to Sunday, and a Sunday steps back 0.
        int back = (date.getDayOfWeek().getValue() - FIRST_DAY_OF_WEEK.getValue() + 7) % 7;
        return date.minusDays(back);
    }

    private void render() {
        LocalDate date = currentDate.getDate();
        // The title shows the year and month of currentDate, in week mode as well.
        topbar.monthName.setText(date.getYear() + "年" + date.getMonthValue() + "月");
        // Uses the same step and the same canShow test as page(), so a button is disabled exactly
        // when paging that way would be refused.
        topbar.previousButton.setEnabled(canShow(state.calendarMode == MODE_WEEK ? date.minusWeeks(1) : date.minusMonths(1)));
        topbar.nextButton.setEnabled(canShow(state.calendarMode == MODE_WEEK ? date.plusWeeks(1) : date.plusMonths(1)));

        // Every render discards and rebuilds all cells, so each change of selection, flags,
        // colour, decorators or state repaints the whole grid.
        daysContainer.removeAllViews();
        // Six rows (42 cells) always fit a month: the first day falls at most 6 cells into the
        // first row, and 6 + 31 = 37 cells.
        int rows = state.calendarMode == MODE_WEEK ? 1 : 6;
        // Starts at the Sunday on or before the page's first day, so leading cells can belong to
        // the previous month.
        LocalDate day = weekStart(pageFirstDay(date));
        // Each row is 44 dp tall, converted to pixels by screen density.
        int cellHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        for (int r = 0; r < rows; r++) {
            LinearLayout row = new LinearLayout(getContext());
            daysContainer.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, cellHeight));
            for (int c = 0; c < 7; c++) {
                // Every cell is judged against the month of currentDate, and day advances one day
                // per cell across the rows.
                row.addView(dayView(CalendarDay.from(day), date.getMonthValue()), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
                day = day.plusDays(1);
            }
        }
    }

    private TextView dayView(CalendarDay day, int shownMonth) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        // In week mode every day counts as in the month, since a week may straddle two months.
        boolean inMonth = state.calendarMode == MODE_WEEK || day.getMonth() == shownMonth;
        boolean inRange = day.isInRange(state.minDate, state.maxDate);
        // For example, with only SHOW_OTHER_MONTHS set, a neighbouring-month day inside the range
        // is shown, but any out-of-range day is hidden.
        boolean shown = (inMonth || (showOtherDates & SHOW_OTHER_MONTHS) != 0)
                && (inRange || (showOtherDates & SHOW_OUT_OF_RANGE) != 0);
        // INVISIBLE rather than GONE keeps the cell's slot, so the columns stay under their
        // weekday labels.
        view.setVisibility(shown ? VISIBLE : INVISIBLE);
        view.setEnabled(inRange);

        SpannableString text = new SpannableString(String.valueOf(day.getDay()));
        for (DayDecorator decorator : decorators) {
            if (decorator.shouldDecorate(day)) {
                DayViewFacade facade = new DayViewFacade();
                decorator.decorate(facade);
                for (Object span : facade.spans) {
                    // Each span covers the whole day number; spans from later decorators are added
                    // after those from earlier ones.
                    text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        view.setText(text);

        // Compared by date through CalendarDay.equals; the selection circle and white text replace
        // the range-based colouring.
        if (day.equals(selectedDate)) {
            view.setBackground(new SelectionCircle(selectionColor));
            view.setTextColor(Color.WHITE);
        } else {
            // Out of range wins over everything (light grey), then in-month days are black and
            // other-month days grey.
            view.setTextColor(!inRange ? Color.LTGRAY : inMonth ? Color.BLACK : Color.GRAY);
        }
        // Only days inside the range get a click listener, so out-of-range cells never select.
        if (inRange) {
            view.setOnClickListener(v -> onDayClicked(day));
        }
        return view;
    }

    private void onDayClicked(CalendarDay day) {
        selectedDate = day;
        // Moving currentDate to the tapped day makes a tap on a neighbouring-month cell page to
        // that month.
        currentDate = day;
        render();
        if (listener != null) {
            // The listener runs after the grid is re-rendered, and selected is always true here.
            listener.onDateChanged(this, day, true);
        }
    }

    /** A filled circle centred in the day cell, marking the selected day. */
    private static class SelectionCircle extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        SelectionCircle(int color) {
            paint.setColor(color);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            Rect bounds = getBounds();
            // The radius is half the smaller side, so the circle fits inside a cell that is not
            // square.
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), Math.min(bounds.width(), bounds.height()) / 2f, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // The corners outside the circle stay transparent.
            return PixelFormat.TRANSLUCENT;
        }
    }

    /**
     * The calendar's settings, changed through {@link #edit()}.
     */
    public class State {
        final int calendarMode;
        final CalendarDay minDate;
        final CalendarDay maxDate;

        State(int calendarMode, CalendarDay minDate, CalendarDay maxDate) {
            this.calendarMode = calendarMode;
            this.minDate = minDate;
            this.maxDate = maxDate;
        }

        /**
         * The builder starts from this state's values, so settings that are not changed carry
         * over.
         */
        public StateBuilder edit() {
            return new StateBuilder(this);
        }
    }

    /**
     * Collects changes; {@link #commit()} applies them to the calendar.
     */
    public class StateBuilder {
        private int calendarMode;
        private CalendarDay minDate;
        private CalendarDay maxDate;

        StateBuilder(State state) {
            calendarMode = state.calendarMode;
            minDate = state.minDate;
            maxDate = state.maxDate;
        }

        public StateBuilder setMinimumDate(CalendarDay day) {
            minDate = day;
            return this;
        }

        public StateBuilder setMaximumDate(CalendarDay day) {
            maxDate = day;
            return this;
        }

        /**
         * Replaces the enclosing calendar's state and re-renders, which re-runs the range checks
         * for cells and paging buttons.
         */
        public void commit() {
            state = new State(calendarMode, minDate, maxDate);
            render();
        }
    }
}
