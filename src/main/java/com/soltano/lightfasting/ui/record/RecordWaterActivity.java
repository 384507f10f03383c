/*
 * Shows and records daily water intake for one selected date. The view model gets that date; its
 * record list and total come back through two LiveData observers, which fill the list and the
 * progress views. Clicks on the top bar set the cup size, set the daily goal, add a drink, or move
 * the date with the arrows or a calendar dialog. Each date change goes through the same steps: set
 * selectedDate, set the date label and call mViewModel.setDate. Cup size and goal are kept in
 * PreferenceUtils under "current_capacity" and "total_capacity", and both dialogs write them back
 * there.
 */
package com.soltano.lightfasting.ui.record;

import app.dao.FastingRepository;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.soltano.commonlib.base.BaseMVVMActivity;
import com.soltano.commonlib.calendar.CalendarDay;
import com.soltano.commonlib.calendar.MaterialCalendarView;
import com.soltano.commonlib.widget.radiogroup.NestRadioGroup;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.WaterBean;
import com.soltano.lightfasting.databinding.ActivityDrinkWaterBinding;
import com.soltano.lightfasting.databinding.DialogCalendarDrinkLayoutBinding;
import com.soltano.lightfasting.databinding.DialogCupCapacityLayoutBinding;
import com.soltano.lightfasting.databinding.DialogTipDrinkLayoutBinding;
import com.soltano.lightfasting.databinding.DialogWaterCapacityBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.record.adapter.WaterListAdapter;
import com.soltano.lightfasting.ui.record.viewmodel.RecordViewModel;
import com.soltano.lightfasting.util.AppDataManager;
import com.soltano.lightfasting.util.DialogUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import prefs.PreferenceUtils;

import org.threeten.bp.format.DateTimeFormatter;

import util.DateUtils;
import util.DensityUtils;

/**
 * description :喝水记录页面
 */

public class RecordWaterActivity extends BaseMVVMActivity<ActivityDrinkWaterBinding, RecordViewModel> implements View.OnClickListener {
    /**
     * Formats dates chosen in the calendar dialog; the same string is handed to the view model and
     * stored in selectedDate.
     */
    public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    public WaterListAdapter
            adapter;
    /**
     * Date string of the day being shown, set first in initView from the "date_string" extra or
     * today's date.
     */
    public String selectedDate;//选中的日期
    public int cupCapacity = 100;//水杯容量默认100ml
    public int totalCapacity = 2000;//饮水总量默认2000ml
    public int currentWater = 0;//当前饮水量默认0ml
    public Dialog cupDialog;//选择杯子的dialog
    public Dialog tipDialog;//提示弹窗
    public Dialog capacityDialog;//容量设置弹窗
    public Dialog calendarDialog;
    public BottomSheetBehavior<NestedScrollView> bottomSheet;
    public boolean showTip;
    /**
     * Date that currentWater belongs to; updateCurrentWater compares it with selectedDate so that
     * a total loaded for a newly chosen day is not taken as the same day's intake rising.
     */
    private String currentWaterDate;//当前饮水量对应的日期


