/*
 * Binds the four @BindView fields of MasterCommunityPostFragment to views looked up by id in the
 * source view. findRequiredViewAsType throws if an id is absent or its view has another type.
 * unbind nulls those fields and drops the target, and a second call throws IllegalStateException.
 * Afterwards the fragment's null checks on rv_recycler_view, fl_empty_layout and srl_refresh_view
 * are what keep it from touching released views.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MasterCommunityPostFragment_ViewBinding implements Unbinder {
  private MasterCommunityPostFragment target;

  @UiThread
  public MasterCommunityPostFragment_ViewBinding(MasterCommunityPostFragment target, View source) {
    this.target = target;

    target.rv_recycler_view = Utils.findRequiredViewAsType(source, R.id.rv_post_list, "field 'rv_recycler_view'", RecyclerView.class);
    target.tv_empty_desc = Utils.findRequiredViewAsType(source, R.id.tv_empty_desc, "field 'tv_empty_desc'", TextView.class);
    target.fl_empty_layout = Utils.findRequiredViewAsType(source, R.id.fl_empty_layout, "field 'fl_empty_layout'", FrameLayout.class);
    target.srl_refresh_view = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'srl_refresh_view'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MasterCommunityPostFragment target = this.target;
    // The target is cleared before the fields, so any later unbind call fails on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_recycler_view = null;
    target.tv_empty_desc = null;
    target.fl_empty_layout = null;
    target.srl_refresh_view = null;
  }
}
