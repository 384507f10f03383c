/*
 * Serves a fixed list of fragments as pager pages, with each title taken from a parallel list at
 * the same index. The page count comes from the fragment list alone, so the titles list needs at
 * least as many entries, or getPageTitle throws for the extra pages.
 */
package com.soltano.lightfasting.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of meal lists; the tab layout reads each page's title from getPageTitle.
 */
public class FoodPagerAdapter extends FragmentPagerAdapter {

    public final List<String> titles;
    public final List<Fragment> fragments;

    public FoodPagerAdapter(@NonNull FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
