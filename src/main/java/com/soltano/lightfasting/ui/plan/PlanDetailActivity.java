/*
 * Shows the detail page of one fasting plan, themes it by the plan's tag type, and lets the user
 * start, restart or switch that plan. initView reads the PlanBean and the current plan id from the
 * Intent and picks colors and logos. initData asks the view model for the detail, and the observer
 * then fills the texts, recipe tabs and time-window controls. Picker, hour-view and tab callbacks
 * update the shared startDate, endDate, fastTime, eatTime and currentTime fields. startPlan and
 * saveFastingRecord later read those fields to store a PersonPlanBean as JSON under
 * "current_plan", add a FastEatBean to FastingRepository and submit the record. A successful save
 * sets RESULT_OK and finishes the activity.
 */
package com.soltano.lightfasting.ui.plan;

import app.dao.FastingRepository;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.soltano.commonlib.base.BaseMVVMActivity;
import com.soltano.commonlib.widget.common.HourTimerView;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.adapter.FoodPagerAdapter;
import com.soltano.lightfasting.bean.FastEatBean;
import com.soltano.lightfasting.bean.FoodBean;
import com.soltano.lightfasting.bean.PersonPlanBean;
import com.soltano.lightfasting.bean.PlanBean;
import com.soltano.lightfasting.bean.PlanDetailBean;
import com.soltano.lightfasting.bean.PlanSection;
import com.soltano.lightfasting.databinding.ActivityPlanDetailBinding;
import com.soltano.lightfasting.databinding.DialogRestartPlanLayoutBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.plan.fragment.PlanDietFragment;
import com.soltano.lightfasting.ui.plan.viewmodel.PlanViewModel;
import com.soltano.lightfasting.util.DialogUtils;
import com.soltano.lightfasting.util.JsonUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import prefs.PreferenceUtils;

import callback.ValueCallback;

import tab.OnTabSelectListener;

import util.DateUtils;
import util.DrawableUtils;

/**
 * A single OnClickListener serves the expand label, the start button and the diet-window toggle;
 * onClick tells them apart by comparing view identity.
 */
public class PlanDetailActivity extends BaseMVVMActivity<ActivityPlanDetailBinding, PlanViewModel> implements View.OnClickListener {
    /**
     * Plan summary read from the "plan_detail" extra in initView, which calls getTagType on it
     * right away, so the launching code has to supply a non-null bean.
     */
    public PlanBean planBean;
    /**
     * Arrow icons tinted with the theme color in initView and swapped onto the expand label in
     * onClick.
     */
    public Drawable expandDrawable, collapseDrawable;
    /**
     * Tab titles, recipe fragments and tab type values are rebuilt together in bindEatTabs.
     * selectValues skips blank values, so its indices can fall behind the tab indices.
     */
    public List<String> tabTitles;
    public List<String> selectValues;
    public List<Fragment> fragments;
    public FoodPagerAdapter pagerAdapter;
    /**
     * Holds the last detail from the view model. onStartDateSelected, onHourChanged and the start
     * and toggle clicks return early while it is still null.
     */
    public PlanDetailBean planDetail;
    /**
     * Id of the plan the caller treats as active. Matching it against the detail's plan id
     * switches labels to "in progress" and turns the start button into a restart prompt. onClick
     * calls equals on this field directly.
     */
    public String planId;
    /**
     * Times of day formatted with DateUtils.timeFormat, not full dates. startPlan and
     * saveFastingRecord join startDate with today's year, month and day before parsing it.
     */
    public String startDate, endDate;
    /**
     * Hour counts for the fasting and eating phases. They are set by bindPlanStatus and changed by
     * the hour views, and startPlan uses them to compute end times.
     */
    public int fastTime, eatTime;
    /**
     * Type value of the selected recipe tab, passed to submitRecord. It stays null when no tab
     * carries a value.
     */
    public String currentTime;
    /**
     * Kept so showRestartDialog can skip building a second dialog while one is already showing.
     */
    public Dialog restartDialog;

