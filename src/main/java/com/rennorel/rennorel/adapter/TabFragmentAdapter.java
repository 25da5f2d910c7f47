/*
 * Serves a fixed list of fragments to a ViewPager as pages, using the title at the same index in a
 * parallel list as each tab's label.
 */
package com.rennorel.rennorel.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments with a title each (for a TabLayout set up with the ViewPager).
 */
public class TabFragmentAdapter extends FragmentPagerAdapter {
    /**
     * Held by reference, not copied; the page count comes from this list alone.
     */
    private List<Fragment> fragments;
    /**
     * Needs at least as many entries as fragments, or getPageTitle throws
     * IndexOutOfBoundsException for the later pages.
     */
    private List<String> titles;

    public TabFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
