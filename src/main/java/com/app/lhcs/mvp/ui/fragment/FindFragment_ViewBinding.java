/*
 * Binds FindFragment's views from an inflated layout and sends its clicks back to it. The
 * constructor looks up each required view by id and assigns the tab layout, the pager and four
 * text views into the fragment's fields. It then attaches a debouncing click listener to those
 * four text views and to the publish image, and each listener calls the fragment's OnClick with
 * the clicked view. The click views are also kept here so unbind can detach their listeners.
 * unbind nulls the fragment's fields and may run only once for each binding.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.google.android.material.tabs.TabLayout;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  /**
   * The click views are kept only so unbind can clear their listeners later. The four text views
   * also reach the fragment as typed fields.
   */
  private View tvBottomAoClickView;

  private View tvBottomGangClickView;

  private View tvBottomTaiClickView;

  private View tvBottomXinClickView;

  private View ivPublishClickView;

  @UiThread
  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // findRequiredView fails binding when the id is not in the layout. The description string is
    // what its error names, here both the field and the OnClick handler that depend on that view.
    view = Utils.findRequiredView(source, R.id.tvBottomAo, "field 'tvBottomAo' and method 'OnClick'");
    target.tvBottomAo = Utils.castView(view, R.id.tvBottomAo, "field 'tvBottomAo'", TextView.class);
    tvBottomAoClickView = view;
    // All five listeners call the same OnClick with the clicked view, so that method must tell the
    // sources apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBottomGang, "field 'tvBottomGang' and method 'OnClick'");
    target.tvBottomGang = Utils.castView(view, R.id.tvBottomGang, "field 'tvBottomGang'", TextView.class);
    tvBottomGangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBottomTai, "field 'tvBottomTai' and method 'OnClick'");
    target.tvBottomTai = Utils.castView(view, R.id.tvBottomTai, "field 'tvBottomTai'", TextView.class);
    tvBottomTaiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBottomXin, "field 'tvBottomXin' and method 'OnClick'");
    target.tvBottomXin = Utils.castView(view, R.id.tvBottomXin, "field 'tvBottomXin'", TextView.class);
    tvBottomXinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // The publish image is bound for its click only. No fragment field receives it, which is why
    // its description names just the method.
    view = Utils.findRequiredView(source, R.id.ivPublish, "method 'OnClick'");
    ivPublishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragment target = this.target;
    // target is cleared first, so a second unbind fails with this exception instead of touching
    // the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.tvBottomAo = null;
    target.tvBottomGang = null;
    target.tvBottomTai = null;
    target.tvBottomXin = null;

    // Detaching the listeners drops each anonymous listener's captured reference to the fragment,
    // so views that outlive this binding no longer keep the fragment reachable.
    tvBottomAoClickView.setOnClickListener(null);
    tvBottomAoClickView = null;
    tvBottomGangClickView.setOnClickListener(null);
    tvBottomGangClickView = null;
    tvBottomTaiClickView.setOnClickListener(null);
    tvBottomTaiClickView = null;
    tvBottomXinClickView.setOnClickListener(null);
    tvBottomXinClickView = null;
    ivPublishClickView.setOnClickListener(null);
    ivPublishClickView = null;
  }
}
