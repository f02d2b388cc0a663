/*
 * ButterKnife binder that fills LotteryRecordFragment's recycler and refreshLayout fields from the
 * inflated layout, throwing if either id is missing. unbind nulls both fields and drops the
 * target, so a second unbind throws IllegalStateException.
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

public class LotteryRecordFragment_ViewBinding implements Unbinder {
  private LotteryRecordFragment target;

  @UiThread
  public LotteryRecordFragment_ViewBinding(LotteryRecordFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, refreshLayout is null, which is why hideLoading checks it before use.
    target.recycler = null;
    target.refreshLayout = null;
  }
}
