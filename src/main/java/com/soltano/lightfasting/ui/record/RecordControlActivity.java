/*
 * Shows one day's meal and exercise log with a calorie budget. It loads five record categories for
 * the selected date from FastingRepository and lists them as title rows followed by item rows. It
 * then shows calories eaten, burned and left against a budget computed from the stored sex, age
 * and weight. The selected day lives in currentDate, which the launching intent, the arrow buttons
 * or the calendar dialog can set. Each change zeroes the two running totals and calls
 * loadMealRecords, which refills the adapter and, through one-shot LiveData observers, adds each
 * category's calories and refreshes the header. Swiping a row deletes its record and reloads; the
 * five category buttons open AddRecordListActivity for the day, and onRestart reloads on return.
 */
package com.soltano.lightfasting.ui.record;

import app.dao.FastingRepository;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltano.commonlib.base.BaseMVVMActivity;
import com.soltano.commonlib.calendar.CalendarDay;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.FoodAddBean;
import com.soltano.lightfasting.bean.FoodAfterBean;
import com.soltano.lightfasting.bean.FoodEveningBean;
import com.soltano.lightfasting.bean.FoodMorningBean;
import com.soltano.lightfasting.bean.FoodSportBean;
import com.soltano.lightfasting.databinding.ActivityRecordControlListBinding;
import com.soltano.lightfasting.databinding.DialogCalendarDrinkLayoutBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.record.adapter.MorningListAdapter;
import com.soltano.lightfasting.ui.record.viewmodel.RecordViewModel;
import com.soltano.lightfasting.util.DialogUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import entity.ListItem;

import app.util.LogUtils;
import prefs.PreferenceUtils;

import model.Record2;

import org.threeten.bp.format.DateTimeFormatter;

import util.DateUtils;

import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

/**
 * Binds ActivityRecordControlListBinding to RecordViewModel through the base activity; in this
 * class the view model is touched only by the calendar's next-day button, while all record data
 * comes straight from FastingRepository.
 */
public class RecordControlActivity extends BaseMVVMActivity<ActivityRecordControlListBinding, RecordViewModel> implements View.OnClickListener {

    /**
     * 记录列表
     */
    public List<ListItem> foodList;

    /**
     * Formats the days picked in the calendar dialog into yyyy-MM-dd strings that become
     * currentDate; the arrow buttons and the initial label use DateUtils.dateFormat instead.
     */
    public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    /**
     * Kept so showCalendarDialog can refuse to open a second dialog while one is showing, and so
     * its listeners can dismiss it.
     */
    public Dialog dateDialog;
    /**
     * Date string used as the key of every repository query and passed on to
     * AddRecordListActivity.
     */
    public String currentDate;
    public MorningListAdapter adapter;
    /**
     * Running totals filled with += by the loadMealRecords observers, so every caller zeroes them
     * before reloading; otherwise a reload would add the same day's calories on top of the
     * previous sum.
     */
    public int foodCalories = 0;
    public int exerciseCalories = 0;
    /**
     * Budget written by calculateRecommendedCalories; it is 0 until that runs and keeps its old
     * value when the stored sex is neither 1 nor 2.
     */
    public int recommendedCalories = 0;

    @Override
    public void initObserver() {
    }

