/*
 * Fills MasterCommunityActivity's ten view fields by id and routes clicks from nine views to
 * onEvent, passing the clicked view. Six clickable views are also fields; the three title buttons
 * are looked up only to attach a listener. Each clickable view is kept so unbind can detach it. A
 * lookup throws when its id is absent or the view has another type; unbind nulls the fields,
 * removes all nine listeners and throws on a second call.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class MasterCommunityActivity_ViewBinding implements Unbinder {
  private MasterCommunityActivity target;

  /**
   * Each of these holds a clickable view only so unbind can remove its listener; none is a field
   * of the activity.
   */
  private View tvPlatformAllClick;

  private View tvPlatformHkClick;

  private View tvPlatformAoMenClick;

  private View tvPlatformTaiWanClick;

  private View tvPlatformXjpClick;

  private View ivRefreshClick;

  private View titleBackClick;

  private View titleRightImgClick;

  private View titleRightImg2Click;

  @UiThread
  public MasterCommunityActivity_ViewBinding(MasterCommunityActivity target) {
    // The decor view is searched, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MasterCommunityActivity_ViewBinding(final MasterCommunityActivity target, View source) {
    this.target = target;

    View view;
    // The layout must contain every id looked up here; a missing one throws with the quoted field
    // in the message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    // The field vp_pager is filled from the id vp_community_post, so the two names differ.
    target.vp_pager = Utils.findRequiredViewAsType(source, R.id.vp_community_post, "field 'vp_pager'", ViewPager.class);
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_platform_all, "field 'tv_platform_all' and method 'onEvent'");
    target.tv_platform_all = Utils.castView(view, R.id.tv_platform_all, "field 'tv_platform_all'", TextView.class);
    tvPlatformAllClick = view;
    // Each debounced listener forwards the clicked view, so onEvent's switch on its id picks
    // tv_platform_all here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_platform_hk, "field 'tv_platform_hk' and method 'onEvent'");
    target.tv_platform_hk = Utils.castView(view, R.id.tv_platform_hk, "field 'tv_platform_hk'", TextView.class);
    tvPlatformHkClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_platform_ao_men, "field 'tv_platform_ao_men' and method 'onEvent'");
    target.tv_platform_ao_men = Utils.castView(view, R.id.tv_platform_ao_men, "field 'tv_platform_ao_men'", TextView.class);
    tvPlatformAoMenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_platform_tai_wan, "field 'tv_platform_tai_wan' and method 'onEvent'");
    target.tv_platform_tai_wan = Utils.castView(view, R.id.tv_platform_tai_wan, "field 'tv_platform_tai_wan'", TextView.class);
    tvPlatformTaiWanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_platform_xjp, "field 'tv_platform_xjp' and method 'onEvent'");
    target.tv_platform_xjp = Utils.castView(view, R.id.tv_platform_xjp, "field 'tv_platform_xjp'", TextView.class);
    tvPlatformXjpClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEvent(p0);
      }
    });
    // iv_refresh is both a field and a click source; the activity's offset listener toggles its
    // visibility.
    view = Utils.findRequiredView(source, R.id.iv_refresh, "field 'iv_refresh' and method 'onEvent'");
    target.iv_refresh = Utils.castView(view, R.id.iv_refresh, "field 'iv_refresh'", ImageView.class);
    ivRefreshClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEvent(p0);
      }
    });
    target.clCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.cl_coordinator_layout, "field 'clCoordinatorLayout'", CoordinatorLayout.class);
    // The three title buttons get no field; onEvent tells them apart only by their ids.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onEvent'");
    titleBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_img, "method 'onEvent'");
    titleRightImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_img2, "method 'onEvent'");
    titleRightImg2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local before clearing lets the rest of the method still null its
    // fields.
    MasterCommunityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw at the check above.
    this.target = null;

    target.tabLayout = null;
    target.vp_pager = null;
    target.app_bar_layout = null;
    target.tv_platform_all = null;
    target.tv_platform_hk = null;
    target.tv_platform_ao_men = null;
    target.tv_platform_tai_wan = null;
    target.tv_platform_xjp = null;
    target.iv_refresh = null;
    target.clCoordinatorLayout = null;

    // Removing each listener stops a later click from reaching onEvent, whose branches use the
    // fields just set to null.
    tvPlatformAllClick.setOnClickListener(null);
    tvPlatformAllClick = null;
    tvPlatformHkClick.setOnClickListener(null);
    tvPlatformHkClick = null;
    tvPlatformAoMenClick.setOnClickListener(null);
    tvPlatformAoMenClick = null;
    tvPlatformTaiWanClick.setOnClickListener(null);
    tvPlatformTaiWanClick = null;
    tvPlatformXjpClick.setOnClickListener(null);
    tvPlatformXjpClick = null;
    ivRefreshClick.setOnClickListener(null);
    ivRefreshClick = null;
    titleBackClick.setOnClickListener(null);
    titleBackClick = null;
    titleRightImgClick.setOnClickListener(null);
    titleRightImgClick = null;
    titleRightImg2Click.setOnClickListener(null);
    titleRightImg2Click = null;
  }
}
