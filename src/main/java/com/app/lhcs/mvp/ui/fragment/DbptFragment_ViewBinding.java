/*
 * Connects DbptFragment's webLl, recycler and refreshLayout fields to views of an inflated layout,
 * and unbind sets all three back to null.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DbptFragment_ViewBinding implements Unbinder {
  private DbptFragment target;

  @UiThread
  public DbptFragment_ViewBinding(DbptFragment target, View source) {
    this.target = target;

    target.webLl = Utils.findRequiredViewAsType(source, R.id.web_ll, "field 'webLl'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // The id here is R.id.refresh even though the field is named refreshLayout; the quoted name
    // only feeds the error thrown when the view is missing or of another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DbptFragment target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webLl = null;
    target.recycler = null;
    target.refreshLayout = null;
  }
}
