/*
 * Builds the recipe home screen: a tab strip over a ViewPager2, with one page per recipe category.
 * requestData asks the view model for the category list, and observeData hands each delivered list
 * to both adapters. TabMediatorVp2 ties those adapters together in initView, so initView must have
 * run before any list arrives. Each category's value decides whether its page is a list or a grid.
 */
package com.soltano.lightfasting.ui.cookbook.fragment;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.cy.tablayoutniubility.FragPageAdapterVp2;
import com.cy.tablayoutniubility.TabAdapter;
import com.cy.tablayoutniubility.TabViewHolder;
import com.cy.tablayoutniubility.TabMediatorVp2;
import com.soltano.commonlib.base.BaseMVVMFragment;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.databinding.FragmentCookbookBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.cookbook.control.bean.CBookBean;
import com.soltano.lightfasting.ui.cookbook.viewmodel.CookBookViewModel;

import java.util.List;

/**
 * 食谱首页页面
 */
public class CookBookFragment extends BaseMVVMFragment<FragmentCookbookBinding, CookBookViewModel> {
    /**
     * Builds one child fragment per category and draws its tab. tabAdapter is the adapter the
     * mediator returns after binding it to the tab layout and pager.
     */
    public FragPageAdapterVp2<CBookBean> pagerAdapter;
    public TabAdapter<CBookBean> tabAdapter;

    public CookBookFragment() {
        // Required empty public constructor
    }

    public static CookBookFragment newInstance() {
        return new CookBookFragment();
    }


    @Override
    public void observeData() {
        viewModel.getCookTypeList().observe(this,list->showCookBooks(list));
    }
    /**
     * The same list goes to both adapters so that the tab and the page at each position belong to
     * the same category.
     */
    private void showCookBooks(List<CBookBean> list) {
        pagerAdapter.add(list);
        tabAdapter.add(list);
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getActivity().getApplication());
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public FragmentCookbookBinding inflateBinding() {
        return FragmentCookbookBinding.inflate(getLayoutInflater());
    }

    @Override
    public void requestData() {
        viewModel.loadCookTypes();
    }

    @Override
    public void initView() {
        pagerAdapter = new FragPageAdapterVp2<CBookBean>(this) {
            @Override
            public void bindDataToTab(TabViewHolder holder, int position, CBookBean data, boolean isSelected) {
                TextView tv = holder.getView(R.id.tv);
                // The selected tab is opaque dark gray, 20sp and bold; the others are lighter
                // gray, 16sp and normal. setTextSize(float) takes sp units.
                if (isSelected) {
                    tv.setTextColor(0xFF333333);
                    tv.setTextSize(20.0f);
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }else {
                    tv.setTextColor(0xFF999999);
                    tv.setTextSize(16.0f);
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                // The tab caption is the category's label, while value is passed to the child
                // page.
                tv.setText(data.label);
            }

            @Override
            public Fragment createFragment(CBookBean data, int position) {
                // The value "1" gets the list page and everything else gets the grid.
                // This is an exact match, so "10" and "21" get the grid.
                if ("1".equals(data.value)) {
                    return CBookListFragment.newInstance(data.value);
                }else {
                    return CBookGridFragment.newInstance(data.value);
                }
            }

            @Override
            public int getTabLayoutID(int type, CBookBean data) {
                // Every tab uses the same layout, which must contain a TextView with id tv for
                // bindDataToTab to find.
                return R.layout.cbook_tab_item_center;
            }
        };
        tabAdapter = new TabMediatorVp2<CBookBean>(binding.tablayout, binding.viewPager).setAdapter(pagerAdapter);

    }


}
