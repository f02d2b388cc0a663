/*
 * Connects FindBulkActivity's tabLayout and viewPager fields and its back-click handler to views
 * in a given root, and detaches them again in unbind.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.google.android.material.tabs.TabLayout;

public class FindBulkActivity_ViewBinding implements Unbinder {
  private FindBulkActivity target;

  private View titleBackView;

  @UiThread
  public FindBulkActivity_ViewBinding(FindBulkActivity target) {
    // Searches the whole window decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindBulkActivity_ViewBinding(final FindBulkActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or of another type, and the quoted text names the field in that
    // error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    // Kept so unbind can remove the listener.
    titleBackView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindBulkActivity target = this.target;
    // Because target is cleared first, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
