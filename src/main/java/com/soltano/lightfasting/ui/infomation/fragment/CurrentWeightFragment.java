/*
 * Asks for the current weight on a ruler. Each ruler change updates the linked weight label and
 * stores a formatted value, converted with the ruler's factor, in AppDataManager's current weight.
 * The fragment also watches the shared gender answer, which GenderFragment sets, to choose the
 * figure image and move the ruler to a starting scale for that gender.
 */
package com.soltano.lightfasting.ui.infomation.fragment;

import android.os.Bundle;
import android.util.Log;

import com.soltano.commonlib.base.BaseFragment;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.InitInformationBean;
import com.soltano.lightfasting.databinding.FragmentCurrentWeightBinding;
import com.soltano.lightfasting.util.AppDataManager;

import ruler.ScaleCallback;

import util.BmiUtil;

/**
 * 当前体重选择
 **/
public class CurrentWeightFragment extends BaseFragment<FragmentCurrentWeightBinding> {


    public InitInformationBean information;

    public static CurrentWeightFragment newInstance(InitInformationBean information) {
        CurrentWeightFragment fragment = new CurrentWeightFragment();
        Bundle args = new Bundle();
        args.putParcelable("information", information);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentCurrentWeightBinding inflateBinding() {
        return FragmentCurrentWeightBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupViews() {
        binding.title.setText(information.getTopicTitle());

        binding.weightView.bindRuler(binding.weightRuler);

        binding.weightRuler.setCallback(new ScaleCallback() {
            @Override
            public void onScaleChanged(float value) {

                // The label gets the raw scale value, while AppDataManager gets the value
                // converted with getFactor() and then formatted, not the ruler position.
                binding.weightView.setScaleText(value);

                Log.e("-main-", "scale==>" + value);
                AppDataManager.getInstance().getCurrentWeight()
                        .setValue(BmiUtil.format(BmiUtil.convertScale(value, binding.weightRuler.getFactor())));
            }
        });

        //观察性别
        observeGender();
    }

    @Override
    public void readArguments() {

        information = getArguments().getParcelable("information");

    }

    public final void observeGender() {
        // Observed with the view's lifecycle owner, so the observer ends with the view. A value of
        // "1" selects the boy image and scale 650; any other value selects the girl image and 600.
        AppDataManager.getInstance().getGender().observe(getViewLifecycleOwner(), bean -> {
            //设置sex
            if (bean.getValue().equals("1")) {
                //男
                binding.sexImage.setImageResource(R.drawable.ic_gender_boy);
                binding.weightRuler.setCurrentScale(650);
            } else {
                //女
                binding.sexImage.setImageResource(R.drawable.ic_gender_girl);
                binding.weightRuler.setCurrentScale(600);
            }
        });
    }

}
