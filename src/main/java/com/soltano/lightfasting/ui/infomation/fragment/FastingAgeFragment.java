/*
 * Asks the age at which the user fasts. The title comes from the passed bean, and each age the
 * picker reports is stored in AppDataManager's fasting age.
 */
package com.soltano.lightfasting.ui.infomation.fragment;

import android.os.Bundle;

import com.soltano.commonlib.base.BaseFragment;
import com.soltano.lightfasting.bean.InitInformationBean;
import com.soltano.lightfasting.databinding.FragmentFastingAgeBinding;
import com.soltano.lightfasting.util.AppDataManager;

import callback.ValueCallback;

/**
 * 进行轻断食的年龄选择
 **/
public class FastingAgeFragment extends BaseFragment<FragmentFastingAgeBinding> {


    public InitInformationBean information;

    public static FastingAgeFragment newInstance(InitInformationBean information) {
        FastingAgeFragment fragment = new FastingAgeFragment();
        Bundle args = new Bundle();
        args.putParcelable("information", information);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentFastingAgeBinding inflateBinding() {
        return FragmentFastingAgeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupViews() {
        binding.title.setText(information.getTopicTitle());

        binding.agePick.setSelectWeightCallback(new ValueCallback() {
            @Override
            public void onValue(String data) {
                AppDataManager.getInstance().getFastingAge().setValue(data);
            }
        });

        // setAge runs after the callback is registered, so if the picker reports the preset 18
        // through it, that value is stored as well.
        binding.agePick.setAge(18);
    }

    @Override
    public void readArguments() {
        information = getArguments().getParcelable("information");
    }

}
