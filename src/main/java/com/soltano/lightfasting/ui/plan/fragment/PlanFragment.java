/*
 * Drives the plan screen, which shows either a plan picker or a running fast/eat record with its
 * timers, meal recommendations, water intake and weight. The current plan is kept as JSON under
 * the "current_plan" preference; it is reloaded after the plan list returns, when the shared
 * plan-change signal fires, or when recommendation data brings a user plan. Each of these paths
 * pushes the latest fasting record into the view model's live data, whose observer stores it in
 * fastOrEatBean and rebuilds the fasting UI and timers. Dialogs for early start or end, overdue
 * records, start-time editing, the first-fast tips and weight entry all read or write that same
 * fastOrEatBean or the weight record, and hand changes back to the view model or the repository.
 */
package com.soltano.lightfasting.ui.plan.fragment;

import app.dao.FastingRepository;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.soltano.commonlib.base.BaseMVVMFragment;
import com.soltano.commonlib.widget.ruler.NumberTextLayout;
import com.soltano.commonlib.widget.ruler.RulerView;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.adapter.FoodPagerAdapter;
import com.soltano.lightfasting.bean.FastingStateBean;
import com.soltano.lightfasting.bean.PersonPlanBean;
import com.soltano.lightfasting.bean.PlanRecommendBean;
import com.soltano.lightfasting.bean.FastEatBean;
import com.soltano.lightfasting.bean.WeightRecordBean;
import com.soltano.lightfasting.databinding.DialogFastTipLayoutBinding;
import com.soltano.lightfasting.databinding.DialogPlanStartTimeLayoutBinding;
import com.soltano.lightfasting.databinding.DialogRestartPlanLayoutBinding;
import com.soltano.lightfasting.databinding.FragmentPlanBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.dialog.BottomCommDialog;
import com.soltano.lightfasting.ui.main.MainActivity;
import com.soltano.lightfasting.ui.plan.FastingKnowledgeActivity;
import com.soltano.lightfasting.ui.plan.FastingStateActivity;
import com.soltano.lightfasting.ui.plan.FastingSuccessActivity;
import com.soltano.lightfasting.ui.plan.PlanListActivity;
import com.soltano.lightfasting.ui.plan.viewmodel.PlanViewModel;
import com.soltano.lightfasting.ui.record.RecordWaterActivity;
import com.soltano.lightfasting.util.AppDataManager;
import com.soltano.lightfasting.util.ClickHandler;
import com.soltano.lightfasting.util.FastingStateProvider;
import com.soltano.lightfasting.util.JsonUtil;
import com.soltano.lightfasting.util.ReminderDialogs;
import com.soltano.lightfasting.util.TimeRangeUtil;
import com.soltano.lightfasting.util.DialogUtils;
import com.soltano.lightfasting.util.DateFormatUtil;
import com.soltano.lightfasting.util.DurationFormatter;
import com.soltano.lightfasting.util.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import callback.ValueCallback;

import app.util.LogUtils;
import prefs.PreferenceUtils;

import util.DateUtils;

import interceptor.PermissionInterceptor;

import permission.PermissionListener;
import permission.PermissionRequester;

/**
 * 计划界面
 */
public class PlanFragment extends BaseMVVMFragment<FragmentPlanBinding, PlanViewModel> implements View.OnClickListener {
    //tab标题
    public List<String> tabTitles;
    //tab对应的fragment
    public List<Fragment> tabFragments;
    //标题旁的食物卡路里
    public List<Integer> calories;
    public FoodPagerAdapter pagerAdapter;
    public PersonPlanBean personPlan;
    public FastEatBean fastOrEatBean;
    public String planId;
    /**
     * Shared by most clickable views in initViews; only the add-water and cut-water buttons
     * register the fragment itself as the listener.
     */
    public ClickHandler clickHandler = new ClickHandler(this);
    public Dialog startTimeDialog;
    public Dialog fastTipDialog;
    /**
     * Start time picked in the start-time dialog, in epoch milliseconds; stays 0 until the picker
     * reports a value, and as a field it keeps a value chosen in an earlier dialog.
     */
    public long currentTime;
    /**
     * Index of the fasting stage last shown by updateFastingState (0 to 8), passed as "position"
     * when the stage card opens FastingStateActivity.
     */
    public int fastingStateIndex = 0;
    public Dialog restartDialog;
    public Dialog overdueDialog;
    public BottomCommDialog weightDialog;
    /**
     * Range from TimeRangeUtil.getDefaultRange(), set once in initData; the weight dialog uses its
     * start both to find the record to compare against and to decide whether the loaded weight
     * record is updated or a new one is added.
     */
    public long[] timeRange;
    /**
     * Latest weight record delivered by the repository observer in onResume, or one built by the
     * weight dialog; null until either happens.
     */
    public WeightRecordBean weightRecord = null;
    /**
     * View lifecycle owner that the weight observer was last registered with, so onResume
     * registers it once per view rather than on every resume.
     */
    private LifecycleOwner weightObserveOwner;

    public static PlanFragment newInstance() {
        PlanFragment fragment = new PlanFragment();
        return fragment;
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        // The view model factory is built from the host activity's Application, so the activity
        // must be attached when the base class asks for it.
        return ViewModelFactory.getInstance(activity.getApplication());
    }

