/*
 * Combines a day wheel of recent dates, ending today, with hour and minute wheels. It reports the
 * choice to a ValueCallback as the current year, a fixed suffix, a date and a zero-padded "HH:mm"
 * time. The constructor reads an optional layout override, seeds selectedDate with today, builds
 * the day list with buildDateList and selects its third entry. selectedDate, selectedHour and
 * selectedMinute are shared by the listeners, the setters and notifyTimeChanged. Of the setters,
 * only setDateTime calls the callback.
 */
package com.soltano.commonlib.widget.picker;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.soltano.commonlib.R;
import com.soltano.commonlib.databinding.ViewWeekDatePickerLayoutBinding;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import util.DateUtils;

import callback.ValueCallback;

import adapter.ListWheelAdapter;
import adapter.NumberWheelAdapter;

import listener.OnWheelItemSelectedListener;

public class WeekDatePickerView extends LinearLayoutCompat {
    public final int minHour = 0;
    public final int maxHour = 23;
    public final int minMinute = 0;
    public final int maxMinute = 59;
    public int selectedHour = 0;
    public int selectedMinute = 0;
    public ViewWeekDatePickerLayoutBinding binding;
    public NumberWheelAdapter hourAdapter;
    public NumberWheelAdapter minuteAdapter;
    public ValueCallback selectWeightCallback;
    public String selectedDate;
    /**
     * Labels shown on the day wheel; each date setter rebuilds this list.
     */
    public List<String> dates;
    public ListWheelAdapter<String> dateAdapter;
    
    public static final String[] PAD_DIGITS = new String[]{
            "00", "01", "02", "03", "04", "05", "06", "07", "08", "09"
    };

    public final String padNumber(int value) {
        if (value >= 0 && value < PAD_DIGITS.length) {
            return PAD_DIGITS[value];
        }
        return String.valueOf(value);
    }

    public WeekDatePickerView(@NonNull Context context) {
        this(context, null);
    }

