/*
 * Butter Knife binding for SubOnlineRechargeFragment. The constructor finds the recycler, submit
 * button, tvZXKF text view and refresh layout in the source view, stores them in the fragment's
 * fields, and routes both clickable views to the fragment's one onViewClicked handler. unbind then
 * clears those fields and listeners, and it may be called only once.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SubOnlineRechargeFragment_ViewBinding implements Unbinder {
  private SubOnlineRechargeFragment target;

  /**
   * These raw views are kept so that unbind can still detach their listeners after the target's
   * typed fields have been nulled.
   */
  private View btSumbitOrderView;

  private View tvZXKFView;

  public SubOnlineRechargeFragment_ViewBinding(final SubOnlineRechargeFragment target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btSumbitOrder, "field 'btSumbitOrder' and method 'onViewClicked'");
    target.btSumbitOrder = Utils.castView(view, R.id.btSumbitOrder, "field 'btSumbitOrder'", Button.class);
    btSumbitOrderView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on submit
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvZXKF, "field 'tvZXKF' and method 'onViewClicked'");
    target.tvZXKF = Utils.castView(view, R.id.tvZXKF, "field 'tvZXKF'", TextView.class);
    tvZXKFView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SubOnlineRechargeFragment target = this.target;
    // The first call sets target to null, so any second unbind throws here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.btSumbitOrder = null;
    target.tvZXKF = null;
    target.refreshLayout = null;

    // Detaching the listeners drops the anonymous classes that capture the fragment, so the views
    // no longer hold it.
    btSumbitOrderView.setOnClickListener(null);
    btSumbitOrderView = null;
    tvZXKFView.setOnClickListener(null);
    tvZXKFView = null;
  }
}