    @Override
    public ActivityDrinkWaterBinding createViewBinding() {
        return ActivityDrinkWaterBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initObservers() {
        // The count observer drives updateCurrentWater, which refreshes every number and the ring.
        // The records observer only fills or empties the list.
        mViewModel.getRecordsLive().observe(this, this::showRecords);
        mViewModel.getCountLive().observe(this, this::updateCurrentWater);
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initData() {
        // Saved values replace the field defaults; the fallbacks here are the same numbers.
        cupCapacity = PreferenceUtils.getInt("current_capacity", 100);
        totalCapacity = PreferenceUtils.getInt("total_capacity", 2000);
        // Needs selectedDate to be set already, which initView does.
        mViewModel.setDate(selectedDate);
        if (DateUtils.dateFormat.get().format(new Date(System.currentTimeMillis())).equals(selectedDate)) {
            mBinding.tvDate.setText("今天");
        } else {
            mBinding.tvDate.setText(selectedDate);
        }
    }

    @Override
    public void initView() {
        // A missing or empty "date_string" extra falls back to today's string.
        selectedDate = TextUtils.isEmpty(getIntent().getStringExtra("date_string")) ? DateUtils.getTodayString() : getIntent().getStringExtra("date_string");

        // Vertical scrolling is turned off so the list does not scroll on its own inside the
        // bottom sheet's NestedScrollView.
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        adapter = new WaterListAdapter();
        mBinding.recyclerview.setAdapter(adapter);
        mBinding.recyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);

        mBinding.waterClickLeftView.setOnClickListener(this);
        mBinding.waterClickRightView.setOnClickListener(this);
        mBinding.btnWaterControl.setOnClickListener(this);
        mBinding.leftDate.setOnClickListener(this);
        mBinding.rightDate.setOnClickListener(this);
        mBinding.tvDate.setOnClickListener(this);

        // Widget events from the title bar go to onWidgetAction.
        mBinding.titleContainer.setListener((view, action, date) -> onWidgetAction(view, action, date));

        setupBottomSheet();
    }

    private void onWidgetAction(View view, int action, String date) {
        // Only action code 4 is handled; it opens the water settings screen, and every other code
        // is ignored.
        if (action == 4) {
            startActivity(RecordWaterSettingActivity.class);
        }
    }

    private void showRecords(List<WaterBean> waterBeans) {
        // A null or empty list shows the empty container and hides the RecyclerView; in that case
        // the adapter keeps its old items.
        if (waterBeans != null && waterBeans.size() > 0) {
            mBinding.emptyContainer.setVisibility(View.GONE);
            mBinding.recyclerview.setVisibility(View.VISIBLE);
            adapter.setList(waterBeans);
        } else {
            mBinding.emptyContainer.setVisibility(View.VISIBLE);
            mBinding.recyclerview.setVisibility(View.GONE);
        }
    }

    private void updateCurrentWater(Integer amount) {
        if (amount != null) {
            //当第一次摄入量超过目标一半的时候，弹出提示
            if (totalCapacity / 2 <= amount && currentWater < totalCapacity / 2 && currentWater != 0
                    && TextUtils.equals(currentWaterDate, selectedDate)) {
                showTipDialog();
            }
            currentWater = amount;
        } else {
            // A null count counts as zero intake.
            currentWater = 0;
        }
        // Set after the check so the next update compares against this date.
        currentWaterDate = selectedDate;
        refreshViews();
    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.waterClickLeftView) {//选择杯子
            showCupDialog(cupCapacity);
        } else if (view == mBinding.waterClickRightView) {//饮水目标
            showCapacityDialog(true, totalCapacity);
        } else if (view == mBinding.btnWaterControl) {//记录喝水
            WaterBean waterBean;

            // The label is compared with the "today" string resource. A match stamps the drink
            // with the current time and today's date.
            if (mBinding.tvDate.getText().toString().trim().equals(getString(R.string.str_record_list_today))) {
                waterBean = new WaterBean(cupCapacity, System.currentTimeMillis(), DateUtils.getTodayString());
            } else {
                // Past dates get the current time of day moved onto that date. The time since the
                // start of today is added to the selected date's millis: at 14:30 with a label
                // three days back, the record lands at 14:30 on that day. Dates later than now are
                // refused with a toast.
                if (DateUtils.dateToMillis(mBinding.tvDate.getText().toString().trim()) > System.currentTimeMillis()) {
                    Toast.makeText(this, "不能超过当前时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                waterBean = new WaterBean(cupCapacity, System.currentTimeMillis() - DateUtils.dateToMillis(DateUtils.getTodayString()) + DateUtils.dateToMillis(mBinding.tvDate.getText().toString().trim()), mBinding.tvDate.getText().toString().trim());
            }
            FastingRepository.getInstance().addWater(waterBean);
        } else if (view == mBinding.leftDate) {//左箭头
            Date date = null;
            // When the label is today, the step starts from today's date. Otherwise the label text
            // is parsed with DateUtils.dateFormat; if parsing fails, date stays null and nothing
            // changes.
            if (mBinding.tvDate.getText().toString().trim().equals(getString(R.string.str_record_list_today))) {
                //今天的时间
                date = DateUtils.getPreviousDay(DateUtils.getDateByOffset(0));
            } else {
                try {
                    date = DateUtils.getPreviousDay(DateUtils.dateFormat.get().parse(mBinding.tvDate.getText().toString().trim()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            if (date != null) {
                selectedDate = DateUtils.dateFormat.get().format(date);

                mBinding.tvDate.setText(DateUtils.formatDisplayDate(date));
                mViewModel.setDate(selectedDate);
            }
        } else if (view == mBinding.rightDate) {//右箭头
            Date date = null;
            // Same steps as the left arrow, moving forward one day.
            if (mBinding.tvDate.getText().toString().trim().equals(getString(R.string.str_record_list_today))) {
                //今天的时间
                date = DateUtils.getNextDay(DateUtils.getDateByOffset(0));
            } else {
                try {
                    date = DateUtils.getNextDay(DateUtils.dateFormat.get().parse(mBinding.tvDate.getText().toString().trim()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            if (date != null) {
                selectedDate = DateUtils.dateFormat.get().format(date);

                mBinding.tvDate.setText(DateUtils.formatDisplayDate(date));
                mViewModel.setDate(selectedDate);
            }
        } else if (view == mBinding.tvDate) {//日历
            // Passes the label text, which can be the "today" word or a date string;
            // showCalendarDialog handles both.
            showCalendarDialog(mBinding.tvDate.getText().toString().trim());
        }
    }

    /**
     * 根据布局高度设置底部列表的折叠高度
     */
    public final void setupBottomSheet() {
        // The bottom sheet is bound to the NestedScrollView that holds the record list.
        bottomSheet = BottomSheetBehavior.from(mBinding.nestedScrollView);
        // Posted so it runs after layout, when topContainer reports its real height.
        mBinding.topContainer.post(new Runnable() {
            @Override
            public void run() {
                bottomSheet.setHideable(false);
                bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                // Peek height is the screen height minus 180dp and the top container's height. On
                // a 2000px screen at density 3 with a 600px top, that is 2000 − (540 + 600) =
                // 860px.
                int paddingBottom = DensityUtils.dpToPx(RecordWaterActivity.this, 180.0F) + mBinding.topContainer.getHeight();
                int maxHeight = DensityUtils.getScreenHeight(RecordWaterActivity.this) - paddingBottom;
                bottomSheet.setPeekHeight(maxHeight);
            }
        });
    }


    /**
     * 显示杯子选择dialog
     */
    public final void showCupDialog(int number) {
        // A second tap while the dialog is showing does nothing, so the same dialog is never
        // stacked twice.
        if (cupDialog != null && cupDialog.isShowing()) {
            return;
        }

        DialogCupCapacityLayoutBinding cupBinding = DialogCupCapacityLayoutBinding.inflate(getLayoutInflater());
        cupDialog = DialogUtils.createDialog(this, cupBinding.getRoot(), 0, 0, Gravity.BOTTOM);
        cupBinding.cupCustomIv.setImageResource(R.drawable.ic_water_level_custom);
        cupBinding.customSize.setVisibility(View.GONE);
        cupDialog.setCanceledOnTouchOutside(true);
        // Fixed sizes check their own radio button. Any other nonzero size shows the custom field
        // with that value and checks the custom button. Zero leaves all of them unchecked. These
        // check calls come before the listener is set, so the preselection does not fire it.
        if (number == 50) {
            cupBinding.cupLevelGroup.check(R.id.cup_50);
        } else if (number == 100) {
            cupBinding.cupLevelGroup.check(R.id.cup_100);
        } else if (number == 200) {
            cupBinding.cupLevelGroup.check(R.id.cup_200);
        } else if (number == 300) {
            cupBinding.cupLevelGroup.check(R.id.cup_300);
        } else if (number == 500) {
            cupBinding.cupLevelGroup.check(R.id.cup_500);
        } else if (number != 0) {
            cupBinding.cupCustomIv.setImageResource(R.drawable.cup_custom_selector);
            cupBinding.customSize.setVisibility(View.VISIBLE);
            cupBinding.customSize.setNumValue(String.valueOf(number));
            cupBinding.cupLevelGroup.check(R.id.cup_custom);
        }

        cupBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cupDialog.dismiss();
            }
        });
        cupBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cupDialog.dismiss();
            }
        });
        cupBinding.cupLevelGroup.setOnCheckedChangeListener(new NestRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(NestRadioGroup radioGroup, int id) {
                if (id == R.id.cup_50) {
                    cupCapacity = 50;
                } else if (id == R.id.cup_100) {
                    cupCapacity = 100;
                } else if (id == R.id.cup_200) {
                    cupCapacity = 200;
                } else if (id == R.id.cup_300) {
                    cupCapacity = 300;
                } else if (id == R.id.cup_500) {
                    cupCapacity = 500;
                } else if (id == R.id.cup_custom) {
                    // When the custom field is hidden, no custom size exists yet. The cup dialog
                    // is then swapped for the capacity ruler in cup mode, starting at the current
                    // size, and the code returns before saving anything.
                    if (cupBinding.customSize.getVisibility() == View.GONE) {
                        showCapacityDialog(false, number);
                        cupDialog.dismiss();
                        return;
                    } else if (cupBinding.customSize.getVisibility() == View.VISIBLE) {
                        // With the field showing, choosing custom again keeps the size the dialog
                        // was opened with.
                        cupCapacity = number;
                    }
                }
                refreshViews();
                // Each fixed or custom choice is saved, so initData restores it next time.
                PreferenceUtils.putInt("current_capacity", cupCapacity);
                mBinding.waterMainLevelValue.setText(String.valueOf(cupCapacity) + "ml");
                cupDialog.dismiss();
            }
        });
    }

    /**
     * 展示日期选择dialog
     */
    public final void showCalendarDialog(String selectDate) {
        if (calendarDialog != null && calendarDialog.isShowing()) {
            return;
        }
        Date parseDate = null;
        // The "today" label maps to today's date. Other text is parsed; if that fails, parseDate
        // stays null and the calendar opens with no date selected.
        if (selectDate.equals(getString(R.string.str_record_list_today))) {
            parseDate = DateUtils.getDateByOffset(0);
        } else {
            try {
                parseDate = DateUtils.dateFormat.get().parse(selectDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        DialogCalendarDrinkLayoutBinding calendarBinding = DialogCalendarDrinkLayoutBinding.inflate(getLayoutInflater());
        calendarDialog = DialogUtils.createDialog(this, calendarBinding.getRoot(), 0, 0, Gravity.TOP);
        calendarDialog.setCanceledOnTouchOutside(true);
        calendarBinding.calendarView.setShowOtherDates(1);
        calendarBinding.calendarView.setSelectionColor(getResources().getColor(R.color.color_8B80FA));
        calendarBinding.tvDate.setText(selectDate);
        if (parseDate != null) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(parseDate);
            // Calendar.MONTH counts from zero, so one is added to get the month number that
            // CalendarDay.from takes.
            CalendarDay dayDate = CalendarDay.from(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
            calendarBinding.calendarView.setCurrentDate(dayDate);
            calendarBinding.calendarView.setSelectedDate(dayDate);
        }

        // Every action in the dialog that picks a date updates the label, selectedDate and the
        // view model, then closes the dialog. Cancel only closes it.
        calendarBinding.calendarView.setOnDateChangedListener((widget, date, selected) -> onCalendarDateChanged(widget, date, selected));
        calendarBinding.cancelButton.setOnClickListener(view -> onCalendarCancel(view));
        // The confirm button jumps to today rather than confirming the highlighted date.
        calendarBinding.confirmButton.setOnClickListener(view -> onCalendarToday(view));
        calendarBinding.leftDay.setOnClickListener(view -> onCalendarPrevious(calendarBinding, view));
        calendarBinding.rightDay.setOnClickListener(view -> onCalendarNext(calendarBinding, view));
    }

    /**
     * 展示已完成50%目标提示
     */
    public final void showTipDialog() {
        // Returns early while a tip is showing, so repeated crossings close together do not stack
        // dialogs.
        if (tipDialog != null && tipDialog.isShowing()) {
            return;
        }

        DialogTipDrinkLayoutBinding tipBinding = DialogTipDrinkLayoutBinding.inflate(getLayoutInflater());
        tipDialog = DialogUtils.createDialog(this, tipBinding.getRoot(), 0.9f, 0f, Gravity.CENTER);

        tipBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tipDialog.dismiss();
            }
        });
    }

    /**
     * 刷新饮水数据显示
     */
    public final void refreshViews() {
        // Redraws everything from currentWater, totalCapacity and cupCapacity; call it after any
        // of the three changes.
        mBinding.waterMainTargetValue.setText(totalCapacity + "ml");
        mBinding.waterMainLevelValue.setText(cupCapacity + "ml");
        mBinding.waterCenterTarget.setText(currentWater + "ml");
        mBinding.waterMainCircleview.setMax(totalCapacity);
        mBinding.waterMainCircleview.setProgress(currentWater);

        // The ring's max is the goal, so progress fills in proportion to intake; the centre text
        // shows the same ratio as a whole percentage.
        mBinding.waterCenterLevel.setNumValue(formatPercent(currentWater, totalCapacity));
        updateCupCount(currentWater, totalCapacity, cupCapacity);
    }

    /**
     * 获取当前还要多少杯喝完
     */
    public final void updateCupCount(int currentCapacity, int totalCapacity, int cupCapacity) {
        // Once the goal is met or passed, the count shows 0 instead of a negative number.
        if (currentCapacity >= totalCapacity) {
            mBinding.drinkCup.setText(String.format(getString(R.string.drink_cup), 0));
        } else {
            // Rounded up, so a part cup still counts: goal 2000, intake 750, cup 200 gives 1250 /
            // 200 = 6.25, shown as 7.
            int cupCount = (int) Math.ceil((totalCapacity - currentCapacity) / (float) cupCapacity);
            mBinding.drinkCup.setText(String.format(getString(R.string.drink_cup), cupCount));
        }
    }

    public final void checkHalfTarget(int currentWaterValue, int waterTarget, int waterNumber) {
        if (currentWaterValue < waterTarget / 2 && (waterTarget / 2.0F - currentWaterValue) / waterNumber < 0.0F) {
            showTipDialog();
        }
    }

    /**
     * 展示容量设置弹窗
     */
    public final void showCapacityDialog(boolean isTarget, int number) {
        if (capacityDialog != null && capacityDialog.isShowing()) {
            return;
        }

        DialogWaterCapacityBinding binding = DialogWaterCapacityBinding.inflate(getLayoutInflater());
        capacityDialog = DialogUtils.createDialog(this, binding.getRoot(), 0, 0, Gravity.BOTTOM);
        capacityDialog.setCanceledOnTouchOutside(true);
        binding.cancelButton.setText("取消");
        binding.confirmButton.setText("确定");
        binding.titleView.setText(isTarget ? "喝水目标" : "水杯容量");

        // The ruler's upper scale limit is 500 for the goal and 150 for a cup, with a lower limit
        // of 5 for both.
        if (isTarget) {
            binding.waterCupRuler.setMaxScale(500);
        } else {
            binding.waterCupRuler.setMaxScale(150);
        }
        binding.waterCupRuler.setMinScale(5);

        // The starting value is divided by the ruler's own factor to turn millilitres into scale
        // units.
        binding.waterCupRuler.setCurrentScale(number / binding.waterCupRuler.getFactor());
        binding.numberText.bindRuler(binding.waterCupRuler);

        binding.cancelButton.setOnClickListener(view -> onCapacityCancel(view));
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = binding.numberText.getScaleText();
                // Empty text saves nothing, but the dialog still closes.
                if (!TextUtils.isEmpty(text)) {
                    if (isTarget) {
                        totalCapacity = Integer.parseInt(text);
                        PreferenceUtils.putInt("total_capacity", totalCapacity);
                        mBinding.waterMainTargetValue.setText(text + "ml");
                        // Only the goal is also posted to the shared AppDataManager LiveData; a
                        // cup size stays local to this screen and its preference.
                        AppDataManager.getInstance().getWaterTargetLive().setValue(totalCapacity);
                    } else {
                        cupCapacity = Integer.parseInt(text);
                        PreferenceUtils.putInt("current_capacity", cupCapacity);
                        mBinding.waterMainLevelValue.setText(text + "ml");
                    }
                    refreshViews();
                }
                capacityDialog.dismiss();
            }
        });
    }

