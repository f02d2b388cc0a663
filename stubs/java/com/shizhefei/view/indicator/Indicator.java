// Stand-in for ViewPagerIndicator 1.1 (com.shizhefei.view.indicator): a tab strip driven by an
// IndicatorViewPager (one tab per page, the current one selected).
package com.shizhefei.view.indicator;

public interface Indicator {

    /** Rebuilds the tabs from the adapter's getCount / getViewForTab. */
    void setTabs(IndicatorViewPager.IndicatorViewPagerAdapter adapter);

    /** Marks the tab of this page as selected. */
    void setCurrentItem(int item);

    /** Called with the tab index when a tab is clicked. */
    void setOnTabClickListener(OnTabClickListener listener);

    interface OnTabClickListener {
        void onTabClick(int position);
    }
}
