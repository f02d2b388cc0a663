/*
 * Connects the fragment to its inflated layout. The constructor looks up recycler and
 * refreshLayout by ID and assigns them to the fragment, and unbind clears both fields and drops
 * the fragment reference.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BuySellRecordsFragment_ViewBinding implements Unbinder {
  private BuySellRecordsFragment target;

  @UiThread
  public BuySellRecordsFragment_ViewBinding(BuySellRecordsFragment target, View source) {
    this.target = target;

    // Throws if the ID is missing or the view has another type; the quoted field name is used in
    // that error.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuySellRecordsFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
  }
}
