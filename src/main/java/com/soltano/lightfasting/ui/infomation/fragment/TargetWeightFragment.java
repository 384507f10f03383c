/*
 * Shows a ruler for choosing a target weight, together with the current BMI and an ideal weight
 * range computed from height and weight LiveData held by the AppDataManager singleton. The
 * InitInformationBean comes in through the fragment arguments and supplies the title, so initViews
 * depends on readArguments having stored it first. Dragging the ruler publishes the chosen value
 * as the target weight, height and weight updates move the ruler from code, and a gender option
 * switches the icon.
 */
package com.soltano.lightfasting.ui.infomation.fragment;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.soltano.commonlib.base.BaseFragment;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.InitInformationBean;
import com.soltano.lightfasting.databinding.FragmentTargetWeightBinding;
import com.soltano.lightfasting.util.AppDataManager;

import ruler.ScaleCallback;

import util.BmiUtil;

public class TargetWeightFragment extends BaseFragment<FragmentTargetWeightBinding> {

    /**
     * These defaults are used until the LiveData first delivers a value; each observer combines
     * its new value with the last stored value of the other.
     */
    public float height = 170;
    public float weight = 60;

    public InitInformationBean information;

    /**
     * The key "information" must match the one readArguments reads back.
     */
    public static TargetWeightFragment newInstance(InitInformationBean information) {

        TargetWeightFragment fragment = new TargetWeightFragment();
        Bundle args = new Bundle();
        args.putParcelable("information", information);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentTargetWeightBinding createBinding() {
        return FragmentTargetWeightBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        binding.title.setText(information.getTopicTitle());
        binding.weightView.bindRuler(binding.weightRuler);

        // The ruler works in its own units: BmiUtil.convertScale turns the reported scale back
        // using the ruler's factor, the reverse of the division by getFactor used when the ruler
        // is positioned below.
        binding.weightRuler.setCallback(new ScaleCallback() {
            @Override
            public void onScaleChanged(float scale) {
                binding.weightView.setScaleText(scale);
                Log.e("-main-", "scale==>" + scale);
                AppDataManager.getInstance()
                        .targetWeightLiveData()
                        .setValue(BmiUtil.format(BmiUtil.convertScale(scale,
                                binding.weightRuler.getFactor())));
            }
        });

        observeViewModel();
    }

    @Override
    public void readArguments() {
        information = getArguments().getParcelable("information");
    }

    public final void observeViewModel() {
        AppDataManager.getInstance().heightLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String heightValue) {
                // The height is divided by 100 before it reaches BmiUtil, so 170 becomes 1.7; a
                // non-numeric string makes parseFloat throw NumberFormatException.
                height = Float.parseFloat(heightValue);

                binding.bmiPoint.setText(BmiUtil.calculateBmi(weight, height / 100f));

                binding.idealWeight.setText(BmiUtil.formatWeightAtBmi(18.5f, height / 100f) + "-" + BmiUtil.formatWeightAtBmi(24.9f, height / 100) + "");

                // The ruler is reset to the lower end of the displayed range, the value for BMI
                // 18.5, and converted to ruler units by dividing by the factor.
                float scale = Float.parseFloat(BmiUtil.formatWeightAtBmi(18.5f, height / 100f));

                binding.weightRuler.setCurrentScale(scale / binding.weightRuler.getFactor());
            }

        });

        AppDataManager.getInstance().weightLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String weightValue) {
                weight = Float.parseFloat(weightValue);

                binding.bmiPoint.setText(BmiUtil.calculateBmi(weight, height / 100f));

                // Start the ruler just below the current weight, or at a BMI of 21 when above the healthy range
                if (weight <= Float.parseFloat(BmiUtil.formatWeightAtBmi(24.9f, height / 100))) {
                    // Example: a weight of 60 gives 60 - 20 = 40 > 5, so the ruler starts at 55; a
                    // weight of 24 gives 4, so it starts at 20, as does any weight of 25 or less.
                    if (weight - 20 > 5) {
                        binding.weightRuler.setCurrentScale((weight - 5) / binding.weightRuler.getFactor());
                    } else {
                        binding.weightRuler.setCurrentScale(20 / binding.weightRuler.getFactor());
                    }
                } else {
                    float scale = Float.parseFloat(BmiUtil.formatWeightAtBmi(21f, height / 100f));
                    binding.weightRuler.setCurrentScale(scale / binding.weightRuler.getFactor());
                }
            }
        });

        AppDataManager.getInstance()
                .optionsLiveData()
                .observe(this, bean -> updateGenderIcon(bean));
    }

    /**
     * Only the value "1" selects the boy icon; any other value shows the girl icon.
     */
    private void updateGenderIcon(InitInformationBean.OptionsBean optionsBean) {
        if (optionsBean.getValue()
                .equals("1")) {
            binding.ivSex.setImageResource(R.drawable.ic_gender_boy);
        } else {
            binding.ivSex.setImageResource(R.drawable.ic_gender_girl);
        }
    }
}
