/*
 * Connects a ShowActivityCenterFragment to its inflated layout. The constructor looks up each
 * required view by id in the source view, casts it to the field's type and assigns it to the
 * fragment. It also wires the back and skip views to the fragment's onViewClicked through a
 * debouncing click listener. unbind reverses all of this by clearing every assigned field and both
 * listeners, and it can succeed only once per binding.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.flyco.tablayout.SegmentTabLayout;
import com.shizhefei.view.indicator.FixedIndicatorView;

public class ShowActivityCenterFragment_ViewBinding implements Unbinder {
    /**
     * Held so unbind can reach the fragment's fields. It is set to null on unbind, which is also
     * how a second unbind call is detected.
     */
    private ShowActivityCenterFragment target;

    /**
     * The back and skip views are kept here so unbind can detach their click listeners after the
     * fragment's own fields have been cleared.
     */
    private View view7f090089;
    private View view7f090597;

    public ShowActivityCenterFragment_ViewBinding(final ShowActivityCenterFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, so the layout must contain every id used
        // below. The description string becomes part of that error message.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        view7f090089 = view;
        // The debouncing listener ignores further clicks until the current one has been handed
        // back to the main thread, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.skip, "field 'skip' and method 'onViewClicked'");
        target.skip = Utils.castView(view, R.id.skip, "field 'skip'", TextView.class);
        view7f090597 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivLeveImg = Utils.findRequiredViewAsType(source, R.id.ivLeveImg, "field 'ivLeveImg'", ImageView.class);
        target.ivLeveName = Utils.findRequiredViewAsType(source, R.id.ivLeveName, "field 'ivLeveName'", TextView.class);
        target.ivUnderway = Utils.findRequiredViewAsType(source, R.id.ivUnderway, "field 'ivUnderway'", TextView.class);
        target.ivDidNotAccept = Utils.findRequiredViewAsType(source, R.id.ivDidNotAccept, "field 'ivDidNotAccept'", TextView.class);
        target.ivGrowthValue = Utils.findRequiredViewAsType(source, R.id.ivGrowthValue, "field 'ivGrowthValue'", TextView.class);
        target.ivMyHandsel = Utils.findRequiredViewAsType(source, R.id.ivMyHandsel, "field 'ivMyHandsel'", TextView.class);
        target.bannerViewPager = Utils.findRequiredViewAsType(source, R.id.banner_viewPager, "field 'bannerViewPager'", ViewPager.class);
        target.bannerIndicator = Utils.findRequiredViewAsType(source, R.id.banner_indicator, "field 'bannerIndicator'", FixedIndicatorView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SegmentTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ShowActivityCenterFragment target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.skip = null;
        target.ivLeveImg = null;
        target.ivLeveName = null;
        target.ivUnderway = null;
        target.ivDidNotAccept = null;
        target.ivGrowthValue = null;
        target.ivMyHandsel = null;
        target.bannerViewPager = null;
        target.bannerIndicator = null;
        target.tabLayout = null;
        target.viewPager = null;

        // Listeners are cleared through the saved view references because the fragment's back and
        // skip fields are already null at this point.
        view7f090089.setOnClickListener(null);
        view7f090089 = null;
        view7f090597.setOnClickListener(null);
        view7f090597 = null;
    }
}
