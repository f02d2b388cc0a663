/*
 * Binds the fragment's recycler and refreshLayout fields to views found by id in the inflated
 * layout, and nulls them in unbind. findRequiredViewAsType throws when a view is missing or is not
 * the expected type.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserHomeLiuheFormulaFragment_ViewBinding implements Unbinder {
  private UserHomeLiuheFormulaFragment target;

  @UiThread
  public UserHomeLiuheFormulaFragment_ViewBinding(UserHomeLiuheFormulaFragment target,
      View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UserHomeLiuheFormulaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind call throw instead of clearing the fields twice.
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
  }
}
