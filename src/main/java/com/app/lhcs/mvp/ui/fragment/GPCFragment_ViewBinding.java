/*
 * Binds GPCFragment's link container, recycler and refresh layout from the inflated layout by id,
 * failing if any of them is absent. No click listeners are attached. unbind only nulls those three
 * fields and throws if it is called a second time.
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

public class GPCFragment_ViewBinding implements Unbinder {
  private GPCFragment target;

  @UiThread
  public GPCFragment_ViewBinding(GPCFragment target, View source) {
    this.target = target;

    target.webLl = Utils.findRequiredViewAsType(source, R.id.web_ll, "field 'webLl'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GPCFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webLl = null;
    target.recycler = null;
    target.refreshLayout = null;
  }
}
