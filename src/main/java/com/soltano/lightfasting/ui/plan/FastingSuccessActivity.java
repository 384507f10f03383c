/*
 * Summarises a finished fast: initial and target weight from preferences, start time, end time and
 * length in hours of the latest fast from FastingRepository, and the current weight from the
 * repository's latest weight record. The current weight row is filled by a LiveData observer
 * whenever a record arrives, while the other rows are set once in initData. Feeling and water
 * intake are fixed text.
 */
package com.soltano.lightfasting.ui.plan;

import app.dao.FastingRepository;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.soltano.commonlib.base.BaseMVVMActivity;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.FastEatBean;
import com.soltano.lightfasting.bean.WeightRecordBean;
import com.soltano.lightfasting.databinding.ActivityFastingSuccessBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.plan.viewmodel.PlanViewModel;
import com.soltano.lightfasting.util.DateFormatUtil;

import prefs.PreferenceUtils;

public class FastingSuccessActivity extends BaseMVVMActivity<ActivityFastingSuccessBinding, PlanViewModel> {

    @Override
    public void observeViewModel() {
        // The activity is the lifecycle owner, so the current weight row updates whenever a newer
        // record is delivered while the screen is active.
        FastingRepository.getInstance().getLatestWeightRecord().observe(FastingSuccessActivity.this,new Observer<WeightRecordBean>(){
            @Override
            public void onChanged(WeightRecordBean weightRecordBean) {
                showWeight(weightRecordBean);
            }
        });

    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public ActivityFastingSuccessBinding getViewBinding() {
        return ActivityFastingSuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
          FastingRepository.getInstance().getLatestWeightRecord();
          // Falls back to 45.0 when no value is stored; %s prints the double as is, so the default
          // shows as 45.0KG.
          binding.initialWeight.setDesc(String.format("%sKG", PreferenceUtils.getDouble("init_weight", 45.0)));
          binding.targetWeight.setDesc(String.format("%sKG", PreferenceUtils.getDouble("target_weight", 45.0)));
        // A stored fast must exist here, because its start and end times are read directly below.
        FastEatBean fastEatBean = FastingRepository.getInstance().getLatestFasting();
          binding.startTime.setDesc(DateFormatUtil.dateFormat.format(fastEatBean.getStartTime()));
          binding.endTime.setDesc(DateFormatUtil.dateFormat.format(fastEatBean.getEndTime()));
          // fasting duration in hours
          binding.targetEverydayDesc.setText(String.format(getString(R.string.everyday_target_desc), (fastEatBean.getEndTime()-fastEatBean.getStartTime())/3600000L, "90%"));
          binding.feeling.setDesc("无聊");
          binding.waterIntake.setDesc("1000ml");
    }

    @Override
    public void initView() {
        binding.fastingFinish.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
          finish();
    }

    private void showWeight(WeightRecordBean weightRecordBean) {
        // Called only from the observer; %s prints the weight value followed by KG.
        binding.currentWeight.setDesc(String.format("%sKG", weightRecordBean.getWeight()));
    }
}
