/*
 * Keeps the list and refresh-layout view references of BlogInformationThreeFragment in step with
 * its layout. The constructor looks up both required views in the given root and assigns them to
 * the fragment's fields, and unbind clears them again. unbind may run only once per binding.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BlogInformationThreeFragment_ViewBinding implements Unbinder {
  private BlogInformationThreeFragment target;

  public BlogInformationThreeFragment_ViewBinding(BlogInformationThreeFragment target,
      View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BlogInformationThreeFragment target = this.target;
    // A second unbind throws instead of silently doing nothing, because the target reference is
    // dropped just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
  }
}
