/*
 * Shows a personalised plan summary built from the PersonSlimBean passed in the Intent, and saves
 * a plan when the user chooses to start. refreshPlanInfo fills in the BMI, the status label, the
 * BMI pointer, the plan text and the target weight. Tapping fastingNow asks the view model for
 * plans. observePlans receives them and picks one by AppConstants.planMode, then savePlan writes
 * it to preferences and the fasting repository before the page closes. Both exit paths set the
 * start_default preference to true.
 */
package com.soltano.lightfasting.ui.infomation;

import app.dao.FastingRepository;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.soltano.commonlib.base.BaseMVVMActivity;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.ExclusivePlanBean;
import com.soltano.lightfasting.bean.FastEatBean;
import com.soltano.lightfasting.bean.PersonPlanBean;
import com.soltano.lightfasting.bean.PersonSlimBean;
import com.soltano.lightfasting.databinding.ActivityGeneratedPlanBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.infomation.viewmodel.InformationViewModel;
import com.soltano.lightfasting.util.AppDataManager;
import com.soltano.lightfasting.util.JsonUtil;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import prefs.PreferenceUtils;

import util.BmiUtil;

import util.DateUtils;

import config.AppConstants;

/**
 * 定制计划页面
 **/
public class GeneratedPlanActivity extends BaseMVVMActivity<ActivityGeneratedPlanBinding, InformationViewModel> implements View.OnClickListener {

    /**
     * Set by readIntentExtras from the "person_slim" extra; when it is null, refreshPlanInfo
     * leaves every view as laid out.
     */
    public PersonSlimBean personSlim;


    @Override
    public ViewModelProvider.Factory createViewModel() {
        return ViewModelFactory.getInstance(getApplication());
    }


    @Override
    public void observePlans() {
        viewModel.getExclusivePlanLiveData().observe(this, (Observer<List<ExclusivePlanBean>>) exclusivePlanBeans -> {
            // Lists with fewer than two entries are ignored, since both branches index into the
            // list; planMode 1 takes the first plan and any other mode the second.
            if (exclusivePlanBeans != null && exclusivePlanBeans.size() >= 2) {
                PreferenceUtils.putBoolean("start_default", true);
                if (AppConstants.planMode == 1) {
                    savePlan(exclusivePlanBeans.get(0));
                } else {
                    savePlan(exclusivePlanBeans.get(1));
                }
                // closePage runs 600 ms later, after the chosen plan has been saved.
                runDelayed(this::closePage, 600L);
            }
        });
    }

    private void closePage() {
        finish();
    }

    @Override
    public ActivityGeneratedPlanBinding inflateBinding() {
        return ActivityGeneratedPlanBinding.inflate(getLayoutInflater());
    }

    @Override
    public void refreshPlanInfo() {
        //计算出BMI
        if (personSlim != null) {
            // Height is divided by 100f before the call, so 170 becomes 1.7. The one returned
            // string is shown as text and parsed to float for both the status label and the
            // pointer.
            String bmiStr = BmiUtil.calculateBmi(personSlim.getUserWeight(), personSlim.getUserHight() / 100f);
            binding.tvNumberBmi.setNumValue(bmiStr);

            showBmiStatus(Float.parseFloat(bmiStr));

            binding.bmiPoint.setCurrentBmi(Float.parseFloat(bmiStr));

            binding.planDesc.setText(String.format(Locale.getDefault(), getString(R.string.exclusive_plan_tip), personSlim.getPlanPeriod(),
                    String.valueOf(personSlim.getWeightLoss())));

            binding.targetWeight.setSubUnitValue(personSlim.getTargetWeight() + "kg");
        }
    }

