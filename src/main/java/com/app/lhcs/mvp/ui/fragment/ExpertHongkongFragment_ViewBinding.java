/*
 * Binds the expert-list fragment's refresh layout and list to views in its inflated layout, and
 * clears both on unbind. Binding fails immediately if an id is missing or the view has the wrong
 * type. A second unbind throws.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExpertHongkongFragment_ViewBinding implements Unbinder {
  private ExpertHongkongFragment target;

  @UiThread
  public ExpertHongkongFragment_ViewBinding(ExpertHongkongFragment target, View source) {
    this.target = target;

    // Throws if the id is not found in source or the view is not a SmartRefreshLayout.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExpertHongkongFragment target = this.target;
    // target is set to null before the fields are cleared, so a repeated unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, hideLoading's use of refresh throws inside its try block, and that exception is
    // caught.
    target.refresh = null;
    target.rv_content = null;
  }
}
