/*
 * Shows a goal question with up to four answers and stores the chosen option in the shared
 * AppDataManager store. initData reads the question from the "information" argument, and initView
 * sets the title and fills one label per available option. The radio listener maps each of four
 * button ids to a position and publishes the option there. No button is checked here by default,
 * so nothing is stored until the user picks one.
 */
package com.soltano.lightfasting.ui.infomation.fragment;

import android.os.Bundle;

import com.soltano.commonlib.base.BaseFragment;
import com.soltano.commonlib.widget.radiogroup.NestRadioGroup;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.InitInformationBean;
import com.soltano.lightfasting.databinding.FragmentTargetBinding;
import com.soltano.lightfasting.util.AppDataManager;

public class TargetFragment extends BaseFragment<FragmentTargetBinding> {

    /**
     * Read in initData and used by initView and the listener, so initData must run before either.
     */
    public InitInformationBean informationBean;

    @Override
    public FragmentTargetBinding createBinding() {
        return FragmentTargetBinding.inflate(getLayoutInflater());
    }

    public static TargetFragment newInstance(InitInformationBean informationBean) {
        final TargetFragment fragment = new TargetFragment();
        final Bundle args = new Bundle();
        args.putParcelable("information", informationBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        binding.title.setText(informationBean.getTopicTitle());
        if (informationBean.getOptions() == null) {
            return;
        }
        // Each label is checked on its own, so a two-option list sets target1 and target2 and
        // leaves the other two with their layout text.
        if (informationBean.getOptions().size() >= 1) {
            binding.target1.setText(informationBean.getOptions().get(0).getValue());
        }
        if (informationBean.getOptions().size() >= 2) {
            binding.target2.setText(informationBean.getOptions().get(1).getValue());
        }
        if (informationBean.getOptions().size() >= 3) {
            binding.target3.setText(informationBean.getOptions().get(2).getValue());
        }
        if (informationBean.getOptions().size() >= 4) {
            binding.target4.setText(informationBean.getOptions().get(3).getValue());
        }
    }

    @Override
    public void initData() {
        informationBean = getArguments().getParcelable("information");
    }

    @Override
    public void initListener() {
        binding.targetGroup.setOnCheckedChangeListener(new NestRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(NestRadioGroup group, int checkedId) {
                // Starts at 0, so an id outside the four known buttons publishes the first option,
                // whereas HungerTimeFragment keeps its last index in that case.
                int position = 0;
                if (checkedId == R.id.loss_weight) {
                    position = 0;
                } else if (checkedId == R.id.skin_rejuvenation) {
                    position = 1;
                } else if (checkedId == R.id.more_healthier) {
                    position = 2;
                } else if (checkedId == R.id.body_detox) {
                    position = 3;
                }
                // Needs a non-null options list with an entry at position; initView accepts
                // shorter lists, so a click with no matching option is ignored.
                if (informationBean.getOptions() == null || position >= informationBean.getOptions().size()) {
                    return;
                }
                AppDataManager.getInstance().getTarget().setValue(informationBean.getOptions().get(position));
            }
        });
    }
}
