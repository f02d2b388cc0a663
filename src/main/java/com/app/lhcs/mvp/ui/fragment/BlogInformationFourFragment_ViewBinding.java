package com.app.lhcs.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds BlogInformationFourFragment's @BindView fields to its inflated view (written by hand in the
 * ButterKnife 10 shape; no annotation processor runs).
 */
public class BlogInformationFourFragment_ViewBinding implements Unbinder {
  private BlogInformationFourFragment target;

  @UiThread
  public BlogInformationFourFragment_ViewBinding(final BlogInformationFourFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlogInformationFourFragment target = this.target;
    // A second unbind throws; target is cleared first so that this check works.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;

  }
}
