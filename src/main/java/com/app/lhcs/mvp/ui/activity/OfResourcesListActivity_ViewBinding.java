/*
 * Binds the views of OfResourcesListActivity to its fields and sends taps on the back, right-title
 * and close views to its onViewClicked method. The constructor looks up each view by id and checks
 * its type. Where a view is clickable, it attaches a debouncing listener and keeps the view so
 * unbind can detach it. unbind reverses this: it clears every bound field and listener, and it may
 * run only once per binding.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class OfResourcesListActivity_ViewBinding implements Unbinder {
  private OfResourcesListActivity target;

  private View titleBackClickView;

  private View titleRightImgClickView;

  private View closeClickView;

  @UiThread
  public OfResourcesListActivity_ViewBinding(OfResourcesListActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set, or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfResourcesListActivity_ViewBinding(final OfResourcesListActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if the layout has no view with this id;
    // castView likewise throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackClickView = view;
    // The debouncing listener drops further taps on any debounced view until the main thread runs
    // the post queued by the first tap, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_img, "field 'titleRightImg' and method 'onViewClicked'");
    // The view at title_right_img must be a TextView here, or castView throws.
    target.titleRightImg = Utils.castView(view, R.id.title_right_img, "field 'titleRightImg'", TextView.class);
    titleRightImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same onViewClicked, which has to tell them apart by
        // the id of the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfResourcesListActivity target = this.target;
    // Copying target to a local and nulling the field first makes a second unbind call throw
    // instead of clearing an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.recycler = null;
    target.refreshLayout = null;
    target.banner = null;
    target.close = null;
    target.rlBanner = null;

    // Removing the listeners drops the anonymous classes that captured target, so these views no
    // longer hold a reference to the activity.
    titleBackClickView.setOnClickListener(null);
    titleBackClickView = null;
    titleRightImgClickView.setOnClickListener(null);
    titleRightImgClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
  }
}
