/*
 * Binds ExpertGuessActivity's views from a root view, routes four clicks to its onViewClick, and
 * undoes all of it in unbind. The constructor looks each id up with findRequiredView or
 * findRequiredViewAsType, which fail when the id is absent or of another type, and writes the
 * views into the activity's fields. It keeps the four clickable views so that unbind can remove
 * their listeners. unbind works once; a second call throws.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Written by hand in ButterKnife's generated shape for ExpertGuessActivity's bound fields and its
 * click method (no annotation processor runs over the app).
 */
public class ExpertGuessActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private ExpertGuessActivity target;

  private View ivBackView;

  private View llRightView;

  private View tvBarLeftView;

  private View llRight1View;

  @UiThread
  public ExpertGuessActivity_ViewBinding(ExpertGuessActivity target) {
    // Uses the window's decor view as the root, so it must run after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertGuessActivity_ViewBinding(final ExpertGuessActivity target, View source) {
    this.target = target;

    // Holds each clickable view in turn: it is cast into its field, kept for unbind and given a
    // listener.
    View view;
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops clicks that follow another too closely, so a double tap does
    // not run onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_right_img = Utils.findRequiredViewAsType(source, R.id.iv_right_img, "field 'iv_right_img'", ImageView.class);
    target.tv_right_text = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tv_right_text'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'll_right' and method 'onViewClick'");
    target.ll_right = Utils.castView(view, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bar_left, "field 'tv_bar_left' and method 'onViewClick'");
    target.tv_bar_left = Utils.castView(view, R.id.tv_bar_left, "field 'tv_bar_left'", TextView.class);
    tvBarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // status_bar_view is kept as a plain View, so no cast is needed.
    target.status_bar_view = Utils.findRequiredView(source, R.id.status_bar_view, "field 'status_bar_view'");
    // ll_right1 only gets the click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.ll_right1, "method 'onViewClick'");
    llRight1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertGuessActivity target = this.target;
    // A second call fails loudly instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.iv_back = null;
    target.tv_name = null;
    target.iv_right_img = null;
    target.tv_right_text = null;
    target.viewPager = null;
    target.ll_right = null;
    target.tv_bar_left = null;
    target.status_bar_view = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
    tvBarLeftView.setOnClickListener(null);
    tvBarLeftView = null;
    llRight1View.setOnClickListener(null);
    llRight1View = null;
  }
}
