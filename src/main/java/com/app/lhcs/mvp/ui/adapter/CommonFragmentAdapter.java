/*
 * Supplies a fixed list of fragments and their tab titles to a ViewPager, keeping only the visible
 * page resumed. Titles are looked up by position, so the titles array must be at least as long as
 * the fragment list.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class CommonFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> mList;
    private String[] mTitles;

    public CommonFragmentAdapter(FragmentManager fm, List<Fragment> list, String[] titles) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, off-screen pages are held at STARTED and
        // only the page on screen gets onResume.
        super(fm,FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mList = list;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // After a restore the pager shows the restored fragment, so the list is pointed at it.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // The caller's list is overwritten in place, so anyone holding that list sees the fragment
        // instance that is actually attached.
        mList.set(position, fragment);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    @Override
    public int getCount() {
        // A null list reports zero pages, while getItem and getPageTitle expect a non-null list
        // and titles.
        return mList == null ? 0 : mList.size();
    }
}
