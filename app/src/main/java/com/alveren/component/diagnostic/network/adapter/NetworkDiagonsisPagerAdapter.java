/*
 * Serves one diagnosis fragment per page to a ViewPager, with each page title taken from a
 * parallel list at the same index. The adapter keeps the caller's lists rather than copies, so any
 * change to them has to be followed by notifyDataSetChanged.
 */
package com.alveren.component.diagnostic.network.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alveren.component.diagnostic.network.view.NetWorkDiagonsisFragment;

import java.util.List;

/**
 * 诊断结果分页：一个标题一页，页与 fragments 同序
 */
public class NetworkDiagonsisPagerAdapter extends FragmentPagerAdapter {
    private final List<String> titles;
    /**
     * Its size sets the page count, so titles needs at least as many entries or getPageTitle
     * throws IndexOutOfBoundsException.
     */
    private final List<NetWorkDiagonsisFragment> fragments;

    public NetworkDiagonsisPagerAdapter(FragmentManager fm, List<String> titles, List<NetWorkDiagonsisFragment> fragments) {
        // With this behavior only the visible page's fragment reaches RESUMED, while the other
        // pages stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.fragments = fragments;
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