    public WeekDatePickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeekDatePickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The render_layout attribute may swap in another layout, which must still carry the
        // monthDay, hour and minute wheels the binding expects.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WeekDatePickerView);
        int layoutId = ta.getResourceId(R.styleable.WeekDatePickerView_render_layout, R.layout.view_week_date_picker_layout);
        binding = ViewWeekDatePickerLayoutBinding.bind(LayoutInflater.from(context).inflate(layoutId, this));
        // The initial selectedDate is today in dateTimeFormat. Wheel selections later store day
        // labels from formatDayLabel instead.
        selectedDate = DateUtils.dateTimeFormat.get().format(new Date(System.currentTimeMillis()));
        dates = buildDateList(2, selectedDate);
        setupAdapters();
        bindSelectionListeners();
        ta.recycle();
    }

    /**
     * Returns labels running from day days before date up to today, and a date later than today is
     * clamped to today. With day 2 and today, it gives three labels (today-2, today-1, today), so
     * the given date sits at index day. With day 2 and a date three days back, it gives six
     * labels. On a ParseException the trace is printed and the labels gathered so far are
     * returned; the list is empty if date itself failed to parse.
     */
    public List<String> buildDateList(int day, String date) {
        List<String> list = new ArrayList<>();
        try {
            Calendar calendar = Calendar.getInstance();
            Date endDate = DateUtils.dateTimeFormat.get().parse(date);
            // Today is passed through dateTimeFormat and back, so both dates compare at the format's
            // precision.
            String currentDate = DateUtils.dateTimeFormat.get().format(calendar.getTime());
            Date currentEndDate = DateUtils.dateTimeFormat.get().parse(currentDate);
            if (endDate.getTime() > currentEndDate.getTime()) {
                endDate = currentEndDate;
            }
            calendar.setTime(endDate);
            for (int i = day; i > 0; i--) {
                // A DATE value below 1 relies on Calendar's default leniency to roll into the
                // previous month, so the 1st minus 2 lands two days before it. The calendar is
                // reset to endDate after each step, so each offset is taken from the same base.
                calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - i);
                list.add(DateUtils.formatDayLabel(calendar.getTime()));
                calendar.setTime(endDate);
            }
            // Adds endDate and each following day up to today. Since endDate was clamped, at least
            // one label is always added here.
            while (endDate.getTime() <= currentEndDate.getTime()) {
                list.add(DateUtils.formatDayLabel(endDate));
                calendar.setTime(endDate);
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                endDate = calendar.getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return list;
    }

    public final void bindSelectionListeners() {
        binding.monthDay.setOnItemSelectedListener(new OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (selectWeightCallback != null) {
                    // The stored value is a label from the list, not a raw date.
                    selectedDate = (String) dateAdapter.getItem(index);
                    notifyTimeChanged(selectWeightCallback);
                }
            }
        });
        binding.hour.setOnItemSelectedListener(new OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (selectWeightCallback != null) {
                    selectedHour = (Integer) hourAdapter.getItem(index);
                    notifyTimeChanged(selectWeightCallback);
                }
            }
        });
        binding.minute.setOnItemSelectedListener(new OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (selectWeightCallback != null) {
                    selectedMinute = (Integer) minuteAdapter.getItem(index);
                    notifyTimeChanged(selectWeightCallback);
                }
            }
        });
    }

    public final void setupAdapters() {
        dateAdapter = new ListWheelAdapter<>(dates);
        hourAdapter = new NumberWheelAdapter(minHour, maxHour);
        minuteAdapter = new NumberWheelAdapter(minMinute, maxMinute);
        binding.monthDay.setAdapter(dateAdapter);
        // Index 2 is the third label, which is today because the list holds two earlier days
        // first.
        binding.monthDay.setCurrentItem(2);
        binding.hour.setAdapter(hourAdapter);
        binding.minute.setAdapter(minuteAdapter);
    }

    public void notifyTimeChanged(ValueCallback callback) {
        String dateStr = "";
        // Two fixed labels are turned back into formatted dates for offsets of 0 and -1 days. Any
        // other value, whether a label or a raw date from a setter, is used unchanged.
        if (selectedDate.equals("\u4eca\u5929")) {
            dateStr = DateUtils.dateTimeFormat.get().format(DateUtils.getDateByOffset(0));
        } else if (selectedDate.equals("\u6628\u5929")) {
            dateStr = DateUtils.dateTimeFormat.get().format(DateUtils.getDateByOffset(-1));
        } else {
            dateStr = selectedDate;
        }
        // The year always comes from getCurrentYear, not from the chosen date. A date string with
        // hour 8 and minute 5 yields the current year, the suffix, that string, then " 08:05".
        String time = dateStr + " " + padNumber(selectedHour) + ":" + padNumber(selectedMinute);
        String weekTime = DateUtils.getCurrentYear() + "\u5e74" + time;
        callback.onValue(weekTime);
    }

    public WeekDatePickerView setDate(String date) {
        this.selectedDate = date;
        // The old list is emptied, a fresh one is built from date, and a new adapter is attached.
        this.dates.clear();
        dates = buildDateList(2, date);
        dateAdapter = new ListWheelAdapter<>(dates);
        binding.monthDay.setAdapter(dateAdapter);
        // Index 2 matches the two earlier days placed before date.
        binding.monthDay.setCurrentItem(2);
        return this;
    }

    /**
     * The given date follows the days before it, so it is selected at index days.
     */
    public WeekDatePickerView setDateWithDays(String date, int days) {
        this.selectedDate = date;
        this.dates.clear();
        dates = buildDateList(days, date);
        dateAdapter = new ListWheelAdapter<>(dates);
        binding.monthDay.setAdapter(dateAdapter);
        binding.monthDay.setCurrentItem(days);
        return this;
    }

    /**
     * Unlike the other setters, this one calls the callback at once. The day wheel shows the given
     * date, and selectedDate keeps the raw date argument.
     */
    public WeekDatePickerView setDateTime(String date, int hour, int minute) {
        this.dates.clear();
        this.selectedDate = date;
        dates = buildDateList(2, date);
        dateAdapter = new ListWheelAdapter<>(dates);
        binding.monthDay.setAdapter(dateAdapter);
        binding.monthDay.setCurrentItem(2);
        if (hour >= minHour && hour <= maxHour) {
            this.selectedHour = hour;
            // The index is hour + minHour, equal to the hour while minHour is 0, so 14 gives index
            // 14.
            binding.hour.setCurrentItem(hour + minHour);
        }
        if (minute >= minMinute && minute <= maxMinute) {
            this.selectedMinute = minute;
            binding.minute.setCurrentItem(minute + minMinute);
        }
        // The callback fires once here with selectedDate still the raw argument, so the report
        // uses that string as is unless it equals one of the two fixed labels.
        if (selectWeightCallback != null) {
            notifyTimeChanged(selectWeightCallback);
        }
        return this;
    }

    public WeekDatePickerView setHour(int hour) {
        if (hour >= minHour && hour <= maxHour) {
            this.selectedHour = hour;
            // indexOf maps the hour to its wheel position; the callback isn't called.
            binding.hour.setCurrentItem(hourAdapter.indexOf(hour));
        }
        return this;
    }

    public WeekDatePickerView setMinute(int minute) {
        if (minute >= minMinute && minute <= maxMinute) {
            this.selectedMinute = minute;
            binding.minute.setCurrentItem(minuteAdapter.indexOf(minute));
        }
        return this;
    }

    public void setSelectWeightCallback(ValueCallback selectWeightCallback) {
        this.selectWeightCallback = selectWeightCallback;
    }
}
