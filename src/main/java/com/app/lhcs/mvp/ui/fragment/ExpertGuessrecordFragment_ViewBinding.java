/*
 * Binds the guess-record fragment's three view fields to views in its inflated layout, and clears
 * them again on unbind. Binding fails at once if an id is missing or the view has the wrong type.
 * unbind works only once per binding.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExpertGuessrecordFragment_ViewBinding implements Unbinder {
  private ExpertGuessrecordFragment target;

  @UiThread
  public ExpertGuessrecordFragment_ViewBinding(ExpertGuessrecordFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not the
    // expected class. The quoted field name appears in that error.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
  }

  @Override
  public void unbind() {
    ExpertGuessrecordFragment target = this.target;
    // Nulling target before clearing the fields makes a second unbind throw instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any fragment code that touches these views, such as stopRefresh, meets null
    // fields.
    target.refresh = null;
    target.rv_content = null;
    target.tv_type = null;
  }
}
