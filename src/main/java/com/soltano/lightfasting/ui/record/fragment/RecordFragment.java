/*
 * Shows one day's record on a week calendar: water count, four meals and exercise with their
 * calories, body measurements, an emoji list and weight, plus a bottom dialog that saves a weight
 * entry. initData points the view model at today and refreshes it. Picking a calendar day resets
 * the calorie totals, stores currentDate and calls setDate; the view model's LiveData streams then
 * reach the observers. Those observers update labels and refill the shared fields mealCalories,
 * consumedCalories and extraCalories, which updateProgressDisplay combines with recommendedIntake.
 * Taps open other screens with currentDate in the Bundle, or open the weight dialog, which writes
 * through FastingRepository.
 */
package com.soltano.lightfasting.ui.record.fragment;

import app.dao.FastingRepository;

import android.app.Dialog;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltano.commonlib.base.BaseMVVMFragment;
import com.soltano.commonlib.calendar.CalendarDay;
import com.soltano.commonlib.calendar.MaterialCalendarView;
import com.soltano.commonlib.calendar.OnDateChangedListener;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.FoodAddBean;
import com.soltano.lightfasting.bean.FoodAfterBean;
import com.soltano.lightfasting.bean.FoodEveningBean;
import com.soltano.lightfasting.bean.FoodMorningBean;
import com.soltano.lightfasting.bean.FoodSportBean;
import com.soltano.lightfasting.bean.RecordEmojiBean;
import com.soltano.lightfasting.bean.RecordFoodBean;
import com.soltano.lightfasting.bean.RecordPersonBean;
import com.soltano.lightfasting.bean.RecordTimeBean;
import com.soltano.lightfasting.bean.WeightRecordBean;
import com.soltano.lightfasting.databinding.DialogWeightCapacityBinding;
import com.soltano.lightfasting.databinding.FragmentRecordBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.dialog.BottomCommDialog;
import com.soltano.lightfasting.ui.record.AddRecordListActivity;
import com.soltano.lightfasting.ui.record.FoodNoteActivity;
import com.soltano.lightfasting.ui.record.RecordControlActivity;
import com.soltano.lightfasting.ui.record.RecordHeightActivity;
import com.soltano.lightfasting.ui.record.RecordPersonActivity;
import com.soltano.lightfasting.ui.record.RecordWaterActivity;
import com.soltano.lightfasting.ui.record.adapter.EmojiListAdapter;
import com.soltano.lightfasting.ui.record.adapter.FoodListAdapter;
import com.soltano.lightfasting.ui.record.viewmodel.RecordViewModel;
import com.soltano.lightfasting.util.AppDataManager;
import com.soltano.lightfasting.util.ClickHandler;
import com.soltano.lightfasting.util.DateFormatUtil;
import com.soltano.lightfasting.util.DialogUtils;
import com.soltano.lightfasting.util.TimeRangeUtil;
import com.soltano.lightfasting.util.ToastUtil;

import app.calendar.DotDecorator;
import app.util.LogUtils;
import prefs.PreferenceUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import util.DateUtils;

public class RecordFragment extends BaseMVVMFragment<FragmentRecordBinding, RecordViewModel> implements View.OnClickListener {
    /**
     * Assigned from TimeRangeUtil.getTimeRange() in initData; the weight dialog asks for its own
     * fresh range rather than reading this field.
     */
    public long[] timeRange;
    /**
     * The selected day as a yyyy-MM-dd string, starting at today. Every launched screen and the
     * weight dialog take their day from here, so it must be updated before a tap acts on a new
     * day.
     */
    public String currentDate;

    public FoodListAdapter foodAdapter;
    public EmojiListAdapter emojiAdapter;
    public LinearLayoutManager emojiLayoutManager;
    public BottomCommDialog bottomDialog;
    /**
     * Every clickable view registers this handler, which is built around this fragment, rather
     * than registering the fragment directly.
     */
    public ClickHandler clickHandler = new ClickHandler(this);
    /**
     * isoDateFormatter produces the date string passed to setDate and to other screens.
     * monthDayFormatter produces only the on-screen label.
     */
    public static final DateTimeFormatter isoDateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    public static final DateTimeFormatter monthDayFormatter = DateTimeFormatter.ofPattern("MM月dd日");