    @Override
    public void initData() {
        // Recommendations are requested even when planId is still null; the recommendation
        // observer can then supply a user plan and save it.
        timeRange = TimeRangeUtil.getDefaultRange();
        viewModel.getRecommendData(planId);
        // personPlan and planId are read here; initViews fills them from the saved "current_plan"
        // JSON.
        if (personPlan != null) {
            binding.selectPlanContainer.setVisibility(View.GONE);
            binding.planImplementContainer.fastingView.setVisibility(View.VISIBLE);
            binding.planList.setText(personPlan.getTitle());
            // Setting the latest record into the live data triggers onFastOrEatLoaded, which
            // redraws the fasting board with timers.
            viewModel.getFastOrEatLiveData().setValue(FastingRepository.getInstance().getLatestFasting());
        } else {
            binding.selectPlanContainer.setVisibility(View.VISIBLE);
            binding.planImplementContainer.fastingView.setVisibility(View.GONE);
            // With no plan, only the picker is shown and the meal recommendations are hidden.
            binding.recipeRecommend.setVisibility(View.GONE);
        }
        // The calorie label starts at 0 until updateMealTabs shows the first tab's calories.
        binding.foodCalorie.setText(String.format(getString(R.string.plan_eat), 0));
        // Total water target comes from "total_capacity", defaulting to 2000 ml; the
        // total-capacity observer overwrites this text when the value changes.
        binding.totalDrink.setText("/" + PreferenceUtils.getInt("total_capacity", 2000) + "ml");
        viewModel.setDate(DateUtils.getTodayString());
    }

    @Override
    public void initViews() {
        tabTitles = new ArrayList<>();
        tabFragments = new ArrayList<>();
        calories = new ArrayList<>();
        // An empty string means no plan has been chosen, and personPlan and planId stay null.
        String planString = PreferenceUtils.getString("current_plan", "");
        if (!TextUtils.isEmpty(planString)) {
            // The JSON is trusted to parse into a plan here; a null result would fail on the next
            // line when the plan id is read.
            personPlan = JsonUtil.fromJson(planString, PersonPlanBean.class);
            planId = personPlan.getPlanId();
        }
        binding.recipeTab.setSnapOnTabClick(true);
        binding.selectPlan.setOnClickListener(clickHandler);
        binding.planList.setOnClickListener(clickHandler);
        binding.planImplementContainer.eatFastingBtn.setOnClickListener(clickHandler);
        binding.planImplementContainer.startTimeTv.setOnClickListener(clickHandler);
        binding.planImplementContainer.startTv.setOnClickListener(clickHandler);
        binding.planImplementContainer.percentageTv.setOnClickListener(clickHandler);
        binding.planImplementContainer.fastingStateContainer.setOnClickListener(clickHandler);
        binding.weightGroup.setOnClickListener(clickHandler);
        // These two views register the fragment directly, so their taps reach onClick without
        // going through clickHandler.
        binding.addWater.setOnClickListener(this);
        binding.cutWater.setOnClickListener(this);
        binding.waterContainer.setOnClickListener(clickHandler);
        binding.knowEnter.setOnClickListener(clickHandler);
        binding.knowEnter.setOnClickListener(clickHandler);
        binding.checkMore.setOnClickListener(clickHandler);
    }

