/*
 * Connects the fragment's recycler and refreshLayout fields to views in the inflated layout and
 * clears them again. Lookups happen in the constructor; unbind releases the views and is allowed
 * only once.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommonReleaseFragment_ViewBinding implements Unbinder {
  private CommonReleaseFragment target;

  public CommonReleaseFragment_ViewBinding(CommonReleaseFragment target, View source) {
    this.target = target;

    // Fails if the view with this id is absent or of another type. The quoted field name appears
    // in that failure message.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonReleaseFragment target = this.target;
    // Calling unbind twice throws, since the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the references to the destroyed views, so later use of them
    // finds null.
    target.recycler = null;
    target.refreshLayout = null;
  }
}