    /**
     * Computed once in updateRecommendedIntake from the stored weight, sex and age, and read by
     * updateProgressDisplay on every meal or sport change.
     */
    public int recommendedIntake = 0;  // 推荐的摄入热量
    /**
     * Always rebuilt as the sum of the four mealCalories slots, so a meal observer that fires
     * alone still yields a full-day total.
     */
    public int consumedCalories = 0;   // 当前已摄入的热量
    /**
     * Rebuilt from the sport list only; it raises both the remaining allowance and the progress
     * maximum.
     */
    public int extraCalories = 0;   // 当前已消耗的热量
    /**
     * Index 0 is breakfast, 1 lunch, 2 dinner and 3 snacks. Each meal observer overwrites only its
     * own slot, so the others keep their last values between emissions.
     */
    public int[] mealCalories = new int[4];   // 早餐、中餐、晚餐、加餐各自的热量
    /**
     * Set in initView to today's date as yyyy-MM-dd, formatted with SimpleDateFormat rather than
     * the threeten formatters.
     */
    public String today = "";
    /**
     * Kept so showWeightDialog can tell whether a dialog is already on screen, and so the button
     * lambdas can dismiss it.
     */
    public Dialog weightDialog;
    /**
     * Latest weight for the selected day from the weight observer, or null when there is none.
     * showWeightDialog uses it to pre-set the ruler.
     */
    public WeightRecordBean latestWeightRecord = null;

    public static RecordFragment newInstance() {
        return new RecordFragment();
    }

    @Override
    public FragmentRecordBinding inflateBinding() {
        return FragmentRecordBinding.inflate(getLayoutInflater());
    }

    /**
     * Both recyclers get a LinearLayoutManager whose canScrollVertically returns false, so neither
     * list scrolls by itself. Adapters are created here and refilled later by the food and emoji
     * observers, so this must run before any LiveData delivers a list.
     */
    public final void setupRecyclerViews() {
        binding.recordFoodRecycler.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        foodAdapter = new FoodListAdapter();
        binding.recordFoodRecycler.setAdapter(foodAdapter);
        emojiAdapter = new EmojiListAdapter();
        emojiLayoutManager = new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        binding.recordEmojiRecycler.setLayoutManager(emojiLayoutManager);
        binding.recordEmojiRecycler.setAdapter(emojiAdapter);
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(activity.getApplication());
    }

    @Override
    public void initData() {
        // Loads today's date and refreshes the view model before any day is picked. The water unit
        // label gets the stored total_capacity, or 2000 ml when none is saved. The AppDataManager
        // observer replaces it when a value arrives.
        timeRange = TimeRangeUtil.getTimeRange();
        currentDate = DateUtils.getTodayString();
        binding.waterUnit.setUnitValue("/" + PreferenceUtils.getInt("total_capacity", 2000) + "ml");
        viewModel.setDate(DateUtils.getTodayString());
        viewModel.refresh();
    }

