// Stand-in for TabLayoutNiubility's TabAdapterNoScroll (com.cy.tablayoutniubility), not served by Maven Central.
package com.cy.tablayoutniubility;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * The tabs, sharing the row's width: each is drawn by the page adapter's bindDataToTab; a tap
 * shows its page.
 */
public class TabAdapterNoScroll<T> extends RecyclerView.Adapter<TabViewHolder> {

    private final List<T> list = new ArrayList<>();
    private final FragPageAdapterVp2NoScroll<T> pageAdapter;
    private final ViewPager2 viewPager;
    private int positionSelected;

    TabAdapterNoScroll(FragPageAdapterVp2NoScroll<T> pageAdapter, ViewPager2 viewPager) {
        this.pageAdapter = pageAdapter;
        this.viewPager = viewPager;
    }

    public void add(List<T> data) {
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void setPositionSelected(int position) {
        positionSelected = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return pageAdapter.getTabLayoutID(position, list.get(position));
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TabViewHolder holder = new TabViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
        holder.itemView.getLayoutParams().width = parent.getWidth() / Math.max(1, list.size());
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
        pageAdapter.bindDataToTab(holder, position, list.get(position), position == positionSelected);
        holder.itemView.setOnClickListener(v -> viewPager.setCurrentItem(holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
