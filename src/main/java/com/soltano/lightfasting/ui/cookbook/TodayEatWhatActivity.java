package com.soltano.lightfasting.ui.cookbook;

import com.soltano.commonlib.base.BaseActivity;
import com.soltano.lightfasting.databinding.ActivityTodayEatWhatBinding;

/**
 * 今天吃什么
 */
public class TodayEatWhatActivity extends BaseActivity<ActivityTodayEatWhatBinding> {

    @Override
    public ActivityTodayEatWhatBinding getViewBinding() {
        return ActivityTodayEatWhatBinding.inflate(getLayoutInflater());
    }
}
