/*
 * Runs a twelve-page questionnaire in a pager and submits the answers as a PersonModel. initView
 * requests the option lists, and onOptionsLoaded turns them into one fragment per page. Each
 * answer reaches this activity through an AppDataManager live data whose observer copies the
 * chosen value into a field. The next button checks the current page's field, copies the fields
 * into personModel and moves forward; back and close move one page back. On the last page the
 * model is submitted. The returned person seeds the weight history, stores the target and initial
 * weights, and opens DietWindowActivity.
 */
package com.soltano.lightfasting.ui.infomation;

import app.dao.FastingRepository;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.soltano.commonlib.base.BaseMVVMActivity;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.adapter.InformationPagerAdapter;
import com.soltano.lightfasting.bean.InitInformationBean;
import com.soltano.lightfasting.bean.PersonModel;
import com.soltano.lightfasting.bean.PersonSlimBean;
import com.soltano.lightfasting.bean.WeightRecordBean;
import com.soltano.lightfasting.databinding.ActivityPhysicalStatisticsBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.infomation.fragment.BreakfastTimeFragment;
import com.soltano.lightfasting.ui.infomation.fragment.CurrentWeightFragment;
import com.soltano.lightfasting.ui.infomation.fragment.DinnerTimeFragment;
import com.soltano.lightfasting.ui.infomation.fragment.ExerciseAmountFragment;
import com.soltano.lightfasting.ui.infomation.fragment.FastingAgeFragment;
import com.soltano.lightfasting.ui.infomation.fragment.FastingFragment;
import com.soltano.lightfasting.ui.infomation.fragment.GenderFragment;
import com.soltano.lightfasting.ui.infomation.fragment.HeightFragment;
import com.soltano.lightfasting.ui.infomation.fragment.HungerTimeFragment;
import com.soltano.lightfasting.ui.infomation.fragment.TargetFragment;
import com.soltano.lightfasting.ui.infomation.fragment.TargetModelFragment;
import com.soltano.lightfasting.ui.infomation.fragment.TargetWeightFragment;
import com.soltano.lightfasting.ui.infomation.viewmodel.InformationViewModel;
import com.soltano.lightfasting.util.AppDataManager;
import com.soltano.lightfasting.util.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import util.DateUtils;

import prefs.PreferenceUtils;

public class BodyInformationActivity extends BaseMVVMActivity<ActivityPhysicalStatisticsBinding, InformationViewModel> implements View.OnClickListener {
    public List<Fragment> fragments;
    public InformationPagerAdapter pagerAdapter;
    /**
     * Index of the visible page, from 0 to 11. onPageSelected sets it from the pager, and onClick
     * and onBackPressed change it before calling setCurrentItem.
     */
    public int currentStep = 0;

    /* ================= 用户收集到的数据 ================= */
    public String target;          // 目标
    public String udLevel;         // 了解程度
    public String sex;             // 性别
    public String userHeight;      // height
    /**
     * Defaults to "18", so step 4 passes its empty check even when the age observer never fires.
     */
    public String age = "18";
    public String userWeight;      // 当前体重
    public String targetWeight;    // 目标体重
    public String motionQty;       // 运动量
    public String breakfastTime;   // 早餐时间
    public String lastLunch;       // 晚餐时间
    public String hungerTime;      // 开始饥饿时间
    public String planPeriod;      // 选中的方案
    public String weightLoss;      // 选中的方案
    /**
     * Collects answers across steps. It is created in initData and sent through submitPersonInfo
     * from the last page.
     */
    public PersonModel personModel;

    @Override
    public ActivityPhysicalStatisticsBinding inflateBinding() {
        return ActivityPhysicalStatisticsBinding.inflate(getLayoutInflater());
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        // The response comes back through getInitInfoLiveData, which observeData observes, and it
        // fills the pager in onOptionsLoaded.
        viewModel.fetchInitInfo();
        binding.nextStep.setOnClickListener(this);
        binding.closeBtn.setOnClickListener(this);
    }

