/*
 * Asks for the dinner time. The title comes from the InitInformationBean passed as an argument,
 * and each time the picker reports is written to AppDataManager's shared dinner time for later
 * steps.
 */
package com.soltano.lightfasting.ui.infomation.fragment;

import android.os.Bundle;
import android.util.Log;

import com.soltano.commonlib.base.BaseFragment;
import com.soltano.lightfasting.bean.InitInformationBean;
import com.soltano.lightfasting.databinding.FragmentDinnerTimeBinding;
import com.soltano.lightfasting.util.AppDataManager;

import callback.ValueCallback;

/**
 * 晚餐时间选择
 **/
public class DinnerTimeFragment extends BaseFragment<FragmentDinnerTimeBinding> {


    public InitInformationBean information;

    /**
     * The bean is stored as a Parcelable under "information" and read back in readArguments.
     */
    public static DinnerTimeFragment newInstance(InitInformationBean information) {
        DinnerTimeFragment fragment = new DinnerTimeFragment();
        Bundle args = new Bundle();
        args.putParcelable("information", information);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentDinnerTimeBinding inflateBinding() {
        return FragmentDinnerTimeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupViews() {
        binding.title.setText(information.getTopicTitle());

        // The picker starts at 20:00; a time reaches AppDataManager only when the callback below
        // reports one.
        binding.dinnerTimePick.setTime(20, 0);
        binding.dinnerTimePick.setSelectWeightCallback(new ValueCallback() {
            @Override
            public void onValue(String data) {
                Log.e("-main-", "dinnerTimePick data==>" + data);
                AppDataManager.getInstance().getDinnerTime().setValue(data);
            }
        });
    }

    @Override
    public void readArguments() {
        information = getArguments().getParcelable("information");

    }


}
