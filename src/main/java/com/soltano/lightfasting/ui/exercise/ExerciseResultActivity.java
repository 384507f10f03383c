/*
 * Shows a summary screen after a workout. initData fills the time, difficulty, body-area and
 * energy fields with fixed text rather than values from the finished session. Both the back icon
 * and the rest button only finish the activity.
 */
package com.soltano.lightfasting.ui.exercise;

import android.view.View;

import com.soltano.commonlib.base.BaseActivity;
import com.soltano.lightfasting.databinding.ActivityExerciseResultBinding;

public class ExerciseResultActivity extends BaseActivity<ActivityExerciseResultBinding> {
    @Override
    public ActivityExerciseResultBinding getViewBinding() {
        return ActivityExerciseResultBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        binding.timeTv.setText("00:05:07");
        binding.difficultyTv.setText("高级");
        binding.styleTv.setText("全身");
        binding.consumeTv.setText("21千卡");
    }

    @Override
    public void initView() {
        binding.backIcon.setOnClickListener(this::onBackClick);
        binding.restButton.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onBackClick(View view) {
        finish();
    }
}
