/*
 * Shows a four-answer question about when hunger is felt and stores the chosen option in the
 * shared AppDataManager store. The title and answer labels come from the "information" argument
 * read in initData. Each radio button maps to an index 0 to 3 in the options list, and the option
 * object at that index, not the index itself, is published.
 */
package com.soltano.lightfasting.ui.infomation.fragment;

import android.os.Bundle;

import com.soltano.commonlib.base.BaseFragment;
import com.soltano.commonlib.widget.radiogroup.NestRadioGroup;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.InitInformationBean;
import com.soltano.lightfasting.databinding.FragmentHungerTimeBinding;
import com.soltano.lightfasting.util.AppDataManager;

public class HungerTimeFragment extends BaseFragment<FragmentHungerTimeBinding> {

    /**
     * Index of the checked button in the options list, starting at 0.
     */
    public int selectedIndex = 0;

    public InitInformationBean informationBean;

    @Override
    public FragmentHungerTimeBinding createBinding() {
        return FragmentHungerTimeBinding.inflate(getLayoutInflater());
    }

    public static HungerTimeFragment newInstance(InitInformationBean informationBean) {
        final HungerTimeFragment fragment = new HungerTimeFragment();
        final Bundle args = new Bundle();
        args.putParcelable("information", informationBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        binding.title.setText(informationBean.getTopicTitle());
        // Labels are filled only when all four options exist; with three, every label keeps its
        // layout text, yet the listener can still publish any of those three options.
        if (informationBean.getOptions() != null && informationBean.getOptions().size() >= 4) {
            binding.title1.setText(informationBean.getOptions().get(0).getValue());
            binding.title2.setText(informationBean.getOptions().get(1).getValue());
            binding.title3.setText(informationBean.getOptions().get(2).getValue());
            binding.title4.setText(informationBean.getOptions().get(3).getValue());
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
                if (checkedId == R.id.morning_state) {
                    selectedIndex = 0;
                } else if (checkedId == R.id.between_state) {
                    selectedIndex = 1;
                } else if (checkedId == R.id.night_state) {
                    selectedIndex = 2;
                } else if (checkedId == R.id.never_state) {
                    selectedIndex = 3;
                }
                // An unrecognised id keeps the previous index. The lookup runs only when the options
                // list is non-null and holds more than selectedIndex entries, like the guarded
                // labels in initView.
                if (informationBean.getOptions() != null && selectedIndex < informationBean.getOptions().size()) {
                    AppDataManager.getInstance().getHungerTime().setValue(informationBean.getOptions().get(selectedIndex));
                }
            }
        });
        // Checked after the listener is registered, so if the group reports this change, the first
        // option becomes the stored default without a tap.
        binding.morningState.setChecked(true);
    }
}
