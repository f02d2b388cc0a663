/*
 * Binds MessagesFragment's recycler and refreshLayout fields to views found by id in the source
 * view. findRequiredViewAsType throws if a view is missing or has the wrong type. unbind nulls
 * both fields and the target reference, and a second call throws IllegalStateException.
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

public class MessagesFragment_ViewBinding implements Unbinder {
  private MessagesFragment target;

  @UiThread
  public MessagesFragment_ViewBinding(MessagesFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessagesFragment target = this.target;
    // The target is cleared before the fields, so any later call fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
  }
}
