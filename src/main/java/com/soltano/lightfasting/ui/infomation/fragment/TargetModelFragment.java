/*
 * Lets the user pick a weight-loss pace and turns the current and target weights into a plan
 * length. Observers on the two shared weights parse each value, show it and call updateStepCounts.
 * That method works out the weeks needed at 0.5, 1.0 or 1.5 kg per week, writes the counts into
 * the labels and checks the mild button. The radio listener then publishes the chosen week count
 * and weekly loss to AppDataManager as strings.
 */
package com.soltano.lightfasting.ui.infomation.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.soltano.commonlib.base.BaseFragment;
import com.soltano.commonlib.widget.radiogroup.NestRadioGroup;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.InitInformationBean;
import com.soltano.lightfasting.databinding.FragmentTargetModelBinding;
import com.soltano.lightfasting.util.AppDataManager;

public class TargetModelFragment extends BaseFragment<FragmentTargetModelBinding> {

    public InitInformationBean informationBean;

    /**
     * Week count of the checked pace, published as the plan length.
     */
    public int selectedCount = 0;
    public int mildCount = 0;
    public int moderateCount = 0;
    public int severeCount = 0;
    /**
     * Kilograms per week for the checked pace; an unmatched id leaves both this and selectedCount
     * as they were.
     */
    public float weightStep;
    public float currentWeight;
    public float targetWeight;

    @Override
    public FragmentTargetModelBinding createBinding() {
        return FragmentTargetModelBinding.inflate(getLayoutInflater());
    }

    public static TargetModelFragment newInstance(InitInformationBean informationBean) {
        final TargetModelFragment fragment = new TargetModelFragment();
        final Bundle args = new Bundle();
        args.putParcelable("information", informationBean);
        fragment.setArguments(args);
        return fragment;
    }

    public final void updateStepCounts() {
        // Both weights start at 0, so nothing is computed until each observer has delivered a
        // nonzero value.
        if (currentWeight == 0 || targetWeight == 0) {
            return;
        }

        float diff = currentWeight - targetWeight;
        // Rounded up so a partial week counts as a whole one: going from 70 to 65 kg gives a
        // difference of 5 and counts of 10, 5 and 4 (5 / 1.5 = 3.33 rounds up to 4). A target
        // above the current weight gives a negative difference, so the counts come out zero or
        // negative.
        mildCount = (int) Math.ceil(diff / 0.5f);
        moderateCount = (int) Math.ceil(diff / 1.0f);
        severeCount = (int) Math.ceil(diff / 1.5f);

        // As in initView, the options list is null-checked here.
        if (informationBean.getOptions() != null) {
            if (informationBean.getOptions().size() >= 1) {
                // Replaces the plain value initView set with the value followed by the week count
                // and pace, for example "10周/0.5kg" in the 70 to 65 case.
                binding.title1.setText(informationBean.getOptions().get(0).getValue() + "\t\t" + mildCount + "周/0.5kg");
            } else {
                binding.mildState.setVisibility(View.INVISIBLE);
            }
            if (informationBean.getOptions().size() >= 2) {
                binding.title2.setText(informationBean.getOptions().get(1).getValue() + "\t\t" + moderateCount + "周/1.0kg");
            } else {
                binding.moderateState.setVisibility(View.INVISIBLE);

            }
            if (informationBean.getOptions().size() >= 3) {
                binding.title3.setText(informationBean.getOptions().get(2).getValue() + "\t\t" + severeCount + "周/1.5kg");
            } else {
                binding.severeState.setVisibility(View.INVISIBLE);

            }
        }
        // Every recount checks the mild button again, so a change to either weight resets the pace
        // choice. Unchecking first lets the check reach the listener with the new count.
        binding.exerciseGroup.check(View.NO_ID);
        binding.mildState.setChecked(true);
    }

    public final void observeWeights() {
        AppDataManager.getInstance().getCurrentWeight().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                // Float.parseFloat throws on null or non-numeric text, so the stored value must be
                // a number string; the display gets the same string unchanged.
                currentWeight = Float.parseFloat(value);
                binding.currentWeightUnit.setNumValue(value);
                updateStepCounts();
            }
        });

        AppDataManager.getInstance().getTargetWeight().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                targetWeight = Float.parseFloat(value);
                binding.goalWeightUnit.setNumValue(value);
                updateStepCounts();
            }
        });
    }

    @Override
    public void initView() {
        if (informationBean.getOptions() != null) {
            if (informationBean.getOptions().size() >= 1) {
                binding.title1.setText(informationBean.getOptions().get(0).getValue());
                binding.desc1.setText(informationBean.getOptions().get(0).getText());
            } else {
                binding.mildState.setVisibility(View.INVISIBLE);
            }

            if (informationBean.getOptions().size() >= 2) {
                binding.title2.setText(informationBean.getOptions().get(1).getValue());
                binding.desc2.setText(informationBean.getOptions().get(1).getText());
            } else {
                binding.moderateState.setVisibility(View.INVISIBLE);
            }

            if (informationBean.getOptions().size() >= 3) {
                binding.title3.setText(informationBean.getOptions().get(2).getValue());
                binding.desc3.setText(informationBean.getOptions().get(2).getText());
            } else {
                binding.severeState.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void initData() {
        informationBean = getArguments().getParcelable("information");
    }

    @Override
    public void initListener() {
        binding.exerciseGroup.setOnCheckedChangeListener(new NestRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(NestRadioGroup group, int checkedId) {
                if (checkedId == R.id.mild_state) {
                    selectedCount = mildCount;
                    weightStep = 0.5f;
                } else if (checkedId == R.id.moderate_state) {
                    selectedCount = moderateCount;
                    weightStep = 1f;
                } else if (checkedId == R.id.severe_state) {
                    selectedCount = severeCount;
                    weightStep = 1.5f;
                }
                // Published as strings, for example "10" and "0.5" for the mild pace in the 70 to
                // 65 case.
                AppDataManager.getInstance().getPlanWeeks().setValue(String.valueOf(selectedCount));
                AppDataManager.getInstance().getWeeklyLoss().setValue(String.valueOf(weightStep));
            }
        });
        // The weights check the default pace, so they are observed once the listener is bound.
        observeWeights();
    }
}
