/*
 * Connects BlogInformationTwoFragment's list and refresh-layout fields to views of its inflated
 * layout. The constructor resolves both required views by id, with their expected types, and
 * assigns them. unbind nulls the fields and may be called only once.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BlogInformationTwoFragment_ViewBinding implements Unbinder {
  private BlogInformationTwoFragment target;

  public BlogInformationTwoFragment_ViewBinding(BlogInformationTwoFragment target,
      View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BlogInformationTwoFragment target = this.target;
    // The target is cleared before the fields, so any further unbind fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
  }
}
