// Stand-in for ViewPagerIndicator 1.1 (com.shizhefei.view.indicator): FixedIndicatorView, a
// LinearLayout that lays the adapter's tab views side by side in equal widths.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class FixedIndicatorView extends LinearLayout implements Indicator {

    private final List<View> tabs = new ArrayList<>();
    private OnTabClickListener onTabClickListener;
    private int current;

    public FixedIndicatorView(Context context) {
        this(context, null);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void setTabs(IndicatorViewPager.IndicatorViewPagerAdapter adapter) {
        List<View> old = new ArrayList<>(tabs);
        tabs.clear();
        removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            View tab = adapter.getViewForTab(i, i < old.size() ? old.get(i) : null, this);
            ViewParent parent = tab.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(tab);
            }
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTabClickListener != null) {
                        onTabClickListener.onTabClick(position);
                    }
                }
            });
            addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            tabs.add(tab);
        }
        setCurrentItem(Math.min(current, Math.max(count - 1, 0)));
    }

    @Override
    public void setCurrentItem(int item) {
        current = item;
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == item);
        }
    }

    @Override
    public void setOnTabClickListener(OnTabClickListener listener) {
        this.onTabClickListener = listener;
    }
}