    private void onCalendarDateChanged(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        // Label text written here is parsed later with DateUtils.dateFormat by the arrow
        // handlers, so this pattern and that one must agree.
        String storeDate = dateFormatter.format(date.getDate());
        // The label shows "今天" for today and the formatted date otherwise, the same rule as the
        // arrow handlers below.
        mBinding.tvDate.setText(
                date.equals(CalendarDay.today()) ? "今天" : storeDate);
        mViewModel.setDate(storeDate);
        selectedDate = storeDate;
        calendarDialog.dismiss();

    }

    private void onCalendarCancel(View view) {
        calendarDialog.dismiss();
    }

    private void onCalendarToday(View view) {
        String currentDate = dateFormatter.format(CalendarDay.today().getDate());
        mBinding.tvDate.setText("今天");
        selectedDate = currentDate;
        mViewModel.setDate(currentDate);
        calendarDialog.dismiss();
    }

    private void onCalendarPrevious(DialogCalendarDrinkLayoutBinding calendarBinding, View view) {
        // Steps back one day from the date highlighted in the calendar, not from selectedDate, and
        // closes the dialog.
        CalendarDay day = CalendarDay.from(calendarBinding.calendarView
                .getSelectedDate()
                .getDate()
                .minusDays(1L));
        String storeDate = dateFormatter.format(day.getDate());
        mBinding.tvDate.setText(
                day.equals(CalendarDay.today()) ? "今天" : storeDate);
        selectedDate = storeDate;
        mViewModel.setDate(storeDate);
        calendarDialog.dismiss();
    }

