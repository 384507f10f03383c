/*
 * Shows a fragment whose view comes from a binding inflated with the fragment's own layout
 * inflater, created through a no-argument static factory.
 */
package com.soltano.lightfasting.ui.recipe;

import com.soltano.commonlib.base.BaseFragment;
import com.soltano.lightfasting.databinding.FragmentRecipeBinding;

public class RecipeFragment extends BaseFragment<FragmentRecipeBinding> {

    public static RecipeFragment newInstance() {
        return new RecipeFragment();
    }

    /**
     * The binding type given to BaseFragment decides which layout this inflates.
     */
    @Override
    public FragmentRecipeBinding createBinding() {
        return FragmentRecipeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {

    }

    @Override
    public void onRelease() {

    }

    @Override
    public void observeData() {

    }
}
