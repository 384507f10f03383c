/*
 * Fragment pager adapter backed by a list the caller supplies. The page count and pages are read
 * straight from that list. setFragments replaces the list's contents in place and then notifies
 * the pager.
 */
package com.soltano.lightfasting.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class InformationPagerAdapter extends FragmentPagerAdapter {

    public final List<Fragment> fragments;

    public InformationPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm);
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

    public void setFragments(List<Fragment> newFragments) {
        // Clears and refills the same list object, so the list passed to the constructor changes
        // too and must be modifiable.
        this.fragments.clear();
        this.fragments.addAll(newFragments);
        this.notifyDataSetChanged();
    }
}
