/*
 * Asks for the breakfast time. The topic title comes from the InitInformationBean passed as an
 * argument, and each value the picker reports is written to AppDataManager's shared breakfast time
 * for use by later steps.
 */
package com.soltano.lightfasting.ui.infomation.fragment;

import android.os.Bundle;
import android.util.Log;

import com.soltano.commonlib.base.BaseFragment;
import com.soltano.lightfasting.bean.InitInformationBean;
import com.soltano.lightfasting.databinding.FragmentBreakfastTimeBinding;
import com.soltano.lightfasting.util.AppDataManager;

import callback.ValueCallback;

/**
 * 早餐时间选择界面
 **/
public class BreakfastTimeFragment extends BaseFragment<FragmentBreakfastTimeBinding> {

    public InitInformationBean information;

    /**
     * The bean travels as a Parcelable under "information", which readArguments reads back.
     */
    public static BreakfastTimeFragment newInstance(InitInformationBean information) {
        BreakfastTimeFragment fragment = new BreakfastTimeFragment();
        Bundle args = new Bundle();
        args.putParcelable("information", information);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentBreakfastTimeBinding inflateBinding() {
        return FragmentBreakfastTimeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupViews() {

        binding.title.setText(information.getTopicTitle());

        // The picker starts at 8:00; AppDataManager receives a time only through the callback
        // below.
        binding.fastTimePick.setTime(8, 0);
        binding.fastTimePick.setSelectWeightCallback(new ValueCallback() {
            @Override
            public void onValue(String data) {
                Log.e("-main-", "fastTimePick data==>" + data);
                AppDataManager.getInstance().getBreakfastTime().setValue(data);
            }
        });
    }

    @Override
    public void readArguments() {
        information = getArguments().getParcelable("information");

    }


}