    /**
     * 根据BMI显示体重状态
     */
    public final void showBmiStatus(float bmiStr) {
        // Bands are half-open, so 18.5 counts as normal and 25 as overweight; for example 22.5
        // falls in the second branch. A NaN value matches no branch and leaves the unit text
        // unchanged.
        if (bmiStr < 18.5d) {
            binding.tvNumberBmi.setUnitValue("体重过轻");
        } else if (bmiStr >= 18.5d && bmiStr < 25) {
            binding.tvNumberBmi.setUnitValue("正常体重");
        } else if (bmiStr >= 25 && bmiStr < 30) {
            binding.tvNumberBmi.setUnitValue("超重");
        } else if (bmiStr >= 30 && bmiStr < 35) {
            binding.tvNumberBmi.setUnitValue("重度超重");
        } else if (bmiStr >= 35 && bmiStr < 40) {
            binding.tvNumberBmi.setUnitValue("严重超重");
        } else if (bmiStr >= 40) {
            binding.tvNumberBmi.setUnitValue("极度超重");
        }
    }

    @Override
    public void readIntentExtras() {
        personSlim = getIntent().getParcelableExtra("person_slim");

        binding.closeBtn.setOnClickListener(this);
        binding.fastingNow.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v == binding.closeBtn) {
            PreferenceUtils.putBoolean("start_default", true);
            finish();
        } else if (v == binding.fastingNow) {
            // Disabled first so that repeated taps do not issue more fetches; the button itself is
            // handed to the view model.
            binding.fastingNow.setEnabled(false);
            viewModel.fetchExclusivePlans(binding.fastingNow);
        }
    }

    public final void savePlan(ExclusivePlanBean exclusivePlanBean) {

        // Only the time of day of eatBegin is kept. It is joined with today's year, month and day
        // in the 年/月/日 form passed to parseDateTime, so a plan beginning at 12:00 gives today at
        // 12:00 as startTime.
        String beginTimeStr = DateUtils.timeFormat.get()
                .format(new Date(exclusivePlanBean.getEatBegin()));
        long startTime = DateUtils.parseDateTime(DateUtils.getCurrentYear() + "年" + DateUtils.getCurrentMonth() + "月" + DateUtils.getCurrentDay() + "日 " + beginTimeStr);
        PersonPlanBean bean = new PersonPlanBean(exclusivePlanBean.getEatTime(),
                exclusivePlanBean.getFastTime(),
                startTime,
                exclusivePlanBean.getId(),
                exclusivePlanBean.getTitle());
        // The chosen plan is kept as JSON under "current_plan".
        PreferenceUtils.putString("current_plan", JsonUtil.toJson(bean));

        // eatTime counts hours, and the 1000L makes the product long; with eatTime 8 and startTime
        // today 12:00, endTime is today 20:00.
        long endTime = exclusivePlanBean.getEatTime() * 60 * 60 * 1000L + startTime;
        //存入数据库
        FastEatBean fastTime = new FastEatBean();
        fastTime.setTitle(exclusivePlanBean.getTitle());
        fastTime.setPlanId(exclusivePlanBean.getId());
        fastTime.setStartTime(System.currentTimeMillis());
        fastTime.setFastingTime(exclusivePlanBean.getFastTime());
        fastTime.setEatTime(exclusivePlanBean.getEatTime());

        // With a 12:00–20:00 window: at 15:00 the status is 0 and the record ends at 20:00; at
        // 09:00 the status is 1 and it ends at 12:00; at 21:00 the status is 1 and it ends at
        // tomorrow's 12:00. The one-day constant, 86,400,000, fits in an int before it is added to
        // the long.
        if (System.currentTimeMillis() >= startTime && System.currentTimeMillis() < endTime) {
            //当前处于进食时段内
            fastTime.setStatus(0);
            fastTime.setEndTime(endTime);
        } else if (System.currentTimeMillis() < startTime) {
            //还未到今天的开始时间
            fastTime.setStatus(1);
            fastTime.setEndTime(startTime);
        } else {
            //今天的进食时段已过，顺延到明天
            fastTime.setStatus(1);
            fastTime.setEndTime(startTime + (24 * 60 * 60 * 1000));
        }
        FastingRepository.getInstance().addFastingRecord(fastTime);
        // Fired only after the record has been handed to the repository.
        AppDataManager.getInstance().getPlanUpdateEvent().call();
    }

}
