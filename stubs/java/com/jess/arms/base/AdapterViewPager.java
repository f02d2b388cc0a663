// Stand-in for MVPArms (com.jess.arms): AdapterViewPager, a ViewPager adapter over a fixed fragment list with optional titles.
package com.jess.arms.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages are the given fragment instances (kept in the FragmentManager and re-attached when they
 * come back), titled by {@code titles[position]} when titles are given.
 */
public class AdapterViewPager extends FragmentPagerAdapter {
    private final List<Fragment> mList;
    @Nullable
    private final CharSequence[] mTitles;

    @SuppressWarnings("deprecation")
    public AdapterViewPager(@NonNull FragmentManager fragmentManager, @NonNull List<Fragment> list, @Nullable CharSequence[] titles) {
        super(fragmentManager);
        this.mList = list;
        this.mTitles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (mTitles != null && position >= 0 && position < mTitles.length) {
            return mTitles[position];
        }
        return super.getPageTitle(position);
    }
}
