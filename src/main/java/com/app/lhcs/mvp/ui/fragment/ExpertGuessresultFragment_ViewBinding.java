package com.app.lhcs.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds refresh and rv_content by id. A missing id or a wrong view type throws at bind time.
 */
public class ExpertGuessresultFragment_ViewBinding implements Unbinder {
  private ExpertGuessresultFragment target;

  @UiThread
  public ExpertGuessresultFragment_ViewBinding(ExpertGuessresultFragment target, View source) {
    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExpertGuessresultFragment target = this.target;
    // Only one unbind is allowed. It drops the target and nulls both view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.rv_content = null;
  }
}
