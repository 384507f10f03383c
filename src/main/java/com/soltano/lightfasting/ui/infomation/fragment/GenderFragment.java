/*
 * Asks for the user's gender. Only the title is set from the passed bean. The checked button
 * selects an option from the bean's list, and that option is stored in AppDataManager's gender,
 * which CurrentWeightFragment observes.
 */
package com.soltano.lightfasting.ui.infomation.fragment;

import android.os.Bundle;

import com.soltano.commonlib.base.BaseFragment;
import com.soltano.commonlib.widget.radiogroup.NestRadioGroup;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.InitInformationBean;
import com.soltano.lightfasting.databinding.FragmentGenderBinding;
import com.soltano.lightfasting.util.AppDataManager;

/**
 * 性别选择
 **/
public class GenderFragment extends BaseFragment<FragmentGenderBinding> {


    public InitInformationBean information;

    /**
     * 0 for gender_boy and 1 for gender_girl, used directly as a position in getOptions().
     */
    public  int selectedIndex = 0;

    public static GenderFragment newInstance(InitInformationBean information) {
        GenderFragment fragment = new GenderFragment();
        Bundle args = new Bundle();
        args.putParcelable("information", information);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentGenderBinding inflateBinding() {
        return FragmentGenderBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupViews() {
        binding.title.setText(information.getTopicTitle());
    }

    @Override
    public void readArguments() {
        information = getArguments().getParcelable("information");

    }

    @Override
    public void bindListeners() {
        binding.genderGroup.setOnCheckedChangeListener(new NestRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(NestRadioGroup group, int checkedId) {
                if (checkedId ==  R.id.gender_boy){
                    selectedIndex = 0;
                }else if (checkedId ==  R.id.gender_girl){
                    selectedIndex = 1;
                }
                // There is no size check here, so this needs a non-null list with an entry at each
                // index; the option at 0 is taken for gender_boy and the one at 1 for gender_girl.
                AppDataManager.getInstance().getGender().setValue(information.getOptions().get(selectedIndex));
            }
        });
        // Boy is checked by default, once the listener is bound, so that it is the answer.
        binding.genderBoy.setChecked(true);
    }

}
