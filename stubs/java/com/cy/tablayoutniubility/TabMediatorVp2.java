// Stand-in for TabLayoutNiubility's TabMediatorVp2 (com.cy.tablayoutniubility), not served by Maven Central.
package com.cy.tablayoutniubility;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Joins a tab row and a ViewPager2: a tab tap shows its page, a page change selects its tab.
 */
public class TabMediatorVp2<T> {

    private final TabLayoutScroll tabLayout;
    final ViewPager2 viewPager;

    public TabMediatorVp2(TabLayoutScroll tabLayout, ViewPager2 viewPager) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public TabAdapter<T> setAdapter(FragPageAdapterVp2<T> pageAdapter) {
        return join(new TabAdapter<>(pageAdapter, viewPager), pageAdapter);
    }

    TabAdapter<T> join(TabAdapter<T> tabAdapter, FragPageAdapterVp2<T> pageAdapter) {
        tabLayout.setAdapter(tabAdapter);
        viewPager.setAdapter(pageAdapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                tabAdapter.setPositionSelected(position);
                tabLayout.smoothScrollToPosition(position);
            }
        });
        return tabAdapter;
    }
}
