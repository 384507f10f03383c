/*
 * Asks how much fasting experience the user has, choosing from up to three options in the passed
 * InitInformationBean. setupViews fills each row whose option exists. The radio listener turns the
 * checked button into an index and stores that option in AppDataManager's fasting experience. No
 * button is checked here, so nothing is stored until the user picks one.
 */
package com.soltano.lightfasting.ui.infomation.fragment;

import android.os.Bundle;

import com.soltano.commonlib.base.BaseFragment;
import com.soltano.commonlib.widget.radiogroup.NestRadioGroup;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.InitInformationBean;
import com.soltano.lightfasting.databinding.FragmentLearnFastingBinding;
import com.soltano.lightfasting.util.AppDataManager;

/**
 * 进行轻断食的问题
 **/
public class FastingFragment extends BaseFragment<FragmentLearnFastingBinding> {


    public InitInformationBean information;

    /**
     * 0 for novice, 1 for few times, 2 for guru, matching the order of the option list; an
     * unmatched id leaves the last index in place.
     */
    public  int selectedIndex = 0;

    public static FastingFragment newInstance(InitInformationBean information) {
        FastingFragment fragment = new FastingFragment();
        Bundle args = new Bundle();
        args.putParcelable("information", information);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentLearnFastingBinding inflateBinding() {
        return FragmentLearnFastingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupViews() {
        binding.title.setText(information.getTopicTitle());

        // A null list leaves all three rows as laid out; with a single option only the first row
        // is filled.
        if (information.getOptions() != null) {
            if (information.getOptions().size() >= 1) {
                binding.title1.setText(information.getOptions().get(0).getValue());
                binding.desc1.setText(information.getOptions().get(0).getText());
            }

            if (information.getOptions().size() >= 2) {
                binding.title2.setText(information.getOptions().get(1).getValue());
                binding.desc2.setText(information.getOptions().get(1).getText());
            }

            if (information.getOptions().size() >= 3) {
                binding.title3.setText(information.getOptions().get(2).getValue());
                binding.desc3.setText(information.getOptions().get(2).getText());
            }


        }

    }

    @Override
    public void readArguments() {
        information = getArguments().getParcelable("information");

    }

    @Override
    public void bindListeners() {
        binding.fastingGroup.setOnCheckedChangeListener(new NestRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(NestRadioGroup group, int checkedId) {
                // For example, tapping few_times_state sets index 1 and stores the second option,
                // but only if the list holds at least two entries.
                if (checkedId ==  R.id.novice_state){
                    selectedIndex = 0;
                }else if (checkedId ==  R.id.few_times_state){
                    selectedIndex = 1;
                }else if (checkedId ==  R.id.guru_state){
                    selectedIndex = 2;
                }
                // This sets the value only when getOptions() is non-null and has an entry at selectedIndex.
                // Otherwise the pick is ignored.
                if (information.getOptions() != null && selectedIndex < information.getOptions().size()) {
                    AppDataManager.getInstance().getFastingExperience().setValue(information.getOptions().get(selectedIndex));
                }
            }
        });
    }

}