    /**
     * Starts the screen for a result. The caller gets RESULT_OK only after a record was submitted
     * and the save LiveData fired.
     */
    public static void start(Activity activity, PlanBean planBean, String planId, int requestCode) {
        Intent intent = new Intent(activity, PlanDetailActivity.class);
        intent.putExtra("plan_id", planId);
        intent.putExtra("plan_detail", planBean);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initObserver() {
        viewModel.getPlanDetailLiveData().observe(this, planDetailBeanBaseEntity -> {
            loadService.showSuccess();
            planDetail = planDetailBeanBaseEntity;
            // bindPlanInfo runs first because it builds the recipe tabs and sets currentTime.
            // bindPlanStatus runs afterwards and ends with adjustBottomMargin, so the margin is
            // measured after the button labels are final.
            bindPlanInfo(planDetailBeanBaseEntity);
            bindPlanStatus(planDetailBeanBaseEntity);
        });
        // Fires after submitRecord succeeds, whether it was reached from startPlan or from
        // saveFastingRecord.
        viewModel.getSaveSuccessLiveData().observe(this, aVoid -> {
            setResult(Activity.RESULT_OK);
            finish();
        });
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public ActivityPlanDetailBinding getViewBinding() {
        return ActivityPlanDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * Measures the bottom start-fasting container with an unspecified size spec and reserves that
     * height as the content's bottom margin, so the content can scroll clear of the button area.
     * The content gets new FrameLayout parameters that fill the parent, so any earlier layout
     * parameters on it are replaced.
     */
    public final void adjustBottomMargin() {
        // 宽高测量
        binding.startFastingContainer.measure(0, 0);
        // 获取业务A的高度
        int height = binding.startFastingContainer.getMeasuredHeight();
        // 业务布局容器B的布局参数指定
        ViewGroup.MarginLayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 对布局参数中的外边距进行指定
        layoutParams.setMargins(0, 0, 0, height);
        binding.contentContainer.setLayoutParams(layoutParams);

    }

    @Override
    public void initData() {
        // Nothing is requested when no plan arrived. The rating comes from the summary bean, not
        // from the detail loaded later.
        if (planBean != null) {
            viewModel.getPlanDetail(planBean.getId());
            binding.modelStar.setRating(planBean.getLevel());
        }
    }

    /**
     * Builds one recipe tab per EatBean, each with a flat list of sections: a header for each meal
     * group followed by one item per food. For example, one EatBean with two groups of 2 and 3
     * foods gives 2 + 2 + 3 = 7 sections. The tab strip is hidden when there is exactly one tab.
     */
    public final void bindEatTabs(List<PlanDetailBean.EatBean> eatList, int type) {
        tabTitles = new ArrayList<>();
        fragments = new ArrayList<>();
        selectValues = new ArrayList<>();
        binding.memberRecipeContainer.dietTab.setVisibility(eatList.size() == 1 ? View.GONE : View.VISIBLE);
        for (PlanDetailBean.EatBean eatBean : eatList) {
            List<PlanSection> sectionList = new ArrayList<>();
            for (PlanDetailBean.EatBean.EatDataBean eatDataBean : eatBean.getEatData()) {
                // A blank group title falls back to a fixed default title; the tab name at the
                // next step uses the same fallback.
                String title = TextUtils.isEmpty(eatDataBean.getTitle()) ? "早餐" : eatDataBean.getTitle();
                sectionList.add(new PlanSection(true, title));
                for (FoodBean foodBean : eatDataBean.getData()) {
                    sectionList.add(new PlanSection(false, foodBean));
                }
            }
            tabTitles.add(TextUtils.isEmpty(eatBean.getTypeName()) ? "早餐" : eatBean.getTypeName());
            // Only non-blank values are kept, which is why the tab listener checks the size before
            // indexing.
            if (!TextUtils.isEmpty(eatBean.getTypeValue())) {
                selectValues.add(eatBean.getTypeValue());
            }
            fragments.add(PlanDietFragment.newInstance(sectionList, type));
        }
        // The first tab starts selected, so its value becomes the initial currentTime.
        if (selectValues.size() > 0) {
            currentTime = selectValues.get(0);
        }
        // With an empty list no adapter is created and the pager is left as it was.
        if (tabTitles.size() > 0) {
            pagerAdapter = new FoodPagerAdapter(getSupportFragmentManager(), tabTitles, fragments);
            binding.memberRecipeContainer.launchPager.setAdapter(pagerAdapter);
            // The offscreen limit equals the tab count, so every recipe fragment stays alive while
            // switching tabs.
            binding.memberRecipeContainer.launchPager.setOffscreenPageLimit(tabTitles.size());
            binding.memberRecipeContainer.dietTab.setViewPager(binding.memberRecipeContainer.launchPager);
        }
    }

    /**
     * 根据状态改变显示
     */
    public final void bindPlanStatus(PlanDetailBean planDetailBean) {
        // The active plan the user saved earlier is read back from preferences. An empty string
        // leaves personPlanBean null, and the branches below then fall back to the plan's default
        // times.
        String currentPlan = PreferenceUtils.getString("current_plan", "");
        PersonPlanBean personPlanBean = null;
        if (!TextUtils.isEmpty(currentPlan)) {
            personPlanBean = JsonUtil.fromJson(currentPlan, PersonPlanBean.class);
        }
        // Tag types 1–3 show a fixed eating window with a start picker. Type 6 adds an eat-hours
        // timer limited to 1..12. Type 5 hides the start picker and uses a fast timer from 12 and
        // an eat timer from 1 to 24. Type 4 switches labels and uses fixed 16 and 8 hours. Other types get the default
        // visibility.
        if (planDetailBean.getTagType() == 1 || planDetailBean.getTagType() == 2 || planDetailBean.getTagType() == 3) {
            binding.dietWindowInclude.fastingEatContainer.setVisibility(View.GONE);
            binding.dietWindowInclude.fastingContainer.setVisibility(View.GONE);
            binding.dietWindowInclude.dietContainer.setVisibility(View.VISIBLE);
            binding.dietWindowInclude.titleContainer.setVisibility(View.VISIBLE);
            binding.dietWindowInclude.dietTimePick.setVisibility(View.VISIBLE);
            binding.dietWindowInclude.dietEatDesc.setText(String.format(getString(R.string.diet_time), planDetailBean.getEatTime()));
            Date startTime;
            // Saved times are used only when this detail is the active plan and a saved plan
            // exists. The end is the saved start plus eatTime hours in milliseconds; an eatTime of
            // 8 adds 8 * 3,600,000 = 28,800,000 ms.
            if (planDetailBean.getPlanId().equals(planId) && personPlanBean != null) {
                startTime = new Date(personPlanBean.getEatBegin());
                binding.dietWindowInclude.endTime.setText(DateUtils.timeFormat.get().format(new Date(personPlanBean.getEatBegin() + personPlanBean.getEatTime() * 60 * 60 * 1000L)));
                binding.dietWindowInclude.startTime.setText(DateUtils.timeFormat.get().format(startTime));
                startDate = DateUtils.timeFormat.get().format(startTime);
                endDate = DateUtils.timeFormat.get().format(new Date(personPlanBean.getEatBegin() + personPlanBean.getEatTime() * 60 * 60 * 1000L));
            } else {
                startTime = new Date(planDetailBean.getEatBegin());
                binding.dietWindowInclude.startTime.setText(DateUtils.timeFormat.get().format(startTime));
                binding.dietWindowInclude.endTime.setText(DateUtils.timeFormat.get().format(planDetailBean.getEatEnd()));
                startDate = DateUtils.timeFormat.get().format(startTime);
                endDate = DateUtils.timeFormat.get().format(new Date(planDetailBean.getEatEnd()));
            }
            // The picker is seeded with the local hour and minute of the chosen start, so its
            // first value matches the start label.
            binding.dietWindowInclude.dietTimePick.setTime(startTime.getHours(), startTime.getMinutes());
            // The label reads "in progress" for the active plan. onClick then shows the restart
            // dialog instead of starting directly.
            if (planDetailBean.getPlanId().equals(planId)) {
                binding.startFasting.setText(getString(R.string.plan_processing));
            } else {
                binding.startFasting.setText(getString(R.string.start_fasting));
            }
            // For types 1 to 3 the hours always come from the plan detail, even when a saved
            // personal plan exists.
            fastTime = planDetailBean.getFastTime();
            eatTime = planDetailBean.getEatTime();
        } else if (planDetailBean.getTagType() == 6) {
            binding.dietWindowInclude.fastingEatContainer.setVisibility(View.VISIBLE);
            binding.dietWindowInclude.fastingContainer.setVisibility(View.GONE);
            binding.dietWindowInclude.dietContainer.setVisibility(View.GONE);
            binding.dietWindowInclude.titleContainer.setVisibility(View.VISIBLE);
            binding.dietWindowInclude.dietTimePick.setVisibility(View.VISIBLE);
            binding.dietWindowInclude.dietEatDesc.setText(String.format(getString(R.string.diet_time), planDetailBean.getEatTime()));
            // The eat-hours view is limited to 1..12 here; onHourChanged turns the chosen value
            // into fasting hours as 24 minus it.
            binding.dietWindowInclude.dietHourView.setMaxHour(12);
            binding.dietWindowInclude.dietHourView.setMinHour(1);
            Date startTime;
            // Same restore rule as types 1 to 3, except the saved eat and fast hours also replace
            // the plan defaults here.
            if (planDetailBean.getPlanId().equals(planId) && personPlanBean != null) {
                startTime = new Date(personPlanBean.getEatBegin());
                binding.dietWindowInclude.dietHourView.setTimeValue(String.valueOf(personPlanBean.getEatTime()));
                binding.dietWindowInclude.endTime.setText(DateUtils.timeFormat.get().format(new Date(personPlanBean.getEatBegin() + personPlanBean.getEatTime() * 60 * 60 * 1000L)));
                binding.dietWindowInclude.startTime.setText(DateUtils.timeFormat.get().format(startTime));
                fastTime = personPlanBean.getFastTime();
                eatTime = personPlanBean.getEatTime();
                startDate = DateUtils.timeFormat.get().format(startTime);
                endDate = DateUtils.timeFormat.get().format(new Date(personPlanBean.getEatBegin() + personPlanBean.getEatTime() * 60 * 60 * 1000L));
            } else {
                startTime = new Date(planDetailBean.getEatBegin());
                binding.dietWindowInclude.dietHourView.setTimeValue(String.valueOf(planDetailBean.getEatTime()));
                binding.dietWindowInclude.startTime.setText(DateUtils.timeFormat.get().format(startTime));
                binding.dietWindowInclude.endTime.setText(DateUtils.timeFormat.get().format(new Date(planDetailBean.getEatEnd())));
                fastTime = planDetailBean.getFastTime();
                eatTime = planDetailBean.getEatTime();
                startDate = DateUtils.timeFormat.get().format(startTime);
                endDate = DateUtils.timeFormat.get().format(new Date(planDetailBean.getEatEnd()));
            }
            // Sets the picker to the start time chosen above, from the saved plan or from the plan
            // defaults.
            binding.dietWindowInclude.dietTimePick.setTime(startTime.getHours(), startTime.getMinutes());
            if (planDetailBean.getPlanId().equals(planId)) {
                binding.startFasting.setText(getString(R.string.plan_processing));
            } else {
                binding.startFasting.setText(getString(R.string.start_fasting));
            }
        } else if (planDetailBean.getTagType() == 5) {
            binding.dietWindowInclude.fastingEatContainer.setVisibility(View.VISIBLE);
            binding.dietWindowInclude.fastingContainer.setVisibility(View.VISIBLE);
            binding.dietWindowInclude.dietContainer.setVisibility(View.GONE);
            binding.dietWindowInclude.titleContainer.setVisibility(View.GONE);
            binding.dietWindowInclude.dietTimePick.setVisibility(View.GONE);
            binding.dietWindowInclude.dietHourView.setMaxHour(24);
            binding.dietWindowInclude.dietHourView.setMinHour(1);
            // Fasting hours start at 12 with an upper bound of 1,000,000, while eat hours run from
            // 1 to 24. No start picker is shown, so startDate is not set in this branch.
            binding.dietWindowInclude.fastingHourView.setMaxHour(1000000);
            binding.dietWindowInclude.fastingHourView.setMinHour(12);
            // Hour views and fields are filled from the saved plan for the active plan, otherwise
            // from the plan defaults.
            if (planDetailBean.getPlanId().equals(planId) && personPlanBean != null) {
                fastTime = personPlanBean.getFastTime();
                eatTime = personPlanBean.getEatTime();
                binding.dietWindowInclude.fastingHourView.setTimeValue(String.valueOf(personPlanBean.getFastTime()));
                binding.dietWindowInclude.dietHourView.setTimeValue(String.valueOf(personPlanBean.getEatTime()));
            } else {
                binding.dietWindowInclude.fastingHourView.setTimeValue(String.valueOf(planDetailBean.getFastTime()));
                binding.dietWindowInclude.dietHourView.setTimeValue(String.valueOf(planDetailBean.getEatTime()));
                fastTime = planDetailBean.getFastTime();
                eatTime = planDetailBean.getEatTime();
            }
            if (planDetailBean.getPlanId().equals(planId)) {
                binding.startFasting.setText(getString(R.string.plan_processing));
            } else {
                binding.startFasting.setText(getString(R.string.start_fasting));
            }
        } else if (planDetailBean.getTagType() == 4) {
            // Type 4 hides the whole window block and shows the toggle button instead; its hours
            // are fixed and not editable.
            binding.dietWindowInclude.dietWindow.setVisibility(View.GONE);
            binding.toggleDietWindow.setVisibility(View.VISIBLE);
            fastTime = 16;
            eatTime = 8;
            if (planDetailBean.getPlanId().equals(planId)) {
                // A latest record with status 0, the status saveFastingRecord writes for the
                // eating phase, makes the start button read "start fasting now", so onClick routes
                // it to startPlan. Otherwise the start button takes the toggle label and onClick
                // routes it to saveFastingRecord. The repository lookup runs twice.
                if (FastingRepository.getInstance().getLatestFasting() != null && FastingRepository.getInstance().getLatestFasting().getStatus() == 0) {
                    binding.toggleDietWindow.setText(getString(R.string.eating_again));
                    binding.startFasting.setText(getString(R.string.start_fasting_now));
                } else {
                    binding.toggleDietWindow.setText(getString(R.string.fasting_again));
                    binding.startFasting.setText(getString(R.string.toggle_diet_window));
                }
            } else {
                // For a plan that is not active, the toggle's label is the one onClick checks
                // before calling saveFastingRecord, and the start button goes straight to
                // startPlan.
                binding.toggleDietWindow.setText(getString(R.string.toggle_diet_window));
                binding.startFasting.setText(getString(R.string.start_fasting_now));
            }
        } else {
            // Other tag types only reset visibility. fastTime and eatTime keep whatever they held
            // before, which is 0 on the first bind.
            binding.dietWindowInclude.fastingEatContainer.setVisibility(View.GONE);
            binding.dietWindowInclude.fastingContainer.setVisibility(View.GONE);
            binding.dietWindowInclude.dietContainer.setVisibility(View.VISIBLE);
            binding.dietWindowInclude.titleContainer.setVisibility(View.VISIBLE);
            binding.dietWindowInclude.dietTimePick.setVisibility(View.VISIBLE);
        }
        // Runs after all labels and visibilities are set, because they change the measured height
        // of the bottom container.
        adjustBottomMargin();
    }

    /**
     * Applies one pair of left and right drawables to all three section headings and one color to
     * their three titles, so each theme needs only a single call.
     */
    public final void setSectionStyle(int leftDrawableRes, int rightDrawableRes, int color) {
        binding.dietSuggestInclude.pointLeft.setBackgroundResource(leftDrawableRes);
        binding.dietSuggestInclude.pointRight.setBackgroundResource(rightDrawableRes);
        binding.dietSuggestInclude.suggestLeft.setBackgroundResource(leftDrawableRes);
        binding.dietSuggestInclude.suggestRight.setBackgroundResource(rightDrawableRes);
        binding.dietSuggestInclude.noticeLeft.setBackgroundResource(leftDrawableRes);
        binding.dietSuggestInclude.noticeRight.setBackgroundResource(rightDrawableRes);
        binding.dietSuggestInclude.dietPoint.setTextColor(color);
        binding.dietSuggestInclude.dietSuggest.setTextColor(color);
        binding.dietSuggestInclude.noticeEvent.setTextColor(color);
    }

    @SuppressLint("SetTextI18n")
    public final void bindPlanInfo(PlanDetailBean planDetailBean) {
        // The title comes from the summary bean passed in the Intent, not from the loaded detail.
        String name = planBean.getTitle();
        binding.experienceMode.setText(name);
        // Types 1 to 3 put the bare name into the suggestion title; other types append a "-" after
        // the name.
        if (planDetailBean.getTagType() == 1 || planDetailBean.getTagType() == 2 || planDetailBean.getTagType() == 3) {
            binding.dietSuggestInclude.suggestTitle.setText(String.format(getString(R.string.diet_suggest), name));
        } else {
            binding.dietSuggestInclude.suggestTitle.setText(String.format(getString(R.string.diet_suggest), name + "-"));
        }
        binding.introduceDesc.setText(planDetailBean.getIntroduce());
        binding.dietSuggestInclude.dietEssentials.setText(planDetailBean.getEatPoint());
        binding.dietSuggestInclude.planSuggest.setText(planDetailBean.getPlanReco());
        binding.dietSuggestInclude.dietPrecautions.setText(planDetailBean.getNote());
        // The recipe section appears only for these types and only when the detail has an eat
        // list; otherwise it is hidden.
        if ((planDetailBean.getTagType() == 1 || planDetailBean.getTagType() == 2 || planBean.getTagType() == 3)) {
            if (planDetailBean.getEat() != null) {
                binding.memberRecipeContainer.recipeRecommend.setVisibility(View.VISIBLE);
                bindEatTabs(planDetailBean.getEat(), planDetailBean.getTagType());
            } else {
                binding.memberRecipeContainer.recipeRecommend.setVisibility(View.GONE);
            }
        } else {
            binding.memberRecipeContainer.recipeRecommend.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        showInitView(binding.contentContainer);
        // The extra keys must match the ones written in start, or the bean and the id come back
        // null.
        planBean = getIntent().getParcelableExtra("plan_detail");
        planId = getIntent().getStringExtra("plan_id");
        // Types 1, 2 and 3 each get their own background, star, button and accent colors. Every
        // other type shares one cyan theme with a type-specific logo and hides the star rating and
        // the model time.
        if (planBean.getTagType() == 1) {
            binding.detailContainer.setBackgroundColor(getResources().getColor(R.color.color_F2FAE7));
            binding.modelStar.setBgColor(getResources().getColor(R.color.color_D9EFBA));
            binding.modelStar.setStarColor(getResources().getColor(R.color.color_B2D97B));
            binding.modelTime.setText(planBean.getName());
            binding.startFasting.setBackgroundResource(R.drawable.start_fasting_back1);
            binding.memberRecipeContainer.dietBack.setBackgroundResource(R.drawable.start_fasting_back1);
            binding.introduceDesc.setStateTextColor(getResources().getColor(R.color.color_83CB59));
            binding.dietSuggestInclude.layoutExpand.setTextColor(getResources().getColor(R.color.color_83CB59));
            binding.detailLogo.setImageResource(R.drawable.ic_common_plan);
            // Both arrow drawables are tinted with the same accent color as the expand label, so
            // the icon matches the text when onClick swaps it in.
            expandDrawable = DrawableUtils.getDrawable(this, R.drawable.ic_expand_down);
            expandDrawable.setColorFilter(getResources().getColor(R.color.color_83CB59), PorterDuff.Mode.SRC_ATOP);
            collapseDrawable = DrawableUtils.getDrawable(this, R.drawable.ic_pack_up);
            collapseDrawable.setColorFilter(getResources().getColor(R.color.color_83CB59), PorterDuff.Mode.SRC_ATOP);
            setSectionStyle(R.drawable.left_section_drawable, R.drawable.right_section_drawable,
                    getResources().getColor(R.color.color_83CB59));
        } else if (planBean.getTagType() == 2) {
            binding.detailContainer.setBackgroundColor(getResources().getColor(R.color.color_FFF5E1));
            binding.modelStar.setBgColor(getResources().getColor(R.color.color_FFEBC6));
            binding.modelStar.setStarColor(getResources().getColor(R.color.color_FFC967));
            binding.modelTime.setText(planBean.getName());
            binding.startFasting.setBackgroundResource(R.drawable.start_fasting_back2);
            binding.memberRecipeContainer.dietBack.setBackgroundResource(R.drawable.start_fasting_back2);
            binding.introduceDesc.setStateTextColor(getResources().getColor(R.color.color_FFAC18));
            binding.dietSuggestInclude.layoutExpand.setTextColor(getResources().getColor(R.color.color_FFAC18));
            binding.detailLogo.setImageResource(R.drawable.ic_classic_plan);
            expandDrawable = DrawableUtils.getDrawable(this, R.drawable.ic_expand_down);
            expandDrawable.setColorFilter(getResources().getColor(R.color.color_FFAC18), PorterDuff.Mode.SRC_ATOP);
            collapseDrawable = DrawableUtils.getDrawable(this, R.drawable.ic_pack_up);
            collapseDrawable.setColorFilter(getResources().getColor(R.color.color_FFAC18), PorterDuff.Mode.SRC_ATOP);
            setSectionStyle(R.drawable.left_section_drawable1, R.drawable.right_section_drawable1,
                    getResources().getColor(R.color.color_FFAC18));
        } else if (planBean.getTagType() == 3) {
            binding.detailContainer.setBackgroundColor(getResources().getColor(R.color.color_E2E8FF));
            binding.modelStar.setBgColor(getResources().getColor(R.color.color_C8D3FF));
            binding.modelStar.setStarColor(getResources().getColor(R.color.color_A6B7FF));
            binding.modelTime.setText(planBean.getName());
            binding.detailLogo.setImageResource(R.drawable.ic_challenge_plan);
            binding.startFasting.setBackgroundResource(R.drawable.start_fasting_back3);
            binding.memberRecipeContainer.dietBack.setBackgroundResource(R.drawable.start_fasting_back3);
            binding.introduceDesc.setStateTextColor(getResources().getColor(R.color.color_607DFC));
            binding.dietSuggestInclude.layoutExpand.setTextColor(getResources().getColor(R.color.color_607DFC));
            expandDrawable = DrawableUtils.getDrawable(this, R.drawable.ic_expand_down);
            expandDrawable.setColorFilter(getResources().getColor(R.color.color_607DFC), PorterDuff.Mode.SRC_ATOP);
            collapseDrawable = DrawableUtils.getDrawable(this, R.drawable.ic_pack_up);
            collapseDrawable.setColorFilter(getResources().getColor(R.color.color_607DFC), PorterDuff.Mode.SRC_ATOP);
            setSectionStyle(R.drawable.left_section_drawable2, R.drawable.right_section_drawable2,
                    getResources().getColor(R.color.color_607DFC));
        } else {
            // Type 4 and type 5 get their own logos; any other type uses the default logo.
            if (planBean.getTagType() == 4) {
                binding.detailLogo.setImageResource(R.drawable.ic_customize_plan);
            } else if (planBean.getTagType() == 5) {
                binding.detailLogo.setImageResource(R.drawable.ic_chrome_plan);
            } else {
                binding.detailLogo.setImageResource(R.drawable.ic_every_day_plan);
            }
            binding.detailContainer.setBackgroundColor(getResources().getColor(R.color.color_E1F0F5));
            binding.modelStar.setVisibility(View.GONE);
            binding.modelTime.setVisibility(View.GONE);
            binding.startFasting.setBackgroundResource(R.drawable.start_fasting_back4);
            binding.introduceDesc.setStateTextColor(getResources().getColor(R.color.color_4ECEF9));
            binding.dietSuggestInclude.layoutExpand.setTextColor(getResources().getColor(R.color.color_4ECEF9));
            binding.memberRecipeContainer.dietBack.setBackgroundResource(R.drawable.start_fasting_back4);
            expandDrawable = DrawableUtils.getDrawable(this, R.drawable.ic_expand_down);
            expandDrawable.setColorFilter(getResources().getColor(R.color.color_4ECEF9), PorterDuff.Mode.SRC_ATOP);
            collapseDrawable = DrawableUtils.getDrawable(this, R.drawable.ic_pack_up);
            collapseDrawable.setColorFilter(getResources().getColor(R.color.color_4ECEF9), PorterDuff.Mode.SRC_ATOP);
            setSectionStyle(R.drawable.left_section_drawable3, R.drawable.right_section_drawable3,
                    getResources().getColor(R.color.color_4ECEF9));
        }
        // The label starts as "expand" to match the collapsed state, which onClick relies on when
        // it toggles the label.
        binding.dietSuggestInclude.layoutExpand.setText(getString(R.string.expand_string));
        binding.dietSuggestInclude.layoutExpand.setOnClickListener(this);
        binding.memberRecipeContainer.launchPager.setNoScroll(false);
        binding.memberRecipeContainer.dietTab.setSnapOnTabClick(true);
        // Both buttons share this activity's onClick, which dispatches by comparing the clicked
        // view.
        binding.startFasting.setOnClickListener(this);
        binding.toggleDietWindow.setOnClickListener(this);
    }


    /**
     * Asks before restarting the plan that is already active. It returns without action while the
     * previous dialog is still showing; otherwise a new dialog and binding are built on each call.
     */
    public final void showRestartDialog(PlanDetailBean planBean) {
        if (restartDialog != null && restartDialog.isShowing()) {
            return;
        }
        DialogRestartPlanLayoutBinding restartPlanLayoutBinding = DialogRestartPlanLayoutBinding.inflate(getLayoutInflater());
        restartDialog = DialogUtils.createDialog(this,
                restartPlanLayoutBinding.getRoot(),
                0.9f,
                0f,
                Gravity.CENTER
        );
        // Fixed title and button texts that ask whether to restart the plan, offering a cancel
        // button and a restart button.
        restartPlanLayoutBinding.titleView.setText("需要重新开始本条计划吗？");
        restartPlanLayoutBinding.cancelButton.setText("再想想");
        restartPlanLayoutBinding.confirmButton.setText("重新开始");

        // The close and cancel buttons only dismiss the dialog and leave the stored plan
        // unchanged.
        restartPlanLayoutBinding.closeButton.setOnClickListener(v -> {
            restartDialog.dismiss();
        });

        restartPlanLayoutBinding.cancelButton.setOnClickListener(v -> {
            restartDialog.dismiss();
        });

        restartPlanLayoutBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restartDialog.dismiss();
                // Restart reuses the current field values, so any edits made in the pickers since
                // the last bind are applied.
                startPlan(planBean);
            }
        });
    }

    @Override
    public void initListener() {
        // The start-time picker feeds onStartDateSelected, which recomputes the end of the eating
        // window.
        binding.dietWindowInclude.dietTimePick.setSelectWeightCallback(new ValueCallback() {
            @Override
            public void onValue(String data) {
                onStartDateSelected(data);
            }
        });
        // The eat-hours view feeds onHourChanged, which behaves differently for type 6 and type 5.
        binding.dietWindowInclude.dietHourView.setTimeCallback(new HourTimerView.TimeChangeListener() {
            @Override
            public void onTimeChanged(String data) {
                onHourChanged(data);
            }
        });
        binding.dietWindowInclude.fastingHourView.setTimeCallback(new HourTimerView.TimeChangeListener() {
            @Override
            public void onTimeChanged(String data) {
                // Only type 5 shows an editable fasting view; parseInt throws if the view reports
                // a non-numeric value.
                if (planDetail.getTagType() == 5) {
                    fastTime = Integer.parseInt(data);
                }
            }
        });
        binding.memberRecipeContainer.dietTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelected(int position) {
                // The bounds check guards against selectValues being shorter than the tab list.
                if (selectValues != null && selectValues.size() > position) {
                    // Keeps currentTime in step with the selected recipe tab, so submitRecord
                    // sends that tab's type value.
                    currentTime = selectValues.get(position);
                }
            }

            @Override
            public void onTabReselected(int position) {

            }
        });
    }

    /**
     * For types 1, 2, 3 and 6, stores the picked start and sets the end to the start plus eatTime
     * hours. For example, eatTime 8 adds 28,800,000 ms to the parsed start. Types 4 and 5 ignore
     * the picker.
     */
    public final void onStartDateSelected(String value) {
        if (planDetail == null) {
            return;
        }
        if (planDetail.getTagType() == 1 || planDetail.getTagType() == 2 || planDetail.getTagType() == 3 || planDetail.getTagType() == 6) {
            startDate = value;
            binding.dietWindowInclude.startTime.setText(value);
            endDate = DateUtils.timeFormat.get().format(DateUtils.parseTimeOfDay(startDate) + eatTime * 60 * 60 * 1000L);
            binding.dietWindowInclude.endTime.setText(endDate);
        }
    }

    /**
     * Type 6 derives the fast from the eat hours, so 6 eat hours give 18 fast hours, and it
     * recomputes the end from the stored startDate. Type 5 only updates eatTime, because its fast
     * hours come from the fasting view.
     */
    public final void onHourChanged(String value) {
        if (planDetail == null) {
            return;
        }
        if (planDetail.getTagType() == 6) {
            eatTime = Integer.parseInt(value);
            fastTime = 24 - eatTime;
            binding.dietWindowInclude.startTime.setText(startDate);
            endDate = DateUtils.timeFormat.get().format(DateUtils.parseTimeOfDay(startDate) + eatTime * 60 * 60 * 1000L);
            binding.dietWindowInclude.endTime.setText(endDate);
        } else if (planDetail.getTagType() == 5) {
            eatTime = Integer.parseInt(value);
        }
    }

    /**
     * This only acts for tag type 4. It stores a fixed 8-hour eat and 16-hour fast plan and
     * records an eating phase (status 0) that ends 8 hours from now. The submitted start and end
     * are 0, and the hours sent come from the fastTime and eatTime fields, which hold 16 and 8 for this type.
     */
    public final void saveFastingRecord(PlanDetailBean planDetailBean) {
        if (planDetailBean.getTagType() == 4) {
            // startDate is read as a time of day on today's date, joined into a "year年month月day日
            // time" string before parsing. Without a startDate the current time is used.
            long startTime = startDate == null ? System.currentTimeMillis() : DateUtils.parseDateTime(DateUtils.getCurrentYear() + "年" + DateUtils.getCurrentMonth() + "月" + DateUtils.getCurrentDay() + "日 " + startDate);
            // Arguments follow the order eat hours, fast hours, start, id and title, the same
            // order startPlan uses. Saving here replaces any previously active plan.
            PersonPlanBean personPlanBean = new PersonPlanBean(8, 16, startTime, planDetailBean.getPlanId(), planBean.getTitle());
            PreferenceUtils.putString("current_plan", JsonUtil.toJson(personPlanBean));
            FastEatBean fastEatBean = new FastEatBean();
            fastEatBean.setTitle(planBean.getTitle());
            fastEatBean.setPlanId(planDetailBean.getPlanId());
            // The eating phase runs from now for 8 hours, so a click at 12:00 records an end at
            // 20:00.
            fastEatBean.setStartTime(System.currentTimeMillis());
            fastEatBean.setEndTime(System.currentTimeMillis() + (8 * 60 * 60 * 1000L));
            fastEatBean.setFastingTime(16);
            fastEatBean.setEatTime(8);
            fastEatBean.setStatus(0);
            FastingRepository.getInstance().addFastingRecord(fastEatBean);
            // currentTime is whatever recipe tab value was last selected, or null.
            viewModel.submitRecord(planDetailBean.getPlanId(), 0, 0, fastTime, eatTime, currentTime);
        }
    }

    /**
     * Saves the chosen plan as the active one, adds a first FastEatBean whose phase depends on the
     * tag type and the current time, then submits the record.
     */
    public final void startPlan(PlanDetailBean planDetailBean) {
        // The chosen start time is always placed on today's date, even when it has already passed.
        // Without a chosen start time the current time is used.
        long startTime = startDate == null ? System.currentTimeMillis() : DateUtils.parseDateTime(DateUtils.getCurrentYear() + "年" + DateUtils.getCurrentMonth() + "月" + DateUtils.getCurrentDay() + "日 " + startDate);
        PersonPlanBean personPlanBean;
        if (planDetailBean.getTagType() == 4) {
            // Type 4 stores fixed 8 eat and 16 fast hours no matter what the fields hold.
            personPlanBean = new PersonPlanBean(8, 16, startTime, planDetailBean.getPlanId(), planBean.getTitle());
        } else {
            personPlanBean = new PersonPlanBean(eatTime, fastTime, startTime, planDetailBean.getPlanId(), planBean.getTitle());
        }
        // The active plan is written before the record is built, so the preference changes even if
        // no record follows.
        PreferenceUtils.putString("current_plan", JsonUtil.toJson(personPlanBean));
        FastEatBean fastEatBean = null;
        // End of today's eating window. With a 10:00 start and eatTime 8 it is 18:00, and the
        // submit call below sends this value.
        long endTime = startTime + eatTime * 60 * 60 * 1000L;
        if (planDetailBean.getTagType() == 1 || planDetailBean.getTagType() == 2 || planDetailBean.getTagType() == 3) {
            fastEatBean = new FastEatBean();
            fastEatBean.setTitle(planBean.getTitle());
            fastEatBean.setPlanId(planDetailBean.getPlanId());
            fastEatBean.setStartTime(System.currentTimeMillis());
            fastEatBean.setFastingTime(fastTime);
            fastEatBean.setEatTime(eatTime);
            // There are three cases. Now inside the window gives eating (status 0) until the
            // window ends. Now before the start gives fasting (status 1) until the start. Now
            // after the window gives fasting until the same start tomorrow. For example, a 10:00
            // start with eatTime 8 and now at 20:00 gives fasting until 10:00 the next day.
            if (System.currentTimeMillis() >= startTime && System.currentTimeMillis() < endTime) {
                fastEatBean.setStatus(0);
                fastEatBean.setEndTime(endTime);
            } else if (System.currentTimeMillis() < startTime) {
                fastEatBean.setStatus(1);
                fastEatBean.setEndTime(startTime);
            } else {
                fastEatBean.setStatus(1);
                fastEatBean.setEndTime(startTime + 24 * 60 * 60 * 1000L);
            }
        } else if (planDetailBean.getTagType() == 6) {
            // Type 6 uses the same three cases as types 1 to 3, with the eating end recomputed
            // from startTime and eatTime.
            fastEatBean = new FastEatBean();
            fastEatBean.setTitle(planBean.getTitle());
            fastEatBean.setPlanId(planDetailBean.getPlanId());
            fastEatBean.setStartTime(System.currentTimeMillis());
            fastEatBean.setFastingTime(fastTime);
            fastEatBean.setEatTime(eatTime);
            if (System.currentTimeMillis() >= startTime && System.currentTimeMillis() < endTime) {
                fastEatBean.setStatus(0);
                fastEatBean.setEndTime(startTime + eatTime * 60 * 60 * 1000L);
            } else if (System.currentTimeMillis() < startTime) {
                fastEatBean.setStatus(1);
                fastEatBean.setEndTime(startTime);
            } else {
                fastEatBean.setStatus(1);
                // 24 * 60 * 60 * 1000 equals 86,400,000, which fits in an int, so the sum with the
                // long start is correct.
                fastEatBean.setEndTime(startTime + 24 * 60 * 60 * 1000);
            }
        } else if (planDetailBean.getTagType() == 5) {
            // Type 5 has no start picker, so it always begins fasting now for fastTime hours; for
            // example, 16 hours from now when fastTime is 16.
            fastEatBean = new FastEatBean();
            fastEatBean.setTitle(planBean.getTitle());
            fastEatBean.setPlanId(planDetailBean.getPlanId());
            fastEatBean.setFastingTime(fastTime);
            fastEatBean.setEatTime(eatTime);
            fastEatBean.setStartTime(System.currentTimeMillis());
            fastEatBean.setEndTime(System.currentTimeMillis() + fastTime * 60 * 60 * 1000L);
            fastEatBean.setStatus(1);
        } else if (planDetailBean.getTagType() == 4) {
            // Type 4 always begins a 16-hour fast from now, with 8 eating hours recorded.
            fastEatBean = new FastEatBean();
            fastEatBean.setTitle(planBean.getTitle());
            fastEatBean.setPlanId(planDetailBean.getPlanId());
            fastEatBean.setStartTime(System.currentTimeMillis());
            fastEatBean.setEndTime(System.currentTimeMillis() + (16 * 60 * 60 * 1000L));
            fastEatBean.setFastingTime(16);
            fastEatBean.setEatTime(8);
            fastEatBean.setStatus(1);
        }
        // Only types 1 to 6 create a record. For any other type nothing is added or submitted, so
        // the save LiveData does not fire and the screen stays open.
        if (fastEatBean != null) {
            FastingRepository.getInstance().addFastingRecord(fastEatBean);
            // The submitted end is the eating-window end from above, not the record's end time set
            // in the branches.
            viewModel.submitRecord(planDetailBean.getPlanId(), startTime, endTime, fastTime, eatTime, currentTime);
        }
    }

    @Override
    public void onClick(View v) {
        // Toggles the suggestion panel and swaps the arrow icon and the label to match its new
        // state.
        if (v == binding.dietSuggestInclude.layoutExpand) {
            if (!binding.dietSuggestInclude.suggestExpand.isExpanded()) {
                binding.dietSuggestInclude.layoutExpand.setCompoundDrawablesWithIntrinsicBounds(null, null, collapseDrawable, null);
                binding.dietSuggestInclude.suggestExpand.expand();
                binding.dietSuggestInclude.layoutExpand.setText(getString(R.string.collapsed_string));
            } else {
                binding.dietSuggestInclude.layoutExpand.setCompoundDrawablesWithIntrinsicBounds(null, null, expandDrawable, null);
                binding.dietSuggestInclude.suggestExpand.collapse();
                binding.dietSuggestInclude.layoutExpand.setText(getString(R.string.expand_string));
            }
        } else if (v == binding.startFasting) {
            if (planDetail == null) {
                return;
            }
            // For the active plan, type 4 lets the button's current label choose between starting
            // a fast and recording an eating phase, and every other type asks for confirmation
            // first. A plan that is not active starts at once.
            if (planId.equals(planDetail.getPlanId())) {
                if (planDetail.getTagType() == 4) {
                    // The label set in bindPlanStatus serves as the state here, so changing those
                    // label assignments changes the routing.
                    if (binding.startFasting.getText().toString().equals(getString(R.string.start_fasting_now))) {
                        startPlan(planDetail);
                    } else {
                        saveFastingRecord(planDetail);
                    }
                } else {
                    showRestartDialog(planDetail);
                }
            } else {
                startPlan(planDetail);
            }
        } else if (v == binding.toggleDietWindow) {
            if (planDetail == null) {
                return;
            }
            // The toggle label for switching to the eating window records an eating phase. The
            // "eat again" and "fast again" labels just close the screen without setting a result.
            if (binding.toggleDietWindow.getText().toString().equals(getString(R.string.toggle_diet_window))) {
                saveFastingRecord(planDetail);
            } else {
                finish();
            }
        }
    }
}
