/*
 * Connects the fragment's layout to its fields. The constructor looks up each view by id in the
 * inflated source, stores it on the fragment, and routes clicks on the filter row to onViewClick.
 * unbind reverses this by clearing those fields and the click listener.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AccScoreFragment_ViewBinding implements Unbinder {
  private AccScoreFragment target;

  private View llFilterView;

  public AccScoreFragment_ViewBinding(final AccScoreFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain every one of these ids.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.tv_total_num = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tv_total_num'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_frozen = Utils.findRequiredViewAsType(source, R.id.tv_frozen, "field 'tv_frozen'", TextView.class);
    target.tv_frozen_num = Utils.findRequiredViewAsType(source, R.id.tv_frozen_num, "field 'tv_frozen_num'", TextView.class);
    target.tv_filter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tv_filter'", TextView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    target.iv_filter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'iv_filter'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter, "method 'onViewClick'");
    llFilterView = view;
    // The debouncing listener ignores repeat clicks that arrive right after a handled one, so a
    // fast double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AccScoreFragment target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.rv_content = null;
    target.tv_total_num = null;
    target.tv_total = null;
    target.tv_frozen = null;
    target.tv_frozen_num = null;
    target.tv_filter = null;
    target.top = null;
    target.iv_filter = null;

    llFilterView.setOnClickListener(null);
    llFilterView = null;
  }
}
