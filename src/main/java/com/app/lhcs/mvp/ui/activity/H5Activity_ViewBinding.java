/*
 * Finds H5Activity's views under a root view and stores them in the activity's fields. It routes
 * clicks on back, left text, share and tv_my_god to onViewClick. unbind undoes all of this,
 * clearing the fields and detaching the listeners, and may run only once.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.app.lhcs.app.view.LollipopFixedWebView;

public class H5Activity_ViewBinding implements Unbinder {
  private H5Activity target;

  private View ivBackView;

  private View tvBarLeftView;

  private View tvShareView;

  private View tvMyGodView;

  public H5Activity_ViewBinding(H5Activity target) {
    // Uses the window's decor view as the root, so the layout must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public H5Activity_ViewBinding(final H5Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout, and the message names the field so
    // the missing view is easy to trace.
    target.status_bar_view = Utils.findRequiredView(source, R.id.status_bar_view, "field 'status_bar_view'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClick'");
    // castView checks the found view against ImageView and throws with the same naming if the type
    // differs.
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the previous one has
    // been handled, so a double tap calls onViewClick once.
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
    target.iv_right_img = Utils.findRequiredViewAsType(source, R.id.iv_right_img, "field 'iv_right_img'", ImageView.class);
    target.tv_right_text = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tv_right_text'", TextView.class);
    target.tv_commen_title = Utils.findRequiredViewAsType(source, R.id.tv_commen_title, "field 'tv_commen_title'", TextView.class);
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    target.ll_zhuanqian = Utils.findRequiredViewAsType(source, R.id.ll_zhuanqian, "field 'll_zhuanqian'", LinearLayout.class);
    target.web_ll = Utils.findRequiredViewAsType(source, R.id.web_ll, "field 'web_ll'", LollipopFixedWebView.class);
    // tv_share gets only a listener and has no field, and the view is kept solely so unbind can
    // detach it.
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClick'");
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // tv_my_god is wired the same way, but onViewClick has no case for it.
    view = Utils.findRequiredView(source, R.id.tv_my_god, "method 'onViewClick'");
    tvMyGodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    H5Activity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status_bar_view = null;
    target.iv_back = null;
    target.tv_bar_left = null;
    target.iv_right_img = null;
    target.tv_right_text = null;
    target.tv_commen_title = null;
    target.ll_right = null;
    target.ll_zhuanqian = null;
    target.web_ll = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it alive.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvBarLeftView.setOnClickListener(null);
    tvBarLeftView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvMyGodView.setOnClickListener(null);
    tvMyGodView = null;
  }
}