    @Override
    public void initView() {
        foodList = new ArrayList<>();
        // The adapter is built on foodList; rows are later cleared and added only through the
        // adapter's getData and addData.
        adapter = new MorningListAdapter(foodList);
        // An empty or missing current_date extra falls back to today's string.
        if (TextUtils.isEmpty(getIntent().getStringExtra("current_date"))) {
            currentDate = DateUtils.getTodayString();
        } else {
            currentDate = getIntent().getStringExtra("current_date");
        }
        ((ActivityRecordControlListBinding) binding).morningRecyclerView.setLayoutManager(new LinearLayoutManager(RecordControlActivity.this));
        ((ActivityRecordControlListBinding) binding).morningRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        ((ActivityRecordControlListBinding) binding).morningRecyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                menuBridge.getDirection();
                menuBridge.getPosition();
                // Closes the swipe menu before the reload below rebuilds the rows it was attached
                // to.
                menuBridge.closeMenu();
                // "删除" removes the record the row shows; title rows have none.
                Object record = ((Record2) adapter.getItem(adapterPosition)).bean;
                if (record != null) {
                    FastingRepository.getInstance().deleteFoodRecord(record);
                    // Deleting and then reloading rebuilds the whole list, so no single-row
                    // removal is done on the adapter; both totals are zeroed first because the
                    // reload accumulates into them.
                    foodCalories = 0;
                    exerciseCalories = 0;
                    loadMealRecords();
                }
            }
        });
        ((ActivityRecordControlListBinding) binding).morningRecyclerView.setAdapter(adapter);
        //点击日期弹出日历
        ((ActivityRecordControlListBinding) binding).titleContainer.getCenterCustomView().findViewById(R.id.tv_date).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the title label itself so the dialog can rewrite it to the picked day.
                showCalendarDialog(((TextView) ((ActivityRecordControlListBinding) binding).titleContainer.getCenterCustomView().findViewById(R.id.tv_date)), currentDate);
            }
        });
        //设置初始选中日期
        if (DateUtils.dateFormat.get().format(new Date(System.currentTimeMillis())).equals(currentDate)) {
            ((TextView) ((ActivityRecordControlListBinding) binding).titleContainer.getCenterCustomView().findViewById(R.id.tv_date)).setText("今天");
        } else {
            ((TextView) ((ActivityRecordControlListBinding) binding).titleContainer.getCenterCustomView().findViewById(R.id.tv_date)).setText(currentDate);
        }
        // Runs after currentDate is set and the adapter is attached, since the queries key on
        // currentDate and their results go into the adapter.
        loadMealRecords();
        ((ActivityRecordControlListBinding) binding).cbookTitleItem1.setOnClickListener(RecordControlActivity.this);
        ((ActivityRecordControlListBinding) binding).cbookTitleItem2.setOnClickListener(RecordControlActivity.this);
        ((ActivityRecordControlListBinding) binding).cbookTitleItem3.setOnClickListener(RecordControlActivity.this);
        ((ActivityRecordControlListBinding) binding).cbookTitleItem4.setOnClickListener(RecordControlActivity.this);
        ((ActivityRecordControlListBinding) binding).cbookTitleItem5.setOnClickListener(RecordControlActivity.this);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Records added on the screens opened from here are read again into a cleared list.
        foodCalories = 0;
        exerciseCalories = 0;
        loadMealRecords();
    }

    @Override
    public void initListener() {
        super.initListener();
        //前一天
        ((ActivityRecordControlListBinding) binding).titleContainer.getCenterCustomView().findViewById(R.id.leftDate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays null when the label is neither the today string nor parseable, in which
                // case the tap changes nothing.
                Date date = null;
                if (((TextView) ((ActivityRecordControlListBinding) binding).titleContainer.getCenterCustomView().findViewById(R.id.tv_date)).getText().toString().trim().equals(getString(R.string.str_record_list_today))) {
                    // The label may show the today text instead of a date, so today's date is used
                    // directly instead of parsing the text.
                    date = DateUtils.getPreviousDay(DateUtils.getDateByOffset(0));
                } else {
                    try {
                        date = DateUtils.getPreviousDay(DateUtils.dateFormat.get().parse(((TextView) ((ActivityRecordControlListBinding) binding).titleContainer.getCenterCustomView().findViewById(R.id.tv_date)).getText().toString().trim()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                if (date != null) {
                    // Repeated taps parse the label back with DateUtils.dateFormat, so whatever
                    // formatDisplayDate writes must be readable by that format or equal the today
                    // string, or the next tap does nothing.
                    currentDate = DateUtils.dateFormat.get().format(date);
                    ((TextView) ((ActivityRecordControlListBinding) binding).titleContainer.getCenterCustomView().findViewById(R.id.tv_date)).setText(DateUtils.formatDisplayDate(date));
                    // Zeroed before the reload because loadMealRecords adds into these totals.
                    foodCalories = 0;
                    exerciseCalories = 0;
                    //获取当前日期的数据
                    loadMealRecords();
                }
            }
        });
        ((ActivityRecordControlListBinding) binding).titleContainer.getCenterCustomView().findViewById(R.id.rightDate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the previous-day handler, moving one day forward with getNextDay.
                Date date = null;
                if (((TextView) ((ActivityRecordControlListBinding) binding).titleContainer.getCenterCustomView().findViewById(R.id.tv_date)).getText().toString().trim().equals(getString(R.string.str_record_list_today))) {
                    date = DateUtils.getNextDay(DateUtils.getDateByOffset(0));
                } else {
                    try {
                        date = DateUtils.getNextDay(DateUtils.dateFormat.get().parse(((TextView) ((ActivityRecordControlListBinding) binding).titleContainer.getCenterCustomView().findViewById(R.id.tv_date)).getText().toString().trim()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                if (date != null) {
                    currentDate = DateUtils.dateFormat.get().format(date);
                    ((TextView) ((ActivityRecordControlListBinding) binding).titleContainer.getCenterCustomView().findViewById(R.id.tv_date)).setText(DateUtils.formatDisplayDate(date));
                    foodCalories = 0;
                    exerciseCalories = 0;
                    loadMealRecords();
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    /**
     * 根据点击的类型打开添加记录页面
     */
    @Override
    public void onClick(View v) {
        // Each category button opens AddRecordListActivity with food_index 1 to 5, matching the
        // buttons loadMealRecords labels breakfast, lunch, dinner, snack and exercise, plus the
        // current day; the list is read again in onRestart when the user comes back.
        switch (v.getId()) {
            case R.id.cbook_title_item1: {
                //early
                Bundle bundle = new Bundle();
                bundle.putInt("food_index", 1);
                bundle.putString("current_date", currentDate);
                startActivity(AddRecordListActivity.class, bundle);
                break;
            }
            case R.id.cbook_title_item2: {
                //noon
                Bundle bundle = new Bundle();
                bundle.putInt("food_index", 2);
                bundle.putString("current_date", currentDate);
                startActivity(AddRecordListActivity.class, bundle);
                break;
            }
            case R.id.cbook_title_item3: {
                //eve
                Bundle bundle = new Bundle();
                bundle.putInt("food_index", 3);
                bundle.putString("current_date", currentDate);
                startActivity(AddRecordListActivity.class, bundle);
                break;
            }
            case R.id.cbook_title_item4: {
                //add
                Bundle bundle = new Bundle();
                bundle.putInt("food_index", 4);
                bundle.putString("current_date", currentDate);
                startActivity(AddRecordListActivity.class, bundle);
                break;
            }
            case R.id.cbook_title_item5: {
                //sport
                Bundle bundle = new Bundle();
                bundle.putInt("food_index", 5);
                bundle.putString("current_date", currentDate);
                startActivity(AddRecordListActivity.class, bundle);
                break;
            }
        }
    }

    /**
     * Gives every row, title rows included, one right-side delete item of full row height and a
     * width from dimen_110dp; the position argument is not consulted.
     */
    public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) { // 各种文字和图标属性设置。
            int width = getResources().getDimensionPixelSize(R.dimen.dimen_110dp);
            SwipeMenuItem deleteItem = new SwipeMenuItem(RecordControlActivity.this)
                    .setBackground(R.drawable.record_add_list_btn)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setTextSize(16)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);// 添加右侧菜单。
        }
    };

    @Override
    public ActivityRecordControlListBinding createBinding() {
        return ActivityRecordControlListBinding.inflate(getLayoutInflater());
    }

    /**
     * The currentDate parameter shadows the field and is only shown in the dialog header; the
     * listeners below write the field through this.currentDate.
     */
    public final void showCalendarDialog(TextView dateText, String currentDate) {
        // A tap while the dialog is open would otherwise build a second dialog and drop the
        // reference to the first.
        if (dateDialog != null && dateDialog.isShowing()) {
            return;
        }
        Date date = null;
        // Same label-to-Date rule as the arrow buttons: the today string maps to today, anything
        // else is parsed, and a parse failure leaves date null so the calendar opens without a
        // preset day.
        if (dateText.getText().toString().trim().equals(getString(R.string.str_record_list_today))) {
            date = DateUtils.getDateByOffset(0);
        } else {
            try {
                date = DateUtils.dateFormat.get().parse(dateText.getText().toString().trim());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        //选择时间弹窗
        DialogCalendarDrinkLayoutBinding dateTypeView = DialogCalendarDrinkLayoutBinding.inflate(getLayoutInflater());
        // Anchored at the top of the screen; tapping outside the dialog closes it.
        dateDialog = DialogUtils.createDialog(this, dateTypeView.getRoot(), 0, 0, Gravity.TOP);
        dateDialog.setCanceledOnTouchOutside(true);
        //设置日历样式
        dateTypeView.calendarView.setShowOtherDates(1);
        dateTypeView.calendarView.setSelectionColor(getResources().getColor(R.color.color_8B80FA));
        dateTypeView.tvDate.setText(currentDate);
        if (date != null) {
            //设置初始页面展示的日期
            Calendar instance = Calendar.getInstance();
            instance.setTime(date);
            // Calendar.MONTH counts from 0 while CalendarDay.from takes 1 to 12, so March arrives
            // as 2 and is passed as 3.
            CalendarDay calendarDay = CalendarDay.from(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH) + 1, instance.get(Calendar.DAY_OF_MONTH));
            dateTypeView.calendarView.setCurrentDate(calendarDay);
            dateTypeView.calendarView.setSelectedDate(calendarDay);
        }
        // Picking a day in the grid applies it at once: the label shows the today text or the
        // yyyy-MM-dd string, the dialog closes and that day is reloaded.
        dateTypeView.calendarView.setOnDateChangedListener((widget, date1, selected) -> {
            String date2 = dateFormatter.format(date1.getDate());
            if (date1.equals(CalendarDay.today())) {
                dateText.setText("今天");
            } else {
                dateText.setText(date2);
            }
            dateDialog.dismiss();
            this.currentDate = date2;
            foodCalories = 0;
            exerciseCalories = 0;
            loadMealRecords();
        });

        dateTypeView.cancelButton.setOnClickListener(v -> {
            dateDialog.dismiss();
        });
        // The confirm button ignores the grid selection and always jumps to today.
        dateTypeView.confirmButton.setOnClickListener(v -> {
            //选择今天
            String date2 = dateFormatter.format(CalendarDay.today().getDate());
            ((TextView) ((ActivityRecordControlListBinding) binding).titleContainer.getCenterCustomView().findViewById(R.id.tv_date)).setText("今天");
            dateDialog.dismiss();
            this.currentDate = date2;
            foodCalories = 0;
            exerciseCalories = 0;
            loadMealRecords();
        });
        dateTypeView.leftDay.setOnClickListener(v -> {
            //向左【前一天】
            CalendarDay calendarDay = CalendarDay.from(dateTypeView.calendarView.getSelectedDate().getDate().minusDays(1));
            String date2 = dateFormatter.format(calendarDay.getDate());
            if (calendarDay.equals(CalendarDay.today())) {
                dateText.setText("今天");
            } else {
                dateText.setText(date2);
            }
            dateDialog.dismiss();
            this.currentDate = date2;
            foodCalories = 0;
            exerciseCalories = 0;
            loadMealRecords();
        });
        // Same steps as the previous-day button, one day forward with plusDays.
        dateTypeView.rightDay.setOnClickListener(v -> {
            //向右【下一天】
            CalendarDay calendarDay = CalendarDay.from(dateTypeView.calendarView.getSelectedDate().getDate().plusDays(1));
            String date2 = dateFormatter.format(calendarDay.getDate());
            if (calendarDay.equals(CalendarDay.today())) {
                dateText.setText("今天");
            } else {
                dateText.setText(date2);
            }
            // Unlike the other date handlers, this one also passes the new day to the view model.
            viewModel.setDate(date2);
            dateDialog.dismiss();
            this.currentDate = date2;
            foodCalories = 0;
            exerciseCalories = 0;
            loadMealRecords();
        });
    }

    /**
     * 根据日期获取当天的记录
     */
    public final void loadMealRecords() {
        // Empties the list at once, so it stays empty until the five callbacks below append their
        // sections; each section is added when its own callback runs, so the section order follows
        // the callback order.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        //获取早餐的记录
        final LiveData<List<FoodMorningBean>> morningRecords = FastingRepository.getInstance().getFoodMorningsByDate(currentDate);
        // The activity is the lifecycle owner, so values are only delivered while it is active.
        morningRecords.observe(RecordControlActivity.this, new Observer<List<FoodMorningBean>>() {
            @Override
            public void onChanged(List<FoodMorningBean> foodMorningBeans) {
                // Read once per load: a later change of the day reloads the whole list in onRestart.
                morningRecords.removeObserver(this);
                // A null list skips this category entirely: its button label and the header keep
                // their previous values.
                if (foodMorningBeans != null) {
                    if (foodMorningBeans.size() > 0) {
                        // A leading check mark flags a category that has records; the span over
                        // 0..1 colors only that first character red.
                        String str = "√早餐";
                        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(str);
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ff0000"));
                        spanBuilder.setSpan(foregroundColorSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        ((ActivityRecordControlListBinding) binding).cbookTitleItem1.setText(spanBuilder);
                        int totalCalories = 0;
                        for (FoodMorningBean foodMorningBean : foodMorningBeans) {
                            // Per-item calories are foodNumber / num × calorie, divided as floats
                            // and truncated to int per item. For example, 150 with num 100 and
                            // calorie 80 gives 1.5 × 80 = 120, while 50 / 30 × 10 = 16.67 becomes
                            // 16. A num of 0 gives an infinite or NaN float, which the int cast
                            // turns into Integer.MAX_VALUE or 0.
                            foodCalories += (int) (((float) foodMorningBean.getFoodNumber() / foodMorningBean.getNum()) * foodMorningBean.getCalorie());
                            // The same amount goes into totalCalories, this category's subtotal
                            // shown in its title row, while foodCalories carries the sum across
                            // all categories of the day.
                            totalCalories += (int) (((float) foodMorningBean.getFoodNumber() / foodMorningBean.getNum()) * foodMorningBean.getCalorie());
                        }
                        // The title row with the subtotal is added before its item rows, so each
                        // section reads header then items.
                        Record2 titleRow = new Record2("早餐", totalCalories, 0);
                        adapter.addData(titleRow);
                        for (FoodMorningBean foodMorningBean : foodMorningBeans) {
                            Record2 foodRow = new Record2(foodMorningBean.getName(), foodMorningBean.getUnit(), foodMorningBean.getFoodNumber(), foodMorningBean.getNum(), foodMorningBean.getImgUrl(), foodMorningBean.getCalorie(), 1);
                            // The bean is kept on the row so the swipe delete can hand it back to
                            // FastingRepository.deleteFoodRecord.
                            foodRow.bean = foodMorningBean;
                            adapter.addData(foodRow);
                        }
                    } else {
                        // With no records, a black plus prefix replaces the check mark and no rows
                        // are added for this category.
                        String str = "+早餐";
                        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(str);
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#000000"));
                        spanBuilder.setSpan(foregroundColorSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        ((ActivityRecordControlListBinding) binding).cbookTitleItem1.setText(spanBuilder);
                    }
                    //刷新headerView的各个值
                    updateCalorieProgress();
                }
            }
        });

        //获取中餐的记录
        final LiveData<List<FoodAfterBean>> afterRecords = FastingRepository.getInstance().getFoodAftersByDate(currentDate);
        // Lunch goes through the same steps as breakfast, writing the second category button and
        // adding into foodCalories.
        afterRecords.observe(RecordControlActivity.this, new Observer<List<FoodAfterBean>>() {
            @Override
            public void onChanged(List<FoodAfterBean> foodAfterBeans) {
                // Read once per load: a later change of the day reloads the whole list in onRestart.
                afterRecords.removeObserver(this);
                if (foodAfterBeans != null) {
                    if (foodAfterBeans.size() > 0) {
                        String str = "√中餐";
                        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(str);
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ff0000"));
                        spanBuilder.setSpan(foregroundColorSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        ((ActivityRecordControlListBinding) binding).cbookTitleItem2.setText(spanBuilder);
                        int totalCalories = 0;
                        for (FoodAfterBean foodAfterBean : foodAfterBeans) {
                            foodCalories += (int) (((float) foodAfterBean.getFoodNumber() / foodAfterBean.getNum()) * foodAfterBean.getCalorie());
                            totalCalories += (int) (((float) foodAfterBean.getFoodNumber() / foodAfterBean.getNum()) * foodAfterBean.getCalorie());
                        }
                        Record2 titleRow = new Record2("中餐", totalCalories, 0);
                        adapter.addData(titleRow);
                        for (FoodAfterBean foodAfterBean : foodAfterBeans) {
                            Record2 foodRow = new Record2(foodAfterBean.getName(), foodAfterBean.getUnit(), foodAfterBean.getFoodNumber(), foodAfterBean.getNum(), foodAfterBean.getImgUrl(), foodAfterBean.getCalorie(), 1);
                            foodRow.bean = foodAfterBean;
                            adapter.addData(foodRow);
                        }
                    } else {
                        String str = "+中餐";
                        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(str);
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#000000"));
                        spanBuilder.setSpan(foregroundColorSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        ((ActivityRecordControlListBinding) binding).cbookTitleItem2.setText(spanBuilder);
                    }
                    //刷新headerView的各个值
                    updateCalorieProgress();
                }
            }
        });

        //获取晚餐的记录
        final LiveData<List<FoodEveningBean>> eveningRecords = FastingRepository.getInstance().getFoodEveningsByDate(currentDate);
        // Dinner goes through the same steps, writing the third category button.
        eveningRecords.observe(RecordControlActivity.this, new Observer<List<FoodEveningBean>>() {
            @Override
            public void onChanged(List<FoodEveningBean> foodEveningBeans) {
                // Read once per load: a later change of the day reloads the whole list in onRestart.
                eveningRecords.removeObserver(this);
                if (foodEveningBeans != null) {
                    if (foodEveningBeans.size() > 0) {
                        String str = "√晚餐";
                        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(str);
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ff0000"));
                        spanBuilder.setSpan(foregroundColorSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        ((ActivityRecordControlListBinding) binding).cbookTitleItem3.setText(spanBuilder);
                        int totalCalories = 0;
                        for (FoodEveningBean foodEveningBean : foodEveningBeans) {
                            foodCalories += (int) (((float) foodEveningBean.getFoodNumber() / foodEveningBean.getNum()) * foodEveningBean.getCalorie());
                            totalCalories += (int) (((float) foodEveningBean.getFoodNumber() / foodEveningBean.getNum()) * foodEveningBean.getCalorie());
                        }
                        Record2 titleRow = new Record2("晚餐", totalCalories, 0);
                        adapter.addData(titleRow);
                        for (FoodEveningBean foodEveningBean : foodEveningBeans) {
                            Record2 foodRow = new Record2(foodEveningBean.getName(), foodEveningBean.getUnit(), foodEveningBean.getFoodNumber(), foodEveningBean.getNum(), foodEveningBean.getImgUrl(), foodEveningBean.getCalorie(), 1);
                            foodRow.bean = foodEveningBean;
                            adapter.addData(foodRow);
                        }
                    } else {
                        String str = "+晚餐";
                        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(str);
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#000000"));
                        spanBuilder.setSpan(foregroundColorSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        ((ActivityRecordControlListBinding) binding).cbookTitleItem3.setText(spanBuilder);
                    }
                    //刷新headerView的各个值
                    updateCalorieProgress();
                }
            }
        });

        //获取加餐的记录
        final LiveData<List<FoodAddBean>> addRecords = FastingRepository.getInstance().getFoodAddsByDate(currentDate);
        // Snacks go through the same steps, writing the fourth category button.
        addRecords.observe(RecordControlActivity.this, new Observer<List<FoodAddBean>>() {
            @Override
            public void onChanged(List<FoodAddBean> foodAddBeans) {
                // Read once per load: a later change of the day reloads the whole list in onRestart.
                addRecords.removeObserver(this);
                if (foodAddBeans != null) {
                    if (foodAddBeans.size() > 0) {
                        String str = "√加餐";
                        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(str);
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ff0000"));
                        spanBuilder.setSpan(foregroundColorSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        ((ActivityRecordControlListBinding) binding).cbookTitleItem4.setText(spanBuilder);
                        int totalCalories = 0;
                        for (FoodAddBean foodAddBean : foodAddBeans) {
                            foodCalories += (int) (((float) foodAddBean.getFoodNumber() / foodAddBean.getNum()) * foodAddBean.getCalorie());
                            totalCalories += (int) (((float) foodAddBean.getFoodNumber() / foodAddBean.getNum()) * foodAddBean.getCalorie());
                        }
                        Record2 titleRow = new Record2("加餐", totalCalories, 0);
                        adapter.addData(titleRow);
                        for (FoodAddBean foodAddBean : foodAddBeans) {
                            Record2 foodRow = new Record2(foodAddBean.getName(), foodAddBean.getUnit(), foodAddBean.getFoodNumber(), foodAddBean.getNum(), foodAddBean.getImgUrl(), foodAddBean.getCalorie(), 1);
                            foodRow.bean = foodAddBean;
                            adapter.addData(foodRow);
                        }
                    } else {
                        String str = "+加餐";
                        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(str);
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#000000"));
                        spanBuilder.setSpan(foregroundColorSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        ((ActivityRecordControlListBinding) binding).cbookTitleItem4.setText(spanBuilder);
                    }

                    //刷新headerView的各个值
                    updateCalorieProgress();
                }
            }
        });

        //获取运动的记录
        final LiveData<List<FoodSportBean>> sportRecords = FastingRepository.getInstance().getFoodSportsByDate(currentDate);
        // Exercise uses the same layout but divides by getSportTime instead of getNum and adds
        // into exerciseCalories, which raises the budget in updateCalorieProgress instead of
        // counting as eaten.
        sportRecords.observe(RecordControlActivity.this, new Observer<List<FoodSportBean>>() {
            @Override
            public void onChanged(List<FoodSportBean> foodSportBeans) {
                // Read once per load: a later change of the day reloads the whole list in onRestart.
                sportRecords.removeObserver(this);
                if (foodSportBeans != null) {
                    if (foodSportBeans.size() > 0) {
                        String str = "√运动";
                        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(str);
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ff0000"));
                        spanBuilder.setSpan(foregroundColorSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        ((ActivityRecordControlListBinding) binding).cbookTitleItem5.setText(spanBuilder);
                        int totalCalories = 0;
                        for (FoodSportBean foodSportBean : foodSportBeans) {
                            // For example, foodNumber 30 with sportTime 60 and calorie 300 gives
                            // 0.5 × 300 = 150 burned.
                            exerciseCalories += (int) (((float) foodSportBean.getFoodNumber() / foodSportBean.getSportTime()) * foodSportBean.getCalorie());
                            totalCalories += (int) (((float) foodSportBean.getFoodNumber() / foodSportBean.getSportTime()) * foodSportBean.getCalorie());
                        }
                        Record2 titleRow = new Record2("运动", totalCalories, 0);
                        adapter.addData(titleRow);
                        for (FoodSportBean foodSportBean : foodSportBeans) {
                            // The sport time goes into the constructor slot that meal rows fill
                            // with num.
                            Record2 foodRow = new Record2(foodSportBean.getName(), foodSportBean.getUnit(), foodSportBean.getFoodNumber(), foodSportBean.getSportTime(), foodSportBean.getImgUrl(), foodSportBean.getCalorie(), 1);
                            foodRow.bean = foodSportBean;
                            adapter.addData(foodRow);
                        }
                    } else {
                        String str = "+运动";
                        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(str);
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#000000"));
                        spanBuilder.setSpan(foregroundColorSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        ((ActivityRecordControlListBinding) binding).cbookTitleItem5.setText(spanBuilder);
                    }

                    //刷新headerView的各个值
                    updateCalorieProgress();
                }
            }
        });
        //读取初始体重
        double initWeight = PreferenceUtils.getDouble("init_weight", 45.0);
        //刷新推荐摄入的热量
        calculateRecommendedCalories(initWeight);
    }

    /**
     * 根据性别和年纪获取当天总的热量
     */
    public final void calculateRecommendedCalories(double initWeight) {
        // Sex and age are stored as strings and parsed here, so a non-numeric value throws
        // NumberFormatException; missing values default to 1 and 18. The weight comes from
        // loadMealRecords, which reads init_weight with a default of 45.0.
        int sex = Integer.parseInt(PreferenceUtils.getString("person_sex", "1"));
        int age = Integer.parseInt(PreferenceUtils.getString("person_age", "18"));
        // Sex 1 and sex 2 each pick a linear formula by age band; ages under 18 fall into the same
        // else branch as 60 and over.
        if (sex == 1) {
            //男性
            if (age >= 18 && age < 30) {
                // Example: weight 60 at age 25 gives 15.2 × 60 + 680 = 912 + 680 = 1592; the int
                // cast drops any fraction.
                recommendedCalories = (int) ((15.2 * initWeight) + 680);
            } else if (age >= 30 && age < 60) {
                recommendedCalories = (int) ((11.5 * initWeight) + 830);
            } else {
                recommendedCalories = (int) ((13.4 * initWeight) + 490);
            }
        } else if (sex == 2) {
            //女性
            if (age >= 18 && age < 30) {
                recommendedCalories = (int) ((14.6 * initWeight) + 450);
            } else if (age >= 30 && age < 60) {
                // Example: weight 50 at age 40 gives 8.6 × 50 + 830 = 430 + 830 = 1260.
                recommendedCalories = (int) ((8.6 * initWeight) + 830);
            } else {
                recommendedCalories = (int) ((10.4 * initWeight) + 600);
            }
        }
        ((ActivityRecordControlListBinding) binding).recoredMainCalario.setText(recommendedCalories + "千卡");
        ((ActivityRecordControlListBinding) binding).cbookTitleTips.setText("推荐摄入" + recommendedCalories);
    }

    /**
     * 运动可以增加推荐摄入的量
     */
    public final void updateCalorieProgress() {
        // Exercise adds back to the budget: recommended 1592, eaten 1800 and burned 200 give 1592
        // − 1800 + 200 = −8, so the header shows 0 instead of a negative number.
        int totalCalories = recommendedCalories - foodCalories + exerciseCalories;
        if (totalCalories > 0) {
            ((ActivityRecordControlListBinding) binding).recoredMainCalario.setText(totalCalories + "千卡");
        } else {
            ((ActivityRecordControlListBinding) binding).recoredMainCalario.setText(0 + "千卡");
        }
        ((ActivityRecordControlListBinding) binding).currentSportMl.setText(exerciseCalories + "");
        ((ActivityRecordControlListBinding) binding).currentMl.setText(foodCalories + "");
        // The progress bar below takes recommended plus burned as its maximum and eaten as its
        // value; with the numbers above that is a maximum of 1792 and a value of 1800, so the
        // value can pass the maximum once eating exceeds the budget.
        LogUtils.log("TAG", "最大的进度条：" + recommendedCalories);
        LogUtils.log("TAG", "当前的进度条：" + foodCalories);
        ((ActivityRecordControlListBinding) binding).generateProgress.setMax(recommendedCalories + exerciseCalories);
        ((ActivityRecordControlListBinding) binding).generateProgress.setProgress(foodCalories);
    }
}
