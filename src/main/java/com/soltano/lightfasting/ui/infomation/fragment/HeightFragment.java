package com.soltano.lightfasting.ui.infomation.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.soltano.commonlib.base.BaseFragment;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.InitInformationBean;
import com.soltano.lightfasting.databinding.FragmentHeightBinding;
import com.soltano.lightfasting.util.AppDataManager;

import ruler.RulerCallback;

import util.BmiUtil;

/**
 * Height question screen; each ruler change is pushed into the shared height value.
 */
public class HeightFragment extends BaseFragment<FragmentHeightBinding> {

    public InitInformationBean informationBean;

    @Override
    public FragmentHeightBinding createBinding() {
        return FragmentHeightBinding.inflate(getLayoutInflater());
    }

    public static HeightFragment newInstance(InitInformationBean informationBean) {
        final HeightFragment fragment = new HeightFragment();
        final Bundle args = new Bundle();
        args.putParcelable("information", informationBean);
        fragment.setArguments(args);
        return fragment;
    }

    public final void observeGenderSelection() {
        // The ruler's starting height follows the gender choice and is set again whenever that
        // choice changes.
        AppDataManager.getInstance().getGender().observe(this, this::applyGenderDefaults);
    }

    private void applyGenderDefaults(InitInformationBean.OptionsBean genderBean) {
        // Only the value "1" gets the boy icon and 170; any other value gets the girl icon and
        // 160.
        if (genderBean.getValue().equals("1")) {
            binding.heightSex.setImageResource(R.drawable.ic_gender_boy);
            binding.heightRuler.setCurrentScale(170);
        } else {
            binding.heightSex.setImageResource(R.drawable.ic_gender_girl);
            binding.heightRuler.setCurrentScale(160);
        }
    }

    @Override
    public void initView() {
        binding.title.setText(informationBean.getTopicTitle());
        binding.heightRuler.setCallback(new RulerCallback() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onScaleChanged(float data) {
                // The label shows the raw ruler value, but the stored height goes through
                // BmiUtil.convertScale with the ruler's factor and then BmiUtil.format, so the two
                // can differ.
                binding.heightNum.setText(data + "cm");
                AppDataManager.getInstance().getHeight()
                        .setValue(BmiUtil.format(BmiUtil.convertScale(data, binding.heightRuler.getFactor())));
            }
        });
        observeGenderSelection();
    }

    @Override
    public void initData() {
        // Expects the arguments set by newInstance; a fragment created without them fails here.
        informationBean = getArguments().getParcelable("information");
    }
}
