/*
 * Shows two pages in a pager with user swiping turned off: an opening page, then a plan page built
 * from the PersonSlimBean passed under person_slim. The pager moves to the plan page only when
 * AppDataManager's show-plan event fires.
 */
package com.soltano.lightfasting.ui.infomation;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.soltano.commonlib.base.BaseActivity;
import com.soltano.lightfasting.adapter.LossWeightPagerAdapter;
import com.soltano.lightfasting.bean.PersonSlimBean;
import com.soltano.lightfasting.databinding.ActivityDietWindowBinding;
import com.soltano.lightfasting.ui.infomation.fragment.GeneratePlanFragment;
import com.soltano.lightfasting.ui.infomation.fragment.OpenDietFragment;
import com.soltano.lightfasting.util.AppDataManager;

import java.util.ArrayList;
import java.util.List;

public class DietWindowActivity extends BaseActivity<ActivityDietWindowBinding> {
    public List<Fragment> fragments;
    public LossWeightPagerAdapter adapter;
    public PersonSlimBean personSlim;

    @Override
    public ActivityDietWindowBinding inflateBinding() {
        return ActivityDietWindowBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Read under the key that BodyInformationActivity uses when it starts this screen.
        personSlim = getIntent().getParcelableExtra("person_slim");
        fragments = new ArrayList<>();
        fragments.add(OpenDietFragment.newInstance());
        fragments.add(GeneratePlanFragment.newInstance(personSlim));
        adapter = new LossWeightPagerAdapter(this, fragments);
        binding.dietViewpager.setAdapter(adapter);
        // Keeps both pages alive.
        binding.dietViewpager.setOffscreenPageLimit(fragments.size());
        binding.dietViewpager.setUserInputEnabled(false);
        // The close icon goes back, as the questionnaire's does.
        binding.closeBtn.setOnClickListener(v -> onBackPressed());
        observeResetPager();
    }

    @Override
    public void initData() {
    }

    public final void observeResetPager() {
        AppDataManager.getInstance().getShowPlanEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // Jumps to the last page, the plan page. The index comes from the list size, so it
                // still points at the last page if the list changes length.
                binding.dietViewpager.setCurrentItem(fragments.size() - 1);
            }
        });
    }
}
