// Stand-in for ViewPagerIndicator 1.1 (com.shizhefei.view.indicator): IndicatorViewPager, which
// binds an Indicator and a ViewPager to one IndicatorViewPagerAdapter (tab views and page views).
package com.shizhefei.view.indicator;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class IndicatorViewPager {

    /** Virtual pages per real page when looping. */
    private static final int LOOP_FACTOR = 1000;

    protected final Indicator indicatorView;
    protected final ViewPager viewPager;
    protected IndicatorViewPagerAdapter adapter;
    protected boolean loop;

    public IndicatorViewPager(Indicator indicator, ViewPager viewPager) {
        this.indicatorView = indicator;
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicatorView.setCurrentItem(toRealPosition(position));
            }
        });
        indicator.setOnTabClickListener(new Indicator.OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                setCurrentItem(position, true);
            }
        });
    }

    public void setAdapter(IndicatorViewPagerAdapter adapter) {
        this.adapter = adapter;
        adapter.owner = this;
        viewPager.setAdapter(adapter.pagerAdapter);
        refresh();
    }

    /** The real page shown (0 .. count - 1). */
    public int getCurrentItem() {
        return toRealPosition(viewPager.getCurrentItem());
    }

    public void setCurrentItem(int item, boolean anim) {
        int count = realCount();
        if (count == 0) {
            return;
        }
        if (loop && count > 1) {
            int current = viewPager.getCurrentItem();
            item = current - toRealPosition(current) + item;
        }
        viewPager.setCurrentItem(item, anim);
    }

    int realCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    int toRealPosition(int position) {
        int count = realCount();
        return count == 0 ? 0 : position % count;
    }

    /** Rebuilds tabs and pages after the adapter's data changed. */
    void refresh() {
        adapter.pagerAdapter.notifyDataSetChanged();
        indicatorView.setTabs(adapter);
        int count = realCount();
        if (loop && count > 1 && viewPager.getCurrentItem() < count) {
            // Start in the middle of the virtual range so both directions can scroll.
            int middle = count * LOOP_FACTOR / 2;
            viewPager.setCurrentItem(middle - middle % count, false);
        }
        indicatorView.setCurrentItem(getCurrentItem());
    }

    /** Data of a tab strip + pager: one tab view and one page view per position. */
    public abstract static class IndicatorViewPagerAdapter {

        IndicatorViewPager owner;
        private final List<View> recycled = new ArrayList<>();

        public abstract int getCount();

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public abstract View getViewForPage(int position, View convertView, ViewGroup container);

        public void notifyDataSetChanged() {
            if (owner != null) {
                owner.refresh();
            }
        }

        final PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                int count = IndicatorViewPagerAdapter.this.getCount();
                return owner != null && owner.loop && count > 1 ? count * LOOP_FACTOR : count;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View convertView = recycled.isEmpty() ? null : recycled.remove(recycled.size() - 1);
                int real = owner == null ? position : owner.toRealPosition(position);
                View page = getViewForPage(real, convertView, container);
                ViewParent parent = page.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(page);
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                View page = (View) object;
                container.removeView(page);
                recycled.add(page);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // Pages are rebuilt on every data change.
                return POSITION_NONE;
            }
        };
    }
}
