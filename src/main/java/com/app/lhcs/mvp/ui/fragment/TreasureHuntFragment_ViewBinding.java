/*
 * Binds TreasureHuntFragment's tab layout, pager, bottom bar and four bottom TextViews, and wires
 * each of the four TextViews to the fragment's OnClick through a debouncing listener. unbind works
 * once: it nulls the fragment's fields and then removes the four listeners through the views it
 * kept.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.google.android.material.tabs.TabLayout;

public class TreasureHuntFragment_ViewBinding implements Unbinder {
  private TreasureHuntFragment target;

  /**
   * Each bound* field keeps its clickable view so unbind can still detach the listener after the
   * fragment's field is nulled.
   */
  private View boundTvBottomAo;

  private View boundTvBottomGang;

  private View boundTvBottomTai;

  private View boundTvBottomXin;

  @UiThread
  public TreasureHuntFragment_ViewBinding(final TreasureHuntFragment target, View source) {
    this.target = target;

    View view;
    // The tab layout, pager and bottom bar are bound without click handling; a missing id or wrong
    // widget type throws while binding.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvBottomAo, "field 'tvBottomAo' and method 'OnClick'");
    target.tvBottomAo = Utils.castView(view, R.id.tvBottomAo, "field 'tvBottomAo'", TextView.class);
    boundTvBottomAo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The fragment's OnClick switches on clicked.getId() to choose the lottery code.
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBottomGang, "field 'tvBottomGang' and method 'OnClick'");
    target.tvBottomGang = Utils.castView(view, R.id.tvBottomGang, "field 'tvBottomGang'", TextView.class);
    boundTvBottomGang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBottomTai, "field 'tvBottomTai' and method 'OnClick'");
    target.tvBottomTai = Utils.castView(view, R.id.tvBottomTai, "field 'tvBottomTai'", TextView.class);
    boundTvBottomTai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBottomXin, "field 'tvBottomXin' and method 'OnClick'");
    target.tvBottomXin = Utils.castView(view, R.id.tvBottomXin, "field 'tvBottomXin'", TextView.class);
    boundTvBottomXin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TreasureHuntFragment target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.ll_bottom = null;
    target.tvBottomAo = null;
    target.tvBottomGang = null;
    target.tvBottomTai = null;
    target.tvBottomXin = null;

    // Detaching each listener drops the anonymous class's captured fragment, so the views no
    // longer reference it.
    boundTvBottomAo.setOnClickListener(null);
    boundTvBottomAo = null;
    boundTvBottomGang.setOnClickListener(null);
    boundTvBottomGang = null;
    boundTvBottomTai.setOnClickListener(null);
    boundTvBottomTai = null;
    boundTvBottomXin.setOnClickListener(null);
    boundTvBottomXin = null;
  }
}