    @Override
    public void initData() {
        fragments = new ArrayList<>();
        personModel = new PersonModel();
        // The adapter starts with an empty list; onOptionsLoaded later hands it the real pages
        // through setFragments.
        pagerAdapter = new InformationPagerAdapter(getSupportFragmentManager(), fragments);
        binding.infoViewpager.setAdapter(pagerAdapter);
        // Page changes are made in code through setCurrentItem in onClick and onBackPressed.
        binding.infoViewpager.setNoScroll(true);
        binding.infoViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentStep = position;
                // Page 11 is the plan page. It shows the title instead of the counter, because the
                // counter covers only the eleven question pages, 0 to 10.
                if (position >= 11) {
                    // 隐藏进度条
                    binding.targetTitle.setVisibility(View.VISIBLE);
                    binding.stepProgress.setVisibility(View.INVISIBLE);
                    binding.stepDesc.setVisibility(View.INVISIBLE);
                } else {
                    // Progress is one-based: page 0 shows 1/11, and page 10 shows 11/11.
                    binding.stepProgress.setProgress(position + 1);
                    // For example, page 3 formats the step string with 4 and 11.
                    binding.stepDesc.setText(String.format(getString(R.string.step_formation), position + 1, 11));
                    binding.targetTitle.setVisibility(View.INVISIBLE);
                    binding.stepProgress.setVisibility(View.VISIBLE);
                    binding.stepDesc.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void observeData() {
        // Once the option lists arrive they become the pages.
        viewModel.getInitInfoLiveData().observe(this, this::onOptionsLoaded);

        // Each AppDataManager observer below stores only the latest choice in a field. Nothing
        // reaches personModel until the next button is pressed.
        AppDataManager.getInstance().getTargetData().observe(this, new Observer<InitInformationBean.OptionsBean>() {
            @Override
            public void onChanged(InitInformationBean.OptionsBean bean) {
                target = bean.getValue();
                Log.e("-main-", "target==>" + target);
            }
        });
        AppDataManager.getInstance().getUdLevelData().observe(this, new Observer<InitInformationBean.OptionsBean>() {
            @Override
            public void onChanged(InitInformationBean.OptionsBean bean) {
                udLevel = bean.getValue();
                Log.e("-main-", "udLevel==>" + udLevel);
            }
        });
        AppDataManager.getInstance().getSexData().observe(this, new Observer<InitInformationBean.OptionsBean>() {
            @Override
            public void onChanged(InitInformationBean.OptionsBean bean) {
                sex = bean.getValue();
                Log.e("-main-", "sex==>" + sex);
            }
        });
        // Height, age, the weights, the meal times and the plan values arrive as strings. The
        // other answers are OptionsBeans, of which only getValue is kept.
        AppDataManager.getInstance().getHeightData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String bean) {
                userHeight = bean;
                Log.e("-main-", "userHeight==>" + userHeight);
            }
        });
        AppDataManager.getInstance().getAgeData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String bean) {
                age = bean;
                Log.e("-main-", "age==>" + age);
            }
        });
        AppDataManager.getInstance().getWeightData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String bean) {
                userWeight = bean;
                Log.e("-main-", "userWeight==>" + userWeight);
            }
        });
        AppDataManager.getInstance().getTargetWeightData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String bean) {
                targetWeight = bean;
                Log.e("-main-", "targetWeight==>" + targetWeight);
            }
        });
        AppDataManager.getInstance().getMotionQtyData().observe(this, new Observer<InitInformationBean.OptionsBean>() {
            @Override
            public void onChanged(InitInformationBean.OptionsBean bean) {
                motionQty = bean.getValue();
                Log.e("-main-", "motionQty==>" + motionQty);
            }
        });
        AppDataManager.getInstance().getBreakfastTimeData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String bean) {
                breakfastTime = bean;
                Log.e("-main-", "breakfastTime==>" + breakfastTime);
            }
        });
        AppDataManager.getInstance().getLastLunchData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String bean) {
                lastLunch = bean;
                Log.e("-main-", "lastLunch==>" + lastLunch);
            }
        });
        AppDataManager.getInstance().getHungerTimeData().observe(this, new Observer<InitInformationBean.OptionsBean>() {
            @Override
            public void onChanged(InitInformationBean.OptionsBean bean) {
                hungerTime = bean.getValue();
                Log.e("-main-", "hungerTime==>" + hungerTime);
            }
        });
        AppDataManager.getInstance().getPlanPeriodData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String bean) {
                planPeriod = bean;
                Log.e("-main-", "planPeriod==>" + planPeriod);
            }
        });
        AppDataManager.getInstance().getWeightLossData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String bean) {
                weightLoss = bean;
                Log.e("-main-", "weightLoss==>" + weightLoss);
            }
        });
        viewModel.getPersonLiveData().observe(this, new Observer<PersonSlimBean>() {
            @Override
            public void onChanged(PersonSlimBean bean) {
                // Seeds the weight history with a single record at the current time. Weight and
                // average both equal the submitted current weight, and difference is 0. For
                // example, 70.5 gives weight 70.5, average 70.5 and difference 0.0.
                WeightRecordBean initialRecord = new WeightRecordBean();
                // The weight is turned into text and parsed back with Double.parseDouble, so a
                // value that is not numeric throws NumberFormatException here.
                initialRecord.setWeight(Double.parseDouble(String.valueOf(bean.getUserWeight())));
                long startTime = System.currentTimeMillis();
                initialRecord.setTime(startTime);
                // The record's date is the same timestamp as its time, formatted through the
                // formatter that DateUtils.dateFormat.get() returns.
                initialRecord.setDate(DateUtils.dateFormat.get().format(new Date(startTime)));
                initialRecord.setAverage(Double.parseDouble(String.valueOf(bean.getUserWeight())));
                initialRecord.setDifference(0.0);
                FastingRepository.getInstance().addWeightRecord(initialRecord);
                // Both weights are parsed the same way and stored under the target_weight and
                // init_weight preference keys.
                PreferenceUtils.putDouble("target_weight", Double.parseDouble(String.valueOf(bean.getTargetWeight())));
                PreferenceUtils.putDouble("init_weight", Double.parseDouble(String.valueOf(bean.getUserWeight())));

                Bundle bundle = new Bundle();
                // The whole bean goes to DietWindowActivity, which reads it back under the same
                // person_slim key.
                bundle.putParcelable("person_slim", bean);
                startActivity(DietWindowActivity.class, bundle);
                // Finishing here takes the questionnaire off the back stack, so pressing back on
                // the next screen does not return to it.
                finish();
            }
        });
    }

    /**
     * Maps option lists to pages by position, from index 0 for the target page to index 11 for the
     * plan page. These positions match the currentStep checks in onClick. Fewer than twelve
     * entries would make get throw IndexOutOfBoundsException.
     */
    public final List<Fragment> createFragments(List<InitInformationBean> beans) {
        List<Fragment> list = new ArrayList<>();
        list.add(TargetFragment.newInstance(beans.get(0)));
        list.add(FastingFragment.newInstance(beans.get(1)));
        list.add(GenderFragment.newInstance(beans.get(2)));
        list.add(HeightFragment.newInstance(beans.get(3)));
        list.add(FastingAgeFragment.newInstance(beans.get(4)));
        list.add(CurrentWeightFragment.newInstance(beans.get(5)));
        list.add(TargetWeightFragment.newInstance((beans.get(6))));
        list.add(ExerciseAmountFragment.newInstance(beans.get(7)));
        list.add(BreakfastTimeFragment.newInstance((beans.get(8))));
        list.add(DinnerTimeFragment.newInstance(beans.get(9)));
        list.add(HungerTimeFragment.newInstance(beans.get(10)));
        list.add(TargetModelFragment.newInstance(beans.get(11)));
        return list;
    }

    private void onOptionsLoaded(List<InitInformationBean> beans) {
        // Guards createFragments, which reads indexes 0 to 11. A null or shorter list leaves the
        // pager empty.
        if (beans == null || beans.size() < 12) return;

        // Keeps all twelve pages alive, so each fragment keeps its state when the user steps back.
        binding.infoViewpager.setOffscreenPageLimit(beans.size());
        // Sets the header to step 1 of 11 here, because ViewPager does not call onPageSelected for
        // the initial page 0.
        binding.stepProgress.setProgress(1);
        binding.stepDesc.setText(String.format(getString(R.string.step_formation), 1, 11));
        pagerAdapter.setFragments(createFragments(beans));

        // 早餐和晚餐时间默认第一个
        breakfastTime = beans.get(8).getOptions().get(0).getValue();
        // Together with the line above, this presets both meal times so that steps 8 and 9 pass
        // when the user keeps the first option. get(0) requires each of these lists to hold at
        // least one option.
        lastLunch = beans.get(9).getOptions().get(0).getValue();
    }

    @Override
    public void onBackPressed() {
        // On the first page, back leaves the activity. Otherwise it moves one page back with
        // animation, and onPageSelected then updates the header.
        if (currentStep == 0) {
            finish();
        } else {
            currentStep--;
            binding.infoViewpager.setCurrentItem(currentStep, true);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.nextStep) {
            // On the last page, the model is submitted only once a plan period is chosen, and
            // weightLoss may still be null. The result is handled by the getPersonLiveData
            // observer.
            if (currentStep >= 11) {
                if (TextUtils.isEmpty(planPeriod)) return;
                personModel.setPlanPeriod(planPeriod);
                personModel.setWeightLoss(weightLoss);
                viewModel.submitPersonInfo(personModel);
            } else {
                // The chain below checks only the field for the current step but copies every
                // field into personModel on each press. Earlier answers are refreshed this way,
                // and later ones may be copied while still null. A failed check returns before any
                // of the later copies.
                if (currentStep == 0 && TextUtils.isEmpty(target)) {
                    ToastUtil.show(this, "请选择你的目标");
                    return;
                }
                personModel.setTarget(target);
                if (currentStep == 1 && TextUtils.isEmpty(udLevel)) {
                    ToastUtil.show(this, "请选择你对轻断食的了解");
                    return;
                }
                personModel.setUdLevel(udLevel);
                if (currentStep == 2 && TextUtils.isEmpty(sex)) {
                    ToastUtil.show(this, "请选择你的性别");
                    return;
                }
                // Sex is also saved to preferences as person_sex on every press that gets past
                // step 2's check, whatever the current step.
                PreferenceUtils.putString("person_sex", sex);
                personModel.setSex(sex);
                if (currentStep == 3 && TextUtils.isEmpty(userHeight)) {
                    ToastUtil.show(this, "请输入您的身高是多少");
                    return;
                }
                personModel.setUserHeight(userHeight);
                if (currentStep == 4 && TextUtils.isEmpty(age)) {
                    ToastUtil.show(this, "请选择你的年龄");
                    return;
                }
                // Age is saved under person_age in the same way.
                PreferenceUtils.putString("person_age", age);
                personModel.setAge(age);
                if (currentStep == 5 && TextUtils.isEmpty(userWeight)) {
                    ToastUtil.show(this, "请输入你的当前体重");
                    return;
                }
                personModel.setUserWeight(userWeight);
                // Target weight is the only field copied just on its own step. It must be strictly
                // below the current weight: 60 against 70 passes, and 70 against 70 is rejected.
                // Both strings are parsed as floats.
                if (currentStep == 6) {
                    if (TextUtils.isEmpty(targetWeight)) {
                        ToastUtil.show(this, "请选择你的目标体重");
                        return;
                    } else {
                        if (Float.parseFloat(targetWeight) >= Float.parseFloat(userWeight)) {
                            ToastUtil.show(this, "目标体重不能大于当前体重");
                            return;
                        }
                    }
                    personModel.setTargetWeight(targetWeight);
                }
                if (currentStep == 7 && TextUtils.isEmpty(motionQty)) {
                    ToastUtil.show(this, "请选择您的运动量");
                    return;
                }
                personModel.setMotionQty(motionQty);
                if (currentStep == 8 && TextUtils.isEmpty(breakfastTime)) {
                    ToastUtil.show(this, "请选择你早餐时间");
                    return;
                }
                personModel.setBreakfastTime(breakfastTime);
                if (currentStep == 9 && TextUtils.isEmpty(lastLunch)) {
                    ToastUtil.show(this, "请选择你晚餐时间");
                    return;
                }
                personModel.setLastLunch(lastLunch);
                if (currentStep == 10 && TextUtils.isEmpty(hungerTime)) {
                    ToastUtil.show(this, "请选择你容易饥饿的时间");
                    return;
                }
                personModel.setHungerTime(hungerTime);
                // Advances one page, and onPageSelected then updates the header for the new
                // position.
                currentStep++;
                binding.infoViewpager.setCurrentItem(currentStep, true);
            }
        } else if (v == binding.closeBtn) {
            // The close button acts like the back key: one page back, or finish on the first page.
            onBackPressed();
        }
    }
}
