// Stand-in for TabLayoutNiubility's TabAdapterNoScroll (com.cy.tablayoutniubility), not served by Maven Central.
package com.cy.tablayoutniubility;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The tabs, sharing the row's width: each is drawn by the page adapter's bindDataToTab; a tap
 * shows its page.
 */
public class TabAdapterNoScroll<T> extends TabAdapter<T> {

    TabAdapterNoScroll(FragPageAdapterVp2<T> pageAdapter, ViewPager2 viewPager) {
        super(pageAdapter, viewPager);
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TabViewHolder holder = super.onCreateViewHolder(parent, viewType);
        holder.itemView.getLayoutParams().width = parent.getWidth() / Math.max(1, getItemCount());
        return holder;
    }
}
