/*
 * Looks up every listed view under a root and stores it on MyActivityCenterActivity's fields, then
 * attaches debounced tap handlers to the two clickable views. The two-argument constructor does
 * all the lookups at once. Any id missing under the root, or a view of the wrong class, makes
 * construction fail with an IllegalStateException whose text names the field. unbind reverses this
 * in a fixed order: it nulls the target's fields, detaches the two listeners and then drops the
 * binder's own view references.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.flyco.tablayout.SegmentTabLayout;
import com.shizhefei.view.indicator.FixedIndicatorView;

/**
 * Binds MyActivityCenterActivity's views (the activity_my_center layout, with the ids of
 * ShowActivityCenterFragment_ViewBinding) and sends clicks on the back arrow and the help entry
 * to onViewClicked. unbind undoes both and works once.
 */
public class MyActivityCenterActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here is what marks the binding as already cleared.
   */
  private MyActivityCenterActivity target;

  /**
   * The clickable views are kept here so unbind can still remove their listeners after the
   * target's fields have been nulled.
   */
  private View titleBackView;

  private View skipView;

  @UiThread
  public MyActivityCenterActivity_ViewBinding(MyActivityCenterActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyActivityCenterActivity_ViewBinding(final MyActivityCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string only feeds that error
    // message.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // DebouncingOnClickListener ignores taps that follow one just handled until the main thread
    // has run its next posted task, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without handlers are found and cast in one step, so a view of the wrong class fails
    // here rather than at first use.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.skip, "field 'skip' and method 'onViewClicked'");
    target.skip = Utils.castView(view, R.id.skip, "field 'skip'", TextView.class);
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLeveImg = Utils.findRequiredViewAsType(source, R.id.ivLeveImg, "field 'ivLeveImg'", ImageView.class);
    target.ivLeveName = Utils.findRequiredViewAsType(source, R.id.ivLeveName, "field 'ivLeveName'", TextView.class);
    target.ivGrowthValue = Utils.findRequiredViewAsType(source, R.id.ivGrowthValue, "field 'ivGrowthValue'", TextView.class);
    target.ivMyHandsel = Utils.findRequiredViewAsType(source, R.id.ivMyHandsel, "field 'ivMyHandsel'", TextView.class);
    target.ivUnderway = Utils.findRequiredViewAsType(source, R.id.ivUnderway, "field 'ivUnderway'", TextView.class);
    target.ivDidNotAccept = Utils.findRequiredViewAsType(source, R.id.ivDidNotAccept, "field 'ivDidNotAccept'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SegmentTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.bannerIndicator = Utils.findRequiredViewAsType(source, R.id.banner_indicator, "field 'bannerIndicator'", FixedIndicatorView.class);
    target.bannerViewPager = Utils.findRequiredViewAsType(source, R.id.banner_viewPager, "field 'bannerViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActivityCenterActivity target = this.target;
    // The target is read and cleared before anything else, so a repeated call fails immediately
    // instead of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.title = null;
    target.skip = null;
    target.ivLeveImg = null;
    target.ivLeveName = null;
    target.ivGrowthValue = null;
    target.ivMyHandsel = null;
    target.ivUnderway = null;
    target.ivDidNotAccept = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.bannerIndicator = null;
    target.bannerViewPager = null;

    // Listeners are removed through the saved views, because the target's fields are already null;
    // this also releases the anonymous listeners, which hold the target.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
