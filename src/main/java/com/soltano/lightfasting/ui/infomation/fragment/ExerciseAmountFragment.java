/*
 * Asks how much the user exercises, choosing from up to three options in the passed
 * InitInformationBean. setupViews copies each option's value and text into the matching row. The
 * radio listener maps the checked button to an index and stores that option in AppDataManager's
 * exercise amount. The mild button is checked once the listener is in place.
 */
package com.soltano.lightfasting.ui.infomation.fragment;

import android.os.Bundle;

import com.soltano.commonlib.base.BaseFragment;
import com.soltano.commonlib.widget.radiogroup.NestRadioGroup;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.InitInformationBean;
import com.soltano.lightfasting.databinding.FragmentExerciseAmountBinding;
import com.soltano.lightfasting.util.AppDataManager;

/**
 * 运动量选择
 **/
public class ExerciseAmountFragment extends BaseFragment<FragmentExerciseAmountBinding> {


    public InitInformationBean information;

    /**
     * 0 for mild, 1 for moderate, 2 for severe; it keeps its previous value when an unlisted id is
     * reported.
     */
    public int selectedIndex = 0;

    public static ExerciseAmountFragment newInstance(InitInformationBean information) {
        ExerciseAmountFragment fragment = new ExerciseAmountFragment();
        Bundle args = new Bundle();
        args.putParcelable("information", information);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentExerciseAmountBinding inflateBinding() {
        return FragmentExerciseAmountBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupViews() {
        binding.title.setText(information.getTopicTitle());

        // Each row is filled only if the list reaches that index, so with two options the third
        // row keeps its layout text. Options beyond the third are never shown.
        if (information.getOptions() != null) {
            if (information.getOptions().size() >= 1) {
                binding.title1.setText(information.getOptions().get(0).getValue());
                binding.description1.setText(information.getOptions().get(0).getText());
            }

            if (information.getOptions().size() >= 2) {
                binding.title2.setText(information.getOptions().get(1).getValue());
                binding.description2.setText(information.getOptions().get(1).getText());
            }

            if (information.getOptions().size() >= 3) {
                binding.title3.setText(information.getOptions().get(2).getValue());
                binding.description3.setText(information.getOptions().get(2).getText());
            }


        }
    }

    @Override
    public void readArguments() {
        information = getArguments().getParcelable("information");

    }

    @Override
    public void bindListeners() {
        binding.exerciseGroup.setOnCheckedChangeListener(new NestRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(NestRadioGroup group, int checkedId) {
                // The button order must match the option order, because the index is used directly
                // as a list position below.
                if (checkedId == R.id.mild_state) {
                    selectedIndex = 0;
                } else if (checkedId == R.id.moderate_state) {
                    selectedIndex = 1;
                } else if (checkedId == R.id.severe_state) {
                    selectedIndex = 2;
                }

                // Like setupViews, this skips the update when getOptions() is null or has no
                // entry at selectedIndex.
                if (information.getOptions() != null && selectedIndex < information.getOptions().size()) {
                    AppDataManager.getInstance().getExerciseAmount()
                            .setValue(information.getOptions().get(selectedIndex));
                }

            }
        });
        //设置默认
        binding.mildState.setChecked(true);
    }


}
