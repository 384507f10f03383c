/*
 * Robolectric tests that drive picker views the way a user would. Each picker is laid out at phone
 * width, and a wheel is dragged by a whole or fractional number of items with the shared drag
 * helper. The strings sent to the shared values list are then checked in order. The layout helper
 * must run before drag, because drag reads the wheel's height, which is zero before layout.
 * DialogTest also uses drag.
 */
package com.soltano.commonlib.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ContextThemeWrapper;

import com.soltano.commonlib.widget.picker.AgePickerView;
import com.soltano.commonlib.widget.picker.DietTimePickerView;
import com.soltano.commonlib.widget.picker.TimePickerView;
import com.soltano.commonlib.widget.picker.WeekDatePickerView;
import com.soltano.commonlib.widget.picker.WeightPickerView;
import com.soltano.commonlib.widget.wheel.WheelView;
import com.soltano.lightfasting.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import adapter.NumberWheelAdapter;
import util.DateUtils;

/** The values the pickers report when the user scrolls their wheels. */
@RunWith(RobolectricTestRunner.class)
public class PickerViewTest {
    final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    /**
     * Collects every value any picker reports in a test, in order. JUnit's fresh instance for each
     * test keeps the lists apart.
     */
    final List<String> values = new ArrayList<>();

    static void layout(View view) {
        // The width is exactly 1080 px and the height is unspecified, so each picker picks its own
        // height, and layout then places it at the measured size.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /** Drags the wheel up by the given number of items (slowly, so it does not fling) and lets it settle. */
    static void drag(WheelView wheel, float items) {
        long t = SystemClock.uptimeMillis();
        float y = wheel.getHeight() / 2f;
        // Positive counts move the finger up. With a 50 px item height, 2 items go from the centre
        // to 100 px above it. Negative counts drag down.
        float to = y - items * wheel.itemHeight;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        // The move comes at 500 ms and the lift at 1500 ms, which keeps the speed low. The UP
        // event repeats the last position, so there is no final jump.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 10, to, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_UP, 10, to, 0));
        // One second of looper time lets the wheel finish snapping before the caller reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void weightPickerReportsWholeDotDecimal() {
        WeightPickerView picker = new WeightPickerView(context);
        layout(picker);
        picker.setWeightAndDecimal(72, 0);
        picker.setSelectWeightCallback(values::add);
        // 5.3 items snaps to 5, so the decimal goes from 0 to 5 and reports "72.5".
        drag(picker.binding.decimal, 5.3f);
        // Two items down on the integer wheel lower 72 to 70 and keep the decimal, giving "70.5".
        // The test expects 70 to sit at index 40.
        drag(picker.binding.integer, -2);
        assertEquals(List.of("72.5", "70.5"), values);
        assertEquals(40, picker.binding.integer.getCurrentItem());
    }

    @Test
    public void agePickerStopsAtItsBounds() {
        AgePickerView picker = new AgePickerView(context);
        layout(picker);
        picker.setAge(30);
        picker.setSelectWeightCallback(values::add);
        // A 100-item drag up from 30 stops at 56 and yields one report. The 100-item drag back
        // down stops at 16.
        drag(picker.binding.wheelAge, 100);
        drag(picker.binding.wheelAge, -100);
        // 57 lies above the range. The expected values show it is not reported, and the wheel
        // stays on index 0, which holds 16 after the drag.
        picker.setAge(57);
        assertEquals(List.of("56", "16"), values);
        assertEquals(0, picker.binding.wheelAge.getCurrentItem());
    }

    @Test
    public void timePickersPadAsTheirCallersExpect() {
        TimePickerView time = new TimePickerView(context);
        DietTimePickerView diet = new DietTimePickerView(context);
        layout(time);
        layout(diet);
        // Both pickers start at 9:00. The callbacks are attached after setTime, so the start is
        // not recorded.
        time.setTime(9, 0);
        diet.setTime(9, 0);
        time.setSelectWeightCallback(values::add);
        diet.setSelectWeightCallback(values::add);
        drag(time.binding.minute, 5);
        drag(diet.binding.wheelMinute, 5);
        drag(diet.binding.wheelHour, 5);
        // The plain picker leaves the hour unpadded ("9:05") while the diet picker pads it
        // ("09:05"). Five hours up on the diet picker keep its minute, giving "14:05".
        assertEquals(List.of("9:05", "09:05", "14:05"), values);
    }

    @Test
    public void weekDatePickerReportsTheDayItShows() {
        WeekDatePickerView picker = new WeekDatePickerView(context);
        layout(picker);
        // Both dates use the same formatter the picker uses in its reports, so they can be built
        // into the expected strings.
        String today = DateUtils.dateTimeFormat.get().format(DateUtils.getDateByOffset(0));
        String yesterday = DateUtils.dateTimeFormat.get().format(DateUtils.getDateByOffset(-1));
        // setDateWithDays places the date wheel on today, so the adapter label for the current
        // item must match the escaped string.
        picker.setDateWithDays(today, 4);
        assertEquals("\u4eca\u5929", picker.dateAdapter.getItem(picker.binding.monthDay.getCurrentItem()));
        picker.setSelectWeightCallback(values::add);
        // setHour itself reports nothing. The one-item drag down then reports yesterday at 07:00.
        picker.setHour(7);
        drag(picker.binding.monthDay, -1);
        // setDateTime does report, giving the second value at 08:05.
        picker.setDateTime(yesterday, 8, 5);
        assertEquals("\u6628\u5929", picker.dateAdapter.getItem(picker.binding.monthDay.getCurrentItem()));
        // Each report is the current year with the escaped suffix, then the formatted date, a
        // space and a zero-padded HH:mm time.
        String year = DateUtils.getCurrentYear() + "\u5e74";
        assertEquals(List.of(year + yesterday + " 07:00", year + yesterday + " 08:05"), values);
    }

    @Test
    public void numberAdapterMapsIndexesToItsRange() {
        NumberWheelAdapter adapter = new NumberWheelAdapter(30, 300);
        // The range is inclusive: 300 - 30 + 1 = 271 items. Item i is 30 + i, so 72 is at index
        // 42.
        assertEquals(271, adapter.getItemsCount());
        assertEquals(30, (int) adapter.getItem(0));
        assertEquals(300, (int) adapter.getItem(270));
        assertEquals(42, adapter.indexOf(72));
    }
}
