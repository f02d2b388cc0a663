/*
 * Binds the fragment's recycler and refreshLayout fields to views found by id in the inflated
 * layout, and clears them again in unbind. findRequiredViewAsType throws when a view is missing or
 * has the wrong type.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserHomeItemPageFragment_ViewBinding implements Unbinder {
  private UserHomeItemPageFragment target;

  @UiThread
  public UserHomeItemPageFragment_ViewBinding(UserHomeItemPageFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UserHomeItemPageFragment target = this.target;
    // unbind can run only once, because target is nulled on the first call and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
  }
}
