// Stand-in for TabLayoutNiubility's TabMediatorVp2NoScroll (com.cy.tablayoutniubility), not served by Maven Central.
package com.cy.tablayoutniubility;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Joins a tab row and a ViewPager2: a tab tap shows its page, a page change selects its tab.
 */
public class TabMediatorVp2NoScroll<T> {

    private final TabLayoutNoScroll tabLayout;
    private final ViewPager2 viewPager;

    public TabMediatorVp2NoScroll(TabLayoutNoScroll tabLayout, ViewPager2 viewPager) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public TabAdapterNoScroll<T> setAdapter(FragPageAdapterVp2NoScroll<T> pageAdapter) {
        TabAdapterNoScroll<T> tabAdapter = new TabAdapterNoScroll<>(pageAdapter, viewPager);
        tabLayout.setAdapter(tabAdapter);
        viewPager.setAdapter(pageAdapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                tabAdapter.setPositionSelected(position);
            }
        });
        return tabAdapter;
    }
}