    @Override
    public void initView() {
        // The calendar opens on today and selects it. Because the maximum date is also today,
        // future days cannot be picked; the minimum date is set later by the summary observer.
        Date date = new Date();
        Calendar sdate = Calendar.getInstance();
        sdate.setTime(date);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        today = sdf.format(sdate.getTime());
        Calendar edate = Calendar.getInstance();
        edate.setTime(date);
        edate.add(Calendar.DATE, -3);
        binding.weekCalendar.setTopbarVisible(false);
        binding.weekCalendar.setSelectionColor(getResources().getColor(R.color.color_8B80FA));
        binding.weekCalendar.setCurrentDate(CalendarDay.today());
        binding.weekCalendar.setSelectedDate(CalendarDay.today());
        binding.weekCalendar.state().edit().setMaximumDate(CalendarDay.today()).commit();
        binding.cbookTitleItem1.setOnClickListener(clickHandler);
        binding.cbookTitleItem2.setOnClickListener(clickHandler);
        binding.cbookTitleItem3.setOnClickListener(clickHandler);
        binding.cbookTitleItem4.setOnClickListener(clickHandler);
        binding.cbookTitleItem5.setOnClickListener(clickHandler);
        binding.cbookItemWater.setOnClickListener(clickHandler);
        binding.cbookItemWidget.setOnClickListener(clickHandler);
        binding.recordBtnIconAdd1.setOnClickListener(clickHandler);
        binding.recordBtnIconAdd3.setOnClickListener(clickHandler);
        binding.recordBtnIconAdd.setOnClickListener(clickHandler);
        binding.generateProgress.setOnClickListener(clickHandler);
        // Must run last, so the adapters exist before observeViewModel can deliver lists to them.
        setupRecyclerViews();
    }

