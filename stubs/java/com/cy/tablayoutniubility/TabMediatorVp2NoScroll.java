// Stand-in for TabLayoutNiubility's TabMediatorVp2NoScroll (com.cy.tablayoutniubility), not served by Maven Central.
package com.cy.tablayoutniubility;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Joins a tab row that doesn't scroll and a ViewPager2, as TabMediatorVp2 does.
 */
public class TabMediatorVp2NoScroll<T> extends TabMediatorVp2<T> {

    public TabMediatorVp2NoScroll(TabLayoutNoScroll tabLayout, ViewPager2 viewPager) {
        super(tabLayout, viewPager);
    }

    public TabAdapterNoScroll<T> setAdapter(FragPageAdapterVp2NoScroll<T> pageAdapter) {
        return (TabAdapterNoScroll<T>) join(new TabAdapterNoScroll<>(pageAdapter, viewPager), pageAdapter);
    }
}