    @Override
    public void initPageListener() {
        binding.launchPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // calories is filled in the same order as the tabs, so a page index maps to its
                // calorie value; the guard skips indices past the end, for example position 2 when
                // only lunch and dinner exist (size 2).
                if (calories != null && calories.size() - 1 >= position) {
                    binding.foodCalorie.setText(String.format(getString(R.string.plan_eat), calories.get(position)));
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a successful return from PlanListActivity, started with request code 256 in
        // onClick, reloads the plan.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 256) {
                String planString = PreferenceUtils.getString("current_plan", "");
                if (!TextUtils.isEmpty(planString)) {
                    // Before switching plans, the record that is running now is closed by setting
                    // its end time to the current time.
                    if (fastOrEatBean != null) {
                        FastingRepository.getInstance().updateFastingEndTime(System.currentTimeMillis(), fastOrEatBean.getId());
                    }
                    personPlan = JsonUtil.fromJson(planString, PersonPlanBean.class);
                    planId = personPlan.getPlanId();
                    viewModel.getRecommendData(planId);
                    // Pushing the newest record into the live data runs the same refresh path as
                    // initData, through onFastOrEatLoaded and updateFastingUi.
                    viewModel.getFastOrEatLiveData().setValue(FastingRepository.getInstance().getLatestFasting());
                }
            }
        }
    }

    @Override
    public void observeViewModels() {
        // Repeats the reload done in onActivityResult when the plan is changed elsewhere and
        // announced through AppDataManager.
        AppDataManager.getInstance().planChangeLiveData().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                String planString = PreferenceUtils.getString("current_plan", "");
                if (!TextUtils.isEmpty(planString)) {
                    // fastOrEatBean is null until a first record has loaded, in which case nothing
                    // is closed.
                    if (fastOrEatBean != null) {
                        FastingRepository.getInstance().updateFastingEndTime(System.currentTimeMillis(), fastOrEatBean.getId());
                    }
                    personPlan = JsonUtil.fromJson(planString, PersonPlanBean.class);
                    planId = personPlan.getPlanId();
                    viewModel.getRecommendData(planId);
                    viewModel.getFastOrEatLiveData().setValue(FastingRepository.getInstance().getLatestFasting());
                }
            }
        });
        // Each recommendation result rebuilds the meal tabs; when no plan is known yet, the user
        // plan carried in the result becomes current and is saved as JSON, so initViews finds it
        // on the next start.
        viewModel.getRecommendLiveData().observe(this, new Observer<PlanRecommendBean>() {
            @Override
            public void onChanged(PlanRecommendBean planRecommendBean) {
                updateMealTabs(planRecommendBean);
                if (personPlan == null) {
                    // A result without user plan data leaves personPlan null, and the screen stays
                    // on the plan picker.
                    if (planRecommendBean.getUserPlanData() != null) {
                        personPlan = planRecommendBean.getUserPlanData();
                        PreferenceUtils.putString("current_plan", JsonUtil.toJson(personPlan));
                        planId = personPlan.getPlanId();
                    }
                }
            }
        });

        viewModel.getFastOrEatLiveData().observe(this, fastOrEat -> {
            onFastOrEatLoaded(fastOrEat);
        });
        // Re-evaluates the fasting stage from the current record's start time; it expects
        // fastOrEatBean to be loaded already.
        viewModel.getDashboardRefreshLiveData().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                updateFastingState(fastOrEatBean.getStartTime());
            }
        });
        viewModel.getCountByDateLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // A null count from the view model is shown as 0 ml.
                if (integer == null) {
                    binding.currentMl.setText("0");
                } else {
                    binding.currentMl.setText(String.valueOf(integer));
                }
                LogUtils.log("-main-", "integer = " + integer);
            }
        });
        AppDataManager.getInstance().getTotalCapacityLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Null capacity values are ignored and the previous target text stays.
                if (integer != null) {
                    binding.totalDrink.setText("/" + integer + "ml");
                }
            }
        });
        viewModel.getCountdownFinishLiveData().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // When the view model reports that the countdown has finished, the success screen
                // is opened.
                startActivity(FastingSuccessActivity.class);
            }
        });
    }

    @Override
    public FragmentPlanBinding inflateBinding() {
        // The binding is inflated from the fragment's own layout inflater; the base class is
        // expected to use it as the fragment view.
        return FragmentPlanBinding.inflate(getLayoutInflater());
    }

    /**
     * 刷新饮食菜单
     */
    public final void updateMealTabs(PlanRecommendBean planRecommendBean) {
        // All three lists are rebuilt together, so tab titles, pages and calories share indices.
        tabTitles.clear();
        tabFragments.clear();
        calories.clear();
        // A meal is added only when its list is non-null and non-empty; with only lunch and
        // dinner, index 0 is lunch and index 1 is dinner.
        if (planRecommendBean.getBreakfast() != null && planRecommendBean.getBreakfast().size() > 0) {
            tabTitles.add("早餐");
            tabFragments.add(MealFragment.newInstance(planRecommendBean.getBreakfast()));
            calories.add(planRecommendBean.getBreakfastCalorie());
        }
        if (planRecommendBean.getLunch() != null && planRecommendBean.getLunch().size() > 0) {
            tabTitles.add("中餐");
            tabFragments.add(MealFragment.newInstance(planRecommendBean.getLunch()));
            calories.add(planRecommendBean.getLunchCalorie());
        }
        if (planRecommendBean.getDinner() != null && planRecommendBean.getDinner().size() > 0) {
            tabTitles.add("晚餐");
            tabFragments.add(MealFragment.newInstance(planRecommendBean.getDinner()));
            calories.add(planRecommendBean.getDinnerCalorie());
        }
        // When no meal is present, the lists are emptied but the pager keeps whatever adapter it
        // had before.
        if (tabTitles.size() > 0) {
            binding.foodCalorie.setText(String.format(getString(R.string.plan_eat), calories.get(0)));
            pagerAdapter = new FoodPagerAdapter(getChildFragmentManager(), tabTitles, tabFragments);
            binding.launchPager.setAdapter(pagerAdapter);
            // The offscreen limit equals the tab count, so every meal page is kept alive at once
            // (at most three).
            binding.launchPager.setOffscreenPageLimit(tabTitles.size());
            binding.recipeTab.setViewPager(binding.launchPager);
            binding.recipeTab.setCurrentTab(0);
            // The tab strip is attached to the pager and reset to the first tab, whose calories
            // were just shown above.
            binding.recipeTab.refreshTabs();
        }
    }


    private void onFastOrEatLoaded(FastEatBean fastOrEat) {
        // A null record is ignored, so the last loaded record and its UI remain in place.
        if (fastOrEat != null) {
            fastOrEatBean = fastOrEat;
            LogUtils.log("-main-", "fastOrEatBean = " + fastOrEatBean.toString());
            updateFastingUi(fastOrEat);
        }
    }

    /**
     * 刷新断食计划
     */
    @SuppressLint("SetTextI18n")
    public final void updateFastingUi(FastEatBean fastOrEat) {
        // Status 1 draws the fasting look (fasting icon, finish-fasting button, stage card,
        // recipes hidden); any other status draws the eating look.
        if (fastOrEat.getStatus() == 1) {
            binding.planImplementContainer.fastingStateContainer.setVisibility(View.VISIBLE);
            binding.planImplementContainer.dtImg.setImageResource(R.drawable.ic_fasting_icon);
            binding.planImplementContainer.timerDesTv.setText(getString(R.string.fasting_duration));
            binding.planImplementContainer.eatFastingBtn.setText(getString(R.string.finish_fasting));
            binding.planImplementContainer.fastingBoardView.setFasting(true);
            binding.recipeRecommend.setVisibility(View.GONE);
            // Fasting hours become seconds for the board's maximum, for example 16 hours gives
            // 57,600.
            binding.planImplementContainer.fastingBoardView.setMaxProgress(fastOrEat.getFastingTime() * 60 * 60);
            updateFastingState(fastOrEat.getStartTime());
            binding.titleDesc.setText(getString(R.string.you_fasting));
            // The tip dialog is shown each time a fasting record is drawn until either of its
            // buttons sets "first_fast".
            if (!PreferenceUtils.getBoolean("first_fast", false)) {
                //弹出断食注意事项
                showFastTipDialog();
            }
            Log.e("-main-", "fastOrEatBean.getEndTime()==>" + fastOrEat.getEndTime());

            // getPlanId() must hold an integer string here, or parseInt throws; plan "4" skips
            // calendar reminders.
            if (Integer.parseInt(fastOrEat.getPlanId()) != 4) {
                // markCalendarEventAdded is the last operand, so its key is recorded only when the
                // reminder preference is on and the SDK is N or higher, that is, only when an
                // event is really added.
                if (PreferenceUtils.getBoolean("diet_remind", false) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && markCalendarEventAdded(fastOrEat)) {
                    // The reminder is placed at the record's end time, the point where the fasting
                    // phase is planned to finish.
                    addCalendarEvent("叮叮叮！！该开始禁食了呦~", "终于可以进食啦，真开心", fastOrEat.getEndTime());
                }
            }
        } else {
            binding.planImplementContainer.fastingStateContainer.setVisibility(View.GONE);
            binding.planImplementContainer.dtImg.setImageResource(R.drawable.ic_launch_icon);
            binding.planImplementContainer.timerDesTv.setText(getString(R.string.eating_duration));
            binding.planImplementContainer.eatFastingBtn.setText(getString(R.string.start_fasting_now));
            binding.planImplementContainer.fastingBoardView.setFasting(false);
            binding.recipeRecommend.setVisibility(View.VISIBLE);

            binding.titleDesc.setText(getString(R.string.you_can_food));
            Log.e("-main-", "fastOrEatBean.getEndTime()==>" + fastOrEat.getEndTime());
            if (Integer.parseInt(fastOrEat.getPlanId()) != 4) {
                // The eating branch checks "fasting_remind" instead of "diet_remind" and passes
                // the two texts in the other order.
                if (PreferenceUtils.getBoolean("fasting_remind", false) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && markCalendarEventAdded(fastOrEat)) {
                    addCalendarEvent("终于可以进食啦，真开心", "叮叮叮！！该开始禁食了呦~", fastOrEat.getEndTime());
                }
            }
            // Eating hours become the board maximum in seconds, for example 8 hours gives 28,800.
            binding.planImplementContainer.fastingBoardView.setMaxProgress(fastOrEat.getEatTime() * 60 * 60);
        }
        binding.selectPlanContainer.setVisibility(View.GONE);
        binding.planImplementContainer.fastingView.setVisibility(View.VISIBLE);
        // Relies on personPlan being set; plan "4" and other plans overwrite this title further
        // down.
        binding.planList.setText(personPlan.getTitle());
        // The view model's subscriptions are cleared before the timers below are started, on every
        // redraw.
        viewModel.clearDisposables();
        // Elapsed time since the record started; the board and the elapsed timer take it in whole
        // seconds, for example 90 minutes gives 5,400.
        long val = System.currentTimeMillis() - fastOrEat.getStartTime();
        binding.planImplementContainer.fastingBoardView.setCreditValueWithAnim((int) (val / 1000));
        viewModel.startElapsedTimer(val / 1000, binding.planImplementContainer.timerTimeTv, binding.planImplementContainer.fastingBoardView);
        // For plan "4" the planned start/end times are hidden and the percentage text shows the
        // start time with an edit icon; tapping it opens the start-time dialog from onClick.
        if (fastOrEat.getPlanId().equals("4")) {
            binding.planList.setText(fastOrEat.getTitle());
            binding.planImplementContainer.timeGroup.setVisibility(View.GONE);
            binding.planImplementContainer.percentageTv.setText("开始时间" + DateUtils.formatTime(fastOrEat.getStartTime()));
            Drawable drawable = getResources().getDrawable(R.drawable.ic_custom_edit);
            binding.planImplementContainer.percentageTv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            binding.planImplementContainer.percentageTv.setCompoundDrawablePadding(10);
        } else {
            // Positive means the planned end has passed: 10 minutes past gives an overtime timer
            // starting at 600 seconds, while an end 30 minutes ahead gives a countdown of 1,800
            // seconds.
            long time = System.currentTimeMillis() - fastOrEat.getEndTime();
            if (time > 0) {
                viewModel.startOvertimeTimer(time / 1000, binding.planImplementContainer.percentageTv);
            } else {
                viewModel.startCountdown(-time / 1000, binding.planImplementContainer.percentageTv);
            }
            // Any edit icon left from a plan "4" record is removed.
            binding.planImplementContainer.percentageTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            binding.planImplementContainer.timeGroup.setVisibility(View.VISIBLE);
            binding.planImplementContainer.startTimeTv.setText(DateUtils.formatTime(fastOrEat.getStartTime()));
            binding.planImplementContainer.endTimeTv.setText(DateUtils.formatTime(fastOrEat.getEndTime()));
            // The plan label shows the hour split, for example "16:8".
            binding.planList.setText(fastOrEat.getFastingTime() + ":" + fastOrEat.getEatTime());

        }
    }

    private boolean markCalendarEventAdded(FastEatBean fastOrEat) {
        // The key combines record id, status and end time, for example "7_1_5000"; a change to any
        // of them, such as a new start time, gives a new key.
        String key = fastOrEat.getId() + "_" + fastOrEat.getStatus() + "_" + fastOrEat.getEndTime();
        // Only the last key is kept in preferences, so the check works across app restarts, but
        // going back to an older key counts as new again.
        if (key.equals(PreferenceUtils.getString("calendar_event_key", ""))) {
            return false;
        }
        PreferenceUtils.putString("calendar_event_key", key);
        return true;
    }

    /**
     * 提前开始或提前结束的确认弹窗
     */
    public final void showRestartDialog(FastEatBean fastOrEat) {
        // A second tap while the dialog is showing does nothing.
        if (restartDialog != null && restartDialog.isShowing()) {
            return;
        }

        DialogRestartPlanLayoutBinding restartBinding = DialogRestartPlanLayoutBinding.inflate(getLayoutInflater());
        // The dialog is created centred at 90% width; its buttons are wired below.
        restartDialog = DialogUtils.createDialog(activity, restartBinding.getRoot(), 0.9f, 0f, Gravity.CENTER);
        restartBinding.contentView.setVisibility(View.VISIBLE);
        restartBinding.cancelButton.setText("取消");
        // Status 0 is the eating phase, so confirming starts the fast early; otherwise it ends the
        // fast before its goal is reached.
        if (fastOrEat.getStatus() == 0) {
            restartBinding.titleView.setText("确定提前开始断食吗？");
            restartBinding.contentView.setTextColor(getResources().getColor(R.color.color_3D3D3D));
            // For an eating record the planned end time is when fasting should begin.
            restartBinding.contentView.setText("按照计划，你应该于" + DateUtils.formatTime(fastOrEat.getEndTime()) + "开始断食");
            restartBinding.confirmButton.setText("提前开始");
        } else {
            restartBinding.titleView.setText("提前结束断食吗？");
            restartBinding.contentView.setTextColor(getResources().getColor(R.color.color_EE3A39));
            restartBinding.contentView.setText("目标尚未达成，确定要提前结束吗？");
            restartBinding.confirmButton.setText("确认结束");
        }

        // 关闭按钮
        restartBinding.closeButton.setOnClickListener(view -> dismissRestartDialog(view));

        // 取消按钮
        restartBinding.cancelButton.setOnClickListener(view -> cancelRestartDialog(view));

        // 确认按钮
        restartBinding.confirmButton.setOnClickListener(view -> confirmRestartEnd(fastOrEat, view));
    }

    /**
     * 超过计划结束时间的提醒弹窗
     */
    public final void showOverdueDialog(FastEatBean fastOrEat) {
        // Same guard as the restart dialog, so onResume calling this on each resume does not stack
        // dialogs.
        if (overdueDialog != null && overdueDialog.isShowing()) {
            return;
        }

        DialogRestartPlanLayoutBinding overdueBinding = DialogRestartPlanLayoutBinding.inflate(getLayoutInflater());
        overdueDialog = DialogUtils.createDialog(activity, overdueBinding.getRoot(), 0.9f, 0f, Gravity.CENTER);
        overdueBinding.contentView.setVisibility(View.VISIBLE);
        overdueBinding.contentView.setTextColor(getResources().getColor(R.color.color_EE3A39));
        overdueBinding.cancelButton.setText("取消");

        // Seconds past the planned end, for example 2 hours late gives 7,200, which
        // DurationFormatter turns into the title text.
        long time = (System.currentTimeMillis() - fastOrEat.getEndTime()) / 1000;
        String timeString = DurationFormatter.format(time);
        // Status 0 asks the user to start fasting now; any other status asks them to end the fast.
        if (fastOrEat.getStatus() == 0) {
            overdueBinding.titleView.setText("用餐时间已超过" + timeString);
            overdueBinding.contentView.setText("原计划于" + DateUtils.formatTime(fastOrEat.getEndTime()) + "结束");
            overdueBinding.confirmButton.setText(getString(R.string.start_fasting_now));
        } else {
            overdueBinding.titleView.setText("断食时间已超过" + timeString);
            overdueBinding.contentView.setText("原计划于" + DateUtils.formatTime(fastOrEat.getEndTime()) +
                    "结束\n请立即结束断食，补充身体能量");
            overdueBinding.confirmButton.setText(getString(R.string.finish_fasting));
        }

        // 关闭按钮
        overdueBinding.closeButton.setOnClickListener(view -> dismissOverdueCancel(view));

        // 取消按钮
        overdueBinding.cancelButton.setOnClickListener(view -> dismissOverdueDialog(view));

        // 确认按钮
        overdueBinding.confirmButton.setOnClickListener(view -> confirmOverdueEnd(fastOrEat, view));
    }

    private void confirmOverdueEnd(FastEatBean fastOrEat, View view) {
        // Confirming dismisses first and then passes the same record to the view model's save,
        // which is also what the main button does once the end time has passed.
        overdueDialog.dismiss();
        viewModel.saveFastOrEat(fastOrEat);
    }

    /**
     * The close and cancel buttons both just dismiss; the record is left unchanged.
     */
    private void dismissOverdueCancel(View view) {
        overdueDialog.dismiss();
    }

    /**
     * Confirming an early start or end saves the record exactly as the main button would when the
     * planned end has passed.
     */
    private void confirmRestartEnd(FastEatBean fastOrEat, View view) {
        restartDialog.dismiss();
        viewModel.saveFastOrEat(fastOrEat);
    }

    private void cancelRestartDialog(View view) {
        restartDialog.dismiss();
    }

    private void dismissRestartDialog(View view) {
        restartDialog.dismiss();
    }

    private void dismissOverdueDialog(View view) {
        overdueDialog.dismiss();
    }

    public final void showFastTipDialog() {
        // The tips are shown only once at a time; the flag check sits in updateFastingUi.
        if (fastTipDialog != null && fastTipDialog.isShowing()) {
            return;
        }
        DialogFastTipLayoutBinding restartBinding = DialogFastTipLayoutBinding.inflate(getLayoutInflater());
        // Shown at the bottom of the screen; both buttons below set "first_fast" so
        // updateFastingUi stops showing it.
        fastTipDialog = DialogUtils.createDialog(activity, restartBinding.getRoot(), 0.0f, 0f, Gravity.BOTTOM);

        // 关闭按钮
        restartBinding.closeButton.setOnClickListener(view -> {
            PreferenceUtils.putBoolean("first_fast", true);
            fastTipDialog.dismiss();
        });

        // 确认按钮
        restartBinding.confirmButton.setOnClickListener(view -> {
            PreferenceUtils.putBoolean("first_fast", true);
            fastTipDialog.dismiss();
        });
    }

    /**
     * 开始计划时间
     */
    public final void showStartTimeDialog(FastEatBean fastOrEatBean) {
        // Reached from the start-time texts for any plan and from the percentage text for plan "4"
        // only.
        if (startTimeDialog != null && startTimeDialog.isShowing()) {
            return;
        }
        DialogPlanStartTimeLayoutBinding startBinding = DialogPlanStartTimeLayoutBinding.inflate(getLayoutInflater());
        startTimeDialog = DialogUtils.createDialog(activity, startBinding.getRoot(), 0f, 0f, Gravity.BOTTOM);
        startTimeDialog.setCanceledOnTouchOutside(true);
        // 取消按钮

        startBinding.cancelButton.setText("取消");

        startBinding.confirmButton.setText("确定");

        // Status 0 shows the diet start title and other statuses the fasting start title.
        startBinding.titleView.setText(getString(fastOrEatBean.getStatus() == 0 ? R.string.start_diet_time : R.string.start_fasting_time));
        Date startDate = new Date(fastOrEatBean.getStartTime());
        startBinding.planDatePick.setSelectWeightCallback(new ValueCallback() {
            @Override
            public void onValue(String data) {
                // Each picker change is parsed into epoch milliseconds and kept in currentTime
                // until confirm.
                currentTime = DateUtils.parseDateTime(data);
                LogUtils.log("-main-", "开始计划 + " + data + " mCurrentTime==>" + currentTime);
            }
        });
        // The picker opens at the record's current start date, hour and minute.
        startBinding.planDatePick.setDateTime(DateUtils.dateTimeFormat.get().format(startDate), startDate.getHours(), startDate.getMinutes());

        startBinding.cancelButton.setOnClickListener(view -> startTimeDialog.dismiss());

        // 确认按钮
        startBinding.confirmButton.setOnClickListener(view -> {
            // A start time in the future shows a toast and leaves the dialog open.
            if (currentTime > System.currentTimeMillis()) {
                Toast.makeText(activity, "不能超过当前时间！", Toast.LENGTH_SHORT).show();
                return;
            } else {
                // With no time picked, confirm also returns without closing the dialog.
                if (currentTime == 0) {
                    return;
                }
                // The new end is the start plus the phase's hours in milliseconds, for example
                // eating 8 hours gives start + 28,800,000; the field is read here, and every
                // caller in this class passes that field.
                long toMillis = currentTime + (this.fastOrEatBean.getStatus() == 0 ? this.fastOrEatBean.getEatTime() : this.fastOrEatBean.getFastingTime()) * 60 * 60 * 1000L;
                // The repository returns how many rows changed; the bean and UI are updated only
                // when a row was written.
                int count = FastingRepository.getInstance().updateFastingTimes(currentTime, toMillis, this.fastOrEatBean.getId());
                if (count != 0) {
                    this.fastOrEatBean.setStartTime(currentTime);
                    this.fastOrEatBean.setEndTime(toMillis);
                    // Redrawing restarts the timers from the new start and end times.
                    updateFastingUi(this.fastOrEatBean);
                }
            }
            startTimeDialog.dismiss();
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public final void addCalendarEvent(String title, String content, long time) {
        // Both calendar permissions are requested together; the event is added only when all are
        // granted.
        PermissionRequester.with(this)
                .permission("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")
                .interceptor(new PermissionInterceptor())
                .request(new PermissionListener() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            // 权限获取成功，添加日历事件
                            ReminderDialogs.showReminder(activity, title);
                            // The title is shown as a reminder, while the content text is inserted
                            // as the calendar event at the given time.
                            ReminderDialogs.insertCalendarEvent(requireActivity(), content, "", time);
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        // A denial without "don't ask again" requests the permissions again with
                        // the same arguments; a permanent denial ends the attempt.
                        if (!doNotAskAgain) {
                            // 权限被拒绝但未选择不再询问，重新申请权限
                            addCalendarEvent(title, content, time);
                        }
                    }
                });
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void onResume() {
        super.onResume();
        // Each resume checks a non-"4" record against its planned end and shows the overdue dialog
        // once the end has passed.
        if (fastOrEatBean != null) {
            if (Integer.parseInt(fastOrEatBean.getPlanId()) != 4) {
                long val = System.currentTimeMillis() - fastOrEatBean.getEndTime();
                if (val > 0) {
                    showOverdueDialog(fastOrEatBean);
                }
            }
        }

        // The view owner changes when the view is recreated, so the observer is added once per
        // view instead of on every resume.
        if (weightObserveOwner != getViewLifecycleOwner()) {
            weightObserveOwner = getViewLifecycleOwner();
            FastingRepository.getInstance().getLatestWeightRecord().observe(weightObserveOwner, weightRecordBean -> {
                if (weightRecordBean != null) {
                    // The weight is formatted through BigDecimal and DECIMAL_FORMAT, and the
                    // record is kept for the weight dialog.
                    binding.currentWeight.setText(DateFormatUtil.DECIMAL_FORMAT.format(new BigDecimal(weightRecordBean.getWeight())));
                    weightRecord = weightRecordBean;
                }
            });
        }

        // The target weight defaults to 45.0 and is formatted with %s, giving text such as
        // "目标体重45.0kg".
        binding.targetWeight.setText(String.format("目标体重%skg", PreferenceUtils.getDouble("target_weight", 45.0)));

    }

    @Override
    public void onClick(View view) {
        if (view == binding.selectPlan || view == binding.planList) {
            // Request code 256 is what onActivityResult checks to reload the chosen plan.
            startActivityForResult(new Intent(activity, PlanListActivity.class), 256);
        } else if (view == binding.planImplementContainer.fastingStateContainer) {
            Bundle bundle = new Bundle();
            // The stage index last set by updateFastingState tells FastingStateActivity which
            // stage to show.
            bundle.putInt("position", fastingStateIndex);
            startActivity(FastingStateActivity.class, bundle);
        } else if (view == binding.planImplementContainer.eatFastingBtn) {
            // The button expects a loaded record; plan "4" saves immediately without any time
            // check.
            if (Integer.parseInt(fastOrEatBean.getPlanId()) == 4) {
                // 自定义模式 直接断食
                viewModel.saveFastOrEat(fastOrEatBean);
            } else {
                // 非自定义模式 判断时间
                long val = System.currentTimeMillis() - fastOrEatBean.getEndTime();
                // Negative means the planned end is still ahead, so the user must confirm the
                // early change in showRestartDialog.
                if (val < 0) {
                    // 未到时间 提前开始
                    showRestartDialog(fastOrEatBean);
                } else {
                    // 已过时间
                    fastOrEatBean.getStatus();
                    viewModel.saveFastOrEat(fastOrEatBean);
                }
            }
        } else if (view == binding.planImplementContainer.startTv || view == binding.planImplementContainer.startTimeTv) {
            if (fastOrEatBean != null) {
                showStartTimeDialog(fastOrEatBean);
            }
        } else if (view == binding.planImplementContainer.percentageTv) {
            if (fastOrEatBean != null && fastOrEatBean.getPlanId().equals("4")) {
                showStartTimeDialog(fastOrEatBean);
            }
        } else if (view == binding.addWater) {
            // Both water buttons hand off to the view model; the count observer then updates the
            // shown millilitres.
            viewModel.recordDailyCapacity();
        } else if (view == binding.cutWater) {
            viewModel.refreshTodayCount();
        } else if (view == binding.weightGroup) {
            showWeightDialog();
        } else if (view == binding.knowEnter) {
            startActivity(FastingKnowledgeActivity.class);
        } else if (view == binding.waterContainer) {
            Bundle bundle = new Bundle();
            bundle.putString("date_string", DateUtils.getTodayString());
            // Today's date is passed so the water screen opens on the current day.
            startActivity(RecordWaterActivity.class, bundle);
        } else if (view == binding.checkMore) {
            ((MainActivity) activity).selectRecipeTab();
        }
    }

    /**
     * 显示记录体重的弹窗
     */
    public final void showWeightDialog() {
        // The dialog is built and shown once, then reused; later calls only reset the ruler to the
        // last weight and show it again.
        if (weightDialog == null) {
            this.weightDialog = new BottomCommDialog.Builder(requireActivity(), R.layout.dialog_weight_capacity)
                    .setText("记录体重", R.id.title_view)
                    .setText("取消", R.id.cancel_button)
                    .setText("确定", R.id.confirm_button)
                    .setViewIds(R.id.cancel_button, R.id.confirm_button)
                    .setClickListener((which, dialog) -> {
                        if (which == R.id.confirm_button) {
                            // This local range shadows the field; it bounds the average, while the
                            // field's start selects the comparison record and the update decision.
                            long[] timeRange = TimeRangeUtil.getTimeRange();
                            double currentScale = ((RulerView) weightDialog.findViewById(R.id.water_cup_ruler)).getCurrentScaleValue();
                            // A zero average is treated as no data, and the new weight is then
                            // stored as the average.
                            double avg = FastingRepository.getInstance().getAverageWeightBetween(timeRange[0], timeRange[1]);
                            boolean rec = false;
                            WeightRecordBean yesterdayRecord = FastingRepository.getInstance().getWeightRecordAt(this.timeRange[0]);
                            // The difference is rounded through decimalFormat before being parsed
                            // back. With no record before today, it is 0.
                            double differ = yesterdayRecord == null ? 0 : Double.parseDouble(DateFormatUtil.DECIMAL_FORMAT.format(new BigDecimal(currentScale - yesterdayRecord.getWeight())));
                            // With no loaded record a new one is added, so rec stays false and
                            // addWeightRecord runs.
                            if (weightRecord == null) {
                                weightRecord = new WeightRecordBean();
                                rec = false;
                            } else {
                                // 与初始化时取得的时间范围比较，判断是否更新已有记录
                                if (weightRecord.getTime() >= this.timeRange[0]) {
                                    rec = true;
                                } else {
                                    // An earlier day's record stays as it is; today gets a new one.
                                    weightRecord = new WeightRecordBean();
                                }
                            }
                            // Time and date are set to now whether the record is new or updated.
                            long curr = System.currentTimeMillis();
                            weightRecord.setTime(curr);
                            weightRecord.setDate(DateUtils.dateFormat.get().format(new Date(curr)));
                            weightRecord.setWeight(currentScale);
                            weightRecord.setAverage(avg != 0 ? avg : currentScale);
                            weightRecord.setDifference(differ);
                            if (rec) {
                                FastingRepository.getInstance().updateWeightRecord(weightRecord);
                            } else {
                                FastingRepository.getInstance().addWeightRecord(weightRecord);
                            }
                            ToastUtil.show(getActivity(), "保存成功.");
                        }
                        // The dialog closes on both buttons; only confirm saves.
                        dialog.dismiss();
                    })
                    .show();


            // The number text is bound to the ruler so it follows the ruler value.
            NumberTextLayout numberText = weightDialog.findViewById(R.id.number_text);
            numberText.bindRuler(weightDialog.findViewById(R.id.water_cup_ruler));
            // The ruler scale is the weight divided by the ruler factor, for example 60 kg with a
            // factor of 0.1 gives 600.
            if (weightRecord != null) {
                ((RulerView)(weightDialog.findViewById(R.id.water_cup_ruler))).setCurrentScale((float) weightRecord.getWeight() / ((RulerView)(weightDialog.findViewById(R.id.water_cup_ruler))).getFactor());
            }
        } else {
            if (weightRecord != null) {
                ((RulerView)(weightDialog.findViewById(R.id.water_cup_ruler))).setCurrentScale((float) weightRecord.getWeight() / ((RulerView)(weightDialog.findViewById(R.id.water_cup_ruler))).getFactor());
            }
            // Reusing the dialog keeps the ruler position unless a weight record has since loaded.
            weightDialog.show();
        }
    }

    /**
     * 按已开始的时长刷新断食阶段显示
     */
    public final void updateFastingState(long startTime) {
        // The list must hold at least nine stages, since indexes 0 to 8 are read by position.
        List<FastingStateBean> allStates = FastingStateProvider.getInstance().getStateList(activity);
        // Elapsed milliseconds since start pick the stage by hour bounds 4, 8, 12, 18, 24, 48, 56
        // and 72; for example 10 hours falls in 8 to 12 and gives stage 2.
        long val = System.currentTimeMillis() - startTime;
        // A negative elapsed time, when the start is in the future, matches no branch and leaves
        // the shown stage and index unchanged.
        if (val >= 0 && val < 1000L * 60 * 60 * 4) {
            binding.planImplementContainer.fastingStateLogo.setImageResource(allStates.get(0).getSmallDrawable());
            binding.planImplementContainer.stateTitle.setText(allStates.get(0).getStateName());
            binding.planImplementContainer.stateDesc.setText(allStates.get(0).getStateStage() + "(" + allStates.get(0).getStateTime() + ")");
            fastingStateIndex = 0;
        } else if (val >= 1000L * 60 * 60 * 4 && val < 1000L * 60 * 60 * 8) {
            binding.planImplementContainer.fastingStateLogo.setImageResource(allStates.get(1).getSmallDrawable());
            binding.planImplementContainer.stateTitle.setText(allStates.get(1).getStateName());
            binding.planImplementContainer.stateDesc.setText(allStates.get(1).getStateStage() + "(" + allStates.get(1).getStateTime() + ")");
            fastingStateIndex = 1;
        } else if (val >= 1000L * 60 * 60 * 8 && val < 1000L * 60 * 60 * 12) {
            binding.planImplementContainer.fastingStateLogo.setImageResource(allStates.get(2).getSmallDrawable());
            binding.planImplementContainer.stateTitle.setText(allStates.get(2).getStateName());
            binding.planImplementContainer.stateDesc.setText(allStates.get(2).getStateStage() + "(" + allStates.get(2).getStateTime() + ")");
            fastingStateIndex = 2;
        } else if (val >= 1000L * 60 * 60 * 12 && val < 1000L * 60 * 60 * 18) {
            binding.planImplementContainer.fastingStateLogo.setImageResource(allStates.get(3).getSmallDrawable());
            binding.planImplementContainer.stateTitle.setText(allStates.get(3).getStateName());
            binding.planImplementContainer.stateDesc.setText(allStates.get(3).getStateStage() + "(" + allStates.get(3).getStateTime() + ")");
            fastingStateIndex = 3;
        } else if (val >= 1000L * 60 * 60 * 18 && val < 1000L * 60 * 60 * 24) {
            binding.planImplementContainer.fastingStateLogo.setImageResource(allStates.get(4).getSmallDrawable());
            binding.planImplementContainer.stateTitle.setText(allStates.get(4).getStateName());
            binding.planImplementContainer.stateDesc.setText(allStates.get(4).getStateStage() + "(" + allStates.get(4).getStateTime() + ")");
            fastingStateIndex = 4;
        } else if (val >= 1000L * 60 * 60 * 24 && val < 1000L * 60 * 60 * 48) {
            binding.planImplementContainer.fastingStateLogo.setImageResource(allStates.get(5).getSmallDrawable());
            binding.planImplementContainer.stateTitle.setText(allStates.get(5).getStateName());
            binding.planImplementContainer.stateDesc.setText(allStates.get(5).getStateStage() + "(" + allStates.get(5).getStateTime() + ")");
            fastingStateIndex = 5;
        } else if (val >= 1000L * 60 * 60 * 48 && val < 1000L * 60 * 60 * 56) {
            binding.planImplementContainer.fastingStateLogo.setImageResource(allStates.get(6).getSmallDrawable());
            binding.planImplementContainer.stateTitle.setText(allStates.get(6).getStateName());
            binding.planImplementContainer.stateDesc.setText(allStates.get(6).getStateStage() + "(" + allStates.get(6).getStateTime() + ")");
            fastingStateIndex = 6;
        } else if (val >= 1000L * 60 * 60 * 56 && val < 1000L * 60 * 60 * 72) {
            binding.planImplementContainer.fastingStateLogo.setImageResource(allStates.get(7).getSmallDrawable());
            binding.planImplementContainer.stateTitle.setText(allStates.get(7).getStateName());
            binding.planImplementContainer.stateDesc.setText(allStates.get(7).getStateStage() + "(" + allStates.get(7).getStateTime() + ")");
            fastingStateIndex = 7;
        } else if (val >= 1000L * 60 * 60 * 72) {
            binding.planImplementContainer.fastingStateLogo.setImageResource(allStates.get(8).getSmallDrawable());
            binding.planImplementContainer.stateTitle.setText(allStates.get(8).getStateName());
            binding.planImplementContainer.stateDesc.setText(allStates.get(8).getStateStage() + "(" + allStates.get(8).getStateTime() + ")");
            fastingStateIndex = 8;
        }
    }
}