    @Override
    public void initListener() {
        binding.weekCalendar.setOnDateChangedListener(new OnDateChangedListener() {
            @Override
            public void onDateChanged(MaterialCalendarView widget, CalendarDay tmpDate, boolean selected) {
                // The ISO string goes to the view model and to currentDate, while the MM月dd日 form
                // is only displayed. It is replaced by 今天 when the tapped day equals
                // CalendarDay.today().
                String selectedDate = isoDateFormatter.format(tmpDate.getDate());
                String showDate = monthDayFormatter.format(tmpDate.getDate());
                if (CalendarDay.today().equals(tmpDate)) {
                    showDate = "今天";
                }
                binding.tvDate.setText(showDate);
                // Both totals are zeroed here; each list observer then puts in its own part of the
                // new day's totals.
                extraCalories = 0;
                consumedCalories = 0;
                currentDate = selectedDate;
                viewModel.setDate(selectedDate);
            }
        });
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void observeViewModel() {
        // Sets the calendar's earliest selectable day to the earlier of two days: the day of the
        // summary record's time, and the day of start_time (now when start_time is 0). A null
        // summary falls to the else branch, so only start_time or today is used. Example: with a
        // record from day 3 and start_time on day 10, the minimum becomes day 3.
        viewModel.getSummaryLive().observe(this, new Observer<RecordTimeBean>() {
            @Override
            public void onChanged(RecordTimeBean recordTimeBean) {
                if (recordTimeBean != null && recordTimeBean.getTime() < (PreferenceUtils.getLong("start_time", 0L) == 0 ? System.currentTimeMillis() : PreferenceUtils.getLong("start_time", 0L))) {
                    LocalDate localDate = DateUtils.toLocalDate(DateUtils.getDayStart(new Date(recordTimeBean.getTime())));
                    binding.weekCalendar.state().edit().setMinimumDate(CalendarDay.from(localDate)).commit();
                } else {
                    if (PreferenceUtils.getLong("start_time", 0L) == 0) {
                        LocalDate localDate = DateUtils.toLocalDate(DateUtils.getDayStart(new Date(System.currentTimeMillis())));
                        binding.weekCalendar.state().edit().setMinimumDate(CalendarDay.from(localDate)).commit();
                    } else {
                        LocalDate localDate = DateUtils.toLocalDate(DateUtils.getDayStart(new Date(PreferenceUtils.getLong("start_time", 0L))));
                        binding.weekCalendar.state().edit().setMinimumDate(CalendarDay.from(localDate)).commit();
                    }
                }
            }
        });
        // Each new list of record times gets a fresh RecordDateLoader on a new single-thread
        // executor, so the date conversion runs off the main thread.
        viewModel.getRecordTimesLive().observe(this, new Observer<List<RecordTimeBean>>() {
            @Override
            public void onChanged(List<RecordTimeBean> recordTimeBeans) {
                if (recordTimeBeans != null) {
                    new RecordDateLoader(recordTimeBeans).executeOnExecutor(Executors.newSingleThreadExecutor());
                }
            }
        });
        viewModel.getCountLive().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // A null count shows 0 rather than the text "null".
                if (integer == null) {
                    binding.waterUnit.setNumValue("0");
                } else {
                    binding.waterUnit.setNumValue(String.valueOf(integer));
                }
            }
        });
        // Tracks the water total from AppDataManager so the unit label follows changes made
        // elsewhere. A null value keeps the previous label.
        AppDataManager.getInstance().getTotalCapacityLive().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer != null) {
                    binding.waterUnit.setUnitValue("/" + integer + "ml");
                }
            }
        });
        viewModel.getRecordFoodsLive().observe(this, new Observer<List<RecordFoodBean>>() {
            @Override
            public void onChanged(List<RecordFoodBean> recordFoodBeans) {
                // A null list leaves the adapter as it was; an empty list clears it.
                if (recordFoodBeans != null) {
                    foodAdapter.setList(recordFoodBeans);
                }
            }
        });
        viewModel.getDetailLive().observe(this, new Observer<RecordPersonBean>() {
            @Override
            public void onChanged(RecordPersonBean recordPersonBean) {
                // Shows the measurement block only when a detail record exists. The six labels do
                // not follow getter order: text1 shows person4, text2 person1, text3 person6,
                // text4 person5, text5 person2 and text6 person3, all suffixed with cm.
                if (recordPersonBean != null) {
                    binding.personItemView.setVisibility(View.VISIBLE);
                    binding.personItemText1.setText(recordPersonBean.getPerson4() + "cm");
                    binding.personItemText2.setText(recordPersonBean.getPerson1() + "cm");
                    binding.personItemText3.setText(recordPersonBean.getPerson6() + "cm");
                    binding.personItemText4.setText(recordPersonBean.getPerson5() + "cm");
                    binding.personItemText5.setText(recordPersonBean.getPerson2() + "cm");
                    binding.personItemText6.setText(recordPersonBean.getPerson3() + "cm");
                } else {
                    binding.personItemView.setVisibility(View.GONE);
                }
            }
        });
        viewModel.getEmojisLive().observe(this, new Observer<List<RecordEmojiBean>>() {
            @Override
            public void onChanged(List<RecordEmojiBean> recordEmojiBeans) {
                if (recordEmojiBeans != null) {
                    emojiAdapter.setList(recordEmojiBeans);
                }
            }
        });
        viewModel.getWeightLive().observe(this, new Observer<WeightRecordBean>() {
            @Override
            public void onChanged(WeightRecordBean weightRecordBean) {
                // A present record shows its weight through DECIMAL_FORMAT with a kg suffix and
                // switches the icon. It also stores the record for the dialog. A null record
                // clears the stored one and restores the prompt text and the other icon.
                if (weightRecordBean != null) {
                    binding.cbookItemWidgetValue.setText(String.format("%skg", DateFormatUtil.DECIMAL_FORMAT.format(new BigDecimal(weightRecordBean.getWeight()))));
                    binding.recordBtnIconRight.setImageResource(R.drawable.record_btn_icon_comfirm);
                    latestWeightRecord = weightRecordBean;
                } else {
                    latestWeightRecord = null;
                    binding.recordBtnIconRight.setImageResource(R.drawable.record_btn_icon_right);
                    binding.cbookItemWidgetValue.setText("看见每天的体重变化");
                }
            }
        });
        viewModel.getMorningFoodsLive().observe(this, new Observer<List<FoodMorningBean>>() {
            @Override
            public void onChanged(List<FoodMorningBean> foodMorningBeans) {
                if (foodMorningBeans != null) {
                    // Only the first character, √ or +, is coloured: red √ when the meal has
                    // entries, black + when it is empty. The same pattern repeats for lunch,
                    // dinner, snacks and sport.
                    if (foodMorningBeans.size() > 0) {
                        SpannableStringBuilder spanString = new SpannableStringBuilder("√早餐");
                        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#ff0000"));
                        spanString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        binding.cbookTitleItem1.setText(spanString);
                    } else {
                        SpannableStringBuilder spanString = new SpannableStringBuilder("+早餐");
                        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#000000"));
                        spanString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        binding.cbookTitleItem1.setText(spanString);
                    }
                    // The slot is reset before summing so a re-emitted list is not added twice.
                    // Each item adds (foodNumber / num) × calorie, truncated to int per item.
                    // Example: foodNumber 150, num 100, calorie 200 gives 1.5 × 200 = 300. The
                    // float cast keeps 150/100 from becoming 1 under integer division.
                    mealCalories[0] = 0;
                    for (FoodMorningBean mb : foodMorningBeans) {
                        mealCalories[0] += (int) ((mb.getFoodNumber() / (float) mb.getNum()) * mb.getCalorie());
                    }
                    consumedCalories = mealCalories[0] + mealCalories[1] + mealCalories[2] + mealCalories[3];
                    updateProgressDisplay();
                }
            }
        });
        viewModel.getAfterFoodsLive().observe(this, new Observer<List<FoodAfterBean>>() {
            @Override
            public void onChanged(List<FoodAfterBean> foodAfterBeans) {
                if (foodAfterBeans != null) {
                    if (foodAfterBeans.size() > 0) {
                        SpannableStringBuilder spanString = new SpannableStringBuilder("√中餐");
                        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#ff0000"));
                        spanString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        binding.cbookTitleItem2.setText(spanString);
                    } else {
                        SpannableStringBuilder spanString = new SpannableStringBuilder("+中餐");
                        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#000000"));
                        spanString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        binding.cbookTitleItem2.setText(spanString);
                    }
                    // Same per-item formula as breakfast, written into slot 1 and then summed with
                    // the other three slots.
                    mealCalories[1] = 0;
                    for (FoodAfterBean mb : foodAfterBeans) {
                        mealCalories[1] += (int) ((mb.getFoodNumber() / (float) mb.getNum()) * mb.getCalorie());
                    }
                    consumedCalories = mealCalories[0] + mealCalories[1] + mealCalories[2] + mealCalories[3];
                    updateProgressDisplay();
                }
            }
        });
        viewModel.getEveningFoodsLive().observe(this, new Observer<List<FoodEveningBean>>() {
            @Override
            public void onChanged(List<FoodEveningBean> foodEveningBeans) {
                if (foodEveningBeans != null) {
                    if (foodEveningBeans.size() > 0) {
                        SpannableStringBuilder spanString = new SpannableStringBuilder("√晚餐");
                        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#ff0000"));
                        spanString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        binding.cbookTitleItem3.setText(spanString);
                    } else {
                        SpannableStringBuilder spanString = new SpannableStringBuilder("+晚餐");
                        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#000000"));
                        spanString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        binding.cbookTitleItem3.setText(spanString);
                    }
                    // Same per-item formula, written into slot 2.
                    mealCalories[2] = 0;
                    for (FoodEveningBean mb : foodEveningBeans) {
                        mealCalories[2] += (int) ((mb.getFoodNumber() / (float) mb.getNum()) * mb.getCalorie());
                    }
                    consumedCalories = mealCalories[0] + mealCalories[1] + mealCalories[2] + mealCalories[3];
                    updateProgressDisplay();
                }
            }
        });
        viewModel.getAddFoodsLive().observe(this, new Observer<List<FoodAddBean>>() {
            @Override
            public void onChanged(List<FoodAddBean> foodAddBeans) {
                if (foodAddBeans != null) {
                    if (foodAddBeans.size() > 0) {
                        SpannableStringBuilder spanString = new SpannableStringBuilder("√加餐");
                        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#ff0000"));
                        spanString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        binding.cbookTitleItem4.setText(spanString);
                    } else {
                        SpannableStringBuilder spanString = new SpannableStringBuilder("+加餐");
                        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#000000"));
                        spanString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        binding.cbookTitleItem4.setText(spanString);
                    }
                    // Same per-item formula, written into slot 3 for snacks.
                    mealCalories[3] = 0;
                    for (FoodAddBean mb : foodAddBeans) {
                        mealCalories[3] += (int) ((mb.getFoodNumber() / (float) mb.getNum()) * mb.getCalorie());
                    }
                    consumedCalories = mealCalories[0] + mealCalories[1] + mealCalories[2] + mealCalories[3];
                    updateProgressDisplay();
                }
            }
        });
        viewModel.getSportsLive().observe(this, new Observer<List<FoodSportBean>>() {
            @Override
            public void onChanged(List<FoodSportBean> foodSportBeans) {
                if (foodSportBeans != null) {
                    if (foodSportBeans.size() > 0) {
                        SpannableStringBuilder spanString = new SpannableStringBuilder("√运动");
                        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#ff0000"));
                        spanString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        binding.cbookTitleItem5.setText(spanString);
                    } else {
                        SpannableStringBuilder spanString = new SpannableStringBuilder("+运动");
                        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#000000"));
                        spanString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        binding.cbookTitleItem5.setText(spanString);
                    }
                    // Exercise calories divide foodNumber by the item's sport time instead of num.
                    // Example: foodNumber 30, sportTime 60, calorie 400 gives 0.5 × 400 = 200. The
                    // result goes to extraCalories and not into consumedCalories.
                    extraCalories = 0;
                    for (FoodSportBean mb : foodSportBeans) {
                        extraCalories += (int) ((mb.getFoodNumber() / (float) mb.getSportTime()) * mb.getCalorie());
                    }
                    updateProgressDisplay();
                }
            }
        });
        // 更新推荐摄入量（基于体重计算）
        updateRecommendedIntake(PreferenceUtils.getDouble("init_weight", 45.0));
    }

    /**
     * Meal and sport headers all open AddRecordListActivity. They differ only in food_index, which
     * is 1 to 5 in the order breakfast, lunch, dinner, snacks, sport. The water screen reads its
     * date under the key date_string, while every other screen uses current_date.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cbook_title_item1:
                Bundle morningBundle = new Bundle();
                morningBundle.putInt("food_index", 1);
                morningBundle.putString("current_date", currentDate);
                startActivity(AddRecordListActivity.class, morningBundle);
                break;
            case R.id.cbook_title_item2:
                Bundle afterBundle = new Bundle();
                afterBundle.putInt("food_index", 2);
                afterBundle.putString("current_date", currentDate);
                startActivity(AddRecordListActivity.class, afterBundle);
                break;
            case R.id.cbook_title_item3:
                Bundle eveningBundle = new Bundle();
                eveningBundle.putInt("food_index", 3);
                eveningBundle.putString("current_date", currentDate);
                startActivity(AddRecordListActivity.class, eveningBundle);
                break;
            case R.id.cbook_title_item4:
                Bundle addBundle = new Bundle();
                addBundle.putInt("food_index", 4);
                addBundle.putString("current_date", currentDate);
                startActivity(AddRecordListActivity.class, addBundle);
                break;
            case R.id.cbook_title_item5:
                Bundle sportBundle = new Bundle();
                sportBundle.putInt("food_index", 5);
                sportBundle.putString("current_date", currentDate);
                startActivity(AddRecordListActivity.class, sportBundle);
                break;
            case R.id.cbook_item_water:
                Bundle waterBundle = new Bundle();
                waterBundle.putString("date_string", currentDate);
                startActivity(RecordWaterActivity.class, waterBundle);
                break;
            // Weight is entered in a dialog on this screen instead of a separate activity.
            case R.id.cbook_item_widget:
                showWeightDialog();
                break;
            case R.id.record_btn_icon_add1:
                Bundle institute3 = new Bundle();
                institute3.putString("current_date", currentDate);
                startActivity(RecordHeightActivity.class, institute3);
                break;
            case R.id.record_btn_icon_add3:
                Bundle institute4 = new Bundle();
                institute4.putString("current_date", currentDate);
                startActivity(FoodNoteActivity.class, institute4);
                break;
            case R.id.record_btn_icon_add:
                Bundle institute1 = new Bundle();
                institute1.putString("current_date", currentDate);
                startActivity(RecordPersonActivity.class, institute1);
                break;
            case R.id.generate_progress:
                Bundle institute2 = new Bundle();
                institute2.putString("current_date", currentDate);
                startActivity(RecordControlActivity.class, institute2);
            default:
                break;
        }
    }

    /**
     * Turns record timestamps into CalendarDay values on a background thread. On the main thread
     * it then marks them on the week calendar with a dot in the selection colour.
     */
    public class RecordDateLoader extends AsyncTask<Void, Void, List<CalendarDay>> {
        /**
         * Holds the list handed in by the record-times observer; the loop walks it on the
         * background thread.
         */
        public List<RecordTimeBean> recordTimes;

        public RecordDateLoader(List<RecordTimeBean> recordTimeBeans) {
            recordTimes = recordTimeBeans;
        }

        @Override
        public List<CalendarDay> doInBackground(@NonNull Void... voids) {
            List<CalendarDay> list = new ArrayList<>();
            for (RecordTimeBean record : recordTimes) {
                list.add(CalendarDay.from(DateUtils.toLocalDate(new Date(record.getTime()))));
            }
            return list;
        }

        @Override
        public void onPostExecute(@NonNull List<CalendarDay> calendarDays) {
            super.onPostExecute(calendarDays);
            // Skips the decoration when the host activity is finishing, since the calendar view
            // may no longer be in use.
            if (activity.isFinishing()) return;
            binding.weekCalendar.addDecorator(new DotDecorator(
                    getResources().getColor(R.color.color_8B80FA),
                    calendarDays)
            );
        }
    }

    // ====== UI逻辑：显示弹窗 ======
    public final void showWeightDialog() {
        // Returns early while a dialog is showing, so repeated taps do not stack dialogs. A
        // dismissed dialog is rebuilt from a fresh binding on the next tap.
        if (weightDialog != null && weightDialog.isShowing()) return;
        DialogWeightCapacityBinding dialogBinding = DialogWeightCapacityBinding.inflate(getLayoutInflater());
        weightDialog = DialogUtils.createDialog(activity, dialogBinding.getRoot(), 0, 0, Gravity.BOTTOM);
        dialogBinding.cancelButton.setText("取消");
        dialogBinding.confirmButton.setText("确定");
        dialogBinding.titleView.setText("记录体重");
        dialogBinding.numberText.bindRuler(dialogBinding.waterCupRuler);
        if (latestWeightRecord != null) {
            // The ruler takes a scale position rather than a weight, so the stored weight is
            // divided by the ruler's factor to start it at the latest value.
            dialogBinding.waterCupRuler.setCurrentScale((float) (latestWeightRecord.getWeight() / dialogBinding.waterCupRuler.getFactor()));
        }
        dialogBinding.cancelButton.setOnClickListener(v -> weightDialog.dismiss());
        dialogBinding.confirmButton.setOnClickListener(v -> {
            // The week average comes from the current TimeRangeUtil range, whatever day is
            // selected. It is 0 when nothing is found, and then the new weight itself is stored as
            // the average.
            long[] timeWeek = TimeRangeUtil.getTimeRange();
            double weightData = dialogBinding.waterCupRuler.getCurrentScaleValue();

            double avg = FastingRepository.getInstance().getAverageWeightBetween(timeWeek[0], timeWeek[1]);
            // Takes the offset of now from today's dateToMillis value and moves it onto the
            // selected day's value. When dateToMillis gives the start of a day, the record carries
            // the current clock time on the chosen date. The name shadows the today field inside
            // this lambda only.
            long today = System.currentTimeMillis() - DateUtils.dateToMillis(DateUtils.getTodayString()) + DateUtils.dateToMillis(currentDate);
            WeightRecordBean lastWeightRecord = FastingRepository.getInstance().getWeightRecordAt(today);
            // The difference is measured against the record found at the same timestamp. It is
            // rounded through DECIMAL_FORMAT and parsed back to a double, and is 0 when no record
            // exists.
            double differ = lastWeightRecord == null ? 0 : Double.parseDouble(DateFormatUtil.DECIMAL_FORMAT.format(new BigDecimal(weightData - lastWeightRecord.getWeight())));

            WeightRecordBean weightRecord = new WeightRecordBean();
            weightRecord.setTime(today);
            weightRecord.setDate(DateUtils.dateFormat.get().format(new Date(today)));
            weightRecord.setWeight(weightData);
            weightRecord.setAverage(avg == 0 ? weightData : avg);
            weightRecord.setDifference(differ);

            // After saving, the dialog only shows a toast and closes. Any new value on screen
            // comes back through the view model's weight stream.
            FastingRepository.getInstance().addWeightRecord(weightRecord);
            ToastUtil.show(getActivity(), "保存成功.");
            weightDialog.dismiss();
        });
    }

    // ====== 更新推荐摄入量 ======
    public final void updateRecommendedIntake(double weight) {
        // Sex and age are stored as strings and parsed here, with defaults of 1 and 18. Together
        // with the 45.0 default weight passed by observeViewModel, a fresh install gets 15.2 × 45
        // + 680 = 1364 kcal.
        int gender = Integer.parseInt(PreferenceUtils.getString("person_sex", "1"));
        int age = Integer.parseInt(PreferenceUtils.getString("person_age", "18"));
        // Stays 0 for any gender other than 1 or 2, so the screen then shows 0千卡. Ages under 18
        // take the same formula as 60 and above, as on the day's detail screen.
        recommendedIntake = 0;
        if (gender == 1) {
            if (age >= 18 && age < 30) {
                recommendedIntake = (int) (15.2 * weight + 680);
            } else if (age >= 30 && age < 60) {
                recommendedIntake = (int) (11.5 * weight + 830);
            } else {
                recommendedIntake = (int) (13.4 * weight + 490);
            }
        } else if (gender == 2) {
            if (age >= 18 && age < 30) {
                recommendedIntake = (int) (14.6 * weight + 450);
            } else if (age >= 30 && age < 60) {
                recommendedIntake = (int) (8.6 * weight + 830);
            } else {
                recommendedIntake = (int) (10.4 * weight + 600);
            }
        }
        // This label is overwritten by updateProgressDisplay with the remaining allowance as soon
        // as any meal or sport observer fires.
        binding.recoredMainCalario.setText(recommendedIntake + "千卡");
        binding.cbookTitleTips.setText("推荐摄入" + recommendedIntake + "千卡");
    }

    public final void updateProgressDisplay() {
        // Remaining allowance is the recommended intake minus food eaten plus calories burned,
        // with 0 shown instead of a negative value. Example: 1364 recommended, 900 eaten, 200
        // burned gives 664 kcal.
        int test = recommendedIntake - consumedCalories + extraCalories;
        if (test>0) {
            binding.recoredMainCalario.setText((test) + "千卡");
        }else {
            binding.recoredMainCalario.setText(("0") + "千卡");
        }
        binding.currentSportMl.setText(extraCalories + "" );
        binding.currentMl.setText(consumedCalories + "");
        LogUtils.log("TAG", "最大的进度条：" + recommendedIntake);
        LogUtils.log("TAG", "当前的进度条：" + consumedCalories);
        // The bar's maximum grows with exercise while progress counts only food. With the numbers
        // above, the bar is 900 of 1564.
        binding.generateProgress.setMax(recommendedIntake + extraCalories);
        binding.generateProgress.setProgress(consumedCalories);
    }

}
