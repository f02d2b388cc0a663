/*
 * Supplies a fixed list of fragments to a pager: each position returns the fragment at that index,
 * and a null list gives a count of zero, so the pager shows no pages.
 */
package com.app.lhcs.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ChatPartFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList;

    public ChatPartFragmentAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        fragmentList = list;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList != null ? fragmentList.get(position) : null;
    }

    @Override
    public int getCount() {
        return fragmentList != null ? fragmentList.size() : 0;
    }
}