    private void onCalendarNext(DialogCalendarDrinkLayoutBinding calendarBinding, View view) {
        // Steps forward one day from the highlighted calendar date.
        CalendarDay day = CalendarDay.from(calendarBinding.calendarView
                .getSelectedDate()
                .getDate()
                .plusDays(1L));
        String storeDate = dateFormatter.format(day.getDate());
        mBinding.tvDate.setText(
                day.equals(CalendarDay.today()) ? "今天" : storeDate);
        selectedDate = storeDate;
        mViewModel.setDate(storeDate);
        calendarDialog.dismiss();
    }

    private void onCapacityCancel(View view) {
        capacityDialog.dismiss();
    }

    /**
     * 格式化比例
     *
     * @param up   上
     * @param down 下
     * @return 比例
     */
    public String formatPercent(int up, int down) {
        // A goal of zero gives "0" rather than dividing by zero.
        if (down == 0) {
            return "0";
        }
        // Intake above the goal is capped at 100: 1 is formatted as "100%" and the sign is
        // removed.
        if (up > down) {
            return new DecimalFormat("#%").format(1L).replace("%", "");
        }

        // Rounded to two decimals half-up, then scaled by the percent pattern. For example, 750 /
        // 2000 = 0.375 becomes 0.38, which gives "38%" and then "38".
        double result = new BigDecimal((float) up / down).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return new DecimalFormat("#%").format(result).replace("%", "");
    }
}
