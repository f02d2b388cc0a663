/*
 * Binds LotteryHistoryActivity's views for ButterKnife. It looks up nine views in a root view and
 * assigns them to the activity's package-visible fields. Three of them, the back arrow, the date
 * icon and the bet button, get debounced click listeners that call the activity's onViewClicked.
 * unbind clears the fields and listeners, and can run only once.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.youth.banner.Banner;

public class LotteryHistoryActivity_ViewBinding implements Unbinder {
  private LotteryHistoryActivity target;

  private View viewTitleBack;

  private View viewData;

  private View viewBtTouZhu;

  /**
   * With no root given, views are looked up from the activity window's decor view, so the content
   * view must already be set before this runs.
   */
  public LotteryHistoryActivity_ViewBinding(LotteryHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LotteryHistoryActivity_ViewBinding(final LotteryHistoryActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout, and the quoted field and
    // method names go into that error.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    viewTitleBack = view;
    // The three click handlers all forward to the same onViewClicked, which tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.data, "field 'dataView' and method 'onViewClicked'");
    target.dataView = Utils.castView(view, R.id.data, "field 'dataView'", ImageView.class);
    viewData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout_1 = Utils.findRequiredViewAsType(source, R.id.tl_1, "field 'tabLayout_1'", SegmentTabLayout.class);
    target.top_banner = Utils.findRequiredViewAsType(source, R.id.top_banner, "field 'top_banner'", Banner.class);
    target.network = Utils.findRequiredViewAsType(source, R.id.network, "field 'network'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btTouZhu, "field 'btTouZhu' and method 'onViewClicked'");
    target.btTouZhu = Utils.castView(view, R.id.btTouZhu, "field 'btTouZhu'", Button.class);
    viewBtTouZhu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LotteryHistoryActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.dataView = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tabLayout_1 = null;
    target.top_banner = null;
    target.network = null;
    target.btTouZhu = null;

    // The saved view references are used here because the activity fields were already nulled
    // above. Removing the listeners drops their hold on the activity.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewData.setOnClickListener(null);
    viewData = null;
    viewBtTouZhu.setOnClickListener(null);
    viewBtTouZhu = null;
  }
}
